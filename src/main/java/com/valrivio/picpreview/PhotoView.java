/*
 * Zoomable image view driven entirely by an image matrix. onLayout records the view size once,
 * then initBounds computes the fit size and the maximum size and applies a matrix that fits the
 * image in the view. onTouchEvent sorts events into pinch, drag and tap. baseMatrix is the live
 * matrix applied after each event; savedMatrix is the snapshot each drag or pinch step starts
 * from. displayWidth and displayHeight track the shown image size, which decides dragging,
 * snapping and double-tap behaviour. The fit, fill and restore animations scale copies of
 * baseMatrix and adopt the final matrix at the end. Drags and flings steer parent interception so
 * a paging parent only gets swipes when the image is not zoomed or is at an edge.
 */
package com.valrivio.picpreview;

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

import com.valrivio.photopicker.api.FlingRunnable;
import com.valrivio.photopicker.api.ScaleEvaluator;
import com.valrivio.photopicker.api.ScaleValue;
import com.valrivio.photopicker.api.callback.ScaleAnimatorListener;
import com.valrivio.picpreview.utils.AnimatorEndListener;
import com.valrivio.picpreview.utils.MatrixUtils;
import com.valrivio.picpreview.utils.ViewTouchUtils;

public class PhotoView extends AppCompatImageView {
    private static final String TAG = "PhotoView";
    private static final int MODE_FIT = 0;
    private static final int MODE_FILL = 1;
    private static final int MODE_ORIGINAL = 2;
    /**
     * Maximum time in milliseconds between two ACTION_UP events for them to count as a double tap.
     */
    private static final int DOUBLE_TAP_WINDOW = 250;
    private static final int ANIM_DURATION = 200;
    public static final int MIN_FLING_DISTANCE = 50;
    /**
     * The live matrix is rebuilt from savedMatrix at each drag or pinch step and applied at the
     * end of onTouchEvent.
     */
    protected Matrix baseMatrix;  //矩阵
    protected Matrix savedMatrix; //最后一次的矩阵
    private PointF lastTouch, currentTouch;  //每次移动的点
    /**
     * Top-left corner of the fit rectangle; stays null until initBounds has run.
     */
    private PointF originalPointF;
    private float lastDistance;  //每次缩放的距离
    private PointF scaleCenter;  //缩放中心点

    private Bitmap bitmap;  //图片
    private float viewWidth;  //View宽
    private float viewHeight;  //View高
    private float fitWidth;  //适应显示的宽度
    private float fitHeight;  //适应显示的高度度
    private float maxWidth;  //最大宽度
    private float maxHeight;  //最大高度度

    private long lastTapTime;
    /**
     * Set on every ACTION_UP: 1 for a double tap, 2 when the finger moved, otherwise 0.
     */
    private int touchResult;  //记录的手势结果
    private int touchSlop; //最小触摸移动距离
    private boolean hasMoved;  //手指是否进行过移动
    private boolean layoutDone;  //图片是否适应界面显示了
    private boolean sizeReady;  //View测量结束
    /**
     * Set true when an animation starts and false in its end callback; while true, double taps and
     * restoreIfScaled start no new animation.
     */
    private boolean isAnimating = false;  //是否正在缩放
    private int gestureState;  //记录手势状态
    private boolean pendingDoubleTap;
    private boolean dragging;
    /**
     * Starts at the view size and is measured again from the image rect on each ACTION_DOWN;
     * pinches and animations update it between those points.
     */
    private float displayWidth; //实际显示的宽度
    private float displayHeight;  //实际显示的高度

    private GestureDetector gestureDetector;
    private ValueAnimator scaleAnimator;
    private FlingRunnable flingRunnable;

    private OnTouchCallBack touchCallBack;

