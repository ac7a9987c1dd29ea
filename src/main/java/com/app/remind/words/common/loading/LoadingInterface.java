package com.app.remind.words.common.loading;

/**
 * The states a loading view over some content can show.
 */
public interface LoadingInterface {

    void showLoading();

    void showEmpty();

    void showError();

    void showNetworkError();

    void dismissLoading();

    /** Clicked on the retry button of the error states. */
    interface OnClickListener {
        void onClick();
    }
}
