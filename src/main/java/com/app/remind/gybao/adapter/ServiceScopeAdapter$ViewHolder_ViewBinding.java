/*
 * Looks up the tvName TextView for a ServiceScopeAdapter.ViewHolder and nulls it again on unbind.
 */
package com.app.remind.gybao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.gybao.R;

public class ServiceScopeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceScopeAdapter.ViewHolder target;

  @UiThread
  public ServiceScopeAdapter$ViewHolder_ViewBinding(ServiceScopeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, with the field name in the message, if the item view has no TextView with this id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceScopeAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
