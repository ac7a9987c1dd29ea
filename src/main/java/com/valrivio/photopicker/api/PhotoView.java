/*
 * Shows a bitmap through an image matrix and lets the user pinch-zoom, drag, fling and double-tap
 * it. When a bitmap arrives, either in setImageBitmap or in the first onLayout, updateBaseSize
 * computes the fitted base size, the maximum pinch size and a fitted matrix. onTouchEvent then
 * steers each gesture by mode: two-finger moves go to pinchZoom, one-finger moves go to drag, and
 * fling steps come back through FilingCallBackImpl. Lifting a finger can start a snap animation.
 * Each step rebuilds matrix from savedMatrix, adjusts it, and copies it back into savedMatrix,
 * while currentWidth/currentHeight track the displayed size. The scaling flag stops the double-tap
 * and reset paths from starting a new animation while one runs.
 */
package com.valrivio.photopicker.api;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.valrivio.photopicker.api.callback.AnimatorEndListener;
import com.valrivio.photopicker.api.callback.OnTouchCallBack;
import com.valrivio.photopicker.api.callback.ScaleAnimatorListener;
import com.valrivio.photopicker.api.util.MatrixUtils;
import com.valrivio.photopicker.api.util.ViewTouchUtils;

public class PhotoView extends AppCompatImageView {

    public static final int ANIM_DEFAULT = 50;
    private static final int ANIM_DURATION = 200;//动画播放的时长
    /**
     * Measured between consecutive ACTION_UP events in onTouchEvent, not between downs.
     */
    private static final int DBT_INTERVAL = 250;//判定双击的时间间隔
    /**
     * Targets for animateScale: SCALEORG shrinks back to the fitted base size, SCALEZOOM brings
     * the image back down to the maximum pinch size.
     */
    private static final int SCALEORG = 0;
    private static final int SCALEZOOM = 1;
    private static final int SCALEFILL = 2;
    private static final String TAG = "PhotoView";
    private Bitmap bitmap;
    private OnTouchCallBack touchCallBack;
    private boolean laidOut;//判断是否已经完成了一次布局
    private GestureDetector gesDetector;
    private ValueAnimator animator;
    private FlingRunnable flingRunnable;
    private long lastTapTime;
    /**
     * Set on each ACTION_UP: 1 after a double tap, 2 after a move past the slop check, 0
     * otherwise.
     */
    private int touchState;
    /**
     * Zoom centre: set to the two-finger midpoint on POINTER_DOWN and to the tap point on a double
     * tap, then reused by the zoom snap, the scale-back and resetIfScaled.
     */
    private PointF pivot;
    /**
     * Raw screen coordinates of the previous drag point, or view-relative fling coordinates after
     * onScroll; drag deltas are taken against it.
     */
    private PointF lastTouch;
    private PointF currentTouch;

    /**
     * 缩放图片经过的matrix，是Image矩阵的中间产物，可以在最后阶段应用到Image上
     */
    protected Matrix matrix;

    /**
     * 保存的矩阵，缩放和拖动都以它为起点
     */
    protected Matrix savedMatrix;
    /**
     * True while an animation started here is running; each end listener clears it, and
     * handleDoubleTap and resetIfScaled skip starting another while it is set.
     */
    private boolean scaling = false;

    /**
     * 相对fitCenter的，原始宽度，根据baseWidth可以判断是否需要重置
     */
    private float baseWidth;

    /**
     * 相对fitCenter的，原始高度
     */
    private float baseHeight;

    /**
     * 是否已计算适应视口的尺寸
     */
    private boolean fitted;

    /**
     * 视口宽度
     */
    private float viewWidth;

    /**
     * 视口高度
     */
    private float viewHeight;

    /**
     * 当前图片的宽度，可以从这个计算当前比例
     */
    private float currentWidth;

    /**
     * 当前图片的高度，可以从这个计算当前比例
     */
    private float currentHeight;

    /**
     * 双指缩放的最大宽度
     */
    private float maxWidth;

    /**
     * 双指缩放的最大高度
     */
    private float maxHeight;

    /**
     * 是否滑动超过了阈值
     */
    private boolean hasMoved;