    private final int STATE_ZOOM = 1001;
    private final int STATE_DRAG = 1002;
    private final int STATE_IDLE = 1003;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureState = STATE_IDLE;
        initView(context);
    }

    /**
     * 判断当前是否正在拖动
     *
     * @return
     */
    public boolean isDragging() {
        return gestureState == STATE_DRAG;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public PointF getOriginalPointF() {
        return originalPointF;
    }

    public void setOnTouchCallBack(OnTouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    /**
     * @param isScaling 是否正在缩放
     */
    public void setScaling(boolean isScaling) {
        isAnimating = isScaling;
    }

    public boolean isLayoutDone() {
        return layoutDone;
    }

    private void initView(Context context) {
        setScaleType(ScaleType.MATRIX);  //设置矩阵缩放
        GestureCallBack gestureCallBack = new GestureCallBack();
        gestureDetector = new GestureDetector(getContext(), gestureCallBack);
        gestureDetector.setOnDoubleTapListener(gestureCallBack);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        baseMatrix = new Matrix();
        savedMatrix = new Matrix();
        savedMatrix.set(baseMatrix);
        scaleCenter = new PointF();
        lastTouch = new PointF();
        currentTouch = new PointF();
        flingRunnable = new FlingRunnable(context);
        flingRunnable.setCallBack(new FilingCallBackImpl());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the first layout with a nonzero width records the size; later layouts leave
        // viewWidth and viewHeight unchanged.
        if (!sizeReady && getMeasuredWidth() != 0) {  //测量完成
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
            displayWidth = viewWidth;
            displayHeight = viewHeight;
            sizeReady = true;
            // A bitmap set before measurement could not be fitted then, so it is fitted here.
            if (bitmap != null && !isLayoutDone()) {
                initBounds();
            }
        }
    }

    /**
     * 是否处于放大状态
     *
     * @return
     */
    public boolean restoreIfScaled() {
        boolean reset = false;
        // Zoomed beyond the view on either axis counts as scaled; a zero-duration restore snaps
        // back without a visible animation.
        if (displayWidth > viewWidth || displayHeight > viewHeight) {
            reset = true;
            gestureState = STATE_IDLE;
            resetTouchFlags();
            if (!isAnimating) {
                animateScaleRestore(scaleCenter, 0);
            }
        }
        return reset;
    }

    /**
     * 设置图片之前适用矩阵
     *
     * @param bitmap
     */
    protected void applyBitmap(Bitmap bitmap) {
        // A null bitmap clears the image but leaves both matrices untouched.
        if (bitmap == null) {
            super.setImageBitmap(bitmap);
            return;
        }
        // Both matrices are reset to identity before fitting, so zoom and pan from an earlier
        // image do not carry over.
        baseMatrix.reset();
        savedMatrix.reset();
        baseMatrix.set(savedMatrix);
        MatrixUtils.fitMatrix(baseMatrix, bitmap, viewWidth, viewHeight);
        savedMatrix.set(baseMatrix);
        setImageMatrix(baseMatrix);
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        // Before the first layout viewWidth is 0, so fitting waits for onLayout.
        if (viewWidth != 0) {
            layoutDone = false;
            initBounds();
        }
    }

    private void initBounds() {
        if (bitmap == null) {
            return;
        }
        Rect rectF = MatrixUtils.getFitRect(bitmap, viewWidth, viewHeight);
        fitWidth = rectF.width();
        fitHeight = rectF.height();
        // Maximum size is 1.8 times the larger of bitmap and view size per axis. Example: a 2000
        // px wide bitmap in a 1080 px view gives 3600; a 500 px bitmap gives 1944.
        if (bitmap.getWidth() > viewWidth) {
            maxWidth = bitmap.getWidth() * 1.8f;
        } else {
            maxWidth = viewWidth * 1.8f;
        }
        if (bitmap.getHeight() > viewHeight) {
            maxHeight = bitmap.getHeight() * 1.8f;
        } else {
            maxHeight = viewHeight * 1.8f;
        }
        originalPointF = new PointF();
        originalPointF.x = rectF.left;
        originalPointF.y = rectF.top;
        applyBitmap(bitmap);
        layoutDone = true;
    }

    /**
     * 设置Matrix并返回
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event, before the action switch, so a zoomed image claims the gesture from
        // the parent from the first event.
        updateParentIntercept();
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                gestureState = STATE_IDLE;
                // Raw screen coordinates keep drag deltas independent of the view's own position.
                lastTouch.set(event.getRawX(), event.getRawY());
                savedMatrix.set(baseMatrix);
                hasMoved = false;
                flingRunnable.start();
                //修正 displayWidth和 displayHeight的赋值
                RectF rectF = MatrixUtils.getImageRect(this);
                displayWidth = rectF.width();
                displayHeight = rectF.height();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);  //防止ViewPager拦截事件
                //取消缩放动画
                if (scaleAnimator != null && scaleAnimator.isRunning()) {
                    scaleAnimator.end();
                }
                lastDistance = ViewTouchUtils.eventDistance(event);
                // Two fingers closer than 10 px do not start a zoom; otherwise their midpoint
                // becomes the scale center.
                if (lastDistance > 10f) {
                    gestureState = STATE_ZOOM;
                    ViewTouchUtils.setMidPoint(scaleCenter, event);
                    savedMatrix.set(baseMatrix);
                }
                break;

            case MotionEvent.ACTION_MOVE:  //移动
                if (bitmap == null) {  //如果图片为null 直接返回
                    return true;
                }
                // Moves with more than two pointers are ignored, but the event is still consumed.
                if (event.getPointerCount() > 2) {
                    return true;
                }
                //把event事件传递给 flingRunnable 以计算移动点的速度
                flingRunnable.addMovement(event);
                if (gestureState == STATE_ZOOM) {
                    handlePinch(event);
                } else {
                    currentTouch.set(event.getRawX(), event.getRawY());
                    // Integer division: a slop of 24 gives a 3 px threshold, and any slop below 8
                    // gives 0, so every move counts.
                    if (!(ViewTouchUtils.pointDistance(currentTouch, lastTouch) < touchSlop / 8)) {
                        hasMoved = true;
                        // Dragging needs the image to be larger than the view on at least one
                        // axis; otherwise the move is left to the parent.
                        if (displayWidth > viewWidth || displayHeight > viewHeight) {
                            getParent().requestDisallowInterceptTouchEvent(true);  //防止ViewPager拦截时间
                            gestureState = STATE_DRAG;
                            dragging = true;
                            handleDrag(event);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts after a pinch, the image snaps back to fit around the view
                // center if it is smaller than the fit size on either axis. It snaps down to the
                // maximum if it is larger on both axes.
                if (displayWidth < fitWidth || displayHeight < fitHeight) {
                    animateScaleTo(MODE_FIT, new PointF(viewWidth / 2, viewHeight / 2));
                }
                if (displayWidth > maxWidth && displayHeight > maxHeight) {
                    animateScaleTo(MODE_FILL, scaleCenter);
                }
                break;

            case MotionEvent.ACTION_UP:
                /**
                 * 在up的时候判断触摸事件的类型
                 * 单击 / 双击 / 拖动 / 滑动
                 */
                if (lastTapTime == 0) {
                    lastTapTime = System.currentTimeMillis();
                } else {
                    long duration = System.currentTimeMillis() - lastTapTime;
                    lastTapTime = System.currentTimeMillis();
                    if (duration <= DOUBLE_TAP_WINDOW) {  //二次点击符合要求 双击
                        handleDoubleTap(event);
                    } else {  //二次点击不符合要求 不是双击
                        pendingDoubleTap = false;
                    }
                }
                // Double tap takes priority over movement, and movement over a plain tap.
                if (pendingDoubleTap) {
                    touchResult = 1;
                } else if (hasMoved) {
                    touchResult = 2;
                } else {
                    touchResult = 0;
                }
                // A fling is checked only after a real drag, not after a tap or a pinch.
                if (dragging) {
                    flingRunnable.checkFling();
                }
                // An image at or below view size returns to idle, so the parent can intercept
                // again.
                if (displayWidth <= viewWidth && displayHeight <= viewHeight) {
                    gestureState = STATE_IDLE;
                }
                resetTouchFlags();
                break;

            case MotionEvent.ACTION_CANCEL:
                flingRunnable.recycleVelocityTracker();
                break;

            default:

                break;
        }
        setImageMatrix(baseMatrix);
        // The gesture detector sees every event, so GestureCallBack can confirm single taps.
        gestureDetector.onTouchEvent(event);  //处理其他手势事件
        return true;
    }

    /**
     * 拖动时更新父亲的拦截动作
     * 图片大于屏幕,拖动是不能拦截触摸事件
     * 当图片缩放至与适应正好显示时,及可以拦截触摸事件,让父控件显示
     */
    private void updateParentIntercept() {
        // Example: a wide image whose fit width equals the view width has displayWidth == fitWidth
        // at fit, so the parent may still intercept and page.
        if (displayWidth >= viewWidth && displayHeight >= viewHeight && displayWidth != fitWidth) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void handleDrag(MotionEvent event) {
        currentTouch.set(event.getRawX(), event.getRawY());
        // lastTouch is updated after each step, so every delta is measured from the previous move
        // and not from the first touch.
        float deltaX = currentTouch.x - lastTouch.x;
        float deltaY = currentTouch.y - lastTouch.y;
        // baseMatrix is reset to the snapshot before clamping, so the clamps read the current
        // translation.
        baseMatrix.set(savedMatrix);
        //裁剪一下X和Y 的位移范围
        deltaX = clampOffsetX(deltaX, true);
        deltaY = clampOffsetY(deltaY);
        baseMatrix.postTranslate(deltaX, deltaY);
        savedMatrix.set(baseMatrix);
        lastTouch.set(event.getRawX(), event.getRawY());
    }

    /**
     * 裁剪x的填充值
     * 把x位移的范围固定在修改有效的点范围内
     *
     * @param dx
     * @return
     */
    private float clampOffsetX(float dx, boolean apply) {
        float[] values = new float[9];
        baseMatrix.getValues(values);  //获取图片Matrix的参数信息
        float viewWidth = getWidth();  //获取View的宽度
        float bitmapWidth = bitmap.getWidth();  //image的原始宽度
        /**
         * 判断图片是否符合拖动要求
         * 判断当图片没有缩放至超过屏幕大小时,拖动没有作用
         */
        if (Math.round(values[Matrix.MSCALE_X] * bitmapWidth) < viewWidth) {
            return 0;
        }
        //如果当前image显示的X方向偏移位置加上偏移量X 大于0,说明用户拖动范围超过左边第一个像素了(  X=0是第一个像素)
        if (values[Matrix.MTRANS_X] + dx > 0) {
            if (apply) {
                // At the edge the parent may intercept again, so a further swipe pages. Flings
                // pass apply as false and keep the gesture.
                getParent().requestDisallowInterceptTouchEvent(false);  //滑到尽头,交给上层处理左右事件
            }
            dx = -values[Matrix.MTRANS_X];  //重置x轴移动偏移量,超界的无效移动不算
        }
        /**
         * 如果当前image显示的x方向偏移位置加上偏移量x,小于-(当前图片缩放倍数*原图宽度 减去 屏幕宽度)
         * 可以看到,放大缩小后的图片宽度减去屏幕宽度,减出来相当于放大缩小后的,图片右边比屏幕右边多出的距离
         * 等于时:是刚好对其的
         * 小于-(x)时:说明图片太大了,X轴可偏移的范围是,负的多出的距离x
         */
        else if (values[Matrix.MTRANS_X] + dx < -(values[Matrix.MSCALE_X] * bitmapWidth - viewWidth)) {
            if (apply) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
            dx = -(bitmapWidth * values[Matrix.MSCALE_X] - viewWidth) - values[Matrix.MTRANS_X];
        }
        return dx;
    }

    private float clampOffsetY(float dy) {
        //获取矩阵位移、缩放等信息
        float[] values = new float[9];
        baseMatrix.getValues(values);
        float viewHeight = getHeight();
        float bitmapHeight = bitmap.getHeight();
        // Same bounds as clampOffsetX, but the vertical edges never hand the gesture back to the
        // parent.
        if (Math.round(values[Matrix.MSCALE_Y] * bitmapHeight) < viewHeight) {
            return 0;
        }
        if (values[Matrix.MTRANS_Y] + dy > 0) {
            dy = -values[Matrix.MTRANS_Y];
        } else if (values[Matrix.MTRANS_Y] + dy < -(values[Matrix.MSCALE_Y] * bitmapHeight - viewHeight)) {
            dy = -(bitmapHeight * values[Matrix.MSCALE_Y] - viewHeight) - values[Matrix.MTRANS_Y];
        }
        return dy;
    }

    private void handlePinch(MotionEvent event) {
        float distance = ViewTouchUtils.eventDistance(event);
        if (distance > 10f) {
            // Ratio of the finger span to the previous span, so each move applies only the change
            // since the last move.
            float difference = distance / lastDistance;
            baseMatrix.set(savedMatrix);  //根据difference 计算宽高缩放到适应屏幕时的倍数
            //计算出缩放倍率 缩小的时候判断,缩小到小于规定大小的85%,不允许缩小
            if (difference < 1) {
                // Shrinking below 85% of the fit size is refused. Example: with a fit width of
                // 1080 and a shown width of 1000, a ratio of 0.9 gives 900, below 918. The early
                // return also skips the lastDistance update, so the next ratio compares against
                // the last accepted span.
                if (displayWidth * difference < fitWidth * 0.85 || displayHeight * difference < fitHeight * 0.85) {
                    return;
                }
            }
            // The shown size is tracked by multiplying by the same ratio applied to the matrix.
            displayWidth *= difference;
            displayHeight *= difference;
            baseMatrix.postScale(difference, difference, scaleCenter.x, scaleCenter.y);
            MatrixUtils.clampTranslation(baseMatrix, bitmap, viewWidth, viewHeight);
            savedMatrix.set(baseMatrix);
        }
        lastDistance = distance;
    }

    /**
     * 手指抬起时,手势事件记录消除的方法
     */
    private void resetTouchFlags() {
        pendingDoubleTap = false;
        dragging = false;
        hasMoved = false;
    }

    /**
     * 缩放动画
     *
     * @param mode
     * @param focus
     */
    private void animateScaleTo(final int mode, final PointF focus) {
        ScaleValue start = new ScaleValue();  //初始值
        ScaleValue end = new ScaleValue();  //最终值
        start.setScaleX(1.0f);
        start.setScaleY(1.0f);
        if (mode == MODE_FIT) {
            // The scale brings the shown size back to the fit size. Example: a shown width of 540
            // against a fit width of 1080 gives a ratio of 0.5, so the scale animates from 1 to 2.
            float scale = 1.0f / Math.min(displayWidth / fitWidth, displayHeight / fitHeight);
            end.setScaleX(scale);
            end.setScaleY(scale);
        } else if (mode == MODE_FILL) {
            float scale = 1.0f / Math.min(displayWidth / maxWidth, displayHeight / maxHeight);
            end.setScaleX(scale);
            end.setScaleY(scale);
        }
        scaleAnimator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ScaleValue value = (ScaleValue) animation.getAnimatedValue();
                // Each frame scales a fresh copy of baseMatrix, so baseMatrix stays at its start
                // value until the end callback.
                Matrix m = new Matrix(baseMatrix);
                m.postScale(value.getScaleX(), value.getScaleY(), focus.x, focus.y);
                MatrixUtils.clampTranslation(m, bitmap, viewWidth, viewHeight);
                setImageMatrix(m);
            }
        });
        scaleAnimator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mode == MODE_FIT) {
                    displayWidth = fitWidth;
                    displayHeight = fitHeight;
                } else {
                    displayWidth = maxWidth;
                    displayHeight = maxHeight;
                }
                // At the end the shown size is set to the target size without measuring, and the
                // on-screen matrix becomes the new base.
                baseMatrix = new Matrix(getImageMatrix());
                savedMatrix.set(baseMatrix);
                isAnimating = false;
            }
        });
        scaleAnimator.setDuration(ANIM_DURATION);
        scaleAnimator.start();
        isAnimating = true;
    }

    /**
     * 双击放大缩小动作
     * 当图片小于初始状态时,双击放大到适应时动作
     * 当图片大于初始状态时,双击会回到初始动作
     * <p>
     * 触摸  拖动 都更改了矩阵数据
     * 双击事件 的恢复正常 是从更改了但数据的矩阵开始恢复
     *
     * @param event
     */
    private void handleDoubleTap(MotionEvent event) {
        if (bitmap == null) return;
        // When the fit size already covers the view on both axes, a double tap only restores from
        // a zoomed state and never zooms in.
        if (fitWidth >= viewWidth && fitHeight >= viewHeight) {
            if (displayWidth > fitWidth && displayHeight > fitHeight) {
                if (!isAnimating) {
                    animateScaleRestore(scaleCenter, ANIM_DURATION);
                }
            }
        } else {
            pendingDoubleTap = true;
            baseMatrix.set(savedMatrix);
            // The tap's view coordinates become the zoom focus for the fill or restore animation.
            scaleCenter.set(event.getX(), event.getY());
            // Smaller than the view on either axis zooms to fill; otherwise the image restores to
            // fit.
            if (displayWidth < viewWidth || displayHeight < viewHeight) {
                if (!isAnimating) {
                    animateToFill(scaleCenter);
                }
            } else {
                if (!isAnimating) {
                    animateScaleRestore(scaleCenter, ANIM_DURATION);
                }
            }
        }
    }

    /**
     * 缩放至还原大小 双击  完整显示时 双击动画效果
     *
     * @param focus
     * @param duration
     */
    private void animateScaleRestore(final PointF focus, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, MatrixUtils.getFitScale(displayWidth, displayHeight,
                viewWidth, viewHeight));
        ScaleAnimatorListener animatorListener = new ScaleAnimatorListener() {
            @Override
            public void onScaleAnimEnd(Animator animation, Matrix scaleMatrix) {
                displayWidth = fitWidth;
                displayHeight = fitHeight;
                baseMatrix.set(scaleMatrix);
                savedMatrix.set(baseMatrix);
                isAnimating = false;
            }

            @Override
            public Matrix computeMatrix(float value) {
                if (bitmap == null) {
                    return baseMatrix;
                }
                // Every caller passes scaleCenter as focus, so the focus.x and scaleCenter.y pair
                // is the tap point.
                Matrix restore = new Matrix(baseMatrix);
                restore.postScale(value, value, focus.x, scaleCenter.y);
                MatrixUtils.clampTranslation(restore, bitmap, viewWidth, viewHeight);
                setImageMatrix(restore);
                return restore;
            }
        };
        animator.addUpdateListener(animatorListener);
        animator.addListener(animatorListener);
        animator.setDuration(duration);
        animator.start();
        isAnimating = true;
    }

    /**
     * 图片缩放至  双击拖动  填充屏幕时  双击动画效果
     *
     * @param focus
     */
    private void animateToFill(final PointF focus) {
        ScaleValue start = new ScaleValue();
        start.setScaleX(1.0f);
        start.setScaleY(1.0f);

        final ScaleValue end = new ScaleValue();
        if (bitmap.getHeight() > viewHeight) {  //如果图片高大于View的高,宽折算换成高好
            // Tall bitmap: the scale is the larger of width-to-fill and full bitmap height.
            // Example: an 800x4000 bitmap in a 1080x1920 view fits at 384x1920, giving max(2.81,
            // 2.08) = 2.81, which fills the width.
            float scaleHeight = Math.max(viewWidth / displayWidth, bitmap.getHeight() / displayHeight);  //根据窄的计算
            end.setScaleX(scaleHeight);
            end.setScaleY(scaleHeight);
        } else {  //如果图片高小于View的高,以宽高缩放倍数取最大减,填充整个误区,
            // Otherwise the larger axis ratio fills the whole view. Example: a 1000x500 bitmap
            // fits a 1080x1920 view at 1080x540, giving max(1.0, 3.56) = 3.56.
            float scaleWidth = Math.max(viewWidth / displayWidth, viewHeight / displayHeight);
            end.setScaleX(scaleWidth);
            end.setScaleY(scaleWidth);
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ScaleEvaluator(), start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ScaleValue value = (ScaleValue) animation.getAnimatedValue();
                Matrix fillMatrix = new Matrix(baseMatrix);
                fillMatrix.postScale(value.getScaleX(), value.getScaleY(), focus.x, scaleCenter.y);
                MatrixUtils.clampTranslation(fillMatrix, bitmap, viewWidth, viewHeight);
                setImageMatrix(fillMatrix);
            }
        });
        animator.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The shown size is measured from the final image rect instead of assumed, because
                // clamping may change it.
                baseMatrix = new Matrix(getImageMatrix());
                savedMatrix.set(baseMatrix);
                RectF rectF = MatrixUtils.getImageRect(PhotoView.this);
                displayWidth = rectF.width();
                displayHeight = rectF.height();
                isAnimating = false;
            }
        });
        animator.setDuration(ANIM_DURATION);
        animator.start();
        isAnimating = true;
    }

    class GestureCallBack extends GestureDetector.SimpleOnGestureListener {
        private long lastSingleTapTime;  //双击时间记录
        /**
         * A confirmed single tap within 300 ms of the previous one is dropped, but its time still
         * becomes the new reference.
         */
        private int doubleTapInterval = 300;  //双击时间间隔,屏蔽此时间内的单击事件

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // The first confirmed tap is always reported.
            if (lastSingleTapTime == 0) {  //第一次
                lastSingleTapTime = System.currentTimeMillis();
                if (touchCallBack != null) {
                    touchCallBack.onSingleTap();
                }
            } else {  //第二次,需要比较二次点击的与第一次点击的时间间隔
                long duration = System.currentTimeMillis() - lastSingleTapTime;
                lastSingleTapTime = System.currentTimeMillis();
                if (duration > doubleTapInterval) {  //判断时间间隔
                    if (touchCallBack != null) {
                        touchCallBack.onSingleTap();
                    }
                }
            }
            return true;
        }
    }

    /**
     * Applies fling scroll steps as drag translations, with the same clamping used for finger
     * drags.
     */
    class FilingCallBackImpl implements FlingRunnable.OnFlingCallBack {

        @Override
        public void onScroll(int x, int y, float dx, float dy) {
            getParent().requestDisallowInterceptTouchEvent(true);
            currentTouch.set(x, y);
            baseMatrix.set(savedMatrix);
            // Passing apply as false keeps parent interception disabled even when the fling
            // reaches an edge.
            float velocityXY = clampOffsetX(dx, false);
            float velocityYY = clampOffsetY(dy);
            baseMatrix.postTranslate(velocityXY, velocityYY);
            savedMatrix.set(baseMatrix);
            lastTouch.set(x, y);
            // Fling steps arrive outside onTouchEvent, so the matrix must be applied here
            // directly.
            setImageMatrix(baseMatrix);
        }

        @Override
        public ImageView getImageView() {
            return PhotoView.this;
        }
    }
}
