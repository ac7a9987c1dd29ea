/*
 * Binds the address screen's title, list and no-data views to the activity's fields and sends
 * clicks on the add-address view to onViewClicked; unbind reverses both.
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
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the activity.
   */
  private View addAddressView;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rlNoData, "field 'rlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "method 'onViewClicked'");
    addAddressView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled listener
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.rlNoData = null;

    // Clearing the listener removes the view's reference to the activity held by the anonymous
    // listener.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
