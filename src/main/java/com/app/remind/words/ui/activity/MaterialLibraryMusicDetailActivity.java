/*
 * Plays a library audio item and lets the user download or share it. Playback starts when the
 * screen opens: a play/pause button toggles the single AudioPlayer, player callbacks move the seek
 * bar as a percentage, and dragging the bar seeks by that percentage. The download button checks
 * membership or remaining free downloads, runs the download dialog, and reports a used free
 * download on success; share requests a payload and passes it on as JSON. The player is paused in
 * onPause and released in onDestroy.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserInfo;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.R;
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.dialogpop.PayVipGuideDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.listener.OnSimpleSeekBarChangeListener;
import com.app.remind.words.ui.webview.JSNativeController;
import com.app.remind.words.util.AudioPlayer;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

public class MaterialLibraryMusicDetailActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tvTotalTime)
    TextView tvTotalTime;

    private MaterialPage.DataBean material;
    /**
     * A single player per screen instance, created with the activity and released in onDestroy.
     */
    private AudioPlayer audioPlayer = new AudioPlayer();

    /**
     * 下载素材资料
     */
    private void downloadMaterial(MaterialPage.DataBean material, boolean isRecordDownload) {
        // Unlike the document screen there is no file-type branch: every audio item downloads
        // through the dialog and needs a material_url.
        if (EmptyUtils.isEmpty(material.getMaterial_url())) {
            ToastUtils.show("下载链接异常");
            return;
        }
        MaterialDownLoadDialog materialDownLoadDialog = new MaterialDownLoadDialog(this);
        if (EmptyUtils.isNotEmpty(material.getTitle()) && material.getTitle().contains(".")) {
            // Strips from the first dot on to make the local name, e.g. "song.mp3" becomes "song".
            material.setLocalFileName(material.getTitle().substring(0, material.getTitle().indexOf(".")));
        }
        // Passes the field rather than the parameter; the only caller passes the field itself, so
        // the local name set above applies to the same object.
        materialDownLoadDialog.showDownload(this.material, 3, true, null, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String localFilePath, MaterialDownLoadDialog dialog) {
                DownLoadCompleteTipDialog downLoadCompleteTipDialog = new DownLoadCompleteTipDialog(MaterialLibraryMusicDetailActivity.this);
                downLoadCompleteTipDialog.showDownloadedFile(localFilePath);
                // Counting happens only for non-members and only after the file is saved.
                if (isRecordDownload) {
                    Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).put("value", "material_download_num").
                            putAll(ParamsUtils.buildCommonParams()).buildSigned();
                    RestApi.create(RestService2.class).noMemberNumberCuts(params)
                            .compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(null) {
                        @Override
                        protected void onSuccess(ResponseData<Object> t) {
                        }

                        @Override
                        protected void onThrowable(Throwable throwable) {
                        }
                    });
                }
            }

            @Override
            public void onError() {
                // On failure the dialog is closed here instead of being left open.
                if (materialDownLoadDialog != null) {
                    materialDownLoadDialog.dismiss();
                }
            }
        });
    }


    //--- audio----

    //audio
    private void initAudioPlayer() {
        // The outer catch covers listener setup; a playback failure is handled separately so the
        // controls are still wired.
        try {
            try {
                // Playback starts right away with id "1", and the icon switches to pause; any
                // failure leaves the play icon and a toast.
                audioPlayer.play("1", material.getMaterial_url());
                ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_pause);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("播放失败");
                ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
            }
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles on the player's real state rather than the icon, so the two stay in
                    // step after completion or onPause.
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.pause();
                        ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
                    } else {
                        try {
                            // Only IOException is caught here; on failure the method returns
                            // before the icon changes, so it keeps showing play.
                            audioPlayer.play("1", material.getMaterial_url());
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtils.show("播放失败");
                            return;
                        }
                        ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_pause);
                    }
                }
            });
            audioPlayer.setPlayOperatorListener(new AudioPlayer.PlayOperatorListener() {
                @Override
                public void onPositionChanged(int position) {

                }

                @Override
                public void onPrepared() {

                }

                @Override
                public void onProgress(int current, int total) {
                    //获取进度
                    seekBar.setProgress((int) ((current * 1.0f / total) * 100));
                }

                @Override
                public void onCompletion() {
                    // At the end the icon and bar reset, so the next tap starts playing again.
                    ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
                    seekBar.setProgress(0);
                }
            });
            seekBar.setOnSeekBarChangeListener(new SeekBarChangeCallBack());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the touch-release event is used, so the player seeks once per drag instead of on every
     * progress step.
     */
    class SeekBarChangeCallBack extends OnSimpleSeekBarChangeListener {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Logger.debug("" + ((float) seekBar.getProgress()) * 1.0f / 100);
            // Turns the bar's percentage into a fraction for the player, e.g. progress 40 seeks to
            // 0.4 of the track.
            audioPlayer.seekTo(((float) seekBar.getProgress()) * 1.0f / 100);
        }
    }

