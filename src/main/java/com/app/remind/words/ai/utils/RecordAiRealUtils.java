package com.app.remind.words.ai.utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;

import com.app.remind.words.ai.RecordVideoRealActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Camera and microphone of the plain recorder: opens the camera at the recording size with its
 * preview on the screen's surface and its frames to the screen, and starts the "asr" recognizer
 * with its audio handed on, which the screen feeds to the audio encoder.
 */
public class RecordAiRealUtils {
    private static final String TAG = "RecordAiRealUtils";
    public static int videoWidth = 1280;
    public static int videoHeight = 720;

    private final RecordVideoRealActivity activity;
    private final Context context;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera camera;

    public RecordAiRealUtils(RecordVideoRealActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** Recognizer parameters: continuous recognition, and the recorded audio handed on when asked. */
    static String asrParams(boolean acceptAudioData) {
        try {
            return new JSONObject()
                    .put("accept-audio-data", acceptAudioData)
                    .put("accept-audio-volume", false)
                    .put("vad.endpoint-timeout", 0)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** Opens the camera of the current facing (the default one when there is none), or returns null. */
    public Camera openCamera() {
        int id = findCamera(cameraFacing);
        try {
            camera = id < 0 ? Camera.open() : Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the camera", e);
            camera = null;
            return null;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(videoWidth, videoHeight);
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            videoWidth = size.width;
            videoHeight = size.height;
        }
        return camera;
    }

    public void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(activity.surfaceHolder);
            camera.setPreviewCallback(activity);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    public void startAudioRecord() {
        activity.asrManager.send("asr.start", asrParams(true), null, 0, 0);
    }

    public void stopRecord() {
        activity.asrManager.send("asr.stop", "{}", null, 0, 0);
    }

    public void switchCamera() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        releaseCamera();
        activity.camera = openCamera();
        startPreview();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }
}
