// Stand-in for ACRCloud's IACRCloudRadioMetadataListener (the ACRCloud recognition service cannot
// be had): the radio metadata callback that the app implements (onRadioMetadataResult). The
// stand-in client does not call it.
package com.acrcloud.rec;

/** Told of radio metadata. */
public interface IACRCloudRadioMetadataListener {
  default void onRadioMetadataResult(String result) {}
}
