/*
 * Binds Paragraph items into list rows that show a title and content. Only the first row also
 * shows the script's creation time, its character count and its tags. setDetail must have been
 * called before position 0 binds, because that row dereferences detail directly. Tag views are
 * rebuilt from scratch on each bind, since holders are reused across positions.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.DateUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.FlowLayout;

public class TeamScriptPreViewAdapter extends BaseRecyclerAdapter<Paragraph, TeamScriptPreViewAdapter.ViewHolder> {

    /**
     * Script-level data shared by all rows; it is only read when binding position 0.
     */
    TeamScriptDetail detail;

    public void setDetail(TeamScriptDetail detail) {
        this.detail = detail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teamscriptpreview;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Paragraph item, int position) {
        holder.tvTitle.setText(item.getTitle());
        // Removes tag views left from an earlier bind of this recycled holder, so tags never pile
        // up across rebinds.
        holder.flowTagLayout.removeAllViews();
        if (position == 0) {
            String date = DateUtils.formatTime(detail.getCreate_time(), "MM-dd HH:mm");
            String content = ScriptUtils.joinParagraphs(detail.getContent(), detail.getParagraph());
            // The count strips newlines from the joined text before taking its length. For joined
            // text "ab\ncd" the label reads as the formatted time, two spaces, then "共4字".
            holder.tvDateWordLengths.setText("" + date + "  共" + content.replace("\n", "").length() + "字");
            holder.tvDateWordLengths.setVisibility(View.VISIBLE);

            if (EmptyUtils.isEmpty(detail.getTag())) {
                holder.flowTagLayout.setVisibility(View.GONE);
            } else {
                holder.flowTagLayout.setVisibility(View.VISIBLE);
                // One TextView per tag, prefixed with "#", with 10dp of right padding acting as
                // the gap between tags.
                for (ScriptTagData.Tag s : detail.getTag()) {
                    TextView tv = new TextView(getContext());
                    tv.setText("#" + s.getTag_name());
                    tv.setTextColor(Color.parseColor("#FF005DFF"));
                    tv.setPadding(0, 0, DensityUtils.dp2px(getContext(), 10.0F), 0);
                    holder.flowTagLayout.addView(tv);
                }
            }
        } else {
            // Rows after the first hide both views explicitly, so a holder reused from position 0
            // does not keep showing them.
            holder.tvDateWordLengths.setVisibility(View.GONE);
            holder.flowTagLayout.setVisibility(View.GONE);
        }
        holder.tvContent.setText(item.getContent());
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDateWordLengths)
        TextView tvDateWordLengths;
        @BindView(R.id.flowTagLayout)
        FlowLayout flowTagLayout;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llRootView)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
