// Stand-in for Tencent X5's WebResourceError (the X5 browser core is not served): Android's error
// under X5's name.
package com.tencent.smtt.export.external.interfaces;

/** An error of a request. */
public interface WebResourceError {
  int getErrorCode();

  CharSequence getDescription();
}
