/*
 * Full-width list of recommended teams. Each row shows the avatar drawn by
 * HotTeamHorizontalAdapter.setTeamAvatar, the team name, and a line with the leader, member count
 * and script count. A tap opens that team's info dialog.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.RecommendTeamPage;
import com.app.remind.words.dialogpop.HotTeamInfoDialog;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.widget.CircleImageView;

public class HotTeamVerticalListAdapter extends BaseRecyclerAdapter<RecommendTeamPage.DataBean, HotTeamVerticalListAdapter.ViewHolder> {


    @Override
    public void onBindViewHolder(ViewHolder holder, RecommendTeamPage.DataBean data, int position) {
        // Reusing the horizontal adapter's helper keeps the cover, badge and logo rules identical
        // in both lists.
        HotTeamHorizontalAdapter.setTeamAvatar(holder.ivAvatar, data);
        holder.tvTeamName.setText(data.getTeam_name());
        // Builds, for example, "团长:X ｜ 成员:12人 ｜ 剧本:3个", where X is the leader's name, 12 is the
        // member count and 3 is the script count.
        holder.tvTeamInfo.setText("团长:" + data.getTeam_leader() + " ｜ 成员:" + data.getMember_count() + "人 ｜ 剧本:" + data.getScript_count()+"个");
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This is the same dialog the horizontal card opens, given the item captured at
                // bind time.
                new HotTeamInfoDialog(getContext()).showTeam(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hotteam_vertical;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tvTeamName)
        TextView tvTeamName;
        @BindView(R.id.tvTeamInfo)
        TextView tvTeamInfo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
