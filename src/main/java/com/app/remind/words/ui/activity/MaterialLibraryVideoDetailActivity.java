/*
 * Plays one material's video and lets the user download it, share it, or open a follow-up course
 * screen with it. onActivityCreate reads the material from the intent, sets up the player and
 * wires the buttons. Downloads go through requestDownload. VIP users download directly. Other
 * users need a positive material_download_num quota from their fetched user info; a successful
 * download then reports one use to the server, and with no quota a guide dialog is built whose
 * share action calls shareMaterial. The player is paused, resumed and released along with the
 * activity's lifecycle.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DrawableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

public class MaterialLibraryVideoDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.tvVideoName)
    TextView tvVideoName;
    @BindView(R.id.llBoard)
    LinearLayout llBoard;

    /**
     * Material passed in through the intent. It is set once in onActivityCreate and read by the
     * download, share and course actions.
     */
    private MaterialPage.DataBean material;


    @Override
    public int getLayoutId() {
        return R.layout.activity_materiallibraryvideodetail;
    }

    /**
     * Shows the download dialog for a material that has a URL and, when isRecord is true, reports
     * the finished download to the server. If the title contains a dot, the local file name
     * becomes the part before the first dot. For example, "intro.v2.mp4" gives "intro".
     */
    private void downloadMaterial(MaterialPage.DataBean material,boolean isRecord){

        if(EmptyUtils.isEmpty(material.getMaterial_url())){
            ToastUtils.show("下载链接异常");
            return;
        }
        MaterialDownLoadDialog dialog = new MaterialDownLoadDialog(this);
        if(EmptyUtils.isNotEmpty(material.getTitle())&&material.getTitle().contains(".")) {
            material.setLocalFileName(material.getTitle().substring(0,material.getTitle().indexOf(".")));
        }
        // The completion dialog opens with the saved file path. The report sends value
        // "material_download_num", and its result is ignored.
        dialog.showDownload(this.material, 2, true, null, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String filePath, MaterialDownLoadDialog dialog) {
                new DownLoadCompleteTipDialog(MaterialLibraryVideoDetailActivity.this).showDownloadedFile(filePath);
                if (isRecord) {
                    Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).put("value", "material_download_num").putAll(ParamsUtils.buildCommonParams()).buildSigned();
                    RestApi.create(RestService2.class).noMemberNumberCuts(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(null) {
                        @Override
                        protected void onSuccess(ResponseData<Object> data) {

                        }

                        @Override
                        protected void onThrowable(Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * VIP users download without recording. Other users download with recording only when their
     * fetched attach data shows a quota above zero. For example, a quota of 0 leads to the guide
     * dialog instead.
     */
    private void requestDownload(){
        if (!Utils.isPayVipUser(this)) {
            ApiRequest.getUserInfo(new RespObserver<UserInfo>(this) {
                @Override
                protected void onSuccess(ResponseData<UserInfo> data) {
                    if (data.isSuccess()) {
                        // A successful response with no user data shows a toast and downloads
                        // nothing. An unsuccessful response does nothing at all.
                        if (data.getData() == null) {
                            ToastUtils.show("userInfo is Empty");
                        } else {
                            UserInfo.Attach attach = data.getData().getAttach();
                            if(attach!=null&&attach.getMaterial_download_num()>0){
                                downloadMaterial(material,true);
                            }else{
                                new PayVipGuideDialog(MaterialLibraryVideoDetailActivity.this).setShareCallBack(new PayVipGuideDialog.ShareCallBack() {
                                    @Override
                                    public void onShare() {
                                        shareMaterial();
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                protected void onThrowable(Throwable t) {
                    ThrowableUtils.handle(t);
                }
            });

        }else{
            downloadMaterial(material,false);
        }
    }

    /**
     * Requests share data for this material with the parameters token, material_id and the action
     * "material". It then turns the returned object into JSON with Gson and hands it to
     * JSNativeController.share. Empty data is skipped without a message.
     */
    private void shareMaterial() {
        ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
        builder.put("token", UserManager.getInstance().getToken());
        builder.put("material_id", material.getId() + "");
        builder.put("action", "material");
        builder.putAll(ParamsUtils.buildCommonParams());

        RestApi.create(RestService2.class).getShareInfo(builder.buildSigned()).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<H5ShareBean>(this) {
            @Override
            protected void onSuccess(ResponseData<H5ShareBean> data) {
                if (data.isSuccess()) {
                    if(EmptyUtils.isEmpty(data.getData())) return;
                    JSNativeController jsNativeController = new JSNativeController();
                    jsNativeController.share(new Gson().toJson(data.getData()));
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        // The intent extra is keyed by the simple class name of MaterialPage.DataBean, the same
        // key used when this screen starts the course screen.
        material = (MaterialPage.DataBean) getIntent().getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
        // Without a material the screen closes before any view or player setup.
        if(material==null){
            onBackPressed();
            return;
        }
        String extraTitle = getIntent().getStringExtra("title");
        // Uses the "title" extra when it is present, and otherwise a fixed default title.
        tvTitle.setText(EmptyUtils.isNotEmpty(extraTitle)?extraTitle:"视频详情");
        tvVideoName.setText(material.getTitle());
        videoView = findViewById(R.id.videoView);
        videoView.setPlayerBackgroundColor(Color.WHITE);
        videoView.setUrl(material.getVideo_url());
        // The video name shows only once the player reports a video size.
        videoView.setOnVideoSizeChangedListener(new VideoView.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                tvVideoName.setVisibility(View.VISIBLE);
            }
        });
        videoView.start();

        // The controller is attached after start has been called. It uses an empty title and the
        // two default flags shown.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false, true);
        videoView.setVideoController(controller);

        TextView tvDownLoad = findViewById(R.id.tvDownLoad);
        // When the static flag is false, the download button gets a fixed dark background.
        if(!MaterialLibraryActivity.isActive){
            DrawableUtils.setViewBackgroundColor(tvDownLoad, Color.parseColor("#FF2D2D2D"));
        }
        tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestDownload();
            }
        });
        findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMaterial();
            }
        });
        findViewById(R.id.tvVirtualTake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course screen only after the VIP check passes; otherwise the click
                // does nothing.
                if(!Utils.checkVipOrShowDialog(v.getContext()))return;
                startActivity(new Intent(v.getContext(), VirtualTakeCourseActivity.class)
                        .putExtra(MaterialPage.DataBean.class.getSimpleName(), material));
            }
        });
    }

    //-----------------播放器生命周期管理---------------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the base class has finished its own teardown.
        videoView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }
}
