// Replacement for XXPermissions (the library is not served): asks Android for the permissions that
// are not granted yet, through a headless fragment that receives the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A permission request: with(..).permission(..).request(callback). */
public final class XXPermissions {
  private static final int REQUEST_CODE = 0x7A11;

  private final Context context;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Context context) {
    this.context = context;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context);
  }

  public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
    return new XXPermissions(fragment.requireActivity());
  }

  public XXPermissions permission(String... names) {
    Collections.addAll(permissions, names);
    return this;
  }

  public XXPermissions permission(List<String> names) {
    permissions.addAll(names);
    return this;
  }

  /** Whether every one of the permissions is granted. */
  public static boolean isGranted(Context context, String... names) {
    for (String name : names) {
      if (!isGranted(context, name)) {
        return false;
      }
    }
    return true;
  }

  private static boolean isGranted(Context context, String name) {
    if (Permission.SYSTEM_ALERT_WINDOW.equals(name)) {
      return Settings.canDrawOverlays(context);
    }
    return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
  }

  /** Answers at once when all are granted; else asks Android for the rest. */
  public void request(OnPermissionCallback callback) {
    List<String> missing = new ArrayList<>();
    for (String name : permissions) {
      if (!isGranted(context, name)) {
        missing.add(name);
      }
    }
    if (missing.isEmpty()) {
      callback.onGranted(new ArrayList<>(permissions), true);
      return;
    }
    Activity activity = findActivity(context);
    if (activity == null) {
      answer(callback, missing);
      return;
    }
    RequestFragment fragment = new RequestFragment();
    fragment.owner = this;
    fragment.callback = callback;
    fragment.missing = missing;
    activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
  }

  /** Reports the permissions as they stand now: granted ones to onGranted, else all to onDenied. */
  void answer(OnPermissionCallback callback, List<String> asked) {
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    for (String name : permissions) {
      (isGranted(context, name) ? granted : denied).add(name);
    }
    if (!granted.isEmpty()) {
      callback.onGranted(granted, denied.isEmpty());
      return;
    }
    Activity activity = findActivity(context);
    boolean never = false;
    for (String name : asked) {
      never |= activity != null && !activity.shouldShowRequestPermissionRationale(name);
    }
    callback.onDenied(denied, never);
  }

  /** Opens the app's system settings page, where the permissions can be granted by hand. */
  public static void startPermissionActivity(Activity activity, List<String> permissions) {
    activity.startActivity(new android.content.Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        android.net.Uri.fromParts("package", activity.getPackageName(), null)));
  }

  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** Asks Android when added, answers the callback and removes itself. */
  public static final class RequestFragment extends Fragment {
    XXPermissions owner;
    OnPermissionCallback callback;
    List<String> missing;

    @Override
    public void onStart() {
      super.onStart();
      if (owner == null) {
        return;
      }
      requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
      if (requestCode != REQUEST_CODE || owner == null) {
        return;
      }
      XXPermissions request = owner;
      owner = null;
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
      request.answer(callback, missing);
    }
  }
}
