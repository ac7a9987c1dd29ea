/*
 * Lists video template topics, each row showing the topic name, its subtitle and a Glide-loaded
 * cover. A tap first requires a login. Once signed in, it opens VideoTemplateThemeDetailActivity
 * with the topic's id, cover, name and search_show flag as Intent extras.
 */
package com.evrelia.livestudio.module.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.RoundImageView;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagVideoData;
import com.evrelia.livestudio.module.activity.VideoTemplateThemeDetailActivity;

/**
 * Description :Pag 视频模板专题列表
 */

public class PagVideoTemplateThemeAdapter extends BaseRecyclerAdapter<PagVideoData.Theme, PagVideoTemplateThemeAdapter.ViewHolder> {
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final PagVideoData.Theme item, int position) {
        viewHolder.title.setText(item.getTheme_name());
        viewHolder.desc.setText(item.getSub_title());
        // The cover load targets this row's view, so on recycling the new request replaces the
        // previous one.
        Glide.with(getContext()).load(item.getCover()).into(viewHolder.cover);
        viewHolder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Signed-out users are sent to login and the detail screen is not opened.
                if (!UserManager.getInstance().hasLogin()) {
                    LoginHelper.startLogin(getContext());
                    return;
                }

                // Extras are looked up by their key strings themeId, cover, name and search_show,
                // so a key renamed here must be renamed where the detail screen reads it.
                startActivity(new Intent(getContext(), VideoTemplateThemeDetailActivity.class)
                        .putExtra("themeId", item.getId())
                        .putExtra("cover", item.getCover())
                        .putExtra("name", item.getTheme_name())
                        .putExtra("search_show", item.isSearch_show()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pag_video_topic;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        RoundImageView cover;
        MediumTextView title;
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            cover = (RoundImageView) itemView.findViewById(R.id.ivCover);
            title = (MediumTextView) itemView.findViewById(R.id.tvTitle);
            desc = (TextView) itemView.findViewById(R.id.tvDesc);
        }
    }
}
