// Replacement for kumo's LayeredWordCloud (Android flavour, not served): several word clouds of one
// size, each with its own shape, font, colours and words, drawn one over the other.
package com.kennycason.kumo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import com.kennycason.kumo.bg.Background;
import com.kennycason.kumo.font.KumoFont;
import com.kennycason.kumo.font.scale.FontScalar;
import com.kennycason.kumo.palette.ColorPalette;
import java.util.ArrayList;
import java.util.List;

/** Layers of word clouds; layer 0 is drawn first. */
public class LayeredWordCloud {
  private final Rect dimension;
  private final List<WordCloud> layers = new ArrayList<>();
  private int backgroundColor = Color.TRANSPARENT;

  public LayeredWordCloud(int layerCount, Rect dimension, CollisionMode collisionMode) {
    this.dimension = new Rect(dimension);
    for (int i = 0; i < layerCount; i++) {
      layers.add(new WordCloud(dimension, collisionMode));
    }
  }

  /** The padding of one layer. */
  public void setPadding(int layer, int padding) {
    layers.get(layer).setPadding(padding);
  }

  /** The colour behind all layers. */
  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public void setKumoFont(int layer, KumoFont kumoFont) {
    layers.get(layer).setKumoFont(kumoFont);
  }

  public void setBackground(int layer, Background background) {
    layers.get(layer).setBackground(background);
  }

  public void setColorPalette(int layer, ColorPalette colorPalette) {
    layers.get(layer).setColorPalette(colorPalette);
  }

  public void setFontScalar(int layer, FontScalar fontScalar) {
    layers.get(layer).setFontScalar(fontScalar);
  }

  public void build(int layer, List<WordFrequency> words) {
    layers.get(layer).build(words);
  }

  /** The layers drawn in order over the background colour. */
  public Bitmap getBufferedImage() {
    Bitmap image = Bitmap.createBitmap(dimension.width(), dimension.height(), Bitmap.Config.ARGB_8888);
    image.eraseColor(backgroundColor);
    Canvas canvas = new Canvas(image);
    for (WordCloud layer : layers) {
      canvas.drawBitmap(layer.getBufferedImage(), 0, 0, null);
    }
    return image;
  }
}
