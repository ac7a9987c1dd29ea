// Stand-in for Baidu OCR's AccessToken (the Baidu OCR cloud cannot be had): the token that the
// service would grant; the stand-in never grants one.
package com.baidu.ocr.sdk.model;

/** A granted access token. */
public class AccessToken {
  private final String accessToken;

  public AccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public String getAccessToken() {
    return accessToken;
  }
}
