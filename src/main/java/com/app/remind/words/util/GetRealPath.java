/*
 * Maps a content URI served by androidx FileProvider back to an absolute file path. It calls
 * FileProvider's private static getPathStrategy by reflection, then getFileForUri on the returned
 * inner PathStrategy, and passes the result through escapePath. A null URI or authority, a
 * provider of another class, or a reflection failure yields null.
 */
package com.app.remind.words.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetRealPath {
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if(uri.getAuthority() == null) return null;
        try {
            String packageName = FileProvider.class.getName();
            ProviderInfo providerInfo = context.getPackageManager().resolveContentProvider(uri.getAuthority(), PackageManager.GET_META_DATA);
            // Matching on the exact class name means a subclass of FileProvider is not resolved.
            if (providerInfo != null && packageName.equals(providerInfo.name)) {
                Class<?> clazz = FileProvider.class;
                Method method = clazz.getDeclaredMethod("getPathStrategy", Context.class, String.class);
                method.setAccessible(true);
                Object pathStrategy = method.invoke(null, context, uri.getAuthority());
                if (pathStrategy != null) {
                    Class<?> targetClass = Class.forName(FileProvider.class.getName() + "$PathStrategy");  // 同时反射内部类
                    Method fileMethod = targetClass.getDeclaredMethod("getFileForUri", new Class[]{Uri.class});
                    fileMethod.setAccessible(true);
                    Object invoke = fileMethod.invoke(pathStrategy, new Object[]{uri});
                    if (invoke instanceof File) {
                        String filePath = ((File) invoke).getAbsolutePath();
                        return escapePath(filePath);
                    }
                }
            }
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException |
                 ClassNotFoundException e) {
            // Failures are only logged; the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * '%' is replaced first so that the '%' added by later replacements is not escaped again; for
     * example, a#b%c becomes a#b%25c and then a%23b%25c.
     */
    public static String escapePath(String filePath) {
        if (filePath.contains("%")) {
            filePath = filePath.replace("%", "%25");
        }
        if (filePath.contains("#")) {
            filePath = filePath.replace("#", "%23");
        }
        if (filePath.contains("&")) {
            filePath = filePath.replace("&", "%26");
        }
        if (filePath.contains("?")) {
            filePath = filePath.replace("?", "%3F");
        }
        return filePath;
    }
}
