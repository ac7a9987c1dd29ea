/*
 * Shows lead-flow tasks as rows. Each row has a title, a strip of joined users' avatars ending in
 * an add entry, a join percentage bar, a deadline, a payout ratio, a price and a status button.
 * onBindViewHolder fills each row from its bean. Taps on the row or the button open one of two
 * detail screens, depending on whether the task is the user's own.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.LeadFlowCarPage;
import com.app.remind.words.ui.activity.BaoMingLeadFlowTaskDetailActivity;
import com.app.remind.words.ui.activity.MyLeadFlowTaskDetailActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class DouYinLeadFlowTaskAdapter extends BaseRecyclerAdapter<LeadFlowCarPage.DataBean,DouYinLeadFlowTaskAdapter.ViewHolder> {
    private GradientDrawable backgroundBlue;
    private GradientDrawable backgroundGray;
    private GradientDrawable backgroundPink;

    @Override
    protected void attachContext(Context context) {
        this.backgroundBlue=new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFE7F7FE"))
                .setStroke(1,Color.parseColor("#FFBCE8FC"))
                .setCornerRadius(4.0F)
                .build();
        this.backgroundPink=new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFFEE7F0"))
                .setStroke(1,Color.parseColor("#FFFCBBD4"))
                .setCornerRadius(4.0F)
                .build();
        this.backgroundGray=new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5F5F5"))
                .setStroke(1,Color.parseColor("#FFE3E3E3"))
                .setCornerRadius(4.0F)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leadflow_task;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final LeadFlowCarPage.DataBean bean, int position) {
        holder.tvTaskTitle.setText(bean.getCar_name());

        // A fresh layout manager and avatar adapter on every bind keep a recycled row from showing
        // another task's avatars.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        holder.rvAvatarList.setLayoutManager(manager);
        BaseRecyclerAdapter<String,AvatarListAdapter.ViewHolder> adapter = new AvatarListAdapter();
        holder.rvAvatarList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
            }
        });

        // The list is never empty: joined users' avatars, if any, come first and the marker string
        // always comes last.
        List<String> list=new ArrayList<>();
        if(EmptyUtils.isNotEmpty(bean.getJoinUser())){
            for (LeadFlowCarPage.JoinUserBean joinUserBean : bean.getJoinUser()) {
                list.add(joinUserBean.getAvatar());
            }
        }
        // placeholder entry for the trailing "add" item
        list.add("leadFlowAdd");
        adapter.bind(list);
        // limit arrives as a string and is parsed as a double; a zero limit shows 0 instead of
        // dividing. For example, 1 joined of "300" gives 100 / 300.0 ≈ 0.33, which is raised to 1
        // so that a single joiner is visible.
        if(Double.parseDouble(bean.getLimit())!=0){
            double progress=100*bean.getJoin_count()/Double.parseDouble(bean.getLimit());
            // show at least 1% once anyone has joined
            if(progress!=0&&progress<1){
                progress=1;
            }
            // The cast truncates: 2 joined of "3" gives 66.67, which is shown as 66.
            holder.progressBar.setProgress((int) progress);
        }else{
            holder.progressBar.setProgress(0);
        }
        holder.tvDeadline.setText(bean.getEnd_time_text());
        // The finish ratio appears twice: once inside the full text, and once as the substring
        // passed with size 12 and the red color.
        holder.tvHasFaFang.setText(SpannableStringUtils.buildSizedColorMatch("已发放"+bean.getFinish_ratio(),bean.getFinish_ratio(),12, Color.parseColor("#FFF4274B")));

        holder.tvOperate.setText(bean.getStatus_text());
        // An exception while styling is printed, and binding carries on to the click setup.
        try{
            // Statuses 1 and 2 get the yellow button and a red price; any other status gets the
            // gray button and a pale price. Both build the text "price 元/人" and pass "price 元" as
            // the part for size 18.
            if(bean.getStatus()==1||bean.getStatus()==2){
                holder.tvOperate.setBackground(CompatUtils.getDrawable(R.drawable.icon_leadflow_status_bg_yellow));
                holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
                String string=bean.getPrice()+" 元/人";
                holder.tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(string,bean.getPrice()+" 元",18, Color.parseColor("#FFF4274B")));
            }else{
                holder.tvOperate.setBackground(CompatUtils.getDrawable(R.drawable.icon_leadflow_status_bg_gray));
                holder.tvOperate.setTextColor(Color.parseColor("#FF2D2D2D"));
                String string=bean.getPrice()+" 元/人";
                holder.tvPrice.setText(SpannableStringUtils.buildSizedColorMatch(string,bean.getPrice()+" 元",18, Color.parseColor("#FFCCCCCC")));
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Own tasks open MyLeadFlowTaskDetailActivity and others open
        // BaoMingLeadFlowTaskDetailActivity; both receive the id, turned into a string, under
        // "carId".
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!bean.isIs_mine()){
                    startActivity(new Intent(getContext(),BaoMingLeadFlowTaskDetailActivity.class)
                            .putExtra("carId",""+bean.getId()));
                }else{
                    startActivity(new Intent(getContext(),MyLeadFlowTaskDetailActivity.class)
                            .putExtra("carId",""+bean.getId()));
                }

            }
        }, holder.itemView,holder.tvOperate);
    }


    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTaskTitle)
        MediumTextView tvTaskTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvIsMine)
        ShapeTextView tvIsMine;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.rvAvatarList)
        RecyclerView rvAvatarList;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvDeadline)
        TextView tvDeadline;
        @BindView(R.id.tvHasFaFang)
        TextView tvHasFaFang;
        @BindView(R.id.tvOperate)
        ShapeTextView tvOperate;
        public ViewHolder(View itemView) {
            super(itemView);
            // A fixed max of 100 lets onBindViewHolder set its computed percentage directly as the
            // progress.
            progressBar.setMax(100);
            new ProgressBarDrawableDecorator(progressBar)
                    .setBackgroundColor(Color.parseColor("#FFF1F1F1"))
                    .setRadius(4.0F)
                    .setProgressColor(Color.parseColor("#FFFADB22"))
                    .apply();
        }
    }
}
