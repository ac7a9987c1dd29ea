/*
 * Confirmation screen shown after a certification submission. The boolean "check" extra chooses
 * between an under-review title and a submitted title. The header shows a home shortcut and the
 * body a customer-service QR code. The back button and the home area are handled by this
 * activity's onClick, and the QR image opens a full-size viewer.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;

/**
 * 认证提交成功页面
 */
public class CertificationSuccessActivity extends OldBaseActivity {
    private TextView titleView, rightText, contentText, contentDesText;
    private ImageView rightImage;
    private LinearLayout rightLayout;

    private void initView() {
        titleView = findViewById(R.id.tv_title);
        // A missing extra counts as false, which gives the submitted title.
        boolean isChecked = getIntent().getBooleanExtra("check", false);
        if(isChecked) {
        	titleView.setText("认证审核中");
        } else {
        	titleView.setText("提交成功");
        }
        rightLayout = findViewById(R.id.ll_right);
        // onClick below handles this area by its id.
        rightLayout.setOnClickListener(this);
        rightLayout.setVisibility(View.VISIBLE);
        rightText = findViewById(R.id.tv_right);
        rightText.setText("返回主页");
        rightImage = findViewById(R.id.iv_right);
        // The right-hand header area is made visible and given the home text and icon.
        rightImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_person_home));
        ((TextView) findViewById(R.id.iv_rightWord)).setText("主页");
        rightImage.setVisibility(View.VISIBLE);
        contentText = findViewById(R.id.success_content_tv);
        contentText.setText("扫码联系客服");
        contentDesText = findViewById(R.id.success_content_des_tv);
        contentDesText.setVisibility(View.VISIBLE);
        contentDesText.setText("更多审核认证问题可咨询客服");
        findViewById(R.id.view_successful).setVisibility(View.GONE);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.success_qr_iv).setOnClickListener(new View.OnClickListener()
        {
        	@Override
        	public void onClick(View view)
        	{
        		// The viewer is told which image to show by the name qr_iv under the "image" key.
        		Intent intent = new Intent(CertificationSuccessActivity.this, BigImageActivity.class);
        		intent.putExtra("image", "qr_iv");
        		startActivity(intent);
        	}
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_right:
                // Going home also finishes this screen, so pressing back from home does not return
                // here.
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up all of its views in
        // it.
        setContentView(R.layout.activity_certification_success);

        initView();
    }

}
