// Stand-in for the Tencent location SDK (com.tencent.map.geolocation; the location service is not
// served and not rebuilt): no fix can be had, so each request answers an error through the listener.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

/** Requests location fixes. */
public class TencentLocationManager {
  private static final TencentLocationManager INSTANCE = new TencentLocationManager();

  /** The location that comes with a failure: no place. */
  private static final TencentLocation NO_LOCATION = new TencentLocation() {
    @Override public double getLatitude() { return 0; }
    @Override public double getLongitude() { return 0; }
    @Override public String getCity() { return null; }
  };

  public static TencentLocationManager getInstance(Context context, Pair<String, String> keyAndSecret) {
    return INSTANCE;
  }

  /** Answers once, on the looper, with ERROR_NETWORK. Returns 0: the request was taken. */
  public int requestLocationUpdates(
      TencentLocationRequest request, TencentLocationListener listener, Looper looper, long delay) {
    return requestSingleLocationFresh(listener, looper);
  }

  public int requestSingleLocationFresh(TencentLocationListener listener, Looper looper) {
    new Handler(looper).post(() -> listener.onLocationChanged(
        NO_LOCATION, TencentLocation.ERROR_NETWORK, "location service not available"));
    return 0;
  }

  public void removeUpdates(TencentLocationListener listener) {}
}
