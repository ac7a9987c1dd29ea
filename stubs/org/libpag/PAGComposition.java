// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
package org.libpag;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/** A composition of layers, of a given size. */
public class PAGComposition extends PAGLayer {
  private final int width;
  private final int height;
  private final List<PAGLayer> layers = new ArrayList<>();

  PAGComposition(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static PAGComposition Make(int width, int height) {
    return new PAGComposition(width, height);
  }

  public int width() {
    return width;
  }

  public int height() {
    return height;
  }

  /** In microseconds: the longest child's, as nothing is decoded. */
  public long duration() {
    long duration = 0;
    for (PAGLayer layer : layers) {
      if (layer instanceof PAGComposition) {
        duration = Math.max(duration, ((PAGComposition) layer).duration());
      }
    }
    return duration;
  }

  public float frameRate() {
    return 30;
  }

  public void addLayer(PAGLayer layer) {
    layers.add(layer);
  }

  public int numChildren() {
    return layers.size();
  }

  public PAGLayer getLayerAt(int index) {
    return index >= 0 && index < layers.size() ? layers.get(index) : null;
  }

  /** Draws its files, first added undermost, at their own size. */
  void draw(Canvas canvas) {
    for (PAGLayer layer : layers) {
      if (layer instanceof PAGComposition) {
        ((PAGComposition) layer).draw(canvas);
      }
    }
  }
}
