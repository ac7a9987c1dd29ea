// Replacement for kumo's WordCloud (the Android flavour of the kumo word-cloud library is not
// served): lays words out on a pixel raster, each at the free place nearest the centre on a spiral,
// and draws them on a Bitmap.
package com.kennycason.kumo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Rect;
import com.kennycason.kumo.bg.Background;
import com.kennycason.kumo.bg.RectangleBackground;
import com.kennycason.kumo.collide.RectanglePixelCollidable;
import com.kennycason.kumo.font.KumoFont;
import com.kennycason.kumo.font.scale.FontScalar;
import com.kennycason.kumo.font.scale.LinearFontScalar;
import com.kennycason.kumo.image.AngleGenerator;
import com.kennycason.kumo.image.CollisionRaster;
import com.kennycason.kumo.palette.ColorPalette;
import java.util.Arrays;
import java.util.List;

/** A word cloud of the given size: set its shape, font, colours and sizes, then build it. */
public class WordCloud {
  private final Rect dimension;
  private final CollisionMode collisionMode;
  private final Bitmap image;
  private final CollisionRaster raster;
  private Background background;
  private int backgroundColor = Color.TRANSPARENT;
  private int padding;
  private KumoFont kumoFont;
  private FontScalar fontScalar = new LinearFontScalar(10, 40);
  /**
   * The default palette is black alone in this stub, while kumo's own WordCloud defaults to a
   * palette of several colours.
   */
  private ColorPalette colorPalette = new ColorPalette(Arrays.asList(Color.BLACK));
  private AngleGenerator angleGenerator = new AngleGenerator(0);

  public WordCloud(Rect dimension, CollisionMode collisionMode) {
    this.dimension = new Rect(0, 0, dimension.width(), dimension.height());
    this.collisionMode = collisionMode;
    image = Bitmap.createBitmap(dimension.width(), dimension.height(), Bitmap.Config.ARGB_8888);
    raster = new CollisionRaster(dimension.width(), dimension.height());
    background = new RectangleBackground(this.dimension);
  }

  public void setBackground(Background background) {
    this.background = background;
  }

  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  /** The room in pixels kept free around each word. */
  public void setPadding(int padding) {
    this.padding = Math.max(0, padding);
  }

  public void setKumoFont(KumoFont kumoFont) {
    this.kumoFont = kumoFont;
  }

  public void setFontScalar(FontScalar fontScalar) {
    this.fontScalar = fontScalar;
  }

  public void setColorPalette(ColorPalette colorPalette) {
    this.colorPalette = colorPalette;
  }

  public void setAngleGenerator(AngleGenerator angleGenerator) {
    this.angleGenerator = angleGenerator;
  }

  /** Places the words in the given order; a word with no free place left is left out. */
  public void build(List<WordFrequency> words) {
    image.eraseColor(backgroundColor);
    background.mask(new RectanglePixelCollidable(dimension, raster));
    int maxFrequency = 0;
    for (WordFrequency word : words) {
      maxFrequency = Math.max(maxFrequency, word.getFrequency());
    }
    Canvas canvas = new Canvas(image);
    for (WordFrequency word : words) {
      place(canvas, word, maxFrequency);
    }
  }

  public Bitmap getBufferedImage() {
    return image;
  }

