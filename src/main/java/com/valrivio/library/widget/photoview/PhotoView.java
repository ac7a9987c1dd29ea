/*
 * Displays one bitmap in matrix mode and lets the user pinch-zoom, pan, fling and double-tap-zoom
 * it, reporting single taps through touchCallBack. The view size is captured once in onLayout,
 * after which initScale fits the bitmap and derives the fit and maximum sizes; setImageBitmap
 * re-runs initScale once the view has been measured. Gestures edit drawMatrix step by step: each
 * step resets it from baseMatrix, applies a delta, then copies it back. scaledWidth and
 * scaledHeight track the displayed image size so zoom limits can be checked without reading the
 * matrix. Zoom animations scale a copy of drawMatrix on each frame, write the last frame back in
 * their end listeners, and hold animating true meanwhile so double taps and resetScale start no
 * second animation.
 */
package com.valrivio.library.widget.photoview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrivio.library.utils.MatrixUtils;
import com.valrivio.library.utils.ViewTouchUtils;
import com.valrivio.library.widget.callback.AnimatorEndListener;
import com.valrivio.library.widget.callback.OnTouchCallBack;
import com.valrivio.library.widget.callback.ScaleAnimatorListener;
import com.valrivio.photopicker.api.ScaleValue;

public class PhotoView extends AppCompatImageView {

  /**
   * True while a zoom animation runs; cleared by each animation's end handler, and settable from
   * outside through setScaling.
   */
  private boolean animating = false;
  /**
   * Set on the first layout with a non-zero width, so later size changes never update viewWidth
   * and viewHeight.
   */
  private boolean hasMeasured;
  /**
   * Set when a move actually pans the image; ACTION_UP starts a fling only then.
   */
  private boolean flingPending;
  private boolean zooming;
  private boolean dragged;
  /**
   * True once initScale has fitted the current bitmap; setImageBitmap clears it before fitting a
   * new one.
   */
  private boolean ready;
  /**
   * While set, pointer down, pointer up and move events go to the default handling, but down, up
   * and cancel are still processed here.
   */
  private boolean touchLocked;
  private int touchSlop;
  /**
   * Written on ACTION_UP, before the flags are reset: 1 after a double-tap zoom, 2 after a drag,
   * otherwise 0.
   */
  private int touchState;

  private int MODE_ZOOM = 1001;
  private int MODE_DRAG = 1002;
  private int MODE_NONE = 1003;
  private int touchMode = MODE_NONE;
  /**
   * Pinch distance accepted at the previous step; the ratio of the new distance to it gives the
   * incremental scale.
   */
  private float lastDistance;
  /**
   * Current on-screen image size in pixels: multiplied during a pinch, and reloaded from the
   * display rect on ACTION_DOWN and after fill or max zooms.
   */
  private float scaledWidth;
  private float scaledHeight;
  private float viewWidth;
  private float viewHeight;
  /**
   * Size of the image when fitted into the view, as reported by MatrixUtils.getFitRect.
   */
  private float fitWidth;
  private float fitHeight;
  /**
   * Upper zoom size per axis, 1.8 times the larger of the bitmap and view dimensions.
   */
  private float maxScaledWidth;
  private float maxScaledHeight;
  private PointF originalPoint;

  private FlingRunnable flingRunnable;

  private Bitmap bitmap;
  private OnTouchCallBack touchCallBack;
  /**
   * 动画变量
   */
  private ValueAnimator animator;

  /**
   * 矩阵变量
   */
  protected Matrix drawMatrix, baseMatrix;
  /**
   * midPoint is the focus for scaling, taken from the pinch midpoint or from the tapped position.
   */
  private PointF midPoint, lastTouchPoint, currentPoint;
  private GestureDetector gestureDetector;


  private static final String TAG = "PhotoView";
  private static final int ANIMATION_DURATION_MS = 200;
  private static final int DOUBLE_TAP_INTERVAL_MS = 250;

  public static final int DEFAULT_SWIPE_THRESHOLD = 50;

