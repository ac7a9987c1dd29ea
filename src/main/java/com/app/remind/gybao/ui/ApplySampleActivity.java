/*
 * Shows the sample-application screen: it supplies a layout, sets the title text and receives
 * clicks from six views through onViewClicked, which ApplySampleActivity_ViewBinding wires up.
 */
package com.app.remind.gybao.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.gybao.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.RoundImageView;

/**
 * 申请样品
 */

public class ApplySampleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvSelectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.ivSelectAddress)
    ImageView ivSelectAddress;
    @BindView(R.id.ivPic)
    RoundImageView ivPic;
    @BindView(R.id.tvGoodTitle)
    TextView tvGoodTitle;
    @BindView(R.id.tvSalePrice)
    TextView tvSalePrice;
    @BindView(R.id.tvCostPrice)
    TextView tvCostPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.ivSelectDouYinNo)
    ImageView ivSelectDouYinNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_applysample;
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        tvTitle.setText("申请样品");
    }

    /**
     * tvContact and tvApply have no field; they are bound only as click sources. The clicked view
     * is passed in so that its id tells the six sources apart.
     */
    @OnClick({R.id.tvSelectAddress, R.id.ivSelectAddress, R.id.cvAvatar, R.id.ivSelectDouYinNo, R.id.tvContact, R.id.tvApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
