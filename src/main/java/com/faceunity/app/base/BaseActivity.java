package com.faceunity.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the beauty camera screens: sets the layout, then runs the data, component, view,
 * video-player and listener steps in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initComponents();
        initView();
        initVideoPlayer();
        bindListener();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    /** Binds the subclass's views and sets up its helpers; runs before initView. */
    public void initComponents() {
    }

    public abstract void initView();

    /** Creates the video player of a virtual background; runs after initView. */
    public void initVideoPlayer() {
    }

    public abstract void bindListener();
}
