/*
 * Connects the views in CreativeMessageActivity's layout to its fields and releases them again.
 * The one-argument constructor searches the window's decor view. The two-argument one looks up
 * each id under the given root, and unbind nulls the same fields.
 */
package com.app.remind.words.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.remind.words.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CreativeMessageActivity_ViewBinding implements Unbinder {
  private CreativeMessageActivity target;

  @UiThread
  public CreativeMessageActivity_ViewBinding(CreativeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativeMessageActivity_ViewBinding(CreativeMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.messageClear = Utils.findRequiredViewAsType(source, R.id.message_clear, "field 'messageClear'", TextView.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.message_input, "field 'messageInput'", EditText.class);
    target.messageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'messageBtn'", Button.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.messageViewPage = Utils.findRequiredViewAsType(source, R.id.message_view_page, "field 'messageViewPage'", ViewPager.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.edit_tv, "field 'editTv'", EditText.class);
    target.inputSpinner = Utils.findRequiredViewAsType(source, R.id.input_spinner, "field 'inputSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeMessageActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.messageClear = null;
    target.messageInput = null;
    target.messageBtn = null;
    target.tabLayout = null;
    target.messageViewPage = null;
    target.editTv = null;
    target.inputSpinner = null;
  }
}
