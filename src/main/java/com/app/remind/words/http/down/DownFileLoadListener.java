/*
 * Callbacks for one download: start, percent progress, saved file path, or error text.
 */
package com.app.remind.words.http.down;

public interface DownFileLoadListener {

    void onStart();

    void onProgress(int progress);

    void onSuccess(String path);

    void onError(String error);

}
