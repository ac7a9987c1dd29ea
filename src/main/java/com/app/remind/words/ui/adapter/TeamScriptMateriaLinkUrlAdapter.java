/*
 * Renders one shared link material per row: the poster's avatar and nickname, a publish date, the
 * material's text and cover, a copy button that puts the material link on the clipboard, and a
 * delete button. Deletion goes through deleteMaterial from TeamScriptMaterialBaseAdapter, which
 * removes the row once the server confirms.
 */
package com.app.remind.words.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamScriptMaterialPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.CircleImageView;

public class TeamScriptMateriaLinkUrlAdapter extends TeamScriptMaterialBaseAdapter<TeamScriptMaterialPage.DataBean, TeamScriptMateriaLinkUrlAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, final TeamScriptMaterialPage.DataBean item, int position) {
        // Permission "1" is the only value that shows the delete button. Visibility is set in both
        // branches because holders are reused, so a row must not keep the previous item's button.
        if ("1".equals(item.getPermission())) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    deleteMaterial(item);
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.GONE);
        }
        holder.tvNickName.setText(item.getNickname());
        Glide.with(getContext()).load(item.getHeadimgurl()).into(holder.cvAvatar);
        holder.tvDate.setText("发布于 " + item.getCreate_time());
        // When the cover is empty, the fixed link icon is used instead of a loaded image.
        if (EmptyUtils.isNotEmpty(item.getCover())) {
            Glide.with(getContext()).load(item.getCover()).into(holder.ivCover);
        } else {
            holder.ivCover.setImageResource(R.drawable.icon_material_wechat_article_url);
        }
        holder.tvContent.setText(item.getContent());
        // The copy listener is replaced on each bind so it copies this item's link and not one
        // from a row previously shown in this holder.
        holder.tvCopy.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ClipBoardUtils.copyText(getContext(), item.getMaterial_url());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscript_material_article_linkurl;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvCopy)
        DrawableTextView tvCopy;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            // The nickname is capped at six ems on one line and cut with a trailing ellipsis. This
            // runs right after super, so the views must already be bound by then.
            tvNickName.setMaxEms(6);
            tvNickName.setMaxLines(1);
            tvNickName.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
