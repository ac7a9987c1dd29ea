/*
 * Binds six tab views of that activity from a root view into its fields, and nulls them again in
 * unbind: the two tab containers, their labels and their indicators. The one-argument constructor
 * uses the window's decor view as the root. The indicators are bound as plain View with no cast,
 * while the rest are cast to LinearLayout or TextView. The other views that activity uses are
 * found by its own findViewById calls in initView.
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

public class Audio2ScriptResultActivity_ViewBinding implements Unbinder {
  private Audio2ScriptResultActivity target;

  @UiThread
  public Audio2ScriptResultActivity_ViewBinding(Audio2ScriptResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Audio2ScriptResultActivity_ViewBinding(Audio2ScriptResultActivity target, View source) {
    this.target = target;

    target.llTabEnglish = Utils.findRequiredViewAsType(source, R.id.llTabEnglish, "field 'llTabEnglish'", LinearLayout.class);
    target.tvTabChinese = Utils.findRequiredViewAsType(source, R.id.tvTabChinese, "field 'tvTabChinese'", TextView.class);
    target.llTabChinese = Utils.findRequiredViewAsType(source, R.id.llTabChinese, "field 'llTabChinese'", LinearLayout.class);
    target.tvTabEnglish = Utils.findRequiredViewAsType(source, R.id.tvTabEnglish, "field 'tvTabEnglish'", TextView.class);
    target.indicatorEnglish = Utils.findRequiredView(source, R.id.indicatorEnglish, "field 'indicatorEnglish'");
    target.indicatorChinese = Utils.findRequiredView(source, R.id.indicatorChinese, "field 'indicatorChinese'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Audio2ScriptResultActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing the
    // same object again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTabEnglish = null;
    target.tvTabChinese = null;
    target.llTabChinese = null;
    target.tvTabEnglish = null;
    target.indicatorEnglish = null;
    target.indicatorChinese = null;
  }
}
