/*
 * Looks up the three fields of LeadFlowTaskLinkInputActivity in its layout and sends clicks on the
 * check and save buttons to onViewClicked, which switches on the view id. The buttons are not
 * stored on the activity. Only this class keeps them, so unbind can clear their listeners after it
 * has nulled the activity's fields and dropped its reference.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class LeadFlowTaskLinkInputActivity_ViewBinding implements Unbinder {
  private LeadFlowTaskLinkInputActivity target;

  private View viewTvCheckLink;

  private View viewTvSaveLink;

  @UiThread
  public LeadFlowTaskLinkInputActivity_ViewBinding(LeadFlowTaskLinkInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeadFlowTaskLinkInputActivity_ViewBinding(final LeadFlowTaskLinkInputActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", EditText.class);
    target.tvWordLength = Utils.findRequiredViewAsType(source, R.id.tvWordLength, "field 'tvWordLength'", TextView.class);
    // The check button is bound only for its click, so it has no field on the activity and is
    // looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tvCheckLink, "method 'onViewClicked'");
    viewTvCheckLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveLink, "method 'onViewClicked'");
    viewTvSaveLink = view;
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
    LeadFlowTaskLinkInputActivity target = this.target;
    // target was cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtLink = null;
    target.tvWordLength = null;

    viewTvCheckLink.setOnClickListener(null);
    viewTvCheckLink = null;
    viewTvSaveLink.setOnClickListener(null);
    viewTvSaveLink = null;
  }
}
