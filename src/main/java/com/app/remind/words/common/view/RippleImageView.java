/*
 * Draws a solid core circle and, while an animator exists, three fading rings that grow from the
 * core to the edge of the largest centred circle. startRipple runs phase from 0 to 1 every 1.5
 * seconds without end, redrawing on each update; stopRipple cancels it and nulls the field that
 * onDraw checks. Detaching from the window stops it too, so the endless animator does not keep
 * running for a removed view.
 */
package com.app.remind.words.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The music radar's button: a round button with a text (lines split by '\n') from which rings
 * spread out while recognising.
 */
public class RippleImageView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    /**
     * Never null: setTextContent turns null into an empty string.
     */
    private String textContent = "";

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#FFF4274B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
        // The first word comes from the layout's android:text, until setTextContent changes it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        setTextContent(a.getString(0));
        a.recycle();
    }

    public void setTextContent(String text) {
        textContent = text == null ? "" : text;
        invalidate();
    }

    public void startRipple() {
        // Stopping first keeps a second start from leaving the old animator running.
        stopRipple();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRipple() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRipple();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // max is the largest radius that fits; a 200x100 view gives cx 100, cy 50, max 50 and core
        // 30.
        float max = Math.min(cx, cy);
        float core = max * 0.6f;
        if (animator != null) {
            for (int i = 0; i < 3; i++) {
                // Rings are a third of a cycle apart; at phase 0.5, f is 0.5, 0.83 and 0.17, and f
                // 0.5 gives radius 40 and alpha 60 in that view.
                float f = (phase + i / 3f) % 1f;
                circlePaint.setAlpha((int) (120 * (1 - f)));
                canvas.drawCircle(cx, cy, core + (max - core) * f, circlePaint);
            }
        }
        // Alpha is reset because the ring loop left it low.
        circlePaint.setAlpha(255);
        canvas.drawCircle(cx, cy, core, circlePaint);
        if (!TextUtils.isEmpty(textContent)) {
            String[] lines = textContent.split("\n");
            float lineHeight = textPaint.getFontSpacing();
            // The first baseline is raised by half the spacing of the extra lines so the block is
            // centred: with 3 lines it starts one line height above the centre line.
            float y = cy - lineHeight * (lines.length - 1) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineHeight;
            }
        }
    }
}
