// Replacement for ExoPlayer 2 (not served): the default data source factory (plain; Android's
// MediaPlayer reads files and http streams itself).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Reads files, content and http URIs. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
  public DefaultDataSourceFactory(Context context, String userAgent) {}
}
