package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.words.R;
import com.bumptech.glide.Glide;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.DrawableTextView;

import java.io.File;

import okhttp3.Response;

/**
 * Shows the logged-in user's name, mobile and avatar, all read from UserManager. A tap on the avatar
 * picks a new picture, uploads it to the cloud storage and keeps and shows its URL.
 */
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
    private PhotoSelector photoSelector;

    @Override
    public int getLayoutId() {
        return R.layout.activity_userdetail;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        String nickName = UserManager.getInstance().getNickName();
        tvNickName.setText(nickName);
        // The nick name fills both the nick name and WeChat name fields.
        tvWeChatName.setText(nickName);

        String mobile = "";
        // getMobile is reached only when EmptyUtils.c accepts the user info. Otherwise mobile
        // stays the empty string.
        if (EmptyUtils.c(UserManager.getInstance().getUserInfo())) {
            mobile = UserManager.getInstance().getUserInfo().getMobile();
        }
        // A mobile that EmptyUtils.c rejects shows "未绑定" instead of a formatted number.
        if (EmptyUtils.c(mobile)) {
            String formatMobile = StringUtils.z(mobile, 3, 6);
            tvMobile.setText(formatMobile);
        } else {
            tvMobile.setText("未绑定");
        }

        Glide.with(this)
                .load(UserManager.getInstance().getAvatarUrl())
                .into(ivAvatar);
    }

    @OnClick({R.id.ivAvatar, R.id.tvMobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAvatar:
                if (photoSelector == null) {
                    photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
                        @Override
                        public void onPhotoSelected(File file, String extraTag) {
                            uploadAvatar(file);
                        }

                        @Override
                        public Context getContext2() {
                            return UserDetailActivity.this;
                        }
                    });
                }
                photoSelector.createSelectDialog(true, 0, 0, "");
                break;
            case R.id.tvMobile:
                Intent intent = new Intent(this, ModifyMobileActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }



    private void uploadAvatar(File file) {
        new UPYunUpLoadHelper().uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, "avatar", file.getName(),
                new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onComplete(boolean isSuccess, String url, File file, Response response, Exception e) {
                        if (!isSuccess) {
                            ToastUtils.show("头像上传失败");
                            return;
                        }
                        UserInfo info = UserManager.getInstance().getUserInfo();
                        info.setHeadimgurl(url);
                        UserManager.getInstance().saveUserInfo(info);
                        Glide.with(UserDetailActivity.this).load(url).into(ivAvatar);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoSelector != null) {
            photoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (photoSelector != null) {
            photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
