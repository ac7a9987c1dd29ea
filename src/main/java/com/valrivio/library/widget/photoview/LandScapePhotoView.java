/*
 * Draws the bitmap through an image matrix and lets touches pan and pinch it. fit resets the
 * matrix to the placement from MatrixUtils.setFitMatrix whenever a bitmap arrives after layout or
 * the view changes size. Each move rebuilds mMatrix from the snapshot taken at the last finger
 * down or up, then applies the whole offset or scale since that snapshot instead of adding up
 * small steps. setScaling freezes touch handling while an outside animation runs.
 */
package com.valrivio.library.widget.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrivio.library.utils.MatrixUtils;
import com.valrivio.library.utils.ViewTouchUtils;

/**
 * Shows a bitmap fitted into the view and centred (mMatrix); one finger drags it, two fingers
 * pinch it larger or smaller about their middle. mSavedMatrix holds the matrix at the start of a
 * gesture.
 */
public class LandScapePhotoView extends AppCompatImageView {

    protected Matrix mMatrix = new Matrix();
    protected Matrix mSavedMatrix = new Matrix();
    private Bitmap bitmap;
    private float startX;
    private float startY;
    private float startDistance;
    private final PointF midPoint = new PointF();
    private boolean scaling;

    public LandScapePhotoView(Context context) {
        this(context, null);
    }

    public LandScapePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Before the first layout the width is 0, so fitting waits for onSizeChanged.
        if (bm != null && getWidth() > 0) {
            fit();
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private void fit() {
        mMatrix.reset();
        MatrixUtils.setFitMatrix(mMatrix, bitmap, getWidth(), getHeight());
        // The snapshot is set as well, so a gesture that starts now begins from the fitted
        // placement.
        mSavedMatrix.set(mMatrix);
        setImageMatrix(mMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && w > 0) {
            fit();
        }
    }

    /** While a scale animation runs, touches do not move the picture. */
    public void setScaling(boolean scaling) {
        this.scaling = scaling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, touches fall through to the ordinary image view handling.
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        if (scaling) {
            // The touch is consumed so that the picture stays put under the running animation.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mSavedMatrix.set(mMatrix);
                startX = event.getX();
                startY = event.getY();
                // 0 means no pinch is in progress, so moves only translate.
                startDistance = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mSavedMatrix.set(mMatrix);
                startDistance = ViewTouchUtils.getPinchDistance(event);
                ViewTouchUtils.getMidPoint(midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:
                mMatrix.set(mSavedMatrix);
                // Scaling happens only when the fingers started more than 10 pixels apart, which
                // avoids dividing by a tiny distance. Fingers 100 and then 150 pixels apart give a
                // scale of 1.5 about their starting midpoint.
                if (event.getPointerCount() > 1 && startDistance > 10f) {
                    float scale = ViewTouchUtils.getPinchDistance(event) / startDistance;
                    mMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                } else if (event.getPointerCount() == 1) {
                    mMatrix.postTranslate(event.getX() - startX, event.getY() - startY);
                }
                setImageMatrix(mMatrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger drags on from here.
                mSavedMatrix.set(mMatrix);
                // This picks the finger that stays: if pointer 0 lifts, pointer 1 remains,
                // otherwise pointer 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                startX = event.getX(remaining);
                startY = event.getY(remaining);
                startDistance = 0;
                break;
            default:
                break;
        }
        // Returning true for every event while a bitmap is shown keeps the later events of the
        // gesture coming to this view.
        return true;
    }
}
