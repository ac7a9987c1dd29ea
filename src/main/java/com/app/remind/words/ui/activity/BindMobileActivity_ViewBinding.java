/*
 * Finds each annotated view of BindMobileActivity inside a source view, stores it in the
 * activity's fields, and sends clicks on six of those views to onViewClicked. Each click goes
 * through a debouncing listener. The binding keeps its own references to the clickable views, so
 * unbind can still detach their listeners after it has nulled the activity's fields.
 */
package com.app.remind.words.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.remind.words.R;

public class BindMobileActivity_ViewBinding implements Unbinder {

  /**
   * Null after unbind; a non-null value means the bindings are still live.
   */
  private BindMobileActivity target;

  /**
   * These view references are kept apart from the target's fields so that unbind can remove
   * listeners after those fields are cleared.
   */
  private View cvInviterAvatarView;

  private View ivCloseView;

  private View ivQuesView;

  private View tvInviterNameView;

  private View tvBindView;

  private View tvGetCodeView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * attached.
   */
  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing; the description string names the field and
   * method in that error.
   */
  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, android.view.View source) {
    this.target = target;

    View view;
    // Views that take a click handler are found untyped and then cast, so the same view can be
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", android.widget.ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops repeated clicks that arrive within the same main-thread frame,
    // so a quick double tap on tvBind or tvGetCode reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a handler use findRequiredViewAsType, which finds and casts in one step.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", android.widget.EditText.class);
    target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edtSmsCode, "field 'edtSmsCode'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", com.valrivio.library.widget.shape.ShapeTextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", android.widget.EditText.class);
    view = Utils.findRequiredView(source, R.id.cvInviterAvatar, "field 'cvInviterAvatar' and method 'onViewClicked'");
    target.cvInviterAvatar = Utils.castView(view, R.id.cvInviterAvatar, "field 'cvInviterAvatar'", com.valrivio.library.widget.CircleImageView.class);
    cvInviterAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviterName, "field 'tvInviterName' and method 'onViewClicked'");
    target.tvInviterName = Utils.castView(view, R.id.tvInviterName, "field 'tvInviterName'", android.widget.TextView.class);
    tvInviterNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tvBind, "field 'tvBind'", com.valrivio.library.widget.shape.ShapeTextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", android.widget.LinearLayout.class);
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.llSmsCode, "field 'llSmsCode'", android.widget.LinearLayout.class);
    target.llInviter = Utils.findRequiredViewAsType(source, R.id.llInviter, "field 'llInviter'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivQues, "field 'ivQues' and method 'onViewClicked'");
    target.ivQues = Utils.castView(view, R.id.ivQues, "field 'ivQues'", android.widget.ImageView.class);
    ivQuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.ivClose = null;
    target.edtMobile = null;
    target.edtSmsCode = null;
    target.tvGetCode = null;
    target.edtInviteCode = null;
    target.cvInviterAvatar = null;
    target.tvInviterName = null;
    target.tvErrorTip = null;
    target.tvBind = null;
    target.llMobile = null;
    target.llSmsCode = null;
    target.llInviter = null;
    target.ivQues = null;

    // Listeners are removed through the binding's own references, since the target fields were
    // already nulled above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    cvInviterAvatarView.setOnClickListener(null);
    cvInviterAvatarView = null;
    tvInviterNameView.setOnClickListener(null);
    tvInviterNameView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    ivQuesView.setOnClickListener(null);
    ivQuesView = null;
  }
}
