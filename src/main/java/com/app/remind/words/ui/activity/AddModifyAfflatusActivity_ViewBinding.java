/*
 * Binds the four annotated views of AddModifyAfflatusActivity by id, casting each to its declared
 * type, and routes tvSave clicks through a debouncing listener to onViewClicked. unbind clears
 * those fields and the listener.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class AddModifyAfflatusActivity_ViewBinding implements Unbinder {
  private AddModifyAfflatusActivity target;

  private View tvSaveView;

  @UiThread
  public AddModifyAfflatusActivity_ViewBinding(AddModifyAfflatusActivity target) {
    // With no root given, views are looked up from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModifyAfflatusActivity_ViewBinding(final AddModifyAfflatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.edtAfflatus = Utils.findRequiredViewAsType(source, R.id.edtAfflatus, "field 'edtAfflatus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    // The save view is kept so that unbind can detach its click listener after the target fields
    // are cleared.
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddModifyAfflatusActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.edtAfflatus = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
