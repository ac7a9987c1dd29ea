/*
 * Replacement for CropImage of Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper,
 * not served by a registry), with the members that the app calls: activity(uri) starts a crop
 * request, setGuidelines(guidelines) and start(activity) on it, getActivityResult(data) reads the
 * result.
 * The crop screen is CropImageActivity of this folder; it answers request code 203, and result
 * code 204 when the crop failed.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    static final int REQUEST_CODE = 203;
    static final int ERROR_RESULT_CODE = 204;
    static final String EXTRA_SOURCE = "cropSource";
    static final String EXTRA_GUIDELINES = "cropGuidelines";
    static final String EXTRA_RESULT_URI = "cropResultUri";
    static final String EXTRA_ERROR = "cropError";

    /**
     * A crop request for the picture at uri.
     */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The result that the crop screen handed back, null when it handed back nothing.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null)
            return null;
        Uri uri = data.getParcelableExtra(EXTRA_RESULT_URI);
        String error = data.getStringExtra(EXTRA_ERROR);
        return new ActivityResult(uri, error == null ? null : new Exception(error));
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * Draws guidelines over the crop window.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /**
         * Opens the crop screen for a result to activity.
         */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_GUIDELINES, guidelines == CropImageView.Guidelines.ON);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }
}
