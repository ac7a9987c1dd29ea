/*
 * Menu screen with three batch-import entries for the team passed in through the intent. A click
 * on the video-sync entry opens the progress screen if VideoBatchToScriptService is already
 * running, and the sync screen otherwise. The two script entries open SyncScriptActivity with
 * isPersonal set to false or true. A grade of "2" blocks every entry except viewing a batch
 * already in progress.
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
import com.app.remind.words.VideoBatchToScriptService;
import com.app.remind.words.oldbean.TeamBean;
import com.valrivio.library.utils.ToastUtils;

public class BatchImportActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /******** data ********/
    private TeamBean team;

    @Override
    public int getLayoutId() {
        return R.layout.activity_batchimport;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("批量导入");
        // The extra is keyed by TeamBean's simple class name, and every forwarded intent reuses
        // that key.
        team = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
    }

    @OnClick({R.id.rlSyncDouYin, R.id.rlSyncTeam, R.id.rlSyncPersonalScript})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlSyncDouYin:
                // The running check comes before the grade check, so a grade "2" member can still
                // view a batch that is already running.
                if (VideoBatchToScriptService.isRunning) {
                    startActivity(new Intent(view.getContext(), VideoBatchDoingActivity.class)
                            .putExtra(TeamBean.class.getSimpleName(), team));
                } else {
                    // Comparing from the literal side handles a null grade without throwing, and a
                    // null grade is allowed through.
                    if ("2".equals(team.getGrade())) {
                        ToastUtils.show("暂无权限");
                        // Returning skips the navigation below.
                        return;
                    }
                    startActivity(new Intent(view.getContext(), SyncDouYinVideoActivity.class)
                            .putExtra(TeamBean.class.getSimpleName(), team));
                }
                break;
            case R.id.rlSyncTeam:
                if ("2".equals(team.getGrade())) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                startActivity(new Intent(view.getContext(), SyncScriptActivity.class)
                        .putExtra(TeamBean.class.getSimpleName(), team)
                        .putExtra("isPersonal", false));
                break;
            case R.id.rlSyncPersonalScript:
                if ("2".equals(team.getGrade())) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                startActivity(new Intent(view.getContext(), SyncScriptActivity.class)
                        .putExtra(TeamBean.class.getSimpleName(), team)
                        .putExtra("isPersonal", true));
                break;
        }
    }
}
