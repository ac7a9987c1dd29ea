/*
 * Lists past link-conversion records. Each row shows an image loaded with Glide, a title, and an
 * optional price with a yuan suffix. A copy button puts the record's article URL on the clipboard.
 * Nothing here needs login, and every value is written again on each bind so recycled rows show
 * current data.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.TurnChainRecordPage;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.shape.ShapeRelativeLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class LinkTurnHistoryAdapter extends BaseRecyclerAdapter<TurnChainRecordPage.Data, LinkTurnHistoryAdapter.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_linkturn_history;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final TurnChainRecordPage.Data data, int position) {
        // Glide loads the image into the recycled ImageView on every bind, replacing whatever the
        // row showed before.
        Glide.with(getContext()).load(data.getImage()).into(holder.ivIcon);
        holder.tvTitle.setText(data.getTitle());
        // A price of "12.5" displays as "12.5元". An empty price clears the text rather than
        // leaving a bare suffix or the previous row's value.
        holder.tvPrice.setText(EmptyUtils.isNotEmpty(data.getPrice()) ? data.getPrice() + "元" : "");
        // The listener captures this bind's record, so copying from a reused row yields the URL of
        // the record it currently shows.
        holder.tvCopyLinkUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipBoardUtils.copyText(view.getContext(), data.getArticleUrl());
            }
        });
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvCopyLinkUrl)
        ShapeTextView tvCopyLinkUrl;
        @BindView(R.id.turnLink)
        ShapeRelativeLayout turnLink;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
