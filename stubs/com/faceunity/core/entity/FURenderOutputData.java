// Stand-in for the FaceUnity core SDK (com.faceunity.core; the native beauty engine and its licence
// server are not served and not rebuilt): keeps what it is given and renders nothing.
package com.faceunity.core.entity;

/** A frame coming out of the engine and its texture. */
public class FURenderOutputData {
  private final FUTexture texture;

  public FURenderOutputData(FUTexture texture) {
    this.texture = texture;
  }

  public FUTexture getTexture() {
    return texture;
  }

  /** A GL texture: its id, width and height. */
  public static class FUTexture {
    private final int texId;
    private final int width;
    private final int height;

    public FUTexture(int texId, int width, int height) {
      this.texId = texId;
      this.width = width;
      this.height = height;
    }

    public int getTexId() {
      return texId;
    }

    public int getWidth() {
      return width;
    }

    public int getHeight() {
      return height;
    }
  }
}
