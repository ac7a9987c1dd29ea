/*
 * Connects a sign-up row holder to its layout: the constructor keeps the holder and fills its five
 * TextView fields by looking up each id under source, and unbind nulls those fields and the kept
 * holder. Each lookup passes the quoted field name so that the error can name the field when the
 * id is absent or the view has another type.
 */
package com.app.remind.words.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MyZhangFenCarAdapter$BaoMingViewHolder_ViewBinding implements Unbinder {
  private MyZhangFenCarAdapter.BaoMingViewHolder target;

  @UiThread
  public MyZhangFenCarAdapter$BaoMingViewHolder_ViewBinding(
      MyZhangFenCarAdapter.BaoMingViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvShangJin = Utils.findRequiredViewAsType(source, R.id.tvShangJin, "field 'tvShangJin'", TextView.class);
    target.tvBaoMingDate = Utils.findRequiredViewAsType(source, R.id.tvBaoMingDate, "field 'tvBaoMingDate'", TextView.class);
    target.tvFocusStatus = Utils.findRequiredViewAsType(source, R.id.tvFocusStatus, "field 'tvFocusStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyZhangFenCarAdapter.BaoMingViewHolder target = this.target;
    // unbind may run only once per binding; the holder reference is cleared first, so a second
    // call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvShangJin = null;
    target.tvBaoMingDate = null;
    target.tvFocusStatus = null;
  }
}
