// Replacement for MPAndroidChart's LineChart (not served): the app binds the view but gives it no
// data, so it shows the chart's empty-state text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A line chart with no data. */
public class LineChart extends View {
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LineChart(Context context) {
    this(context, null);
  }

  public LineChart(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    textPaint.setColor(Color.GRAY);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
  }
}
