/*
 * Shows the user's channel code image, lets it be saved to the gallery, and opens a template
 * editor with it. The user info comes from the intent. Its channel code URL is loaded into the
 * view and reused both by the save button and as the image path when a template in the horizontal
 * list is clicked. The template list loads once for scene type 6. A click fetches that template's
 * detail, downloads it and starts the editor, after which this screen finishes.
 */
package com.evrelia.livestudio.module.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.manager.ExternalStorageDir;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.irecycler.decoration.HorizontalLeftMarginDecoration;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagItem;
import com.evrelia.livestudio.bean.PagPage;
import com.evrelia.livestudio.bean.PagUserInfo;
import com.evrelia.livestudio.http.RestService3;
import com.evrelia.livestudio.module.MultiPagCombineEditActivity;
import com.evrelia.livestudio.module.MultiPagEditActivity;
import com.evrelia.livestudio.module.adapter.ExclusivePagAdapter;
import com.evrelia.livestudio.module.dialog.PagDownLoadDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class TemplateChannelActivity extends BaseActivity {
    TextView tvTitle;
    ImageView ivQrCode;
    RelativeLayout rlCode;
    DrawableTextView tvEmpty;
    RecyclerView rvPag;
    /**
     * Set only when the intent supplied user info. While it is null, saving does nothing and
     * template clicks send an empty image path.
     */
    private PagUserInfo channelUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_template_channel_code;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        rlCode = (RelativeLayout) findViewById(R.id.rlCode);
        tvEmpty = (DrawableTextView) findViewById(R.id.tvEmpty);
        rvPag = (RecyclerView) findViewById(R.id.rvPag);
        findViewById(R.id.tvSave).setOnClickListener(v -> onViewClicked(v));
        tvTitle.setText("渠道码");
        PagUserInfo userInfo = (PagUserInfo) getIntent().getSerializableExtra(PagUserInfo.class.getSimpleName());
        showChannelCode(userInfo);

        rvPag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPag.addItemDecoration(new HorizontalLeftMarginDecoration(this, 10));
        exclusiveAdapter = new ExclusivePagAdapter();
        rvPag.setAdapter(exclusiveAdapter);
        // The category screen gets request code 100 and the current category id. Taps do nothing
        // until loadTemplates has set cateId.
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
     * Missing user info leaves every view as the layout defines it. An empty channel code shows
     * the empty hint and hides the code panel; a non-empty one is loaded from its URL into the
     * image view.
     */
    private void showChannelCode(PagUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        this.channelUserInfo = userInfo;
        if (EmptyUtils.isEmpty(userInfo.getChannel_code())) {
            tvEmpty.setVisibility(View.VISIBLE);
            rlCode.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.GONE);
            rlCode.setVisibility(View.VISIBLE);
            Glide.with(this).load(userInfo.getChannel_code())
                    .into(ivQrCode);
        }
    }

    /**
     * Saving needs a stored, non-empty channel code. The image directory is created first. Glide
     * then loads the same URL as a bitmap and, once it is ready, writes it to the gallery as
     * IMAGE_DIR + "/" + millis + ".png". A toast reports either result.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSave) {
            //保存渠道码到相册
            if (channelUserInfo == null || EmptyUtils.isEmpty(channelUserInfo.getChannel_code())) {
                return;
            }
            //使用 SimpleTarget
            FileUtils.createDir(ExternalStorageDir.IMAGE_DIR);
            // The target acts only when the bitmap is ready; if loading fails, nothing is saved
            // and no toast appears.
            Glide.with(this)
                    .asBitmap()
                    .load(channelUserInfo.getChannel_code())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            String file = ExternalStorageDir.IMAGE_DIR + "/" + System.currentTimeMillis() + ".png";
                            try {
                                BitmapHelper.saveToGallery(TemplateChannelActivity.this, bitmap, file);
                                ToastUtils.show("已保持至相册");
                            } catch (IOException e) {
                                // A failed save is logged and the user is told.
                                e.printStackTrace();
                                ToastUtils.show("保存失败");
                            }
                        }
                    });
        }
    }

    /**
     * Requests the template's detail for the given image path and downloads its file through a
     * dialog. pag_type 1 opens the combine editor and any other type the single editor, each with
     * a one-element "pagItems" list. The dialog is dismissed and this activity finished only after
     * a successful download; a failed download only shows a toast.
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
                            PagDownLoadDialog download = new PagDownLoadDialog(TemplateChannelActivity.this);
                            download.downloadPag(item.getPag_url(), new PagDownLoadDialog.DownLoadCallBack() {
                                @Override
                                public void onSuccess(String localPath, PagDownLoadDialog dialog) {
                                    item.setLocalPath(localPath);
                                    ArrayList<PagItem> list = new ArrayList<>();
                                    list.add(item);
                                    if (item.getPag_type() == 1) {
                                        startActivity(new Intent(TemplateChannelActivity.this, MultiPagCombineEditActivity.class).putExtra("pagItems", list));
                                    } else {
                                        startActivity(new Intent(TemplateChannelActivity.this, MultiPagEditActivity.class).putExtra("pagItems", list));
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

    private ExclusivePagAdapter exclusiveAdapter;
    /**
     * Category of the first loaded template. It stays -1, which disables the category button,
     * until a non-empty list arrives.
     */
    private int cateId = -1;
    /**
     * Scene type 6 picks this screen's templates for both the list request and the category
     * screen.
     */
    private int sceneType = 6;
    /**
     * Requests up to 20 templates, with "limit" and "row" both sent as 20. The list's empty hint
     * is looked up by id on each response. When items arrive, the first one's category id enables
     * the category button, and each click opens the editor with the channel code URL as the image.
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
                        findViewById(R.id.tvPagEmpty).setVisibility(View.VISIBLE);
                        return;
                    }
                    findViewById(R.id.tvPagEmpty).setVisibility(View.GONE);
                    cateId = resp.getData().getData().get(0).getCate_id();
                    exclusiveAdapter.bind(resp.getData().getData());
                    exclusiveAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<PagItem>() {
                        @Override
                        public void onItemClick(PagItem data, int pos) {
                            // Without user info, the path is empty, so the editor is opened from
                            // the template alone.
                            String path = channelUserInfo != null ? channelUserInfo.getChannel_code() : "";
                            openPagEditor(data.getId(), path);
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

}
