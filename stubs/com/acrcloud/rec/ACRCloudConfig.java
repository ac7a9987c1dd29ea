// Stand-in for ACRCloud's ACRCloudConfig (the ACRCloud recognition service cannot be had): the
// settings of a client, under their names and the short names that the app sets (a host, b/c key
// and secret, d listener, g/h/i the auto host, key and secret, l the recorder, n the radio
// listener).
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

  public String a;
  public String b;
  public String c;
  public IACRCloudListener d;
  public String g;
  public String h;
  public String i;
  public RecorderConfig l = recorderConfig;
  public IACRCloudRadioMetadataListener n;

  /** The recorder's settings: h the audio source, f whether the volume is reported. */
  public static class RecorderConfig {
    public int h;
    public boolean f;
  }
}
