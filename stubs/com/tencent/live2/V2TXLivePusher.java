// Stand-in for Tencent LiteAV live push (com.tencent.live2 / liteav; the push SDK and its service
// are not served and not rebuilt): no stream can be pushed, so startPush answers an error code.
package com.tencent.live2;

import com.tencent.liteav.audio.TXAudioEffectManager;

/** A live stream pusher. */
public interface V2TXLivePusher {
  int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality);

  int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param);

  int startScreenCapture();

  int stopScreenCapture();

  int startMicrophone();

  int stopMicrophone();

  /** Returns 0 once the push runs, else an error code. */
  int startPush(String url);

  /** Stops the push; returns 0. */
  int stopPush();

  TXAudioEffectManager getAudioEffectManager();
}
