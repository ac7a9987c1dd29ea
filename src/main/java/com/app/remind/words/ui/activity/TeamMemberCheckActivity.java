/*
 * Reviews one pending team member passed in the Intent. The screen shows the member's avatar and
 * name, then sends an allow or reject decision along with a permission flag read from the switch.
 * A successful response posts ACTION_MEMBER_CHECK_UPDATE over EventBus and closes the screen. A
 * response that is not successful shows its message and keeps the screen open, and a thrown error
 * is handed to ThrowableUtils.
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

import java.util.Map;

public class TeamMemberCheckActivity extends BaseActivity {
    /**
     * Posted with no payload after a successful decision; listeners match on this string to know a
     * review finished.
     */
    public static final String ACTION_MEMBER_CHECK_UPDATE = "actionMemberCheckUpdate";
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
    /**
     * Set once in onActivityCreate; the screen closes early if it is missing, so the click
     * handlers only run with it set.
     */
    MyTeamMemberPage.TeamMemberBean member;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teammber_check;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("成员审核");
        member = (MyTeamMemberPage.TeamMemberBean) getIntent()
                .getSerializableExtra(MyTeamMemberPage.TeamMemberBean.class.getSimpleName());
        if (member == null) {
            ToastUtils.show("TeamMemberBean is null");
            onBackPressed();
            return;
        }
        Glide.with(this).load(member.getWx_iconurl())
                .into(cvAvatar);
        tvNickName.setText(member.getWx_name());
        // The switch starts on, so submitting without touching it sends permission "1".
        switchView.setOpened(true);
    }

    @OnClick({R.id.tvReject, R.id.tvAllow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Allow maps to status 1 and reject to status 3; no other value is sent from this
            // screen.
            case R.id.tvAllow:
                submitCheckStatus(1);
                break;
            case R.id.tvReject:
                submitCheckStatus(3);
                break;
        }
    }

    /**
     * Builds the request from the member id, the current user's id and token, the status code, the
     * switch state read at the moment of the click, and the shared common parameters, then sends
     * it.
     */
    private void submitCheckStatus(int status) {
        // status: 1 allows, 3 rejects; permission is "1" when the switch is on
        Map<String, String> paramsMap = ParamMapBuilder.with("member_id",
                member.getMember_id())
                .md5Hex("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("token", UserManager.getInstance().getToken())
                .md5Hex("status", "" + status)
                .md5Hex("permission", switchView.isOpened() ? "1" : "0")
                .withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService1.class)
                .checkTeamMember(paramsMap)
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<Object>(this) {
                    // onSuccess receives every parsed response, so it still checks isSuccess to
                    // separate an accepted decision from a server-side refusal.
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        if (responseData.isSuccess()) {
                            ToastUtils.show("操作成功");
                            // Posted before leaving, so the event goes out before the screen
                            // closes.
                            EventBusUtils.post(new EventBundle(ACTION_MEMBER_CHECK_UPDATE));
                            onBackPressed();
                        } else {
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        // Network and parsing failures end here, and the screen stays open so the
                        // user can try again.
                        ThrowableUtils.handle(throwable);
                    }
                });
    }
}
