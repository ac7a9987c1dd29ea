/*
 * Shows the video templates of one category as Glide-loaded covers with an optional subtitle
 * switched by showSubTitle. Tapping requires a login: signed-out users are sent to the login
 * screen, and signed-in users open PagPreviewActivity through startTemplate with the template id.
 */
package com.evrelia.livestudio.module.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.RoundImageView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.PagPreviewActivity;

/**
 * Description :Pag 视频模板 某个类型item
 */

public class PagVideoTemplateCateItemAdapter
        extends BaseRecyclerAdapter<PagVideoData.TemplateItem, PagVideoTemplateCateItemAdapter.ViewHolder> {

    /**
     * Defaults to false, so subtitles stay hidden unless setShowSubTitle(true) is called.
     */
    private boolean showSubTitle;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagVideoData.TemplateItem item, int position) {
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.cover);
        // Both branches set visibility explicitly, so a recycled row never keeps the state of the
        // item it showed before.
        if (showSubTitle) {
            viewHolder.templateName.setVisibility(View.VISIBLE);
            viewHolder.templateName.setText(item.getSub_title());
        } else {
            viewHolder.templateName.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The login check runs on every tap. When it fails, only the login screen starts
                // and the preview is skipped.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }

                PagPreviewActivity.startTemplate(getContext(), item.getId());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_video_template_cate_item;
    }

    /**
     * Does not refresh the list; it applies to rows bound after the call.
     */
    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        RoundImageView cover;
        TextView templateName;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (RoundImageView) itemView.findViewById(R.id.ivCover);
            templateName = (TextView) itemView.findViewById(R.id.tvTemplateName);
        }
    }
}