  private static final int SCALE_MODE_FIT = 0;
  private static final int SCALE_MODE_ZOOM_IN = 1;
  private static final int SCALE_MODE_FILL = 2;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public void disableTouch() {
    touchLocked = true;
  }

  public void enableTouch() {
    touchLocked = false;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public PointF getOriginalPointF() {
    return originalPoint;
  }

  public void setOnTouchCallBack(OnTouchCallBack callBack) {
    this.touchCallBack = callBack;
  }

  public void setScaling(boolean scaling) {
    this.animating = scaling;
  }

  /**
   * Raw screen coordinates are used so the delta is measured against the previous move. Because
   * drawMatrix is reset from baseMatrix before clamping, the clamp sees the position before this
   * step.
   */
  private void translate(MotionEvent event) {
    currentPoint.set(event.getRawX(), event.getRawY());
    float dx = currentPoint.x - lastTouchPoint.x;
    float dy = currentPoint.y - lastTouchPoint.y;
    drawMatrix.set(baseMatrix);
    drawMatrix.postTranslate(clampTranslationX(dx, true), clampTranslationY(dy));
    baseMatrix.set(drawMatrix);
    lastTouchPoint.set(event.getRawX(), event.getRawY());
  }

  /**
   * The scale is incremental: with lastDistance 200 and distance 220 the factor is 1.1, so a
   * scaledWidth of 1000 becomes 1100. Distances of 10 px or less are ignored so a near-zero
   * divisor is never used.
   */
  private void handlePinch(MotionEvent event) {
    float distance = ViewTouchUtils.getPinchDistance(event);
    if (distance > 10f) {
      float scale = distance / lastDistance;
      drawMatrix.set(baseMatrix);
      if (scale < 1) {
        // Shrinking stops below 85% of the fit size: with fitWidth 1000, scaledWidth 860 and
        // factor 0.98, the result 842.8 is below 850, so the step is dropped. lastDistance is also
        // kept, so the next ratio is measured from the last accepted distance.
        if ((scaledWidth * scale < fitWidth * 0.85) || scaledHeight * scale < (fitHeight * 0.85)) {
          return;
        }
      }
      scaledWidth *= scale;
      scaledHeight *= scale;
      drawMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
      MatrixUtils.clampMatrixTranslation(drawMatrix, bitmap, viewWidth, viewHeight);
      baseMatrix.set(drawMatrix);
    }
    lastDistance = distance;
  }

  /**
   * Needs viewWidth and viewHeight, so it runs from onLayout, or from setImageBitmap once the view
   * is measured.
   */
  private void initScale() {
    Bitmap resource = bitmap;
    if (resource == null) {
      return;
    }
    Rect fitRect = MatrixUtils.getFitRect(resource, viewWidth, viewHeight);
    fitWidth = fitRect.width();
    fitHeight = fitRect.height();
    // For example, a 3000 px wide bitmap in a 1080 px view gives a maxScaledWidth of 5400; a 500
    // px bitmap gives 1944.
    if (resource.getWidth() > viewWidth) {
      maxScaledWidth = resource.getWidth() * 1.8f;
    } else {
      maxScaledWidth = viewWidth * 1.8f;
    }
    if (resource.getHeight() > viewHeight) {
      maxScaledHeight = resource.getHeight() * 1.8f;
    } else {
      maxScaledHeight = viewHeight * 1.8f;
    }
    originalPoint = new PointF();
    originalPoint.x = fitRect.left;
    originalPoint.y = fitRect.top;
    // setBitmapInternal resets both matrices to the fit matrix, which discards any earlier zoom or
    // pan.
    setBitmapInternal(bitmap);
    ready = true;
  }

  private void resetTouchFlags() {
    zooming = false;
    flingPending = false;
    dragged = false;
  }

  /**
   * Runs on every touch event. When the zoomed image covers the view on both axes, the parent is
   * asked not to take the gesture so panning reaches this view.
   */
  private void updateParentIntercept() {
    if (scaledWidth >= viewWidth && scaledHeight >= viewHeight && scaledWidth != fitWidth) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
  }

  /**
   * Calls the superclass setter rather than the override, so the bitmap field and ready flag stay
   * untouched and initScale is not re-entered.
   */
  public void setBitmapInternal(Bitmap bm) {
    if (bm == null) {
      super.setImageBitmap(bm);
      return;
    }
    drawMatrix.reset();
    baseMatrix.reset();
    drawMatrix.set(baseMatrix);
    MatrixUtils.setFitMatrix(drawMatrix, bm, viewWidth, viewHeight);
    baseMatrix.set(drawMatrix);
    setImageMatrix(drawMatrix);
    super.setImageBitmap(bm);
  }

  /**
   * Returns true when the image is larger than the view on either axis. The zoom back to fit uses
   * duration 0, so it jumps straight to the end value.
   */
  public boolean resetScale() {
    if ((scaledWidth > viewWidth || scaledHeight > viewHeight)) {
      touchMode = MODE_NONE;
      resetTouchFlags();
      if (!animating) {
        animateZoomTo(midPoint, 0);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (hasMeasured) {
      return;
    }

    // Layout can run before measuring yields a size; skipping a zero width keeps hasMeasured false
    // so a later layout retries.
    if (getMeasuredWidth() == 0) {
      return;
    }

    viewWidth = getMeasuredWidth();
    viewHeight = getMeasuredHeight();
    scaledWidth = viewWidth;
    scaledHeight = viewHeight;
    hasMeasured = true;


    // Handles a bitmap set before the view had a size, which setImageBitmap could not fit yet.
    if (bitmap != null && !isReady()) {
      initScale();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    updateParentIntercept();
    int eventAction = event.getAction();
    switch (eventAction & MotionEvent.ACTION_MASK) {

      case MotionEvent.ACTION_DOWN:
        touchMode = MODE_NONE;
        lastTouchPoint.set(event.getRawX(), event.getRawY());
        baseMatrix.set(drawMatrix);
        dragged = false;
        // A new touch stops any running fling, so the finger takes over from where the image
        // currently is.
        flingRunnable.stopFling();
        RectF rectF = MatrixUtils.getDisplayRect(this);
        // Reloads the real displayed size, since animations and flings may have changed the matrix
        // since scaledWidth was last set.
        scaledWidth = rectF.width();
        scaledHeight = rectF.height();
        break;

      case MotionEvent.ACTION_POINTER_DOWN:
        if (touchLocked) {
          return super.onTouchEvent(event);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        // Only the animator from animateToScale is kept in this field, so only that animation is
        // ended when a second finger lands.
        if (animator != null && animator.isRunning()) {
          animator.end();
        }
        lastDistance = ViewTouchUtils.getPinchDistance(event);
        if (lastDistance > 10f) {
          touchMode = MODE_ZOOM;
          ViewTouchUtils.getMidPoint(midPoint, event);
          baseMatrix.set(drawMatrix);
        }
        break;

      case MotionEvent.ACTION_UP:
        // Double taps are detected here from two ACTION_UPs at most 250 ms apart; the first up
        // after construction only records the time.
        if (lastTapTime == 0) {
          lastTapTime = System.currentTimeMillis();
        } else {
          long interval = System.currentTimeMillis() - lastTapTime;
          lastTapTime = System.currentTimeMillis();
          if (interval <= DOUBLE_TAP_INTERVAL_MS) {
            handleDoubleTap(event);
          } else {
            zooming = false;
          }
        }
        touchState = zooming ? 1 : (dragged ? 2 : 0);
        if (flingPending) {
          flingRunnable.startFling();
        }
        // The drag or zoom mode survives the up event while the image is larger than the view, so
        // isDragging stays true until the next down.
        if ((scaledWidth <= viewWidth && scaledHeight <= viewHeight)) {
          touchMode = MODE_NONE;
        }
        resetTouchFlags();
        break;

      case MotionEvent.ACTION_POINTER_UP: {
        if (touchLocked) {
          return super.onTouchEvent(event);
        }
        // When the last pinch ends below the fit size, the image animates back to fit around the
        // view centre; above the maximum on both axes it animates down to the maximum around the
        // pinch midpoint.
        if (scaledWidth < fitWidth || scaledHeight < fitHeight) {
          animateToScale(SCALE_MODE_FIT, new PointF(viewWidth / 2, viewHeight / 2));
        }
        if (scaledWidth > (maxScaledWidth) && scaledHeight > (maxScaledHeight)) {
          animateToScale(SCALE_MODE_ZOOM_IN, midPoint);
        }
        break;
      }

      case MotionEvent.ACTION_CANCEL:
        flingRunnable.cancelFling();
        break;

      case MotionEvent.ACTION_MOVE: {
        if (touchLocked) {
          return super.onTouchEvent(event);
        }
        if (bitmap == null) {
          return true;
        }

        // Three or more fingers are ignored entirely.
        if (event.getPointerCount() > 2) {
          return true;
        }
        flingRunnable.trackEvent(event);
        if (touchMode == MODE_ZOOM) {
          handlePinch(event);
          break;
        }
        currentPoint.set(event.getRawX(), event.getRawY());
        float distance = ViewTouchUtils.getDistance(currentPoint, lastTouchPoint);
        // Integer division: with a touch slop of 24 a move of 3 px already counts as a drag.
        // Panning happens only when the image is larger than the view on an axis.
        if (distance >= (touchSlop / 8)) {
          dragged = true;
          if (scaledWidth > viewWidth || scaledHeight > viewHeight) {
            getParent().requestDisallowInterceptTouchEvent(true);
            touchMode = MODE_DRAG;
            flingPending = true;
            translate(event);
          }
        }
        break;
      }
    }
    // The gesture detector sees every event so single taps can still be confirmed, and returning
    // true keeps the rest of the event stream coming.
    setImageMatrix(drawMatrix);
    gestureDetector.onTouchEvent(event);
    return true;
  }

  /**
   * Limits dx so the image edges stay outside the view edges; the allowed translation range is
   * from -(scaled width - view width) to 0. With a 1000 px bitmap at scale 2 in a 1080 px view the
   * range is -920 to 0, so at -900 a dx of -50 returns -20. When an edge is hit and disable is
   * set, the parent may intercept again and take over the swipe.
   */
  public float clampTranslationX(float dx, boolean disable) {
    float[] values = new float[9];
    drawMatrix.getValues(values);
    float width = getWidth();
    float bitmapWidth = bitmap.getWidth();
    int scaleWidth = Math.round(bitmapWidth * values[Matrix.MSCALE_X]);
    if (scaleWidth < width) {
      return 0f;
    }
    if (values[Matrix.MTRANS_X] + dx > 0) {
      if (disable) {
        getParent().requestDisallowInterceptTouchEvent(false);
      }
      return -values[Matrix.MTRANS_X];
    } else if (values[Matrix.MTRANS_X] + dx < (-(bitmapWidth * values[Matrix.MSCALE_X] - width))) {
      if (disable) {
        getParent().requestDisallowInterceptTouchEvent(false);
      }
      return -(bitmapWidth * values[Matrix.MSCALE_X] - width) - values[Matrix.MTRANS_X];
    } else {
      return dx;
    }
  }


  /**
   * Same vertical limit as clampTranslationX, but reaching an edge never releases the parent.
   */
  public float clampTranslationY(float dy) {
    float[] values = new float[9];
    drawMatrix.getValues(values);
    float height = getHeight();
    float bitmapHeight = bitmap.getHeight();
    int scaleWidth = Math.round(bitmapHeight * values[Matrix.MSCALE_Y]);
    if (scaleWidth < height) {
      return 0f;
    }
    if (values[Matrix.MTRANS_Y] + dy > 0) {
      return -values[Matrix.MTRANS_Y];
    } else if (values[Matrix.MTRANS_Y] + dy < -(bitmapHeight * values[Matrix.MSCALE_Y] - height)) {
      return -(bitmapHeight * values[Matrix.MSCALE_Y] - height) - values[Matrix.MTRANS_Y];
    } else {
      return dy;
    }

  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    if (bitmap != null) {
      DisplayMetrics dm = getResources().getDisplayMetrics();
      // Matching the bitmap density to the display density keeps the drawable's intrinsic size
      // equal to the bitmap's pixel size, which the fit calculations rely on.
      bitmap.setDensity(dm.densityDpi);
    }
    super.setImageBitmap(bitmap);
    this.bitmap = bitmap;
    if (viewWidth != 0) {
      ready = false;
      initScale();
    }
  }

  /**
   * 动画缩放到某个尺寸
   *
   * @param mode
   * @param midPoint
   */
  private void animateToScale(int mode, PointF midPoint) {
    ScaleValue start = new ScaleValue();
    ScaleValue end = new ScaleValue();

    start.setScaleX(1f);
    start.setScaleY(1f);
    // 判断手指抬起时应该的缩放模式（zoom_in|fit）
    if (mode == 0) {
      // The end factor undoes the current ratio: with scaledWidth 800 against fitWidth 1000 and
      // scaledHeight 600 against fitHeight 750, fitScale is 0.8 and the end factor 1.25. min picks
      // the axis needing the larger factor.
      float fitScale = Math.min(scaledWidth / fitWidth, scaledHeight / fitHeight);
      end.setScaleX(1 / fitScale);
      end.setScaleY(1 / fitScale);
    } else if (mode == 1) {
      float maxScale = Math.min(scaledWidth / maxScaledWidth, scaledHeight / maxScaledHeight);
      end.setScaleX(1 / maxScale);
      end.setScaleY(1 / maxScale);
    }
    animator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ScaleValue scaleValue = (ScaleValue) animation.getAnimatedValue();
        // Each frame scales a fresh copy of drawMatrix, so factors are not compounded across
        // frames.
        Matrix transMatrix = new Matrix(drawMatrix);
        float scaleX = scaleValue.getScaleX();
        float scaleY = scaleValue.getScaleY();
        transMatrix.postScale(scaleX, scaleY, midPoint.x, midPoint.y);
        MatrixUtils.clampMatrixTranslation(transMatrix, bitmap, viewWidth, viewHeight);
        setImageMatrix(transMatrix);
      }
    });
    animator.addListener(new AnimatorEndListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (mode == 0) {
          scaledWidth = fitWidth;
          scaledHeight = fitHeight;
        } else {
          scaledWidth = maxScaledWidth;
          scaledHeight = maxScaledHeight;
        }
        // The last applied frame becomes the new drawMatrix and baseMatrix, so the next gesture
        // starts from the animated position.
        drawMatrix = new Matrix(getImageMatrix());
        baseMatrix.set(drawMatrix);
        PhotoView.this.animating = false;
      }
    });
    animator.setDuration(ANIMATION_DURATION_MS);
    animator.start();
    animating = true;
  }

