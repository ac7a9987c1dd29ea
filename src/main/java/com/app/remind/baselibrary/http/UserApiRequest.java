/*
 * Builds a form map from the stored login token plus the common request parameters, posts it to
 * the user-info endpoint and hands the parsed UserInfo to the caller's observer.
 */
package com.app.remind.baselibrary.http;

import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;

import java.util.Map;

public class UserApiRequest {

    /**
     * 获取，查看用户个人信息
     */
    public static void getUserInfo(RespObserver<UserInfo> callBack) {
        // The token is read from the UserManager singleton each time the method is called, so the
        // current login is used.
        Map<String, String> formMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .takeParams();
        // Nothing is sent until subscribe is reached; RxHelper.transformer() is composed in before
        // the caller's observer receives the response.
        RestApi.create(RestService0.class)
                .findUserInfo(formMap)
                .compose(RxHelper.transformer())
                .subscribe(callBack);
    }


}
