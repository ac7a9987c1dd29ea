// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): decodes
// no file and draws only the pictures and texts put into one, but keeps the values that it is given.
// A file is not decoded: a loaded file lasts one frame (a file that libpag loads always has a duration;
// its callers divide by it). Its size is a fixed nominal 720x1280, the 9:16 portrait that the editors'
// 211dp-wide preview of a portrait file keeps (211dp x 16/9 = 375dp, the design width); the files carry
// none that could be read without decoding them. So it has, nominally too, one editable image layer over
// the whole frame and one editable text layer, empty, which keep what the editors put in them; drawn,
// the file shows the replaced picture in its layer and the text across its foot.
package org.libpag;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A loaded .pag file. */
public class PAGFile extends PAGComposition {
  private final String path;
  private final Map<Integer, PAGText> texts = new HashMap<>();
  private final Map<Integer, PAGImage> images = new HashMap<>();
  private final PAGImageLayer imageLayer = new PAGImageLayer(new RectF(0, 0, WIDTH, HEIGHT));

  /** The nominal size of every loaded file, as no file is decoded. */
  static final int WIDTH = 720;
  static final int HEIGHT = 1280;

  private PAGFile(String path) {
    super(WIDTH, HEIGHT);
    this.path = path;
  }

  /** Null when the path names no file, as libpag answers. */
  public static PAGFile Load(String path) {
    return path != null && new File(path).isFile() ? new PAGFile(path) : null;
  }

  public String path() {
    return path;
  }

  /** One frame, in microseconds. */
  @Override
  public long duration() {
    return Math.round(1000000 / frameRate());
  }

  public int numTexts() {
    return 1;
  }

  public int numImages() {
    return 1;
  }

  /** A copy of the text of an editable text layer: the one last put there, else empty. */
  public PAGText getTextData(int editableTextIndex) {
    PAGText data = new PAGText();
    PAGText kept = texts.get(editableTextIndex);
    data.text = kept != null ? kept.text : "";
    return data;
  }

  public void replaceText(int editableTextIndex, PAGText text) {
    texts.put(editableTextIndex, text);
  }

  public void replaceImage(int editableImageIndex, PAGImage image) {
    images.put(editableImageIndex, image);
  }

  public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
    return editableIndex == 0 && layerType == LayerTypeImage ? new PAGLayer[]{imageLayer} : new PAGLayer[0];
  }

  @Override
  void draw(Canvas canvas) {
    PAGImage image = images.get(0);
    if (image != null) {
      canvas.drawBitmap(image.bitmap(), null, imageLayer.getBounds(), null);
    }
    PAGText text = texts.get(0);
    if (text != null && text.text != null) {
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setTextSize(HEIGHT / 20f);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(text.text, WIDTH / 2f, HEIGHT * 0.9f, paint);
    }
  }
}
