/*
 * Draws progress as a stroke running clockwise around the content rectangle inside the padding,
 * starting at the top-left corner, with an optional dot where the stroke ends. setCurProgress
 * stores a value out of maxProgress and invalidates. onDraw then recomputes the content size and
 * perimeter, outlines the background, and builds a path covering the matching share of the
 * perimeter edge by edge. setProgressColors and setStrokeWidths change the paints used on the next
 * draw.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import com.valrivio.library.utils.Logger;

public class SquareProgressView extends View {
    private String logTag = "SquareProgress";
    // 背景画笔
    private Paint backgroundPaint;
    // 进度条画笔
    private Paint progressPaint;
    // 点的画笔
    private Paint pointPaint;
    // 进度条路径
    private Path progressPath;
    // 背景颜色，进度条颜色
    private int backgroundColor = 0X00000000;
    private int progressColor = Color.parseColor("#FFFADB22");
    private int pointColor = Color.RED;
    // 进度条最大进度 以及当前进度
    private int maxProgress = 100;
    /**
     * The initial progress is 5 out of 100.
     */
    private int curProgress = 5;
    // 内容区宽高 以及周长
    private float innerWidth, innerHeight, perimeter;
    //背景矩形
    private RectShape backgroundShape;
    //指定矩形
    private RectShape progressShape;
    // 线条宽度
    private float backgroundStrokeWidth, progressStrokeWidth;
    //点半径
    private float pointRadius;
    //点中心点坐标
    private float pointX, pointY;
    private boolean showPoint = false;

    public SquareProgressView(Context context) {
        super(context);
        initPaints();
    }

    public SquareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SquareProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Every constructor calls this. Sizes are converted from dp using the display density, so the
     * progress stroke starts at 5 dp, while the background stroke width and point radius start at
     * 0 px.
     */
    private void initPaints() {
        showPoint = false;
        progressPaint = new Paint();
        progressStrokeWidth = dpToPx(5f);
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setColor(progressColor);

        backgroundStrokeWidth = dpToPx(0f);
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);

        pointPaint = new Paint();
        pointRadius = dpToPx(0f);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(pointColor);

        backgroundShape = new RectShape();
        progressShape = new RectShape();
    }

    private float dpToPx(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * With EXACTLY, the spec size is used. Otherwise the result is the suggested minimum plus
     * vertical padding, and under AT_MOST it becomes the larger of that and the spec size.
     */
    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int padding = getPaddingTop() + getPaddingBottom();
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = getSuggestedMinimumHeight() + padding;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.max(result, specSize);
            }
        }
        return result;
    }

    /**
     * Follows the same rules as measureHeight, using horizontal padding, and logs the chosen
     * width.
     */
    private int measureWidth(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int padding = getPaddingLeft() + getPaddingRight();
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
            Logger.debug("result=" + result);
        } else {
            result = getSuggestedMinimumWidth() + padding;
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.max(result, specSize);
                Logger.debug("result=" + result);
            }
        }
        return result;
    }

    /**
     * Only the paints change here; there is no invalidate, so the new colors show on the next
     * draw.
     */
    public void setProgressColors(int backgroundColor, int progressColor) {
        this.backgroundColor = backgroundColor;
        this.progressColor = progressColor;
        backgroundPaint.setColor(backgroundColor);
        progressPaint.setColor(progressColor);
    }

    /**
     * The widths go to the paints as raw pixels with no dp conversion. The stroke width fields are
     * not updated.
     */
    public void setStrokeWidths(int backgroundStrokeWidth, int progressStrokeWidth) {
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        progressPaint.setStrokeWidth(progressStrokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 内容区宽高
        int shortTop = this.getMeasuredWidth() - this.getPaddingRight() - this.getPaddingLeft();
        int longTop = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // 起始点坐标
        int startX = this.getPaddingLeft();
        int startY = this.getPaddingTop();

        int topEndX = this.getPaddingLeft() + shortTop;
        int topEndY = this.getPaddingTop();
        int bottomStartX = shortTop + this.getPaddingLeft();
        int bottomStartY = longTop + this.getPaddingTop();
        int bottomEndX = this.getPaddingLeft();
        int bottomEndY = longTop + this.getPaddingTop();

        // 根据内容区重新设置宽高
        this.innerWidth = bottomStartX - startX;
        this.innerHeight = bottomEndY - topEndY;

        //画背景
        Path backgroundPath = new Path();
        backgroundPath.moveTo(startX, startY);
        backgroundPath.lineTo(topEndX, topEndY);
        backgroundPath.lineTo(bottomStartX, bottomStartY);
        backgroundPath.lineTo(bottomEndX, bottomEndY);
        backgroundPath.close();
        canvas.drawPath(backgroundPath, this.backgroundPaint);

        // 画进度条
        this.perimeter = (this.innerWidth + this.innerHeight) * 2;
        this.progressPath = new Path();
        progressPath.moveTo(startX, startY);
        // This is float division. A value of 0 or below skips to the final else, which leaves only
        // a zero-length path at the start.
        float progress = (float) this.curProgress / (float) this.maxProgress;
        if (progress > 0) {
            // Each branch first adds the corners already passed, then a line to the point at
            // distance perimeter * progress along the outline.
            if (progress < this.innerWidth / this.perimeter) {
                pointX = startX + this.perimeter * this.curProgress / this.maxProgress;
                pointY = startY;
                progressPath.lineTo(pointX, pointY);
            } else if (progress < (this.innerHeight + this.innerWidth) / this.perimeter) {
                pointX = topEndX;
                pointY = startY + this.perimeter * this.curProgress / this.maxProgress - this.innerWidth;
                progressPath.lineTo(topEndX, topEndY);
                progressPath.lineTo(pointX, pointY);
            } else if (progress < (this.innerWidth * 2 + this.innerHeight) / this.perimeter) {
                // On the bottom edge, x runs right to left. Using the 100x50 example with
                // curProgress 60, the distance is 180, so pointX = startX + 300 - 50 - 180 =
                // startX + 70.
                pointX = startX + this.perimeter - this.innerHeight - this.perimeter * this.curProgress / this.maxProgress;
                pointY = bottomEndY;
                progressPath.lineTo(topEndX, topEndY);
                progressPath.lineTo(bottomStartX, bottomStartY);
                progressPath.lineTo(pointX, pointY);
            } else if (progress < 1) {
                pointX = startX;
                // On the left edge, y runs upward: y = startY + perimeter - distance.
                pointY = startY + this.perimeter - this.perimeter * this.curProgress / this.maxProgress;
                progressPath.lineTo(topEndX, topEndY);
                progressPath.lineTo(bottomStartX, bottomStartY);
                progressPath.lineTo(bottomEndX, bottomEndY);
                progressPath.lineTo(pointX, pointY);
            } else if (progress >= 1) {
                pointX = startX;
                pointY = startY;
                progressPath.lineTo(topEndX, topEndY);
                progressPath.lineTo(bottomStartX, bottomStartY);
                progressPath.lineTo(bottomEndX, bottomEndY);
                progressPath.close();
            }
        } else {
            pointX = startX;
            pointY = startY;
            progressPath.lineTo(startX, startY);
        }
        canvas.drawPath(progressPath, progressPaint);
        // The dot is drawn only when showPoint is set, with radius 0.6 * pointRadius, on top of
        // the stroke.
        if (showPoint)
            canvas.drawCircle(pointX, pointY, pointRadius * 0.6f, pointPaint);
        super.onDraw(canvas);
    }

    /**
     * The value is not clamped. Anything at or above maxProgress draws the full square, and 0 or
     * below draws no visible stroke.
     */
    public void setCurProgress(int progress) {
        this.curProgress = progress;
        invalidate();
    }

    public int getCurProgress() {
        return curProgress;
    }
}
