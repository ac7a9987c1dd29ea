/*
 * Connects LiveCartFragment's annotated fields and its click handler to the views of an inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each view by id and stores it
 * in the fragment's field or in a private field of its own. It routes every clickable view to the
 * same onViewClicked method, which switches on the view id. The private view fields are kept only
 * so unbind can detach the listeners later.
 */
package com.app.remind.words.ui.fragment.ailive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShadowLayout;

public class LiveCartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private LiveCartFragment target;

  private View selectAllView;

  private View manageView;

  private View closeView;

  private View addLinkView;

  private View shopWindowView;

  private View deleteView;

  @UiThread
  public LiveCartFragment_ViewBinding(final LiveCartFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The lookup throws, with the given description in the message, when the id is missing from
    // the layout or the view has another type, so layout and fields must stay in step.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onViewClicked'");
    fragment.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    selectAllView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.slManager = Utils.findRequiredViewAsType(source, R.id.slManager, "field 'slManager'", ShadowLayout.class);
    fragment.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvManager, "field 'tvManager' and method 'onViewClicked'");
    fragment.tvManager = Utils.castView(view, R.id.tvManager, "field 'tvManager'", TextView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // Views bound only for clicks have no fragment field, so their description names only the
    // method.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddLink, "method 'onViewClicked'");
    addLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShopWindow, "method 'onViewClicked'");
    shopWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCartFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so it holds no views after its view is destroyed.
    target.recyclerView = null;
    target.tvSelectAll = null;
    target.slManager = null;
    target.llNoData = null;
    target.tvManager = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into the fragment.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    addLinkView.setOnClickListener(null);
    addLinkView = null;
    shopWindowView.setOnClickListener(null);
    shopWindowView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
