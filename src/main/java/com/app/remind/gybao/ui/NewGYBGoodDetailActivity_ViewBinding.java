/*
 * Binds NewGYBGoodDetailActivity's fields to views found by id under a root view, and sends clicks
 * on four of them to the activity's onViewClicked. The constructor looks up each view, checks its
 * type, assigns the field and attaches the listeners. unbind nulls every field and detaches the
 * four listeners, and may run only once. The four clickable views are also stored here so their
 * listeners can be removed after the activity's fields are cleared. All other views, such as the
 * chart, pager and comment list, are bound without a listener.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.github.mikephil.charting.charts.LineChart;

public class NewGYBGoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private NewGYBGoodDetailActivity target;

  /**
   * Copies of the four clickable views, read only by unbind to remove their listeners.
   */
  private View tvGetGookLinkView;
  private View tvGetVideoLinkView;
  private View tvAddToMyStoreView;
  private View tvGetSampleView;

  @UiThread
  public NewGYBGoodDetailActivity_ViewBinding(NewGYBGoodDetailActivity activity) {
    // The one-argument form searches from the decor view, so the layout must be inflated before
    // binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public NewGYBGoodDetailActivity_ViewBinding(final NewGYBGoodDetailActivity activity, View source) {
    target = activity;

    // Each lookup fails with an error naming the field if the id is absent from the layout or the
    // view is not of the given type. The first such failure stops the whole binding.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.llTitleBar = Utils.findRequiredViewAsType(source, R.id.llTitleBar, "field 'llTitleBar'", LinearLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    activity.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", ShapeTextView.class);
    activity.tvYuGuPrice = Utils.findRequiredViewAsType(source, R.id.tvYuGuPrice, "field 'tvYuGuPrice'", MediumTextView.class);
    activity.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tvYongjing, "field 'tvYongjing'", MediumTextView.class);
    activity.tvCommonRate = Utils.findRequiredViewAsType(source, R.id.tvCommonRate, "field 'tvCommonRate'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumTextView.class);
    activity.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tvAdvantage, "field 'tvAdvantage'", ShapeTextView.class);
    activity.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodTitle, "field 'tvGoodTitle'", MediumTextView.class);
    activity.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    activity.ivAXg = Utils.findRequiredViewAsType(source, R.id.ivAXg, "field 'ivAXg'", ImageView.class);
    activity.tvSampleInfo = Utils.findRequiredViewAsType(source, R.id.tvSampleInfo, "field 'tvSampleInfo'", TextView.class);
    activity.llHasSXT = Utils.findRequiredViewAsType(source, R.id.llHasSXT, "field 'llHasSXT'", LinearLayout.class);
    // The field name differs from the id tvLogistics_info, so renaming one does not rename the
    // other.
    activity.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tvLogistics_info, "field 'tvLogisticsInfo'", TextView.class);
    View view;
    // For clickable views, lookup and cast are separate steps because the uncast View is also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.tvGetGookLink, "field 'tvGetGookLink' and method 'onViewClicked'");
    activity.tvGetGookLink = Utils.castView(view, R.id.tvGetGookLink, "field 'tvGetGookLink'", DrawableTextView.class);
    tvGetGookLinkView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores a repeat click in quick
    // succession, and then reach onViewClicked with the clicked view. The activity tells the four
    // buttons apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Same lookup, storage and listener pattern as the link button above, for the video-link
    // button.
    view = Utils.findRequiredView(source, R.id.tvGetVideoLink, "field 'tvGetVideoLink' and method 'onViewClicked'");
    activity.tvGetVideoLink = Utils.castView(view, R.id.tvGetVideoLink, "field 'tvGetVideoLink'", DrawableTextView.class);
    tvGetVideoLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // This button is bound as a plain TextView, unlike the two DrawableTextView link buttons above
    // it.
    view = Utils.findRequiredView(source, R.id.tvAddToMyStore, "field 'tvAddToMyStore' and method 'onViewClicked'");
    activity.tvAddToMyStore = Utils.castView(view, R.id.tvAddToMyStore, "field 'tvAddToMyStore'", TextView.class);
    tvAddToMyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // This button is cast to ShapeTextView, so the activity's field must be declared with a type
    // that accepts it.
    view = Utils.findRequiredView(source, R.id.tvGetSample, "field 'tvGetSample' and method 'onViewClicked'");
    activity.tvGetSample = Utils.castView(view, R.id.tvGetSample, "field 'tvGetSample'", ShapeTextView.class);
    tvGetSampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // The field name mLineChart does not follow the id lineChart, so a search by one name will not
    // find the other.
    activity.mLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'mLineChart'", LineChart.class);
    activity.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    activity.llScript = Utils.findRequiredViewAsType(source, R.id.llScript, "field 'llScript'", LinearLayout.class);
    activity.tvScriptTitleAndCount = Utils.findRequiredViewAsType(source, R.id.tvScriptTitleAndCount, "field 'tvScriptTitleAndCount'", TextView.class);
    activity.tvViewAllScript = Utils.findRequiredViewAsType(source, R.id.tvViewAllScript, "field 'tvViewAllScript'", TextView.class);
    activity.tvGoodScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodScriptTitle, "field 'tvGoodScriptTitle'", TextView.class);
    activity.tvGoodScriptContent = Utils.findRequiredViewAsType(source, R.id.tvGoodScriptContent, "field 'tvGoodScriptContent'", TextView.class);
    activity.ivAddToPersonalScript = Utils.findRequiredViewAsType(source, R.id.ivAddToPersonalScript, "field 'ivAddToPersonalScript'", ImageView.class);
    activity.tvViewScriptDetail = Utils.findRequiredViewAsType(source, R.id.tvViewScriptDetail, "field 'tvViewScriptDetail'", TextView.class);
    activity.llMianYang = Utils.findRequiredViewAsType(source, R.id.llMianYang, "field 'llMianYang'", LinearLayout.class);
    activity.llMianDanConditionGroup = Utils.findRequiredViewAsType(source, R.id.llMianDanConditionGroup, "field 'llMianDanConditionGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGYBGoodDetailActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.llTitleBar = null;
    target.viewPager = null;
    target.tvIndicator = null;
    target.tvYuGuPrice = null;
    target.tvYongjing = null;
    target.tvCommonRate = null;
    target.tvPrice = null;
    target.tvAdvantage = null;
    target.tvGoodTitle = null;
    target.tvDescription = null;
    target.ivAXg = null;
    target.tvSampleInfo = null;
    target.llHasSXT = null;
    target.tvLogisticsInfo = null;
    target.tvGetGookLink = null;
    target.tvGetVideoLink = null;
    target.tvAddToMyStore = null;
    target.tvGetSample = null;
    target.mLineChart = null;
    target.rvComment = null;
    target.llScript = null;
    target.tvScriptTitleAndCount = null;
    target.tvViewAllScript = null;
    target.tvGoodScriptTitle = null;
    target.tvGoodScriptContent = null;
    target.ivAddToPersonalScript = null;
    target.tvViewScriptDetail = null;
    target.llMianYang = null;
    target.llMianDanConditionGroup = null;

    // Removing each listener frees the activity reference its anonymous class captured in the
    // constructor.
    tvGetGookLinkView.setOnClickListener(null);
    tvGetGookLinkView = null;
    tvGetVideoLinkView.setOnClickListener(null);
    tvGetVideoLinkView = null;
    tvAddToMyStoreView.setOnClickListener(null);
    tvAddToMyStoreView = null;
    tvGetSampleView.setOnClickListener(null);
    tvGetSampleView = null;
  }
}
