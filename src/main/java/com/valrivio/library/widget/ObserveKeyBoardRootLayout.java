/*
 * Root layout that guesses whether the soft keyboard is open from its own height changes. When its
 * height drops more than 200 pixels below the screen height read at construction, it calls onShow.
 * Once the showing flag is set, any later size change calls onHide. The flag is changed only by
 * runnables posted with a delay from onSizeChanged, or directly by setShowing, so which callback
 * fires depends on that timing.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valrivio.library.screen.ScreenUtils;

/**
 * 观察键盘状态的根布局
 */
public class ObserveKeyBoardRootLayout extends LinearLayout {

    /**
     * 键盘监听器
     */
    private OnKeyBoardObserverListener keyBoardObserverListener;
    
    /**
     * 键盘是否显示
     */
    private boolean showing;
    
    /**
     * 大小变化后的最大高度
     */
    private int maxHeight;
    
    /**
     * 屏幕高度
     */
    private int screenHeight;

    public ObserveKeyBoardRootLayout(Context context) {
        super(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //大小变化的高度最大值
        if (maxHeight < h) {
            maxHeight = h;
        }
        //键盘显示
        if (!showing && h < screenHeight - 200) {
            if (keyBoardObserverListener != null) {
                keyBoardObserverListener.onShow();
            }
            // showing turns true only 300 ms later, so another shrink inside that window calls
            // onShow again.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    showing = true;
                }
            }, 300);
        } else if (showing) {
            //隐藏键盘
            postDelayed(new Runnable() {
                // Any size change while showing, even a further shrink, reaches this branch, and
                // onHide runs 100 ms later.
                @Override
                public void run() {
                    if (keyBoardObserverListener != null) {
                        keyBoardObserverListener.onHide();
                    }
                    showing = false;
                }
            }, 100);
        }
    }

    public ObserveKeyBoardRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenHeight = ScreenUtils.getScreenHeight(context);
    }

    public ObserveKeyBoardRootLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenHeight = ScreenUtils.getScreenHeight(context);
    }

    /**
     * 设置键盘监听回调
     *
     * @param listener
     */
    public void setOnKeyBoardObserverListener(OnKeyBoardObserverListener listener) {
        this.keyBoardObserverListener = listener;
    }

    /**
     * 手动设置键盘状态
     *
     * @param showing
     */
    public void setShowing(boolean showing) {
        // Sets the flag without firing a callback; it decides which branch the next size change
        // takes.
        this.showing = showing;
    }

    /**
     * 键盘监听回调
     */
    public interface OnKeyBoardObserverListener {
        void onShow();

        void onHide();
    }

}
