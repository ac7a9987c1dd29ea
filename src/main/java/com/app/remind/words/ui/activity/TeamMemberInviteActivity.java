/*
 * Shows a team's invitation details and lets the user save or share its poster. onActivityCreate
 * sets up the script list and reads the TeamBean extra, then loadInvite requests the invite data
 * for that team's id. A successful response with data fills the avatar, name, info line and list,
 * and is kept in `invite`. The two buttons read the poster URL from that stored response, so they
 * do nothing until a request has succeeded.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.TeamScriptAdapter;
import com.app.remind.words.bean.TeamMemberInviteBean;
import com.app.remind.words.dialogpop.PosterShareDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.TeamBean;
import com.app.remind.words.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeMediumTextView;

import java.util.Map;

/**
 * 团队成员邀请页面
 */
public class TeamMemberInviteActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvTeamName)
    TextView tvTeamName;
    @BindView(R.id.tvTeamInfo)
    TextView tvTeamInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvSavePoster)
    ShapeMediumTextView tvSavePoster;
    @BindView(R.id.tvToInvite)
    ShapeMediumTextView tvToInvite;
    @BindView(R.id.btn_left)
    ImageView btnLeft;

    /**
     * Created in onActivityCreate before loadInvite runs, because the response callback binds the
     * script list into it.
     */
    private TeamScriptAdapter adapter;
    /**
     * Read from the intent extra; loadInvite dereferences it without a check, so the caller must
     * supply it.
     */
    private TeamBean team;
    /**
     * Stays null until a successful response carries data; the click handler returns early while
     * it is null.
     */
    private TeamMemberInviteBean invite;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teammemberinvite;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("邀请成员");
        adapter = new TeamScriptAdapter();
        // Configured before it is attached and before any data is bound, so the flag is in place
        // for the first bind.
        adapter.setHideBottomBar(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The extra key is the class's simple name, "TeamBean". If the extra is missing, team is
        // null and loadInvite throws on getTeam_id().
        team = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
        // Called last, so the adapter and layout manager already exist when the response arrives.
        loadInvite();

    }

    /**
     * Builds the request from team_id merged with the common parameters, then subscribes. Server
     * success goes to onSuccess, and transport or parsing errors go to onThrowable, where
     * ThrowableUtils reports them.
     */
    private void loadInvite() {
        Map<String, String> params = ParamMapBuilder
                .of("team_id", team.getTeam_id())
                .withParams(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService2.class)
                .inviteTeamMember(params).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<TeamMemberInviteBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<TeamMemberInviteBean> obj) {
                        // A non-success result only shows the server message. A success with null
                        // data leaves the page empty and `invite` null.
                        if (obj.isSuccess()) {
                            invite = obj.getData();
                            if (invite != null) {
                                bindAvatar(invite);
                                // An empty team name is shown as "默认团队" instead of a blank label.
                                tvTeamName.setText(EmptyUtils.isEmpty(invite.getTeam_name()) ? "默认团队" : invite.getTeam_name());
                                // Joins leader, member count and script count into one line, for
                                // example "团长:Li ｜ 成员:3人 ｜ 剧本:5个".
                                tvTeamInfo.setText("团长:" + invite.getTeam_leader() + " ｜ 成员:" + invite.getMember_count() + "人 ｜ 剧本:" + invite.getScript_count() + "个");
                                adapter.bind(invite.getScript());
                            }
                        } else {
                            ToastUtils.show(obj.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Chooses the avatar in three cases. A non-empty cover URL is loaded with Glide. With no cover
     * but a name, a round 50dp text badge of the name's first character is drawn. With neither,
     * the app logo is shown.
     */
    private void bindAvatar(TeamMemberInviteBean team) {
        if (EmptyUtils.isEmpty(team.getTeam_cover())) {
            if (EmptyUtils.isNotEmpty(team.getTeam_name())) {
                // Runs only when the name is non-empty, so index 0 exists. For example, "Alpha"
                // becomes the badge "A".
                String text = team.getTeam_name().substring(0, 1);
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#FF2D2D2D"))
                        .fontSize(DensityUtils.dpToPx(this, 16.0F))
                        .width(DensityUtils.dpToPx(this, 50.0F))
                        .height(DensityUtils.dpToPx(this, 50.0F))
                        .endConfig()
                        .buildRound(text, Color.parseColor("#FFFADB22"));
                cvAvatar.setImageDrawable(drawable);
            } else {
                cvAvatar.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            Glide.with(this).load(team.getTeam_cover()).into(cvAvatar);
        }
    }

    /**
     * Both buttons act on the same poster URL, one saving it to the device and one opening the
     * share dialog. Each returns early while `invite` is null.
     */
    @OnClick({R.id.tvSavePoster, R.id.tvToInvite})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tvSavePoster:
                if (invite == null) {
                    return;
                }
                ImageUtil.saveImageFromUrl(this, invite.getPoster_url());
                break;
            case R.id.tvToInvite:
                if (invite == null) {
                    return;
                }
                new PosterShareDialog(this).showPoster(invite.getPoster_url());
                break;
        }
    }
}
