/*
 * Shows a mixed list of section dividers and selectable teams, and records which teams the user
 * has ticked. isFirstItemType classifies each entry: TeamOperateInfoDivider instances use the
 * divider layout and holder, and all other entries use the team row. Tapping a selectable team
 * toggles its team id in selectedMap and redraws the list. The row binding then reads the same map
 * to choose the ticked or unticked icon. Callers read the selection through getSelectedMap.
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

import java.util.HashMap;

//展示多人运营团队的适配器
public class MultiChoiceTeamAdapter extends BothItemRecyclerAdapter<TeamOperateInfo> {

    /**
     * Selected team ids are kept as keys. The value is always true, and only presence matters. The
     * map lives on the adapter, not the holders, so a selection survives row recycling while
     * scrolling.
     */
    private HashMap<Integer, Boolean> selectedMap = new HashMap<>();

    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder mHolder, TeamOperateInfo data, int dataPosition) {
        // The cast relies on isFirstItemType having sent only TeamOperateInfoDivider entries to
        // this binder.
        final TeamOperateInfoDivider info = (TeamOperateInfoDivider) data;
        DividerHolder holder = (DividerHolder) mHolder;
        holder.tvTitle.setText(info.getDividerName());
        // Only the entry at data position 0 hides its subtitle. For example, a divider at position
        // 0 shows just its title, while one at position 3 shows both title and subtitle.
        if (dataPosition == 0) {
            holder.tvSubTitle.setVisibility(View.GONE);
        } else {
            holder.tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder mholder, final TeamOperateInfo info, int dataPosition) {
        TeamViewHolder holder = (TeamViewHolder) mholder;
        // An empty name is replaced on the data object itself, so the fallback stays in the list
        // and loadTeamLogo below sees a non-empty name.
        if(EmptyUtils.isEmpty(info.getTeam_name())){
            info.setTeam_name("默认团队");
        }
        holder.tvTeamName.setText(info.getTeam_name());
        holder.tvTeamLeader.setText("团长:" + info.getGrouper_name());
        holder.tvTeamMemberCount.setText("成员:" + info.getMember_count() + "人");
        loadTeamLogo(info, holder.ivTeamLogo);
        // The listener is set again on every bind and captures this row's info, so a recycled view
        // acts on the team it currently shows.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (!info.isCanSelect()) {
                    ToastUtils.show("当前团队不可选");
                    return;
                }
                //切换选中状态
                if (selectedMap.containsKey(info.getTeam_id())) {
                    selectedMap.remove(info.getTeam_id());
                } else {
                    selectedMap.put(info.getTeam_id(), true);
                }
                // This redraws every row rather than one position. The redraw re-runs this
                // binding, which updates the flag icon from selectedMap.
                MultiChoiceTeamAdapter.this.notifyDataSetChanged();
            }
        });

        // An unselectable team's flag is INVISIBLE rather than GONE, so it still takes its space
        // in the row.
        if (!info.isCanSelect()) {
            //禁止选择状态
            holder.ivSelectFlag.setVisibility(View.INVISIBLE);
        } else {
            holder.ivSelectFlag.setVisibility(View.VISIBLE);
            if (selectedMap.containsKey(info.getTeam_id())) {
                //选中状态
                holder.ivSelectFlag.setImageResource(R.drawable.icon_syncscript_select);
            } else {
                //未选中状态
                holder.ivSelectFlag.setImageResource(R.drawable.icon_syncscript_unselect);
            }
        }
    }

    /**
     * When the info has a cover URL, Glide loads it into the view. Without a cover, the view gets
     * a round 50dp yellow badge showing the name's first character in 16dp dark text. If the name
     * is also empty, the app icon is shown instead.
     */
    private void loadTeamLogo(TeamOperateInfo info, ImageView imageView) {
        if (EmptyUtils.isEmpty(info.getTeam_cover())) {
            // Clearing cancels any Glide request still attached to this recycled view, so an
            // earlier row's cover cannot arrive later and replace the drawable set below.
            Glide.with(imageView.getContext()).clear(imageView);
            //采用文本模式
            if (EmptyUtils.isNotEmpty(info.getTeam_name())) {
                // Only one char is taken; for example, a name beginning with 'S' yields a badge
                // reading 'S'.
                String word = info.getTeam_name().substring(0, 1);
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.parseColor("#FF2D2D2D"))
                        .fontSize(DensityUtils.dp2px(getContext(), 16f))
                        .width(DensityUtils.dp2px(getContext(), 50f))
                        .height(DensityUtils.dp2px(getContext(), 50f))
                        .endConfig()
                        .buildRound(word, Color.parseColor("#FFFADB22"));
                imageView.setImageDrawable(drawable);

            } else {
                imageView.setImageResource(R.mipmap.ic_app_logo);
            }
        } else {
            Glide.with(imageView.getContext())
                    .load(info.getTeam_cover())
                    .into(imageView);
        }
    }

    @Override
    public boolean isFirstItemType(int listPosition) {
        // Classification uses the runtime type of the entry at that position, so listPosition must
        // lie within getDataList().
        return getDataList().get(listPosition) instanceof TeamOperateInfoDivider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        // With a non-null root, View.inflate attaches the layout to that new FrameLayout and
        // returns the FrameLayout. The holder's itemView is therefore this wrapper, and the
        // layout's params are resolved against it rather than against the RecyclerView.
        return new DividerHolder(View.inflate(parent.getContext(), R.layout.item_team_divider, new FrameLayout(getContext())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        return new TeamViewHolder(View.inflate(parent.getContext(), R.layout.item_myteam, new FrameLayout(getContext())));
    }

    /**
     * Returns the live map, not a copy. Its keys are the selected team ids, and changes made
     * through it show up on the next bind.
     */
    public HashMap<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * The annotated fields are filled from the item view by
     * MultiChoiceTeamAdapter$TeamViewHolder_ViewBinding.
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

        @BindView(R.id.ivSelectFlag)
        ImageView ivSelectFlag;

        public TeamViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The annotated fields are filled from the item view by
     * MultiChoiceTeamAdapter$DividerHolder_ViewBinding.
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

    public interface OnItemClickListener {
        void onItemClick(TeamOperateInfo info);
    }
}
