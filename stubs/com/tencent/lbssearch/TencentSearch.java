// Stand-in for the Tencent place search SDK (com.tencent.lbssearch; the search service is not
// served and not rebuilt): every search fails through the listener's onFailure.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;

/** Searches places. */
public class TencentSearch {
  /** The code of a failure to reach the service. */
  public static final int ERROR_NETWORK = -1;

  public TencentSearch(Context context, String key, String secretKey) {}

  /** Fails, on the main thread, as the service cannot be reached. */
  public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
    new Handler(Looper.getMainLooper()).post(
        () -> listener.onFailure(ERROR_NETWORK, "place search service not available", null));
  }
}
