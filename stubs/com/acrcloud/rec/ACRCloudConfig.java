// Stand-in for ACRCloud's ACRCloudConfig (the ACRCloud recognition service cannot be had): the
// settings of a client that the app sets (host, key and secret, listener, the auto host, key and
// secret, the recorder, the radio listener).
package com.acrcloud.rec;

import android.content.Context;

/** A client's settings. */
public class ACRCloudConfig {
  public Context context;
  public String host;
  public String accessKey;
  public String accessSecret;
  public String hostAuto;
  public String accessKeyAuto;
  public String accessSecretAuto;
  public IACRCloudListener acrcloudListener;
  public RecorderConfig recorderConfig = new RecorderConfig();
  public IACRCloudRadioMetadataListener acrcloudRadioMetadataListener;

  /** The recorder's settings: the audio source, whether the volume is reported. */
  public static class RecorderConfig {
    public int source;
    public boolean isVolumeCallback;
  }
}
