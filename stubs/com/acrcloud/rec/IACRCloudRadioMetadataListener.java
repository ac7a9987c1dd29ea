// Stand-in for ACRCloud's IACRCloudRadioMetadataListener (the ACRCloud recognition service cannot
// be had): the radio metadata callback, under the names that the app implements
// (onRadioMetadataResult/n). The stand-in client calls neither.
package com.acrcloud.rec;

/** Told of radio metadata. */
public interface IACRCloudRadioMetadataListener {
  default void onRadioMetadataResult(String result) {}

  default void n(String result) {}
}
