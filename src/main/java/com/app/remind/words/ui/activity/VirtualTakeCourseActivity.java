/*
 * Shows the virtual shoot course screen for one material taken from the intent. Its start button
 * hands that material to VirtualTakeBgDetailActivity.startVirtualBg, which checks permission,
 * downloads the video and sets up the floating window.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.VirtualTakeBgPage;
import com.app.remind.words.ui.adapter.GreenBgStoreAdapter;

public class VirtualTakeCourseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rvGreenBgStore)
    RecyclerView rvGreenBgStore;

    private GreenBgStoreAdapter adapter;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tv_title.setText("虚拟拍摄");
        // The key is the simple name "DataBean", the same one the detail screen writes. If the
        // extra is missing, the value is null and is passed along as is.
        MaterialPage.DataBean materialData = (MaterialPage.DataBean) getIntent().getSerializableExtra(VirtualTakeBgPage.DataBean.class.getSimpleName());

        findViewById(R.id.tvStartTake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clicked view's context, which is this activity.
                VirtualTakeBgDetailActivity.startVirtualBg(v.getContext(), materialData);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtualtakecourse;
    }
}
