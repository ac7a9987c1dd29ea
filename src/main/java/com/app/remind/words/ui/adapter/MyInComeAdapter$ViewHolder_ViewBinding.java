/*
 * Binds the six views of MyInComeAdapter.ViewHolder from an inflated income card and releases them
 * again. The constructor looks up each id under source and assigns the field. unbind nulls every
 * field and is allowed only once.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyInComeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulling it in unbind marks the binding as cleared.
   */
  private MyInComeAdapter.ViewHolder target;

  @UiThread
  public MyInComeAdapter$ViewHolder_ViewBinding(MyInComeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the card layout or has the wrong class, so the
    // layout must define all six.
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tvCategoryTitle, "field 'tvCategoryTitle'", TextView.class);
    target.tvIncome1Title = Utils.findRequiredViewAsType(source, R.id.tvIncome1Title, "field 'tvIncome1Title'", TextView.class);
    target.tvIncome1 = Utils.findRequiredViewAsType(source, R.id.tvIncome1, "field 'tvIncome1'", TextView.class);
    target.tvIncome2Title = Utils.findRequiredViewAsType(source, R.id.tvIncome2Title, "field 'tvIncome2Title'", TextView.class);
    target.tvIncome2 = Utils.findRequiredViewAsType(source, R.id.tvIncome2, "field 'tvIncome2'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInComeAdapter.ViewHolder target = this.target;
    // The stored target is checked and nulled first, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references so the holder stops holding the card's views.
    target.tvCategoryTitle = null;
    target.tvIncome1Title = null;
    target.tvIncome1 = null;
    target.tvIncome2Title = null;
    target.tvIncome2 = null;
    target.cardView = null;
  }
}