  private void place(Canvas canvas, WordFrequency word, int maxFrequency) {
    String text = word.getWord();
    if (text == null || text.trim().isEmpty()) {
      return;
    }
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextSize(Math.max(1f, fontScalar.scale(word.getFrequency(), maxFrequency)));
    if (kumoFont != null && kumoFont.getTypeface() != null) {
      paint.setTypeface(kumoFont.getTypeface());
    }
    paint.setColor(colorPalette.next());
    Bitmap wordImage = drawWord(text, paint, angleGenerator.next());
    int width = wordImage.getWidth() + 2 * padding;
    int height = wordImage.getHeight() + 2 * padding;
    boolean[] mask = mask(wordImage, width, height);
    int[] cells = cells(mask);
    // Positions of the word's top left corner on a spiral out from the centre of the cloud.
    int centerX = (dimension.width() - width) / 2;
    int centerY = (dimension.height() - height) / 2;
    int step = Math.max(1, Math.min(width, height) / 6);
    int maxRadius = (int) Math.hypot(dimension.width(), dimension.height()) / 2 + step;
    for (int radius = 0; radius <= maxRadius; radius += step) {
      int points = radius == 0 ? 1 : (int) Math.ceil(2 * Math.PI * radius / step);
      for (int i = 0; i < points; i++) {
        double theta = 2 * Math.PI * i / points;
        int x = centerX + (int) Math.round(radius * Math.cos(theta));
        int y = centerY + (int) Math.round(radius * Math.sin(theta));
        if (x < 0 || y < 0 || x + width > dimension.width() || y + height > dimension.height()) {
          continue;
        }
        if (fits(cells, width, x, y)) {
          for (int cell : cells) {
            raster.setPixelIsNotTransparent(x + cell % width, y + cell / width);
          }
          canvas.drawBitmap(wordImage, x + padding, y + padding, null);
          return;
        }
      }
    }
  }

  /** The word drawn alone, turned by the angle, on a bitmap just large enough. */
  private static Bitmap drawWord(String text, Paint paint, int angle) {
    Paint.FontMetrics metrics = paint.getFontMetrics();
    RectF bounds = new RectF(0, metrics.ascent, paint.measureText(text), metrics.descent);
    Matrix matrix = new Matrix();
    matrix.setRotate(angle);
    matrix.mapRect(bounds);
    int width = Math.max(1, (int) Math.ceil(bounds.width()));
    int height = Math.max(1, (int) Math.ceil(bounds.height()));
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.translate(-bounds.left, -bounds.top);
    canvas.rotate(angle);
    canvas.drawText(text, 0, 0, paint);
    return bitmap;
  }

  /** The pixels the word takes, grown by the padding on every side. */
  private boolean[] mask(Bitmap wordImage, int width, int height) {
    boolean[] mask = new boolean[width * height];
    int[] pixels = new int[wordImage.getWidth() * wordImage.getHeight()];
    wordImage.getPixels(pixels, 0, wordImage.getWidth(), 0, 0, wordImage.getWidth(), wordImage.getHeight());
    for (int y = 0; y < wordImage.getHeight(); y++) {
      for (int x = 0; x < wordImage.getWidth(); x++) {
        if (collisionMode == CollisionMode.RECTANGLE || Color.alpha(pixels[y * wordImage.getWidth() + x]) != 0) {
          mask[(y + padding) * width + x + padding] = true;
        }
      }
    }
    if (padding == 0) {
      return mask;
    }
    boolean[] wide = new boolean[mask.length];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        if (mask[y * width + x]) {
          for (int d = Math.max(0, x - padding); d <= Math.min(width - 1, x + padding); d++) {
            wide[y * width + d] = true;
          }
        }
      }
    }
    boolean[] grown = new boolean[mask.length];
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        if (wide[y * width + x]) {
          for (int d = Math.max(0, y - padding); d <= Math.min(height - 1, y + padding); d++) {
            grown[d * width + x] = true;
          }
        }
      }
    }
    return grown;
  }

  /** The indexes of the set cells, the middle ones first, so that a clash shows early. */
  private static int[] cells(boolean[] mask) {
    int count = 0;
    for (boolean set : mask) {
      if (set) {
        count++;
      }
    }
    int[] cells = new int[count];
    int half = mask.length / 2;
    int n = 0;
    for (int offset = 0; offset <= half; offset++) {
      int after = half + offset;
      int before = half - offset - 1;
      if (after < mask.length && mask[after]) {
        cells[n++] = after;
      }
      if (before >= 0 && mask[before]) {
        cells[n++] = before;
      }
    }
    return cells;
  }

  private boolean fits(int[] cells, int width, int x, int y) {
    for (int cell : cells) {
      if (raster.isTaken(x + cell % width, y + cell / width)) {
        return false;
      }
    }
    return true;
  }
}
