package com.app.remind.words.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

/**
 * Draws two mirrored sine layers whose height follows a smoothed volume. MoveThread animates them,
 * invalidating roughly every 30 ms.
 */
public class VolumeView extends View {

    private float viewHeight;
    private float viewWidth;
    private float contentWidth;
    private float contentHeight;
    private double phase;
    private Paint paint;
    private Path path;

    private float centerX;
    private float centerY;

    // 背景波振幅 = 内容高度 / 该值
    private static final float WAVE_DENSITY = 8f;
    // 前景波振幅 = 内容高度 / 该值
    private static final float WAVE_ROUNDNESS = 6f;
    // 最大音量值
    private static final float MAX_VOLUME = 100f;
    // 振幅基值
    private static final float BASE_SCALE = 1f;
    // 每帧相位变化量，控制波移动
    private static final float PHASE_STEP = 5f;
    // 前景波正弦值的偏移量
    private static final float FILL_LAYER_SCALE = 1.8f;
    // 背景波正弦值的偏移量
    private static final float STROKE_LAYER_SCALE = 1.3f;

    // 音量每秒上升速度
    private float riseSpeed;
    // 音量每秒下降速度
    private float fallSpeed;
    // 最小音量，即静音值
    private float minVolume;
    // 当前音量值
    private float currentVolume;

    // 前景波相位系数，控制相位移动速度
    private static final float FILL_PHASE_FACTOR = 1.5f;
    // 前景波在内容宽度内的波个数
    private static final int FILL_LAYER_INDEX = 6;
    // 背景波在内容宽度内的波个数
    private static final int STROKE_LAYER_INDEX = 5;
    // 前景波填充色
    private static final int FILL_COLOR = 0xff4DA6F3;
    // 背景波填充色
    private static final int STROKE_COLOR = 0xff77DAFD;


    private MoveThread moveThread;
    private float strokeAmplitude;
    private float fillAmplitude;

    public VolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Traces the top edge left to right, then the mirrored bottom edge back, giving a shape
     * symmetric about the x axis. Coordinates are relative to the content center set in onDraw. It
     * takes one path point per pixel of width.
     */
    private void drawWave(Canvas canvas, Path wavePath, Paint paint, int layerIndex,
                          float contentWidth, float waveScale, double phase, float layerScale) {
        float halfContentWidth = contentWidth / 2.0f;
        double scale;
        float x, y;

        wavePath.reset();
        wavePath.moveTo(-halfContentWidth, 0);
        for (x = -halfContentWidth; x <= halfContentWidth; x += 1.0f) {
            // Envelope (1 - (x/half)^2)^3 is 1 at the center and 0 at both ends. Halfway out it is
            // 0.75^3 ≈ 0.42.
            scale = 1 - Math.pow(x / halfContentWidth, 2);
            // Adding layerScale (1.8 or 1.3) keeps sin+offset within [0.8, 2.8] or [0.3, 2.3]. The
            // two halves therefore never cross.
            y = (float) ((waveValue(x, layerIndex, contentWidth, phase) + layerScale) * waveScale * BASE_SCALE * Math.pow(scale, 3));
            wavePath.lineTo(x, y);
        }

        for (x = halfContentWidth; x >= -halfContentWidth; x -= 1.0f) {
            scale = 1 - Math.pow(x / halfContentWidth, 2);
            y = (float) ((waveValue(x, layerIndex, contentWidth, phase) + layerScale) * waveScale * -BASE_SCALE * Math.pow(scale, 3));
            wavePath.lineTo(x, y);
        }

        canvas.drawPath(wavePath, paint);
        canvas.save();
        canvas.restore();
    }

    private double waveValue(float x, int layerIndex, float contentWidth, double phaseOffset) {
        // Puts layerIndex full periods across contentWidth; phase shifts the wave in pixels.
        return Math.sin(layerIndex * 2 * Math.PI * (x + phaseOffset) / contentWidth);
    }

