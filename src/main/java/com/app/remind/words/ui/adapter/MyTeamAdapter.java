/*
 * Lists teams under section headers, using a single list of TeamOperateInfo for both. Entries that
 * are TeamOperateInfoDivider instances are drawn as headers; all other entries are team rows. The
 * base adapter asks isFirstItemType for each position and then uses the matching create and bind
 * pair. Team rows show name, leader, member count and a logo. A tap reaches the listener only when
 * the team can be selected.
 */
package com.app.remind.words.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.TeamOperateInfo;
import com.app.remind.words.bean.TeamOperateInfoDivider;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.CircleImageView;

public class MyTeamAdapter extends BothItemRecyclerAdapter<TeamOperateInfo> {

    /**
     * May be null; taps on selectable teams are then ignored.
     */
    private OnItemClickListener itemClickListener;

    @Override
    public boolean isFirstItemType(int position) {
        // The row kind is decided by the entry's runtime class, so a header must be added as a
        // TeamOperateInfoDivider object.
        return getDataList().get(position) instanceof TeamOperateInfoDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int itemType) {
        // View.inflate with a non-null root adds the layout to that new FrameLayout and returns
        // the FrameLayout. Each holder's itemView is therefore a fresh wrapper around the row
        // layout.
        return new DividerHolder(View.inflate(parent.getContext(), R.layout.item_team_divider, new FrameLayout(getContext())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int itemType) {
        return new TeamViewHolder(View.inflate(parent.getContext(), R.layout.item_myteam, new FrameLayout(getContext())));
    }

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, TeamOperateInfo t, int position) {
        TeamOperateInfoDivider divider = (TeamOperateInfoDivider) t;
        DividerHolder divHolder = (DividerHolder) holder;
        divHolder.tvTitle.setText(divider.getDividerName());
        // Only a header at position 0 hides its subtitle; headers further down show it.
        if (position == 0) {
            divHolder.tvSubTitle.setVisibility(View.GONE);
        } else {
            divHolder.tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, TeamOperateInfo t, int position) {
        TeamViewHolder teamHolder = (TeamViewHolder) holder;
        if (EmptyUtils.isEmpty(t.getTeam_name())) {
            // Writes a fixed default name into the data object itself. The name then stays set,
            // and loadTeamLogo below draws that name's first character instead of the app logo.
            t.setTeam_name("默认团队");
        }
        teamHolder.tvTeamName.setText(t.getTeam_name());
        teamHolder.tvTeamLeader.setText("团长:" + t.getGrouper_name());
        teamHolder.tvTeamMemberCount.setText("成员:" + t.getMember_count() + "人");
        loadTeamLogo(t, teamHolder.ivTeamLogo);
        // Re-set on every bind so a recycled row acts for its current team.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Teams that cannot be selected only show a toast; the listener is not called.
                if (!t.isCanSelect()) {
                    ToastUtils.show("当前团队不可选");
                    return;
                }
                if (null != itemClickListener) {
                    itemClickListener.onItemClick(t);
                }
            }
        });
    }

    /**
     * Chooses among three logo sources. A cover URL is loaded by Glide. Without a cover but with a
     * name, the first character is drawn on a 50 dp round badge, so "Alpha" shows "A". With
     * neither, the app logo is shown.
     */
    private void loadTeamLogo(TeamOperateInfo dataBean, ImageView ivTeamLogo) {
        if (EmptyUtils.isEmpty(dataBean.getTeam_cover())) {
            // Cancels any Glide request still bound to this recycled view, so an earlier team's
            // cover cannot arrive later and replace the badge.
            Glide.with(ivTeamLogo.getContext()).clear(ivTeamLogo);
            if (EmptyUtils.isNotEmpty(dataBean.getTeam_name())) {
                String name = dataBean.getTeam_name().substring(0, 1);
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#FF2D2D2D"))
                        .fontSize(DensityUtils.dp2px(getContext(), 16))
                        .width(DensityUtils.dp2px(getContext(), 50))
                        .height(DensityUtils.dp2px(getContext(), 50))
                        .endConfig()
                        .buildRound(name, Color.parseColor("#FFFADB22"));
                ivTeamLogo.setImageDrawable(drawable);
            } else {
                ivTeamLogo.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            Glide.with(ivTeamLogo.getContext())
                    .load(dataBean.getTeam_cover())
                    .into(ivTeamLogo);
        }
    }

    /**
     * Header row views, filled by the generated binding class.
     */
    class DividerHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public DividerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Team row views, filled by the generated binding class.
     */
    class TeamViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivTeamLogo)
        CircleImageView ivTeamLogo;
        @BindView(R.id.tvTeamName)
        TextView tvTeamName;
        @BindView(R.id.tvTeamLeader)
        TextView tvTeamLeader;
        @BindView(R.id.tvTeamMemberCount)
        TextView tvTeamMemberCount;

        public TeamViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped team, only after its isCanSelect check has passed.
         */
        void onItemClick(TeamOperateInfo dataBean);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