  private long lastTapTime;

  /**
   * 双击事件分发
   *
   * @param event
   */
  private void handleDoubleTap(MotionEvent event) {
    if (bitmap == null) return;
    // 适配尺寸已铺满视图，直接放大|还原
    if (fitWidth >= viewWidth && fitHeight >= viewHeight) {
      // 如果已为最大，则直接缩小
      if (scaledWidth > fitWidth && scaledHeight > fitHeight) {
        if (!animating) {
          zooming = true;
          animateZoomTo(midPoint, ANIMATION_DURATION_MS);
        }
      } else if (!animating) {
        zooming = true;
        midPoint.set(event.getX(), event.getY());
        animateMaxZoom(midPoint);
      }
      return;
    }

    // 图片未铺满视图，放大填充
    if (scaledWidth < viewWidth || scaledHeight < viewHeight) {
      if (!animating) {
        zooming = true;
        midPoint.set(event.getX(), event.getY());
        animateFillZoom(midPoint);
      }
    } else if (!animating) {
      // 图片大于视图，则直接恢复默认尺寸
      zooming = true;
      drawMatrix.set(baseMatrix);
      midPoint.set(event.getX(), event.getY());
      animateZoomTo(midPoint, ANIMATION_DURATION_MS);
    }
  }

  private void animateZoomTo(PointF midPoint, int duration) {
    // The animated value runs from 1 to the factor MatrixUtils.computeFitScale gives for the
    // current and view sizes.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, MatrixUtils.computeFitScale(scaledWidth, scaledHeight, viewWidth, viewHeight));
    ScaleAnimatorListener scaleAnimatorListener = new ScaleAnimatorListener() {

      @Override
      public void applyMatrix(Animator animation, Matrix matrix) {
        scaledWidth = fitWidth;
        scaledHeight = fitHeight;
        drawMatrix.set(matrix);
        baseMatrix.set(drawMatrix);
        PhotoView.this.animating = false;
      }

      @Override
      public Matrix computeMatrix(float value) {
        if (bitmap == null) {
          return drawMatrix;
        }
        Matrix transMatrix = new Matrix(drawMatrix);
        transMatrix.postScale(value, value, midPoint.x, PhotoView.this.midPoint.y);
        MatrixUtils.clampMatrixTranslation(transMatrix, bitmap, viewWidth, viewHeight);
        setImageMatrix(transMatrix);
        return transMatrix;
      }
    };
    valueAnimator.addUpdateListener(scaleAnimatorListener);
    valueAnimator.addListener(scaleAnimatorListener);
    valueAnimator.setDuration(duration);
    valueAnimator.start();
    animating = true;
  }

