// Stand-in for Tencent LiteAV live push (com.tencent.live2 / liteav; the push SDK and its service
// are not served and not rebuilt): no stream can be pushed, so startPush answers an error code.
package com.tencent.live2;

/** The push's types. */
public class V2TXLiveDef {
  /** RTMP or RTC. */
  public enum V2TXLiveMode { TXLiveMode_RTMP, TXLiveMode_RTC }

  public enum V2TXLiveAudioQuality {
    V2TXLiveAudioQualitySpeech, V2TXLiveAudioQualityDefault, V2TXLiveAudioQualityMusic
  }

  public enum V2TXLiveVideoResolution {
    V2TXLiveVideoResolution960x540, V2TXLiveVideoResolution1280x720, V2TXLiveVideoResolution1920x1080
  }

  /** The video encoder's settings. */
  public static class V2TXLiveVideoEncoderParam {
    public V2TXLiveVideoResolution videoResolution;
    public int videoFps = 15;

    public V2TXLiveVideoEncoderParam(V2TXLiveVideoResolution resolution) {
      videoResolution = resolution;
    }
  }
}
