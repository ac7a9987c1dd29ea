/*
 * Wires FilterDialog to its layout by looking up the recycler view and the reset and OK views
 * under a root view. Both clicks are routed through debouncing listeners to onViewClicked. unbind
 * reverses this and may run only once; a second call throws IllegalStateException.
 */
package com.app.remind.distinct.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class FilterDialog_ViewBinding implements Unbinder {
  private FilterDialog target;

  /**
   * The two clicked views are kept in fields so that unbind can detach their listeners later.
   */
  private View view2131365591;

  private View view2131365691;

  @UiThread
  public FilterDialog_ViewBinding(FilterDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must be in
    // place first. The findRequired lookups throw if a view is absent or has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDialog_ViewBinding(final FilterDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.faceunity.ui.R.id.tvReset, "method 'onViewClicked'");
    view2131365591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.remind.words.R.id.tvOk, "method 'onViewClicked'");
    view2131365691 = view;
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
    FilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131365591.setOnClickListener(null);
    view2131365591 = null;
    view2131365691.setOnClickListener(null);
    view2131365691 = null;
  }
}
