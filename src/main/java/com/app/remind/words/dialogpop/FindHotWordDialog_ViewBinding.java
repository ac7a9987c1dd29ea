/*
 * Binding class that ButterKnife's bind call uses for FindHotWordDialog. The constructor looks up
 * the label view and each clickable row in the given root, and gives every row a debouncing
 * listener that forwards the tapped view to target.onViewClicked, which then switches on its id.
 * Each row is kept in its own field only so unbind can detach its listener later. unbind may run
 * once per binding and clears both the dialog's field and these references.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.DrawableTextView;

public class FindHotWordDialog_ViewBinding implements Unbinder {
  private FindHotWordDialog target;

  private View viewGenerateAiScript;

  private View viewCreateAfflatus;

  private View viewGoAi;

  private View viewSearchWeiBo;

  private View viewSearchWeChat;

  private View viewSearchDouYin;

  private View viewCancel;

  @UiThread
  public FindHotWordDialog_ViewBinding(FindHotWordDialog target) {
    // With no root given, the search covers the dialog window's whole decor view, so it works only
    // once content has been set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindHotWordDialog_ViewBinding(final FindHotWordDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw IllegalStateException naming the field or method if the id is
    // absent from the layout, and the AsType variant also checks the cast to DrawableTextView.
    target.tvCreateAndCollect = Utils.findRequiredViewAsType(source, R.id.tvCreateAndCollect, "field 'tvCreateAndCollect'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.tvGenerateAiScript, "method 'onViewClicked'");
    viewGenerateAiScript = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled the first, so a double tap doesn't start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreateAfflatus, "method 'onViewClicked'");
    viewCreateAfflatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoAi, "method 'onViewClicked'");
    viewGoAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearchWeiBo, "method 'onViewClicked'");
    viewSearchWeiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearchWeChat, "method 'onViewClicked'");
    viewSearchWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSearchDouYin, "method 'onViewClicked'");
    viewSearchDouYin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewCancel = view;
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
    FindHotWordDialog target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateAndCollect = null;

    // Removing the listeners breaks the reference from each view to the dialog that the anonymous
    // listeners hold through target.
    viewGenerateAiScript.setOnClickListener(null);
    viewGenerateAiScript = null;
    viewCreateAfflatus.setOnClickListener(null);
    viewCreateAfflatus = null;
    viewGoAi.setOnClickListener(null);
    viewGoAi = null;
    viewSearchWeiBo.setOnClickListener(null);
    viewSearchWeiBo = null;
    viewSearchWeChat.setOnClickListener(null);
    viewSearchWeChat = null;
    viewSearchDouYin.setOnClickListener(null);
    viewSearchDouYin = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
