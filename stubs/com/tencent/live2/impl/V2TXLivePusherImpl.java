// Stand-in for Tencent LiteAV live push (com.tencent.live2 / liteav; the push SDK and its service
// are not served and not rebuilt): no stream can be pushed, so startPush answers an error code.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;

/** The pusher: keeps its settings; the push fails with V2TXLIVE_ERROR_FAILED (-1). */
public class V2TXLivePusherImpl implements V2TXLivePusher {
  public static final int V2TXLIVE_ERROR_FAILED = -1;

  private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
  private V2TXLiveDef.V2TXLiveAudioQuality audioQuality;
  private V2TXLiveDef.V2TXLiveVideoEncoderParam videoParam;

  public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {}

  @Override
  public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
    audioQuality = quality;
    return 0;
  }

  @Override
  public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
    videoParam = param;
    return 0;
  }

  @Override
  public int startScreenCapture() {
    return V2TXLIVE_ERROR_FAILED;
  }

  @Override
  public int stopScreenCapture() {
    return 0;
  }

  @Override
  public int startMicrophone() {
    return V2TXLIVE_ERROR_FAILED;
  }

  @Override
  public int stopMicrophone() {
    return 0;
  }

  @Override
  public int startPush(String url) {
    return V2TXLIVE_ERROR_FAILED;
  }

  @Override
  public int stopPush() {
    return 0;
  }

  @Override
  public TXAudioEffectManager getAudioEffectManager() {
    return audioEffectManager;
  }
}
