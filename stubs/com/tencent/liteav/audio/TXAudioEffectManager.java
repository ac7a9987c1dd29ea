// Stand-in for Tencent LiteAV live push (com.tencent.live2 / liteav; the push SDK and its service
// are not served and not rebuilt): no stream can be pushed, so startPush answers an error code.
package com.tencent.liteav.audio;

/** Plays music into the pushed stream: with no stream, nothing plays. */
public class TXAudioEffectManager {
  /** A music track to play. */
  public static class AudioMusicParam {
    public int id;
    public String path;
    public boolean publish;

    public AudioMusicParam(int id, String path) {
      this.id = id;
      this.path = path;
    }
  }

  public boolean startPlayMusic(AudioMusicParam param) {
    return false;
  }
}
