package com.app.remind.baselibrary.http;

import android.app.Activity;
import android.content.Context;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.widget.LoadingHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a service call that answers a ResponseData. With a context that is a live activity
 * a loading dialog shows while the request runs (cancelable as asked, with an optional text); a
 * null context shows none. A reply goes to onSuccess, whatever its code, and a failure of the
 * request (network, HTTP status, unreadable body) to onThrowable.
 */
public abstract class RespObserver<T> implements Observer<ResponseData<T>> {
    private final Context context;
    private final boolean cancelable;
    private final String loadingText;
    private LoadingHelper loadingHelper;

    public RespObserver(Context context) {
        this(context, false, null);
    }

    public RespObserver(Context context, boolean cancelable) {
        this(context, cancelable, null);
    }

    public RespObserver(Context context, boolean cancelable, String loadingText) {
        this.context = context;
        this.cancelable = cancelable;
        this.loadingText = loadingText;
    }

    protected abstract void onSuccess(ResponseData<T> response);

    protected abstract void onThrowable(Throwable throwable);

    @Override
    public void onSubscribe(Disposable d) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingHelper = new LoadingHelper(context);
            loadingHelper.setCancelable(cancelable);
            loadingHelper.show(loadingText);
        }
    }

    @Override
    public void onNext(ResponseData<T> response) {
        dismissLoading();
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        onThrowable(e);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingHelper != null) {
            loadingHelper.dismiss();
            loadingHelper = null;
        }
    }
}
