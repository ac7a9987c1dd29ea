// Stand-in for ACRCloud's ACRCloudClient (the ACRCloud recognition service cannot be had): the
// client cannot reach the service, so it does not initialize and no recognition starts; both calls
// answer false.
package com.acrcloud.rec;

/** A music recognition client. */
public class ACRCloudClient {
  public boolean initWithConfig(ACRCloudConfig config) {
    return false;
  }

  public boolean startRecognize() {
    return false;
  }

  public void cancel() {}

  public void release() {}
}
