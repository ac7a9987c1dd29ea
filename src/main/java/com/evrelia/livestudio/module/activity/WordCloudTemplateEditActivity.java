/*
 * Screen for editing a word cloud template. Setup finds the pag container and the tag flow layout
 * and sends clicks from the back, export and style-toggle views to onClick. onClick passes each
 * click to onViewClicked, which chooses its action by view id; the back button calls
 * onBackPressed.
 */
package com.evrelia.livestudio.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.remind.baselibrary.common.BaseActivity;
import com.valrivio.library.widget.FlowLayout;
import com.evrelia.livestudio.R;

/**
 * 词云
 */
public class WordCloudTemplateEditActivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout pagContainer;
    FlowLayout tagLayout;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        pagContainer = (RelativeLayout) findViewById(R.id.rlPagContainer);
        tagLayout = (FlowLayout) findViewById(R.id.flowTagLayout);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.tvExport).setOnClickListener(this);
        findViewById(R.id.tvToggleStyle).setOnClickListener(this);
    }

    /**
     * Picks the action by the clicked view's id; this is the one handler all three registered
     * views share.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wordcloud_template_edit;
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this activity as its click listener ends up here.
        onViewClicked(v);
    }
}
