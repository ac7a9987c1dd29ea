/*
 * The static methods read the given Context's resources afresh on every call and keep nothing.
 * OrientHelper is stateful: it owns at most one OrientationEventListener and remembers the last
 * reported angle. register and unregister only forward to startListening and stopListening.
 */
package com.valrivio.library.screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Screen size, status bar height and orientation.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's status_bar_height dimension, or 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform defines no such dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Both this and isPortrait can be false when the configuration's orientation is undefined.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public interface OrientationListener {
        void onOrientationChanged2(int oldOrientation, int newOrientation);
    }

    /**
     * Follows the device's rotation through the sensor and reports it rounded to 0, 90, 180 or 270
     * degrees, once per change.
     */
    public static class OrientHelper {

        private OrientationEventListener eventListener;
        /**
         * -1 makes the first valid reading always count as a change, reported with old orientation
         * -1. stopListening does not reset it.
         */
        private int orientation = -1;

        public void startListening(Context context, final OrientationListener listener) {
            stopListening();
            eventListener = new OrientationEventListener(context) {
                @Override
                public void onOrientationChanged(int degrees) {
                    if (degrees == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // Adding 45 rounds to the nearest quarter turn: 44 gives 0, 45 gives 90, and
                    // 350 gives 395 / 90 = 4, which % 4 wraps back to 0.
                    int rounded = ((degrees + 45) / 90 % 4) * 90;
                    if (rounded != orientation) {
                        int old = orientation;
                        orientation = rounded;
                        listener.onOrientationChanged2(old, rounded);
                    }
                }
            };
            // Without a usable sensor the listener is never enabled and no callback arrives.
            if (eventListener.canDetectOrientation()) {
                eventListener.enable();
            }
        }

        public void register(Activity activity, OrientationListener listener) {
            startListening(activity, listener);
        }

        public void stopListening() {
            if (eventListener != null) {
                eventListener.disable();
                eventListener = null;
            }
        }

        public void unregister() {
            stopListening();
        }
    }
}
