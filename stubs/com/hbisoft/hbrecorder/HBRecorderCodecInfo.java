// Stand-in for HBRecorder's HBRecorderCodecInfo (the screen recorder library is not served): the
// device's encoders, read from Android's MediaCodecList, under the short names that the app calls.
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
  public boolean q(String mimeType) {
    return encoder(mimeType) != null;
  }

  /** The name of the first encoder of the mime type. */
  public String f(String mimeType) {
    MediaCodecInfo codec = encoder(mimeType);
    return codec == null ? "" : codec.getName();
  }

  /** The highest video bitrate. */
  public int h(String mimeType) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video == null ? 0 : video.getBitrateRange().getUpper();
  }

  /** The highest frame rate at a size. */
  public double i(int width, int height, String mimeType) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video == null || !video.isSizeSupported(width, height)
        ? 0 : video.getSupportedFrameRatesFor(width, height).getUpper();
  }

  /** Whether a size and frame rate are supported. */
  public boolean r(int width, int height, int frameRate, String mimeType, int orientation) {
    MediaCodecInfo.VideoCapabilities video = video(mimeType);
    return video != null && video.areSizeAndRateSupported(width, height, frameRate);
  }

  /** Whether a size is supported. */
  public boolean s(int width, int height, String mimeType) {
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
  public Map<String, String> p() {
    return encoders("video/");
  }

  /** The audio encoders and their mime types. */
  public Map<String, String> n() {
    return encoders("audio/");
  }

  /** The output formats that the recorder writes. */
  public List<String> o() {
    List<String> formats = new ArrayList<>();
    formats.add("DEFAULT");
    formats.add("MPEG_4");
    formats.add("THREE_GPP");
    formats.add("WEBM");
    return formats;
  }

  /** The default output format. */
  public String g() {
    return "DEFAULT";
  }
}
