// Stand-in for HBRecorder's HBRecorderCodecInfo (the screen recorder library is not served): the
// device's encoders, read from Android's MediaCodecList.
package com.hbisoft.hbrecorder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the device's encoders support. */
public class HBRecorderCodecInfo {
  private final MediaCodecInfo[] codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();

  private MediaCodecInfo encoder(String mimeType) {
    for (MediaCodecInfo codec : codecs) {
      if (codec.isEncoder()) {
        for (String type : codec.getSupportedTypes()) {
          if (type.equalsIgnoreCase(mimeType)) {
            return codec;
          }
        }
      }
    }
    return null;
  }

  private MediaCodecInfo.VideoCapabilities video(String mimeType) {
    MediaCodecInfo codec = encoder(mimeType);
    return codec == null ? null : codec.getCapabilitiesForType(mimeType).getVideoCapabilities();
  }

  /** Whether an encoder takes the mime type. */
  public boolean isMimeTypeSupported(String mimeType) {
    return encoder(mimeType) != null;
  }

  /** The name of the first encoder of the mime type. */
  public String getDefaultVideoEncoderName(String mimeType) {
    MediaCodecInfo codec = encoder(mimeType);
    return codec == null ? "" : codec.getName();
  }

  /** The highest video bitrate. */
  public int getMaxSupportedBitrate(String mimeType) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video == null ? 0 : video.getBitrateRange().getUpper();
  }

  /** The highest frame rate at a size. */
  public double getMaxSupportedFrameRate(int width, int height, String mimeType) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video == null || !video.isSizeSupported(width, height)
        ? 0 : video.getSupportedFrameRatesFor(width, height).getUpper();
  }

  /** Whether a size and frame rate are supported. */
  public boolean isSizeAndFramerateSupported(int width, int height, int frameRate, String mimeType, int orientation) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video != null && video.areSizeAndRateSupported(width, height, frameRate);
  }

  /** Whether a size is supported. */
  public boolean isSizeSupported(int width, int height, String mimeType) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video != null && video.isSizeSupported(width, height);
  }

  private Map<String, String> encoders(String prefix) {
    Map<String, String> types = new HashMap<>();
    for (MediaCodecInfo codec : codecs) {
      if (codec.isEncoder()) {
        for (String type : codec.getSupportedTypes()) {
          if (type.startsWith(prefix)) {
            types.put(codec.getName(), type);
          }
        }
      }
    }
    return types;
  }

  /** The video encoders and their mime types. */
  public Map<String, String> getSupportedVideoMimeTypes() {
    return encoders("video/");
  }

  /** The audio encoders and their mime types. */
  public Map<String, String> getSupportedAudioMimeTypes() {
    return encoders("audio/");
  }

  /** The output formats that the recorder writes. */
  public List<String> getSupportedVideoFormats() {
    List<String> formats = new ArrayList<>();
    formats.add("DEFAULT");
    formats.add("MPEG_4");
    formats.add("THREE_GPP");
    formats.add("WEBM");
    return formats;
  }

  /** The default output format. */
  public String getDefaultVideoFormat() {
    return "DEFAULT";
  }
}
