/*
 * Bottom sheet offering camera, album and cancel choices. The dialog itself is the click listener
 * for all three rows, and the listener passed to showWithListener gets the choice after dismiss
 * has been called; cancel only closes.
 */
package com.valrivio.library.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrivio.library.R;

public class PhotoSelectBottomSheetDialog extends Dialog implements View.OnClickListener {

  private TextView cameraText;
  private TextView albumText;
  private TextView cancelText;
  private SelectListener selectListener;

  public interface SelectListener {
    void onCameraSelected();

    void onAlbumSelected();
  }

  public PhotoSelectBottomSheetDialog(@NonNull Context context) {
    super(context, R.style.DLBottomSheetDialogStyle);
    initViews(context);
  }

  private void initViews(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with a null parent drops the root layout parameters of the layout, so the window
    // attributes set on show decide the sheet's size.
    View contentView = inflater.inflate(R.layout.dl_dialog_local_pic_select, null);
    cameraText = contentView.findViewById(R.id.tvCamera);
    albumText = contentView.findViewById(R.id.tvPhotoAlbum);
    cancelText = contentView.findViewById(R.id.tvCancel);
    cameraText.setOnClickListener(this);
    albumText.setOnClickListener(this);
    cancelText.setOnClickListener(this);
    setContentView(contentView);
  }

  @SuppressLint("WrongConstant")
  public void showWithListener(SelectListener listener) {
    // Bottom gravity, full width, content height and a 0.3 dim are reapplied on every call, before
    // the dialog is shown.
    this.selectListener = listener;
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.gravity = Gravity.FILL_HORIZONTAL | Gravity.BOTTOM;
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.horizontalMargin = 0;
    params.dimAmount = 0.3f;
    getWindow().setAttributes(params);
    // Calling show() directly skips this setup and leaves selectListener as it was, possibly null.
    super.show();
  }

  @Override public void onClick(View v) {
    if (v.getId() == R.id.tvCamera) {
      // dismiss runs before the callback, so a listener that opens the camera or gallery does so
      // with the sheet already closing.
      dismiss();
      if (selectListener != null) {
        selectListener.onCameraSelected();
      }
    } else if (v.getId() == R.id.tvPhotoAlbum) {
      dismiss();
      if (selectListener != null) {
        selectListener.onAlbumSelected();
      }
    } else if (v.getId() == R.id.tvCancel) {
      dismiss();
    }
  }

  public TextView getCameraText() {
    return cameraText;
  }

  public TextView getAlbumText() {
    return albumText;
  }

  public TextView getCancelText() {
    return cancelText;
  }
}
