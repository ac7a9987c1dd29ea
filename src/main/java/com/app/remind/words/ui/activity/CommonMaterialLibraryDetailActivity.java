/*
 * Base screen for a single material item, which subclasses fill in through the material field.
 * downloadMaterial picks a route by file type: type 1 is fetched in the app through
 * MaterialDownLoadDialog, and when flag is set a signed follow-up request is sent after success.
 * Other types open a dialog that copies the file link and sends the user to the Baidu netdisk app
 * or to a browser. shareMaterial asks the server for share data for the current material and hands
 * it to JSNativeController as JSON.
 */
package com.app.remind.words.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.words.R;
import com.app.remind.words.bean.H5ShareBean;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.webview.JSNativeController;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.IntentUtils;
import com.valrivio.library.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 素材详情
 */
public abstract class CommonMaterialLibraryDetailActivity extends BaseActivity {

    /**
     * Set by subclasses; shareMaterial reads it directly, so it must be non-null before sharing.
     */
    protected MaterialPage.DataBean material;

    private void downloadMaterial(MaterialPage.DataBean material,boolean flag) {
        if (material.getFile_type()==1){
            // Without a material URL the download stops with a toast and no dialog is shown.
            if (EmptyUtils.isEmpty(material.getMaterial_url())) {
                ToastUtils.show("下载链接异常");
                return;
            }
            MaterialDownLoadDialog mDialog=new MaterialDownLoadDialog(this);
            // The local name is the title up to its first dot, so "notes.v2.pdf" becomes "notes";
            // a title with no dot leaves the local name unset.
            if (EmptyUtils.isNotEmpty(material.getTitle())
                    &&material.getTitle().contains(".")){
                material.setLocalFileName(material.getTitle().substring(0, material.getTitle().indexOf(".")));
            }
            mDialog.showDownload(material, 4, true, null, new MaterialDownLoadDialog.DownLoadCallBack() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess2(String url, MaterialDownLoadDialog mDialog) {
                    // Only when flag is true does a successful download send the signed token
                    // request; that request's result and errors are both ignored.
                    if(flag){
                        Map<String, String> map = ParamMapBuilder.with("token", UserManager.getInstance()
                                .getToken())
                                .putAll(ParamsUtils.buildCommonParams())
                                .buildSigned();
                        RestApi.create(RestService2.class).noMemberNumberCuts(map).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<Object>(null) {
                            @Override
                            protected void onSuccess(ResponseData<Object> responseData) {

                            }

                            @Override
                            protected void onThrowable(Throwable e) {

                            }
                        });
                    }
                }

            });
        }else {
            //baiduyun
            showBaiduYunDialog(material);

        }
    }

    private void showBaiduYunDialog(final MaterialPage.DataBean material) {
        final BaseDialog dialog = new BaseDialog(this) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_material_baiduyun_file;
            }
        };
        TextView tv = (TextView) dialog.findViewById(R.id.tvToDownLoad);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                ClipBoardUtils.copyTextQuietly(v.getContext(),material.getFile_url());

                // The link is copied first so it can be pasted into the netdisk app, which is
                // launched by package name when it is installed.
                Intent intent = IntentUtils.getLaunchIntent(v.getContext(),"com.baidu.netdisk");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    // Without the app the link opens in a browser, cut before the first "提取"
                    // marker so the text after it is not part of the URL; a link without the
                    // marker is used whole.
                    String url = material.getFile_url();
                    if (EmptyUtils.isNotEmpty(url) && url.contains("提取")) {
                        url = material.getFile_url().substring(0, material.getFile_url().indexOf("提取"));
                    }
                    Uri content_url = Uri.parse(url);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, content_url);
                    startActivity(intent1);
                }
            }
        });
        dialog.showDialog();
    }


    private void shareMaterial() {
        ParamMapBuilder.Builder param = new ParamMapBuilder.Builder();
        param.put("token", UserManager.getInstance().getToken());
        param.put("material_id",""+material.getMaterial_id());
        param.put("action","material");
        param.putAll(ParamsUtils.buildCommonParams());

        RestApi.create(RestService2.class).getShareInfo(param.buildSigned())
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<H5ShareBean>(this) {
                    @Override
                    protected void onSuccess(ResponseData<H5ShareBean> data) {
                        // A success response with empty data does nothing, and a failed response
                        // shows its message as a toast.
                        if (data.isSuccess()){
                            if (EmptyUtils.isEmpty(data.getData())){
                                return;
                            }
                            new JSNativeController().share(new Gson().toJson(data.getData()));
                        }else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Network and parsing failures go to the shared ThrowableUtils handler
                        // instead of being shown here.
                        ThrowableUtils.handle(e);
                    }
                });
    }

}
