/*
 * Shows one VIP purchase application taken from a message and lets the user approve or reject it.
 * On create the message id is read from the intent; with a non-zero id the detail is fetched, and
 * showCertifyInfo fills in the notice, name, avatar, tappable phone and WeChat links, an optional
 * list of invited users, and either the decision buttons or the final status. Tapping allow or
 * reject posts status 1 or 2 with the same id and closes the screen on success. msgId is the state
 * that the load and the submit share.
 */
package com.app.remind.words.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.app.remind.words.bean.VipBuyCheckQueryBean;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;

import java.util.Map;

public class VipApplyCertifyActivity extends BaseActivity {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tvNotice)
	TextView tvNotice;
	@BindView(R.id.tvNickName)
	TextView tvNickName;
	@BindView(R.id.cvAvatar)
	CircleImageView cvAvatar;
	@BindView(R.id.tvPhoneNumber)
	TextView tvPhoneNumber;
	@BindView(R.id.tvCopyWeiXin)
	TextView tvCopyWeiXin;
	@BindView(R.id.tvCertifyStatus)
	TextView tvCertifyStatus;
	@BindView(R.id.llCertifyResult)
	RelativeLayout llCertifyResult;
	@BindView(R.id.llButton)
	LinearLayout llButton;
	@BindView(R.id.llInviteUser)
	LinearLayout llInviteUser;

	/**
	 * Message id from the intent extra of the same name. 0 means absent, since getIntExtra returns
	 * the default 0 when the extra is missing, and in that case no request is made.
	 */
	private int msgId;

	@Override
	public int getLayoutId() {return R.layout.activity_vipapply_certify;}

	@Override
	public void onActivityCreate(Bundle savedInstanceState) {
		tvTitle.setText("申请通知");
		msgId = getIntent().getIntExtra("msgId", 0);
		if (msgId == 0) {
			ToastUtils.show("id is empty");
			return;
		}
		loadCertifyInfo();
	}

	private void loadCertifyInfo() {
		// Sends the session token, the common parameters, and msg_id passed through the builder's
		// md5Hex step; the same id is sent again on submit.
		Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
				.putAll(ParamsUtils.buildCommonParams())
				.md5Hex("msg_id", msgId + "")
				.build();
		RestApi.create(RestService2.class).getMessageDetailInfo(params)
				.compose(RxHelper.applySchedulers())
				.subscribe(new RespObserver<VipBuyCheckQueryBean>(this) {
					@Override
					protected void onSuccess(ResponseData<VipBuyCheckQueryBean> data) {
						// A successful response without data only shows a toast and leaves the
						// layout as inflated; an unsuccessful one shows the server message.
						if (data.isSuccess()) {
							if (data.getData() == null) {
								ToastUtils.show("data is empty");
								return;
							}
							showCertifyInfo(data.getData());
						} else {
							ToastUtils.show(data.getMsg());
						}
					}

					@Override
					protected void onThrowable(Throwable e) {
						ThrowableUtils.handle(e);
					}
				});
	}

	private void showCertifyInfo(VipBuyCheckQueryBean data) {
		tvNotice.setText(data.getContent());
		tvNickName.setText(data.getNickname());
		Glide.with(this).load(data.getHeadimgurl()).into(cvAvatar);
		String phoneNumber = data.getPhone_number();
		// The visible text is the number, two spaces and the action word.
		// applyClickableSpanToMatch turns only that matching word into a clickable span, size 12
		// and blue, and tapping it opens the dialer with the bare number. Colors are AARRGGBB, so
		// the leading FF means fully opaque.
		String phoneDesc = phoneNumber + "  " + "拨打";
		SpannableStringUtils.applyClickableSpanToMatch(tvPhoneNumber, phoneDesc, "拨打", 12, Color.parseColor("#FF005DFF"), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(IntentUtils.dial(phoneNumber));
			}
		});
		String wechat_id = data.getWechat_id();
		String wechatIdDesc = wechat_id + "  " + "复制";
		SpannableStringUtils.applyClickableSpanToMatch(tvCopyWeiXin, wechatIdDesc, "复制", 12, Color.parseColor("#FF005DFF"), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Copies the bare WeChat id, not the text shown with the action word.
				ClipBoardUtils.copyText(v.getContext(), wechat_id);
			}
		});
		VipBuyCheckQueryBean.AdditionInfo other_info = data.getOther_info();
		// The invited-user section stays at its layout visibility unless other_info exists and its
		// list is non-empty.
		if (other_info != null && EmptyUtils.isNotEmpty(other_info.getData())) {
			llInviteUser.setVisibility(View.VISIBLE);
			TextView tvInviteTitle = llInviteUser.findViewById(R.id.tvInviteTitle);
			tvInviteTitle.setText(other_info.getTitle());
			for (VipBuyCheckQueryBean.UserInfoBean userInfoBean : other_info.getData()) {
				// View.inflate with a non-null root attaches the row layout to a new FrameLayout
				// and returns that FrameLayout, so each child added below is a wrapper holding one
				// row.
				View view = View.inflate(this, R.layout.view_userinfo, new FrameLayout(this));
				// These locals shadow the activity's fields of the same name and refer to the
				// row's own views.
				TextView tvNickName = view.findViewById(R.id.tvNickName);
				ImageView cvAvatar = view.findViewById(R.id.cvAvatar);
				ImageView ivLevel = view.findViewById(R.id.ivLevel);
				int vipLevelIcon = UserManager.getInstance().getVipLevelIcon(userInfoBean.getVip_grade());
				ivLevel.setImageResource(vipLevelIcon);
				Glide.with(this).load(userInfoBean.getHeadimgurl()).into(cvAvatar);
				tvNickName.setText(userInfoBean.getNickname());
				llInviteUser.addView(view);
			}
		}
		// 0 means pending and shows the allow and reject buttons; 1 and 2 hide the buttons and
		// show the result with its own text and color. Any other value leaves both sections as
		// they are.
		int status = data.getDeal_result();
		if (status == 0) {
			llButton.setVisibility(View.VISIBLE);
			llCertifyResult.setVisibility(View.GONE);
		} else if (status == 1) {
			llCertifyResult.setVisibility(View.VISIBLE);
			llButton.setVisibility(View.GONE);
			tvCertifyStatus.setText("已通过");
			tvCertifyStatus.setTextColor(Color.parseColor("#FFC89A50"));
		} else if (status == 2) {
			llCertifyResult.setVisibility(View.VISIBLE);
			llButton.setVisibility(View.GONE);
			tvCertifyStatus.setText("已拒绝");
			tvCertifyStatus.setTextColor(Color.parseColor("#FF959595"));
		}
	}

	@OnClick({R.id.tvAllow, R.id.tvReject})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tvAllow:
				// 1 and 2 match the deal_result values that showCertifyInfo reads as approved and
				// rejected.
				submitCertifyResult(1);
				break;
			case R.id.tvReject:
				submitCertifyResult(2);
				break;
		}
	}

	private void submitCertifyResult(int status) {
		Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
				.md5Hex("status", status + "")
				.md5Hex("msg_id", msgId + "")
				.putAll(ParamsUtils.buildCommonParams()).build();
		RestApi.create(RestService2.class).checkBuyVipApply(params).compose(RxHelper.applySchedulers())
				.subscribe(new RespObserver<Object>(this) {
					@Override
					protected void onSuccess(ResponseData<Object> data) {
						if (data.isSuccess()) {
							// On success the screen closes first and the toast follows; on failure
							// it stays open with the server message.
							onBackPressed();
							ToastUtils.show("操作成功");
						} else {
							ToastUtils.show(data.getMsg());
						}
					}

					@Override
					protected void onThrowable(Throwable e) {
						ThrowableUtils.handle(e);
					}
				});
	}
}
