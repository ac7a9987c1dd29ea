/*
 * Renders task entries as list rows showing the task name, three amounts, the poster's avatar and
 * nickname, a deadline, a status badge, a "mine" tag and an action button. attachContext builds
 * three rounded badge backgrounds once. onBindViewHolder picks one of them from the entry's status
 * and its is_mine and is_join flags, and it also sets the action label. Tapping the row or the
 * action button opens one of two detail screens, chosen by is_mine, and passes the entry id as a
 * string extra.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.ui.activity.BaomingZhangFenTaskDetailActivity;
import com.app.remind.words.ui.activity.MyZhangFenCarTaskDetailActivity;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeTextView;

public class DouYinZhangFenTaskAdapter extends BaseRecyclerAdapter<ZhangFansCarPage.DataBean, DouYinZhangFenTaskAdapter.ViewHolder> {

    /**
     * These badge backgrounds are built once in attachContext and shared by every row. Binding
     * only reads them, so it relies on attachContext having run first.
     */
    private GradientDrawable pinkBackground;
    private GradientDrawable blueBackground;
    private GradientDrawable grayBackground;

    @Override
    protected void attachContext(Context context) {
        blueBackground = new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#FFE7F7FE"))
                .setStroke(1, Color.parseColor("#FFBCE8FC"))
                .setCornerRadius(4.0F)
                .build();
        pinkBackground = new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#FFFEE7F0"))
                .setStroke(1, Color.parseColor("#FFFCBBD4"))
                .setCornerRadius(4.0F)
                .build();

        grayBackground = new GradientDrawableBuilder(context)
                .setColor(Color.parseColor("#FFF5F5F5"))
                .setStroke(1,Color.parseColor("#FFE3E3E3"))
                .setCornerRadius(4.0F)
                .build();

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ZhangFansCarPage.DataBean data, int position) {
        holder.tvTaskTitle.setText(data.getCar_name());
        // The amounts are joined to the currency suffix by string concatenation, so a getter that
        // returns null shows the text null.
        holder.tvShangJin.setText(data.getPrice()+" 元");
        holder.tvZongShangJin.setText(data.getTotal_bkge()+" 元");
        holder.tvHasProvided.setText(data.getSend_bkge()+" 元");
        Glide.with(getContext()).load(data.getAvatar()).into(holder.cvAvatar);
        holder.tvNickName.setText(data.getNickname());

        holder.tvDeadline.setText("截止："+data.getEnd_date());

        // Both badges start hidden on every bind because holders are recycled. The branches below
        // turn on only the badges this entry needs.
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvIsMine.setVisibility(View.GONE);

        // For status 1, an entry that is not mine and is joined gets the pink badge and the "去做任务"
        // label. One that is not joined gets the blue badge and the "报名赚钱" label. A mine entry
        // keeps the badge hidden, shows the mine tag and gets "查看详情".
        if(data.getStatus()==1){
            if(!data.isIs_mine()){
                holder.tvStatus.setVisibility(View.VISIBLE);
                if(data.isIs_join()){
                    holder.tvStatus.setBackground(pinkBackground);
                    holder.tvStatus.setText(data.getStatus_text());
                    holder.tvStatus.setTextColor(Color.parseColor("#FFF60F63"));
                    holder.tvOperate.setText("去做任务");
                }else{
                    holder.tvStatus.setBackground(blueBackground);
                    holder.tvStatus.setTextColor(Color.parseColor("#FF0FACF6"));
                    holder.tvStatus.setText(data.getStatus_text());
                    holder.tvOperate.setText("报名赚钱");
                }
            }else{
                holder.tvOperate.setText("查看详情");
            }
            if(data.isIs_mine()){
                holder.tvIsMine.setVisibility(View.VISIBLE);
            }
        }else{
            if(data.isIs_mine()){
                holder.tvIsMine.setVisibility(View.VISIBLE);
            }
            holder.tvOperate.setText("查看详情");
            holder.tvStatus.setBackground(grayBackground);
            holder.tvStatus.setText(data.getStatus_text());
            holder.tvStatus.setTextColor(Color.parseColor("#FF999999"));

            // Only statuses 2, 3 and 4 make the gray badge visible. Any other value besides 1
            // keeps it hidden, even though its text and background were set above.
            if(data.getStatus()==2){
                holder.tvStatus.setBackground(grayBackground);
                holder.tvStatus.setVisibility(View.VISIBLE);
            } else if(data.getStatus()==3){
                holder.tvStatus.setBackground(grayBackground);
                holder.tvStatus.setVisibility(View.VISIBLE);

            }else if(data.getStatus()==4){
                holder.tvStatus.setBackground(grayBackground);
                holder.tvStatus.setVisibility(View.VISIBLE);
            }

        }
        // This replaces the deadline text set earlier in the method, so this format is the one the
        // row shows.
        holder.tvDeadline.setText(data.getEnd_date()+"截止");
        // One listener serves both the whole row and the action button, so both taps open the same
        // screen.
        ViewUtils.setOnClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries not owned by the user open the sign-up detail screen, and owned entries
                // open the owner's detail screen. Both receive the id as a String under carId; for
                // example, id 42 is passed as "42".
                if(!data.isIs_mine()){
                    startActivity(new Intent(getContext(), BaomingZhangFenTaskDetailActivity.class).putExtra("carId",""+data.getId()));
                }else{
                    startActivity(new Intent(getContext(), MyZhangFenCarTaskDetailActivity.class).putExtra("carId",""+data.getId()));
                }
            }
        },holder.itemView,holder.tvOperate);
    }



    @Override
    public int getLayoutId() {
        return R.layout.item_douyinzhangfen_task;
    }



    /**
     * The field types must match the view classes that the binding class checks for at each id.
     */
    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvTaskTitle)
        MediumTextView tvTaskTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvOperate)
        ShapeTextView tvOperate;
        @BindView(R.id.tvShangJin)
        MediumTextView tvShangJin;
        @BindView(R.id.tvZongShangJin)
        MediumTextView tvZongShangJin;
        @BindView(R.id.tvHasProvided)
        MediumTextView tvHasProvided;
        @BindView(R.id.llShangjin)
        LinearLayout llShangjin;
        @BindView(R.id.cvAvatar)
        CircleImageView cvAvatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvDeadline)
        TextView tvDeadline;
        @BindView(R.id.tvIsMine)
        TextView tvIsMine;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