//--- audio---

    //下载的前置条件检查:是否是会员,非会员是否还有下载次数
    private void checkDownloadPermission() {
        // Members download without being counted; for others, fresh user info supplies the
        // remaining free download count.
        if (!Utils.isPayVipUser(this)) {
            ApiRequest.getUserInfo(new RespObserver<UserInfo>(this) {
                @Override
                protected void onSuccess(ResponseData<UserInfo> t) {
                    if (t.isSuccess()) {
                        if (t.getData() == null) {
                            ToastUtils.show("userInfo is Empty");
                            return;
                        }
                        UserInfo.Attach attach = t.getData().getAttach();
                        // A missing attach block or a count of zero or less leads to the
                        // membership guide.
                        if (attach != null && attach.getMaterial_download_num() > 0) {
                            //如果非会员仍有下载次数,开始下载
                            downloadMaterial(material, true);
                        } else {
                            // Builds the guide dialog with its share action wired to shareMaterial
                            // as the alternative to paying.
                            new PayVipGuideDialog(MaterialLibraryMusicDetailActivity.this)
                                    .setShareCallBack(new PayVipGuideDialog.ShareCallBack() {
                                        @Override
                                        public void onShare() {
                                            shareMaterial();
                                        }
                                    });
                        }
                    }
                }

                @Override
                protected void onThrowable(Throwable throwable) {
                    ThrowableUtils.print(throwable);
                }
            });

        } else {
            //如果是会员，开始下载
            downloadMaterial(material, false);
        }
    }

//---分享---

    private void shareMaterial() {
        // Asks the server for share data for this material with action "material", then passes the
        // result as JSON to JSNativeController.share. Empty data does nothing, and a failed
        // response shows the server message.
        ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
        builder.put("token", UserManager.getInstance().getToken());
        //material_id ，素材id
        builder.put("material_id", "" + material.getId());
        //action ，点击按钮动作，material 素材点击
        builder.put("action", "material");
        builder.putAll(ParamsUtils.buildCommonParams());
        RestApi.create(RestService2.class).getShareInfo(builder.buildSigned())
                .compose(RxHelper.transformer())
                .subscribe(new RespObserver<H5ShareBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<H5ShareBean> t) {
                        if (t.isSuccess()) {
                            if (EmptyUtils.isEmpty(t.getData())) {
                                return;
                            }
                            new JSNativeController().share(new Gson().toJson(t.getData()));
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.print(throwable);
                    }
                });
    }
//---分享---

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The material must be in the intent under the simple class name of MaterialPage.DataBean;
        // it is dereferenced right after without a null check.
        material = (MaterialPage.DataBean) getIntent().getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
        int pos = getIntent().getIntExtra("pos", 0);
        tvTitle.setText(material.getTitle());
        // The displayed total time comes from the bean's duration text, not from the player.
        tvTotalTime.setText(material.getDuration());
        // Called after material is set, because both the first play and the toggle read its URL.
        initAudioPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player after super.onDestroy ends playback for good; the field is never
        // set to null, so it is not reused.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing on leave and resetting the icon means the audio does not resume by itself when
        // the user comes back.
        if (audioPlayer != null) {
            audioPlayer.pause();
            ivPlay.setImageResource(R.drawable.icon_materiallibrary_adudio_play);
        }
    }

    @OnClick({R.id.tvShare, R.id.tvDownLoad})
    public void onViewClicked(View view) {
        // Share and download both arrive here and are told apart by view id.
        switch (view.getId()) {
            case R.id.tvShare://分享
                shareMaterial();
                break;
            case R.id.tvDownLoad://下载
                checkDownloadPermission();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout whose views the generated binding looks up by id.
        return R.layout.activity_musicdetail;
    }
}
