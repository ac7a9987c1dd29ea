// Stand-in for Baidu OCR's WordSimple (the Baidu OCR cloud cannot be had): one recognised line.
package com.baidu.ocr.sdk.model;

/** The text of one recognised line. */
public class WordSimple {
  private final String words;

  public WordSimple(String words) {
    this.words = words;
  }

  public String getWords() {
    return words;
  }
}