  /**
   * 双击填充
   *
   * @param midPoint
   */
  private void animateFillZoom(PointF midPoint) {
    ScaleValue start = new ScaleValue();
    start.setScaleX(1f);
    start.setScaleY(1f);
    ScaleValue end = new ScaleValue();
    if (bitmap.getHeight() > viewHeight) {
      // The factor makes the image cover the view: with a 1080x1920 view, scaled size 1080x600 and
      // bitmap height 600, it is max(1, 3.2) = 3.2. A bitmap taller than the view is scaled to its
      // own height instead.
      float maxFit = Math.max((viewWidth / scaledWidth), (bitmap.getHeight() / scaledHeight));
      end.setScaleX(maxFit);
      end.setScaleY(maxFit);
    } else {
      float maxFit = Math.max((viewWidth / scaledWidth), (viewHeight / scaledHeight));
      end.setScaleX(maxFit);
      end.setScaleY(maxFit);
    }
    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ScaleValue scaleValue = (ScaleValue) animation.getAnimatedValue();
        Matrix transMatrix = new Matrix(drawMatrix);
        transMatrix.postScale(scaleValue.getScaleX(), scaleValue.getScaleY(), midPoint.x, PhotoView.this.midPoint.y);
        MatrixUtils.clampMatrixTranslation(transMatrix, bitmap, viewWidth, viewHeight);
        setImageMatrix(transMatrix);
      }
    });
    valueAnimator.addListener(new AnimatorEndListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        drawMatrix = new Matrix(getImageMatrix());
        baseMatrix.set(drawMatrix);
        RectF rectF = MatrixUtils.getDisplayRect(PhotoView.this);
        scaledWidth = rectF.width();
        scaledHeight = rectF.height();
        PhotoView.this.animating = false;
      }
    });
    valueAnimator.setDuration(ANIMATION_DURATION_MS);
    valueAnimator.start();
    animating = true;
  }

  private void animateMaxZoom(PointF midPoint) {
    ScaleValue start = new ScaleValue();
    start.setScaleX(1f);
    start.setScaleY(1f);
    ScaleValue end = new ScaleValue();
    if (bitmap.getHeight() > viewHeight) {
      // Same shape as animateFillZoom, except that a bitmap no taller than the view zooms to the
      // maximum sizes rather than the view size.
      float maxFit = Math.max((viewWidth / scaledWidth), (bitmap.getHeight() / scaledHeight));
      end.setScaleX(maxFit);
      end.setScaleY(maxFit);
    } else {
      float maxFit = Math.max((maxScaledWidth / scaledWidth), (maxScaledHeight / scaledHeight));
      end.setScaleX(maxFit);
      end.setScaleY(maxFit);
    }
    ValueAnimator valueAnimator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ScaleValue scaleValue = (ScaleValue) animation.getAnimatedValue();
        Matrix transMatrix = new Matrix(drawMatrix);
        transMatrix.postScale(scaleValue.getScaleX(), scaleValue.getScaleY(), midPoint.x, PhotoView.this.midPoint.y);
        MatrixUtils.clampMatrixTranslation(transMatrix, bitmap, viewWidth, viewHeight);
        setImageMatrix(transMatrix);
      }
    });
    valueAnimator.addListener(new AnimatorEndListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        drawMatrix = new Matrix(getImageMatrix());
        baseMatrix.set(drawMatrix);
        RectF rectF = MatrixUtils.getDisplayRect(PhotoView.this);
        scaledWidth = rectF.width();
        scaledHeight = rectF.height();
        PhotoView.this.animating = false;
      }
    });
    valueAnimator.setDuration(ANIMATION_DURATION_MS);
    valueAnimator.start();
    animating = true;
  }

  private void init(Context context) {
    // Matrix scale type is needed for setImageMatrix to affect drawing.
    setScaleType(ScaleType.MATRIX);
    GestureCallBack screenGestureCallback = new GestureCallBack();
    gestureDetector = new GestureDetector(getContext(), screenGestureCallback);
    // The same listener also serves as double-tap listener, so onSingleTapConfirmed is delivered.
    gestureDetector.setOnDoubleTapListener(screenGestureCallback);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    drawMatrix = new Matrix();
    baseMatrix = new Matrix();
    baseMatrix.set(drawMatrix);
    midPoint = new PointF();
    lastTouchPoint = new PointF();
    currentPoint = new PointF();

    flingRunnable = new FlingRunnable(context);
    flingRunnable.setOnFlingCallBack(new FilingCallBackImpl());
  }

  public boolean isReady() {
    return ready;
  }

  public boolean isDragging() {
    return touchMode == MODE_DRAG;
  }

  public class GestureCallBack extends GestureDetector.SimpleOnGestureListener {
    /**
     * Separate from the outer lastTapTime: the first confirmed tap always reports, later ones only
     * when more than 300 ms passed since the previous confirmed tap.
     */
    private long lastTapTime;
    private int doubleTapInterval = 300;

    GestureCallBack() {
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      if (lastTapTime == 0) {
        lastTapTime = System.currentTimeMillis();
        if (touchCallBack != null) {
          touchCallBack.onTouch();
        }
        return true;
      }
      long interval = System.currentTimeMillis() - lastTapTime;
      lastTapTime = System.currentTimeMillis();
      if (interval > doubleTapInterval) {
        if (touchCallBack != null) {
          touchCallBack.onTouch();
        }
      }
      return true;
    }
  }

  public class FilingCallBackImpl implements FlingRunnable.OnFlingCallBack {
    @Override
    public void onFling(int x, int y, float dx, float dy) {
      // Applies fling steps with the same clamping as a drag, but passes false so reaching an edge
      // does not hand the gesture back to the parent.
      getParent().requestDisallowInterceptTouchEvent(true);
      currentPoint.set(x, y);
      drawMatrix.set(baseMatrix);
      drawMatrix.postTranslate(clampTranslationX(dx, false), clampTranslationY(dy));
      baseMatrix.set(drawMatrix);
      lastTouchPoint.set(x, y);
      setImageMatrix(drawMatrix);
    }

    FilingCallBackImpl() {
    }

    @Override
    public ImageView getImageView() {
      return PhotoView.this;
    }
  }
}
