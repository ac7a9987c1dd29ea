/*
 * Binds PartnerWelfareCardActivity's view fields and click handlers from a view tree, and clears
 * them in unbind. The constructor finds each required view by id, casts it and assigns it to the
 * target's package-visible fields. It also attaches debounced listeners to tvQuestion and
 * tvViewCard that call onViewClicked, and keeps both views so unbind can later remove those
 * listeners. unbind may run only once.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.baselibrary.widget.DrawableTextView;
import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class PartnerWelfareCardActivity_ViewBinding implements Unbinder {
  private PartnerWelfareCardActivity target;

  private View tvQuestionView;

  private View tvViewCardView;

  @UiThread
  public PartnerWelfareCardActivity_ViewBinding(PartnerWelfareCardActivity target) {
    // Uses the activity's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerWelfareCardActivity_ViewBinding(final PartnerWelfareCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same view fills the tvQuestion field and also receives the click listener, so the lookup
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion' and method 'onViewClicked'");
    target.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", DrawableTextView.class);
    tvQuestionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvViewCard, "field 'tvViewCard' and method 'onViewClicked'");
    target.tvViewCard = Utils.castView(view, R.id.tvViewCard, "field 'tvViewCard'", TextView.class);
    tvViewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWelfareCardActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvQuestion = null;
    target.tvViewCard = null;
    target.tvCount = null;
    target.tvIntro = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvViewCardView.setOnClickListener(null);
    tvViewCardView = null;
  }
}
