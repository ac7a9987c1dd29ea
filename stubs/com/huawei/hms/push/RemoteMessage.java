// Stand-in for Huawei HMS push's RemoteMessage (the HMS push service cannot be had): a message's
// data.
package com.huawei.hms.push;

/** A pushed message. */
public class RemoteMessage {
  private final String data;

  public RemoteMessage(String data) {
    this.data = data;
  }

  public String getData() {
    return data;
  }
}
