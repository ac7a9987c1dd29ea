/*
 * Screen for creating or editing one inspiration entry, made of a title, a source URL, a content
 * text, five sections of tag chips and up to nine uploaded pictures. onActivityCreate sets up the
 * picture grid and starts fetching the tag catalogue into afflatusTag. If the intent carries a
 * serialized page bean, it prefills every field and sets pageData, which switches the screen into
 * edit mode: a delete action appears and submit calls update instead of add. Tags move between the
 * selection dialog and the five section layouts through addTagView and removeTagView, and submit
 * reads them back from those views, so the views themselves hold the current tags. Pictures come
 * back from the picker, are compressed and uploaded, and their upload URLs are appended to the
 * adapter. Edited content arrives as a bus event, so the registration in onActivityCreate is
 * paired with the unregistration in onDestroy.
 */
package com.app.remind.words.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.gybao.bean.LocalPictureSelectBean;
import com.app.remind.words.BuildConfig;
import com.app.remind.words.R;
import com.app.remind.words.adapter.AfflatusSelectPictureAdapter;
import com.app.remind.words.bean.AfflatusTag;
import com.app.remind.words.dialogpop.AfflatusTagSelectDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.AfflatusFloat;
import com.app.remind.words.http.RestService1;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.oldbean.AfflatusPage;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.SystemBarHelper;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.RandomUtils;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.valrivio.photopicker.app.LunBanUtils;
import com.valrivio.photopicker.app.PhotoPickerActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfflatusHomeActivity extends BaseActivity {
    /**
     * Request code for the photo picker; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int PICK_PHOTO_REQUEST_CODE = 88;
    private PhotoSelector photoSelector;
    /**
     * Created in initPictureList. uploadPicture appends to its data list, and submitAfflatus reads
     * the upload URLs from it.
     */
    private AfflatusSelectPictureAdapter pictureAdapter;

    /**
     * Built lazily on the first showTagSelectDialog call and then reused, so its selections
     * persist between openings. It stays null until then, which the chip delete handler checks.
     */
    private AfflatusTagSelectDialog tagSelectDialog;
    /**
     * Tag catalogue filled asynchronously by loadAfflatusTags. It is null until that request
     * succeeds, so the content click guards on it.
     */
    private AfflatusTag afflatusTag;
    /**
     * Non-null only when an existing entry was passed in. It selects update over add, shows the
     * delete action and supplies the afflatus_id sent to the server.
     */
    private AfflatusPage.DataBean pageData;

    /**
     * Five tag sections, addressed by the type codes 1 to 5 in addTagView and removeTagView. Each
     * child is a chip whose tvTagName text is the tag value.
     */
    @BindView(R.id.llGuShiTagLayout)
    LinearLayout llGuShiTagLayout;
    @BindView(R.id.llChongTuTagLayout)
    LinearLayout llChongTuTagLayout;
    @BindView(R.id.llFengGeSheJiTagLayout)
    LinearLayout llFengGeSheJiTagLayout;
    @BindView(R.id.llBGMTagLayout)
    LinearLayout llBGMTagLayout;
    @BindView(R.id.llZhuJueTagLayout)
    LinearLayout llZhuJueTagLayout;
    @BindView(R.id.rvPicMaterial)
    RecyclerView rvPicMaterial;
    @BindView(R.id.tvAddMaterial)
    DrawableTextView tvAddMaterial;
    @BindView(R.id.tvAfflatusContent)
    TextView tvAfflatusContent;
    @BindView(R.id.ivOpenFloat)
    ImageView ivOpenFloat;
    @BindView(R.id.tvSubmit)
    ShapeTextView tvSubmit;
    @BindView(R.id.tvSourceTag)
    ShapeTextView tvSourceTag;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtAfflatusSource)
    EditText edtAfflatusSource;
    @BindView(R.id.llMaterialPic)
    LinearLayout llMaterialPic;
    @BindView(R.id.tvDeleteMaterial)
    DrawableTextView tvDeleteMaterial;
    @BindView(R.id.ivGuShiExpand)
    ImageView ivGuShiExpand;
    @BindView(R.id.ivChongTuExpand)
    ImageView ivChongTuExpand;
    @BindView(R.id.ivFengGeExpand)
    ImageView ivFengGeExpand;
    @BindView(R.id.ivBgmExpand)
    ImageView ivBgmExpand;
    @BindView(R.id.ivZhuJueExpand)
    ImageView ivZhuJueExpand;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Bus action handled by onEvent; the new content text travels under the key "data".
     */
    public static final String EXTRA_ACTION_EDIT_CONTENT = "extraActionEditContent";

    /**
     * Sends a signed delete request with user id, token and the entry id (an empty string when not
     * editing) plus the common parameters. On success it shows a toast, posts the shared refresh
     * event and leaves the screen. A non-success response shows the server message instead.
     */
    private void deleteAfflatus() {
        Map<String, String> params = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("token", UserManager.getInstance().getToken())
                .put("afflatus_id", pageData != null ? pageData.getAfflatus_id() : "")
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();

        RestApi.create(RestService1.class)
                .deleteAfflatus(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<Object>(this) {
                    @Override
                    protected void onSuccess(ResponseData<Object> response) {
                        if (response.isSuccess()) {
                            ToastUtils.show("删除成功");
                            // Other screens listening for ACTION_UPDATE_AFFLATUS refresh on this
                            // event; the add and update paths post the same action.
                            EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                            onBackPressed();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Fetches the tag catalogue using only the common signed parameters. The dialog receives
     * afflatusTag only when it is first built, so a dialog opened before this request returns is
     * given null.
     */
    private void loadAfflatusTags() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .buildSigned();
        RestApi.create(RestService2.class)
                .getAfflatusTag(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<AfflatusTag>(null) {
                    @Override
                    protected void onSuccess(ResponseData<AfflatusTag> response) {
                        if (response.isSuccess()) {
                            afflatusTag = response.getData();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        ThrowableUtils.handle(e);
                    }
                });
    }

    /**
     * Reads the bean stored under the simple class name of AfflatusPage.DataBean. When the bean is
     * absent, the screen stays in new-entry mode with empty fields. Otherwise it fills the texts,
     * recreates the chips for each section, rebuilds the picture list from stored URLs and sets up
     * the delete action and source chip.
     */
    private void fillFromIntent() {
        Serializable serializableExtra = getIntent().getSerializableExtra(AfflatusPage.DataBean.class.getSimpleName());
        if (null == serializableExtra) return;
        // From here on pageData is non-null, which puts the screen in edit mode.
        pageData = (AfflatusPage.DataBean) serializableExtra;

        edtTitle.setText(pageData.getTitle());
        edtAfflatusSource.setText(pageData.getUrl());

        tvAfflatusContent.setText(pageData.getContent());
        // Each list goes through addTagView with its section code. The codes must match
        // addTagView's mapping: story 1, clash 2, background music 3, style 4, main features 5.
        if (EmptyUtils.isNotEmpty(pageData.getStory_tag())) {
            for (String tag : pageData.getStory_tag()) {
                addTagView(tag, 1);
            }
        }

        if (EmptyUtils.isNotEmpty(pageData.getClash_tag())) {
            for (String s : pageData.getClash_tag()) {
                addTagView(s, 2);
            }
        }

        // Background music uses code 3, which addTagView maps to the BGM layout, while style uses
        // 4.
        if (EmptyUtils.isNotEmpty(pageData.getBackground_music())) {
            for (String s : pageData.getBackground_music()) {
                addTagView(s, 3);
            }
        }

        if (EmptyUtils.isNotEmpty(pageData.getStyle_tag())) {
            for (String s : pageData.getStyle_tag()) {
                addTagView(s, 4);

            }
        }

        if (EmptyUtils.isNotEmpty(pageData.getMain_features())) {
            for (String s : pageData.getMain_features()) {
                addTagView(s, 5);
            }
        }


        // Prefilled pictures carry only the remote URL and no local path. Submit sends
        // getUploadUrl, so these URLs are resent unchanged.
        if (EmptyUtils.isNotEmpty(pageData.getMaterial_info())) {
            List<LocalPictureSelectBean> datalist = new ArrayList<>(pageData.getMaterial_info().size());
            for (String imgPath : pageData.getMaterial_info()) {
                LocalPictureSelectBean bean = new LocalPictureSelectBean();
                bean.setUploadUrl(imgPath);
                datalist.add(bean);
            }
            // Replaces the empty list bound in initPictureList, so initPictureList has to run
            // before this method.
            pictureAdapter.bind(datalist);
            llMaterialPic.setVisibility(View.VISIBLE);
            tvDeleteMaterial.setVisibility(View.VISIBLE);
        }

        // Starts the material delete toggle in its off state; onViewClicked flips it from this
        // state.
        tvDeleteMaterial.setSelected(false);


        if (pageData != null) {
            // Reveals the header's right-hand action and turns it into a delete button with a
            // tinted icon and label.
            findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.delect_green);
            ((TextView) findViewById(R.id.iv_rightWord)).setText("删除");
            ivRight.setColorFilter(Color.parseColor("#FF2D2D2D"));

            // Tapping the icon deletes the entry on the server right away; no confirmation step
            // runs here.
            ivRight.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    deleteAfflatus();
                }
            });

            // The source chip appears only when the entry has a source. Tapping it opens the
            // entry's urls in a web page.
            if (EmptyUtils.isNotEmpty(pageData.getSource())) {
                tvSourceTag.setText(pageData.getSource());
                tvSourceTag.setVisibility(View.VISIBLE);
                tvSourceTag.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        CommonWebActivity.start(view.getContext(), pageData.getUrls());
                        Context context = view.getContext();
                        // The floating window with empty text opens only when overlay permission
                        // is granted, the user is logged in and the window is not already active.
                        // The web page opens in every case.
                        if (FloatTool.hasOverlayPermission(context)) {
                            if (!UserManager.getInstance().hasLogin()) {
                                return;
                            }
                            if (!AfflatusFloat.getInstance().isActive()) {
                                AfflatusFloat.getInstance().show("");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds a three-column grid whose layout manager reports it cannot scroll vertically. It
     * starts with an empty list and hides the material area and its delete toggle until a picture
     * exists.
     */
    private void initPictureList() {
        pictureAdapter = new AfflatusSelectPictureAdapter();
        rvPicMaterial.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvPicMaterial.setAdapter(pictureAdapter);
        pictureAdapter.setRecyclerView(rvPicMaterial);
        pictureAdapter.bind(new ArrayList<>());
        llMaterialPic.setVisibility(View.GONE);
        tvDeleteMaterial.setVisibility(View.GONE);

    }

    /**
     * On the first call it creates the dialog, seeds it with the entry's tags in edit mode and
     * hands it the catalogue; later calls reuse that dialog. Each show registers a callback that
     * mirrors selections into the chip sections.
     */
    private void showTagSelectDialog() {
        if (tagSelectDialog == null) {
            tagSelectDialog = new AfflatusTagSelectDialog(this);
            if (pageData != null) {
                tagSelectDialog.setSelectedTags(pageData.getStory_tag(), pageData.getClash_tag(), pageData.getBackground_music(), pageData.getStyle_tag(), pageData.getMain_features());
            }
            tagSelectDialog.setAfflatusTag(afflatusTag);
        }
        tagSelectDialog.showWithCallBack(new AfflatusTagSelectDialog.CallBack() {
            @Override
            public void onTagDeselected(String tag, int type) {
                // removeTagView removes the chip by clicking its delete icon. That handler also
                // calls the dialog's deselectTag for the same tag and type.
                removeTagView(tag, type);
            }

            @Override
            public void onTagSelected(String tag, int type) {
                addTagView(tag, type);
            }
        });
    }

    /**
     * Stops with a toast when EmptyUtils judges the content view empty. Otherwise it collects each
     * section's tags in view order and the pictures' upload URLs, then sends them as one signed
     * request.
     */
    private void submitAfflatus() {
        if (EmptyUtils.isEmpty(tvAfflatusContent)) {
            ToastUtils.show("请填写内容");
            return;
        }
        List<String> storyTagList = getTagsFromLayout(llGuShiTagLayout);
        List<String> clashTagList = getTagsFromLayout(llChongTuTagLayout);
        List<String> musicTagList = getTagsFromLayout(llBGMTagLayout);
        List<String> styleTagList = getTagsFromLayout(llFengGeSheJiTagLayout);
        List<String> actorTagList = getTagsFromLayout(llZhuJueTagLayout);
        // Only upload URLs are sent; local file paths are dropped.
        List<String> adapterList = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(pictureAdapter.getDataList())) {
            for (LocalPictureSelectBean bean : pictureAdapter.getDataList()) {
                adapterList.add(bean.getUploadUrl());
            }
        }

        // Each list is serialized as a JSON array string. For example, story chips "a" and "b"
        // give ["a","b"], and a section with no chips gives [].
        Gson gson = new Gson();
        Map<String, String> params = ParamMapBuilder.with("user_id", UserManager.getInstance().getTiCiBaoUId())
                .put("afflatus_id", pageData != null ? pageData.getAfflatus_id() : "")
                .put("token", UserManager.getInstance().getToken())
                .put("title", edtTitle.getText().toString())
                .put("content", tvAfflatusContent.getText().toString())
                .put("url", edtAfflatusSource.getText().toString())
                .put("story_tag", gson.toJson(storyTagList))
                .put("clash_tag", gson.toJson(clashTagList))
                .put("background_music", gson.toJson(musicTagList))
                .put("style_tag", gson.toJson(styleTagList))
                .put("main_features", gson.toJson(actorTagList))
                .put("material_info", gson.toJson(adapterList))
                .putAll(ParamsUtils.buildCommonParams())
                .buildSigned();
        // pageData selects the update endpoint; a new entry goes through add. Both success paths
        // post the same refresh event and close the screen.
        if (pageData != null) {
            RestApi.create(RestService1.class)
                    .updateAfflatus(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<Object>(this) {
                        @Override
                        protected void onSuccess(ResponseData<Object> response) {
                            if (response.isSuccess()) {
                                ToastUtils.show("修改成功");
                                EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                                onBackPressed();
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handle(e);

                        }
                    });
        } else {
            RestApi.create(RestService1.class)
                    .addAfflatus(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<Object>(this) {
                        @Override
                        protected void onSuccess(ResponseData<Object> response) {
                            if (response.isSuccess()) {
                                ToastUtils.show("添加成功");
                                EventBusUtils.post(new EventBundle("ACTION_UPDATE_AFFLATUS"));
                                onBackPressed();
                            } else {
                                ToastUtils.show(response.getMsg());
                            }
                        }

                        @Override
                        protected void onThrowable(Throwable e) {
                            ThrowableUtils.handle(e);

                        }
                    });
        }


    }


    /**
     * Shows a loading dialog and uploads one picture. A successful upload appends it to the
     * adapter and updates the material area's visibility.
     */
    private void uploadPicture(File picFile) {
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper upLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");
        // The directory prefix depends on BuildConfig.DEBUG_FLAG, and a year-month folder built
        // from DateUtils is appended to it.
        String remoteDir = (BuildConfig.DEBUG_FLAG ? "/ticibao/app/script/afflatus" : "/ticibao/test/") + "/" + DateUtils.getCurrentYear() + "-" + DateUtils.getCurrentMonth();
        // Takes the text after the last dot, so "a.b.jpg" gives "jpg". A name with no dot gives
        // lastIndexOf -1, so substring(0) returns the whole name.
        String extension = picFile.getName().substring(picFile.getName().lastIndexOf(".") + 1);
        // Millisecond timestamp followed by five random digits and the extension; for example,
        // timestamp T with digits 04217 and extension jpg gives "T04217.jpg".
        String fileName = System.currentTimeMillis() + "" + RandomUtils.randomDigits(5) + (EmptyUtils.isNotEmpty(extension) ? "." + extension : "");
        upLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), picFile, remoteDir, fileName, new UPYunUpLoadHelper.UpLoadListener() {
            @Override
            public void onProgress(long total, long current, int progress) {

            }

            @Override
            public void onComplete(boolean isSuccess, String url, File file, Response response, Exception e) {
                // Dismissed before the result is checked, so the loading dialog also closes on
                // failure.
                loadingHelper.dismiss();
                Logger.debug("uploadUrl--> " + url);
                if (!isSuccess) {
                    ToastUtils.show("上传失败");
                    return;
                }
                LocalPictureSelectBean localPictureSelectBean = new LocalPictureSelectBean();
                localPictureSelectBean.setPicPath(file.getPath());
                localPictureSelectBean.setUploadUrl(url);
                // Appends to the adapter's own list and then refreshes the whole grid. The new
                // bean keeps both the local path and the remote URL.
                pictureAdapter.getDataList().add(localPictureSelectBean);
                pictureAdapter.notifyDataSetChanged();
                if (EmptyUtils.isNotEmpty(pictureAdapter)) {
                    llMaterialPic.setVisibility(View.VISIBLE);
                    tvDeleteMaterial.setVisibility(View.VISIBLE);
                } else {
                    llMaterialPic.setVisibility(View.GONE);
                    tvDeleteMaterial.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds a removable tag view to the section of the given type
     * (1 story, 2 clash, 3 background music, 4 style, 5 main features).
     */
    public void addTagView(String tagName, int type) {
        LinearLayout sectionLayout = null;
        if (type == 1) {
            sectionLayout = llGuShiTagLayout;
        } else if (type == 2) {
            sectionLayout = llChongTuTagLayout;
        } else if (type == 3) {
            sectionLayout = llBGMTagLayout;
        } else if (type == 4) {
            sectionLayout = llFengGeSheJiTagLayout;
        } else if (type == 5) {
            sectionLayout = llZhuJueTagLayout;
        }

        // With a non-null root, inflate(int, ViewGroup) attaches the view and returns the root.
        // The chip added to the section is therefore the wrapping FrameLayout, and the lookups
        // below search inside it.
        View finalTagView = LayoutInflater.from(this).inflate(R.layout.view_afflatus_tag, new FrameLayout(this));
        ((TextView) finalTagView.findViewById(R.id.tvTagName)).setText(tagName);
        // A local copy that the anonymous delete listener can capture.
        LinearLayout tagLayout = sectionLayout;
        finalTagView.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the chip and tells the dialog to deselect the tag, keeping both sides in
                // step. removeTagView reaches this same code through performClick.
                tagLayout.removeView(finalTagView);
                if (tagSelectDialog != null) {
                    tagSelectDialog.deselectTag(type, tagName);
                }
            }
        });
        sectionLayout.addView(finalTagView);
    }

    /**
     * Returns each child's tvTagName text in view order, or an empty list when the section has no
     * children. It depends on every child being a chip built by addTagView.
     */
    public List<String> getTagsFromLayout(LinearLayout sectionLayout) {
        List<String> tagNames = new ArrayList<>();
        int rowCount = sectionLayout.getChildCount();
        if (rowCount == 0)
            return tagNames;

        for (int i = 0; i < rowCount; i++) {
            View row = sectionLayout.getChildAt(i);
            TextView child = (TextView) row.findViewById(R.id.tvTagName);
            tagNames.add(child.getText().toString());
        }

        return tagNames;
    }
    /**
     * Finds the chip whose text equals tagName. If the same tag appears twice, the loop keeps
     * overwriting view, so the last match is removed. Removal goes through the chip's delete icon,
     * so the dialog deselect runs just as for a user tap.
     */
    public void removeTagView(String tagName, int type) {
        ViewGroup sectionLayout = null;

        if (type == 1) {
            sectionLayout = llGuShiTagLayout;
        } else if (type == 2) {
            sectionLayout = llChongTuTagLayout;
        } else if (type == 3) {
            sectionLayout = llBGMTagLayout;
        } else if (type == 4) {
            sectionLayout = llFengGeSheJiTagLayout;
        } else if (type == 5) {
            sectionLayout = llZhuJueTagLayout;
        }

        int rowCount = sectionLayout.getChildCount();
        View view = null;
        for (int i = 0; i < rowCount; i++) {
            View childAt = sectionLayout.getChildAt(i);
            TextView tagView = childAt.findViewById(R.id.tvTagName);
            // Guards against a null text before comparing. tagName is the receiver of equals, so
            // it must not be null.
            if (tagView.getText() != null && tagName.equals(tagView.getText().toString())) {
                view = childAt;
            }
        }

        if (view != null) {
            view.findViewById(R.id.ivDelete).performClick();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_afflatushome;
    }

    /**
     * Empty body: this screen sets no soft input mode of its own.
     */
    @Override
    protected void setSoftInputMode() {
    }

    /**
     * Ignores isTransparentBar; it always uses dark status-bar icons on a white status bar.
     */
    @Override
    protected void initCommonImmersionBar(boolean isTransparentBar) {
        SystemBarHelper.setLightStatusBar(this);
        Window window = getWindow();
        window.setStatusBarColor(Color.WHITE);
    }

    /**
     * initPictureList must come before fillFromIntent, which binds prefilled pictures to the
     * adapter. loadAfflatusTags returns asynchronously, so the catalogue may arrive after the
     * fields are filled.
     */
    @Override
    public void onActivityCreate(Bundle bundle) {
        EventBusUtils.register(this);
        tvTitle.setText("创作灵感");
        initPictureList();
        loadAfflatusTags();
        fillFromIntent();
        SoftKeyboardUtils.hideSoftKeyboard(this);
    }

    /**
     * Every tag section and expand arrow opens the same tag dialog. The float button shows the
     * current content text.
     */
    @OnClick({R.id.ivGuShiExpand, R.id.ivFengGeExpand, R.id.ivChongTuExpand, R.id.ivBgmExpand, R.id.ivOpenFloat,
            R.id.ivZhuJueExpand, R.id.llBGMTagLayout, R.id.llChongTuTagLayout, R.id.llFengGeSheJiTagLayout, R.id.llGuShiTagLayout,
            R.id.llZhuJueTagLayout, R.id.tvAddMaterial, R.id.tvDeleteMaterial, R.id.tvAfflatusContent, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llGuShiTagLayout:
            case R.id.llChongTuTagLayout:
            case R.id.llFengGeSheJiTagLayout:
            case R.id.llBGMTagLayout:
            case R.id.llZhuJueTagLayout:
            case R.id.ivGuShiExpand:
            case R.id.ivChongTuExpand:
            case R.id.ivZhuJueExpand:
            case R.id.ivFengGeExpand:
            case R.id.ivBgmExpand:
                showTagSelectDialog();
                break;
            case R.id.ivOpenFloat:
                AfflatusFloat.getInstance().show(tvAfflatusContent.getText().toString());
                break;
            case R.id.tvAddMaterial:
                // Pictures are capped at nine: at nine, a toast is shown and the picker is not
                // opened.
                if (EmptyUtils.isNotEmpty(pictureAdapter) && pictureAdapter.getDataList().size() >= 9) {
                    ToastUtils.show("最多不能超过9张图片");
                    return;
                }

                Intent pickPhotoIntent = new Intent(this, PhotoPickerActivity.class);
                pickPhotoIntent.putExtra("extraAllowSwitchDir", false);
                // The picker is limited to one selection, so onActivityResult reads only the first
                // returned path.
                pickPhotoIntent.putExtra("extraMaxSelectCount", 1);
                pickPhotoIntent.putExtra("extraSingleChoicePreview", false);
                pickPhotoIntent.putExtra("extraIncludeVideo", false);
                startActivityForResult(pickPhotoIntent, PICK_PHOTO_REQUEST_CODE);

                break;
            case R.id.tvAfflatusContent:
                // The content editor receives the hot news platform list from the catalogue, so it
                // cannot open until loadAfflatusTags has succeeded.
                if (afflatusTag == null) {
                    ToastUtils.show("data empty");
                    return;
                }
                String title = tvAfflatusContent.getText().toString();
                Intent intent = new Intent(this, AfflatusContentEditActivity.class)
                        .putExtra("content", title)
                        .putExtra("dataList", afflatusTag.getHot_news_plat());
                // onActivityResult ignores request code 500; the content text on this screen
                // changes only through onEvent.
                startActivityForResult(intent, 500);
                break;
            case R.id.tvDeleteMaterial:
                // The toggle's selected state is the delete-mode flag: the label flips and the
                // adapter's deletable mode follows isSelected.
                if (tvDeleteMaterial.isSelected()) {
                    tvDeleteMaterial.setText("删除素材");
                    tvDeleteMaterial.setSelected(false);
                } else {
                    //打开删除素材
                    tvDeleteMaterial.setText("取消删除");
                    tvDeleteMaterial.setSelected(true);
                }
                pictureAdapter.setDeletable(tvDeleteMaterial.isSelected());
                break;
            case R.id.tvSubmit:
                submitAfflatus();
                break;
        }
    }


    /**
     * Handles only picker results that carry data. The first path is used only if its file exists
     * on disk.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PICK_PHOTO_REQUEST_CODE == requestCode && data != null) {
            String[] imgPaths = data.getStringArrayExtra("imgpaths");
            if (EmptyUtils.isNotEmpty(imgPaths)) {
                File picFile = new File(imgPaths[0]);
                if (picFile.exists()) {
                    // A successful compression uploads the compressed file; a failed one falls
                    // back to uploading the original picture.
                    LunBanUtils.getInstance(this).compress(picFile.getPath(), new LunBanUtils.CompressCallBack() {
                        @Override
                        public void onSuccess(File file) {
                            uploadPicture(file);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            uploadPicture(picFile);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreate so this screen stops receiving bus
        // events once destroyed.
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread, so it can update views directly. Only the edit-content action is
     * handled, replacing the content text with the event's "data" string; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBundle eventBundle) {
        switch (eventBundle.getAction()) {
            case EXTRA_ACTION_EDIT_CONTENT:
                String title = eventBundle.getString("data");
                tvAfflatusContent.setText(title);
                break;
        }

    }
}
