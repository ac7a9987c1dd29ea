// Stand-in for Baidu OCR's OCRError (the Baidu OCR cloud cannot be had): a failed OCR call.
package com.baidu.ocr.sdk.exception;

/** Why an OCR call failed. */
public class OCRError extends Exception {
  private final int errorCode;

  public OCRError(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
