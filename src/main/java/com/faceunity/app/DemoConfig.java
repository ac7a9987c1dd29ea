package com.faceunity.app;

import android.os.Build;

/** Settings of the beauty camera: the AI face model, the device's performance level and name. */
public class DemoConfig {
    /** The face-processor model bundle, under the app's assets. */
    public static final String BUNDLE_AI_FACE = "model" + java.io.File.separator + "ai_face_processor.bundle";
    /** 1 for low-end devices, 2 for mid-range and above; higher levels switch light modes by face confidence. */
    public static int DEVICE_LEVEL = Runtime.getRuntime().availableProcessors() >= 8 ? 2 : 1;
    public static final String DEVICE_NAME = Build.DEVICE == null ? "" : Build.DEVICE;
}
