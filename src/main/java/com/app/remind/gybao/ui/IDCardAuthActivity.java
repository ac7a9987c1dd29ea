/*
 * Collects a real name, an ID number, photos of both ID card sides and up to nine screenshots,
 * uploads the images, and submits everything to talentAuthentication. ID photos go from
 * photoSelector's dialog to onPhotoSelected, which compresses the file and passes it to
 * uploadIdCardImage; that method stores the uploaded URL in frontUrl or backUrl according to the
 * side tag. Screenshots go from the adapter's placeholder to PhotoPickerActivity, then back
 * through onActivityResult to uploadPictureToList, which puts each URL into pictureAdapter's list.
 * submitApplication reads those two fields and that list, so the images must be uploaded before it
 * can send anything.
 */
package com.app.remind.gybao.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.app.remind.gybao.R;
import com.app.remind.gybao.adapter.SelectLocalPictureAdapter;
import com.app.remind.gybao.bean.LocalPictureSelectBean;
import com.app.remind.gybao.http.GYBRestService;
import com.app.remind.words.BuildConfig;
import com.bumptech.glide.Glide;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.LunBanUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class IDCardAuthActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edtRealName)
    EditText edtRealName;
    @BindView(R.id.edtID)
    EditText edtID;
    @BindView(R.id.ivIDBack)
    ImageView ivIDBack;
    @BindView(R.id.ivIDFront)
    ImageView ivIDFront;
    @BindView(R.id.ivIDFrontPlaceHolder)
    ImageView ivIDFrontPlaceHolder;
    @BindView(R.id.ivIDBackPlaceHolder)
    ImageView ivIDBackPlaceHolder;
    @BindView(R.id.ivDeleteFront)
    ImageView ivDeleteFront;
    @BindView(R.id.tvUpLoadFront)
    ShapeTextView tvUpLoadFront;
    @BindView(R.id.ivDeleteBack)
    ImageView ivDeleteBack;
    @BindView(R.id.tvUpLoadBack)
    ShapeTextView tvUpLoadBack;
    @BindView(R.id.tvUpLoadCount)
    TextView tvUpLoadCount;
    @BindView(R.id.rvUpLoad)
    RecyclerView rvUpLoad;

    /**
     * Side tags are handed to photoSelector.createSelectDialog; the same tag comes back in
     * onPhotoSelected and picks which card side uploadIdCardImage updates.
     */
    public static final String SIDE_FRONT = "front";
    public static final String SIDE_BACK = "back";

    private PhotoSelector photoSelector;

    /**
     * Request code for PhotoPickerActivity, matched in onActivityResult to tell screenshot picks
     * apart from other results.
     */
    private static final int REQUEST_PICK_IMAGE = 88;
    private SelectLocalPictureAdapter pictureAdapter;

    /**
     * The list starts with a single placeholder item. Uploads are inserted at index 0, so the
     * placeholder stays last until uploadPictureToList removes it at nine pictures.
     */
    private void initPictureAdapter() {
        pictureAdapter = new SelectLocalPictureAdapter();
        pictureAdapter.setCallBack(new SelectLocalPictureAdapter.CallBack() {
            @Override
            public void onPlaceholderClick() {
                Intent intent = new Intent(IDCardAuthActivity.this, PhotoPickerActivity.class);
                // These extras ask the picker for a single image, with no video and no folder
                // switching.
                intent.putExtra("extraAllowSwitchDir", false);
                intent.putExtra("extraMaxSelectCount", 1);
                intent.putExtra("extraSingleChoicePreview", false);
                intent.putExtra("extraIncludeVideo", false);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        rvUpLoad.setLayoutManager(new GridLayoutManager(this, 3));
        rvUpLoad.setAdapter(pictureAdapter);
        LocalPictureSelectBean placeHolderBean = new LocalPictureSelectBean();
        placeHolderBean.setPlaceHolder(true);
        List<LocalPictureSelectBean> dataList = new ArrayList<>();
        dataList.add(placeHolderBean);
        pictureAdapter.bind(dataList);
    }

    /**
     * Remote URLs of the uploaded ID sides. Each is null until an upload succeeds, is set by
     * uploadIdCardImage, and is reset to an empty string by its delete button; submitApplication
     * refuses to send while either is empty.
     */
    private String frontUrl, backUrl;

    /**
     * The checks run in a fixed order, and the first one that fails shows its toast and returns.
     * No request goes out until the name, the ID number, both card sides and at least one
     * screenshot are present.
     */
    private void submitApplication() {
        String realName = edtRealName.getText().toString();
        String identify_card_no = edtID.getText().toString();
        if (EmptyUtils.isEmpty(realName)) {
            ToastUtils.show("请输入本人的真实姓名");
            return;
        }
        if (EmptyUtils.isEmpty(identify_card_no)) {
            ToastUtils.show("请输入身份证号码");
            return;
        }
        if (EmptyUtils.isEmpty(frontUrl)) {
            ToastUtils.show("请上传身份证正面照");
            return;
        }
        if (EmptyUtils.isEmpty(backUrl)) {
            ToastUtils.show("请上传身份证背面照");
            return;
        }
        // only the placeholder is left, no screenshot uploaded yet
        if (pictureAdapter.getDataList().size() == 1) {
            ToastUtils.show("上传粉丝数量截图");
            return;
        }

        // The placeholder is skipped, and the URLs keep list order, which is newest first since
        // uploads are inserted at index 0. For example, uploads A then B give [B, A].
        List<String> list = new ArrayList<>();
        for (LocalPictureSelectBean bean : pictureAdapter.getDataList()) {
            if (bean.isPlaceHolder()) {
                continue;
            }
            list.add(bean.getUploadUrl());
        }

        // The URL list travels as one JSON array string under fans_images.
        String json = new Gson().toJson(list);
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("username", realName)
                .md5Hex("identity_card_no", identify_card_no)
                .md5Hex("identity_card_front", frontUrl)
                .md5Hex("identity_card_back", backUrl)
                .md5Hex("fans_images", json)
                .withMap(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(GYBRestService.class)
                .talentAuthentication(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> data) {
                        // Only a success leaves the screen. A refused application keeps the form
                        // and shows the server's message, and a network failure below is only
                        // logged.
                        if (data.isSuccess()) {
                            ToastUtils.show("申请提交成功");
                            onBackPressed();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable throwable) {
                        ThrowableUtils.printThrowable(throwable);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gyb_idcard_auth;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("达人身份认证");
        initPictureAdapter();
        initPhotoSelector();

        // A true isReviewing extra shows the in-review layout; without the extra, that layout
        // stays as the XML defines it.
        if (getIntent().getBooleanExtra("isReviewing", false)) {
            findViewById(R.id.llInReView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to photoSelector first, so its own picks are handled whatever the
        // request code; the screenshot check follows.
        photoSelector.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_PICK_IMAGE == requestCode && data != null) {
            String[] filePaths = data.getStringArrayExtra("imgpaths");
            // Only the first returned path is used, and a path whose file no longer exists is
            // dropped without a message.
            if (EmptyUtils.isNotEmpty(filePaths)) {
                File file = new File(filePaths[0]);
                if (!file.exists()) {
                    return;
                }

                uploadPictureToList(file);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that photoSelector sees every permission result this screen receives.
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Uploads one screenshot under a time-based remote path while a loading dialog is shown. On
     * success it adds the screenshot to pictureAdapter's list and refreshes the count text.
     */
    private void uploadPictureToList(File file) {
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");

        // The remote folder is chosen by BuildConfig.DEBUG_FLAG.
        String pathPrefix = BuildConfig.DEBUG_FLAG ? "/ticibao/app/task/fans" : "/ticibao/test/";

        String path = pathPrefix + "/" + DateUtils.today() + "-" + DateUtils.nowTime();
        // Takes the text after the last dot, so IMG_1.jpg gives jpg. A name without a dot has
        // lastIndexOf -1, so the whole name is taken.
        String extensionName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        // The remote file name is the current millis, five random digits and the extension; for
        // example, millis 1000, digits 12345 and jpg give 100012345.jpg.
        String suffix = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(extensionName) ? "." + extensionName : "");
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, path, suffix, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onComplete(boolean result, String imgUrl, File file, Response res, Exception error) {
                // The dialog closes on both outcomes; a failed upload only shows a toast and
                // leaves the list unchanged.
                loadingHelper.dismiss();
                Logger.debug("uploadUrl--> " + imgUrl);
                if (!result) {
                    ToastUtils.show("上传失败");
                    return;
                }

                LocalPictureSelectBean pictureSelectBean = new LocalPictureSelectBean();
                pictureSelectBean.setPicPath(file.getPath());
                pictureSelectBean.setUploadUrl(imgUrl);

                // Inserted at index 0 so that the placeholder keeps the last slot.
                pictureAdapter.getDataList().add(0, pictureSelectBean);
                pictureAdapter.notifyDataSetChanged();
                // nine pictures at most: once full, the placeholder is dropped
                if (pictureAdapter.getDataList().size() > 9) {
                    LocalPictureSelectBean selectBean = null;
                    for (LocalPictureSelectBean bean : pictureAdapter.getDataList()) {
                        if (bean.isPlaceHolder()) {
                            selectBean = bean;
                        }
                    }
                    if (selectBean != null) {
                        pictureAdapter.getDataList().remove(selectBean);
                    }

                    // Worked case: eight screenshots plus the placeholder make nine items. A ninth
                    // upload makes ten, the placeholder is removed, and nine items remain.
                    tvUpLoadCount.setText("9/9");
                } else {
                    // The placeholder is not counted: three screenshots plus the placeholder give
                    // size 4 and show 3/9.
                    tvUpLoadCount.setText((pictureAdapter.getDataList().size() - 1) + "/9");
                }
            }

            @Override
            public void onProgress(long prog, long total, int percent) {

            }
        });

    }

    /**
     * Upload buttons and their placeholders open the select dialog with a side tag. Delete buttons
     * restore the default card image, show the placeholder again and clear that side's URL, which
     * blocks submitting until that side is uploaded again.
     */
    @OnClick({R.id.ivIDBackPlaceHolder, R.id.ivIDFrontPlaceHolder, R.id.tvUpLoadBack, R.id.tvUpLoadFront, R.id.ivDeleteBack, R.id.ivDeleteFront, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivIDBackPlaceHolder:
            case R.id.tvUpLoadBack:
                photoSelector.createSelectDialog(false, 0, 0, SIDE_BACK);
                break;
            case R.id.ivIDFrontPlaceHolder:
            case R.id.tvUpLoadFront:
                photoSelector.createSelectDialog(false, 0, 0, SIDE_FRONT);
                break;
            case R.id.tvSubmit:
                submitApplication();
                break;
            case R.id.ivDeleteBack:
                ivIDBack.setImageResource(R.drawable.icon_gyb_idcard_back);
                ivDeleteBack.setVisibility(View.GONE);
                ivIDBackPlaceHolder.setVisibility(View.VISIBLE);
                backUrl = "";
                break;
            case R.id.ivDeleteFront:
                ivIDFront.setImageResource(R.drawable.icon_gyb_idcard_front);
                ivDeleteFront.setVisibility(View.GONE);
                ivIDFrontPlaceHolder.setVisibility(View.VISIBLE);
                frontUrl = "";
                break;
        }
    }

    /**
     * Each photo chosen here is compressed with LunBanUtils, and only the compressed file is
     * uploaded; if compression fails, the error is logged and nothing is uploaded.
     */
    private void initPhotoSelector() {
        this.photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return IDCardAuthActivity.this;
            }

            @Override
            public void onPhotoSelected(File file, String tag) {
                LunBanUtils.getInstance(IDCardAuthActivity.this).compress(file.getPath(), new LunBanUtils.CompressCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        // The tag given to createSelectDialog is passed on so the upload knows
                        // which side it is for.
                        uploadIdCardImage(file, tag);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        ThrowableUtils.printThrowable(e);
                    }
                });
            }
        });
    }

    /**
     * Uses the same remote naming as uploadPictureToList, but under the identity folder. On
     * success the chosen side shows the local file, swaps its placeholder for the delete button
     * and stores the URL. A tag that matches neither side changes nothing.
     */
    private void uploadIdCardImage(File file, final String tag) {
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");

        String pathPrefix = BuildConfig.DEBUG_FLAG ? "/ticibao/app/task/identity" : "/ticibao/test/";
        String path = pathPrefix + "/" + DateUtils.today() + "-" + DateUtils.nowTime();
        String extensionName = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        String suffix = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(extensionName) ? "." + extensionName : "");
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), file, path, suffix, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onComplete(boolean result, String imgUrl, File file, Response res, Exception error) {
                loadingHelper.dismiss();
                if (!result) {
                    ToastUtils.show("上传失败");
                    return;
                }

                if (SIDE_FRONT.equals(tag)) {
                    // Glide shows the local compressed file, not the uploaded URL.
                    Glide.with(IDCardAuthActivity.this).load(file).into(ivIDFront);
                    ivDeleteFront.setVisibility(View.VISIBLE);
                    ivIDFrontPlaceHolder.setVisibility(View.GONE);
                    frontUrl = imgUrl;
                } else if (SIDE_BACK.equals(tag)) {
                    Glide.with(IDCardAuthActivity.this).load(file).into(ivIDBack);
                    ivDeleteBack.setVisibility(View.VISIBLE);
                    ivIDBackPlaceHolder.setVisibility(View.GONE);
                    backUrl = imgUrl;
                }
            }

            @Override
            public void onProgress(long prog, long total, int percent) {

            }
        });
    }

}
