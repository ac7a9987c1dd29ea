/*
 * Previews a bitmap full-window over a half-dimmed background, starting from the on-screen bounds
 * of a source view. The show methods record those bounds as a ViewLocation and pass them with the
 * bitmap to the photo view; a key release or a touch on the photo plays the exit animation toward
 * the same bounds and dismisses when it ends.
 */
package com.valrivio.library.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.valrivio.library.R;
import com.valrivio.library.graphics.BitmapHelper;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.widget.callback.AnimatorEndListener;
import com.valrivio.library.widget.callback.OnTouchCallBack;
import com.valrivio.library.widget.photoview.ScaleUpPhotoView;
import com.valrivio.library.widget.photoview.ViewLocation;

public class PhotoPreviewDialog extends Dialog {

  private ScaleUpPhotoView photoView;
  private ViewLocation location;
  private View rootView;

  public PhotoPreviewDialog(Context context) {
    this(context, 0);
  }

  public PhotoPreviewDialog(Context context, int theme) {
    super(context, theme);
    setContentView(R.layout.dl_dialog_photo_preview);
    rootView = findViewById(R.id.rootView);
    photoView = findViewById(R.id.ivShow);
    Window window = getWindow();
    window.setBackgroundDrawable(null);
    window.setDimAmount(0.5f);
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;

    // Returns true for every key, so default back handling never runs; only a key release starts
    // the exit, so one press does not start it twice.
    setOnKeyListener(new OnKeyListener() {
      @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP) {
          photoView.exitWithAnimation(location, new AnimatorEndListener() {
            @Override public void onAnimationEnd(Animator animation) {
              dismiss();
            }
          });
        }
        return true;
      }
    });
    photoView.setOnTouchCallBack(new OnTouchCallBack() {
      @Override public void onTouch() {
        photoView.exitWithAnimation(location, new AnimatorEndListener() {
          @Override public void onAnimationEnd(Animator animation) {
            dismiss();
          }
        });
      }
    });
  }

  public void setRootBackgroundColor(int color) {
    rootView.setBackgroundColor(color);
  }

  /**
   * The dialog is shown before the photo view gets its location and bitmap; location is also kept
   * for the exit animations that keys and touch start.
   */
  public void showBitmap(Bitmap bitmap, ViewLocation location) {
    super.show();
    this.location = location;
    photoView.setLocationInfo(location);
    photoView.setImageBitmap(bitmap);
  }

  public void showFromView(final ImageView imageView) {
    int[] location = new int[2];
    imageView.getLocationInWindow(location);
    ViewLocation info = new ViewLocation();
    info.setX(location[0]);
    // Window coordinates include the status bar, so its height is subtracted: a view at window y
    // 300 with a 60 px status bar is recorded at y 240.
    info.setY(location[1] - ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(imageView.getContext())));
    // Measured sizes are used, so the view must already have been measured.
    info.setWidth(imageView.getMeasuredWidth());
    info.setHeight(imageView.getMeasuredHeight());
    showBitmap(BitmapHelper.getBitmapFromView(imageView), info);
  }

  public void showFromViewWithOffset(final ImageView imageView, int offset) {
    int[] location = new int[2];
    imageView.getLocationInWindow(location);
    ViewLocation info = new ViewLocation();
    info.setX(location[0]);
    // The caller's offset replaces the status-bar height, so y 300 with offset 0 stays 300.
    info.setY(location[1] - offset);
    info.setWidth(imageView.getMeasuredWidth());
    info.setHeight(imageView.getMeasuredHeight());
    showBitmap(BitmapHelper.getBitmapFromView(imageView), info);
  }
}
