/*
 * Forwards a click to onSafeClick only when more than intervalMs, 1000 by default, has passed
 * since the last accepted click; otherwise it shows a toast and calls onFastClick.
 */
package com.app.remind.words.util;

import android.view.View;

import com.valrivio.library.utils.ToastUtils;

import java.util.Calendar;

public abstract class NoMoreClickListener implements View.OnClickListener {
    private int intervalMs = 1000; // 阈值设为1s
    private long lastClickTime = 0; // 上次点击时间

    // 定义抽象方法来处理点击事件
    protected abstract void onSafeClick(View v);
    protected abstract void onFastClick();

    @Override
    public void onClick(View v) {
        long currTime = Calendar.getInstance().getTimeInMillis();
        if (currTime - lastClickTime > intervalMs) {
            // Only accepted clicks move the timer: with 1000 ms, a click exactly 1000 ms later is
            // rejected, and one at 1001 ms is accepted.
            lastClickTime = currTime;
            onSafeClick(v);
        } else {
            ToastUtils.show("您点的也太快了吧")
            ;onFastClick();
        }
    }

    public NoMoreClickListener() {
        super();
    }

    public NoMoreClickListener(int intervalMs) {
        super();
        this.intervalMs = intervalMs;
    }
}
