/*
 * Connects ScriptStoreDetailActivity to its layout. The constructor looks up each needed view in
 * the source view, stores it in the activity's field, and attaches debounced click listeners that
 * forward to onViewClicked. Lookups are required, so a missing id or a wrong view type fails at
 * bind time rather than later. Views that get listeners are also kept here so that unbind can
 * detach them, and unbind clears both the activity fields and these references.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

public class ScriptStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  private ScriptStoreDetailActivity target;

  /**
   * Holds tvImportScriptCenter so unbind can remove its click listener.
   */
  private View view2131365469;

  /**
   * Holds the tvDownLoadVideo view, which has no field in the activity and is looked up only for
   * its click listener.
   */
  private View view2131365329;

  /**
   * Holds the tvImportScriptRight view, which is kept only for its click listener.
   */
  private View view2131365468;

  private View viewTvDownLoadVideoCenter;

  @UiThread
  public ScriptStoreDetailActivity_ViewBinding(ScriptStoreDetailActivity target) {
    // Without an explicit source view, the search starts from the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptStoreDetailActivity_ViewBinding(final ScriptStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.flVideoLayout, "field 'flVideoLayout'", FrameLayout.class);
    target.tvScriptTitle = Utils.findRequiredViewAsType(source, R.id.tvScriptTitle, "field 'tvScriptTitle'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowLayout.class);
    target.tvScriptContent = Utils.findRequiredViewAsType(source, R.id.tvScriptContent, "field 'tvScriptContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    target.llDownLoadAndImport = Utils.findRequiredViewAsType(source, R.id.llDownLoadAndImport, "field 'llDownLoadAndImport'", LinearLayout.class);
    // The description names both the field and the method, and it is used in the error message if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tvImportScriptCenter, "field 'tvImportScriptCenter' and method 'onViewClicked'");
    target.tvImportScriptCenter = Utils.castView(view, R.id.tvImportScriptCenter, "field 'tvImportScriptCenter'", ShapeTextView.class);
    view2131365469 = view;
    // DebouncingOnClickListener drops a click that follows too closely after an earlier one, so a
    // double tap runs the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownLoadVideoCenter, "field 'tvDownLoadVideoCenter' and method 'onViewClicked'");
    target.tvDownLoadVideoCenter = Utils.castView(view, R.id.tvDownLoadVideoCenter, "field 'tvDownLoadVideoCenter'", ShapeTextView.class);
    viewTvDownLoadVideoCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDownLoadVideo and tvImportScriptRight are looked up only to receive the click handler.
    view = Utils.findRequiredView(source, R.id.tvDownLoadVideo, "method 'onViewClicked'");
    view2131365329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImportScriptRight, "method 'onViewClicked'");
    view2131365468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptStoreDetailActivity target = this.target;
    // A second call throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideoLayout = null;
    target.tvScriptTitle = null;
    target.flowTagLayout = null;
    target.tvScriptContent = null;
    target.tvDate = null;
    target.tvViewCount = null;
    target.llDownLoadAndImport = null;
    target.tvImportScriptCenter = null;
    target.tvDownLoadVideoCenter = null;

    // Listeners are removed so these views stop holding the anonymous listeners, which refer to
    // the activity.
    view2131365469.setOnClickListener(null);
    view2131365469 = null;
    view2131365329.setOnClickListener(null);
    view2131365329 = null;
    view2131365468.setOnClickListener(null);
    view2131365468 = null;
    viewTvDownLoadVideoCenter.setOnClickListener(null);
    viewTvDownLoadVideoCenter = null;
  }
}
