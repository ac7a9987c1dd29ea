/*
 * Shows a fixed layout whose play icon opens AiLiveCourseActivity with the extra "type" set to 2;
 * nothing else is set up.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.content.Intent;

import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;
import com.app.remind.words.ui.activity.AiLiveCourseActivity;

public class DouYinLiveFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ailive_douyin;
    }

    @Override
    public void initViews() {

    }

    @OnClick(R.id.ivPlay)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), AiLiveCourseActivity.class)
                .putExtra("type", 2));
    }
}
