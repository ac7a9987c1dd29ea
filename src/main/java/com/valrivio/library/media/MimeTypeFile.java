package com.valrivio.library.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.AndroidManifestUtils;

import java.io.File;

/**
 * Opens a file in another app by its MIME type (from its extension). {@link #getOpenIntent}
 * (also getOpenFileIntent) gives null when the file is missing or no app opens its
 * type.
 */
public class MimeTypeFile {

    public static String getMimeType(String path) {
        String extension = FileUtils.getFileExtension(path).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "*/*" : type;
    }

    public static Intent getOpenIntent(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Uri uri = FileProvider.getUriForFile(context, AndroidManifestUtils.getFileProviderAuthority(context), new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, getMimeType(path));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            return null;
        }
        return intent;
    }

    public static Intent getOpenFileIntent(Context context, String path) {
        return getOpenIntent(context, path);
    }
}
