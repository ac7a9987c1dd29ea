/*
 * Shows one team at the top of a script list and opens team screens from three buttons. bindTeam
 * stores the team and fills the avatar, name and summary line. The click handler reads that stored
 * team, so bindTeam with a non-null team has to run before any button is tapped. All three actions
 * share one permission rule, and each passes the team to the activity it starts.
 */
package com.app.remind.words.ui.header;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.ui.activity.CreateScriptActivity;
import com.app.remind.words.ui.activity.TeamMemberActivity;
import com.app.remind.words.ui.activity.TeamMemberSettingActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;

public class TeamScriptAdapterHeader extends ButterKnifeHeaderHolder {


    /**
     * Package-private so the generated TeamScriptAdapterHeader_ViewBinding can assign it; null
     * until that binding runs and again after unbind.
     */
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvTeamInfo)
    TextView tvTeamInfo;
    /**
     * The last non-null team passed to bindTeam; every click case reads it.
     */
    private TeamBean team;

    /**
     * Chooses the avatar in priority order. A cover URL is loaded through Glide. With no cover, a
     * round 50dp badge shows the first character of the name in 16dp text. With neither, the app
     * logo is shown. For example, a team with an empty cover named Alpha gets a badge showing A.
     */
    private void bindAvatar(TeamBean team) {
        if (EmptyUtils.isEmpty(team.getTeam_cover())) {
            if (EmptyUtils.isNotEmpty(team.getTeam_name())) {
                String str = team.getTeam_name().substring(0, 1);
                TextDrawable textDrawable =
                        TextDrawable.builder().beginConfig()
                                .textColor(Color.parseColor("#FF2D2D2D"))
                                .fontSize(DensityUtils.dp2px(getContext(), 16f))
                                .width(DensityUtils.dp2px(getContext(), 50f))
                                .height(DensityUtils.dp2px(getContext(), 50f))
                                .endConfig()
                                .buildRound(str, Color.parseColor("#FFFADB22"));
                cvAvatar.setImageDrawable(textDrawable);
            } else {
                cvAvatar.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            // Glide loads asynchronously into the image view, so the cover can appear after this
            // method has returned.
            Glide.with(getView().getContext()).load(team.getTeam_cover()).into(cvAvatar);
        }
    }

    public void bindTeam(TeamBean team) {
        // A null team is ignored, which leaves the previous team and its text on screen.
        if (team == null) {
            return;
        }
        this.team = team;
        bindAvatar(team);
        // An empty name shows the fixed default label instead.
        this.tvTeamName.setText(
                EmptyUtils.isEmpty(team.getTeam_name()) ? "默认团队" : team.getTeam_name());
        // Only default_team equal to the string 1 selects the short form; for example,
        // script_count 3 shows 剧本:3个. Any other value, including null, shows leader, members and
        // scripts; for example, leader L, 5 members and 3 scripts give 团长:L ｜ 成员:5人 ｜ 剧本:3个.
        if ("1".equals(team.getDefault_team())) {
            this.tvTeamInfo.setText("剧本:" + team.getScript_count() + "个");
        } else {
            this.tvTeamInfo.setText(
                    "团长:"
                            + team.getTeam_leader()
                            + " ｜ 成员:"
                            + team.getMember_count()
                            + "人 ｜ 剧本:"
                            + team.getScript_count()
                            + "个");
        }
    }

    @OnClick({R.id.ivCreateTeamScript, R.id.ivTeamManager, R.id.ivTeamSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ivCreateTeamScript:
                // The permission rule: an empty permission lets the action through, and a
                // non-empty one must parse to 1. For example, 1 proceeds, while 2 shows the
                // no-permission toast and stops.
                if (EmptyUtils.isNotEmpty(team.getPermission())
                        && Integer.parseInt(team.getPermission()) != 1) {
                    ToastUtils.show("暂无权限");
                    return;
                }

                Intent intent = new Intent(view.getContext(), CreateScriptActivity.class);
                // Marks the new script as a team script. The team travels under the key TeamBean,
                // the class's simple name, which the receiving activity has to use to read it.
                intent.putExtra("extraIsPersonalScript", false);
                intent.putExtra(TeamBean.class.getSimpleName(), team);
                view.getContext().startActivity(intent);
                break;
            // The same permission rule as above, checked again separately in each case.
            case R.id.ivTeamManager:
                if (EmptyUtils.isNotEmpty(team.getPermission())
                        && Integer.parseInt(team.getPermission()) != 1) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                view.getContext()
                        .startActivity(
                                new Intent(view.getContext(), TeamMemberActivity.class)
                                        .putExtra(TeamBean.class.getSimpleName(), team));
                break;
            // Same rule again; a refused tap returns before any activity starts.
            case R.id.ivTeamSetting:
                if (EmptyUtils.isNotEmpty(team.getPermission())
                        && Integer.parseInt(team.getPermission()) != 1) {
                    ToastUtils.show("暂无权限");
                    return;
                }
                view.getContext()
                        .startActivity(
                                new Intent(view.getContext(), TeamMemberSettingActivity.class)
                                        .putExtra(TeamBean.class.getSimpleName(), team));
                break;
        }
    }

    public TeamScriptAdapterHeader(Context context, int layout) {
        super(context, layout);
    }
}
