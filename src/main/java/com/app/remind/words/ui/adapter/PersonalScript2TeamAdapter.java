/*
 * Shows a list that mixes divider rows and team rows, and lets the user choose one selectable
 * team. Items that are TeamOperateInfoDivider get a divider holder and all other items get a team
 * holder; the base adapter sends creation and binding to the first or second set of methods
 * according to isFirstItemType. One selectedPosition, shared by every team row, decides which row
 * shows the selection flag. A tap updates it, redraws the list and then tells the registered
 * listener.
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

public class PersonalScript2TeamAdapter extends BothItemRecyclerAdapter<TeamOperateInfo> {

    /**
     * Optional; when it is null, taps still change the selection but nothing is notified.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TeamOperateInfo teamOperateInfo);
    }

    /**
     * Adapter position of the chosen team row; -1 means none is chosen yet, so no row shows the
     * flag.
     */
    private int selectedPosition = -1;

    @Override
    public boolean isFirstItemType(int position) {
        return getDataList().get(position) instanceof TeamOperateInfoDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        // Inflating into a new FrameLayout returns that FrameLayout with the layout attached
        // inside it, so the wrapper becomes the holder's item view.
        return new DividerHolder(View.inflate(parent.getContext(), R.layout.item_team_divider, new FrameLayout(getContext())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(View.inflate(parent.getContext(), R.layout.item_myteam, new FrameLayout(getContext())));
    }

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, final TeamOperateInfo info, int position) {
        TeamOperateInfoDivider teamOperateInfoDivider = (TeamOperateInfoDivider) info;
        DividerHolder dh = (DividerHolder) holder;
        dh.tvTitle.setText(teamOperateInfoDivider.getDividerName());
        // The divider at the top of the list hides its subtitle, and every later divider shows it.
        if (position == 0) {
            dh.tvSubTitle.setVisibility(View.GONE);
        } else {
            dh.tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, final TeamOperateInfo info, final int position) {
        TeamViewHolder th = (TeamViewHolder) holder;
        // An empty team name falls back to a fixed label.
        th.tvTeamName.setText(EmptyUtils.isEmpty(info.getTeam_name()) ? "默认团队" : info.getTeam_name());
        th.tvTeamLeader.setText("团长:" + info.getGrouper_name());
        th.tvTeamMemberCount.setText("成员:" + info.getMember_count() + "人");
        loadTeamLogo(info, th.ivTeamLogo);
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A team that cannot be selected only shows a toast and leaves the previous choice
                // in place.
                if (!info.isCanSelect()) {
                    ToastUtils.show("当前团队不可选");
                    return;
                }
                selectedPosition = position;
                // Redrawing every row lets the old row hide its flag and the new row show it.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(info);
                }
            }
        });
        // The flag is set on every bind, not only on tap, because holders are reused and would
        // otherwise keep a stale flag; INVISIBLE keeps the flag's space so the row does not shift.
        if (selectedPosition == position) {
            th.ivSelectFlag.setVisibility(View.VISIBLE);
        } else {
            th.ivSelectFlag.setVisibility(View.INVISIBLE);
        }
    }

    private void loadTeamLogo(TeamOperateInfo info, ImageView ivTeamLogo) {
        if (EmptyUtils.isEmpty(info.getTeam_cover())) {
            // Cancelling any Glide request on this reused view keeps an earlier cover load from
            // replacing the badge set below.
            Glide.with(ivTeamLogo.getContext()).clear(ivTeamLogo);
            if (EmptyUtils.isNotEmpty(info.getTeam_name())) {
                // The badge is the name's first character, so a name of Alpha gives A, drawn in
                // 16dp text on a round 50dp by 50dp background.
                String teamLogo = info.getTeam_name().substring(0, 1);
                ivTeamLogo.setImageDrawable(TextDrawable.builder().beginConfig().textColor(Color.parseColor("#FF2D2D2D")).fontSize(DensityUtils.dp2px(getContext(), 16.0F)).width(DensityUtils.dp2px(getContext(), 50.0F)).height(DensityUtils.dp2px(getContext(), 50.0F)).endConfig().buildRound(teamLogo, Color.parseColor("#FFFADB22")));
            } else {
                // With no cover and no name, the app logo is used as the image.
                ivTeamLogo.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            Glide.with(ivTeamLogo.getContext()).load(info.getTeam_cover()).into(ivTeamLogo);
        }
    }

    class DividerHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public DividerHolder(View itemView) {
            super(itemView);
        }

    }

    class TeamViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.ivTeamLogo)
        CircleImageView ivTeamLogo;
        @BindView(R.id.tvTeamName)
        TextView tvTeamName;
        @BindView(R.id.tvTeamLeader)
        TextView tvTeamLeader;
        @BindView(R.id.tvTeamMemberCount)
        TextView tvTeamMemberCount;
        @BindView(R.id.ivSelectFlag)
        ImageView ivSelectFlag;

        public TeamViewHolder(View itemView) {
            super(itemView);
        }
    }

}
