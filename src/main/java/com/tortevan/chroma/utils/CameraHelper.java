package com.tortevan.chroma.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper {

    /**
     * Converts a dp value to pixels based on the device's display density.
     *
     * @param dp      The value in density-independent pixels (dp).
     * @param context The application context used to access display metrics.
     * @return The equivalent value in pixels (px).
     */

    private static int dpToPx(float dp, Context context) {
        // 160 dpi is the Android baseline density. For example, 420 dpi gives 2.625, so 100dp
        // becomes 262px, because the cast truncates.
        float density = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dp * density);
    }

    private static Size findOptimalPreviewSize(Context context, CameraManager cameraManager, String cameraId, int width) {
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            if (map == null) {
                throw new IllegalStateException("Cannot find preview sizes");
            }

            List<Size> sizes = Arrays.asList(map.getOutputSizes(SurfaceTexture.class));

            // Sort sizes by aspect ratio (width / height) ascending
            Collections.sort(sizes, new Comparator<Size>() {
                @Override
                public int compare(Size size1, Size size2) {
                    // Cross-multiplying compares width/height ratios without float division, and
                    // the long casts keep the products from overflowing int. This orders sizes by
                    // ascending aspect ratio.
                    return Long.signum((long) size2.getHeight() * size1.getWidth() - (long) size1.getHeight() * size2.getWidth());
                }
            });

            // Target aspect ratio derived from the requested width
            float threshold = width / 150f;
            Size optimalSize = null;
            float minDelta = Float.MAX_VALUE;

            for (Size size : sizes) {
                float delta = (float) size.getWidth() / size.getHeight() - threshold;
                // Only sizes no wider than the requested width qualify. The strict "<" keeps the
                // earliest of equal deltas, which is the lowest ratio after the sort. For example,
                // width 1080 gives a target of 7.2, and a 1920x1080 size is skipped.
                if (Math.abs(delta) < minDelta && size.getWidth() <= width) {
                    optimalSize = size;
                    minDelta = Math.abs(delta);
                }
            }

            // If no suitable size found, fall back to the smallest size
            if (optimalSize == null) {
                // Reached only when every size is wider than the requested width. The smallest
                // area wins, and the long casts again prevent overflow.
                optimalSize = Collections.min(sizes, new Comparator<Size>() {
                    @Override
                    public int compare(Size size1, Size size2) {
                        return Long.signum(size1.getWidth() * (long) size1.getHeight() - (size2.getWidth() * (long) size2.getHeight()));
                    }
                });
            }

            return optimalSize;

        } catch (CameraAccessException e) {
            // Logged and reported as no size, so callers fall back to their default.
            Log.e("SurfaceViewConfig", "Failed to get optimal preview size", e);
            return null;
        }
    }

    /**
     * Returns the frame width of the SurfaceView using the preview work
     * @param context The Application Context
     * @param pixelWidth The width of the SurfaceView in dp
     * @return The frame width in pixels
     */
    public static int getPreviewWidthDp(Context context, int pixelWidth){
        pixelWidth = dpToPx(pixelWidth, context);
        return getPreviewWidth(context, pixelWidth);
    }

    /**
     * Returns the frame width of the SurfaceView using the preview work
     * @param context The Application Context
     * @param pixelWidth The width in pixels of the SurfaceView in pixels
     * @return The frame width in pixels
     */
    public static int getPreviewWidth(Context context, int pixelWidth){
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Stays -1 when getCameraIdList fails or no size is found.
        int previewWidth = -1;
        try {
            // Get the camera ID (Modify if you need a specific camera)
            String[] cameraIds = cameraManager.getCameraIdList();
            String cameraId = cameraIds.length > 0 ? cameraIds[0] : null;
            if (cameraId == null) {
                return previewWidth;
            }

            // Get the optimal preview size
            Size optimalSize = findOptimalPreviewSize(context, cameraManager, cameraId, pixelWidth);

            // Scale the width by the optimal size's aspect ratio
            if (optimalSize != null) {
                // For example, 720px with a 640x480 size gives 960.
                previewWidth = (int) (pixelWidth * ((float) optimalSize.getWidth() / (float) optimalSize.getHeight()));
            } else {
                Log.e("SurfaceViewConfig", "No suitable preview size found.");
            }

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return previewWidth;
    }

    public void configure(Context context, int pixelWidth, SurfaceView surfaceView){
        int displayWidth = dpToPx(pixelWidth, context);

        // Get CameraManager
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

}
