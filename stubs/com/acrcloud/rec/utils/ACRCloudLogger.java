// Stand-in for ACRCloud's ACRCloudLogger (the ACRCloud SDK cannot be had): the SDK is not here, so
// there is no SDK log to switch on (setLog).
package com.acrcloud.rec.utils;

/** The SDK's log switch. */
public class ACRCloudLogger {
  public static void setLog(boolean on) {}
}
