/*
 * Renders home-page task rows: a cover image loaded with Glide, a title, a reward line, and an
 * action label whose look depends on task status. The two action backgrounds are built once in
 * attachContext from the adapter's context and shared by every row, so attachContext must run
 * before the first bind. Taps on the action label go to the adapter's item click listener with the
 * bean and its position.
 */
package com.app.remind.words.dialogpop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.remind.baselibrary.ButterKnifeRecyclerViewHolder;
import com.app.remind.words.R;
import com.app.remind.words.bean.HomePageTaskBean;
import com.bumptech.glide.Glide;
import com.valrivio.library.adapter.BaseRecyclerAdapter;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.SpannableStringUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;

public class HomePageTaskAdapter extends BaseRecyclerAdapter<HomePageTaskBean, HomePageTaskAdapter.ViewHolder> {

  /**
   * Filled gradient used for every status except 2. A single instance is set on every such row, so
   * changing its state changes it on all of them.
   */
  GradientDrawable defaultBackground;

  /**
   * Outline-only background with a 1-unit stroke, used when task status is 2.
   */
  GradientDrawable borderBackground;

  @Override
  protected void attachContext(Context context) {
    defaultBackground = new GradientDrawableBuilder(context)
        .setCornerRadius(14)
        .setGradientColors(new int[]{Color.parseColor("#FFF9D9A7"), Color.parseColor("#FFF1BA6E")}, 0)
        .build();

    borderBackground = new GradientDrawableBuilder(context)
        .setCornerRadius(14)
        .setStroke(1,Color.parseColor("#FFF3C279"))
        .build();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, HomePageTaskBean bean, int position) {

    Glide.with(getContext()).load(bean.getCover()).into(holder.ivPic);

    holder.tvTitle.setText(bean.getName());
    // Replaced further down by the combined reward line, so this text is gone by the time bind
    // returns.
    holder.tvDescription.setText(bean.getReward_description());
    holder.tvOperate.setText(bean.getTask_status_text());
    // Status 2 switches to the outline background and text in the stroke color. Every other status
    // value, including unknown ones, takes the filled style and dark text.
    if (bean.getTask_status() == 2){
      holder.tvOperate.setBackground(borderBackground);
      holder.tvOperate.setTextColor(Color.parseColor("#FFF3C279"));
    }else {
      holder.tvOperate.setBackground(defaultBackground);
      holder.tvOperate.setTextColor(Color.parseColor("#FF52310B"));
    }
    holder.tvOperate.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        if (mItemClickListener != null) {
          // position is the value captured when the row was bound, not looked up at tap time.
          mItemClickListener.onItemClick(bean, position);
        }
      }
    });

    // Replaces the text set above. Both branches show description + reward + type text, e.g. "Earn
    // " + "50" + " coins", and a null part appears as "null". Only this branch passes the reward
    // and a color to SpannableStringUtils.buildColorMatch.
    if (EmptyUtils.isNotEmpty(bean.getReward())) {
      SpannableString spannableString = SpannableStringUtils.buildColorMatch(bean.getReward_description() + bean.getReward() + bean.getReward_type_text(), bean.getReward(), Color.parseColor("#FFFF8800"));
      holder.tvDescription.setText(spannableString);
    } else {
      String format =  bean.getReward_description() + bean.getReward() + bean.getReward_type_text();
      holder.tvDescription.setText(format);
    }

  }

  @Override
  public int getLayoutId() {
    return R.layout.item_homepage_task;
  }

  class ViewHolder extends ButterKnifeRecyclerViewHolder{

    @BindView(R.id.ivPic)
    ImageView ivPic;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.tvOperate)
    TextView tvOperate;

    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
