package com.valrivio.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/** Reads this app's manifest. */
public class AndroidManifestUtils {

    /**
     * The authority of the FileProvider that the manifest declares, for content Uris of the app's
     * files (camera output, shares); packageName + ".provider" when none is found.
     */
    public static String getFileProviderAuthority(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (provider.name != null && provider.name.endsWith("FileProvider")) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return context.getPackageName() + ".provider";
    }
}
