/*
 * Uses ButterKnife to bind EditAddressActivity's views by id into its fields. Clicks on the
 * select-address text, select-address icon and submit button all go to onViewClicked through
 * debouncing listeners. unbind clears the fields and removes those listeners, and may run only
 * once.
 */
package com.app.remind.gybao.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.SwitchView;
import com.valrivio.library.widget.shape.ShapeEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditAddressActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View tvSelectAddressView;

  private View ivSelectAddressView;

  private View submitView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Binds from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edtUserName, "field 'edtUserName'", ShapeEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", ShapeEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAddress, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tvSelectAddress, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSelectAddress, "field 'ivSelectAddress' and method 'onViewClicked'");
    target.ivSelectAddress = Utils.castView(view, R.id.ivSelectAddress, "field 'ivSelectAddress'", ImageView.class);
    ivSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtDetailAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailAddress, "field 'edtDetailAddress'", ShapeEditText.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    // The submit button has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtUserName = null;
    target.edtMobile = null;
    target.tvSelectAddress = null;
    target.ivSelectAddress = null;
    target.edtDetailAddress = null;
    target.switchView = null;

    // Removing the listeners stops these views from calling back into the released activity.
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;

    ivSelectAddressView.setOnClickListener(null);
    ivSelectAddressView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
