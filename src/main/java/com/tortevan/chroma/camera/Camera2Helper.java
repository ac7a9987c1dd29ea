/*
 * Owns one camera device and its capture session; the private handler thread that runs their
 * callbacks is created at the first startPreview. The flow starts in the constructor, which picks
 * a preview size for the chosen lens and ratio. The renderer then hands over its SurfaceTexture
 * through setPreviewTexture, and startPreview opens the camera. onOpened then builds a session
 * that repeats preview requests into that texture. setRatio and switchCamera both recompute the
 * size: the first rebuilds an open session at once, while the second closes the device for the
 * next startPreview to reopen. Recording is separate from the session: MediaRecorder reads from a
 * surface that the renderer draws into.
 */
package com.tortevan.chroma.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.opengl.EGLContext;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Collections;

/**
 * The green-screen camera: opens the front or back camera through Android's camera2 API, shows
 * its preview on the texture of the chroma renderer, and records what the renderer draws into an
 * encoder surface with a {@link MediaRecorder}. Without a camera, opening fails through its
 * state callback and the preview stays empty.
 */
public class Camera2Helper {
    private static final String TAG = "Camera2Helper";
    /** Used when no camera tells its sizes. */
    private static final Size DEFAULT_SIZE = new Size(1280, 720);

    private final Context context;
    private final CameraManager cameraManager;
    /**
     * Created lazily by startPreview and quit by release; camera and session callbacks run on it.
     */
    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession session;
    private SurfaceTexture previewTexture;
    private Surface previewSurface;
    /**
     * Chooses which lens findCameraId looks for; the front lens by default.
     */
    private boolean frontFacing = true;
    /** 0 wide (16:9), 1 standard (4:3), 2 square. */
    private int ratio = 0;
    private Size previewSize;
    /**
     * The size and rotation handed to MediaRecorder. Width and height start as the preview size
     * and orientationHint starts at 0.
     */
    private int videoWidth, videoHeight, orientationHint;
    private MediaRecorder mediaRecorder;
    private String videoPath;
    /**
     * Volatile because the renderer reads it on every frame, from its own thread.
     */
    private volatile boolean recording = false;

    /**
     * Runs on cameraHandler when the device changes state. startPreview also calls onError
     * directly, with a null camera, to report a failure to open.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            // Opening is asynchronous, so the preview session can only be built here, once the
            // device exists.
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Log.e(TAG, "camera error " + error);
            if (camera != null) {
                camera.close();
            }
            // With the device cleared, the next startPreview opens the camera again instead of
            // reusing a dead one.
            cameraDevice = null;
        }
    };

    public Camera2Helper(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Chosen before any camera is open, from the characteristics of the lens findCameraId
        // picks.
        this.previewSize = choosePreviewSize();
        this.videoWidth = previewSize.getWidth();
        this.videoHeight = previewSize.getHeight();
    }

    /**
     * Returns the first camera whose lens faces the wanted way. With none, it falls back to the
     * first camera of any facing; it returns null only when the list is empty.
     */
    private String findCameraId() throws CameraAccessException {
        int facing = frontFacing ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        String[] ids = cameraManager.getCameraIdList();
        for (String id : ids) {
            Integer lensFacing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (lensFacing != null && lensFacing == facing) {
                return id;
            }
        }
        return ids.length > 0 ? ids[0] : null;
    }

