/*
 * Connects Voice2ScriptHelperDialog to its layout. It looks up the seven clickable views in the
 * dialog's view tree, stores the four the dialog keeps as fields, and routes every click to the
 * dialog's single onViewClicked handler. The one-argument constructor uses the dialog window's
 * decor view as the search root. unbind undoes all of this once: it nulls the dialog's fields and
 * this object's view references and removes the listeners.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class Voice2ScriptHelperDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private Voice2ScriptHelperDialog target;

  /**
   * Kept only so unbind can detach the listener; the not-need, confirm and close views are held
   * for the same reason even though the dialog has no field for them.
   */
  private View viewCheckWord;

  private View viewSelectWord;

  private View viewCheckPPT;

  private View viewSelectPPT;

  private View viewNotNeed;

  private View viewConfirm;

  private View viewClose;

  @UiThread
  public Voice2ScriptHelperDialog_ViewBinding(Voice2ScriptHelperDialog target) {
    // The dialog's window must be non-null here, since its decor view is the root searched for
    // every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Voice2ScriptHelperDialog_ViewBinding(final Voice2ScriptHelperDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from the
    // description string in its message; castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivCheckWord, "field 'ivCheckWord' and method 'onViewClicked'");
    target.ivCheckWord = Utils.castView(view, R.id.ivCheckWord, "field 'ivCheckWord'", ImageView.class);
    viewCheckWord = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the earlier
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSelectWord, "field 'rlSelectWord' and method 'onViewClicked'");
    target.rlSelectWord = Utils.castView(view, R.id.rlSelectWord, "field 'rlSelectWord'", RelativeLayout.class);
    viewSelectWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCheckPPT, "field 'ivCheckPPT' and method 'onViewClicked'");
    target.ivCheckPPT = Utils.castView(view, R.id.ivCheckPPT, "field 'ivCheckPPT'", ImageView.class);
    viewCheckPPT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSelectPPT, "field 'rlSelectPPT' and method 'onViewClicked'");
    target.rlSelectPPT = Utils.castView(view, R.id.rlSelectPPT, "field 'rlSelectPPT'", RelativeLayout.class);
    viewSelectPPT = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining three views are only click targets, so they are looked up without a cast and
    // no dialog field is set.
    view = Utils.findRequiredView(source, R.id.tvNotNeed, "method 'onViewClicked'");
    viewNotNeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Voice2ScriptHelperDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheckWord = null;
    target.rlSelectWord = null;
    target.ivCheckPPT = null;
    target.rlSelectPPT = null;

    // Listeners are removed so the views stop referencing the dialog through the anonymous
    // listener classes.
    viewCheckWord.setOnClickListener(null);
    viewCheckWord = null;
    viewSelectWord.setOnClickListener(null);
    viewSelectWord = null;
    viewCheckPPT.setOnClickListener(null);
    viewCheckPPT = null;
    viewSelectPPT.setOnClickListener(null);
    viewSelectPPT = null;
    viewNotNeed.setOnClickListener(null);
    viewNotNeed = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
