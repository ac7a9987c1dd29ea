/*
 * Shows a user's car tasks in one of two row styles chosen by mode. isFirstItemType ignores the
 * view type and answers from mode alone, so with mode 0 rows are created and bound as sign-up
 * rows, otherwise as published rows. attachContext builds the two shared status backgrounds that
 * both bind methods put on tvStatus, so it must have run before any row is bound. Each bound row
 * opens a detail screen for its own task, sending the task id as the string extra carId.
 */
package com.app.remind.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.ZhangFansCarPage;
import com.app.remind.words.ui.activity.BaomingZhangFenTaskDetailActivity;
import com.app.remind.words.ui.activity.MyZhangFenCarTaskDetailActivity;
import com.valrivio.library.adapter.BothItemRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class MyZhangFenCarAdapter extends BothItemRecyclerAdapter<ZhangFansCarPage.DataBean> {

    /**
     * Read by isFirstItemType, which returns true only while this is 0; set through setMode.
     */
    private int mode;

    /**
     * Each is one drawable instance set on many tvStatus views, so any change to its state shows
     * on every row that uses it.
     */
    private GradientDrawable activeBackground;
    private GradientDrawable inactiveBackground;

    /**
     * Builds both status backgrounds, each with a 4.0 corner radius and a stroke of width 1; the
     * active one has a light tinted fill and edge, the inactive one a light grey fill with a
     * darker grey edge.
     */
    @Override
    protected void attachContext(Context context) {
        activeBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFE7F7FE"))
                .setStroke(1, Color.parseColor("#FFBCE8FC"))
                .setCornerRadius(4.0F).build();
        inactiveBackground = new GradientDrawableBuilder(context)
                .setSolidColor(Color.parseColor("#FFF5F5F5"))
                .setStroke(1, Color.parseColor("#FF999999"))
                .setCornerRadius(4.0F).build();
    }

    /**
     * Binds a sign-up row. The holder must come from onCreateFirstViewHolder because it is cast to
     * BaoMingViewHolder.
     * Status 1 gets the active background; statuses 2 and 3 get the inactive one.
     */
    @Override
    public void onBindFirstViewHolder(RecyclerView.ViewHolder holder, ZhangFansCarPage.DataBean data, int position) {
        BaoMingViewHolder baoMingHolder = (BaoMingViewHolder) holder;
        baoMingHolder.tvTitle.setText(data.getCar_name());
        // For a price of 12 the text is "赏金：12 元". The same price text is also passed to
        // buildSizedColorMatch as its own argument.
        String message = "赏金：" + data.getPrice() + " 元";
        CharSequence sb = SpannableStringUtils.buildSizedColorMatch(message, "" + data.getPrice(),
                14, Color.parseColor("#FFF4274B"));
        baoMingHolder.tvShangJin.setText(sb);
        // An empty status text hides the badge; the text is still set below, so a recycled row
        // never keeps the label of an earlier item.
        if (EmptyUtils.isEmpty(data.getStatus_text())) {
            baoMingHolder.tvStatus.setVisibility(View.GONE);
        } else {
            baoMingHolder.tvStatus.setVisibility(View.VISIBLE);
        }
        baoMingHolder.tvStatus.setText(data.getStatus_text());
        // Any status other than 1, 2 or 3 leaves tvStatus with whatever background the recycled
        // view last had.
        if (data.getStatus() == 1) {
            baoMingHolder.tvStatus.setBackground(activeBackground);
        } else if (data.getStatus() == 2) {
            baoMingHolder.tvStatus.setBackground(inactiveBackground);
        } else if (data.getStatus() == 3) {
            baoMingHolder.tvStatus.setBackground(inactiveBackground);
        }
        // The join time is shown as received after a fixed label, with no formatting.
        baoMingHolder.tvBaoMingDate.setText("报名日期：" + data.getJoin_time());
        baoMingHolder.tvFocusStatus.setText(data.getFollower_text());
        // A new listener is set on every bind so a click always refers to the data of the item
        // last bound to this view; SingleClickListener routes the click to onSingleClick.
        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The id is sent as text, so an id of 57 arrives as "57" under the key carId.
                startActivity(new Intent(getContext(), BaomingZhangFenTaskDetailActivity.class)
                        .putExtra("carId", "" + data.getId()));
            }
        });
    }

    /**
     * Binds a published row. The holder must come from onCreateSecondViewHolder because it is cast
     * to PublishViewHolder.
     * Statuses 2, 3 and 4 all share the inactive background.
     */
    @Override
    public void onBindSecondViewHolder(RecyclerView.ViewHolder holder, ZhangFansCarPage.DataBean data, int position) {
        PublishViewHolder publishHolder = (PublishViewHolder) holder;
        publishHolder.tvTitle.setText(data.getCar_name());
        // The total and price lines are built the same way, each styling only its own number
        // within its message.
        String message1 = "总赏金：" + data.getTotal_bkge() + " 元";
        CharSequence sb1 = SpannableStringUtils.buildSizedColorMatch(message1, "" + data.getTotal_bkge(),
                14, Color.parseColor("#FFF4274B"));
        publishHolder.tvZongShangJin.setText(sb1);
        String message2 = "赏金：" + data.getPrice() + " 元";
        CharSequence sb2 = SpannableStringUtils.buildSizedColorMatch(message2, "" + data.getPrice(),
                14, Color.parseColor("#FFF4274B"));
        publishHolder.tvShangJin.setText(sb2);
        // Unlike the sign-up row, tvStatus visibility is left as it is here, even when the status
        // text is empty.
        publishHolder.tvStatus.setText(data.getStatus_text());
        // Only status 1 gets the active background; a status outside 1 to 4 keeps the recycled
        // view's previous background.
        if (data.getStatus() == 1) {
            publishHolder.tvStatus.setBackground(activeBackground);
        } else if (data.getStatus() == 2) {
            publishHolder.tvStatus.setBackground(inactiveBackground);
        } else if (data.getStatus() == 3) {
            publishHolder.tvStatus.setBackground(inactiveBackground);
        } else if (data.getStatus() == 4) {
            publishHolder.tvStatus.setBackground(inactiveBackground);
        }
        publishHolder.tvPulishDate.setText("发布日期：" + data.getPublish_time());
        publishHolder.tvDeadlineDate.setText("截止日期：" + data.getEnd_date());
        // The three counts are turned into bare numbers by string concatenation, with no label
        // added here.
        publishHolder.tvHasFollowCount.setText("" + data.getFinish_count());
        publishHolder.tvHasBaoMingCount.setText("" + data.getJoin_count());
        publishHolder.tvRequestCount.setText("" + data.getLimit());

        holder.itemView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getContext(), MyZhangFenCarTaskDetailActivity.class)
                        .putExtra("carId", "" + data.getId()));
            }
        });
    }

    @Override
    public boolean isFirstItemType(int itemViewType) {
        // Every row gets the same answer, so the list never mixes the two styles; setMode only
        // stores the value and does not notify the adapter, so rows already bound keep their old
        // style until a refresh.
        return mode == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFirstViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to its parent itself.
        return new BaoMingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myzhangfen_car_baoming, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateSecondViewHolder(ViewGroup parent, int viewType) {
        return new PublishViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_myzhangfen_car_publish, parent, false));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    class BaoMingViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvShangJin)
        TextView tvShangJin;
        @BindView(R.id.tvBaoMingDate)
        TextView tvBaoMingDate;
        @BindView(R.id.tvFocusStatus)
        TextView tvFocusStatus;

        public BaoMingViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PublishViewHolder extends ButterKnifeRecyclerViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvZongShangJin)
        TextView tvZongShangJin;
        @BindView(R.id.tvShangJin)
        TextView tvShangJin;
        @BindView(R.id.tvPulishDate)
        TextView tvPulishDate;
        @BindView(R.id.tvDeadlineDate)
        TextView tvDeadlineDate;
        @BindView(R.id.tvHasFollowCount)
        TextView tvHasFollowCount;
        @BindView(R.id.tvHasBaoMingCount)
        TextView tvHasBaoMingCount;
        @BindView(R.id.tvRequestCount)
        TextView tvRequestCount;

        public PublishViewHolder(View itemView) {
            super(itemView);
        }
    }
}
