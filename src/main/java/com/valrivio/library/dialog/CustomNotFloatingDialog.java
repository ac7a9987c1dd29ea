/*
 * Base dialog whose content fills the window: a full-size background layer dismisses on click
 * while outside-cancel is on, and the subclass layout sits on top of it, centred by default, with
 * setGravity able to move it later.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrivio.library.R;
import com.valrivio.library.utils.SoftKeyboardUtils;

public abstract class CustomNotFloatingDialog extends Dialog {

  protected abstract int getLayoutId();

  private View contentView;
  private boolean cancelOnTouchOutside = true;

  /**
   * Only the local flag is stored and the base Dialog is not told, so outside taps are judged by
   * the background click listener instead.
   */
  @Override public void setCanceledOnTouchOutside(boolean cancel) {
    this.cancelOnTouchOutside = cancel;
  }

  public CustomNotFloatingDialog(Context context) {
    super(context, R.style.DLCustomNotFloatingDialog);
    FrameLayout.LayoutParams rootParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    FrameLayout rootView = new FrameLayout(context);
    rootView.setLayoutParams(rootParams);

    FrameLayout backgroundView = new FrameLayout(context);
    backgroundView.setLayoutParams(rootParams);
    rootView.addView(backgroundView, 0);
    backgroundView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (cancelOnTouchOutside) {
          dismiss();
        }
      }
    });

    FrameLayout wrapperView = new FrameLayout(context);
    // With wrapperView as root, inflate attaches the layout to it and returns wrapperView itself,
    // so contentView is the wrapper rather than the layout's top view.
    contentView = LayoutInflater.from(context)
        .inflate(getLayoutId(), wrapperView);
    FrameLayout.LayoutParams frameLayoutParams =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    frameLayoutParams.gravity = Gravity.CENTER;
    contentView.setLayoutParams(frameLayoutParams);
    // Being clickable, the content takes taps that would otherwise fall through to the dismissing
    // background.
    contentView.setClickable(true);
    rootView.addView(contentView);
    setContentView(rootView, rootParams);
  }

  public void setGravity(int gravity) {
    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    frameLayoutParams.gravity = gravity;
    contentView.postInvalidate();
  }

  @Override
  public void show() {
    super.show();
  }

  @Override public void dismiss() {
    View focusChild = getCurrentFocus();
    if (focusChild instanceof TextView) {
      SoftKeyboardUtils.hideSoftKeyboard(focusChild);
    }
    super.dismiss();
  }
}
