// Stand-in for Baidu OCR's GeneralResult (the Baidu OCR cloud cannot be had): the lines that a
// general text recognition read; the stand-in never reads any.
package com.baidu.ocr.sdk.model;

import java.util.ArrayList;
import java.util.List;

/** The recognised lines, top to bottom. */
public class GeneralResult {
  private final List<WordSimple> wordList = new ArrayList<>();

  public List<WordSimple> getWordList() {
    return wordList;
  }
}
