/*
 * Wires BindWeChatActivity to its layout. The constructor looks up each annotated view, casts it
 * to the field's type and assigns it, and attaches click listeners to the six clickable views, all
 * of which call onViewClicked. The clickable views are also kept in their own fields so that
 * unbind can detach those listeners after it clears the activity's fields. unbind may succeed only
 * once per instance.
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

public class BindWeChatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already released.
   */
  private BindWeChatActivity target;

  /**
   * Holding the clickable views separately lets unbind remove their listeners even after the
   * matching activity fields are nulled.
   */
  private View viewIvClose;

  private View viewTvBindWechat;

  private View viewTvComfirm;

  private View viewIvQues;

  private View viewCvInviterAvatar;

  private View viewTvInviterName;

  @UiThread
  public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found; the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWeChatActivity_ViewBinding(final BindWeChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // without one of these views is reported at binding time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.ivWechatAvatar = Utils.findRequiredViewAsType(source, R.id.ivWechatAvatar, "field 'ivWechatAvatar'", ImageView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tvWechatName, "field 'tvWechatName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBindWechat, "field 'tvBindWechat' and method 'onViewClicked'");
    target.tvBindWechat = Utils.castView(view, R.id.tvBindWechat, "field 'tvBindWechat'", TextView.class);
    viewTvBindWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cvInviterAvatar, "field 'cvInviterAvatar' and method 'onViewClicked'");
    target.cvInviterAvatar = Utils.castView(view, R.id.cvInviterAvatar, "field 'cvInviterAvatar'", CircleImageView.class);
    viewCvInviterAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInviterName, "field 'tvInviterName' and method 'onViewClicked'");
    target.tvInviterName = Utils.castView(view, R.id.tvInviterName, "field 'tvInviterName'", TextView.class);
    viewTvInviterName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tvErrorTip, "field 'tvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", ShapeTextView.class);
    viewTvComfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llInviter = Utils.findRequiredViewAsType(source, R.id.llInviter, "field 'llInviter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivQues, "field 'ivQues' and method 'onViewClicked'");
    target.ivQues = Utils.castView(view, R.id.ivQues, "field 'ivQues'", ImageView.class);
    viewIvQues = view;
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
    BindWeChatActivity target = this.target;
    // A second unbind call fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that any later unbind call hits the check above.
    this.target = null;

    target.ivClose = null;
    target.ivWechatAvatar = null;
    target.tvWechatName = null;
    target.tvBindWechat = null;
    target.edtInviteCode = null;
    target.cvInviterAvatar = null;
    target.tvInviterName = null;
    target.tvErrorTip = null;
    target.tvComfirm = null;
    target.llInviter = null;
    target.ivQues = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvBindWechat.setOnClickListener(null);
    viewTvBindWechat = null;
    viewCvInviterAvatar.setOnClickListener(null);
    viewCvInviterAvatar = null;
    viewTvInviterName.setOnClickListener(null);
    viewTvInviterName = null;
    viewTvComfirm.setOnClickListener(null);
    viewTvComfirm = null;
    viewIvQues.setOnClickListener(null);
    viewIvQues = null;
  }
}
