/*
 * Shows the complaint report screen: the header's back button acts like the system back, and the
 * start button shows a success toast and closes the screen.
 */
package com.app.remind.words;

import android.os.Bundle;
import android.view.View;

import com.app.remind.common.BaseBindingActivity;
import com.app.remind.words.databinding.ActivityComplainReportBinding;
import com.app.remind.words.databinding.IncludeHeaderElement3Binding;
import com.valrivio.library.utils.ToastUtils;

public class ComplainReportActivity extends BaseBindingActivity<ActivityComplainReportBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_report;
    }

    @Override
    public ActivityComplainReportBinding getBinding() {
        return ActivityComplainReportBinding.inflate(getLayoutInflater());
    }

    private void onSubmitClicked(View v){
        // Only a toast is shown before finish; no form data is read or sent here.
        ToastUtils.show("投诉举报提交成功，等候管理员处理！");
        finish();
    }

    private void onBackClicked(View v){
        onBackPressed();
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The header views live in an included layout, so they are bound separately from that
        // layout's root view.
        IncludeHeaderElement3Binding headerBinding = IncludeHeaderElement3Binding.bind(binding.includeLayout.getRoot());
        headerBinding.tvTitle.setText("投诉举报");
        headerBinding.btnLeft.setOnClickListener(this::onBackClicked);
        binding.tvStart.setOnClickListener(this::onSubmitClicked);

    }
}
