/*
 * Renders rows for cars that users board up to a member limit: a fill bar, up to six avatars, a
 * status line driven by a per-row CountDownTimer, and a button that opens the car's detail screen.
 * onBindViewHolder resets the recycled row and then picks one of three status branches; the first
 * two start a timer stored on the holder. Detaching cancels that timer and marks the holder.
 * Attaching re-runs the bind from the saved bean, so the countdown is recomputed from the clock
 * rather than resumed.
 */
package com.app.remind.words.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.MutualFansCarPage;
import com.app.remind.words.ui.activity.DouYinMutualFansActivity;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.utils.ViewUtils;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.progressbar.ProgressBarDrawableDecorator;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DouYinFansCarListAdapter extends BaseRecyclerAdapter<MutualFansCarPage.DataBean, DouYinFansCarListAdapter.ViewHolder> {
    private int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.item_fancar_list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final MutualFansCarPage.DataBean bean, int position) {
        // Keeping the bean lets onViewAttachedToWindow rebind the row by itself; clearing
        // timerStopped marks the row as freshly bound.
        holder.bean = bean;
        holder.timerStopped = false;
        // Multiplying first avoids integer truncation: 3 boarded of a limit of 10 gives 300 / 10 =
        // 30, whereas 3 / 10 * 100 would give 0.
        holder.progressBar.setProgress(100 * bean.getBoard_user_count() / bean.getLimit());
        holder.tvProgress.setText("剩余名额" + (bean.getLimit() - bean.getBoard_user_count()) + "人");
        // A new avatar adapter on every bind stops a recycled row from showing the previous car's
        // avatars.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        holder.rvAvatarList.setLayoutManager(manager);
        BaseRecyclerAdapter<String, AvatarListAdapter.ViewHolder> adapter = new AvatarListAdapter();
        holder.rvAvatarList.setAdapter(adapter);
        holder.tvEllipsis.setVisibility(View.GONE);
        List<String> list = null;
        if (EmptyUtils.isNotEmpty(bean.getBoardUser())) {
            list = new ArrayList<>();
            int i = 0;
            for (MutualFansCarPage.FansUser user : bean.getBoardUser()) {
                // On the seventh user the loop stops and shows the ellipsis; exactly six users
                // give six avatars and no ellipsis.
                if(i>=6){
                    holder.tvEllipsis.setVisibility(View.VISIBLE);
                    break;
                }
                list.add(user.getAvatar());
                i++;
            }
            adapter.bind(list);
        } else {
            adapter.bind(null);
        }
        // A recycled holder can still have the previous row's timer writing into tvStatus, so that
        // timer is cancelled first. The views below are reset because each status branch only
        // turns on what it needs.
        if (holder.countDownTimer != null) holder.countDownTimer.cancel();
        holder.tvStatus.setText("");
        holder.tvOperate.setVisibility(View.GONE);
        holder.tvHasFache.setVisibility(View.INVISIBLE);
        if (bean.getStatus() == 1) {//发车中
            if (bean.isIs_on()) {
                holder.tvOperate.setVisibility(View.VISIBLE);
                holder.tvOperate.setText("已上车");
            } else {
                if (bean.getStatus() == 1) {
                    holder.tvOperate.setVisibility(View.VISIBLE);
                    holder.tvOperate.setText("立即上车");
                }
            }
            long createTime = parseCreateTime(bean.getCreate_time());
            // Counts down within repeating 1800-second cycles measured from creation. A car
            // created 2000 s ago gives 1800 - 2000 % 1800 = 1600 s; one created exactly 1800 s ago
            // gives a full 1800, never 0. If parsing failed, createTime is 0 and the cycles run
            // from the epoch.
            long duration = 30 * 60 - (System.currentTimeMillis() - createTime) / 1000 % (30 * 60);
            holder.countDownTimer = new CountDownTimer(duration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String duration = MediaTools.formatDurationFull(millisUntilFinished);
                    // A two-part value gains "00:" so that three fields always show; for example,
                    // 12:34 becomes 00:12:34. Only the time is passed as the part to size and
                    // color.
                    if(duration.split(":").length==2){
                        String time="00:"+duration;
                        String string="剩余 "+time;
                        holder.tvStatus.setText(SpannableStringUtils.buildSizedColorMatch(string,time,12, Color.parseColor("#FFF4274B")));
                    }else{
                        String string="剩余 "+duration+" 发车";
                        holder.tvStatus.setText(SpannableStringUtils.buildSizedColorMatch(string,duration,12, Color.parseColor("#FFF4274B")));
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            holder.countDownTimer.start();
        } else if (bean.getStatus() == 2) {//已发车
            holder.tvHasFache.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(bean.getEnd_time())) {
                // end_time is read as epoch seconds and scaled to milliseconds before the current
                // time is subtracted; no timer starts when end_time is empty.
                long duration=Long.parseLong(bean.getEnd_time())*1000- System.currentTimeMillis();
                holder.countDownTimer = new CountDownTimer(duration, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String duration = formatRemainTime(millisUntilFinished);
                        String string="距离任务结束 "+duration;
                        holder.tvStatus.setText(SpannableStringUtils.buildSizedColorMatch(string,duration,12, Color.parseColor("#FFF4274B")));
                    }

                    @Override
                    public void onFinish() {
                    }
                };
                holder.countDownTimer.start();
            }
        } else if (bean.getStatus() == 3) {//已结束
            holder.tvStatus.setText("已结束");
        }

        holder.tvCarName.setText("抖音互粉车："+bean.getCar_no());
        // All four views share one listener that opens the detail screen with the car number as
        // the "carNo" extra.
        ViewUtils.setOnClickListeners(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), DouYinMutualFansActivity.class)
                        .putExtra("carNo",bean.getCar_no()));
            }
        }, holder.itemView,holder.tvOperate,holder.rvAvatarList,holder.tvEllipsis);
    }

    /**
     * For 90061000 ms: 90061 s is 25 hours, and the 61 s left in the hour make 1 minute. The 25
     * hours become 1 day and 1 hour, and 90061 % 60 = 1 second, giving 1天01:01:01. Time fields are
     * padded to two digits; days are not.
     */
    private static String formatRemainTime(long millis) {
        long second = millis / 1000;
        int hour = (int) (second / 3600);
        int minute = (int)(second%3600);
        if(minute!=0){
            minute=minute/60;
        }
        int day=hour/24;
        hour=hour%24;
        second = second % 60;

        String mhour;
        if (hour < 10) {
            mhour = "0" + hour;
        } else {
            mhour = String.valueOf(hour);
        }
        String mminute;
        if (minute < 10) {
            mminute = "0" + minute;
        } else {
            mminute = String.valueOf(minute);
        }
        String msecond;
        if (second < 10) {
            msecond = "0" + second;
        } else {
            msecond = String.valueOf(second);
        }
        return day+"天"+ mhour + ":" + mminute + ":" + msecond;
    }

    /**
     * Parses the string in the default time zone into epoch milliseconds; on a ParseException the
     * trace is printed and 0 is returned.
     */
    public static long parseCreateTime(String create_time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return simpleDateFormat.parse(create_time).getTime();
        } catch (ParseException mE) {
            mE.printStackTrace();
        }
        return 0;
    }

    class ViewHolder extends ButterKnifeRecyclerViewHolder {
        @BindView(R.id.tvCarName)
        MediumTextView tvCarName;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvOperate)
        ShapeTextView tvOperate;
        @BindView(R.id.rvAvatarList)
        RecyclerView rvAvatarList;
        @BindView(R.id.tvEllipsis)
        TextView tvEllipsis;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvHasFache)
        TextView tvHasFache;
        private CountDownTimer countDownTimer;
        private MutualFansCarPage.DataBean bean;
        /**
         * True once a detach has cancelled the timer; it tells onViewAttachedToWindow to rebind
         * the row.
         */
        private boolean timerStopped;

        public ViewHolder(View itemView) {
            super(itemView);
            // Relies on the super constructor having already bound progressBar; the styling is
            // applied once per holder, not on every bind.
            new ProgressBarDrawableDecorator(progressBar)
                    .setBackgroundColor(Color.parseColor("#FFF1F1F1"))
                    .setRadius(4.0F)
                    .setProgressColor(Color.parseColor("#FFFADB22"))
                    .apply();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = holder;
            // Holders whose timer field was never set are not marked, so they are not rebound on
            // reattach.
            if (viewHolder.countDownTimer != null) {
                viewHolder.countDownTimer.cancel();
                viewHolder.timerStopped = true;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.timerStopped && holder.bean != null) {
            // onBindViewHolder's body does not read the position argument; the rebind only needs
            // the saved bean.
            onBindViewHolder(holder, holder.bean, holder.getAdapterPosition());
        }
    }

    public void setPage(int page) {
        this.page = page;
    }
}
