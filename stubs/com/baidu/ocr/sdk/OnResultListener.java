// Stand-in for Baidu OCR's OnResultListener (the Baidu OCR cloud cannot be had): a result or an
// error.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Receives the answer of an OCR call. */
public interface OnResultListener<T> {
  void onResult(T result);

  void onError(OCRError error);
}
