// Stand-in for ACRCloud's IACRCloudListener (the ACRCloud recognition service cannot be had): the
// callbacks of a recognition that the app implements (onResult, onVolumeChanged). The stand-in
// client never recognizes, so it calls none of them.
package com.acrcloud.rec;

/** Told of a recognition's result and of the recording volume. */
public interface IACRCloudListener {
  default void onResult(ACRCloudResult result) {}

  default void onVolumeChanged(double volume) {}
}
