/*
 * Creates a team for an order number passed in the intent: the user picks an avatar image, which
 * is compressed, uploaded and shown, then enters a name, sets two approval switches and submits.
 * The avatar runs from PhotoSelector through LunBanUtils compression to uploadCover, which stores
 * the uploaded image's URL in coverUrl. submitCreateTeam will not send until both a name and
 * coverUrl exist. A successful createTeam posts an actionCreateTeamSuccess event on the default
 * EventBus and leaves the screen, while activity and permission results are passed on to
 * PhotoSelector.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.LunBanUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TeamCreatedActivity extends BaseActivity {
    /**
     * Intent extra key for the order number, later sent as out_trade_no when the team is created.
     */
    public static final String EXTRA_ORDER_NO = "extraOrderNo";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cvTeamAvatar)
    CircleImageView cvTeamAvatar;
    @BindView(R.id.edtTeamName)
    EditText edtTeamName;
    @BindView(R.id.svNoCheckWhenDirectInvite)
    SwitchView svNoCheckWhenDirectInvite;
    @BindView(R.id.svCheckWhenJoin)
    SwitchView svCheckWhenJoin;
    @BindView(R.id.tvCreateTeam)
    ShapeTextView tvCreateTeam;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("新建团队");

        // Without an order number setup stops here, so photoSelector is never created and the
        // avatar click handler skips it.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        if (EmptyUtils.isEmpty(orderNo)) {
            ToastUtils.show("order no is Empty");
            return;
        }

        // Each picked photo is compressed before it is uploaded; a failed compression is only
        // printed and leaves coverUrl unchanged.
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public void onPhotoSelected(File path, String str) {
                LunBanUtils.getInstance(TeamCreatedActivity.this).compress(path.getPath(),
                        new LunBanUtils.CompressCallBack() {
                            @Override
                            public void onSuccess(File targetFile) {
                                uploadCover(targetFile);
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                ThrowableUtils.print(e);
                            }
                        });
            }

            // Gives the selector this activity as its context.
            @Override
            public Context getContext2() {
                return TeamCreatedActivity.this;
            }

        });

    }

    private PhotoSelector photoSelector;

    /**
     * Set once from the intent and sent unchanged with every create request.
     */
    private String orderNo;
    /**
     * Empty until an upload succeeds; a later successful upload replaces it.
     */
    private String coverUrl;

    /**
     * Remote folder for cover uploads; each file keeps its compressed file name.
     */
    public static final String COVER_UPLOAD_PATH = "/ticibao/team/cover";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to photoSelector, whatever its request code.
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.cvTeamAvatar, R.id.tvCreateTeam})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvTeamAvatar:
                if (photoSelector != null) {
                    // Opens the photo source dialog; a chosen file arrives in onPhotoSelected.
                    photoSelector.createSelectDialog(true, 0, 0, "");
                }
                break;
            case R.id.tvCreateTeam:
                submitCreateTeam();
                break;
        }
    }

    private void submitCreateTeam() {
        // The name is checked first, then the cover. coverUrl is set only after an upload
        // succeeds.
        if (EmptyUtils.isTextEmpty(edtTeamName)) {
            ToastUtils.show("请填写团队名称");
            return;
        }

        if (EmptyUtils.isEmpty(coverUrl)) {
            ToastUtils.show("请上传团队头像");
            return;
        }

        // out_trade_no is added through with() and the rest through md5Hex; each switch becomes
        // "1" when opened and "0" otherwise, e.g. an open join switch sends join_check as "1", and
        // the common params are appended last.
        Map<String, String> paramsMap = ParamMapBuilder
                .with("out_trade_no", orderNo)
                .md5Hex("team_name", edtTeamName.getText().toString())
                .md5Hex("team_cover", coverUrl)
                .md5Hex("user_id", UserManager.getInstance().getTiCiBaoUId())
                .md5Hex("join_check", svCheckWhenJoin.isOpened() ? "1" : "0")
                .md5Hex("teamr_invite_check", svNoCheckWhenDirectInvite.isOpened() ? "1" : "0")
                .md5Hex("token", UserManager.getInstance().getToken())

                .putAll(ParamsUtils.buildCommonParams())
                .build();

        RestApi.create(RestService1.class)
                .createTeam(paramsMap)
                .compose(RxHelper.ioMain())
                .subscribe(new RespObserver<Object>(TeamCreatedActivity.this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> responseData) {
                        if (responseData.isSuccess()) {
                            ToastUtils.show("创建成功");
                            // Other screens learn of the new team through this event, and
                            // onBackPressed then closes this one.
                            EventBus.getDefault().post(new EventBundle("actionCreateTeamSuccess"));
                            onBackPressed();
                        } else {
                            // On failure the server message is shown and the screen stays open
                            // with its input, so the user can submit again.
                            ToastUtils.show(responseData.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }
                });
    }

    private void uploadCover(File targetFile) {
        // A new loading dialog is made for each upload and shown before the request starts.
        final LoadingHelper loading = new LoadingHelper(this);
        UPYunUpLoadHelper helper = new UPYunUpLoadHelper();
        loading.show("上传中...");
        // Uploads under the current user's id to COVER_UPLOAD_PATH with the compressed file's own
        // name.
        helper.uploadFile(UserManager.getInstance().getTiCiBaoUId(),
                targetFile,
                COVER_UPLOAD_PATH,
                targetFile.getName(),
                new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onComplete(boolean isSuccess,
                                  String imgUrl,
                                  File targetFile,
                                  Response response, Exception error) {
                        // The loading dialog is dismissed on every completion; a success sets
                        // coverUrl, which submitCreateTeam checks and sends as team_cover.
                        loading.dismiss();
                        if (!isSuccess) {
                            return;
                        }
                        coverUrl = imgUrl;
                        // Shows the uploaded URL rather than the local file, so the avatar
                        // reflects what will be sent as team_cover.
                        Glide.with(TeamCreatedActivity.this).load(coverUrl).into(cvTeamAvatar);
                    }

                    @Override
                    public void onProgress(long increment, long progress, int percentage) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamcreate;
    }
}
