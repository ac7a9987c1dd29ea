/*
 * Binds a FreeCaAdapter.ViewHolder to the five views of its item layout by id: the round avatar,
 * the nickname text and its LinearLayout, the date and the grade icon. unbind releases them by
 * nulling each holder field.
 */
package com.app.remind.words.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.valrivio.library.widget.CircleImageView;

public class FreeCaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FreeCaAdapter.ViewHolder target;

  @UiThread
  public FreeCaAdapter$ViewHolder_ViewBinding(FreeCaAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView in the layout. A missing id or another type makes the
    // lookup throw with the field name in its message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.llNick = Utils.findRequiredViewAsType(source, R.id.llNick, "field 'llNick'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.ivGrade, "field 'ivGrade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeCaAdapter.ViewHolder target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickName = null;
    target.llNick = null;
    target.tvDate = null;
    target.ivGrade = null;
  }
}
