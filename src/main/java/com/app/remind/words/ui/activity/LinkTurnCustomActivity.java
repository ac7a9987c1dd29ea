/*
 * Builds a custom promotion link from a title, an intro, a jump link, an uploaded image, an
 * optional price and, for mini-program links, an app ID, then sends it to turnChain with type 1. A
 * picked photo goes from PhotoSelector through compression and upload, and the URL that the upload
 * returns is stored in imageUrl. refreshSubmitState repeats the required-field checks of
 * submitCustomLink after each watched text change, each link-type change and each successful
 * upload, and it sets the button highlight and the link icon from the result. After a successful
 * submission the main button copies articleUrl, tvReturn appears, and highlight updates stop.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.remind.words.bean.TurnChainResult;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EditTextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.HighLightStateDrawableGroup;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.LunBanUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

public class LinkTurnCustomActivity extends BaseActivity {

    @BindView(R.id.edtLink)
    ShapeEditText edtLink;
    @BindView(R.id.tvTurnAndCopy)
    ShapeTextView tvTurnAndCopy;
    @BindView(R.id.tvClear)
    DrawableTextView tvClear;
    @BindView(R.id.tvReturn)
    ShapeTextView tvReturn;
    @BindView(R.id.tvLinkType)
    DrawableTextView tvLinkType;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtPrice)
    EditText edtPrice;
    @BindView(R.id.ivLinkCircle)
    ImageView ivLinkCircle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivPhotoSelect)
    ImageView ivPhotoSelect;
    @BindView(R.id.tvPhotoSelectHint)
    TextView tvPhotoSelectHint;
    @BindView(R.id.edtIntro)
    EditText edtIntro;
    @BindView(R.id.llMiniPro)
    LinearLayout llMiniPro;
    @BindView(R.id.edtMiniProID)
    EditText edtMiniProID;
    @BindView(R.id.tvSelectPic)
    ImageView tvSelectPic;

    private HighLightStateDrawableGroup buttonDrawables;
    /**
     * Either 0 or 1, set only by the link-type dialog and sent as link_type; 1 shows the
     * mini-program ID row and makes the ID required.
     */
    private int linkType = 0;
    private String articleUrl = "";
    /**
     * Null until an upload succeeds; both submitCustomLink and refreshSubmitState require it, so
     * neither typing nor a failed upload can enable submission without an image.
     */
    private String imageUrl;
    /**
     * Needs activity and permission results forwarded to it, which the two overrides below do.
     */
    private PhotoSelector photoSelector;
    /**
     * Base folder for uploads; uploadImage appends a year-month sub-folder to it.
     */
    public static String uploadPath = "/ticibao/content/turnchain";

    /**
     * The empty override replaces the base class's soft-input setup on this screen.
     */
    @Override
    protected void setSoftInputMode() {
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("自定义转链");

        float radius = 24;

        buttonDrawables = new HighLightStateDrawableGroup(
                new GradientDrawableBuilder(this).setCornerRadius(radius).setSolidColor(Color.parseColor("#FFE9E9E9")).build(),
                new GradientDrawableBuilder(this).setCornerRadius(radius).setSolidColor(Color.parseColor("#FFFADB22")).build());

        buttonDrawables.bind(tvTurnAndCopy, "#FF9B9B9B", "#FF2D2D2D");
        // Created before any click or result callback can reach photoSelector.
        initPhotoSelector();

        // Link, title, intro and mini-program ID each re-run refreshSubmitState; edtPrice has no
        // watcher because price is optional.
        edtLink.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        edtTitle.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        edtIntro.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
        edtMiniProID.addTextChangedListener(new EditTextUtils.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        SoftKeyboardUtils.showSoftKeyboard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the selector pick up a photo result and hand the file to onPhotoSelected.
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.ivPhotoSelect, R.id.tvClear, R.id.tvLinkType, R.id.tvReturn, R.id.tvTurnAndCopy, R.id.tvSelectPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelectPic:
            // The photo area and tvSelectPic both open the same picker dialog.
            case R.id.ivPhotoSelect:
                photoSelector.createSelectDialog(false, 0, 0, "");
                break;
            case R.id.tvClear:
                edtLink.setText("");
                break;
            case R.id.tvLinkType:
                showLinkTypeDialog();
                break;
            case R.id.tvReturn:
                submitCustomLink();
                break;
            case R.id.tvTurnAndCopy:
                if (!tvTurnAndCopy.isSelected()) {
                    submitCustomLink();
                } else {
                    ClipBoardUtils.copyText(view.getContext(), articleUrl);
                }
                break;
        }
    }

    /**
     * Checks run in this order: title, intro, link, image, then the mini-program ID when linkType
     * is 1; the first failure shows its toast and stops, and price is never required.
     */
    private void submitCustomLink() {
        String title = edtTitle.getText().toString();
        String price = edtPrice.getText().toString();
        String intro = edtIntro.getText().toString();

        if (EmptyUtils.isEmpty(title)) {
            ToastUtils.show("请填写标题");
            return;
        }

        if (EmptyUtils.isEmpty(intro)) {
            ToastUtils.show("请填写商品介绍");
            return;
        }

        if (EmptyUtils.isEmpty(edtLink)) {
            ToastUtils.show("请填写跳转链接");
            return;
        }

        if (EmptyUtils.isEmpty(imageUrl)) {
            ToastUtils.show("请上传商品图片");
            return;
        }

        if (linkType == 1) {
            //小程序
            if (EmptyUtils.isEmpty(edtMiniProID)) {
                ToastUtils.show("请填写小程序ID");
                return;
            }
        }

        // link and link_info both carry the link text, and appid is always sent, empty for normal
        // links.
        ParamMapBuilder.Builder builder = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .withMap(ParamsUtils.buildCommonParams())
                .put("type", "1")
                .put("title", title)
                .put("image", imageUrl)
                .put("intro", intro)
                .put("link_type", linkType + "")
                .put("link", edtLink.getText().toString())
                .put("link_info", edtLink.getText().toString())
                .put("appid", edtMiniProID.getText().toString());
        // An empty price leaves the key out of the signed map, so the signature covers only the
        // fields that are present.
        if (EmptyUtils.isNotEmpty(price)) {
            builder.put("price", price);
        }

        Map<String, String> params = builder.buildSigned();

        RestApi.create(RestService2.class).turnChain(params).compose(RxHelper.applySchedulers()).subscribe(new RespObserver<TurnChainResult>(LinkTurnCustomActivity.this, false, "转链中...") {

            @Override
            protected void onSuccess(ResponseData<TurnChainResult> data) {
                // The success handling matches the plain link screen: code 200 switches to copy
                // mode, and a null data body leaves articleUrl empty.
                if (data.getCode() == 200) {
                    tvTurnAndCopy.setSelected(true);
                    articleUrl = data.getData() != null ? data.getData().getArticleUrl() : "";
                    tvReturn.setVisibility(View.VISIBLE);
                    buttonDrawables.setHighLight(true);
                    tvTurnAndCopy.setText("复制我的推广链接");
                    ToastUtils.show("转链成功");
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

    private void showLinkTypeDialog() {
        BottomSlideDialog dialog = new BottomSlideDialog(this);
        dialog.setContentView(R.layout.dialog_linktype);
        dialog.show();
        TextView tvNormalLink = dialog.findViewById(R.id.tvNormalLink);
        TextView tvMiniProLink = dialog.findViewById(R.id.tvMiniProLink);

        // The option matching the current linkType is drawn in the active text color.
        if (linkType == 0) {
            tvNormalLink.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvMiniProLink.setTextColor(Color.parseColor("#FF959595"));
        } else {
            tvMiniProLink.setTextColor(Color.parseColor("#FF2D2D2D"));
            tvNormalLink.setTextColor(Color.parseColor("#FF959595"));
        }

        // Picking the normal link hides the ID row; the ID check then no longer applies, so
        // refreshSubmitState may turn the highlight on.
        tvNormalLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvNormalLink.setTextColor(Color.parseColor("#FF2D2D2D"));
                tvMiniProLink.setTextColor(Color.parseColor("#FF959595"));
                linkType = 0;
                tvLinkType.setText("普通链接");
                dialog.dismiss();
                llMiniPro.setVisibility(View.GONE);
                refreshSubmitState();
            }
        });
        // Picking the mini-program shows the ID row and rechecks, which turns the highlight off
        // while the ID field is empty.
        tvMiniProLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvMiniProLink.setTextColor(Color.parseColor("#FF2D2D2D"));
                tvNormalLink.setTextColor(Color.parseColor("#FF959595"));
                linkType = 1;
                tvLinkType.setText("小程序");
                dialog.dismiss();
                llMiniPro.setVisibility(View.VISIBLE);
                refreshSubmitState();
            }
        });

        // Closing the dialog leaves linkType and the ID row as they were.
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns early once tvReturn is visible, so the highlight that a successful submission set
     * stays on. Otherwise the first missing required field greys the icon and clears the
     * highlight; only when every check passes is the icon green and the button highlighted.
     */
    private void refreshSubmitState() {
        if (tvReturn.getVisibility() == View.VISIBLE) {
            return;
        }

        String title = edtTitle.getText().toString();
        String intro = edtIntro.getText().toString();

        if (EmptyUtils.isEmpty(title)) {
            buttonDrawables.setHighLight(false);
            ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
            return;
        }

        if (EmptyUtils.isEmpty(intro)) {
            buttonDrawables.setHighLight(false);
            ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
            return;
        }

        if (EmptyUtils.isEmpty(edtLink)) {
            buttonDrawables.setHighLight(false);
            ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
            return;
        }

        if (EmptyUtils.isEmpty(imageUrl)) {
            buttonDrawables.setHighLight(false);
            ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
            return;
        }

        if (linkType == 1) {
            //小程序
            if (EmptyUtils.isEmpty(edtMiniProID)) {
                buttonDrawables.setHighLight(false);
                ivLinkCircle.setImageResource(R.drawable.icon_link_circle_gray);
                return;
            }
        }

        buttonDrawables.setHighLight(true);
        ivLinkCircle.setImageResource(R.drawable.icon_link_circle_green);

    }

    /**
     * Appends n random decimal digits, each (int)(Math.random() * 10) in 0 to 9; with n = 5 a
     * result such as 40721, and with n of 0 or less an empty string.
     */
    public static String randomDigits(int n) {
        String str = "";

        for (int i = 0; i < n; i++) {
            str += (int) (Math.random() * 10);
        }

        return str;
    }

    /**
     * Shows a loading dialog, builds a dated folder and a file name, and uploads; onComplete
     * dismisses the dialog and stores the result.
     */
    private void uploadImage(File src) {
        LoadingHelper loadingHelper = new LoadingHelper(LinkTurnCustomActivity.this);
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");

        // date sub-folder under the base upload path
        String path = uploadPath + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();

        // The extension is the text after the last dot, so for a.jpg it is jpg and the name
        // becomes the current millis, then five random digits, then .jpg.
        String fileType = src.getName().substring(src.getName().lastIndexOf(".") + 1);
        String imageName = System.currentTimeMillis() + "" + randomDigits(5) + (EmptyUtils.isNotEmpty(fileType) ? "." + fileType : "");

        // The upload is made under the current user's id from UserManager.
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), src, path, imageName, new UPYunUpLoadHelper.UpLoadListener() {

            @Override
            public void onProgress(long b, long n, int percent) {
            }

            @Override
            public void onComplete(boolean status, String url, File src, Response response, Exception error) {
                // The loading dialog is dismissed first. A failed upload is reported and keeps the
                // previous imageUrl; a successful one replaces imageUrl, updates the preview and
                // rechecks the button, so the state follows the latest successful upload.
                loadingHelper.dismiss();
                if (!status) {
                    if (error != null) {
                        ThrowableUtils.handle(error);
                    } else {
                        ToastUtils.show("图片上传失败");
                    }
                    return;
                }
                imageUrl = url;
                tvPhotoSelectHint.setVisibility(View.GONE);
                Glide.with(LinkTurnCustomActivity.this).load(imageUrl).into(ivPhotoSelect);
                refreshSubmitState();
            }
        });
    }

    private void initPhotoSelector() {
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return LinkTurnCustomActivity.this;
            }

            @Override
            public void onPhotoSelected(File photoFile, String fromTag) {
                // Only the compressed file is uploaded; a compression failure goes to
                // ThrowableUtils and leaves imageUrl unchanged.
                LunBanUtils.getInstance(LinkTurnCustomActivity.this).compress(photoFile.getPath(), new LunBanUtils.CompressCallBack() {
                    @Override
                    public void onSuccess(File imgFile) {
                        uploadImage(imgFile);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ThrowableUtils.handle(error);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_linkturn_custom;
    }
}
