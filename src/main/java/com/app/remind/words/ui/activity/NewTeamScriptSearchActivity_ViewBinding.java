/*
 * Wires a NewTeamScriptSearchActivity to its layout: the constructor looks up the search field,
 * the list and the no-content layout into the activity's fields, and attaches a debounced click
 * handler to the cancel view that calls onViewClicked. unbind reverses all of this. Each lookup is
 * required, so a missing id or a wrong view type fails during construction rather than later.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class NewTeamScriptSearchActivity_ViewBinding implements Unbinder {
  private NewTeamScriptSearchActivity target;

  /**
   * Kept so unbind can detach the click listener that was set on the cancel view.
   */
  private View searchScriptCancelView;

  @UiThread
  public NewTeamScriptSearchActivity_ViewBinding(NewTeamScriptSearchActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTeamScriptSearchActivity_ViewBinding(final NewTeamScriptSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.search_script_et, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.searchScriptNoContentLayout = Utils.findRequiredViewAsType(source, R.id.search_script_no_content_layout, "field 'searchScriptNoContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_script_cancel_tv, "method 'onViewClicked'");
    searchScriptCancelView = view;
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
    NewTeamScriptSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared by the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.searchScriptNoContentLayout = null;

    searchScriptCancelView.setOnClickListener(null);
    searchScriptCancelView = null;
  }
}