    private void drawVolume(Canvas canvas, Path path, Paint paint, int layerIndex,
                            float contentWidth, double phase) {
        // The fill layer is drawn first and the stroke layer over it. Fill phase moves 1.5 times
        // as fast.
        paint.setColor(FILL_COLOR);
        drawWave(canvas, this.path, this.paint, FILL_LAYER_INDEX,
                this.contentWidth, currentVolume * fillAmplitude, FILL_PHASE_FACTOR * this.phase, FILL_LAYER_SCALE);

        paint.setColor(STROKE_COLOR);
        drawWave(canvas, this.path, this.paint, STROKE_LAYER_INDEX, this.contentWidth,
                currentVolume * strokeAmplitude, BASE_SCALE * this.phase, STROKE_LAYER_SCALE);
    }

    private void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);

        // Speeds are volume fractions per second, independent of density. Volume rises 0.1 per
        // second.
        riseSpeed = 0.1f;
        fallSpeed = 0.05f;
        // Floor of 0.2 keeps the waves from ever going flat.
        minVolume = 0.2f;
        currentVolume = minVolume;
    }


    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by {@link #measure(int, int)} and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     * <p>
     * <strong>CONTRACT:</strong> When overriding this method, you
     * <em>must</em> call {@link #setMeasuredDimension(int, int)} to store the
     * measured width and height of this view. Failure to do so will trigger an
     * <code>IllegalStateException</code>, thrown by
     * {@link #measure(int, int)}. Calling the superclass'
     * {@link #onMeasure(int, int)} is a valid use.
     * </p>
     * <p>
     * The base class implementation of measure defaults to the background size,
     * unless a larger size is allowed by the MeasureSpec. Subclasses should
     * override {@link #onMeasure(int, int)} to provide better measurements of
     * their content.
     * </p>
     * <p>
     * If this method is overridden, it is the subclass's responsibility to make
     * sure the measured height and width are at least the view's minimum height
     * and width ({@link #getSuggestedMinimumHeight()} and
     * {@link #getSuggestedMinimumWidth()}).
     * </p>
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link android.view.View.MeasureSpec}.
     * @see #getMeasuredWidth()
     * @see #getMeasuredHeight()
     * @see #setMeasuredDimension(int, int)
     * @see #getSuggestedMinimumHeight()
     * @see #getSuggestedMinimumWidth()
     * @see MeasureSpec#getMode(int)
     * @see MeasureSpec#getSize(int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fills the available space, or the display width if unspecified. Height defaults to
        // 50 dp, capped by AT_MOST.
        widthMeasureSpec = resolveWidthSpec(widthMeasureSpec);
        heightMeasureSpec = resolveHeightSpec(heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // These are the sizes just measured by this pass.
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        if (this.viewWidth != width || this.viewHeight != height) {
            this.viewWidth = (float) width;
            this.viewHeight = (float) height;
            int paddingLeft = this.getPaddingLeft();
            int paddingRight = this.getPaddingRight();
            int paddingTop = this.getPaddingTop();
            int paddingBottom = this.getPaddingBottom();
            this.contentWidth = this.viewWidth - (float) paddingLeft - (float) paddingRight;
            this.contentHeight = this.viewHeight - (float) paddingTop - (float) paddingBottom;
            this.centerX = (float) paddingLeft + this.contentWidth / 2.0F;
            this.centerY = (float) paddingTop + this.contentHeight / 2.0F;

            // Amplitude per unit volume. Content height 120 gives stroke 15 and fill 20, then each
            // is scaled by the volume in 0.2..1.
            strokeAmplitude = contentHeight/ WAVE_DENSITY;
            fillAmplitude = contentHeight / WAVE_ROUNDNESS;
        }

    }


    private int resolveWidthSpec(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED: {
                // Use the display width if the width is unspecified.
                WindowManager wm = (WindowManager)
                        getContext().getSystemService(Context.WINDOW_SERVICE);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(wm.getDefaultDisplay().getWidth(), MeasureSpec.EXACTLY);
                break;
            }
            case MeasureSpec.AT_MOST: {
                int specSize = MeasureSpec.getSize(widthMeasureSpec);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
                break;
            }
        }
        return widthMeasureSpec;
    }

    private int resolveHeightSpec(int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                return heightMeasureSpec;
            }
            case MeasureSpec.UNSPECIFIED: {
                // Return a default size of 50dp if the height is unspecified.
                heightMeasureSpec = (int) dpToPx(50);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY);
                return heightMeasureSpec;
            }
            case MeasureSpec.AT_MOST: {
                int specSize = MeasureSpec.getSize(heightMeasureSpec);
                heightMeasureSpec = (int) dpToPx(50);
                // 50 dp at density 2 is 100 px; with an AT_MOST limit of 80 the height is 80.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightMeasureSpec, specSize), MeasureSpec.EXACTLY);
                return heightMeasureSpec;
            }
        }
        return heightMeasureSpec;
    }

    public void startMoving() {
        this.phase = 0; //初始化相位
        this.invalidate();
        // requestStop only sets a flag, so the old thread may finish one more frame before
        // exiting.
        if (this.moveThread != null) {
            this.moveThread.requestStop();
            this.moveThread = null;
        }

        this.moveThread = new MoveThread();
        this.moveThread.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawWave draws around (0,0), so the origin is moved to the content center.
        canvas.translate(this.centerX, this.centerY);
        drawVolume(canvas, path, paint, FILL_LAYER_INDEX, contentWidth, phase);
    }


    public void stopMoving() {
        if (this.moveThread != null) {
            this.moveThread.requestStop();
            this.moveThread = null;
        }

    }

    public void setVolume(float volume) {
        // Values outside 0..100 are ignored, not clamped.
        if (Float.compare(volume, 0) < 0 || Float.compare(volume, MAX_VOLUME) > 0) {
            return;
        }

        // For example, 50 gives 0.5, while anything below 20 becomes the 0.2 floor. Has no effect
        // unless moving.
        float value = volume / MAX_VOLUME;
        if (value < minVolume) {
            value = minVolume;
        } else if (value > 1) {
            value = 1.0f;
        }

        if (this.moveThread != null) {
            this.moveThread.setTargetLevel(value);
        }
    }


    /**
     * Every 30 ms, moves phase by -5 px, updates currentVolume from the interpolation, and posts a
     * redraw.
     */
    private class MoveThread extends Thread {
        private volatile int state = STATE_RUNNING;
        private long startTime;
        private long frameTime;
        private long lastUpdateTime;
        private float targetLevel;
        private float currentLevel;

        private static final int STATE_STOPPED = 1;
        private static final int STATE_RUNNING = 0;

        /**
         * Moves toward the target at riseSpeed or fallSpeed per second since lastUpdateTime. On
         * reaching it, the target resets to minVolume, so each peak decays back. For example, at
         * 0.1/s from 0.2 toward 0.8, after 1000 ms the level is 0.3.
         */
        private synchronized float interpolateLevel(long time) {
            float level;
            if (currentLevel == targetLevel) {
                level = targetLevel;
            } else if (time == lastUpdateTime) {
                level = currentLevel;
            } else if (targetLevel > currentLevel) {
                level = currentLevel + (riseSpeed * (time - lastUpdateTime) / 1000.0f);
                float reachedLevel = targetLevel;
                if (level >= reachedLevel) {
                    currentLevel = reachedLevel;
                    lastUpdateTime = time;
                    targetLevel = minVolume;
                    level = reachedLevel;
                }
            } else if (targetLevel < currentLevel) {
                level = currentLevel - (fallSpeed * (time - lastUpdateTime) / 1000.0f);
                float reachedLevel = targetLevel;
                if (level <= reachedLevel) {
                    currentLevel = reachedLevel;
                    lastUpdateTime = time;
                    targetLevel = minVolume;
                    level = reachedLevel;
                }
            } else {
                level = minVolume;
            }
            return level;
        }

        public synchronized void setTargetLevel(float targetLevel) {
            long time = System.currentTimeMillis();
            // Commits the interpolated level as the new start point, so the next target is reached
            // from where the wave currently is.
            currentLevel = interpolateLevel(time);
            lastUpdateTime = time;
            this.targetLevel = targetLevel;
        }

        @Override
        public void run() {
            phase = 0;
            this.startTime = System.currentTimeMillis();
            this.lastUpdateTime = this.startTime;
            // Starts from the view's current volume so a restart does not jump.
            currentLevel = VolumeView.this.currentVolume;
            targetLevel = currentLevel;

            while (state != STATE_STOPPED) {
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {

                }
                frameTime = System.currentTimeMillis();
                // Decreasing phase shifts the sine toward +x, about 166 px/s for stroke.
                phase -= PHASE_STEP;
                this.startTime = frameTime;
                currentVolume = interpolateLevel(this.startTime);
                postInvalidate();
            }
        }

        public void requestStop() {
            this.state = STATE_STOPPED;
        }
    }
}
