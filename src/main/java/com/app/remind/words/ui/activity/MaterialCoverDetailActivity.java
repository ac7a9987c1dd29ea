/*
 * Shows one cover material passed in through the intent, lists its images, and lets the user
 * download or share it. onActivityCreate reads the material into coverData, and the click handlers
 * later read that field. The download button goes through checkAndDownload. Paying VIP users go
 * straight to downloadMaterial, while other users first fetch their profile to check a
 * free-download count. Once a free download is saved, it is reported to the server. Sharing asks
 * the server for share data and passes it as JSON to JSNativeController.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.remind.words.ui.adapter.MaterialCoverDetailAdapter;
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.Map;

public class MaterialCoverDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvDownLoad)
    ShapeTextView tvDownLoad;
    @BindView(R.id.tvMaterialTitle)
    TextView tvMaterialTitle;
    @BindView(R.id.tvMaterialPicCount)
    TextView tvMaterialPicCount;
    private MaterialCoverDetailAdapter adapter;

    /**
     * Material shown on this screen, read from the intent extra "data". It is null when that extra
     * is missing, and the display, download and share paths each check for null before reading it.
     */
    MaterialPage.DataBean coverData;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("封面详情");
        // getSerializableExtra returns null when no "data" extra was put. The cast throws
        // ClassCastException if a different Serializable type sits under that key.
        coverData = (MaterialPage.DataBean) getIntent().getSerializableExtra("data");
        adapter = new MaterialCoverDetailAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The list is bound before the null check, so with no material the adapter is handed null
        // rather than being left unbound.
        adapter.bind(coverData == null ? null : coverData.getSourceList());
        if (coverData != null) {
            tvMaterialTitle.setText(coverData.getTitle());
            // A null or empty source list counts as 0. For a list of 3 the label reads （共3张）.
            tvMaterialPicCount.setText("（共" + (EmptyUtils.isEmpty(coverData.getSourceList()) ? 0 : coverData.getSourceList().size()) + "张）");
            // More than one image picks the multi-image label. A single image, an empty list or a
            // null list gets the single-image label. With no material at all, neither label is
            // set.
            if (coverData.getSourceList() != null && coverData.getSourceList().size() > 1) {
                tvDownLoad.setText("下载多张图");
            } else {
                tvDownLoad.setText("下载图片");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_matericalcoverydetail;
    }


    /**
     * Both buttons share one handler and the view id picks the flow. Ids outside the two cases do
     * nothing.
     */
    @OnClick({R.id.tvShare, R.id.tvDownLoad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                shareMaterial();
                break;
            case R.id.tvDownLoad:
                checkAndDownload();
                break;
        }
    }

    private void checkAndDownload() {
        // Paying VIP users skip the server check and download with isCut false, so no free
        // download is spent.
        if (!Utils.isPayVipUser(this)) {
            // Non-VIP users may only download while they still have free downloads left
            ApiRequest.getUserInfo(new RespObserver<UserInfo>(this) {
                @Override
                protected void onSuccess(ResponseData<UserInfo> data) {
                    // An unsuccessful response falls through silently: no download, no dialog and
                    // no toast.
                    if (data.isSuccess()) {
                        if (data.getData() == null) {
                            ToastUtils.show("userInfo is Empty");
                            return;
                        }
                        UserInfo.Attach attach = data.getData().getAttach();
                        // A missing attach block is treated like a count of zero. With a count of
                        // 2 the download runs with isCut true. With 0 the VIP guide dialog is
                        // built instead.
                        if (attach != null && attach.getMaterial_download_num() > 0) {
                            downloadMaterial(coverData, true);
                        } else {
                            PayVipGuideDialog payVipGuideDialog = new PayVipGuideDialog(MaterialCoverDetailActivity.this);
                            // The guide's share callback reuses shareMaterial, so sharing from the
                            // guide sends the same request as the share button.
                            payVipGuideDialog.setShareCallBack(new PayVipGuideDialog.ShareCallBack() {
                                @Override
                                public void onShare() {
                                    shareMaterial();
                                }
                            });
                        }
                    }
                }

                @Override
                protected void onThrowable(Throwable e) {
                    ThrowableUtils.handle(e);
                }
            });
        } else {
            downloadMaterial(coverData, false);
        }

    }

    /**
     * Downloads the material through MaterialDownLoadDialog. When isCut is true, it reports the
     * spent free download after the file is saved. Both callers pass the coverData field, so the
     * parameter and this.coverData are the same object and the file name set below reaches the
     * dialog. A null material or an empty material_url only shows a toast.
     */
    private void downloadMaterial(MaterialPage.DataBean coverData, boolean isCut) {
        if (coverData != null && !EmptyUtils.isEmpty(coverData.getMaterial_url())) {
            MaterialDownLoadDialog materialDownLoadDialog = new MaterialDownLoadDialog(MaterialCoverDetailActivity.this);
            if (EmptyUtils.isNotEmpty(coverData.getTitle()) && coverData.getTitle().contains(".")) {
                // The local file name is the title up to its first dot: a title of
                // "spring.cover.png" gives "spring". A title without a dot leaves the local name
                // as it was.
                coverData.setLocalFileName(coverData.getTitle().substring(0, coverData.getTitle().indexOf(".")));
            }
            materialDownLoadDialog.showDownload(this.coverData, 1, true, null, new MaterialDownLoadDialog.DownLoadCallBack() {
                @Override
                public void onSuccess2(String localpath, MaterialDownLoadDialog materialDownLoadDialog) {
                    DownLoadCompleteTipDialog downLoadCompleteDialog = new DownLoadCompleteTipDialog(MaterialCoverDetailActivity.this);
                    downLoadCompleteDialog.showDownloadedFile(localpath);
                    // The count is reported only from the success callback, so a download that
                    // ends in onError spends no free download.
                    if (isCut) {
                        // Report the used free download to the server
                        Map<String, String> addExtMap = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                                .put("value", "material_download_num")
                                .putAll(ParamsUtils.buildCommonParams())
                                .buildSigned();
                        // The reply is not acted on in either callback, so a failed report neither
                        // retries nor undoes the saved file.
                        RestApi.create(RestService2.class).noMemberNumberCuts(addExtMap).compose(RxHelper.applySchedulers())
                                .subscribe(new RespObserver<Object>(null) {
                                    @Override
                                    protected void onSuccess(ResponseData<Object> data) {
                                    }

                                    @Override
                                    protected void onThrowable(Throwable e) {
                                    }
                                });
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            ToastUtils.show("下载链接异常");
        }
    }

    private void shareMaterial() {
        // Without a material there is nothing to share.
        if (coverData == null) {
            return;
        }
        // The share request carries the user token, the material id as a string, the action
        // "material" and the common parameters. The map from buildSigned is what is sent.
        ParamMapBuilder.Builder builder = new ParamMapBuilder.Builder();
        builder.put("token", UserManager.getInstance().getToken());
        builder.put("material_id", coverData.getId() + "");
        builder.put("action", "material");
        builder.putAll(ParamsUtils.buildCommonParams());
        Map<String, String> as = builder.buildSigned();
        RestApi.create(RestService2.class).getShareInfo(as).compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<H5ShareBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<H5ShareBean> data) {
                        if (data.isSuccess()) {
                            // Successful replies without share data end here without any message.
                            if (EmptyUtils.isEmpty(data.getData())) {
                                return;
                            }
                            JSNativeController JSNativeController = new JSNativeController();
                            // The share data is serialised back to JSON with Gson and handed to
                            // JSNativeController.share as a string.
                            JSNativeController.share(new Gson().toJson(data.getData()));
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
