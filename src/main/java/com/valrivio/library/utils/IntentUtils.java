package com.valrivio.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents for other apps.
 */
public class IntentUtils {

    /** The intent that starts the given app, or null when it is not installed. */
    public static Intent getLaunchIntent(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Picks one video from the gallery or a file manager. */
    public static Intent pickVideo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** Opens the dialler with the number filled in. */
    public static Intent dial(String phoneNumber) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }
}
