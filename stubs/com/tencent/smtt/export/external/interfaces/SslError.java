// Stand-in for Tencent X5's SslError (the X5 browser core is not served): Android's SslError
// under X5's name.
package com.tencent.smtt.export.external.interfaces;

/** A certificate error of a page load. */
public interface SslError {
  int getPrimaryError();

  String getUrl();

  android.net.http.SslCertificate getCertificate();
}
