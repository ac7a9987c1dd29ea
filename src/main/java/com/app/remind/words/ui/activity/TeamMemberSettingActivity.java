/*
 * Shows and edits one team's settings: it reads a TeamBean from the launching intent, fetches the
 * team's current details from the server, fills five text fields and two switches, and enables the
 * save button only while the inputs differ from that fetched snapshot. Text watchers and switch
 * listeners call hasChanges, which compares each input with teamInfo, and updateSaveButton
 * restyles the button to match; the initializing flag mutes them while the fields are being
 * filled. Tapping the avatar runs pick, compress and upload, storing the resulting url in
 * coverUrl. Saving validates the inputs, sends all of them to modifyTeamInfo, posts an event bus
 * bundle and closes the screen.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.R;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.oldbean.SearchTeamResult;
import com.app.remind.words.oldbean.TeamBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.LunBanUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

/**
 * Needs a TeamBean extra keyed by TeamBean's simple class name; without it the screen shows a
 * toast and goes back.
 */
public class TeamMemberSettingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtTeamName)
    EditText edtTeamName;
    @BindView(R.id.cvTeamAvatar)
    CircleImageView cvTeamAvatar;
    @BindView(R.id.edtGrouperName)
    EditText edtGrouperName;
    @BindView(R.id.edtGrouperMobile)
    EditText edtGrouperMobile;
    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;
    @BindView(R.id.edtCompanyAddress)
    EditText edtCompanyAddress;
    @BindView(R.id.svCheckWhenJoin)
    SwitchView svCheckWhenJoin;
    @BindView(R.id.svNoCheckWhenDirectInvite)
    SwitchView svNoCheckWhenDirectInvite;
    @BindView(R.id.tvSaveSetting)
    ShapeTextView tvSaveSetting;

    /**
     * Team passed in the launching intent; supplies team_id to both requests, the avatar shown at
     * start, and the existing cover used when no new one is uploaded.
     */
    private TeamBean teamBean;
    private PhotoSelector photoSelector;
    /**
     * Server snapshot from getTeamInfo and the baseline for hasChanges; it stays null until a
     * successful response, so hasChanges returns false before then.
     */
    private SearchTeamResult teamInfo;

    //标记数据初始化
    private boolean initializing = true;

    /**
     * Shared by all five text fields: ignored while initializing, otherwise recomputes hasChanges,
     * so typing a value back to its original disables save again.
     */
    class AfterTextChanged implements EditTextUtils.AfterTextChangedListener {
        @Override
        public void afterTextChanged(Editable s) {
            if (initializing) {
                return;
            }
            if (hasChanges()) {
                updateSaveButton(true);
            } else {
                updateSaveButton(false);
            }
        }
    }

    /**
     * Changes only the button's look and enabled state: disabled uses a flat fill with muted text,
     * enabled uses a gradient fill, both with corner radius 24.
     */
    private void updateSaveButton(boolean canSave) {
        if (!canSave) {
            GradientDrawable gradientDrawable = new GradientDrawableBuilder(this)
                    .setSolidColor(Color.parseColor("#FFE9E9E9"))
                    .setCornerRadius(24)
                    .build();
            tvSaveSetting.setBackground(gradientDrawable);
            tvSaveSetting.setTextColor(Color.parseColor("#FF9B9B9B"));
            tvSaveSetting.setEnabled(false);
        } else {
            tvSaveSetting.setEnabled(true);
            GradientDrawable gradientDrawable = new GradientDrawableBuilder(this)
                    .setGradientColors(new int[]{Color.parseColor("#FFF3DCA8"), Color.parseColor("#FFE2B66F")}, 0)
                    .setCornerRadius(24)
                    .build();
            tvSaveSetting.setBackground(gradientDrawable);
            tvSaveSetting.setTextColor(Color.parseColor("#FF7B4E07"));
        }
    }

    private void initView() {
        tvTitle.setText("团队设置");
        SoftKeyboardUtils.init(this);
        // Hides the save button while the soft keyboard is shown and shows it again when the
        // keyboard closes.
        SoftKeyboardUtils.setOnSoftKeyboardChangeListener(this, new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChanged(int height, boolean show) {
                if (show) {
                    tvSaveSetting.setVisibility(View.GONE);
                } else {
                    tvSaveSetting.setVisibility(View.VISIBLE);
                }

            }
        });

        teamBean = (TeamBean) getIntent().getSerializableExtra(TeamBean.class.getSimpleName());
        // A missing extra fails this check: a toast is shown, the screen is left, and the request
        // is skipped because there is no team_id to send.
        if (EmptyUtils.isEmpty(teamBean)) {
            ToastUtils.show("teamId is empty");
            onBackPressed();
            return;
        }
        // getTeamInfo takes team_id and the user's token plus the shared common parameters.
        Map<String, String> map = ParamMapBuilder.of("team_id", teamBean.getTeam_id())
                .put("token", UserManager.getInstance().getToken())
                .putAll(ParamsUtils.commonParams()).build();


        // Runs asynchronously, so the fields are filled only in onSuccess, after onActivityCreate
        // has attached the listeners.
        RestApi.create(RestService1.class)
                .getTeamInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<SearchTeamResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<SearchTeamResult> r) {
                        // When isSuccess is false the server message is shown and teamInfo is not
                        // assigned, so on the first load hasChanges keeps returning false.
                        if (r.isSuccess()) {
                            teamInfo = r.getData();
                            if (teamInfo == null) {
                                ToastUtils.show("团队信息为空");
                                return;
                            }
                            edtTeamName.setText(teamInfo.getTeam_name());
                            // The avatar comes from the intent's TeamBean, not from the fetched
                            // snapshot.
                            loadTeamAvatar(teamBean);
                            edtGrouperName.setText(teamInfo.getContacts());
                            edtGrouperMobile.setText(teamInfo.getMobile());
                            edtCompanyName.setText(teamInfo.getCp_name());
                            edtCompanyAddress.setText(teamInfo.getCp_address());
                            // A switch is on only for the string "1"; any other value, including
                            // null, shows it off.
                            svCheckWhenJoin.setOpened("1".equals(teamInfo.getJoin_check()));
                            svNoCheckWhenDirectInvite.setOpened("1".equals(teamInfo.getTeamr_invite_check()));

                            // setText and setOpened above fire the listeners; clearing the flag
                            // 500 ms later keeps those calls from restyling the save button. The
                            // flag only goes from true to false, so this check stops repeat posts.
                            if (initializing) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        initializing = false;
                                    }
                                }, 500);
                            }
                        } else {
                            ToastUtils.show(r.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });

    }

    /**
     * Url of a newly uploaded cover, null until an upload succeeds. Once set, it makes hasChanges
     * true and replaces the team's existing cover on save.
     */
    private String coverUrl;

    /**
     * Returns true at the first input that differs from teamInfo, checked in this order: name,
     * uploaded cover, contacts, mobile, company name, company address, then both switches.
     */
    private boolean hasChanges() {
        if (teamInfo == null)
            return false;
        // An empty name field never counts as a change: with a server name of Alpha and the field
        // cleared, this test fails and the later checks decide.
        if (!edtTeamName.getText().toString().isEmpty() &&
                !edtTeamName.getText().toString().equals(teamInfo.getTeam_name())) {
            return true;
        }

        // Any successful upload counts as a change, even of the same picture.
        if (EmptyUtils.isNotEmpty(coverUrl))
            return true;

        // equals against a null server value is false, so a null contacts value counts as a change
        // even when the field is empty; the same holds for the next three fields.
        if (!edtGrouperName.getText().toString().equals(teamInfo.getContacts()))
            return true;

        if (!edtGrouperMobile.getText().toString().equals(teamInfo.getMobile()))
            return true;

        if (!edtCompanyName.getText().toString().equals(teamInfo.getCp_name()))
            return true;

        if (!edtCompanyAddress.getText().toString().equals(teamInfo.getCp_address()))
            return true;

        // Uses the same 1/0 encoding as the save request: with join_check "1" from the server and
        // the switch turned off, "0" differs and this returns true.
        if (!(svCheckWhenJoin.isOpened() ? "1" : "0").equals(teamInfo.getJoin_check())) {
            return true;
        }

        // The inverted test still gives "1" when open and "0" when closed.
        if (!(!svNoCheckWhenDirectInvite.isOpened() ? "0" : "1").equals(teamInfo.getTeamr_invite_check())) {
            return true;
        }
        return false;
    }

    /**
     * Order of choice: a non-empty cover url is loaded with Glide; otherwise a round drawable
     * showing the first character of the name; otherwise the app logo.
     */
    private void loadTeamAvatar(TeamBean team) {

        if (EmptyUtils.isEmpty(team.getTeam_cover())) {
            if (EmptyUtils.isNotEmpty(team.getTeam_name())) {
                //显示出团队名称的第一个字符头像
                String name = team.getTeam_name().substring(0, 1);
                // substring(0, 1) takes the first UTF-16 char; the drawable is 32dp square with
                // 16dp text, converted to pixels for this device.
                TextDrawable textDrawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#FF2D2D2D"))
                        .fontSize(DensityUtils.dpToPx(this, 16))
                        .width(DensityUtils.dpToPx(this, 32))
                        .height(DensityUtils.dpToPx(this, 32))
                        .endConfig()
                        .buildRound(name, Color.parseColor("#FFFADB22"));
                cvTeamAvatar.setImageDrawable(textDrawable);
            } else {
                cvTeamAvatar.setImageResource(R.mipmap.ic_app_logo);
            }

        } else {
            Glide.with(this).load(team.getTeam_cover()).into(cvTeamAvatar);
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast, so nothing is sent unless
     * every check passes. The name and a cover are required; the other four fields are
     * length-checked only when EmptyUtils reports them non-empty.
     */
    private void saveTeamInfo() {
        if (EmptyUtils.isEmpty(edtTeamName)) {
            ToastUtils.show("请填写团队名称");
            return;
        }
        // A name needs at least 2 characters, so a one-character name is rejected here.
        if (edtTeamName.getText().length() < 2) {
            ToastUtils.show("团队名称字数长度最小为2");
            return;
        }

        // Either a new upload or the team's existing cover is enough.
        if (EmptyUtils.isEmpty(coverUrl) && EmptyUtils.isEmpty(teamBean.getTeam_cover())) {
            ToastUtils.show("请上传团队头像");
            return;
        }


        if (EmptyUtils.isNotEmpty(edtGrouperName) && edtGrouperName.getText().length() < 2) {
            ToastUtils.show("团长姓名字数长度最小为2");
            return;
        }

        // A mobile number passes only at exactly 11 characters; 10 or 12 are both rejected.
        if (EmptyUtils.isNotEmpty(edtGrouperMobile) && edtGrouperMobile.getText().toString().length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }

        if (EmptyUtils.isNotEmpty(edtCompanyName) && edtCompanyName.getText().length() < 2) {
            ToastUtils.show("公司名称字数长度最小为2");
            return;
        }

        if (EmptyUtils.isNotEmpty(edtCompanyAddress) && edtCompanyAddress.getText().length() < 2) {
            ToastUtils.show("公司地址字数长度最小为2");
            return;
        }
        // Assigned once in either branch, so it is effectively final and can be captured by the
        // observer below; a new upload wins over the existing cover.
        String teamCoverUrl;
        if (EmptyUtils.isNotEmpty(coverUrl))
            teamCoverUrl = coverUrl;
        else
            teamCoverUrl = teamBean.getTeam_cover();
        // Sends every field, changed or not, with the switch states in the same 1/0 encoding
        // hasChanges uses.
        Map<String, String> map = ParamMapBuilder.of("team_id", teamBean.getTeam_id())
                .put("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("token", UserManager.getInstance().getToken())
                .put("team_name", edtTeamName.getText().toString())
                .put("team_cover", teamCoverUrl)
                .put("cp_name", edtCompanyName.getText().toString())
                .put("cp_address", edtCompanyAddress.getText().toString())
                .put("contacts", edtGrouperName.getText().toString())
                .put("mobile", edtGrouperMobile.getText().toString())
                .put("join_check", svCheckWhenJoin.isOpened() ? "1" : "0")
                .put("teamr_invite_check", !svNoCheckWhenDirectInvite.isOpened() ? "0" : "1")
                .putAll(ParamsUtils.commonParams())
                .build();

        RestApi.create(RestService1.class)
                .modifyTeamInfo(map)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> r) {
                        // On success the new id, name, cover and contact name are posted as
                        // actionModifyTeamInfo, then the screen closes; name and contact are read
                        // from the fields again at response time.
                        if (r.isSuccess()) {
                            ToastUtils.show("团队信息修改成功");
                            EventBundle bundle = new EventBundle("actionModifyTeamInfo");
                            bundle.put("team_id", teamBean.getTeam_id());
                            bundle.put("team_name", edtTeamName.getText().toString());
                            bundle.put("team_cover", teamCoverUrl);
                            bundle.put("team_grouper_name", edtGrouperName.getText().toString());
                            EventBusUtils.post(bundle);
                            onBackPressed();
                        } else {
                            ToastUtils.show(r.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });

    }

    /**
     * Shows a loading dialog until onComplete. On success it stores and displays the returned url
     * and enables save directly, without calling hasChanges; on failure it shows a toast.
     */
    private void uploadCover(File file) {
        // The dialog is shown before the upload starts and dismissed in onComplete on both
        // outcomes.
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper UPYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");
        // Uploads under the current user's id into a fixed remote directory, keeping the
        // compressed file's name.
        UPYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(),
                file,
                "/ticibao/team/cover",
                file.getName(),

                new UPYunUpLoadHelper.UpLoadListener() {
                    // Progress is ignored, so the loading dialog shows no percentage.
                    @Override
                    public void onProgress(long uploaded, long total, int percent) {

                    }

                    @Override
                    public void onComplete(boolean success, String url, File file, Response response, Exception e) {
                        // Dismissed before the success check so a failed upload also closes the
                        // dialog.
                        loadingHelper.dismiss();
                        if (!success) {
                            ToastUtils.show("头像上传失败");
                            return;
                        }
                        // Once set, coverUrl makes hasChanges true for the rest of the screen's
                        // life, so later edits cannot disable save again.
                        coverUrl = url;
                        Glide.with(TeamMemberSettingActivity.this)
                                .load(coverUrl)
                                .into(cvTeamAvatar);
                        updateSaveButton(true);
                    }
                }
        );
    }

    /**
     * Order matters: initView reads teamBean and starts the fetch, initPhotoSelector creates
     * photoSelector before any result callback needs it, and the listeners are attached before the
     * asynchronous fetch fills the fields.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        initView();
        initPhotoSelector();
        edtTeamName.addTextChangedListener(new AfterTextChanged());
        edtGrouperName.addTextChangedListener(new AfterTextChanged());
        edtGrouperMobile.addTextChangedListener(new AfterTextChanged());
        edtCompanyName.addTextChangedListener(new AfterTextChanged());
        edtCompanyAddress.addTextChangedListener(new AfterTextChanged());

        svNoCheckWhenDirectInvite.setOnStateChangedListener(new SwitchStateChangedListener());
        svCheckWhenJoin.setOnStateChangedListener(new SwitchStateChangedListener());

        // Opens TeamMemberVipActivity for the same team with its renew flag set.
        findViewById(R.id.tvReNew).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(v.getContext(), TeamMemberVipActivity.class);
                intent.putExtra(TeamBean.class.getSimpleName(), teamBean);
                intent.putExtra(TeamMemberVipActivity.extraIsReNew, true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so photoSelector can receive the picked photo; it must already exist, which
        // onActivityCreate ensures.
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to photoSelector in the same way as activity results.
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Same rule as AfterTextChanged for both switches and both directions: ignored while
     * initializing, otherwise save is enabled only if hasChanges.
     */
    class SwitchStateChangedListener implements SwitchView.OnStateChangedListener {
        @Override
        public void toggleToOn(SwitchView view) {
            if (initializing) {
                return;
            }
            if (hasChanges()) {
                updateSaveButton(true);
            } else {
                updateSaveButton(false);
            }
        }

        @Override
        public void toggleToOff(SwitchView view) {
            if (initializing) {
                return;
            }
            if (hasChanges()) {
                updateSaveButton(true);
            } else {
                updateSaveButton(false);
            }
        }
    }

    /**
     * Reached through the binding's debouncing click listeners on these two views.
     */
    @OnClick({R.id.cvTeamAvatar, R.id.tvSaveSetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvTeamAvatar:
                // Opens the photo picker; a chosen photo comes back through the callback set up in
                // initPhotoSelector.
                photoSelector.createSelectDialog(true, 0, 0, "");
                break;
            case R.id.tvSaveSetting:
                saveTeamInfo();
                break;
        }
    }

    private void initPhotoSelector() {
        // Pick, compress, upload: the compressed file, not the picked one, is uploaded; a
        // compression failure goes to ThrowableUtils and nothing is uploaded.
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return TeamMemberSettingActivity.this;
            }

            @Override
            public void onPhotoSelected(File path, String tag) {
                LunBanUtils.getInstance(TeamMemberSettingActivity.this).compress(path.getPath(), new LunBanUtils.CompressCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        uploadCover(file);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
            }
        });
    }


    /**
     * Layout for this screen; it must contain every id the binding looks up, plus tvReNew.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_teammbersetting;
    }
}
