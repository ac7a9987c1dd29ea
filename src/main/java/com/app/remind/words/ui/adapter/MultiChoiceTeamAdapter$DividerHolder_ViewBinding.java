/*
 * Binds the divider row's title and subtitle TextViews into a DividerHolder by id from the source
 * view, and nulls them again on unbind. Binding happens once, in the constructor. The holder's
 * fields are usable only until unbind, which may run a single time.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class MultiChoiceTeamAdapter$DividerHolder_ViewBinding implements Unbinder {
  private MultiChoiceTeamAdapter.DividerHolder target;

  @UiThread
  public MultiChoiceTeamAdapter$DividerHolder_ViewBinding(MultiChoiceTeamAdapter.DividerHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout has no view with this id or
    // that view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiChoiceTeamAdapter.DividerHolder target = this.target;
    // The stored target doubles as the bound flag: after the first unbind it is null, so a repeat
    // call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
