/*
 * Binds the views of an IncomeRecordActivity layout into the activity's fields, sends clicks on
 * the right-hand row and the rule row to the activity's onViewClicked, and undoes all of this on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type. The two
 * clickable views are also kept in this class's own fields, so unbind can still detach their
 * listeners after it has nulled the activity's fields.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class IncomeRecordActivity_ViewBinding implements Unbinder {
  private IncomeRecordActivity target;

  private View viewLlRight;

  private View viewLlRule;

  @UiThread
  public IncomeRecordActivity_ViewBinding(IncomeRecordActivity target) {
    // Uses the window's decor view as the lookup root, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeRecordActivity_ViewBinding(final IncomeRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    viewLlRight = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRule, "field 'llRule' and method 'onViewClicked'");
    target.llRule = Utils.castView(view, R.id.llRule, "field 'llRule'", LinearLayout.class);
    viewLlRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tvYesterdayIncome, "field 'tvYesterdayIncome'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeRecordActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.llRule = null;
    target.tvYesterdayIncome = null;
    target.tvTotalIncome = null;
    target.recyclerView = null;
    target.rlNoData = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding the
    // activity after unbinding.
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewLlRule.setOnClickListener(null);
    viewLlRule = null;
  }
}
