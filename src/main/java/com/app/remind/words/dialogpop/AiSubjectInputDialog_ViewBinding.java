/*
 * Binds AiSubjectInputDialog's input field and create button, and sends clicks on the create
 * button and the close icon to onViewClicked. unbind undoes both and throws if it is called again.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShapeEditText;
import com.valrivio.library.widget.shape.ShapeTextView;

public class AiSubjectInputDialog_ViewBinding implements Unbinder {
  private AiSubjectInputDialog target;

  private View tvCreateScriptView;

  private View ivCloseView;

  @UiThread
  public AiSubjectInputDialog_ViewBinding(AiSubjectInputDialog target) {
    // Without a root view, the lookup uses the window's decor view, so the dialog's content must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiSubjectInputDialog_ViewBinding(AiSubjectInputDialog target, View source) {
    this.target = target;

    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", ShapeEditText.class);
    View view;
    // Found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.tvCreateScript, "field 'tvCreateScript' and method 'onViewClicked'");
    target.tvCreateScript = Utils.castView(view, R.id.tvCreateScript, "field 'tvCreateScript'", ShapeTextView.class);
    tvCreateScriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivClose has no field, so this view is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiSubjectInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInput = null;
    target.tvCreateScript = null;

    // Clearing the listeners releases the views' hold on target after unbind.
    tvCreateScriptView.setOnClickListener(null);
    tvCreateScriptView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
