// Stand-in for Tencent X5's SslErrorHandler (the X5 browser core is not served): hands the answer
// to Android's SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

/** Goes on with or cancels a load that met a certificate error. */
public interface SslErrorHandler {
  void proceed();

  void cancel();
}
