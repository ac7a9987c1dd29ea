// Stand-in for the Baidu cloud SDK's BLog (the Baidu cloud services cannot be had): the SDK is not
// here, so there is no SDK log to switch on.
package com.baidubce.util;

/** The SDK's log switch. */
public class BLog {
  public static void enableLog() {}
}
