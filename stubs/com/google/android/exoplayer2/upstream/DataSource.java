// Replacement for ExoPlayer 2 (not served): where media bytes come from (plain).
package com.google.android.exoplayer2.upstream;

/** A source of media data. */
public interface DataSource {
  /** Makes data sources. */
  interface Factory {}
}
