/*
 * Holds a view reference and a CompositeDisposable for subscriptions. detachView drops the view
 * and disposes the subscriptions, and setView creates a fresh container so the presenter can be
 * attached again.
 */
package com.app.remind.baselibrary;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<T extends IBaseView> {
    private Handler handler;

    protected T view;
    protected CompositeDisposable disposables;

    public BasePresenter(T view) {
        setView(view);
    }

    public void setView(T view) {
        this.view = view;
        disposables = new CompositeDisposable();
        handler = null;
    }

    public void detachView() {
        view = null;

        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    public Handler getHandler() {
        // Created lazily on the main looper so posted work runs on the UI thread; setView clears
        // it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public T getView() {
        return view;
    }
}
