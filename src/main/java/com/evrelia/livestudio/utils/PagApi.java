/*
 * Sends two independent requests that fetch either a template detail or a PAG item by id. Each
 * builds a fresh parameter map from the id plus ParamsUtils' common parameters, creates the
 * RestService3 call, applies RxHelper's schedulers and subscribes with a RespObserver bound to the
 * given context. No state is kept between calls, so both can run at the same time.
 */
package com.evrelia.livestudio.utils;

import android.content.Context;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.TemplateDetail;
import com.evrelia.livestudio.http.RestService3;

import java.util.Map;

/**
 * Static wrappers over RestService3. Results go to SimpleCallBack. Failures go only to
 * ThrowableUtils.handle and never reach the callback.
 */
public class PagApi {


    /**
     * @param templateId 模板id
     */
    public static void fetchTemplate(Context context, String templateId, SimpleCallBack callBack) {
        // The id goes under the key template_id, next to the common parameters.
        Map<String, String> map = ParamMapBuilder.with("template_id", templateId)
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService3.class)
                .getTemplateDetail(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TemplateDetail>(context, true) {
                    @Override
                    protected void onSuccess(ResponseData<TemplateDetail> responseData) {
                        // When the data is empty, only the "data empty" toast is shown and the
                        // callback is skipped, so the caller gets no signal in this case.
                        if (EmptyUtils.isEmpty(responseData.getData())) {
                            ToastUtils.show("data empty");
                            return;
                        }

                        if (callBack != null) {
                            callBack.onTemplateLoaded(responseData.getData());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * @param pagId    pag 模板id
     */
    public static void fetchPag(Context context, String pagId, SimpleCallBack callBack) {
        // Same map shape as fetchTemplate, with the id under pag_id.
        Map<String, String> map = ParamMapBuilder.with("pag_id", pagId)
                .putAll(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService3.class)
                .getPagDetail(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagItem>(context, true) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> responseData) {
                        // Unlike fetchTemplate, there is no emptiness check here: whatever getData
                        // returns, null included, goes to onPagLoaded.
                        if (callBack != null) {
                            callBack.onPagLoaded(responseData.getData());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }


    /**
     * Neither hook is abstract, and both do nothing, so a subclass overrides only the one it
     * needs. Each fetch method calls only its own hook.
     */
    public static abstract class SimpleCallBack {
        public void onTemplateLoaded(TemplateDetail t) {
        }

        public void onPagLoaded(PagItem t) {

        }

    }
}
