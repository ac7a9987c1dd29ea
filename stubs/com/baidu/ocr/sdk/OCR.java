// Stand-in for Baidu OCR's OCR (the Baidu OCR cloud and its licence server cannot be had): the
// licence check that grants the access token always refuses, through the listener's onError.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

/** The OCR service. */
public class OCR {
  /** The error code of a refused licence. */
  public static final int LICENSE_REFUSED = 283502;

  private static OCR instance;

  public static synchronized OCR getInstance(Context context) {
    if (instance == null) {
      instance = new OCR();
    }
    return instance;
  }

  /** Asks for an access token with the licence file: refused, as no licence server is there. */
  public void initAccessToken(
      OnResultListener<AccessToken> listener, String licenseFile, Context context) {
    listener.onError(new OCRError(LICENSE_REFUSED, "OCR licence refused: service not available"));
  }

  /** Reads the text of a picture: refused, as no access token is ever granted. */
  public void recognizeGeneralBasic(
      GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
    listener.onError(new OCRError(LICENSE_REFUSED, "OCR licence refused: service not available"));
  }
}
