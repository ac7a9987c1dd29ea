/*
 * Base for on-screen widgets that build their own view, react to selection and send their content
 * to the server. A subclass calls saveWidget while it has no server record and updateWidget once
 * it has one. A successful save stores the returned record in widgetData, so a subclass can tell a
 * saved widget from a new one by checking that field for null.
 */
package com.app.remind.words.ai.livewidget;

import android.content.Context;
import android.view.View;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.words.bean.PersonalLiveWidgetPage;
import com.app.remind.words.http.RestService2;
import com.beauty.camera.utils.Logger;

import java.util.Map;

public abstract class BaseWidgetCreator {
    /**
     * Server record for this widget. It is assigned only by a successful saveWidget response, and
     * subclasses read it to choose between saving and updating.
     */
    protected PersonalLiveWidgetPage.DataBean widgetData;
    /**
     * Managed by subclasses. TopicWidgetCreator sets it when editing starts and submits once when
     * the widget is deselected.
     */
    protected boolean editing;

    public abstract View createView(Context context, PersonalLiveWidgetPage.DataBean data);

    public abstract void submit();

    public abstract void setSelected(boolean selected);

    public abstract void setInteractive(boolean enable);

    protected void saveWidget(Map<String, String> params) {
        RestApi.create(RestService2.class).uploadLiveMaterial(params).compose(RxHelper.transformer()).subscribe(new RespObserver<PersonalLiveWidgetPage.DataBean>(null) {
            @Override
            protected void onSuccess(ResponseData<PersonalLiveWidgetPage.DataBean> responseData) {
                // Logs the server message on failure. On failure widgetData keeps its old value.
                Logger.log(responseData.isSuccess() ? "保存成功" : ("保存失败 " + responseData.getMsg()));
                if (responseData.isSuccess()) {
                    widgetData = responseData.getData();
                }
            }

            // Network and parse errors are dropped here, so widgetData stays null and a later
            // submit from a subclass goes through saveWidget again.
            @Override
            protected void onThrowable(Throwable e) {

            }
        });
    }

    /**
     * The request is keyed by the params the caller builds. The response body is only logged, and
     * widgetData is not changed.
     */
    protected void updateWidget(Map<String, String> params) {
        RestApi.create(RestService2.class).updateLiveMaterial(params).compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(null) {
            @Override
            protected void onSuccess(ResponseData<Object> responseData) {
                Logger.log(responseData.isSuccess() ? "修改成功" : ("修改失败 " + responseData.getMsg()));
            }

            @Override
            protected void onThrowable(Throwable e) {

            }
        });
    }
}
