/*
 * Assigns the title, list and empty-state fields of Words2AudioScriptActivity from its layout, and
 * unbind sets them back to null.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class Words2AudioScriptActivity_ViewBinding implements Unbinder {
  private Words2AudioScriptActivity target;

  @UiThread
  public Words2AudioScriptActivity_ViewBinding(Words2AudioScriptActivity target) {
    // The decor view of the activity's window is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Words2AudioScriptActivity_ViewBinding(Words2AudioScriptActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and names the field in
    // the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_fragment_my_script, "field 'recyclerView'", IRecyclerView.class);
    target.no_script_layout = Utils.findRequiredViewAsType(source, R.id.no_script_layout, "field 'no_script_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Words2AudioScriptActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.no_script_layout = null;
  }
}
