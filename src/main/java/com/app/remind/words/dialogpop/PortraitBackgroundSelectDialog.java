/*
 * Bottom-sliding picker for a portrait background, with a horizontal list of categories fetched
 * from RestService2 and a four-column grid of the chosen category's items. showWithListener shows
 * the dialog and fetches the category data only while none is cached in bgDataList. The first grid
 * cell is always an added "add" entry that hands control to onAddBackground. Other cells of type 1
 * are saved as image files on external storage, and cells of type 2 are downloaded through
 * MaterialDownLoadDialog. Both downloads end by dismissing the dialog on the UI thread and passing
 * the local file path to onBackgroundSelected.
 */
package com.app.remind.words.dialogpop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.adapter.PortraitBgSelectCateAdapter;
import com.app.remind.words.adapter.PortraitBgSelectCateItemAdapter;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.PortraitBgData;
import com.app.remind.words.http.RestService2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.dialog.BottomSlideDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PortraitBackgroundSelectDialog extends BottomSlideDialog {
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvCategoryItem)
    RecyclerView rvCategoryItem;
    /**
     * Set by showWithListener and read by every selection path; each path checks it for null
     * before calling.
     */
    private OnBgSelectListener listener;
    private PortraitBgSelectCateAdapter categoryAdapter;
    private PortraitBgSelectCateItemAdapter categoryItemAdapter;
    /**
     * Filled from the network response; while it is null or empty, each showWithListener call
     * fetches again.
     */
    private List<PortraitBgData> bgDataList;

    public PortraitBackgroundSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_portraitbackground);
        // ButterKnife binds rvCategory, rvCategoryItem and the close click after the layout is
        // set; the RecyclerViews are used right below, so this order is required.
        ButterKnife.bind(this);
        categoryAdapter = new PortraitBgSelectCateAdapter();
        rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        // Tapping a category only swaps the grid contents; the category list itself is not
        // rebound.
        categoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PortraitBgData>() {
            @Override
            public void onItemClick(PortraitBgData portraitBgData, int position) {
                showCategoryItems(portraitBgData);
            }
        });

        categoryItemAdapter = new PortraitBgSelectCateItemAdapter();
        rvCategoryItem.setLayoutManager(new GridLayoutManager(context, 4));
        // The 11 dp spacing is converted to pixels for the current screen density.
        rvCategoryItem.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dp2px(context, 11), 0));
        categoryItemAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PortraitBgData.DataBean>() {
            @Override
            public void onItemClick(PortraitBgData.DataBean dataBean, int position) {
                // The added "add" cell is recognised by its flag; it closes the dialog and
                // notifies the listener without any download.
                if (dataBean.isAdd()) {
                    dismiss();
                    if (listener != null) {
                        listener.onAddBackground();
                    }
                    return;
                }
                // Type 1 is handled as an image and type 2 as a video; a cell of any other type
                // does nothing on click.
                if (dataBean.getType() == 1) {
                    //download image
                    downloadImage(dataBean.getMaterial_url());
                } else if (dataBean.getType() == 2) {
                    downloadVideo(dataBean.getMaterial_url());
                }
            }
        });
        rvCategoryItem.setAdapter(categoryItemAdapter);
    }

    private void downloadImage(final String url) {
        final String saveDir = Environment.getExternalStorageDirectory().toString() + "/Sph_Material";

        new Thread(new Runnable() {
            @Override
            public void run() {

                //Use Glide
                Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // Keeps the URL's extension, or uses png when FileUtils finds
                                // none; if it returns "jpg", the file is <saveDir>/<millis>.jpg.
                                String extenStr = FileUtils.getFileExtension(url);
                                final String filePath = saveDir + "/" + System.currentTimeMillis() + "." + (!EmptyUtils.isNotEmpty(extenStr) ? "png" : extenStr);
                                try {
                                    // On success the file is handed to the media scanner, and the
                                    // dismiss and listener call are moved to the UI thread because
                                    // they touch the dialog.
                                    BitmapHelper.saveBitmap(bitmap, filePath, new BitmapHelper.OutPutListenener() {
                                        @Override
                                        public void onSuccess() {
                                            FileUtils.scanFile(getContext(), filePath);
                                            ThreadUtils.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dismiss();
                                                    if (listener != null) {
                                                        listener.onBackgroundSelected(filePath);
                                                    }
                                                }
                                            });
                                        }

                                        // A failed save or a thrown exception only shows a toast;
                                        // the dialog stays open so another item can be chosen.
                                        @Override
                                        public void onFailure() {
                                            ToastUtils.show("下载背景失败");
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("下载背景失败");
                                }
                            }

                            // Nothing to release, because the bitmap is only used inside
                            // onResourceReady.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

            }
        }).start();
    }

    private void downloadVideo(final String url) {
        // MaterialDownLoadDialog takes a MaterialPage.DataBean, so the URL is wrapped in one as
        // its video URL.
        MaterialPage.DataBean dataBean = new MaterialPage.DataBean();
        dataBean.setVideo_url(url);
        final String cacheDir = getContext().getExternalCacheDir() + "/virtualBg";
        // Videos go to the app's external cache under virtualBg, which is created before the
        // download starts.
        FileUtils.createDir(cacheDir);
        final MaterialDownLoadDialog downloadDialog = new MaterialDownLoadDialog(getContext());
        downloadDialog.showDownload(dataBean, 2, false, cacheDir, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(final String path, MaterialDownLoadDialog dialog) {
                // The success callback is posted to the UI thread, and both this dialog and the
                // progress dialog are closed before the listener receives the path.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        downloadDialog.dismiss();
                        if (listener != null) {
                            listener.onBackgroundSelected(path);
                        }

                    }
                });

            }

            @Override
            public void onError() {
                // On error only a toast is posted, and this dialog stays open.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("下载背景失败");
                    }
                });
            }
        });
    }

    private void fetchBackgroundData() {
        // Only the common parameters built by ParamsUtils are sent.
        Map<String, String> params = ParamMapBuilder.withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class)
                .getPortraitBackground(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<List<PortraitBgData>>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<List<PortraitBgData>> t) {
                        // A response flagged unsuccessful shows its message and leaves bgDataList
                        // as it was, so a still-empty list is fetched again on the next
                        // showWithListener.
                        if (t.isSuccess()) {
                            bgDataList = t.getData();
                            bindBackgroundData();
                        } else {
                            ToastUtils.show(t.getMsg());
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        // Request errors go to ThrowableUtils, and bgDataList is left unchanged.
                        ThrowableUtils.handle(e);
                    }
                });
    }

    private void bindBackgroundData() {
        // An empty result leaves both lists unbound and only shows a toast.
        if (EmptyUtils.isEmpty(bgDataList)) {
            ToastUtils.show("data empty");
            return;
        }

        categoryAdapter.bind(bgDataList);
        // The first category is shown by default, so a non-empty list always opens with that
        // category's items in the grid.
        showCategoryItems(bgDataList.get(0));
    }

    private void showCategoryItems(PortraitBgData portraitBgData) {
        // Builds a fresh list on each call, with the add cell at position 0 followed by the
        // category's children; three children give four cells, with the add cell first.
        List<PortraitBgData.DataBean> dataBeans = new ArrayList<>();
        PortraitBgData.DataBean item = new PortraitBgData.DataBean();
        item.setAdd(true);
        dataBeans.add(item);
        dataBeans.addAll(portraitBgData.getChild());
        categoryItemAdapter.bind(dataBeans);
    }

    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Shows the dialog, replaces any earlier listener, and fetches only when no category data is
     * cached yet.
     */
    public void showWithListener(OnBgSelectListener listener) {
        super.show();
        this.listener = listener;
        if (EmptyUtils.isEmpty(bgDataList)) {
            fetchBackgroundData();
        }
    }

    /**
     * Callbacks to the dialog's owner: onBackgroundSelected receives the local path of a saved
     * image or downloaded video, and onAddBackground fires from the add cell after the dialog
     * closes.
     */
    public interface OnBgSelectListener {
        void onBackgroundSelected(String path);

        void onAddBackground();
    }

}
