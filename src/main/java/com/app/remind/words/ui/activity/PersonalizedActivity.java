/*
 * Settings screen with a single switch for personalized recommendation mode. The switch state is
 * stored through AppSpManager under PERSONALIZED_MODEL_KEY. onCreate sets the title, shows the
 * stored value (false when nothing is stored), and attaches a touch listener that flips and saves
 * the switch when the finger lifts.
 */
package com.app.remind.words.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.remind.words.R;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.widget.SwitchView;
import com.faceunity.app.base.BaseActivity;

/**
 * 用于个性化推荐功能
 * recommend
 */


public class PersonalizedActivity extends BaseActivity {
    private TextView mTitleTv;

    private SwitchView switchView;


    /**
     * Chooses enableRecommendMode or disableRecommendMode from the given state; both are empty
     * here.
     */
    private void applyRecommendMode(boolean switchState) {
        if (switchState) {
            enableRecommendMode();
        } else {
            disableRecommendMode();
        }
    }

    private void disableRecommendMode() {
    }

    private void enableRecommendMode() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalized;
    }

    @Override
    public void bindListener() {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitleTv = findViewById(R.id.tv_title);
        switchView = findViewById(R.id.switchView);
        mTitleTv.setText("个性化推荐模式");
        switchView.setOpened(AppSpManager.getBoolean("PERSONALIZED_MODEL_KEY", false));
        switchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is handled. It is consumed by returning true, and the switch is
                // flipped and the new value written in the same step, so the screen and the
                // preference change together. Every other action returns false and goes on to the
                // view's own handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean currentSwitchState = switchView.isOpened();
                    switchView.setOpened(!currentSwitchState);  // 设置开关状态
                    AppSpManager.putBoolean("PERSONALIZED_MODEL_KEY", !currentSwitchState);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Closes the screen with nothing left to save, since each toggle is already written when it
     * happens.
     */
    public void onHeadLeftButtonClick(View view) {
        finish();
    }
}
