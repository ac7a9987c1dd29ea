// Stand-in for Tencent X5's IX5WebChromeClient (the X5 browser core is not served): only its
// CustomViewCallback, which hands on to Android's.
package com.tencent.smtt.export.external.interfaces;

/** The chrome client's types. */
public interface IX5WebChromeClient {
  /** Told when the full-screen custom view is hidden. */
  interface CustomViewCallback {
    void onCustomViewHidden();
  }
}
