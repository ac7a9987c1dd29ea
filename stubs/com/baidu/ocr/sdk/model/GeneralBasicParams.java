// Stand-in for Baidu OCR's GeneralBasicParams (the Baidu OCR cloud cannot be had): what a general
// text recognition is asked with.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The picture to read and whether its direction is to be detected. */
public class GeneralBasicParams {
  private boolean detectDirection;
  private File imageFile;

  public void setDetectDirection(boolean detectDirection) {
    this.detectDirection = detectDirection;
  }

  public void setImageFile(File imageFile) {
    this.imageFile = imageFile;
  }
}
