/*
 * Fetches global info for the signed-in user and delivers it to an IMyScriptView. loadGlobalInfo
 * builds a request map from the current token and the common parameters, calls getGlobalInfo on a
 * RestService2 created by RestApi, and switches threads with RxHelper.applySchedulers. It reports
 * through showGlobalInfo, passing either the error or the result with the other argument null.
 */
package com.app.remind.words.ui.presenter;

import com.app.remind.baselibrary.BasePresenter;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.GlobalInfoBean;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.view.IMyScriptView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MyScriptPresenter extends BasePresenter<IMyScriptView> {
    public MyScriptPresenter(IMyScriptView view) {
        super(view);
    }

    public void loadGlobalInfo() {
        // The token entry is combined with the shared common parameters, and takeParams yields the
        // map sent as the query.
        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getGlobalInfo(map).compose(RxHelper.applySchedulers()).subscribe(new Observer<GlobalInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GlobalInfoBean globalInfoBean) {
                // The response arrives asynchronously, so each callback checks for an attached
                // view and silently drops the result when there is none.
                if (view != null) {
                    view.showGlobalInfo(null, globalInfoBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) {
                    view.showGlobalInfo(e, null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
