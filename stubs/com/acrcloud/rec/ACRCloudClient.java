// Stand-in for ACRCloud's ACRCloudClient (the ACRCloud recognition service cannot be had): the
// client cannot reach the service, so it does not initialize and no recognition starts; both calls
// answer false, under their names and the short names (v init, J start, j cancel, C release).
package com.acrcloud.rec;

/** A music recognition client. */
public class ACRCloudClient {
  public boolean initWithConfig(ACRCloudConfig config) {
    return false;
  }

  public boolean v(ACRCloudConfig config) {
    return initWithConfig(config);
  }

  public boolean startRecognize() {
    return false;
  }

  public boolean J() {
    return startRecognize();
  }

  public void cancel() {}

  public void j() {
    cancel();
  }

  public void release() {}

  public void C() {
    release();
  }
}
