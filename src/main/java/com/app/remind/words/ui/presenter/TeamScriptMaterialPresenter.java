/*
 * Loads a team script's details and saves team script material for an IMaterialView. Each method
 * sends the caller's parameter map through a RestService2 call, switches threads with
 * RxHelper.applySchedulers and subscribes a RespObserver built with the given Context. Results
 * arrive in onSuccess or onThrowable and are forwarded to the view with the error null on success
 * and the response null on failure. saveMaterial also hands back the caller's index so the view
 * can match each result to the item that triggered it.
 */
package com.app.remind.words.ui.presenter;

import android.content.Context;

import com.app.remind.baselibrary.BasePresenter;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.view.IMaterialView;

import java.util.Map;

public class TeamScriptMaterialPresenter extends BasePresenter<IMaterialView> {
    public TeamScriptMaterialPresenter(IMaterialView view) {
        super(view);
    }

    /**
     * params go to the request as given; no token or common parameters are added here, so any the
     * server needs have to be in the caller's map.
     */
    public void loadTeamScriptDetail(Context context, Map<String, String> params) {
        RestApi.create(RestService2.class)
                .getTeamScriptDetail(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamScriptDetail>(context) {
                    @Override
                    protected void onSuccess(ResponseData<TeamScriptDetail> respData) {
                        if (view != null) {
                            view.showTeamScriptDetail(null, respData);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        if (view != null) {
                            view.showTeamScriptDetail(e, null);
                        }
                    }
                });
    }

    /**
     * index is captured by both callbacks and passed through untouched: saving the material at
     * position 2 reports showMaterialResult with index 2 whether the call succeeds or fails.
     */
    public void saveMaterial(Context context, Map<String, String> params, int index) {
        RestApi.create(RestService2.class)
                .addTeamScriptMaterial(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(context) {
                    @Override
                    protected void onSuccess(ResponseData<Object> respData) {
                        if (view != null) {
                            view.showMaterialResult(null, respData, index);
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        if (view != null) {
                            view.showMaterialResult(e, null, index);
                        }
                    }
                });
    }
}
