/*
 * Shows a team management menu for the team passed in the launching Intent and opens a follow-up
 * screen for each row tapped. The team is read once in onActivityCreate and forwarded under the
 * same key to the member, settings and invite screens. The create and join rows start their
 * screens without it. A grade of "2" blocks the member list and settings rows with a toast.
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
import com.app.remind.words.oldbean.TeamBean;
import com.valrivio.library.utils.ToastUtils;

public class TeamManagerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TeamBean team;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teammanager;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("团队管理");
        // The extra key is the TeamBean simple class name, the same key used when forwarding
        // below, so the receiving screens read it back the same way.
        team = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());

    }

    @OnClick({R.id.rlTeamMember, R.id.rlTeamSetting, R.id.rlCreateTeam, R.id.rlJoinTeam, R.id.rlInviteMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlTeamMember:
                // Calling equals on the literal means a null grade does not throw and is treated
                // as permitted.
                if ("2".equals(team.getGrade())) {
                    ToastUtils.showText("暂无权限");
                    return;
                }
                startActivity(new Intent(this, TeamMemberActivity.class)
                        .putExtra(TeamBean.class.getSimpleName(), team));
                break;
            case R.id.rlTeamSetting:
                if ("2".equals(team.getGrade())) {
                    ToastUtils.showText("暂无权限");
                    return;
                }
                startActivity(new Intent(this, TeamMemberSettingActivity.class)
                        .putExtra(TeamBean.class.getSimpleName(), team));
                break;
            // Opens the VIP screen without the team and without the renew flag that
            // TeamMemberActivity sets, so that screen starts in its default mode.
            case R.id.rlCreateTeam:
                startActivity(new Intent(view.getContext(), TeamMemberVipActivity.class));
                break;
            case R.id.rlJoinTeam:
                startActivity(new Intent(view.getContext(), TeamSearchJoinActvity.class));
                break;
            // Invite has no grade check, unlike the member and settings rows.
            case R.id.rlInviteMember:
                startActivity(new Intent(this, TeamMemberInviteActivity.class)
                        .putExtra(TeamBean.class.getSimpleName(), team));
                break;
        }
    }
}
