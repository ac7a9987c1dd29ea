// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the location service is not
// served and not rebuilt): no fix can be had, so each request answers an error through the listener.
package com.tencent.map.geolocation;

/** What a location request asks for. */
public class TencentLocationRequest {
  private long interval = 10000;
  private int requestLevel;
  private boolean allowGPS = true;

  public static TencentLocationRequest create() {
    return new TencentLocationRequest();
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public long getInterval() {
    return interval;
  }

  public void setRequestLevel(int requestLevel) {
    this.requestLevel = requestLevel;
  }

  public int getRequestLevel() {
    return requestLevel;
  }

  public void setAllowGPS(boolean allowGPS) {
    this.allowGPS = allowGPS;
  }

  public boolean isAllowGPS() {
    return allowGPS;
  }
}
