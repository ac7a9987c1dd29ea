/*
 * Adds single-permission and all-of-several checks to the library's permission utilities; each
 * check only looks up the grant through ContextCompat and never asks the user.
 */
package com.app.remind.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The library's PermissionUtils (com.valrivio.library.utils), with the checks of single
 * permissions that the permission dialogs ask.
 */
public class PermissionUtils extends com.valrivio.library.utils.PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only if every listed permission is granted; it stops at the first one that is missing,
     * and an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
