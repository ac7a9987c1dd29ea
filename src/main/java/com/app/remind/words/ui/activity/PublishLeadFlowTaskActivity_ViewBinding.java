/*
 * Fills the activity's view fields from a root view and gives each clickable view a debounced
 * listener that forwards the clicked view to target.onViewClicked. Each clicked view is also kept
 * in a private view field here, because unbind has to detach those listeners after nulling the
 * activity's own fields. The binding is single-use: unbind clears target, and a second unbind
 * throws.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

/**
 * Binds the activity's views into its fields by id and its clicks to onViewClicked; unbind nulls them.
 */
public class PublishLeadFlowTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value marks the binding as
   * already released.
   */
  private PublishLeadFlowTaskActivity target;
  /**
   * Each view field holds a view whose listener this class installed, so unbind can remove that
   * listener; these fields are private and never handed to the activity.
   */
  private View viewivLeadFlowTopBanner;
  private View viewivQuesPrice;
  private View viewivQusPeopleCount;
  private View viewivAdd;
  private View viewivReduce;
  private View viewivReducePeople;
  private View viewivAddPeople;
  private View viewtvSelectTitle;
  private View viewtvSelectDeadLine;
  private View viewtvSelectLink;
  private View viewtvSelectStartTime;
  private View viewtvGetOn;
  private View viewivDouYinProtocol;
  private View viewtv10sView;
  private View viewtvLike;
  private View viewtvComment;

  @UiThread
  public PublishLeadFlowTaskActivity_ViewBinding(PublishLeadFlowTaskActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it, and they keep calling into this
   * activity until unbind removes them.
   */
  @UiThread
  public PublishLeadFlowTaskActivity_ViewBinding(final PublishLeadFlowTaskActivity target, View source) {
    this.target = target;
    // A reused scratch reference: each clickable view is fetched into it, cast into the activity
    // field, then stored in its own view field.
    View view;
    // Binding stops at the first missing or mistyped view, so fields earlier in this list stay set
    // and later ones stay null.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", android.widget.ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", android.widget.ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", android.widget.TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", android.widget.LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", android.widget.TextView.class);
    // Looked up untyped first so the same View can be kept for its listener; castView then checks
    // it against ImageView and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.ivLeadFlowTopBanner, "field 'ivLeadFlowTopBanner' and method 'onViewClicked'");
    target.ivLeadFlowTopBanner = Utils.castView(view, R.id.ivLeadFlowTopBanner, "field 'ivLeadFlowTopBanner'", android.widget.ImageView.class);
    viewivLeadFlowTopBanner = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it after the previous one, and that flag is shared by all such listeners, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can tell the buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    // tv10sView, tvLike and tvComment follow the same pattern: a typed activity field, a listener
    // and a view field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv10sView, "field 'tv10sView' and method 'onViewClicked'");
    target.tv10sView = Utils.castView(view, R.id.tv10sView, "field 'tv10sView'", android.widget.TextView.class);
    viewtv10sView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", android.widget.TextView.class);
    viewtvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", android.widget.TextView.class);
    viewtvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener, like this one, are bound by type only and get no view field.
    target.llNoGetOn = Utils.findRequiredViewAsType(source, R.id.llNoGetOn, "field 'llNoGetOn'", android.widget.RelativeLayout.class);
    // castView checks against the library's ShapeTextView, not a platform class, so any other view
    // class with this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.tvGetOn, "field 'tvGetOn' and method 'onViewClicked'");
    target.tvGetOn = Utils.castView(view, R.id.tvGetOn, "field 'tvGetOn'", com.valrivio.library.widget.shape.ShapeTextView.class);
    viewtvGetOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edtPriceUnit and edtPeopleCount are bound without listeners, so this class does not observe
    // their text changes.
    target.edtPriceUnit = Utils.findRequiredViewAsType(source, R.id.edtPriceUnit, "field 'edtPriceUnit'", com.valrivio.library.widget.shape.ShapeEditText.class);
    // The add and reduce buttons go to the same onViewClicked as every other listener here, so the
    // handler has to branch on the view id.
    view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", android.widget.ImageView.class);
    viewivAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = Utils.castView(view, R.id.ivReduce, "field 'ivReduce'", android.widget.ImageView.class);
    viewivReduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPeopleCount = Utils.findRequiredViewAsType(source, R.id.edtPeopleCount, "field 'edtPeopleCount'", com.valrivio.library.widget.shape.ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.ivQusPeopleCount, "field 'ivQusPeopleCount' and method 'onViewClicked'");
    target.ivQusPeopleCount = Utils.castView(view, R.id.ivQusPeopleCount, "field 'ivQusPeopleCount'", android.widget.ImageView.class);
    viewivQusPeopleCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQuesPrice, "field 'ivQuesPrice' and method 'onViewClicked'");
    target.ivQuesPrice = Utils.castView(view, R.id.ivQuesPrice, "field 'ivQuesPrice'", android.widget.ImageView.class);
    viewivQuesPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both price views are display-only bindings with no listener.
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tvServicePrice, "field 'tvServicePrice'", android.widget.TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectTitle, "field 'tvSelectTitle' and method 'onViewClicked'");
    target.tvSelectTitle = Utils.castView(view, R.id.tvSelectTitle, "field 'tvSelectTitle'", com.valrivio.library.widget.DrawableTextView.class);
    viewtvSelectTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSelectAccount is bound without a click listener, unlike the tvSelect views around it.
    target.tvSelectAccount = Utils.findRequiredViewAsType(source, R.id.tvSelectAccount, "field 'tvSelectAccount'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectDeadLine, "field 'tvSelectDeadLine' and method 'onViewClicked'");
    target.tvSelectDeadLine = Utils.castView(view, R.id.tvSelectDeadLine, "field 'tvSelectDeadLine'", com.valrivio.library.widget.DrawableTextView.class);
    viewtvSelectDeadLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectStartTime, "field 'tvSelectStartTime' and method 'onViewClicked'");
    target.tvSelectStartTime = Utils.castView(view, R.id.tvSelectStartTime, "field 'tvSelectStartTime'", com.valrivio.library.widget.DrawableTextView.class);
    viewtvSelectStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectLink, "field 'tvSelectLink' and method 'onViewClicked'");
    target.tvSelectLink = Utils.castView(view, R.id.tvSelectLink, "field 'tvSelectLink'", com.valrivio.library.widget.DrawableTextView.class);
    viewtvSelectLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDouYinProtocol only displays; the clickable one is its neighbour ivDouYinProtocol.
    target.tvDouYinProtocol = Utils.findRequiredViewAsType(source, R.id.tvDouYinProtocol, "field 'tvDouYinProtocol'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol' and method 'onViewClicked'");
    target.ivDouYinProtocol = Utils.castView(view, R.id.ivDouYinProtocol, "field 'ivDouYinProtocol'", android.widget.ImageView.class);
    viewivDouYinProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llProtocol and scrollView are kept as typed fields only, checked against ShapeLinearLayout
    // and the platform ScrollView.
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.llProtocol, "field 'llProtocol'", com.valrivio.library.widget.shape.ShapeLinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", android.widget.ScrollView.class);
    // A listener-only binding: the activity gets no field for this view, so only the private view
    // field refers to it.
    view = Utils.findRequiredView(source, R.id.ivReducePeople, "method 'onViewClicked'");
    viewivReducePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAddPeople is likewise bound only to receive clicks.
    view = Utils.findRequiredView(source, R.id.ivAddPeople, "method 'onViewClicked'");
    viewivAddPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishLeadFlowTaskActivity target = this.target;
    // A second call fails here, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.btnLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvTitle = null;
    target.ivLeadFlowTopBanner = null;
    target.tv10sView = null;
    target.tvLike = null;
    target.tvComment = null;
    target.llNoGetOn = null;
    target.tvGetOn = null;
    target.edtPriceUnit = null;
    target.ivAdd = null;
    target.ivReduce = null;
    target.edtPeopleCount = null;
    target.ivQusPeopleCount = null;
    target.ivQuesPrice = null;
    target.tvServicePrice = null;
    target.tvTotalPrice = null;
    target.tvSelectTitle = null;
    target.tvSelectAccount = null;
    target.tvSelectDeadLine = null;
    target.tvSelectStartTime = null;
    target.tvSelectLink = null;
    target.tvDouYinProtocol = null;
    target.ivDouYinProtocol = null;
    target.llProtocol = null;
    target.scrollView = null;
    // Removing each listener means a click after unbind no longer reaches target.onViewClicked.
    viewivLeadFlowTopBanner.setOnClickListener(null);
    viewivLeadFlowTopBanner = null;
    viewivQuesPrice.setOnClickListener(null);
    viewivQuesPrice = null;
    viewivQusPeopleCount.setOnClickListener(null);
    viewivQusPeopleCount = null;
    viewivAdd.setOnClickListener(null);
    viewivAdd = null;
    viewivReduce.setOnClickListener(null);
    viewivReduce = null;
    viewivReducePeople.setOnClickListener(null);
    viewivReducePeople = null;
    viewivAddPeople.setOnClickListener(null);
    viewivAddPeople = null;
    viewtvSelectTitle.setOnClickListener(null);
    viewtvSelectTitle = null;
    viewtvSelectDeadLine.setOnClickListener(null);
    viewtvSelectDeadLine = null;
    viewtvSelectLink.setOnClickListener(null);
    viewtvSelectLink = null;
    viewtvSelectStartTime.setOnClickListener(null);
    viewtvSelectStartTime = null;
    viewtvGetOn.setOnClickListener(null);
    viewtvGetOn = null;
    viewivDouYinProtocol.setOnClickListener(null);
    viewivDouYinProtocol = null;
    // The last three clickable views are detached the same way, which completes all the view
    // fields set in the constructor.
    viewtv10sView.setOnClickListener(null);
    viewtv10sView = null;
    viewtvLike.setOnClickListener(null);
    viewtvLike = null;
    viewtvComment.setOnClickListener(null);
    viewtvComment = null;
  }
}
