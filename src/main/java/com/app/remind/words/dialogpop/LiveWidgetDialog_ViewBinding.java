/*
 * Looks up the views of a LiveWidgetDialog's layout, stores them in the dialog's fields, and sends
 * clicks on the close view to the dialog's onViewClicked(); unbind() reverses both steps. The
 * one-argument constructor searches from the dialog window's decor view, so the content view must
 * be set before binding. After unbind() the dialog's view fields are null, and a second call
 * throws.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class LiveWidgetDialog_ViewBinding implements Unbinder {
  private LiveWidgetDialog target;

  /**
   * Kept only so unbind() can detach the click listener, because the dialog has no field for the
   * close view.
   */
  private View ivCloseView;

  @UiThread
  public LiveWidgetDialog_ViewBinding(LiveWidgetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveWidgetDialog_ViewBinding(final LiveWidgetDialog target, View source) {
    this.target = target;

    View view;
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    target.rvMyWidgetCategory = Utils.findRequiredViewAsType(source, R.id.rvMyWidgetCategory, "field 'rvMyWidgetCategory'", RecyclerView.class);
    // Unlike the other lists, this one is bound as the library's IRecyclerView type.
    target.rvMyCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvMyCategoryItem, "field 'rvMyCategoryItem'", IRecyclerView.class);
    target.llMyWidget = Utils.findRequiredViewAsType(source, R.id.llMyWidget, "field 'llMyWidget'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked() is not run twice by
    // one quick double tap.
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
    LiveWidgetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind() fail at the check above.
    this.target = null;

    target.rvCategory = null;
    target.rvCategoryItem = null;
    target.rvMyWidgetCategory = null;
    target.rvMyCategoryItem = null;
    target.llMyWidget = null;

    // Removing the listener stops the close view from holding, through the anonymous listener, a
    // reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
