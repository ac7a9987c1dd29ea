/*
 * Loading dialog with a progress bar and an optional tip, built directly or through Builder, which
 * applies the tip and the full-screen choice. Back cancels it but outside taps do not, and in
 * full-screen mode show wraps the normal show in immersive navigation-bar handling.
 */
package com.valrivio.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrivio.library.R;
import com.valrivio.library.screen.NavBarUtils;

public class LoadingDialog extends Dialog {

  private final TextView tipView;
  private final ProgressBar progressBar;
  private final View rootView;

  private boolean fullScreen;

  public LoadingDialog(@NonNull Context context) {
    super(context, R.style.LoadingDialog);
    setCancelable(true);
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.dl_dialog_loading);
    progressBar = findViewById(R.id.loadingBar);
    tipView = findViewById(R.id.tipTextView);
    rootView = findViewById(R.id.rootView);
  }

  public void setTip(String tip) {
    tipView.setText(tip);
    // A null or empty tip hides the text view entirely, so Builder.build with no tip set shows
    // only the progress bar.
    tipView.setVisibility(tip != null && !tip.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void show() {
    if (fullScreen) {
      // The window is flagged not focusable before it is shown, and focus is restored only after
      // the immersive flags are applied, in that order.
      NavBarUtils.setNotFocusable(getWindow());
    }
    super.show();
    if (fullScreen) {
      NavBarUtils.applyImmersive(getWindow());
      NavBarUtils.clearNotFocusable(getWindow());
    }
  }

  public View getRootView() {
    return rootView;
  }

  public ProgressBar getProgressBar() {
    return progressBar;
  }

  public TextView getTipView() {
    return tipView;
  }

  /**
   * Has no effect on a dialog that is already showing until its next show.
   */
  public void enableFullScreen() {
    this.fullScreen = true;
  }

  public static class Builder {
    private final Context context;
    private boolean fullScreen = false;
    private String tip;

    public Builder(Context context) {
      this.context = context;
    }

    public LoadingDialog build() {
      LoadingDialog loadingDialog = new LoadingDialog(context);
      loadingDialog.setTip(tip);
      if (fullScreen) {
        loadingDialog.enableFullScreen();
      }
      return loadingDialog;
    }

    public Builder setFullScreen(boolean fullScreen) {
      this.fullScreen = fullScreen;
      return this;
    }

    public Builder setTip(String tip) {
      this.tip = tip;
      return this;
    }
  }
}
