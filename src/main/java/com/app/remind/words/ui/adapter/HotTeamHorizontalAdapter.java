/*
 * Horizontal strip of recommended teams. Each card shows an avatar, the team name and its script
 * count, and a tap opens a dialog with that team's details. setTeamAvatar is static so the
 * vertical team list can draw avatars the same way.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.RecommendTeamPage;
import com.app.remind.words.dialogpop.HotTeamInfoDialog;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.CircleImageView;

public class HotTeamHorizontalAdapter extends BaseRecyclerAdapter<RecommendTeamPage.DataBean, HotTeamHorizontalAdapter.ViewHolder> {

    /**
     * There are three cases. With a cover, Glide loads it. Without one but with a leader name, a
     * round yellow badge shows the leader's first character. With neither, the app logo is shown.
     */
    public static void setTeamAvatar(ImageView imageView, RecommendTeamPage.DataBean data) {
        if (EmptyUtils.isEmpty(data.getTeam_cover())) {
            // Clears any Glide request still pending on this possibly recycled view, so an older
            // cover cannot load over the badge or logo set next.
            Glide.with(imageView.getContext()).clear(imageView);
            if (EmptyUtils.isNotEmpty(data.getTeam_leader())) {
                String leader_first_tast = data.getTeam_leader().substring(0, 1);
                // The badge and its font are 50 dp and 28 dp converted to pixels, with dark text
                // on the yellow circle.
                imageView.setImageDrawable(TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#FF2D2D2D"))
                        .fontSize(DensityUtils.dp2px(imageView.getContext(),28))
                        .width(DensityUtils.dp2px(imageView.getContext(),50))
                        .height(DensityUtils.dp2px(imageView.getContext(),50))
                        .endConfig()
                        .buildRound(leader_first_tast, Color.parseColor("#FFFADB22")));
            } else {
                imageView.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            Glide.with(imageView.getContext()).load(data.getTeam_cover()).into(imageView);
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, RecommendTeamPage.DataBean data, int position) {
        setTeamAvatar(holder.ivAvatar, data);
        holder.tvTeamName.setText(data.getTeam_name());
        // Reads as "scripts: N", for example "剧本:3个" for a script_count of 3.
        holder.tvTeamInfo.setText("剧本:" + data.getScript_count() + "个");
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A new dialog is built on each tap and given the data item captured at bind time.
                new HotTeamInfoDialog(getContext()).showTeam(data);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hotteam_horizontal;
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
