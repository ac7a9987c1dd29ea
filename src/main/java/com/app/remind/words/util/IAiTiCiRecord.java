/*
 * Contract for a recorder given a Camera and preview size, run by start, pause, resume and stop,
 * returning JSONArray data.
 */
package com.app.remind.words.util;

import android.hardware.Camera;

import org.json.JSONArray;

public interface IAiTiCiRecord {
    public void startRecord();
    public void pauseRecord();
    public void resumeRecord();
    public JSONArray getRecordData();
    public String getTime();
    public void setCamera(Camera camera, int previewWidth, int previewHeight);
    public void stopRecord();
}
