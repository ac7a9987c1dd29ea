/*
 * Feeds a RecyclerView with two kinds of rows built from HYBImageTextPage.Data. ShareModule
 * entries get a cover, title, date and share row; all other entries get a title, a tag-highlighted
 * expandable intro, a picture grid, and copy and download buttons. Sharing and downloading first
 * check login and start the login flow otherwise. Downloading asks RestService2 for a material's
 * image URLs, loads each with Glide and writes successful bitmaps as JPEGs through saveBitmap.
 * Once every URL has finished it opens a completion dialog, with savedPath carrying the latest
 * file between callbacks. Grid cells use the nested PicViewAdapter, which opens a full-screen
 * preview on tap.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeBaseAdapterViewHolder;
import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBImageTextPage;
import com.app.remind.words.bean.ShareModule;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.ShareTemplateActivity;
import com.app.remind.words.views.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.adapter.CommonBaseAdapter;
import com.valrivio.library.dialog.PhotoPreviewDialog;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.StringUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.photoview.ViewLocation;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HuiYuanBaoImageTextAdapter extends BothItemRecyclerAdapter<HYBImageTextPage.Data> {
    /**
     * Path of the most recent bitmap written during a download batch. It is reset at the start of
     * each batch and read by the completion dialog, and it is shared by all rows of this adapter.
     */
    String savedPath = "";

    /**
     * 保存bitmap到本地
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        // Images go into a RemindWord folder under the external storage root; mkdirs creates it
        // when it does not exist yet.
        File savePath = new File(Environment.getExternalStorageDirectory(), "RemindWord");
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        //将其存入文件流中
        File file = new File(savePath, System.currentTimeMillis() + ".jpg");
        // Logs the chosen target under the tag fileName: a file inside RemindWord named after the
        // current time in milliseconds, with a .jpg suffix.
        Log.d("fileName", file + "");
        // Any failure here, such as a missing folder or no write access, only prints the trace and
        // shows the 保存失败 toast.
        //文件流
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //使用compress方法将原始图片的字节流写入本地文件中去
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            //刷新关闭文件流
            fos.flush();
            // try-with-resources closes the stream again on exit, and closing an already closed
            // FileOutputStream has no further effect.
            fos.close();

            //发一条系统的广播获取这一新增的图片
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        }
        // Returns the absolute path built above, which downloadImages keeps in savedPath for the
        // completion dialog.
        return file.getAbsolutePath();
    }

    /**
     * Requests the image URLs of one material and saves each image locally. The request carries
     * the user's token, material_id passed through md5Hex, and the common parameters. The reply
     * goes through RxHelper.transformer before RespObserver splits it into onSuccess and
     * onThrowable.
     */
    private void downloadImages(String materialId) {
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("material_id", materialId).withMap(ParamsUtils.buildCommonParams()).takeParams();
        RestApi.create(RestService2.class).downloadPersonalImageMaterial(params)
                .compose(RxHelper.transformer()).subscribe(new RespObserver<List<String>>(getContext()) {
            @Override
            protected void onSuccess(ResponseData<List<String>> response) {
                if (response.isSuccess()) {
                    // An empty URL list ends the request silently: nothing is saved and no dialog
                    // opens.
                    if (EmptyUtils.isEmpty(response.getData())) return;
                    savedPath = "";
                    // total and done drive the completion count. done is a one-element array
                    // because the anonymous targets may only capture effectively final locals, yet
                    // they must increment it. Example: with 3 URLs, total is 3, and the dialog
                    // opens on the third callback, whether that callback is a success or a
                    // failure.
                    final int total = response.getData().size();
                    final int[] done = {0};
                    for (int i = 0; i < response.getData().size(); i++) {
                        Glide.with(HuiYuanBaoImageTextAdapter.this.getContext())
                                .asBitmap()
                                .load(response.getData().get(i))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // Each success overwrites savedPath, so the dialog reports
                                        // whichever image of this batch was saved last.
                                        savedPath = saveBitmap(ContextUtils.getActivity(HuiYuanBaoImageTextAdapter.this.getContext()), resource);
                                        countDone();
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // Failures still count toward total; without this, one
                                        // broken URL would keep the dialog from ever appearing.
                                        countDone();
                                    }

                                    // The dialog is shown once every URL has either been saved or
                                    // failed to load.
                                    private void countDone() {
                                        if (++done[0] == total) {
                                            new DownLoadCompleteTipDialog(HuiYuanBaoImageTextAdapter.this.getContext())
                                                    .showDownloadedFile(savedPath);
                                        }
                                    }

                                    // Nothing from the bitmap is held after onResourceReady, so
                                    // there is nothing to release when Glide clears the target.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                } else {
                    // Non-success replies show the server's message as a toast instead.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onThrowable(Throwable t) {
                // Network and parsing errors go to the shared ThrowableUtils handler.
                ThrowableUtils.handle(t);
            }
        });
    }

    @Override
    public boolean isFirstItemType(int position) {
        // ShareModule entries are treated as the first item type and are built by the First
        // methods with ViewHolder1. Every other entry goes to the Second methods with ViewHolder2.
        return getDataList().get(position) instanceof ShareModule;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_module, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyuanbao_imagetext, parent, false));
    }

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, HYBImageTextPage.Data data, int position) {
        ViewHolder1 holder1 = (ViewHolder1) holder;
        ShareModule shareModule = (ShareModule) data;
        holder1.tvContent.setText(shareModule.getContent());
        Glide.with(getContext()).load(shareModule.getCover()).into(holder1.ivPic);
        holder1.tvTitle.setText(shareModule.getTitle());
        // Date and view count share one TextView, separated by five spaces.
        holder1.tvDateAndViewCount.setText(shareModule.getCreate_time() + "     " + shareModule.getView_num());
        holder1.tvCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the module's content text, not its title.
                ClipBoardUtils.copyText(v.getContext(), shareModule.getContent());
            }
        });
        // Tapping the share icon or anywhere on the row opens ShareTemplateActivity with the
        // module id, but only for a logged-in user. Otherwise the login flow starts and nothing
        // else happens.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                startActivity(new Intent(getContext(), ShareTemplateActivity.class)
                        .putExtra("id", shareModule.getId()));
            }
        }, holder1.tvShare, holder1.itemView);

    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, HYBImageTextPage.Data data, int position) {
        ViewHolder2 holder1 = (ViewHolder2) holder;
        holder1.tvTitle.setText(data.getTitle());
        // With tags, each tag is shown as #tag, the tags are joined with two spaces, and three
        // spaces separate them from the intro; only the tag part is coloured. Example: tags [a,
        // bc] and intro hi give '#a  #bc   hi', with the colour over characters 0 to 7, the length
        // of '#a  #bc'.
        if (EmptyUtils.isNotEmpty(data.getTag())) {
            List<String> taglist = new ArrayList<>();
            for (String item : data.getTag()) {
                taglist.add("#" + item);
            }
            String tagText = StringUtils.join(taglist.toArray(new String[]{}), "  ");
            String description = tagText + "   " + data.getIntro();
            SpannableString spannableString = new SpannableString(description);
            // 标签部分高亮显示
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF8200")),
                    0, tagText.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder1.tvContent.setOriginalText(spannableString);

        } else {
            // Without tags the plain intro is shown, with no colouring.
            holder1.tvContent.setOriginalText(data.getIntro());
        }
        holder1.tvCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy button copies only the intro, never the tag prefix.
                ClipBoardUtils.copyText(v.getContext(), data.getIntro());
            }
        });
        holder1.tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloading needs a logged-in user because the request sends that user's token.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                downloadImages(String.valueOf(data.getId()));
            }
        });
        // INVISIBLE keeps the button's space in the layout when the entry has no images.
        holder1.tvDownLoad.setVisibility(EmptyUtils.isNotEmpty(data.getImages()) ? View.VISIBLE : View.INVISIBLE);
        // A fresh grid adapter is made on every bind, so a recycled row does not keep the previous
        // entry's picture list.
        PicViewAdapter adapter = new PicViewAdapter();
        holder1.gridView.setAdapter(adapter);
        adapter.setDataList(data.getImages());
    }

    /**
     * Holds the share-module row views, which the BindView ids connect to item_share_module.
     */
    class ViewHolder1 extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.tvDateAndViewCount)
        TextView tvDateAndViewCount;
        @BindView(R.id.tvCopyText)
        ImageView tvCopyText;
        @BindView(R.id.tvShare)
        ImageView tvShare;

        public ViewHolder1(View itemView) {
            super(itemView);
        }
    }


    /**
     * Holds the image-text row views, which the BindView ids connect to item_huiyuanbao_imagetext.
     */
    class ViewHolder2 extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.gridView)
        GridView gridView;
        @BindView(R.id.tvDownLoad)
        DrawableTextView tvDownLoad;
        @BindView(R.id.tvCopyText)
        ShapeTextView tvCopyText;

        public ViewHolder2(View itemView) {
            super(itemView);
            // Configures the expandable intro once per holder, so every recycled row keeps it. The
            // text is measured against a 319 dp width and limited to 3 lines. Both suffixes are
            // grey and use 54 by 12 dp icons, with setCloseInNewLine enabled.
            tvContent.initWidth(DensityUtils.dp2px(HuiYuanBaoImageTextAdapter.this.getContext(), 319.0F));
            tvContent.setCloseInNewLine(true);
            tvContent.setMaxLines(3);
            tvContent.setOpenSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setCloseSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setOpenSuffixIcon(CompatUtils.getDrawable(R.drawable.icon_text_expand), DensityUtils.dp2px(HuiYuanBaoImageTextAdapter.this.getContext(), 54.0F), DensityUtils.dp2px(HuiYuanBaoImageTextAdapter.this.getContext(), 12.0F));
            tvContent.setCloseSuffixIcon(CompatUtils.getDrawable(R.drawable.icon_text_packup), DensityUtils.dp2px(HuiYuanBaoImageTextAdapter.this.getContext(), 54.0F), DensityUtils.dp2px(HuiYuanBaoImageTextAdapter.this.getContext(), 12.0F));
        }
    }


    /**
     * Grid adapter for one row's image URLs. Each cell loads its URL as a bitmap and opens a
     * preview of it when tapped.
     */
    class PicViewAdapter extends CommonBaseAdapter<String, PicViewAdapter.ViewHolder> {

        @Override
        public int getLayoutId() {
            return R.layout.item_huiyuanbao_imagtext_pic;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, String item, int position) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(item)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The click listener is attached only after loading, so the preview
                            // always has a bitmap to show.
                            holder.ivPic.setImageBitmap(resource);
                            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhotoPreviewDialog previewDialog = new PhotoPreviewDialog(PicViewAdapter.this.getContext());
                                    previewDialog.setRootBackgroundColor(Color.BLACK);
                                    // 预览起始位置取图片在窗口中的位置，扣除状态栏高度
                                    int[] local = new int[2];
                                    holder.ivPic.getLocationInWindow(local);
                                    ViewLocation viewLocation = new ViewLocation();
                                    viewLocation.setX(local[0]);
                                    // Subtracting the status bar height moves the start position
                                    // out of window coordinates. Example: an image at window y 300
                                    // with a 72 px status bar starts its preview at y 228.
                                    viewLocation.setY(local[1] - ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(PicViewAdapter.this.getContext())));
                                    viewLocation.setWidth(holder.ivPic.getMeasuredWidth());
                                    viewLocation.setHeight(holder.ivPic.getMeasuredHeight());
                                    previewDialog.showBitmap(resource, viewLocation);
                                }
                            });
                        }
                    });
        }

        /**
         * Cell holder for one grid picture, bound to ivPic in item_huiyuanbao_imagtext_pic.
         */
        class ViewHolder extends ButterKnifeBaseAdapterViewHolder {
            @BindView(R.id.ivPic)
            ImageView ivPic;

            public ViewHolder(View parentView) {
                super(parentView);
            }
        }
    }
}
