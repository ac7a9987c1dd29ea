// Replacement for kumo's WordFrequency (the Android flavour of the kumo word-cloud library is not
// served): a word and how often it occurs.
package com.kennycason.kumo;

/** A word and its frequency. */
public class WordFrequency {
  private final String word;
  private final int frequency;

  public WordFrequency(String word, int frequency) {
    this.word = word;
    this.frequency = frequency;
  }

  public String getWord() {
    return word;
  }

  /** The frequency. */
  public int getFrequency() {
    return frequency;
  }
}
