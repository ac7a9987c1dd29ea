/*
 * Butter Knife binding for MyAiScriptFragment. The constructor looks up the required recyclerView
 * and rlNoData views in source and assigns them to the fragment's fields. unbind clears those
 * fields and the target, so a second unbind call throws IllegalStateException because target is
 * already null.
 */
package com.app.remind.words.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.irecycler.IRecyclerView;

public class MyAiScriptFragment_ViewBinding implements Unbinder {
  private MyAiScriptFragment target;

  @UiThread
  public MyAiScriptFragment_ViewBinding(MyAiScriptFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    target.rlNoData = Utils.findRequiredView(source, R.id.rlNoData, "field 'rlNoData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAiScriptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlNoData = null;
  }
}
