/*
 * Lets the user enter an invite code and submit it, then shows who invited them and, when the
 * server returns a second entry, their tutor. The text watcher only restyles the submit button;
 * submitInviteCode does the emptiness check, sends the code with the token and common params, and
 * passes the reply to showInviterInfo. On open, if the stored user already has an inviter,
 * loadMyInviter fetches the same list without submitting, so both requests meet in showInviterInfo
 * and differ only in whether the result is saved back into the user info.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.MyInviterBean;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.List;
import java.util.Map;

/**
 * 绑定邀请码
 */
public class BindInviteCodeActivity extends BaseActivity {

    public static final String PLAY_CENTER_EXTRA = "isPlayCenter";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtInviteCode)
    EditText edtInviteCode;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvActive)
    ShapeTextView tvActive;
    @BindView(R.id.cvMyInviter)
    CircleImageView cvMyInviter;
    @BindView(R.id.tvMyInviter)
    TextView tvMyInviter;
    @BindView(R.id.ivMyInviterLevel)
    ImageView ivMyInviterLevel;
    @BindView(R.id.cvMyTutor)
    CircleImageView cvMyTutor;
    @BindView(R.id.tvMyTutor)
    TextView tvMyTutor;
    @BindView(R.id.ivTutorLevel)
    ImageView ivTutorLevel;
    @BindView(R.id.llMyInviterInfo)
    LinearLayout llMyInviterInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_code;
    }

    @Override
    public void onActivityCreate(Bundle savedInstance) {
        tvTitle.setText("绑定邀请码");
//        editText listener
        edtInviteCode.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gets a solid flat fill and clears any earlier server error; the
                // button stays clickable, so the empty check in submitInviteCode is still needed.
                if (EmptyUtils.isEmpty(s.toString())) {
                    GradientDrawable disableGd = new GradientDrawableBuilder(BindInviteCodeActivity.this)
                            .setSolidColor(Color.parseColor("#FFE9E9E9"))
                            .setCornerRadius(24)
                            .build();
                    tvActive.setBackground(disableGd);
                    tvActive.setTextColor(Color.parseColor("#FF9B9B9B"));
                    tvError.setText("");
                } else {
                    // Any non-empty text switches to a two-color gradient with darker text, while
                    // the error line is left as it is until the field is emptied.
                    GradientDrawable disableGd = new GradientDrawableBuilder(BindInviteCodeActivity.this)
                            .setGradientColors(new int[]{Color.parseColor("#FFF3DCA8"), Color.parseColor("#FFE2B66F")}, 0)
                            .setCornerRadius(24)
                            .build();
                    tvActive.setBackground(disableGd);
                    tvActive.setTextColor(Color.parseColor("#FF7B4E07"));
                }
            }
        });
        // The inviter is set after a successful bind (see showInviterInfo) or comes from the
        // stored profile; a user who has never bound a code just sees the empty form.
        if(EmptyUtils.isNotEmpty(UserManager.getInstance().getUserInfo().getInviter())) {
            loadMyInviter();
        }
    }

    private void loadMyInviter() {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).getUserCodeInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<MyInviterBean>>(this){

                    @Override
                    protected void onSuccess(ResponseData<List<MyInviterBean>> retVal) {
                        // A reply that arrives but reports failure shows the server message under
                        // the field; transport errors go to ThrowableUtils instead.
                        if (retVal.isSuccess()) {
                            showInviterInfo(retVal, false);
                        } else {
                            tvError.setText(retVal.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    @OnClick(R.id.tvActive)
    public void onViewClicked() {
        submitInviteCode();
    }
    private void showInviterInfo(ResponseData<List<MyInviterBean>> retVal, boolean isBind) {
        // A null or empty list leaves the form unchanged, so the user can try again.
        if(EmptyUtils.isNotEmpty(retVal.getData())){
            // The submit button is hidden and the info panel shown, so once a list arrives no
            // further code can be submitted from this screen.
            tvActive.setVisibility(View.GONE);
            llMyInviterInfo.setVisibility(View.VISIBLE);
            llMyInviterInfo.setClickable(true);
            // Entry 0 is the inviter and entry 1, if present, the tutor; later entries are
            // ignored. For a list of size 1 the tutor row is hidden.
            MyInviterBean myInviterBean = retVal.getData().get(0);
            tvMyInviter.setText(myInviterBean.getNickname());
            Glide.with(this).load(myInviterBean.getHeadimgurl()).into(cvMyInviter);
            ivMyInviterLevel.setImageResource(UserManager.getInstance().getVipLevelIcon(myInviterBean.getVip_grade()));

            // Only a fresh bind writes the nickname back and saves the profile, which makes the
            // next visit take the loadMyInviter path.
            if(isBind) {
                UserManager.getInstance().getUserInfo().setInviter(myInviterBean.getNickname());
                UserManager.getInstance().saveUserInfo(UserManager.getInstance().getUserInfo());
            }

            if(retVal.getData().size() > 1) {
                MyInviterBean myTutor = retVal.getData().get(1);
                tvMyTutor.setText(myTutor.getNickname());
                Glide.with(this).load(myTutor.getHeadimgurl()).into(cvMyTutor);
                ivTutorLevel.setImageResource(UserManager.getInstance().getVipLevelIcon(myTutor.getVip_grade()));
            } else {
                findViewById(R.id.rlTutor).setVisibility(View.GONE);
            }
        }
    }
    private void submitInviteCode() {
        // Guards the case where the button is tapped with an empty field, since the watcher never
        // disables it.
        if(EmptyUtils.isEmpty(edtInviteCode)) {
            ToastUtils.show("请输入邀请码");
            return;
        }

        // The keyboard is hidden before the request so it does not cover the inviter panel when
        // the reply arrives.
        SoftKeyboardUtils.hideSoftKeyboard(edtInviteCode);
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("invite_code", edtInviteCode.getText().toString())
                .putAll(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).bindInviteCode(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<MyInviterBean>>(this){

                    @Override
                    protected void onSuccess(ResponseData<List<MyInviterBean>> retVal) {
                        if (retVal.isSuccess()) {
                            showInviterInfo(retVal, true);
                        } else {
                            tvError.setText(retVal.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }
}
