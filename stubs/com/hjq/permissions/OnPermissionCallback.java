// Replacement for XXPermissions' OnPermissionCallback (the library is not served).
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/** The answer to a permission request. */
public interface OnPermissionCallback {
  /** Some or all of the permissions are granted; all tells whether every one is. */
  void onGranted(@NonNull List<String> permissions, boolean all);

  /** None was granted; doNotAskAgain when Android no longer asks the user for one of them. */
  default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {}
}
