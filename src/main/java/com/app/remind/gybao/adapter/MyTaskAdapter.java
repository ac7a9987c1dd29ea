/*
 * Binds MyTaskPage.Data records into task rows: cover, name, time range, highlighted award, up to
 * three tag chips and a status area. The status value decides which of tvOperate, ivCompleteFlag,
 * tvInvalidFlag and tvFailureReason are shown. That choice follows a reset that clears whatever a
 * recycled row last showed. A tap on the row opens TaskDetailActivity with the task id under
 * "taskId", and status 5 gives tvOperate the same action.
 */
package com.app.remind.gybao.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.MyTaskPage;
import com.app.remind.gybao.ui.TaskDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MyTaskAdapter extends BaseRecyclerAdapter<MyTaskPage.Data, MyTaskAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        // This layout must contain every id the ViewHolder binds.
        return R.layout.item_gyb_mytask;
    }

    @Override
    public void onBindViewHolder(final MyTaskAdapter.ViewHolder holder, final MyTaskPage.Data task, int position) {
        Glide.with(getContext()).load(task.getCover()).into(holder.ivPic);
        holder.tvTitle.setText(task.getName());
        // Start and end are joined with a hyphen after a fixed label, so start "S" and end "E"
        // give the label followed by "S-E".
        holder.tvDate.setText("任务时间：" + task.getTask_start() + "-" + task.getTask_end());
        String s = "任务奖励 " + task.getAward_money();
        // The award_money substring inside the label is passed to be sized at 14 and coloured.
        holder.tvAward.setText(SpannableStringUtils.buildSizedColorMatch(s,
                task.getAward_money(), 14, Color.parseColor("#FFE92929")));

        if (EmptyUtils.isNotEmpty(task.getTag())) {

            // Old chips are removed first because the layout belongs to a reused holder. Without
            // this, chips from earlier bindings would pile up.
            holder.flowTagLayout.removeAllViews();
            holder.flowTagLayout.setVisibility(View.VISIBLE);
            int index = 0;
            for (final String tag : task.getTag()) {
                // Caps the chips at three: a task with five tags shows only its first three. index
                // counts the chips added so far.
                if (index >= 3)
                    // 标签设置三个
                    break;
                TextView view = new TextView(getContext());
                view.setText(tag);
                // Padding is 6dp left and right and 2dp top and bottom, converted to pixels for
                // the screen density.
                view.setPadding(DensityUtils.dp2px(getContext(), 6f), DensityUtils.dp2px(getContext(), 2f),
                        DensityUtils.dp2px(getContext(), 6f), DensityUtils.dp2px(getContext(), 2f));
                view.setBackground(new GradientDrawableBuilder(getContext())
                        .setColor(Color.parseColor("#FFFFF9D7"))
                        .setCorner(2f)
                        .build());
                view.setTextSize(10f);
                view.setTextColor(Color.parseColor("#FF9C9460"));
                holder.flowTagLayout.addView(view);
                index++;


            }
        } else {
            // Without tags the flow layout is hidden. Its earlier chips stay in place but are not
            // shown.
            holder.flowTagLayout.setVisibility(View.GONE);
        }
        // Resets every status view to hidden or empty, so each branch below only turns on what its
        // status needs. A status outside 0 to 5 leaves none of these views showing.
        holder.tvOperate.setVisibility(View.GONE);
        holder.ivCompleteFlag.setVisibility(View.GONE);
        holder.tvInvalidFlag.setText("");
        holder.tvInvalidFlag.setText("");
        holder.tvFailureReason.setText("");
        holder.tvFailureReason.setVisibility(View.GONE);
        // Status 0 shows tvOperate with the "去完成" label on a filled background with rounded
        // corners of 14.
        if (task.getStatus() == 0) {
            holder.tvOperate.setVisibility(View.VISIBLE);
            holder.tvOperate.setText("去完成");
            holder.tvOperate.setBackground(new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFFADB22"))
                    .setCorner(14f)
                    .build());
            holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));

        } else if (task.getStatus() == 1) {
            // Status 1 shows tvOperate as "审核中", with a different text colour and background from
            // status 0.
            holder.tvOperate.setVisibility(View.VISIBLE);
            holder.tvOperate.setText("审核中");
            holder.tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
            holder.tvOperate.setBackground(new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFF1F1F1"))
                    .setCorner(14f)
                    .build());

        } else if (task.getStatus() == 2) {
            // Status 2 hides the button and shows only the completion image.
            holder.tvOperate.setVisibility(View.GONE);
            holder.ivCompleteFlag.setVisibility(View.VISIBLE);
        } else if (task.getStatus() == 3) {
            // Statuses 3 and 4 differ only in the text put into tvInvalidFlag; its visibility is
            // not changed here.
            holder.tvInvalidFlag.setText("已失效");
        } else if (task.getStatus() == 4) {
            holder.tvInvalidFlag.setText("已放弃");
        } else if (task.getStatus() == 5) {
            holder.tvOperate.setVisibility(View.VISIBLE);
            holder.tvOperate.setText("查看详情");
            holder.tvOperate.setBackground(new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFFADB22"))
                    .setCorner(14f)
                    .build());
            holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));

            // Only this status gives tvOperate its own click handler, which opens the same detail
            // screen as the row.
            holder.tvOperate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    startActivity(new Intent(v.getContext(),TaskDetailActivity.class)
                    .putExtra("taskId",task.getTask_id()));
                }
            });

            // The failure cause is appended after a fixed prefix, so cause "X" gives the prefix
            // followed by "X".
            holder.tvFailureReason.setVisibility(View.VISIBLE);
            holder.tvFailureReason.setText("审核未通过："+task.getCheck_fail_cause());
        }

        // For every status, a tap on the row opens TaskDetailActivity with the task id as extra
        // "taskId".
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(v.getContext(),TaskDetailActivity.class)
                        .putExtra("taskId",task.getTask_id()));
            }
        });

    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.flowTagLayout)
        SupportFlowLayout flowTagLayout;
        @BindView(R.id.tvAward)
        TextView tvAward;
        @BindView(R.id.tvOperate)
        ShapeTextView tvOperate;
        @BindView(R.id.ivCompleteFlag)
        ImageView ivCompleteFlag;
        @BindView(R.id.tvInvalidFlag)
        TextView tvInvalidFlag;
        @BindView(R.id.tvFailureReason)
        TextView tvFailureReason;
        public ViewHolder(View itemView) {
            super(itemView);
            // This line uses flowTagLayout right after super(itemView), so it relies on the base
            // constructor having bound the fields. The 8dp spacing is set once per holder, not on
            // every bind.
            flowTagLayout.setItemSpacing(DensityUtils.dp2px(itemView.getContext(), 8F));
        }
    }
}
