// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): loads
// nothing and draws nothing visible, but keeps the values that it is given.
// A file is not decoded: a loaded file has no layers, texts or images of its own, and lasts one
// frame (a file that libpag loads always has a duration; its callers divide by it). Its size is a fixed
// nominal 720x1280, the 9:16 portrait that the editors' 211dp-wide preview of a portrait file keeps
// (211dp x 16/9 = 375dp, the design width); the files carry none that could be read without decoding them.
package org.libpag;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A loaded .pag file. */
public class PAGFile extends PAGComposition {
  private final String path;
  private final Map<Integer, PAGText> texts = new HashMap<>();
  private final Map<Integer, PAGImage> images = new HashMap<>();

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
    return 0;
  }

  public int numImages() {
    return 0;
  }

  /** The text of an editable text layer: null, as the file has none that were decoded. */
  public PAGText getTextData(int editableTextIndex) {
    return null;
  }

  public void replaceText(int editableTextIndex, PAGText text) {
    texts.put(editableTextIndex, text);
  }

  public void replaceImage(int editableImageIndex, PAGImage image) {
    images.put(editableImageIndex, image);
  }

  public PAGLayer[] getLayersByEditableIndex(int editableIndex, int layerType) {
    return new PAGLayer[0];
  }
}
