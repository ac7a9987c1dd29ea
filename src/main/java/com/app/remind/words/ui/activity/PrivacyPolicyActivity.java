/*
 * Sets the title, hides the share view and makes the back button finish the screen.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

/**
 * The privacy policy screen: its title and a back button over the policy text view.
 */
public class PrivacyPolicyActivity extends BaseActivity {
    /**
     * These views are not looked up in this class; the three used in onActivityCreate must be
     * assigned before it runs.
     */
    ImageView btnLeft;
    TextView tvTitle;
    DrawableTextView tvShare;
    TextView tvPrivacyPolicy;

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("隐私政策");
        tvShare.setVisibility(View.GONE);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
