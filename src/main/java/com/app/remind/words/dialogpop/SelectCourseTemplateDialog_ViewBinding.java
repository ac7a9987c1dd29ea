/*
 * Connects SelectCourseTemplateDialog's two RecyclerView fields to the views with ids rvCategory
 * and rvCategoryItem, and clears them again in unbind.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class SelectCourseTemplateDialog_ViewBinding implements Unbinder {
  private SelectCourseTemplateDialog dialog;

  @UiThread
  public SelectCourseTemplateDialog_ViewBinding(SelectCourseTemplateDialog dialog) {
    // Without an explicit source, the lookup searches the dialog window's decor view, so the
    // content view must already be set.
    this(dialog, dialog.getWindow().getDecorView());
  }

  @UiThread
  public SelectCourseTemplateDialog_ViewBinding(SelectCourseTemplateDialog dialog, View source) {
    this.dialog = dialog;

    // findRequiredViewAsType throws if the id is missing from the source or the view is not a
    // RecyclerView.
    dialog.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    dialog.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCourseTemplateDialog dialog = this.dialog;
    // A second unbind call fails loudly instead of doing nothing.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.rvCategory = null;
    dialog.rvCategoryItem = null;
  }
}
