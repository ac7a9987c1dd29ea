/*
 * Shows a ranked list of hot topics, one row per HotCateItemBean, and keeps the keyword passed at
 * construction for the dialog. Binding styles the rank badge by position and fills the title and
 * heat count. It also wires two taps. A row tap opens the item's link in an in-app web page and
 * may then show a floating window carrying the topic name. The more icon opens a dialog for the
 * item together with the stored keyword.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.entity.UserManager;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.HotCateItemBean;
import com.app.remind.words.dialogpop.FindHotWordDialog;
import com.app.remind.words.floats.FloatTool;
import com.app.remind.words.floats.myFloat.AfflatusFloat;
import com.app.remind.words.ui.activity.CommonWebActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;

public class TopicDetailsAdapter extends BaseRecyclerAdapter<HotCateItemBean, TopicDetailsAdapter.ViewHolder> {
    private String keyword;

    public TopicDetailsAdapter(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Rows 0 to 2 get white 12-size text on the fire drawable. Every later row gets 14-size orange
     * text and no background, e.g. position 5 shows "6". The background is cleared because a
     * recycled row may still carry the fire drawable from an earlier bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, HotCateItemBean item, final int position) {
        switch (position) {
            case 0:
                holder.itemRank.setTextSize(12);
                holder.itemRank.setText("1");
                holder.itemRank.setTextColor(Color.WHITE);
                holder.itemRank.setBackgroundResource(R.drawable.icon_hotword_fire);
                break;
            case 1:
                holder.itemRank.setTextSize(12);
                holder.itemRank.setText("2");
                holder.itemRank.setTextColor(Color.WHITE);
                holder.itemRank.setBackgroundResource(R.drawable.icon_hotword_fire);
                break;
            case 2:
                holder.itemRank.setTextSize(12);
                holder.itemRank.setText("3");
                holder.itemRank.setTextColor(Color.WHITE);
                holder.itemRank.setBackgroundResource(R.drawable.icon_hotword_fire);
                break;
            default:
                holder.itemRank.setTextSize(14);
                holder.itemRank.setTextColor(Color.parseColor("#FFFE8C00"));
                holder.itemRank.setText((position + 1) + "");
                holder.itemRank.setBackground(null);
                break;
        }

        // Name and heat count are read from the data list at the bound position, which holds the
        // same object passed in as item.
        String name = getDataList().get(position).getName();

        holder.itemTopicTitle.setText(name);
        holder.tvReadNum.setText(getDataList().get(position).getHotNum());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web page always opens first. The permission, login and active checks below
                // only decide whether the floating window also appears.
                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                intent.putExtra("url", item.getLink());
                intent.putExtra("showGetButton", true);
                startActivity(intent);

                // 触发浮窗逻辑
                if (FloatTool.hasOverlayPermission(getContext())) {
                    if (!UserManager.getInstance().hasLogin()) {
                        return;
                    }
                    // A window that is already active is left alone, so the clipboard is only
                    // touched when a new window is shown.
                    if (!AfflatusFloat.getInstance().isActive()) {
                        ClipBoardUtils.copyText(getContext(), "");// 清空剪切板
                        AfflatusFloat.getInstance().show("#" + item.getName() + "#");
                    }
                }
            }
        });

        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FindHotWordDialog(getContext()).showHotWord(item,keyword);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_topic_list;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.item_rank)
        TextView itemRank;
        @BindView(R.id.item_topic_title)
        TextView itemTopicTitle;
        @BindView(R.id.tvReadNum)
        TextView tvReadNum;
        @BindView(R.id.ivMore)
        ImageView ivMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
