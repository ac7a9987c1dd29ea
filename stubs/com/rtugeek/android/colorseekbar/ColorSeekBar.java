// Replacement for ColorSeekBar (com.rtugeek, not served): a bar of hues from which the finger picks a
// colour; getColor/setColor, setBarHeight (dp) and an OnColorChangeListener told of each change.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Picks a colour on a bar of black, the hues, and white. */
public class ColorSeekBar extends View {
  private static final int[] COLORS = {
      Color.BLACK, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000, Color.WHITE};
  /** Sixteen positions between two bar colours, so that each bar colour has its own position. */
  private static final int MAX_POSITION = 16 * (COLORS.length - 1);

  /** Told of every change of the colour. */
  public interface OnColorChangeListener {
    void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
  }

  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bar = new RectF();
  private final float density;
  private float barHeight;
  private int position;
  private OnColorChangeListener listener;

  public ColorSeekBar(Context context) {
    this(context, null);
  }

  public ColorSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    density = getResources().getDisplayMetrics().density;
    barHeight = 4 * density;
    thumbPaint.setStyle(Paint.Style.STROKE);
    thumbPaint.setStrokeWidth(2 * density);
    thumbPaint.setColor(Color.DKGRAY);
  }

  public void setBarHeight(float dp) {
    barHeight = dp * density;
    requestLayout();
    invalidate();
  }

  public void setOnColorChangeListener(OnColorChangeListener listener) {
    this.listener = listener;
  }

  public int getColor() {
    return colorAt(position);
  }

  /** Moves to the position whose colour is nearest to the given one. */
  public void setColor(int color) {
    int best = 0;
    long bestDistance = Long.MAX_VALUE;
    for (int p = 0; p <= MAX_POSITION; p++) {
      int c = colorAt(p);
      long dr = Color.red(c) - Color.red(color);
      long dg = Color.green(c) - Color.green(color);
      long db = Color.blue(c) - Color.blue(color);
      long distance = dr * dr + dg * dg + db * db;
      if (distance < bestDistance) {
        bestDistance = distance;
        best = p;
      }
    }
    setPosition(best);
  }

  private void setPosition(int newPosition) {
    newPosition = Math.max(0, Math.min(MAX_POSITION, newPosition));
    if (newPosition == position) {
      return;
    }
    position = newPosition;
    invalidate();
    if (listener != null) {
      // The alphaBarPosition argument is always 0 here because this stub draws no alpha bar,
      // unlike the library's ColorSeekBar, which can show one and reports that bar's position.
      listener.onColorChangeListener(position, 0, getColor());
    }
  }

  /** The colour at a position, between the two bar colours around it. */
  private static int colorAt(int position) {
    float at = position / (float) MAX_POSITION * (COLORS.length - 1);
    int index = Math.min(COLORS.length - 2, (int) at);
    float t = at - index;
    int from = COLORS[index];
    int to = COLORS[index + 1];
    return Color.rgb(
        Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
        Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
        Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (barHeight + 24 * density) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    float inset = 12 * density;
    bar.set(getPaddingLeft() + inset, h / 2f - barHeight / 2, w - getPaddingRight() - inset, h / 2f + barHeight / 2);
    barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, COLORS, null, Shader.TileMode.CLAMP));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    bar.top = getHeight() / 2f - barHeight / 2;
    bar.bottom = getHeight() / 2f + barHeight / 2;
    canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint);
    float x = bar.left + bar.width() * position / MAX_POSITION;
    canvas.drawCircle(x, getHeight() / 2f, Math.max(barHeight, 8 * density), thumbPaint);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (bar.width() <= 0) {
      return false;
    }
    getParent().requestDisallowInterceptTouchEvent(true);
    setPosition(Math.round((event.getX() - bar.left) / bar.width() * MAX_POSITION));
    return true;
  }
}
