/*
 * Offers a tools menu with a close button and two modes, each of which opens its own screen only
 * for a logged-in user. All three clicks arrive in onClick, and initView runs after setContentView
 * so the ids resolve.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 直播工具
 */

public class LiveToolActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.out_video_tool:
                finish();
                break;
            case R.id.help_mode:
                // An empty user id counts as logged out, so the user is sent to login instead.
                // control_mode repeats the same check before opening CheckBlueDeviceInfoActivity.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                } else {
                    Intent intent = new Intent(this, ConnectMobileActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.control_mode:
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                } else {
                    Intent intent = new Intent(this, CheckBlueDeviceInfoActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initView() {
        // Makes the status bar transparent so the layout is drawn behind it.
        ImmersionBar.with(this).transparentStatusBar().init();
        findViewById(R.id.control_mode).setOnClickListener(this);
        findViewById(R.id.help_mode).setOnClickListener(this);
        findViewById(R.id.out_video_tool).setOnClickListener(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tool);
        initView();
    }
}