    /**
     * 处理双击时置为true
     */
    private boolean dragging;

    /**
     * 是否在滚动
     */
    private boolean scrolling;

    /**
     * 上次双指之间的距离
     */
    private float lastSpan;

    /**
     * 图片初始位置
     */
    private PointF originalPoint;

    /**
     * 开启锁定
     */
    private boolean touchLocked;

    /**
     * 初始化操作
     *
     * @param context
     */
    public PhotoView(Context context) {
        // Goes through the two-argument constructor, which calls init, so every instance gets its
        // matrices and detectors.
        this(context, null);
    }

    public boolean isDragMode() {
        // True only after a one-finger move while the image exceeds the view; the next DOWN or
        // POINTER_UP resets it, and so does an UP once the image fits the view.
        return mode == DRAG_MODE;
    }

    public void lockTouch() {
        // While locked, POINTER_DOWN, POINTER_UP and MOVE fall through to the superclass, so zoom
        // and drag stop, but DOWN and UP handling still runs.
        touchLocked = true;
    }

    public void unlockTouch() {
        touchLocked = false;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public PointF getOriginalPointF() {
        return originalPoint;
    }

    public void setTouchCallBack(OnTouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    public void setScaling(boolean isScale) {
        scaling = isScale;
    }

    /**
     * Reports single taps to touchCallBack, but drops a confirmed tap that comes within 300 ms of
     * the previous confirmed one; it keeps its own lastTapTime, separate from the view's.
     */
    class GestureCallBack extends GestureDetector.SimpleOnGestureListener {

        private int doubleTapTimeout = 300;
        private long lastTapTime;

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            long t;
            // The first confirmed tap always reports. Example: taps confirmed at 1000 and 1200 ms
            // give t=200, so no callback; a third at 1600 ms gives t=400 and reports.
            if (this.lastTapTime == 0) {
                this.lastTapTime = System.currentTimeMillis();
                if (touchCallBack != null) {
                    touchCallBack.onTouchFinished();
                }
            } else {
                t = System.currentTimeMillis() - this.lastTapTime;
                this.lastTapTime = System.currentTimeMillis();
                if (t > doubleTapTimeout) {
                    if (touchCallBack != null) {
                        touchCallBack.onTouchFinished();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Receives fling steps from FlingRunnable, clamps them like drag steps and displays them at
     * once, because these steps do not pass through onTouchEvent's final setImageMatrix.
     */
    class FilingCallBackImpl implements FlingRunnable.OnFlingCallBack {

        @Override
        public void onScroll(int curX, int curY, float dx, float dy) {
            getParent().requestDisallowInterceptTouchEvent(true);
            currentTouch.set((float) curX, (float) curY);
            // fixTranslationX/Y read the values of matrix, so matrix must hold the committed
            // position before the offsets are clamped.
            matrix.set(savedMatrix);
            // Passes false, so a fling that hits an edge never hands the touch stream back to the
            // parent.
            dx = fixTranslationX(dx, false);
            dy = fixTranslationY(dy);
            matrix.postTranslate(dx, dy);
            savedMatrix.set(matrix);
            lastTouch.set((float) curX, (float) curY);
            setImageMatrix(matrix);
        }

        @Override
        public ImageView getImageView() {
            return PhotoView.this;
        }
    }

    /**
     * 进入缩放模式
     */
    private final int ZOOM_MODE = 1001;

    /**
     * 进入拖动模式，缩放模式下，也有可能处于拖动模式
     */
    private final int DRAG_MODE = 1002;

    /**
     * 初始化状态
     */
    private final int NONE_MODE = 1003;

    /**
     * 根据触控动作选定模式，处理不同的事务
     */
    private int mode = NONE_MODE;

    /**
     * The system's scaled touch slop. ACTION_MOVE ignores moves shorter than an eighth of it,
     * using integer division: a slop of 16 gives 2 px.
     */
    private int touchSlop;

    /**
     * 以动画恢复到原始尺寸或最大尺寸
     *
     * @param scaleType
     * @param midPoint
     */
    private void animateScale(int scaleType, PointF midPoint) {
        // Animates a uniform factor from 1 to 1/s on top of matrix around midPoint. For SCALEORG,
        // s is the smaller ratio of current to base size: current 1200x900 and base 1000x750 give
        // s=1.2, so the target is about 0.833, which returns the image to base size.
        final ScaleValue from = new ScaleValue();
        final ScaleValue to = new ScaleValue();
        from.setScaleX(1);
        from.setScaleY(1);
        if (scaleType == SCALEORG) {
            float s = Math.min(currentWidth / baseWidth, currentHeight / baseHeight);
            float revert = 1 / s;//计算一个逆向的缩放模型是需要，恢复成初始参数，意味着要缩小一部分
            to.setScaleX(revert);
            to.setScaleY(revert);
        } else if (scaleType == SCALEZOOM) {
            float s = Math.min(currentWidth / maxWidth, currentHeight / maxHeight);
            float revert = 1 / s;//计算一个逆向的缩放模型是需要，恢复成初始参数，意味着要缩小一部分
            to.setScaleX(revert);
            to.setScaleY(revert);
        }
        // Kept in a field so that a new POINTER_DOWN can end it before the next pinch reads
        // matrix.
        animator = ValueAnimator.ofObject(new ScaleEvaluator(), from, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ScaleValue val = (ScaleValue) animation.getAnimatedValue();
                // Each frame scales a fresh copy of matrix, so the factors do not compound; matrix
                // itself changes only when the animation ends.
                Matrix m = new Matrix(matrix);
                m.postScale(val.getScaleX(), val.getScaleY(), midPoint.x, midPoint.y);
                MatrixUtils.clampTranslate(m, bitmap, viewWidth, viewHeight);
                setImageMatrix(m);
            }
        });
        animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                //设定满足当前模式
                if (scaleType == SCALEORG) {
                    // Records the nominal target size rather than measuring the displayed rect.
                    currentWidth = baseWidth;
                    currentHeight = baseHeight;
                } else {
                    currentWidth = maxWidth;
                    currentHeight = maxHeight;
                }
                // Adopts the last displayed frame, which includes the translation clamp, as the
                // new start point for drags and pinches.
                matrix = new Matrix(getImageMatrix());
                savedMatrix.set(matrix);
                scaling = false;
            }
        });
        animator.setDuration(ANIM_DURATION);
        animator.start();
        scaling = true;
    }

    /**
     * 修正偏移
     *
     * @param dx              需要修正的偏移值
     * @param parentIntercept 是否允许父级视图拦截触控事件
     * @return 修正后的偏移值
     */
    private float fixTranslationX(float dx, boolean parentIntercept) {
        // Limits a horizontal step so the scaled image's edges never move inside the view's edges.
        // Example: view 1080, bitmap 1000 at scale 2 gives width 2000 and a translate range of
        // -920..0; at translate -900, a dx of -50 becomes -20.
        float value[] = new float[9];
        matrix.getValues(value);
        float vWidth = getWidth();
        float bWidth = bitmap.getWidth();
        // When the rounded scaled width is narrower than the view, horizontal movement is
        // cancelled entirely.
        if (Math.round(bWidth * value[Matrix.MSCALE_X]) < vWidth) {
            dx = 0;
        } else {
            if (value[Matrix.MTRANS_X] + dx > 0) {
                // Only during a drag does reaching an edge let the parent intercept again, so an
                // enclosing scroller can take over the swipe.
                if (parentIntercept) {
                    getParent().requestDisallowInterceptTouchEvent(false); //允许父级视图拦截的情况下，同时父级视图支持了，那么父级视图的touch监听将会被调用
                }
                dx = -value[Matrix.MTRANS_X];
            } else if (value[Matrix.MTRANS_X] + dx < -(bWidth * value[Matrix.MSCALE_X] - vWidth)) {
                if (parentIntercept) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                dx = -(bWidth * value[Matrix.MSCALE_X] - vWidth) - value[Matrix.MTRANS_X];
            }
        }
        return dx;
    }

    /**
     * 修正偏移
     *
     * @param dy 需要修正的偏移值
     */
    private float fixTranslationY(float dy) {
        // Same clamp as fixTranslationX on the vertical axis, with no parent hand-off. Example:
        // view 1920 tall, bitmap 1500 at scale 2 gives a range of -1080..0; at translate -10, a dy
        // of +30 becomes +10.
        float value[] = new float[9];
        matrix.getValues(value);
        float vHeight = getHeight();
        float bHeight = bitmap.getHeight();
        if (Math.round(bHeight * value[Matrix.MSCALE_Y]) < vHeight) {
            dy = 0;
        } else {
            if (value[Matrix.MTRANS_Y] + dy > 0) {
                dy = -value[Matrix.MTRANS_Y];
            } else if (value[Matrix.MTRANS_Y] + dy < -(bHeight * value[Matrix.MSCALE_Y] - vHeight)) {
                dy = -(bHeight * value[Matrix.MSCALE_Y] - vHeight) - value[Matrix.MTRANS_Y];
            }
        }
        return dy;
    }

    /**
     * 处理双击事件
     *
     * @param event
     */
    private void handleDoubleTap(MotionEvent event) {
        // The size comparisons below depend on base sizes that are only computed for a bitmap.
        if (bitmap == null) return;
        //如果baseWidth和baseHeight小于了viewWidth和viewHeight，说明图片比屏幕要小，此时定为中心点查看
        if (baseWidth < viewWidth || baseHeight < viewHeight) {
            // Makes the ACTION_UP that triggered this record touchState 1.
            dragging = true;
            matrix.set(savedMatrix);
            pivot.set(event.getX(), event.getY());
            // Still smaller than the view on some axis, so zoom in around the tap point; otherwise
            // scale back to the fitted size.
            if (currentWidth < viewWidth || currentHeight < viewHeight) {
                if (!scaling) {
                    animateScaleUp(pivot);
                }
            } else {
                if (!scaling) {
                    animateScaleBack(pivot, ANIM_DURATION);
                }
            }
        } else if (currentWidth > baseWidth && currentHeight > baseHeight) {
            // This branch does not move pivot, so the scale-back centres on the last pinch
            // midpoint or tap point.
            if (!scaling) {
                animateScaleBack(pivot, ANIM_DURATION);
            }
        }
    }

    /**
     * 回弹模式
     *
     * @param midPoint
     * @param duration
     */
    private void animateScaleBack(PointF midPoint, int duration) {
        // Animates a factor from 1 to the value MatrixUtils.calcFitScale returns for the current
        // and view sizes. The listener turns each value into a frame via computeMatrix and commits
        // lastMatrix on end; resetIfScaled passes duration 0 so the change happens at once.
        float backScale = MatrixUtils.calcFitScale(currentWidth, currentHeight, viewWidth, viewHeight);
        final ValueAnimator vanimator = ValueAnimator.ofFloat(1, backScale);
        ScaleAnimatorListener scal = new ScaleAnimatorListener() {
            @Override
            public void onScaleAnimEnd(Animator animation, Matrix lastMatrix) {
                currentWidth = baseWidth;
                currentHeight = baseHeight;
                matrix.set(lastMatrix);
                savedMatrix.set(matrix);
                scaling = false;
            }

            @Override
            public Matrix computeMatrix(float scale) {
                if (bitmap == null) return matrix;
                Matrix scalem = new Matrix(matrix);
                // Every caller passes pivot as midPoint, so both coordinates come from the pivot
                // point.
                scalem.postScale(scale, scale, midPoint.x, pivot.y);
                MatrixUtils.clampTranslate(scalem, bitmap, viewWidth, viewHeight);
                setImageMatrix(scalem);
                return scalem;
            }
        };
        vanimator.addUpdateListener(scal);
        vanimator.addListener(scal);
        vanimator.setDuration(duration);
        vanimator.start();
        scaling = true;
    }

    /**
     * 模式切换
     */
    private void animateScaleUp(PointF midPoint) {
        // The target factor is the larger of what fills the view width and what fills the view
        // height, or the bitmap's own height when the bitmap is taller than the view. Example:
        // view 1080x1920, current 1080x600, bitmap 800 tall: max(1, 3.2) = 3.2.
        final ScaleValue from = new ScaleValue();
        from.setScaleX(1);
        from.setScaleY(1);
        final ScaleValue to = new ScaleValue();
        if (bitmap.getHeight() > viewHeight) {
            float scale = Math.max((viewWidth / currentWidth), bitmap.getHeight() / currentHeight);
            to.setScaleX(scale);
            to.setScaleY(scale);
        } else {
            float scale = Math.max((viewWidth / currentWidth), (viewHeight / currentHeight));
            to.setScaleX(scale);
            to.setScaleY(scale);
        }
        ValueAnimator vanimator = ValueAnimator.ofObject(new ScaleEvaluator(), from, to);
        vanimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ScaleValue value = (ScaleValue) animation.getAnimatedValue();
                Matrix m = new Matrix(matrix);
                m.postScale(value.getScaleX(), value.getScaleY(), midPoint.x, pivot.y);
                MatrixUtils.clampTranslate(m, bitmap, viewWidth, viewHeight);
                setImageMatrix(m);
            }
        });
        vanimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                matrix = new Matrix(getImageMatrix());
                savedMatrix.set(matrix);
                // Measures the real rect after the end because per-frame clamping can differ from
                // the plain factor times the old size.
                RectF rect = MatrixUtils.getImageRect(PhotoView.this);
                currentWidth = rect.width();
                currentHeight = rect.height();
                scaling = false;
            }
        });
        vanimator.setDuration(ANIM_DURATION);
        vanimator.start();
        scaling = true;
    }

    private void pinchZoom(MotionEvent event) {
        // The ratio of the new finger spacing to the last one is applied incrementally and
        // committed to savedMatrix at each move. Example: spacing 200 then 220 gives scale 1.1.
        float space = ViewTouchUtils.getSpacing(event);
        // Spacings of 10 px or less are not used as a divisor source; lastSpan is still updated
        // from them.
        if (space > 10) {
            float scale = space / lastSpan;
            matrix.set(savedMatrix);
            // Shrinking stops before either side drops below 85% of base: base width 1000, current
            // 900 and scale 0.9 give 810 < 850, so it returns, and in that case lastSpan keeps its
            // old value.
            if (scale < 1 && (currentWidth * scale < baseWidth * 0.85 || currentHeight * scale < baseHeight * 0.85)) {
                return;
            }
            currentWidth *= scale;
            currentHeight *= scale;
            matrix.postScale(scale, scale, pivot.x, pivot.y);
            MatrixUtils.clampTranslate(matrix, bitmap, viewWidth, viewHeight);
            savedMatrix.set(matrix);
        }
        lastSpan = space;
    }

    private void drag(MotionEvent event) {
        // Raw coordinates keep the delta independent of where the view itself sits.
        currentTouch.set(event.getRawX(), event.getRawY());
        float dx = currentTouch.x - lastTouch.x;
        float dy = currentTouch.y - lastTouch.y;
        // fixTranslationX/Y read matrix, so it is reset to the committed position first.
        matrix.set(savedMatrix);
        dx = fixTranslationX(dx, true);
        dy = fixTranslationY(dy);
        matrix.postTranslate(dx, dy);
        savedMatrix.set(matrix);
        lastTouch.set(event.getRawX(), event.getRawY());
    }

    /**
     * 初始化操作
     *
     * @param context
     */
    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    private void resetFlags() {
        dragging = false;
        scrolling = false;
        hasMoved = false;
    }

    /**
     * 图片被放大时，恢复到适应视口的大小
     *
     * @return true 重置了状态；false未重置会保持当前状态不变
     */
    public boolean resetIfScaled() {
        // Returns true whenever the image exceeds the view on either axis, even if the jump is
        // skipped because an animation is running.
        if (currentWidth > viewWidth || currentHeight > viewHeight) {
            mode = NONE_MODE;
            resetFlags();
            if (!scaling) {
                animateScaleBack(pivot, 0);
            }
            return true;
        }
        return false;
    }

    private void disallowParentIntercept() {
        //图片被放大时，不允许父级视图拦截触控事件
        if (currentWidth >= viewWidth && currentHeight >= viewHeight) {
            if (currentWidth != baseWidth) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * 计算整屏的视口矩阵，在setImageBitmap时，开始计算，大部分情况会首先执行
     *
     * @param bitmap
     */
    protected void setBaseMatrix(Bitmap bitmap) {
        // A null bitmap goes straight to the superclass and leaves both matrices as they were.
        if (bitmap == null) {
            super.setImageBitmap(bitmap);
            return;
        }
        // Both matrices start from identity before fitting, so the first gesture begins from the
        // fitted state.
        matrix.reset();
        savedMatrix.reset();
        matrix.set(savedMatrix);
        MatrixUtils.fitToView(matrix, bitmap, viewWidth, viewHeight); //沿用原始的适应视口模式
        savedMatrix.set(matrix);
        setImageMatrix(matrix);
        super.setImageBitmap(bitmap);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once, after the first non-zero measurement; the displayed size is assumed to equal
        // the view until the first DOWN measures it.
        if (laidOut || getMeasuredWidth() == 0) {
            return;
        }
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        currentWidth = viewWidth;
        currentHeight = viewHeight;
        laidOut = true;
        if (bitmap != null) {
            // Covers a bitmap set before layout, when setImageBitmap could not size it because
            // viewWidth was still 0.
            if (!isFitted()) {
                updateBaseSize();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for every action before the switch.
        disallowParentIntercept();
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN://手指被按下重置状态
                mode = NONE_MODE;
                lastTouch.set(event.getRawX(), event.getRawY());
                savedMatrix.set(matrix);
                hasMoved = false;
                flingRunnable.start();

                //计算当前图片的显示大小
                RectF rect = MatrixUtils.getImageRect(this);
                currentWidth = rect.width();
                currentHeight = rect.height();
                break;

            case MotionEvent.ACTION_UP:
                long currentTapTime;
                // The first UP only records a time; no double tap can be detected yet.
                if (lastTapTime == 0) {
                    currentTapTime = System.currentTimeMillis();
                    lastTapTime = currentTapTime;
                } else {
                    // Here currentTapTime holds elapsed ms: an UP 180 ms after the previous one
                    // counts as a double tap, one 300 ms after clears dragging.
                    currentTapTime = System.currentTimeMillis() - lastTapTime;
                    lastTapTime = System.currentTimeMillis();
                    //判断是否进行了双击的判定
                    if (currentTapTime <= DBT_INTERVAL) {
                        handleDoubleTap(event);
                    } else {
                        dragging = false;
                    }
                }
                if (dragging) {
                    touchState = 1;
                } else if (hasMoved) {//检查点击是否超出了阈值
                    touchState = 2;
                } else {
                    touchState = 0;
                }

                // A fling is checked only if this gesture dragged the image.
                if (scrolling) {
                    flingRunnable.checkFling();
                }
                //图片未被放大时，恢复初始模式
                if (currentWidth <= viewWidth && currentHeight <= viewHeight) {
                    mode = NONE_MODE;
                }
                // Cleared only after touchState has read the flags.
                resetFlags();
                break;

            case MotionEvent.ACTION_CANCEL:
                flingRunnable.recycleVelocityTracker();
                break;

            case MotionEvent.ACTION_POINTER_DOWN: //第二个手指被按下
                if (touchLocked) {
                    return super.onTouchEvent(event);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                // Only the animateScale animator is stored; ending it runs its end listener, which
                // commits matrix before the pinch starts from it.
                if (animator != null && animator.isRunning()) {
                    animator.end();
                }
                lastSpan = ViewTouchUtils.getSpacing(event);
                // Fingers 10 px apart or less leave the mode unchanged.
                if (lastSpan > 10) {//两个手指之间的距离超过阈值才进入缩放模式
                    mode = ZOOM_MODE;
                    ViewTouchUtils.setMidPoint(pivot, event);
                    savedMatrix.set(matrix);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP: //第二个手指抬起
                if (touchLocked) {
                    return super.onTouchEvent(event);
                }
                mode = NONE_MODE;
                // On lifting the second finger, the image snaps to the base size around the view
                // center when it is under the base size. It snaps to the maximum around the pinch
                // center when it is larger than the maximum on both axes.
                if (currentWidth < baseWidth || currentHeight < baseHeight) {    //比原始的视图还要小的情况，拿默认值返回
                    //返回合适的比例
                    animateScale(SCALEORG, new PointF(viewWidth / 2f, viewHeight / 2f));
                }
                // Checked independently of the shrink case above, against the maximum pinch size.
                if (currentWidth > maxWidth && currentHeight > maxHeight) {
                    animateScale(SCALEZOOM, pivot);
                }
                break;

            case MotionEvent.ACTION_MOVE://滑动意味着 非缩放(PointerCount == 1时) 和 缩放(PointerCount == 2时)
                if (touchLocked) {
                    return super.onTouchEvent(event);
                }
                // Consumes the event without reaching setImageMatrix or the gesture detector.
                if (bitmap == null) return true;
                if (event.getPointerCount() > 2) return true; //过滤掉超过两个手指的情况
                flingRunnable.addMovement(event);
                if (mode == ZOOM_MODE) {
                    pinchZoom(event);
                } else {//单指滑动判定为拖拽
                    currentTouch.set(event.getRawX(), event.getRawY()); //MotionEvent的getRawX，getRawY是获取手机屏幕上的绝对位置
                    if (ViewTouchUtils.getDistance(currentTouch, lastTouch) < touchSlop / 8) {
                        break;
                    }
                    hasMoved = true;
                    // Only an image larger than the view on some axis is dragged; otherwise the
                    // move just sets hasMoved and the parent may still intercept.
                    if (currentWidth > viewWidth || currentHeight > viewHeight) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mode = DRAG_MODE;
                        scrolling = true;
                        drag(event);
                    }
                }
                break;
            default:
                break;
        }

        // Applies matrix for every event that reaches here; the gesture detector sees the event
        // afterwards.
        setImageMatrix(matrix);
        gesDetector.onTouchEvent(event);
        return true;
    }

    private void init(Context context) {
        // setImageMatrix only affects drawing under ScaleType.MATRIX.
        setScaleType(ImageView.ScaleType.MATRIX);
        GestureCallBack callBack = new GestureCallBack();
        gesDetector = new GestureDetector(getContext(), callBack);
        // GestureDetector calls onSingleTapConfirmed only on a registered double-tap listener, so
        // this registration is what makes single taps report.
        gesDetector.setOnDoubleTapListener(callBack);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        matrix = new Matrix();
        savedMatrix = new Matrix();
        savedMatrix.set(matrix);
        pivot = new PointF();
        lastTouch = new PointF();
        currentTouch = new PointF();
        flingRunnable = new FlingRunnable(context);
        flingRunnable.setCallBack(new FilingCallBackImpl());
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Before layout viewWidth is 0, so sizing waits for onLayout; afterwards the base sizes
        // and matrices are recomputed at once.
        super.setImageBitmap(bitmap);

        this.bitmap = bitmap;
        if (viewWidth != 0) {//布局完成之前由onLayout计算尺寸
            fitted = false;
            updateBaseSize();
        }
    }

    private void updateBaseSize() {
        if (bitmap != null) {
            //计算适合当前视图的区域大小rect
            Rect rect = MatrixUtils.getFitRect(bitmap, viewWidth, viewHeight);
            baseWidth = rect.width();        //计算自适应后的宽度
            baseHeight = rect.height();     //计算自适应后的高度
            // Each maximum is 1.8 times the larger of the bitmap and view dimensions on that axis.
            // Example: bitmap 3000x2000 in a 1080x1920 view gives maxWidth 5400 and maxHeight
            // 3600.
            maxWidth = bitmap.getWidth() > viewWidth ? bitmap.getWidth() * 1.8f : viewWidth * 1.8f; //尺寸较大的图片
            maxHeight = bitmap.getHeight() > viewHeight ? bitmap.getHeight() * 1.8f : viewHeight * 1.8f;
            originalPoint = new PointF();
            // Top-left corner of the fitted rect within the view.
            originalPoint.x = rect.left;
            originalPoint.y = rect.top;
            setBaseMatrix(bitmap);
            fitted = true;
        }
    }

    public boolean isFitted() {
        return fitted;
    }


}
