/*
 * Connects BindInviteCodeActivity's eleven view fields to their ids in the layout and routes
 * clicks on the submit view to onViewClicked, which takes no argument. tvActive is both a field
 * and a click target, so its raw view is also kept here for unbind. Every lookup is required: a
 * missing id or a view of the wrong type throws during construction, with the field named in the
 * message.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;
import com.valrivio.library.widget.shape.ShapeTextView;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
  private BindInviteCodeActivity target;

  /**
   * Held as a plain View so unbind can remove the listener after the activity's field is cleared.
   */
  private View tvActiveView;

  @UiThread
  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
    // The decor view must already contain the layout, so this constructor must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInviteCodeActivity_ViewBinding(final BindInviteCodeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvActive, "field 'tvActive' and method 'onViewClicked'");
    // castView checks that the found view is a ShapeTextView; the description string names both
    // the field and the method for the error message.
    target.tvActive = Utils.castView(view, R.id.tvActive, "field 'tvActive'", ShapeTextView.class);
    tvActiveView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cvMyInviter = Utils.findRequiredViewAsType(source, R.id.cvMyInviter, "field 'cvMyInviter'", CircleImageView.class);
    target.tvMyInviter = Utils.findRequiredViewAsType(source, R.id.tvMyInviter, "field 'tvMyInviter'", TextView.class);
    target.ivMyInviterLevel = Utils.findRequiredViewAsType(source, R.id.ivMyInviterLevel, "field 'ivMyInviterLevel'", ImageView.class);
    target.cvMyTutor = Utils.findRequiredViewAsType(source, R.id.cvMyTutor, "field 'cvMyTutor'", CircleImageView.class);
    target.tvMyTutor = Utils.findRequiredViewAsType(source, R.id.tvMyTutor, "field 'tvMyTutor'", TextView.class);
    target.ivTutorLevel = Utils.findRequiredViewAsType(source, R.id.ivTutorLevel, "field 'ivTutorLevel'", ImageView.class);
    target.llMyInviterInfo = Utils.findRequiredViewAsType(source, R.id.llMyInviterInfo, "field 'llMyInviterInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindInviteCodeActivity target = this.target;
    // Calling unbind twice fails here rather than on a view that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtInviteCode = null;
    target.tvError = null;
    target.tvActive = null;
    target.cvMyInviter = null;
    target.tvMyInviter = null;
    target.ivMyInviterLevel = null;
    target.cvMyTutor = null;
    target.tvMyTutor = null;
    target.ivTutorLevel = null;
    target.llMyInviterInfo = null;

    // Clearing the listener stops the view from holding the activity after unbind.
    tvActiveView.setOnClickListener(null);
    tvActiveView = null;
  }
}
