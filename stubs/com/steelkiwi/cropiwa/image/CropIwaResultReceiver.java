// Replacement for CropIwa's CropIwaResultReceiver (the library is not served): a broadcast receiver
// that hands a crop's result (the cropped image's Uri and its shape, or the failure) to a listener.
// The app calls setListener, register and unregister.
package com.steelkiwi.cropiwa.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

/** Hears the results that a crop screen sends with onCropCompleted/onCropFailed. */
public class CropIwaResultReceiver extends BroadcastReceiver {
  private static final String ACTION_CROP_COMPLETED = "cropIwa_action_crop_completed";
  private static final String EXTRA_URI = "extra_uri";
  private static final String EXTRA_OVAL = "extra_oval";
  private static final String EXTRA_ERROR = "extra_error";

  /** The result of a crop. */
  public interface Listener {
    /** The crop is saved at croppedUri; isOval: the oval shape was chosen. */
    void onCropSuccess(Uri croppedUri, boolean isOval);

    /** The crop failed. */
    void onCropFailed(Throwable e);
  }

  private Listener listener;

  public static void onCropCompleted(Context context, Uri croppedUri, boolean isOval) {
    context.sendBroadcast(new Intent(ACTION_CROP_COMPLETED).setPackage(context.getPackageName())
        .putExtra(EXTRA_URI, croppedUri).putExtra(EXTRA_OVAL, isOval));
  }

  public static void onCropFailed(Context context, Throwable e) {
    context.sendBroadcast(new Intent(ACTION_CROP_COMPLETED).setPackage(context.getPackageName())
        .putExtra(EXTRA_ERROR, e));
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (listener == null) {
      return;
    }
    if (intent.hasExtra(EXTRA_ERROR)) {
      listener.onCropFailed((Throwable) intent.getSerializableExtra(EXTRA_ERROR));
    } else {
      listener.onCropSuccess(intent.getParcelableExtra(EXTRA_URI), intent.getBooleanExtra(EXTRA_OVAL, false));
    }
  }

  /** The listener of the results. */
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /** Starts hearing results. */
  public void register(Context context) {
    IntentFilter filter = new IntentFilter(ACTION_CROP_COMPLETED);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      context.registerReceiver(this, filter);
    }
  }

  /** Stops hearing results. */
  public void unregister(Context context) {
    context.unregisterReceiver(this);
  }
}
