/*
 * Shows the wx_code image stored in the user's PagUserInfo and lets the user upload, replace or
 * save it to the album, and lists templates for scene type 4 that can be opened in an editor. The
 * profile arrives as an intent extra and passes through refreshWxCodeView, which stores it in
 * userInfo and switches between an empty state and the image view. A picked photo goes through
 * PhotoSelector to uploadWxCodeImage, then saveWxCode writes the uploaded URL to the server and
 * refreshes the view from the reply. A template chosen from the list, or returned from
 * PagImageTemplateListActivity under request code 100, goes to downloadPag with the current
 * wx_code as image_path. downloadPag then downloads the file, opens an editor chosen by pag_type
 * and finishes this screen.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.BuildConfig;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.Response;

public class TemplateWxCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields are bound by findViewById in onActivityCreate, so they are null before that
     * method runs.
     */
    TextView titleView;

    ImageView qrCodeImage;

    RelativeLayout codeLayout;

    LinearLayout reUploadLayout;

    LinearLayout selectPicLayout;

    DrawableTextView emptyView;

    RecyclerView pagRecyclerView;

    /**
     * Created in onActivityCreate; activity results and permission results are forwarded to it, so
     * it has to exist before either callback arrives.
     */
    private PhotoSelector photoSelector;

    /**
     * Latest profile shown on screen; stays null until refreshWxCodeView receives a non-null
     * value, and the save button and both download paths read wx_code from it.
     */
    private PagUserInfo userInfo;

    private ExclusivePagAdapter pagAdapter;

    /**
     * Category of the loaded template list; stays -1 until loadPagList gets a non-empty page, and
     * the category arrow does nothing while it is -1.
     */
    private int cateId = -1;

    /**
     * Sent as scene_type when the template list is requested and passed on to
     * PagImageTemplateListActivity, so both screens query the same scene.
     */
    private int sceneType = 4;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_title);
        qrCodeImage = (ImageView) findViewById(R.id.ivQrCode);
        codeLayout = (RelativeLayout) findViewById(R.id.rlCode);
        reUploadLayout = (LinearLayout) findViewById(R.id.llReUpload);
        selectPicLayout = (LinearLayout) findViewById(R.id.llSelectPic);
        emptyView = (DrawableTextView) findViewById(R.id.tvEmpty);
        pagRecyclerView = (RecyclerView) findViewById(R.id.rvPag);
        findViewById(R.id.tvSelectPic).setOnClickListener(this);
        findViewById(R.id.tvReUpload).setOnClickListener(this);
        findViewById(R.id.tvSave).setOnClickListener(this);
        titleView.setText("二维码");
        // The extra is keyed by the class's simple name; if it is missing, refreshWxCodeView
        // returns at once, userInfo stays null and the views keep their layout defaults.
        PagUserInfo pagUserInfo = (PagUserInfo) getIntent().getSerializableExtra(PagUserInfo.class.getSimpleName());
        refreshWxCodeView(pagUserInfo);
        initPhotoSelector();
        pagRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Horizontal strip of templates, with a left margin of 10 added before each item by the
        // decoration.
        pagRecyclerView.addItemDecoration(new HorizontalLeftMarginDecoration(this,10));
        pagAdapter = new ExclusivePagAdapter();
        pagRecyclerView.setAdapter(pagAdapter);
        findViewById(R.id.ivCateGo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // -1 means the list has not loaded or came back empty, so there is no category to
                // open.
                if(cateId == -1)return;
                // Request code 100 is the one onActivityResult checks to read the chosen
                // template's id.
                startActivityForResult(new Intent(v.getContext(), PagImageTemplateListActivity.class).putExtra("sceneType", sceneType).putExtra("id", cateId),100);
            }
        });
        loadPagList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to photoSelector first, whatever its request code, so the photo
        // picker can handle its own requests before code 100 is checked.
        photoSelector.onActivityResult(requestCode,resultCode,data);
        if(requestCode == 100 && resultCode == RESULT_OK){
            // The template list returns its choice under "pagId"; if that extra is missing, the
            // default -1 stops the download.
            int pagId = data.getIntExtra("pagId", -1);
            if(pagId == -1)return;
            // An empty image_path is sent when no profile has been loaded.
            downloadPag(pagId,userInfo != null ? userInfo.getWx_code() : "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoSelector.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_templatewx_code;
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSelectPic) {
            // First-time selection and re-upload both go through photoSelector; a picked file
            // comes back through the callback set in initPhotoSelector.
            photoSelector.createSelectDialog(false, 0, 0, "");
        } else if (id == R.id.tvReUpload) {
            photoSelector.requestStoragePermission();
        } else if (id == R.id.tvSave) {
            //保存图片至相册
            if(userInfo == null)return;
            // Only reached when a profile is loaded; the image is fetched again from the wx_code
            // URL as a Bitmap and not taken from the ImageView.
            final String dirPath = ExternalStorageDir.IMAGE_DIR;
            // The directory is created before Glide's asynchronous load, so the path built in
            // onResourceReady can be written to.
            FileUtils.createDir(dirPath);
            Glide.with(this)
                    .asBitmap()
                    .load(userInfo.getWx_code())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Each save gets a new name from the current millisecond time, so
                            // earlier saves are not overwritten; for example, a time of 123 gives
                            // dirPath + "/123.png".
                            String filePath = dirPath + "/" + System.currentTimeMillis() + ".png";
                            // A failed write shows the failure toast in place of the success
                            // toast; the stack trace is only printed.
                            try {
                                BitmapHelper.saveToAlbum(TemplateWxCodeActivity.this,resource, filePath);
                                ToastUtils.show("已保持至相册");
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.show("保存失败");
                            }
                        }
                    });
        }
    }

    /**
     * Sends attr=wx_code and value=imageUrl with the common params to editPagUserInfo, and on
     * success shows the profile the server returns in place of the local URL.
     */
    private void saveWxCode(String imageUrl){
        Map<String,String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).with("attr", "wx_code").with("value",imageUrl).takeParams();
        RestApi.create(RestService3.class)
                .editPagUserInfo(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagUserInfo>(this){

                    @Override
                    protected void onSuccess(ResponseData<PagUserInfo> data) {
                        // A reply that reports success but carries no profile only shows a toast;
                        // no event is posted and the screen keeps the old image.
                        if(data.isSuccess()){
                            if(data.getData() == null){
                                ToastUtils.show("data empty");
                                return;
                            }
                            // The updated profile is posted on the event bus under
                            // "actionUpdateUserInfo" before this screen refreshes itself.
                            EventBundle actionUpdateUserInfo = new EventBundle("actionUpdateUserInfo");
                            actionUpdateUserInfo.setData(data.getData());
                            EventBusUtils.post(actionUpdateUserInfo);
                            refreshWxCodeView(data.getData());
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        // Network or parsing errors go to ThrowableUtils; the screen is left
                        // unchanged.
                        ThrowableUtils.handle(ex);
                    }
                });
    }

    /**
     * A null profile is ignored, so the previous userInfo and views stay as they are; an empty
     * wx_code shows the empty text and select button, any other value loads the image and shows
     * the re-upload button.
     */
    private void refreshWxCodeView(PagUserInfo pagUserInfo){
        if(pagUserInfo == null)return;
        userInfo = pagUserInfo;
        if(EmptyUtils.isEmpty(pagUserInfo.getWx_code())){
            emptyView.setVisibility(View.VISIBLE);
            codeLayout.setVisibility(View.GONE);
            selectPicLayout.setVisibility(View.VISIBLE);
            reUploadLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(pagUserInfo.getWx_code()).into(qrCodeImage);
            selectPicLayout.setVisibility(View.GONE);
            reUploadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callback supplies this activity as PhotoSelector's context and sends each selected file
     * straight to the upload step.
     */
    private void initPhotoSelector(){
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return TemplateWxCodeActivity.this;
            }

            @Override
            public void onPhotoSelected(File file, String path) {
                uploadWxCodeImage(file);
            }
        });
    }

    /**
     * Shows a loading dialog, uploads the file through UPYunUpLoadHelper under the user's id, and
     * passes the returned URL to saveWxCode when the upload succeeds.
     */
    private void uploadWxCodeImage(File photoFile){
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper uplod = new UPYunUpLoadHelper();
        loadingHelper.showLoading("上传中...");
        DateUtils.formatTime(System.currentTimeMillis());
        // BuildConfig.IS_ENABLED picks the folder, so builds without it upload to the test folder.
        String baseFolder = BuildConfig.IS_ENABLED ? "/ticibao/material/pag/personal/" : "/ticibao/test/";
        // The remote name is invite code + "_wx_code_" + milliseconds + ".png"; for example,
        // invite code ABC at time 123 gives ABC_wx_code_123.png.
        uplod.uploadFile(UserManager.getInstance().getTiCiBaoUId(), photoFile,baseFolder,UserManager.getInstance().getMyInviteCode()+"_wx_code_"+System.currentTimeMillis()+".png",new UPYunUpLoadHelper.UpLoadListener() {

            @Override
            public void onProgress(long currentSize, long totalSize, int percent) {

            }

            @Override
            public void onComplete(boolean isSucess, String result, File localFile, Response response, Exception error) {
                // A successful upload's URL is passed on as the new wx_code value.
                loadingHelper.dismiss();
                // The loading dialog closes before the result is checked, so it also closes on
                // failure; a failed upload leaves the stored profile unchanged and shows no
                // message.
                if(!isSucess)return;
                saveWxCode(result);
            }
        });
    }

    /**
     * Requests up to 20 templates for sceneType, binds them to the strip and remembers their
     * category for the arrow button.
     */
    private void loadPagList(){
        Map<String,String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).with("limit","20").with("row","20").with("scene_type",""+sceneType).takeParams();
        RestApi.create(RestService3.class)
                .getPagList(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagPage>(null) {
                    @Override
                    protected void onSuccess(ResponseData<PagPage> data) {
                        if(data.isSuccess()){
                            // A missing page or an empty item list shows the empty label and
                            // leaves cateId and the adapter unchanged.
                            if(EmptyUtils.isEmpty(data) || data.getData() == null || EmptyUtils.isEmpty(data.getData().getData())){
                                findViewById(R.id.tvPagEmpty).setVisibility(View.VISIBLE);
                                return;
                            }
                            findViewById(R.id.tvPagEmpty).setVisibility(View.GONE);
                            // The first item's cate_id is used as the category of the whole list;
                            // if it is 7, the arrow opens the template list with id 7.
                            cateId = data.getData().getData().get(0).getCate_id();
                            pagAdapter.bind(data.getData().getData());
                            pagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                                @Override
                                public void onItemClick(PagItem data, int position) {
                                    // userInfo is read at click time, not at bind time, so a
                                    // wx_code uploaded after the list loaded is the one sent.
                                    String wxCode = userInfo != null ? userInfo.getWx_code() : "";
                                    downloadPag(data.getId(),wxCode);
                                }
                            });
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        ThrowableUtils.handle(ex);
                    }
                });
    }


    /**
     * Fetches template detail for pagId with imagePath as image_path, downloads its pag_url
     * through a PagDownLoadDialog, then opens an editor with a one-item list that holds the
     * downloaded template.
     */
    private void downloadPag(int pagId,String imagePath){
        Map<String,String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).with("pag_id",""+pagId).with("image_path",imagePath).takeParams();
        RestApi.create(RestService3.class)
                .getPagExclusiveDetail(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagItem>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> data) {
                        if(data.isSuccess()){
                            final PagItem item = data.getData();
                            // A successful reply without an item only shows a toast, and no
                            // download starts.
                            if(item == null){
                                ToastUtils.show("data empty");
                                return;
                            }
                            PagDownLoadDialog dialog = new PagDownLoadDialog(TemplateWxCodeActivity.this);
                            dialog.downloadPag(item.getPag_url(), new PagDownLoadDialog.DownLoadCallBack(){
                                @Override
                                public void onSuccess(String path,PagDownLoadDialog downloadDialog) {
                                    // The downloaded file's path is stored on the item before it
                                    // is passed, so the editor receives the local copy.
                                    item.setLocalPath(path);
                                    ArrayList<PagItem> pagItems = new ArrayList<>();
                                    pagItems.add(item);
                                    // pag_type 1 opens MultiPagCombineEditActivity; any other
                                    // value opens MultiPagEditActivity, in both cases under the
                                    // "pagItems" extra.
                                    if(item.getPag_type() == 1) {//合成类
                                        startActivity(new Intent(TemplateWxCodeActivity.this, MultiPagCombineEditActivity.class).putExtra("pagItems", pagItems));
                                    } else {
                                        startActivity(new Intent(TemplateWxCodeActivity.this, MultiPagEditActivity.class).putExtra("pagItems", pagItems));
                                    }
                                    dialog.dismiss();
                                    // This screen is finished after the editor starts, so going
                                    // back from the editor does not return here.
                                    finish();
                                }

                                @Override
                                public void onError() {
                                    // A failed download only shows a toast; this screen stays
                                    // open.
                                    ToastUtils.show("挂件下载失败");
                                }
                            });
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable ex) {
                        ThrowableUtils.handle(ex);
                    }
                });
    }
}
