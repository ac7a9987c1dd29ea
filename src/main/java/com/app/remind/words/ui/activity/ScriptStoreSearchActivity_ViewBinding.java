/*
 * Connects ScriptStoreSearchActivity to its layout. It stores the title, the search box and the
 * list in the activity's fields, and forwards debounced clicks on tvSearch to the activity's
 * onViewClicked. unbind clears those fields and the listener, and it throws if it is called a
 * second time.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class ScriptStoreSearchActivity_ViewBinding implements Unbinder {
  private ScriptStoreSearchActivity target;

  /**
   * Holds the tvSearch view only so unbind can remove its click listener; the activity has no
   * field for it.
   */
  private View view2131365732;

  @UiThread
  public ScriptStoreSearchActivity_ViewBinding(ScriptStoreSearchActivity target) {
    // Views are looked up from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptStoreSearchActivity_ViewBinding(final ScriptStoreSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view2131365732 = view;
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
    ScriptStoreSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtSearch = null;
    target.recyclerView = null;

    // Removing the listener means the view no longer refers to the activity through the anonymous
    // listener.
    view2131365732.setOnClickListener(null);
    view2131365732 = null;
  }
}
