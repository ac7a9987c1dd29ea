// Stand-in for the Tencent place search SDK (com.tencent.lbssearch; the search service is not
// served and not rebuilt): every search fails through the listener's onFailure.
package com.tencent.lbssearch;

/** Receives a search's answer or failure. */
public interface HttpResponseListener<T> {
  void onSuccess(int code, T response);

  void onFailure(int code, String msg, Throwable throwable);
}
