/*
 * Connects a NoPeopleImgCarouselDialog to its layout with ButterKnife. The constructor finds the
 * rvCategoryItem list and gives the close and start views debounced click listeners that both
 * forward to the dialog's onViewClicked. unbind undoes all of it. The binding holds the dialog and
 * the two clicked views between those calls, so unbind can succeed only once after construction.
 */
package com.app.remind.words.dialogpop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class NoPeopleImgCarouselDialog_ViewBinding implements Unbinder {
  private NoPeopleImgCarouselDialog target;

  private View closeView;

  private View startNoPeopleLiveView;

  @UiThread
  public NoPeopleImgCarouselDialog_ViewBinding(NoPeopleImgCarouselDialog target) {
    // Looks views up under the dialog window's decor view, so the dialog's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPeopleImgCarouselDialog_ViewBinding(final NoPeopleImgCarouselDialog target,
      View source) {
    this.target = target;

    target.rvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rvCategoryItem, "field 'rvCategoryItem'", RecyclerView.class);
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
    NoPeopleImgCarouselDialog target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategoryItem = null;

    // Detaching the listeners means the views no longer reference the dialog after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    startNoPeopleLiveView.setOnClickListener(null);
    startNoPeopleLiveView = null;
  }
}
