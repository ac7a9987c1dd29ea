/*
 * Shows the signed-in user's profile, filling the title, nickname, avatar and phone number from
 * the UserManager singleton once the base activity creates the screen. Tapping the phone row opens
 * ModifyMobileActivity with request code 100. When that activity returns with the same code,
 * showMobile() runs again, so a changed number appears without rebuilding the screen. Avatar taps
 * reach the same click handler, but its switch has no case for them.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;

public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvWeChatName)
    TextView tvWeChatName;
    @BindView(R.id.tvMobile)
    DrawableTextView tvMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userdetail;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        String nickName = UserManager.getInstance().getNickName();
        tvNickName.setText(nickName);
        // The WeChat name row shows the same nickname value; no separate source is read for it.
        tvWeChatName.setText(nickName);

        showMobile();

        Glide.with(this)
                .load(UserManager.getInstance().getAvatarUrl())
                .into(ivAvatar);
    }

    private void showMobile() {
        String mobile = "";
        // getMobile is reached only when EmptyUtils.isNotEmpty accepts the user info. Otherwise mobile
        // stays the empty string.
        if (EmptyUtils.isNotEmpty(UserManager.getInstance().getUserInfo())) {
            mobile = UserManager.getInstance().getUserInfo().getMobile();
        }
        // A mobile that EmptyUtils.isNotEmpty rejects shows "未绑定" instead of a formatted number.
        if (EmptyUtils.isNotEmpty(mobile)) {
            // The masking itself is done by StringUtils.maskString with the bounds 3 and 6; this
            // screen only shows its result.
            String formatMobile = StringUtils.maskString(mobile, 3, 6);
            tvMobile.setText(formatMobile);
        } else {
            tvMobile.setText("未绑定");
        }
    }

    /**
     * Both views route here, but only tvMobile has a case, so an avatar tap matches nothing and
     * does nothing.
     */
    @OnClick({R.id.ivAvatar, R.id.tvMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMobile:
                Intent intent = new Intent(this, ModifyMobileActivity.class);
                // Request code 100 is the value onActivityResult checks to know the phone screen
                // has closed.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is not checked, so the number is re-read even when the phone screen was
        // closed without a change.
        if (requestCode == 100) {
            showMobile();
        }
    }


}
