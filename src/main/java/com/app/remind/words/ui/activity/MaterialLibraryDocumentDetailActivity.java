/*
 * Shows one library document, lets the user share it, and downloads or copies it depending on its
 * file type. Both buttons go through onViewClicked: share asks the server for a share payload, and
 * download first checks whether the user is a paying member or still has free downloads. Type 1
 * files are fetched through MaterialDownLoadDialog; every other type opens a dialog that copies
 * the share link and hands off to the Baidu netdisk app or a browser. For non-members the
 * remaining free download count is reported to the server after the download path runs, and this
 * is the only state the flows share besides the material itself.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.dialogpop.PayVipGuideDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 文档预览
 */
public class MaterialLibraryDocumentDetailActivity extends BaseActivity {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.ivTitle)
    TextView ivTitle;
    @BindView(R.id.tvDownLoad)
    ShapeTextView tvDownLoad;

    /**
     * Set once in onActivityCreate from the launching intent and read by every later method, so
     * every click handler assumes it is non-null.
     */
    private MaterialPage.DataBean material;

    /**
     * 下载素材资料
     */
    private void downloadMaterial(MaterialPage.DataBean material, boolean isRecordDownload) {
        // Only file_type 1 goes through the in-app download dialog; any other value, including 0
        // or unknown codes, falls through to the netdisk share-link dialog at the else branch.
        if (material.getFile_type() == 1) {
            if (EmptyUtils.isEmpty(material.getMaterial_url())) {
                ToastUtils.show("下载链接异常");
                return;
            }
            MaterialDownLoadDialog materialDownLoadDialog = new MaterialDownLoadDialog(this);
            // Cuts the title at its first dot to build the local file name, e.g. "notes.v2.pdf"
            // becomes "notes"; titles without a dot keep whatever local name the bean already
            // holds.
            if (EmptyUtils.isNotEmpty(material.getTitle()) && material.getTitle().contains(".")) {
                material.setLocalFileName(material.getTitle().substring(0, material.getTitle().indexOf(".")));
            }
            // On success the saved path is shown in a completion dialog, and only then is a use of
            // the free download count reported.
            materialDownLoadDialog.showDownload(material, 4, false, null, new MaterialDownLoadDialog.DownLoadCallBack() {
                @Override
                public void onSuccess2(String localFilePath, MaterialDownLoadDialog dialog) {
                    DownLoadCompleteTipDialog downLoadCompleteTipDialog = new DownLoadCompleteTipDialog(MaterialLibraryDocumentDetailActivity.this);
                    downLoadCompleteTipDialog.showDownloadedFile(localFilePath);
                    // isRecordDownload is true only when checkDownloadPermission found a
                    // non-member with downloads left, so members are never counted and a failed
                    // download costs nothing.
                    if (isRecordDownload) {
                        // Signed request built from the token, the counter name and the common
                        // params; the response is ignored and only an error is printed.
                        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).put("value", "material_download_num").
                                putAll(ParamsUtils.buildCommonParams()).buildSigned();
                        RestApi.create(RestService2.class).noMemberNumberCuts(params)
                                .compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(null) {
                            @Override
                            protected void onSuccess(ResponseData<Object> t) {
                            }

                            @Override
                            protected void onThrowable(Throwable throwable) {
                                ThrowableUtils.print(throwable);
                            }
                        });
                    }
                }

                // Download errors are not handled here; the dialog is left to its own error
                // display.
                @Override
                public void onError() {

                }
            });
        } else {
            // Non-type-1 materials are shared links rather than files, so the same permission
            // result is forwarded to the link dialog.
            showBaiduDiskDialog(material, isRecordDownload);
        }
    }

    //百度网盘外链
    private void showBaiduDiskDialog(MaterialPage.DataBean material, boolean isRecordDownload) {
        // Builds a dialog inline from its layout; the single button on it copies the link, opens
        // it, and records the download.
        BaseDialog baiduDiskDialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_material_baiduyun_file;
            }
        };
        TextView tvToDownLoad = baiduDiskDialog.findViewById(R.id.tvToDownLoad);
        tvToDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baiduDiskDialog.dismiss();
                // The full file_url, including any text after the link, is copied so the user can
                // paste it inside the netdisk app.
                ClipBoardUtils.copyTextQuietly(view.getContext(), material.getFile_url());
                // A launch intent is returned only when that package is installed; a null result
                // means the link is opened with ACTION_VIEW instead.
                Intent intent = IntentUtils.getLaunchIntent(view.getContext(), "com.baidu.netdisk");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    String shareUrl = material.getFile_url();
                    // Keeps only the text before the first "提取" so the URI parses as a bare link,
                    // e.g. "abc提取xyz" becomes "abc"; a URL without that marker is used unchanged.
                    if (EmptyUtils.isNotEmpty(shareUrl) && shareUrl.contains("提取")) {
                        shareUrl = material.getFile_url().substring(0, material.getFile_url().indexOf("提取"));
                    }
                    Uri content_url = Uri.parse(shareUrl);
                    intent = new Intent(Intent.ACTION_VIEW, content_url);
                    startActivity(intent);
                }

                // Unlike the file path above, the free download is counted as soon as the button
                // is tapped, because there is no completion event for an external link.
                if (isRecordDownload) {
                    Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken()).put("value", "material_download_num").
                            putAll(ParamsUtils.buildCommonParams()).buildSigned();
                    RestApi.create(RestService2.class).noMemberNumberCuts(params)
                            .compose(RxHelper.transformer()).subscribe(new RespObserver<Object>(null) {
                        @Override
                        protected void onSuccess(ResponseData<Object> t) {
                        }

                        // Failures of the counting request are silently dropped on this path.
                        @Override
                        protected void onThrowable(Throwable throwable) {
                        }
                    });
                }
            }
        });
        baiduDiskDialog.showDialog();
    }

    //下载的前置条件检查:是否是会员,非会员是否还有下载次数
    private void checkDownloadPermission() {
        // Members skip the server check and download without being counted; non-members fetch
        // fresh user info so the remaining count is current rather than cached.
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
                        // A missing attach block or a count of zero or less both lead to the
                        // membership guide instead of a download.
                        if (attach != null && attach.getMaterial_download_num() > 0) {
                            //如果非会员仍有下载次数,开始下载
                            downloadMaterial(material, true);
                        } else {
                            // The user-info request can finish after the screen has closed, so no
                            // dialog is built for a finishing activity.
                            if (isFinishing()) {
                                return;
                            }
                            // Wires the guide's share action to shareMaterial, so sharing is
                            // offered as the alternative to paying.
                            new PayVipGuideDialog(MaterialLibraryDocumentDetailActivity.this)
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

    @BindView(R.id.tvShare)
    DrawableTextView tvShare;

    /**
     * Requests share data for this material with action "material", then converts the returned
     * H5ShareBean to JSON and passes it to JSNativeController.share. Empty data does nothing, and
     * an unsuccessful response shows the server's message as a toast.
     */
    private void shareMaterial() {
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
        // The launching intent must carry the material under the simple class name of
        // MaterialPage.DataBean; the lines below dereference it without a null check.
        material = (MaterialPage.DataBean) getIntent().getSerializableExtra(MaterialPage.DataBean.class.getSimpleName());
        tvTitle.setText("资料详情");
        ivTitle.setText(material.getTitle());
        ivIcon.setImageResource(R.drawable.icon_material_zip);
        // The label matches the branch taken in downloadMaterial: "下载" for type 1 files, "复制" for
        // link materials whose action copies the URL.
        tvDownLoad.setText(material.getFile_type() == 1 ? "下载" : "复制");

    }

    @OnClick({R.id.tvShare, R.id.tvDownLoad})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler, so it dispatches on the clicked view's id.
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
        // Supplies the layout that BaseActivity inflates before views are bound and
        // onActivityCreate runs.
        return R.layout.activity_documentdeatil;
    }
}
