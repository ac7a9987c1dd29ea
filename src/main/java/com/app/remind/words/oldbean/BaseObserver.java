/*
 * Base RxJava observer for requests that return a BaseEntity. onNext passes the payload to
 * onSuccess when the entity reports success, and passes its message to onFailure otherwise. Each
 * constructor picks one loading style: a delayed modal dialog, an in-page LoadingController bound
 * to a view, or none. RxJava ends a stream with either onError or onComplete, not both, so each of
 * them tears down the active style on its own.
 */
package com.app.remind.words.oldbean;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.app.remind.baselibrary.entity.BaseEntity;
import com.app.remind.words.R;
import com.app.remind.words.common.loading.LoadingController;
import com.app.remind.words.common.loading.LoadingInterface;
import com.valrivio.library.dialog.LoadingDialog;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

/**
 * 基类Observer
 */
public abstract class BaseObserver<T> implements Observer<BaseEntity<T>>, Serializable {

    /**
     * Set only by the constructor taking a Context and a boolean; false for the other
     * constructors.
     */
    protected boolean showToast;

    protected Context mContext;
    /**
     * Cleared by onError and onComplete, so the delayed task skips the dialog if the request has
     * already ended.
     */
    private boolean isNeedShowLoading;
    private LoadingDialog mDialog;
    private LoadingController loadingController;

    public BaseObserver(Context context) {
        this.mContext = context;
        mDialog = new LoadingDialog.Builder(context)
                .setTip("")
                .build();
        // Makes the dialog background partly see-through, at 200 of 255 alpha.
        if (mDialog.getRootView() != null && mDialog.getRootView().getBackground() != null) {
            mDialog.getRootView().getBackground().setAlpha(200);
        }
        if (!mDialog.isShowing()) {
            isNeedShowLoading = true;
            // 延迟显示加载框，请求很快结束时不再弹出
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the task runs rather than when it is scheduled, so a request
                    // that ends within 500 ms never shows the dialog.
                    if (isNeedShowLoading) {
                        mDialog.show();
                    }
                }
            }, 500);
        }
    }

    public BaseObserver(Context context, View view, LoadingInterface.OnClickListener onClickListener) {
        this.mContext = context;
        request(context, view, onClickListener);
    }

    public BaseObserver(Context context, boolean showToast) {
        this.mContext = context;
        this.showToast = showToast;
    }

    /**
     * Shows the loading view, then replaces it after 1000 ms: 0 shows a network error, 1 an empty
     * state, and 2 an error. Any other value leaves the loading view showing. The no-argument
     * Handler uses the calling thread's Looper, so this must run on a looper thread.
     */
    private void refresh(final int state) {

        loadingController.showLoading();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case 0:
                        loadingController.showNetworkError();
                        break;
                    case 1:
                        loadingController.showEmpty();
                        break;
                    case 2:
                        loadingController.showError();
                        break;
                }
            }
        }, 1000);
    }

    private void request(Context context, View view, LoadingInterface.OnClickListener onClickListener) {
        // Builds the controller only once, with its messages and retry handler, then shows loading
        // right away.
        if (loadingController == null) {
            loadingController = new LoadingController.Builder(context, view)
                    .setLoadingImageResource(R.drawable.animo).setLoadingMessage("加载中...")
                    .setErrorMessage("加载失败，请稍后重试~").setOnRetryClickListener(onClickListener)
                    .setRetryButton("再试一次", onClickListener).setErrorImageResource(R.drawable.error)
                    .setEmptyMessage("暂无记录~").build();
            loadingController.showLoading();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> response) {
        if (response.isSuccess()) {
            onSuccess(response.getData(), response.getMsg());
        } else {
            onFailure(response.getMsg());
        }
    }

    protected abstract void onFailure(String msg);

    public abstract void onSuccess(T data, String msg);

    @Override
    public void onError(Throwable e) {
        // Appending an empty string turns a null message into the text "null" rather than passing
        // null.
        onFailure(e.getMessage() + "");

        MobclickAgent.reportError(mContext, e.getMessage());
        try {
            Logger.debug(e.toString());
        } catch (Exception e1) {
        }

        // Matches any exception text containing 406, such as an HTTP 406 status.
        if (e.toString().contains("406")) {
            ToastUtils.show("服务未开启");
        }

        if (loadingController != null) {
            // Controller mode shows the network error view after its one-second loading pause.
            refresh(0);
        }
        if (mDialog != null) {
            isNeedShowLoading = false;
            mDialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        // Only one style is torn down: the controller if present, otherwise the dialog. In the
        // silent mode nothing happens.
        if (loadingController != null) {
            loadingController.dismissLoading();
        }else if (mDialog != null) {
            isNeedShowLoading = false;
            mDialog.dismiss();
        }
    }
}
