// Stand-in for the Tencent navigation SDK (com.tencent.navix; the navigation engine, its map and
// its route service are not served and not rebuilt): route planning fails through its callback, so
// no navigation starts; the views show nothing.
package com.tencent.navix.tts;

import com.tencent.navix.tts.api.TTSPlayer;

/** The default prompt speaker: with no navigation there is nothing to speak. */
public class DefaultTTSPlayer implements TTSPlayer {
  @Override
  public void stop() {}
}
