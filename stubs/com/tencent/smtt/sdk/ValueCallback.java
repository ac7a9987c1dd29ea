// Stand-in for Tencent X5's ValueCallback (the X5 browser core is not served): Android's
// ValueCallback under X5's name.
package com.tencent.smtt.sdk;

/** Receives a value that the page hands back. */
public interface ValueCallback<T> {
  void onReceiveValue(T value);
}
