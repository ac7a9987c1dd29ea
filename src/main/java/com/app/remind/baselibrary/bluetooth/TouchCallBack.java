/*
 * A single-method listener that FloatUpTouch calls on each touch release from an external device.
 */
package com.app.remind.baselibrary.bluetooth;

public interface TouchCallBack {

    void onTouch();

}
