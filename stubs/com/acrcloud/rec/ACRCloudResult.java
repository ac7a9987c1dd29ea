// Stand-in for ACRCloud's ACRCloudResult (the ACRCloud recognition service cannot be had): the JSON
// text of a recognition.
package com.acrcloud.rec;

/** A recognition's answer. */
public class ACRCloudResult {
  private final String result;

  public ACRCloudResult(String result) {
    this.result = result;
  }

  public String getResult() {
    return result;
  }

  @Override
  public String toString() {
    return result;
  }
}
