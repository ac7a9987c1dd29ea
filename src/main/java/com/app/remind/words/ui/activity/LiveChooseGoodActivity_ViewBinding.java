/*
 * Connects LiveChooseGoodActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and gives tv_right, tvSelectAll, ivDelete and ivStickTop
 * a debouncing listener that forwards clicks to onViewClicked. unbind reverses all of this and can
 * succeed only once per binding.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.shape.ShadowLayout;

public class LiveChooseGoodActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private LiveChooseGoodActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners; ivDelete and ivStickTop
   * have no field on the activity.
   */
  private View tvRightView;

  private View tvSelectAllView;

  private View ivDeleteView;

  private View ivStickTopView;

  @UiThread
  public LiveChooseGoodActivity_ViewBinding(LiveChooseGoodActivity target) {
    // The window's decor view is used as the root, so an id anywhere in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveChooseGoodActivity_ViewBinding(final LiveChooseGoodActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_right is both a field and a click target, so it is looked up once as a plain View, then
    // cast and stored, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick; the
    // activity also runs its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rvData, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slManager = Utils.findRequiredViewAsType(source, R.id.slManager, "field 'slManager'", ShadowLayout.class);
    // ivDelete and ivStickTop are bound only for clicks, and they share the single onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivStickTop, "method 'onViewClicked'");
    ivStickTopView = view;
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
    LiveChooseGoodActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.rvCategory = null;
    target.rvData = null;
    target.tvSelectAll = null;
    target.slManager = null;

    // Listeners are removed from the stored views so they no longer reference the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivStickTopView.setOnClickListener(null);
    ivStickTopView = null;
  }
}
