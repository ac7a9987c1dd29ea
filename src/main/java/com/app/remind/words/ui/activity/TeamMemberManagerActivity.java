/*
 * Manages one team member passed in as an intent extra. It shows the member's avatar, name and VIP
 * badge, and a switch for their permission. Toggling the switch sends an update request. On
 * success the change is kept and posted on the event bus; on failure the switch is put back. The
 * remove button deletes the member, posts an event with the member id and closes the page.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.MyTeamMemberPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.Map;

/**
 * 团队成员管理页面
 */
public class TeamMemberManagerActivity extends BaseActivity {

    /**
     * Posted after a permission change, with "memberId" and "permission" entries.
     */
    public static final String ACTION_UPDATE_MEMBER_PERMISSION = "actionUpdateMemberPermission";
    /**
     * Posted after a deletion, with a "memberId" entry.
     */
    public static final String ACTION_DELETE_MEMBER = "actionDeleteMember";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cvAvatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ivLevelVip)
    ImageView ivVip;
    @BindView(R.id.switchView)
    SwitchView switchView;
    @BindView(R.id.tvRemoveMember)
    ShapeTextView tvRemoveMember;

    /**
     * Required: onActivityCreate leaves the page if it is null, and the request methods
     * dereference it.
     */
    MyTeamMemberPage.TeamMemberBean member;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teammbermanager;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("成员管理");
        member = (MyTeamMemberPage.TeamMemberBean) getIntent().getSerializableExtra(MyTeamMemberPage.TeamMemberBean.class.getSimpleName());
        // The return stops the rest of setup, which would otherwise dereference member after the
        // page is closed.
        if (member == null) {
            ToastUtils.show("TeamMemberBean is null");
            onBackPressed();
            return;
        }
        Glide.with(this).load(member.getWx_iconurl()).into(cvAvatar);
        tvNickName.setText(member.getWx_name());
        // Only the exact string "1" shows the badge; any other value, including null, hides it.
        ivVip.setVisibility("1".equals(member.getVip_status()) ? View.VISIBLE : View.GONE);
        // The switch starts on only when permission equals "1".
        switchView.setOpened("1".equals(member.getPermission()));
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Disabling the switch blocks a second toggle while a request is pending; every
                // response path enables it again. Both directions call the same method because it
                // reads the switch's current state.
                view.setEnabled(false);
                updateMemberPermission();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setEnabled(false);
                updateMemberPermission();
            }
        });
    }

    /**
     * Derives the value from the switch state the user has just set: on sends "1" and off sends
     * "0". user_id, token and permission are added through md5Hex, while member_id is added as it
     * is.
     */
    private void updateMemberPermission() {
        String permission = "0";
        if (switchView.isOpened()) {
            permission = "1";
        }
        Map<String,String> params =ParamMapBuilder.of("member_id",member.getMember_id())
                .md5Hex("user_id",UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token",UserManager.getInstance().getToken())
                .md5Hex("permission",permission).withParams(ParamsUtils.getCommonParams()).build();
        // An effectively final copy, because permission is reassigned above and the anonymous
        // observer below captures it.
        String finalPermission = permission;
        RestApi.create(RestService1.class).updateTeamMemberPermission(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> obj) {
                        if (obj.isSuccess()) {
                            ToastUtils.show("操作成功");
                            switchView.setEnabled(true);
                            // Updates the in-memory member so it matches the server before the
                            // event is posted.
                            member.setPermission(finalPermission);
                            EventBundle event = new EventBundle(ACTION_UPDATE_MEMBER_PERMISSION);
                            event.put("memberId",member.getMember_id());
                            event.put("permission",finalPermission);
                            EventBusUtils.post(event);
                        } else {
                            ToastUtils.show(obj.getMsg());
                            switchView.setEnabled(true);
                            // By the time the request runs, the switch already shows the new
                            // state, so inverting it restores the old one. For example, off is
                            // toggled on, the request fails, and the switch returns to off.
                            switchView.setOpened(!switchView.isOpened());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                        switchView.setEnabled(true);
                        // The same revert is applied on a thrown error, so the switch never stays
                        // in an unsaved state.
                        switchView.setOpened(!switchView.isOpened());
                    }
                });
    }

    @OnClick(R.id.tvRemoveMember)
    public void onViewClicked() {
        deleteMember();
    }

    /**
     * Sends the member id with the hashed user id and token. On success it posts
     * ACTION_DELETE_MEMBER and closes the page; on failure the page stays open and shows the
     * message.
     */
    private void deleteMember() {
        Map<String,String> params =ParamMapBuilder.of("member_id",member.getMember_id())
                .md5Hex("user_id",UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token",UserManager.getInstance().getToken())
                .withParams(ParamsUtils.getCommonParams()).build();
        RestApi.create(RestService1.class).deleteTeamMember(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> obj) {
                        if (obj.isSuccess()) {
                            ToastUtils.show("删除成功");
                            EventBundle eventBundle =new EventBundle(ACTION_DELETE_MEMBER);
                            eventBundle.put("memberId",member.getMember_id());
                            EventBusUtils.post(eventBundle);
                            onBackPressed();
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
}
