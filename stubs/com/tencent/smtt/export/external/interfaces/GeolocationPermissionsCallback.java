// Stand-in for Tencent X5's GeolocationPermissionsCallback (the X5 browser core is not served):
// hands the answer to Android's GeolocationPermissions.Callback.
package com.tencent.smtt.export.external.interfaces;

/** The answer to a page's location request. */
public interface GeolocationPermissionsCallback {
  void invoke(String origin, boolean allow, boolean retain);
}
