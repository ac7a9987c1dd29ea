package com.beauty.camera.renderer;

/**
 * Sizes shared by the camera screens: the camera preview size that is asked for, the default
 * recording size and the tallest recording height.
 */
public class BaseCameraRenderer {
    public static final int PREVIEW_WIDTH = 1920;
    public static final int PREVIEW_HEIGHT = 1080;
    public static final int DEFAULT_WIDTH = 1280;
    public static final int DEFAULT_HEIGHT = 720;
    /** The tallest recording height; taller surfaces are scaled down to it. */
    public static final int MAX_RECORD_HEIGHT = 1920;
}
