/*
 * Shows video items as list rows: title, an expandable intro, a cover loaded with Glide, and three
 * actions. Each bind wires fresh click listeners that capture that row's item. Copying the intro
 * and opening VideoActivity with the video URL need no login. Downloading and adding the intro to
 * the personal script first send logged-out users to login. The download path builds a
 * MaterialPage.DataBean carrying only the video URL and hands it to MaterialDownLoadDialog, which
 * reports completion back to a tip dialog.
 */
package com.app.remind.words.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.words.R;
import com.app.remind.words.bean.HYBVideoPage;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.dialogpop.DownLoadCompleteTipDialog;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.ui.activity.VideoActivity;
import com.app.remind.words.views.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.RoundImageView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HuiYuanBaoVideoAdapter extends BaseRecyclerAdapter<HYBVideoPage.Data, HuiYuanBaoVideoAdapter.ViewHolder> {


    @Override
    public int getLayoutId() {
        return R.layout.item_huiyuanbao_video;
    }

    /**
     * Rows are recycled, so every listener is replaced here with one that closes over the current
     * data; otherwise a reused row would act on the item it showed before.
     */
    @Override
    public void onBindViewHolder(HuiYuanBaoVideoAdapter.ViewHolder holder, final HYBVideoPage.Data data, int position) {
        holder.tvTitle.setText(data.getTitle());
        // Only the text changes per bind; the collapse width, line limit and suffix styling were
        // set once in the ViewHolder constructor.
        holder.tvContent.setOriginalText(data.getIntro());
        holder.tvCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipBoardUtils.copyText(view.getContext(), data.getIntro());
            }
        });
        holder.tvDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users are routed to login and the download never starts; nothing
                // resumes it after login.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                downloadVideo(data);
            }
        });
        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cover tap passes the video URL to VideoActivity under the "url" extra, so
                // the two sides must agree on that key.
                startActivity(new Intent(view.getContext(), VideoActivity.class).putExtra("url", data.getVideo_url()));
            }
        });
        // The cover is requested again on every bind, so a recycled row shows the new item's
        // image.
        Glide.with(getContext()).load(data.getCover()).into(holder.ivCover);
        holder.tvAdd2Script.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }
                // The item becomes a one-paragraph script: the paragraph's title and content copy
                // the item's title and intro, and the intro is also sent as the script body.
                String intro = data.getIntro();
                Paragraph paragraph = new Paragraph();
                paragraph.setTitle(data.getTitle());
                paragraph.setContent(intro);
                List<Paragraph> paragraphList = new ArrayList<>();
                paragraphList.add(paragraph);
                // The paragraph list is serialized with Gson, so its JSON form follows Paragraph's
                // fields; the next argument is a literal empty JSON array.
                ApiRequest.savePersonalScript(ContextUtils.getActivity(getContext()), false, data.getTitle(), intro, new Gson().toJson(paragraphList), "[]", "已添加到个人剧本");
            }
        });
    }

    /**
     * Holder fields are filled by the base constructor, so they are usable immediately after
     * super(view).
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        ExpandableTextView tvContent;
        @BindView(R.id.ivCover)
        RoundImageView ivCover;
        @BindView(R.id.tvAdd2Script)
        TextView tvAdd2Script;
        @BindView(R.id.tvDownLoad)
        DrawableTextView tvDownLoad;
        @BindView(R.id.tvCopyText)
        ShapeTextView tvCopyText;

        public ViewHolder(View view) {
            super(view);
            // The collapse behaviour is configured once per holder, not per bind. The text
            // measures against a fixed 319dp width and collapses to three lines, with grey suffix
            // text.
            tvContent.initWidth(DensityUtils.dp2px(getContext(), 319));
            tvContent.setCloseInNewLine(true);
            tvContent.setMaxLines(3);
            tvContent.setOpenSuffixColor(Color.parseColor("#9B9B9B"));
            tvContent.setCloseSuffixColor(Color.parseColor("#9B9B9B"));
            // The expand and collapse suffix icons are both drawn at 54dp by 12dp, converted to
            // pixels for the current screen density.
            tvContent.setOpenSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_expand), DensityUtils.dp2px(getContext(), 54), DensityUtils.dp2px(getContext(), 12));
            tvContent.setCloseSuffixDrawable(CompatUtils.getDrawable(R.drawable.icon_text_packup), DensityUtils.dp2px(getContext(), 54), DensityUtils.dp2px(getContext(), 12));
        }
    }

    /**
     * Builds a bean holding only the video URL, then opens the download dialog with it. On
     * success, a separate tip dialog shows the path of the saved file.
     */
    private void downloadVideo(HYBVideoPage.Data data) {
        MaterialPage.DataBean dataBean = new MaterialPage.DataBean();
        dataBean.setVideo_url(data.getVideo_url());
        MaterialDownLoadDialog dialog = new MaterialDownLoadDialog(getContext());
        if (EmptyUtils.isNotEmpty(dataBean.getTitle()) && dataBean.getTitle().contains(".")) {
            dataBean.setLocalFileName(dataBean.getTitle().substring(0, dataBean.getTitle().indexOf(".")));
        }
        dialog.showDownload(dataBean, 2, true, null, new MaterialDownLoadDialog.DownLoadCallBack() {
            @Override
            public void onSuccess2(String filePath, MaterialDownLoadDialog dialog) {
                DownLoadCompleteTipDialog tipDialog = new DownLoadCompleteTipDialog(getContext());
                tipDialog.showDownloadedFile(filePath);
            }

            @Override
            public void onError() {
            }
        });
    }

}
