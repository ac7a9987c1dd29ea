// Replacement for TextDrawable (the library is not served): a filled shape with a text drawn in its
// middle, made by the library's builder.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

/** A shape in one colour with a text centred on it. */
public class TextDrawable extends ShapeDrawable {
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final String text;
  private final int width;
  private final int height;
  private final int fontSize;

  private TextDrawable(Builder builder, Shape shape, String text, int color) {
    super(shape);
    this.text = text;
    width = builder.width;
    height = builder.height;
    fontSize = builder.fontSize;
    getPaint().setColor(color);
    textPaint.setColor(builder.textColor);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    Rect bounds = getBounds();
    int size = fontSize > 0 ? fontSize : Math.min(bounds.width(), bounds.height()) / 2;
    textPaint.setTextSize(size);
    float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
    canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
  }

  @Override
  public int getIntrinsicWidth() {
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    return height;
  }

  /** Size, font size and text colour, then the shape with its text and fill colour. */
  public static class Builder {
    private int textColor = Color.WHITE;
    private int fontSize = -1;
    private int width = -1;
    private int height = -1;

    /** Starts the configuration. */
    public Builder beginConfig() {
      return this;
    }

    /** Ends the configuration. */
    public Builder endConfig() {
      return this;
    }

    /** The text colour. */
    public Builder textColor(int color) {
      textColor = color;
      return this;
    }

    /** The font size in pixels. */
    public Builder fontSize(int size) {
      fontSize = size;
      return this;
    }

    /** The width in pixels. */
    public Builder width(int pixels) {
      width = pixels;
      return this;
    }

    /** The height in pixels. */
    public Builder height(int pixels) {
      height = pixels;
      return this;
    }

    /** A round drawable of the text on the colour. */
    public TextDrawable buildRound(String text, int color) {
      return new TextDrawable(this, new OvalShape(), text, color);
    }
  }
}
