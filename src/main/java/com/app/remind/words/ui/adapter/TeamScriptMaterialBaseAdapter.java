/*
 * Base for the team material adapters, adding the delete request they share. deleteMaterial sends
 * the user token, the material id passed through md5Hex, and the common request parameters to the
 * delete endpoint. On a success response it drops the item from the list and redraws; otherwise it
 * shows the server message, and request errors go to ThrowableUtils.handle.
 */
package com.app.remind.words.ui.adapter;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.app.remind.words.http.RestService2;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;

import java.util.Map;

public abstract class TeamScriptMaterialBaseAdapter<T extends TeamScriptMaterialPage.DataBean, VH extends BaseRecyclerAdapter.ViewHolder> extends BaseRecyclerAdapter<TeamScriptMaterialPage.DataBean, VH> {

    protected void deleteMaterial(TeamScriptMaterialPage.DataBean item) {
        Map<String, String> map = ParamMapBuilder
                .with("token", UserManager.getInstance().getToken())
                .md5Hex("material_id", "" + item.getId())
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .deleteTeamScriptMaterial(map)
                .compose(RxHelper.ioToMain())
                .subscribe(new RespObserver<Object>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        // A response can arrive without error yet report failure, so only
                        // isSuccess() removes the row.
                        if (responseData.isSuccess()) {
                            ToastUtils.show("删除成功");
                            // Removes the first element of the data list equal to item, then
                            // redraws every row.
                            getDataList().remove(item);
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.handle(throwable);
                    }
                });
    }
}
