/*
 * Binds the income screen's title, tab labels, indicators, tab containers, list and amount text
 * into the activity's fields. Clicks on the two tab containers and the withdraw button go to
 * onViewClicked with the clicked view, which branches on its id. Views with listeners are also
 * kept in private fields so that unbind can detach them after it nulls the activity's fields.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.MediumTextView;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  /**
   * These three fields hold the clickable views only so unbind can remove their listeners.
   */
  private View incomeRecordView;

  private View tabWithDrawView;

  private View toWithDrawView;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTabIncome = Utils.findRequiredViewAsType(source, R.id.tvTabIncome, "field 'tvTabIncome'", MediumTextView.class);
    // Indicators are bound as plain Views, so no type check is made for them.
    target.indicatorIncome = Utils.findRequiredView(source, R.id.indicatorIncome, "field 'indicatorIncome'");
    // The tab container is looked up once and used both as a field and as a click source; the
    // description names both uses for the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.llIncomeRecord, "field 'llIncomeRecord' and method 'onViewClicked'");
    // castView throws if the view found is not a LinearLayout.
    target.llIncomeRecord = Utils.castView(view, R.id.llIncomeRecord, "field 'llIncomeRecord'", LinearLayout.class);
    incomeRecordView = view;
    // Passing v through lets onViewClicked tell the three click sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabWithDraw = Utils.findRequiredViewAsType(source, R.id.tvTabWithDraw, "field 'tvTabWithDraw'", MediumTextView.class);
    target.indicatorWithDraw = Utils.findRequiredView(source, R.id.indicatorWithDraw, "field 'indicatorWithDraw'");
    view = Utils.findRequiredView(source, R.id.llTabWithDraw, "field 'llTabWithDraw' and method 'onViewClicked'");
    target.llTabWithDraw = Utils.castView(view, R.id.llTabWithDraw, "field 'llTabWithDraw'", LinearLayout.class);
    tabWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // The withdraw button has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tvToWithDraw, "method 'onViewClicked'");
    toWithDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTabIncome = null;
    target.indicatorIncome = null;
    target.llIncomeRecord = null;
    target.tvTabWithDraw = null;
    target.indicatorWithDraw = null;
    target.llTabWithDraw = null;
    target.recyclerView = null;
    target.tvAmount = null;

    // Removing each listener drops that view's reference to the activity held by its anonymous
    // listener.
    incomeRecordView.setOnClickListener(null);
    incomeRecordView = null;
    tabWithDrawView.setOnClickListener(null);
    tabWithDrawView = null;
    toWithDrawView.setOnClickListener(null);
    toWithDrawView = null;
  }
}
