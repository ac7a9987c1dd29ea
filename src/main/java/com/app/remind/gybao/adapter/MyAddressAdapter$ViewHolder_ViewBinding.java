/*
 * Fills the eight view fields of a MyAddressAdapter.ViewHolder by id lookup when constructed, and
 * sets them back to null on unbind. Binding and unbinding touch the same eight fields, so a field
 * added to the holder needs a line in both places.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;
import com.valrivio.library.widget.DrawableTextView;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private MyAddressAdapter.ViewHolder target;

  @UiThread
  public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is absent from
    // source or the view has another type. The last two fields expect the library's
    // DrawableTextView.
    target.tvUserNameMobile = Utils.findRequiredViewAsType(source, R.id.tvUserNameMobile, "field 'tvUserNameMobile'", TextView.class);
    target.tvHasSelectAddress = Utils.findRequiredViewAsType(source, R.id.tvHasSelectAddress, "field 'tvHasSelectAddress'", TextView.class);
    target.rlHasSelectAddress = Utils.findRequiredViewAsType(source, R.id.rlHasSelectAddress, "field 'rlHasSelectAddress'", RelativeLayout.class);
    target.ivDefaultAddress = Utils.findRequiredViewAsType(source, R.id.ivDefaultAddress, "field 'ivDefaultAddress'", ImageView.class);
    target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tvDefaultAddress, "field 'tvDefaultAddress'", TextView.class);
    target.llDefaultAddress = Utils.findRequiredViewAsType(source, R.id.llDefaultAddress, "field 'llDefaultAddress'", LinearLayout.class);
    target.tvEditAddress = Utils.findRequiredViewAsType(source, R.id.tvEditAddress, "field 'tvEditAddress'", DrawableTextView.class);
    target.tvDeleteAddress = Utils.findRequiredViewAsType(source, R.id.tvDeleteAddress, "field 'tvDeleteAddress'", DrawableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.tvUserNameMobile = null;
    target.tvHasSelectAddress = null;
    target.rlHasSelectAddress = null;
    target.ivDefaultAddress = null;
    target.tvDefaultAddress = null;
    target.llDefaultAddress = null;
    target.tvEditAddress = null;
    target.tvDeleteAddress = null;
  }
}
