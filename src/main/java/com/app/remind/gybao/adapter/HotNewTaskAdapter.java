/*
 * Shows task rows with a cover, a title, dates, up to three tags, a reward, a claimed count with a
 * progress bar, and an action button whose text, look and click depend on the task status. Tapping
 * a row always opens TaskDetailActivity. Depending on status, the button opens a confirm dialog,
 * calls the host's CallBack, opens the detail screen, or does nothing. The ViewHolder constructor
 * sets up the tag spacing and the progress bar's style once, so each bind only sets values.
 */
package com.app.remind.gybao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.SupportFlowLayout;
import com.app.remind.gybao.R;
import com.app.remind.gybao.bean.TaskPage;
import com.app.remind.gybao.ui.TaskDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class HotNewTaskAdapter extends BaseRecyclerAdapter<TaskPage.Data, HotNewTaskAdapter.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_gyb_task;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, TaskPage.Data data, final int position) {
        Glide.with(getContext()).load(data.getCover()).into(holder.ivThumb);
        holder.tvTitle.setText(data.getName());
        // The date label is the prefix, the start value, a hyphen and the end value, joined with
        // no spaces.
        holder.tvDate.setText("任务时间："+data.getTask_start()+"-"+data.getTask_end());
        String award = "任务奖励 "+data.getAward_money();
        // Passes the whole label, the money text as the part to match, size 14 and a red color to
        // buildSizedColorMatch.
        holder.tvAward.setText(SpannableStringUtils.buildSizedColorMatch(award,data.getAward_money(),14, Color.parseColor("#FFE92929")));
        holder.tvTaskReceiveText.setText("任务已领"+data.getReceive_count()+"/"+data.getLimit());
        // The check avoids dividing by zero. Integer math truncates: 7 received of a limit of 30
        // gives 700 / 30 = 23. A limit of 0 sets the bar's progress to 0.
        if (data.getLimit() != 0){
            holder.progressBar.setProgress(data.getReceive_count() * 100 / data.getLimit());
        } else {
            holder.progressBar.setProgress(0);
        }

        if (EmptyUtils.isNotEmpty(data.getTag())) {
            // A recycled holder still holds the previous row's tag views, so they are removed
            // before this row's tags are added.
            holder.flowTagLayout.removeAllViews();
            holder.flowTagLayout.setVisibility(View.VISIBLE);
            int count = 0;
            for (String tag : data.getTag()) {
                // At most three tags are shown. With five tags, tags one to three are added and
                // the loop stops when count reaches 3.
                if (count >= 3) {
                    break;
                }
                TextView tv = new TextView(getContext());
                tv.setText(tag);
                // Padding is 6dp on the left and right and 2dp on the top and bottom, converted to
                // pixels for this context.
                tv.setPadding(DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2), DensityUtils.dp2px(getContext(), 6), DensityUtils.dp2px(getContext(), 2));
                GradientDrawable tagBg = new GradientDrawableBuilder(getContext())
                        .setColor(Color.parseColor("#FFFFF9D7"))
                        .setCornerRadius(2)
                        .build();
                tv.setBackground(tagBg);
                tv.setTextSize(10);
                tv.setTextColor(Color.parseColor("#FF9C9460"));
                holder.flowTagLayout.addView(tv);
                count++;
            }
        } else {
            holder.flowTagLayout.setVisibility(View.GONE);
        }
        // The button is made visible and its listener cleared on every bind, because a recycled
        // holder can keep the previous row's handler. Statuses 2 and 4 rely on this to stay
        // unclickable.
        holder.tvOperate.setVisibility(View.VISIBLE);
        holder.tvOperate.setOnClickListener(null);
        // A status outside 1 to 6 leaves this null, so the button gets no background drawable.
        GradientDrawable operateBg = null;
        // 立即领取
        if (data.getStatus() == 1){
            holder.tvOperate.setText("立即领取");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFFADB22"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
            // Status 1 only opens the confirm dialog. The callback runs later, if the user
            // confirms.
            holder.tvOperate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    showReceiveDialog(v.getContext(), data);
                }
            });
        } else if (data.getStatus() == 2){
            holder.tvOperate.setText("已领完");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFF1F1F1"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
        } else if (data.getStatus() == 3){
            holder.tvOperate.setText("去完成");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setStroke(1,Color.parseColor("#FFFADB22"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
            holder.tvOperate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                   // Status 3 hands the row to the host through onGoComplete, and does nothing
                   // when no callback is set.
                   if (callBack != null)
                        callBack.onGoComplete(data);
                }
            });
        } else if (data.getStatus() == 4){
            holder.tvOperate.setText("已参与");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFF1F1F1"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
        } else if (data.getStatus() == 5){
            holder.tvOperate.setText("审核中");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFF1F1F1"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
            // Status 5 (and status 6 below) opens the task detail screen, the same target as
            // tapping the row itself.
            holder.tvOperate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    openTaskDetail(v, data);
                }
            });
        } else if (data.getStatus() == 6){
            holder.tvOperate.setText("审核失败");
            operateBg = new GradientDrawableBuilder(getContext())
                    .setColor(Color.parseColor("#FFF1F1F1"))
                    .setCornerRadius(14)
                    .build();
            holder.tvOperate.setTextColor(Color.parseColor("#FF9C9C9C"));
            holder.tvOperate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    openTaskDetail(v, data);
                }
            });
        }
        holder.tvOperate.setBackground(operateBg);
        // The whole row opens task detail, whatever the status.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openTaskDetail(v, data);
            }
        });
    }

    /**
     * Opens TaskDetailActivity with the task id under the extra key "taskId", using the clicked
     * view's context.
     */
    private void openTaskDetail(View v, TaskPage.Data data) {
        startActivity(new Intent(v.getContext(), TaskDetailActivity.class)
                .putExtra("taskId", data.getId()));
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.tvTitle)
        MediumTextView tvTitle;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.flowTagLayout)
        SupportFlowLayout flowTagLayout;
        @BindView(R.id.tvAward)
        TextView tvAward;
        @BindView(R.id.tvTaskReceiveText)
        TextView tvTaskReceiveText;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvOperate)
        ShapeTextView tvOperate;

        /**
         * Runs once per holder, not once per bind. It sets an 8dp tag spacing and the progress
         * bar's colors and radius. flowTagLayout and progressBar are used right after super, so
         * they must already be bound by then.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            flowTagLayout.setItemSpacing(DensityUtils.dp2px(itemView.getContext(), 8));
            new ProgressBarDrawableDecorator(progressBar)
                    .setBackgroundColor(Color.parseColor("#FFF1F1F1"))
                    .setRadius(4)
                    .setProgressColor(Color.parseColor("#FFFADB22"))
                    .apply();
        }
    }

    /**
     * Host hooks. onReceiveConfirm fires after the user confirms the receive dialog, and
     * onGoComplete fires from the status 3 button.
     */
    public interface CallBack{
        void onReceiveConfirm(TaskPage.Data data);
        void onGoComplete(TaskPage.Data data);
    }

    /**
     * Optional. Every use checks it for null first.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Builds a dialog from the receive-task layout. Cancel and close only dismiss it, while
     * confirm reports the row's data to the callback and then dismisses.
     */
    private void showReceiveDialog(Context context, final TaskPage.Data data) {
        final BaseDialog dialog = new BaseDialog(context) {
            @Override
            protected int getLayoutId() {
                return R.layout.dialog_gyb_receive_task;
            }
        };
        // Touching outside does not dismiss the dialog, so the user has to pick one of its
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, dialog.findViewById(R.id.tvCancel), dialog.findViewById(R.id.ivClose));
        // The callback gets the data captured when this row was bound, before the dialog closes.
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack){
                    callBack.onReceiveConfirm(data);
                }
                dialog.dismiss();
            }
        });
        dialog.showDialog();

    }
}
