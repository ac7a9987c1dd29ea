/*
 * Fills rows of a team-member list in one of two modes fixed by the constructor. attachContext
 * builds two outlined backgrounds once, and onBindViewHolder uses them for each row. Each bind
 * loads the avatar, name and inviter, toggles the VIP and group-leader icons, and styles the
 * action button for the mode. The button's click opens a management or a check screen and passes
 * the row's bean as an extra.
 */
package com.app.remind.words.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.oldbean.MyTeamMemberPage;
import com.app.remind.words.ui.activity.TeamMemberCheckActivity;
import com.app.remind.words.ui.activity.TeamMemberManagerActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class MyTeamMemberAdapter extends BaseRecyclerAdapter<MyTeamMemberPage.TeamMemberBean, MyTeamMemberAdapter.ViewHolder> {
    /**
     * Only the constructor writes this field, so a given adapter instance keeps the same mode for
     * every row and every click.
     */
    private int mode = 0;//0 审核 1 管理
    public MyTeamMemberAdapter(int mode){
        this.mode = mode;
    }
    /**
     * Both backgrounds are assigned only in attachContext and stay null until it runs; a row's
     * button receives whichever one matches the mode.
     */
    private GradientDrawable manageBackground;
    private GradientDrawable reviewBackground;
    @Override
    protected void attachContext(Context context) {
        // The two drawables share corner radius 9 and stroke width 1 and differ only in stroke
        // color, which matches the text color set on the button in the same mode.
        manageBackground = new GradientDrawableBuilder(context).setCornerRadius(9).setStroke(1,Color.parseColor("#FFC89A50")).build();
        reviewBackground = new GradientDrawableBuilder(context).setCornerRadius(9).setStroke(1,Color.parseColor("#FFD9302C")).build();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final MyTeamMemberPage.TeamMemberBean bean, int position) {
        Glide.with(getContext()).load(bean.getWx_iconurl()).into(holder.cvAvatar);
        holder.tvNickName.setText(bean.getWx_name());
        // Both branches set the inviter's visibility, because a recycled holder would otherwise
        // keep the state of the row it last showed. An empty name hides the label, and a present
        // one is shown with the 邀请人 prefix.
        if(EmptyUtils.isNotEmpty(bean.getInviter_name())) {
            holder.tvInviter.setText("邀请人:"+bean.getInviter_name());
            holder.tvInviter.setVisibility(View.VISIBLE);
        }else{
            holder.tvInviter.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures this row's final bean. A click therefore
        // opens the screen for the bean bound most recently, not for one from an earlier use of
        // the holder.
        holder.tvManager.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only mode 1 opens the manager screen; every other value, including 0, opens the
                // check screen.
                if(mode == 1) {
                    Intent intent = new Intent(v.getContext(), TeamMemberManagerActivity.class);
                    // The extra key is the nested class's simple name, TeamMemberBean, so the
                    // receiving activity has to read it under that exact key.
                    intent.putExtra(MyTeamMemberPage.TeamMemberBean.class.getSimpleName(), bean);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(v.getContext(), TeamMemberCheckActivity.class);
                    intent.putExtra(MyTeamMemberPage.TeamMemberBean.class.getSimpleName(), bean);
                    startActivity(intent);
                }
            }
        });
        // The VIP flag is a string compared with "1"; "1".equals returns false for null, so a
        // missing status hides the icon instead of throwing.
        if("1".equals(bean.getVip_status())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        }else{
            holder.ivVip.setVisibility(View.GONE);
        }
        // A grade of "1" shows the group-leader icon and hides the action button, so leader rows
        // offer no review or manage action in either mode.
        if("1".equals(bean.getGrade())) {
            holder.ivGrouper.setVisibility(View.VISIBLE);
            holder.tvManager.setVisibility(View.GONE);
        }else{
            holder.ivGrouper.setVisibility(View.GONE);
            holder.tvManager.setVisibility(View.VISIBLE);
        }
        // Only mode 0 uses the review styling and shows apply_time in the date field; any other
        // mode uses the manage styling and hides the date.
        if(mode == 0){
            holder.tvManager.setBackground(reviewBackground);
            holder.tvManager.setText("审核");
            holder.tvManager.setTextColor(Color.parseColor("#FFD9302C"));
            holder.tvDate.setText(bean.getApply_time());
            holder.tvDate.setVisibility(View.VISIBLE);
        }else{
            holder.tvManager.setBackground(manageBackground);
            holder.tvManager.setText("管理");
            holder.tvManager.setTextColor(Color.parseColor("#FFC89A50"));
            holder.tvDate.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myteammember;
    }

    /**
     * The fields are package-visible so the generated ViewBinding class in the same package can
     * assign and clear them.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.ivLevelVip)
        ImageView ivVip;
        @BindView(R.id.ivGrouper)
        ImageView ivGrouper;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvInviter)
        TextView tvInviter;
        @BindView(R.id.tvManager)
        ShapeTextView tvManager;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
