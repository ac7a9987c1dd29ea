package com.valrivio.library.widget.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.valrivio.library.utils.MatrixUtils;
import com.valrivio.library.widget.callback.AnimatorEndListener;

/**
 * A photo view that grows its first image out of the place of the view it was opened from
 * (setLocationInfo, in this view's coordinates) and, on exitWithAnimation, shrinks it back there.
 * Without a location of some size the image just shows, and the exit ends at once.
 */
public class ScaleUpPhotoView extends PhotoView {

    public static final long ENTER_ANIM_DURATION = 200;
    public static final long EXIT_ANIM_DURATION = 200;

    private ViewLocation locationInfo;
    private boolean entered;

    public ScaleUpPhotoView(Context context) {
        this(context, null);
    }

    public ScaleUpPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocationInfo(ViewLocation locationInfo) {
        this.locationInfo = locationInfo;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmap == null || entered || !isLocationValid(locationInfo)) {
            return;
        }
        entered = true;
        // Waits for the layout that fits the image, then starts from the source view's place.
        post(new Runnable() {
            @Override
            public void run() {
                if (moveOnto(locationInfo)) {
                    animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(ENTER_ANIM_DURATION).start();
                }
            }
        });
    }

    public void exitWithAnimation(ViewLocation location, AnimatorEndListener listener) {
        float scaleX = getScaleX(), scaleY = getScaleY(), translationX = getTranslationX(), translationY = getTranslationY();
        boolean canShrink = isLocationValid(location) && moveOnto(location);
        float endScaleX = getScaleX(), endScaleY = getScaleY(), endX = getTranslationX(), endY = getTranslationY();
        setScaleX(scaleX);
        setScaleY(scaleY);
        setTranslationX(translationX);
        setTranslationY(translationY);
        animate().scaleX(endScaleX).scaleY(endScaleY).translationX(endX).translationY(endY)
                .setDuration(canShrink ? EXIT_ANIM_DURATION : 0).setListener(listener).start();
    }

    /** Scales and moves the view so that the shown image covers the location; false when there is no image to move. */
    private boolean moveOnto(ViewLocation location) {
        RectF shown = MatrixUtils.getDisplayRect(this);
        if (shown.width() <= 0 || shown.height() <= 0) {
            return false;
        }
        float scaleX = location.getWidth() / shown.width();
        float scaleY = location.getHeight() / shown.height();
        setPivotX(0);
        setPivotY(0);
        setScaleX(scaleX);
        setScaleY(scaleY);
        setTranslationX(location.getX() - shown.left * scaleX);
        setTranslationY(location.getY() - shown.top * scaleY);
        return true;
    }

    private static boolean isLocationValid(ViewLocation location) {
        return location != null && location.getWidth() > 0 && location.getHeight() > 0;
    }
}
