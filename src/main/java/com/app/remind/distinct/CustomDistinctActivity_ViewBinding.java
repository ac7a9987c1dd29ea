/*
 * Binds the views of a CustomDistinctActivity layout into that activity's fields and routes taps
 * on two views to the activity's onViewClicked method. Utils.findRequiredView and
 * findRequiredViewAsType fail if an id is missing or has the wrong type, and the quoted text names
 * the field or method involved. unbind reverses the binding. The two clickable views are also kept
 * here, because unbind must remove their listeners after the activity's fields have been nulled.
 */
package com.app.remind.distinct;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class CustomDistinctActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the binding is already released.
   */
  private CustomDistinctActivity target;

  private View ivPlayView;

  private View tvDistinctStartView;

  @UiThread
  public CustomDistinctActivity_ViewBinding(CustomDistinctActivity target) {
    // The window's decor view is the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDistinctActivity_ViewBinding(final CustomDistinctActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // ButterKnife's debouncing listener filters repeated taps. onViewClicked receives the tapped
    // view, which lets it tell ivPlay from tvDistinctStart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeAndDuration = Utils.findRequiredViewAsType(source, R.id.tvTimeAndDuration, "field 'tvTimeAndDuration'", TextView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rvFunction, "field 'rvFunction'", RecyclerView.class);
    target.rgDistinctCount = Utils.findRequiredViewAsType(source, R.id.rgDistinctCount, "field 'rgDistinctCount'", RadioGroup.class);
    target.rbDistinctCount1 = Utils.findRequiredViewAsType(source, R.id.rbDistinctCount1, "field 'rbDistinctCount1'", RadioButton.class);
    target.rbDistinctCount3 = Utils.findRequiredViewAsType(source, R.id.rbDistinctCount3, "field 'rbDistinctCount3'", RadioButton.class);
    target.rbDistinctCount5 = Utils.findRequiredViewAsType(source, R.id.rbDistinctCount5, "field 'rbDistinctCount5'", RadioButton.class);
    target.rbDistinctCount10 = Utils.findRequiredViewAsType(source, R.id.rbDistinctCount10, "field 'rbDistinctCount10'", RadioButton.class);
    // tvDistinctStart is looked up only to attach a click handler; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tvDistinctStart, "method 'onViewClicked'");
    tvDistinctStartView = view;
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
    CustomDistinctActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.tvTimeAndDuration = null;
    target.rvFunction = null;
    target.rgDistinctCount = null;
    target.rbDistinctCount1 = null;
    target.rbDistinctCount3 = null;
    target.rbDistinctCount5 = null;
    target.rbDistinctCount10 = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvDistinctStartView.setOnClickListener(null);
    tvDistinctStartView = null;
  }
}
