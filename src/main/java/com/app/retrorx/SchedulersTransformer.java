package com.app.retrorx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes upstream on the io scheduler and delivers on the main thread.
 */
public class SchedulersTransformer {

    public static <T> ObservableTransformer<T, T> createTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
