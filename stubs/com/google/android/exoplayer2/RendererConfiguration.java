// Replacement for ExoPlayer 2 (not served): a renderer's configuration (plain).
package com.google.android.exoplayer2;

/** How a renderer is set up. */
public final class RendererConfiguration {
  public static final RendererConfiguration DEFAULT = new RendererConfiguration();
}
