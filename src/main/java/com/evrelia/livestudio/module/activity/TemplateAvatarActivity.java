/*
 * Keeps a user's list of images, either portraits or product photos depending on an intent flag,
 * and starts a template editor with one of them. The list arrives in the intent as a user-info
 * object and is shown in a grid. Every change, whether a new upload added at the front or a
 * deletion, is sent to the server as the whole list in JSON, and the reply redraws the grid and is
 * posted on the event bus. Templates for the current scene type load into a horizontal list or
 * come back from the category screen. Picking one opens the editor at once when there are no
 * images; otherwise the grid switches to select mode, and the tapped image drives the detail
 * request, download and editor launch, after which this screen finishes.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.app.remind.baselibrary.utils.UPYunUpLoadHelper;
import com.app.remind.baselibrary.widget.HintPopupWindow;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.app.remind.baselibrary.utils.PhotoSelector;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.valrivio.library.widget.irecycler.decoration.IRecyclerViewGridDecoration;
import com.google.gson.Gson;
import com.evrelia.livestudio.BuildConfig;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.adapter.PagAvatarAdapter;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class TemplateAvatarActivity extends BaseActivity implements View.OnClickListener {
    TextView tvTitle;
    TextView tvRight;
    ImageView ivRight;
    RecyclerView recyclerView;
    DrawableTextView tvEmpty;
    private PagAvatarAdapter avatarAdapter;
    private PhotoSelector photoSelector;
    /**
     * Image URLs in display order, newest upload first. It is replaced by the list from each
     * user-info object that has images, and created empty on demand before an upload or a sync.
     */
    private List<String> imagePaths;
    /**
     * True reads and writes the "portrait" attribute; false uses "product_photo". It defaults to
     * true when the intent has no extra.
     */
    private boolean isAvatar;
    public static final String EXTRA_IS_AVATAR = "extraIsAvatar";
    RecyclerView rvPag;
    TextView tvPagEmpty;
    private ExclusivePagAdapter exclusiveAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_templateavatar;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvEmpty = (DrawableTextView) findViewById(R.id.tvEmpty);
        tvPagEmpty = (TextView) findViewById(R.id.tvPagEmpty);
        rvPag = (RecyclerView) findViewById(R.id.rvPag);
        tvRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        findViewById(R.id.tvSelectPic).setOnClickListener(this);
        // The flag picks the title, the scene type sent with the template requests, and which
        // user-info attribute is shown and synced.
        isAvatar = getIntent().getBooleanExtra(EXTRA_IS_AVATAR, true);
        tvTitle.setText(isAvatar ? "肖像照" : "产品图册");
        // Scene type is 2 for portraits and 3 for product photos. It overrides the field's initial
        // value before loadTemplates reads it.
        sceneType = isAvatar ? 2 : 3;
        findViewById(R.id.ll_right).setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.icon_pag_question);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new IRecyclerViewGridDecoration(this,
                10, 10, false, false));
        avatarAdapter = new PagAvatarAdapter();
        recyclerView.setAdapter(avatarAdapter);
        PagUserInfo userInfo = (PagUserInfo) getIntent().getSerializableExtra(PagUserInfo.class.getSimpleName());
        showUserImages(userInfo);
        initPhotoSelector();
        // Deleting removes the URL locally and pushes the shortened list at once. Selecting is
        // offered only in select mode: it shows the edit toggle again, leaves select mode and
        // opens the editor with the template kept in selectedPagId.
        avatarAdapter.setCallBack(new PagAvatarAdapter.CallBack() {
            @Override
            public void onDelete(String url) {
                imagePaths.remove(url);
                syncImagesToServer();
            }

            @Override
            public void onSelect(String url) {
                tvRight.setVisibility(View.VISIBLE);
                avatarAdapter.setSelectMode(false);
                openPagEditor(selectedPagId, url);
            }
        });

        rvPag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPag.addItemDecoration(new HorizontalLeftMarginDecoration(this, 10));
        exclusiveAdapter = new ExclusivePagAdapter();
        rvPag.setAdapter(exclusiveAdapter);
        // Taps are ignored until loadTemplates has stored a category id. The category screen is
        // opened with request code 100, whose result onActivityResult handles.
        findViewById(R.id.ivCateGo).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (cateId == -1){
                    return;
                }
                startActivityForResult(new Intent(v.getContext(),PagImageTemplateListActivity.class).putExtra("sceneType",sceneType).putExtra("id",cateId),100);
            }
        });
        loadTemplates();
    }

    /**
     * With an empty list for the current mode, this shows the empty hint, hides the edit toggle
     * and returns before imagePaths or the grid change. Otherwise it adopts the list as imagePaths
     * and binds it to the grid.
     */
    private void showUserImages(PagUserInfo userInfo) {
        if (isAvatar) {
            if (EmptyUtils.isEmpty(userInfo.getPortrait())) {
                tvEmpty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                return;
            }
            tvEmpty.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            imagePaths = userInfo.getPortrait();
        } else {
            if (EmptyUtils.isEmpty(userInfo.getProduct_photo())) {
                tvEmpty.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                return;
            }
            tvEmpty.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
            imagePaths = userInfo.getProduct_photo();
        }
        if (EmptyUtils.isNotEmpty(imagePaths)) {
            avatarAdapter.bind(imagePaths);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector sees every result first, so its own picker requests are handled. Only
        // request 100 from the category screen is processed here.
        photoSelector.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK){
            //获取选中的模板
            int pagId = data.getIntExtra("pagId",-1);
            // -1 is the default when the result carries no template id, so the result is ignored.
            if (pagId == -1){
                return;
            }

            // Without images, the editor opens with an empty image path. Otherwise the id is kept
            // and the user picks an image, which leads to onSelect.
            if (avatarAdapter.isEmpty()){
                openPagEditor(pagId, "");
            } else {
                selectedPagId = pagId;
                showSelectPicTip();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        photoSelector.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_right) {
            HintPopupWindow.show("你所上传的照片可用于编辑制作！", ivRight);
        } else if (id == R.id.tv_right) {
            // The toggle keeps its state in the view's selected flag. Each tap flips it, swaps the
            // label, and passes the new state to the grid's edit mode.
            if (!tvRight.isSelected()) {
                tvRight.setText("取消");
                tvRight.setSelected(true);
            } else {
                tvRight.setText("编辑");
                tvRight.setSelected(false);
            }
            avatarAdapter.setEditMode(tvRight.isSelected());
        } else if (id == R.id.tvSelectPic) {
            photoSelector.createSelectDialog(false, 0, 0, "");
        }
    }

    /**
     * The callback supplies this activity as context and sends each picked file straight to
     * uploadAvatar.
     */
    private void initPhotoSelector() {
        photoSelector = new PhotoSelector(new PhotoSelector.PhotoPickerCallBack() {
            @Override
            public Context getContext2() {
                return TemplateAvatarActivity.this;
            }

            @Override
            public void onPhotoSelected(File file, String filePath) {
                uploadAvatar(file);
            }
        });
    }

    /**
     * Uploads one picked image, then adds its URL to the front of the list and syncs. The loading
     * indicator is dismissed on either outcome, and a failed upload leaves the list unchanged with
     * no message. A build flag chooses the remote folder. The file name joins the invite code,
     * "_portrait_", the current millis and ".png", so uploads made in different milliseconds get
     * different names.
     */
    private void uploadAvatar(File cropMapFile) {
        LoadingHelper loadingHelper = new LoadingHelper(this);
        UPYunUpLoadHelper upYunUpLoadHelper = new UPYunUpLoadHelper();
        loadingHelper.show("上传中...");
        DateUtils.formatTimestamp(System.currentTimeMillis());
        String path = BuildConfig.IS_ENABLED ? "/ticibao/material/pag/personal/" : "/ticibao/test/";
        String fileName = UserManager.getInstance().getMyInviteCode()  + "_portrait_" + System.currentTimeMillis() + ".png";
        upYunUpLoadHelper.uploadFile(UserManager.getInstance().getTiCiBaoUId(), cropMapFile, path,
                fileName, new UPYunUpLoadHelper.UpLoadListener() {
                    @Override
                    public void onComplete(boolean success, String url, File local, Response response, Exception exception) {
                        loadingHelper.dismiss();
                        if (!success) {
                            return;
                        }
                        if (imagePaths == null) {
                            imagePaths = new ArrayList<>();
                        }
                        // Index 0 puts the new image first: with [a, b], uploading c gives [c, a,
                        // b].
                        imagePaths.add(0, url);
                        syncImagesToServer();
                    }

                    // Progress is not shown; only the loading indicator covers the upload.
                    @Override
                    public void onProgress(long current, long max, int uploadPercent) {

                    }
                });
    }

    /**
     * Replaces the stored attribute with the whole current list, not a diff. For [c, a, b] in
     * portrait mode, the request carries attr "portrait" and value ["c","a","b"] alongside the
     * common parameters.
     */
    private void syncImagesToServer() {
        if (imagePaths == null) {
            imagePaths = new ArrayList<>();
        }

        String json = new Gson().toJson(imagePaths);
        Map<String, String> param = isAvatar ? ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("attr", "portrait")
                .with("value", json)
                .takeParams() : ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("attr", "product_photo")
                .with("value", json)
                .takeParams();

        RestApi.create(RestService3.class)
                .editPagUserInfo(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagUserInfo>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagUserInfo> resp) {
                        // On success, the new user info is posted as an "actionUpdateUserInfo"
                        // event for bus subscribers. The grid is then redrawn from the server's
                        // copy, which also replaces imagePaths.
                        if (resp.isSuccess()) {
                            if (resp.getData() == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            EventBundle bundle = new EventBundle("actionUpdateUserInfo");
                            bundle.setObject(resp.getData());
                            EventBusUtils.post(bundle);
                            showUserImages(resp.getData());
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Template chosen while the grid is in select mode; onSelect reads it when an image is tapped.
     */
    private int selectedPagId;
    /**
     * Category of the first loaded template. It stays -1 until a list with at least one item
     * arrives.
     */
    private int cateId = -1;
    /**
     * Scene type for the template list and the category screen; onActivityCreate sets it to 2 or
     * 3.
     */
    private int sceneType = 2;
    /**
     * Fetches the template's detail for the given image path, which is empty when there is no
     * image, then downloads its file through a dialog. pag_type 1 opens the combine editor and any
     * other type the single editor, each with a one-element "pagItems" list. The dialog is
     * dismissed and this activity finished only after a successful download; a failed download
     * only shows a toast.
     */
    private void openPagEditor(int pagId, String path) {
        Map<String, String> param = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("pag_id", pagId + "")
                .with("image_path", path)
                .takeParams();
        RestApi.create(RestService3.class)
                .getPagExclusiveDetail(param)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<PagItem>(this) {
                    @Override
                    protected void onSuccess(ResponseData<PagItem> resp) {
                        if (resp.isSuccess()) {
                            PagItem item = resp.getData();
                            if (item == null) {
                                ToastUtils.show("data empty");
                                return;
                            }
                            PagDownLoadDialog download = new PagDownLoadDialog(TemplateAvatarActivity.this);
                            download.downloadPag(item.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                                    item.setLocalPath(localPath);
                                    ArrayList<PagItem> list = new ArrayList<>();
                                    list.add(item);
                                    if (item.getPag_type() == 1) {
                                        startActivity(new Intent(TemplateAvatarActivity.this, MultiPagCombineEditActivity.class).putExtra("pagItems", list));
                                    } else {
                                        startActivity(new Intent(TemplateAvatarActivity.this, MultiPagEditActivity.class).putExtra("pagItems", list));
                                    }
                                    download.dismiss();
                                    finish();
                                }

                                @Override
                                public void onError() {
                                    ToastUtils.show("挂件下载失败");
                                }
                            });
                        } else {
                            ToastUtils.show(resp.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable t) {
                        ThrowableUtils.handle(t);
                    }
                });
    }

    /**
     * Requests up to 20 templates for the current scene type, with "limit" and "row" both sent as
     * 20. An empty result shows the list's empty hint. Otherwise the first item's category id
     * enables the category button, and the click listener is installed together with the list.
     */
    private void loadTemplates() {
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams())
                .with("limit", "20")
                .with("row", "20")
                .with("scene_type", sceneType + "")
                .takeParams();
        RestApi.create(RestService3.class)
                .getPagList(params)
                .compose(RxHelper.applySchedulers()).subscribe(new RespObserver<PagPage>(null) {
            @Override
            protected void onSuccess(ResponseData<PagPage> resp) {
                if (resp.isSuccess()) {
                    if (EmptyUtils.isEmpty(resp) || resp.getData() == null || EmptyUtils.isEmpty(resp.getData().getData())) {
                        tvPagEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    tvPagEmpty.setVisibility(View.GONE);
                    cateId = resp.getData().getData().get(0).getCate_id();
                    exclusiveAdapter.bind(resp.getData().getData());
                    exclusiveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                        @Override
                        public void onItemClick(PagItem data, int pos) {
                            // Same rule as a category result: with no images the editor opens at
                            // once with an empty path; otherwise select mode begins.
                            selectedPagId = data.getId();
                            if (avatarAdapter.isEmpty()){
                                openPagEditor(data.getId(), "");
                            } else {
                                showSelectPicTip();
                            }
                        }
                    });
                } else {
                    ToastUtils.show(resp.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                ThrowableUtils.handle(t);
            }
        });
    }

    /**
     * A long toast asks for an image, and the edit toggle becomes invisible but keeps its space.
     * The grid switches to select mode, so the next tap on an image calls onSelect.
     */
    private void showSelectPicTip() {
        ToastUtils.showLong("请选择图片");
        tvRight.setVisibility(View.INVISIBLE);
        avatarAdapter.setSelectMode(true);
    }
}
