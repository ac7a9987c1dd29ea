/*
 * Entry screen with three choices: the history text opens the record list, and two other views
 * open the link-turn and custom-link screens. Every click on these three views goes through
 * onViewClicked, which picks the screen to start by the view's id.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;
import com.valrivio.library.utils.SpannableStringUtils;

/**
 * 视频号转链
 */
public class LinkTurnWxVideoNoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tvViewHistory)
    TextView tvViewHistory;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxvideoturnlink;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

        tvTitle.setText("视频号转链");

        // The history entry is shown as underlined text through SpannableStringUtils.
        tvViewHistory.setText(SpannableStringUtils.underlineWhole("查看生成记录>"));

    }

    @OnClick({R.id.tvViewHistory, R.id.turnLink,R.id.customLinkEdit})
    public void onViewClicked(View view) {
        // The id decides the screen to open; only the three ids bound by @OnClick reach this
        // method, so no default case is needed.
        switch (view.getId()){
            case R.id.tvViewHistory:
                startActivity(new Intent(view.getContext(),LinkTurnHistoryRecordActivity.class));
                break;
            case R.id.turnLink:
                startActivity(new Intent(view.getContext(), LinkTurnActivity.class));
                break;
            case R.id.customLinkEdit:
                startActivity(new Intent(view.getContext(), LinkTurnCustomActivity.class));
                break;
        }


    }
}
