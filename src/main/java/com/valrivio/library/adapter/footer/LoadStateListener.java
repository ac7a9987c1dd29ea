/*
 * Footer state callbacks that FooterItemAdapter calls to show, hide, end or mark no more.
 */
package com.valrivio.library.adapter.footer;

import android.view.View;

/**
 * 加载更多时候显示的状态
 */

public interface LoadStateListener {

    void reset();

    /**
     * 正在加载的view
     */
    View getFooterView();

    void show();

    void showEnd();

    void onNoMore();

    void hide();
}
