/*
 * Base DialogFragment for bottom-anchored panels: a subclass supplies a layout id and initViews,
 * and the base inflates that layout into contentView, runs onContentViewCreated and then
 * initViews, and styles the dialog window. In onCreateView the window is made title-less,
 * transparent, bottom-gravity and full width, and onStart sets its width again to the value of
 * ScreenUtils.getScreenWidth. findView and getContext read contentView, so before inflation they
 * fall back to null and to the fragment's own context.
 */
package com.valrivio.library.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valrivio.library.R;
import com.valrivio.library.screen.ScreenUtils;

public abstract class BottomSlideFragmentDialog extends DialogFragment {

  protected View contentView;

  @LayoutRes
  public abstract int getLayoutId();

  public abstract void initViews();

  protected void onContentViewCreated(View contentView) {
  }

  @Nullable @Override
  public Context getContext() {
    if (contentView != null) {
      return contentView.getContext();
    }
    return super.getContext();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // DialogFragment reads the style when it creates its dialog, so setStyle has to run here in
    // onCreate, before that happens.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DLBottomSheetDialogStyle);
  }

  @SuppressLint("WrongConstant")
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Window win = getDialog().getWindow();
    // requestFeature is only accepted before content is added to the window, which is why it runs
    // here before the inflated view is returned and attached.
    win.requestFeature(Window.FEATURE_NO_TITLE);
    win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams params = getDialog().getWindow()
        .getAttributes();
    params.gravity = Gravity.FILL_HORIZONTAL | Gravity.BOTTOM;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.horizontalMargin = 0;
    getDialog().getWindow()
        .setAttributes(params);
    contentView = inflater.inflate(getLayoutId(), container, false);
    onContentViewCreated(contentView);
    initViews();
    return contentView;
  }

  public View findView(int id) {
    if (contentView == null) {
      return null;
    }
    return contentView.findViewById(id);
  }

  @Override
  public void onStart() {
    super.onStart();
    setWindowLayout(getDialog().getWindow());
  }

  public void setWindowLayout(Window window) {
    window.setLayout(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}