    /** The largest size of the chosen ratio up to 1920 wide, else the default size. */
    private Size choosePreviewSize() {
        try {
            String id = cameraManager == null ? null : findCameraId();
            if (id == null) {
                return DEFAULT_SIZE;
            }
            StreamConfigurationMap map = cameraManager.getCameraCharacteristics(id)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size best = null;
            // Keeps the largest area among sizes at most 1920 wide that have exactly the ratio.
            // For 16:9 with 2560x1440, 1920x1080 and 1280x720 offered, 2560x1440 is skipped as too
            // wide and 1920x1080 wins.
            for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                if (size.getWidth() > 1920 || !matchesRatio(size)) {
                    continue;
                }
                if (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight()) {
                    best = size;
                }
            }
            return best != null ? best : DEFAULT_SIZE;
        } catch (Exception e) {
            Log.e(TAG, "no camera sizes", e);
            return DEFAULT_SIZE;
        }
    }

    private boolean matchesRatio(Size size) {
        // Ratios are compared by exact cross-multiplication. 1280x720 matches 16:9 (1280*9 =
        // 720*16 = 11520); 1366x768 does not (12294 vs 12288).
        int w = size.getWidth(), h = size.getHeight();
        switch (ratio) {
            case 1:
                return w * 3 == h * 4;
            case 2:
                return w == h;
            default:
                // Any ratio value other than 1 or 2 is treated as 16:9.
                return w * 9 == h * 16;
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    /**
     * Takes effect at the next session build, which sets the texture's buffer size from it.
     */
    public void setPreviewSize(int width, int height) {
        previewSize = new Size(width, height);
    }

    /**
     * Read only by startRecording, so changes apply to the next recording. MediaRecorder accepts a
     * hint of 0, 90, 180 or 270 degrees.
     */
    public void setVideoSize(int width, int height, int orientationHint) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.orientationHint = orientationHint;
    }

    /** Chooses the preview sizes of another ratio (0 16:9, 1 4:3, 2 1:1). */
    public void setRatio(int ratio) {
        // The same ratio returns early, so the session is not rebuilt.
        if (this.ratio == ratio) {
            return;
        }
        this.ratio = ratio;
        previewSize = choosePreviewSize();
        // With an open device the session is rebuilt at once, so the texture gets the new buffer
        // size. Otherwise the size waits until the camera is next opened.
        if (cameraDevice != null) {
            createPreviewSession();
        }
    }

    /** The texture of the renderer that shows the preview. */
    public void setPreviewTexture(SurfaceTexture texture) {
        this.previewTexture = texture;
    }

    /** Opens the camera, or restarts the preview of the open one. */
    @SuppressLint("MissingPermission")
    public void startPreview() {
        // An open device only gets a fresh session; it is not opened a second time.
        if (cameraDevice != null) {
            createPreviewSession();
            return;
        }
        if (cameraThread == null) {
            cameraThread = new HandlerThread("Camera2");
            cameraThread.start();
            cameraHandler = new Handler(cameraThread.getLooper());
        }
        try {
            String id = findCameraId();
            if (id == null) {
                // Having no camera goes down the same error path as a failed open, which leaves
                // cameraDevice null.
                stateCallback.onError(null, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE);
                return;
            }
            // Asynchronous: success arrives in onOpened on the camera thread, which then builds
            // the session.
            cameraManager.openCamera(id, stateCallback, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            Log.e(TAG, "cannot open the camera", e);
            // A missing camera permission surfaces here as SecurityException and is reported like
            // a disabled camera.
            stateCallback.onError(null, CameraDevice.StateCallback.ERROR_CAMERA_DISABLED);
        }
    }

    private void createPreviewSession() {
        // Needs both the device and the renderer's texture. If the texture comes later, a later
        // startPreview or setRatio builds the session.
        if (cameraDevice == null || previewTexture == null) {
            return;
        }
        try {
            // Each rebuild closes the previous session and releases the previous Surface, then
            // wraps the same texture in a new one.
            if (session != null) {
                session.close();
                session = null;
            }
            // The camera takes a SurfaceTexture's stream size from its default buffer size, so the
            // size must be set before the Surface is made.
            previewTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            if (previewSurface != null) {
                previewSurface.release();
            }
            previewSurface = new Surface(previewTexture);
            final Surface surface = previewSurface;
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                    // The session is stored only once configured; until then closeCamera has only
                    // the device to close.
                    session = captureSession;
                    try {
                        // A repeating request keeps frames flowing into the texture until the
                        // session closes; no per-capture callback is needed.
                        captureSession.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "preview request failed", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                    Log.e(TAG, "preview session failed");
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "preview failed", e);
        }
    }

    /** Turns to the other camera; the next startPreview opens it. */
    public void switchCamera() {
        // The new lens gets a size of its own. The camera is closed but not reopened, and the
        // camera thread stays alive for the next startPreview.
        frontFacing = !frontFacing;
        previewSize = choosePreviewSize();
        closeCamera();
    }

    /**
     * Records what the chroma renderer draws into {@code encoderSurface} (a persistent input
     * surface), in the given {@link MediaRecorder.OutputFormat}, with the microphone's sound.
     * The renderer's EGL context must exist, as only it draws into the surface.
     */
    public void startRecording(Surface encoderSurface, int outputFormat, EGLContext eglContext) {
        // Without the renderer's context or encoder surface no frames could reach the recorder, so
        // nothing is started and no path is set.
        if (eglContext == null || encoderSurface == null) {
            Log.e(TAG, "no renderer to record");
            return;
        }
        // Uses the app's own external movies folder, or internal files when external storage is
        // unavailable; neither needs a storage permission.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        // A millisecond timestamp in the name keeps each recording's file apart from earlier ones.
        videoPath = new File(dir, "chroma_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: sources, then output format, then file, encoders
            // and sizes. setInputSurface must come before prepare, and prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoSize(videoWidth, videoHeight);
            mediaRecorder.setVideoFrameRate(30);
            // Four bits per pixel, e.g. 1280x720 gives 921600 * 4 = 3,686,400 bits per second.
            mediaRecorder.setVideoEncodingBitRate(videoWidth * videoHeight * 4);
            mediaRecorder.setOrientationHint(orientationHint);
            mediaRecorder.setInputSurface(encoderSurface);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recording = true;
        } catch (Exception e) {
            Log.e(TAG, "recording failed", e);
            mediaRecorder.release();
            mediaRecorder = null;
            new File(videoPath).delete();
            videoPath = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** Stops the recording; a recording without frames leaves no file and no path. */
    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        // Cleared first, so the renderer stops drawing into the encoder before the recorder stops.
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "nothing recorded", e);
            new File(videoPath).delete();
            videoPath = null;
        }
        // Released whether or not stop succeeded; nulling it makes a repeated stopRecording a
        // no-op.
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /** The file of the last recording, or null. */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * The session is closed before the device it belongs to.
     */
    private void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    public void release() {
        // Finishes any recording, closes the camera, then quits the callback thread. quitSafely
        // lets messages that are already due run first.
        stopRecording();
        closeCamera();
        if (cameraThread != null) {
            cameraThread.quitSafely();
            cameraThread = null;
            cameraHandler = null;
        }
    }
}
