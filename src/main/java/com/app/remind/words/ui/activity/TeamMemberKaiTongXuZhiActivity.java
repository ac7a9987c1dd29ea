/*
 * Shows the static notice page defined by its layout and sets only the title text; there is no
 * data loading or interaction.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;

/**
 * 				团队成员开通须知页面
 */
public class TeamMemberKaiTongXuZhiActivity extends BaseActivity {

	
	@BindView(R.id.tv_title)
	TextView tvTitle;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_teammber_kaitongxuzhi;
	}

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		tvTitle.setText("开通须知");
	}

}
