/*
 * Connects NoPeopleVideoListSelectDialog to its layout with ButterKnife. It finds rvCategoryItem,
 * tvTitle and tvTip by id and type, and gives the ivClose and tvStartNoPeopleLive views debounced
 * listeners that call onViewClicked, which then switches on the view id. unbind clears the three
 * fields, detaches both listeners and fails if called again.
 */
package com.app.remind.words.dialogpop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class NoPeopleVideoListSelectDialog_ViewBinding implements Unbinder {
  private NoPeopleVideoListSelectDialog target;

  private View closeView;

  private View startNoPeopleLiveView;

  @UiThread
  public NoPeopleVideoListSelectDialog_ViewBinding(NoPeopleVideoListSelectDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPeopleVideoListSelectDialog_ViewBinding(final NoPeopleVideoListSelectDialog target,
                                                   View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so the
    // layout must contain all three ids.
    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStartNoPeopleLive, "method 'onViewClicked'");
    startNoPeopleLiveView = view;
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
    NoPeopleVideoListSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryItem = null;
    target.tvTitle = null;
    target.tvTip = null;

    // Removing the listeners means the views no longer reference the dialog after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    startNoPeopleLiveView.setOnClickListener(null);
    startNoPeopleLiveView = null;
  }
}
