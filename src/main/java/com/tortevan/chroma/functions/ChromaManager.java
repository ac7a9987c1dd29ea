/*
 * Keys a camera picture against a green screen on the GL thread of a view whose renderer is
 * another object. The four renderer methods here are called from events this class queues itself.
 * The first surfaceChanged creates the shader, an external camera texture and a background
 * texture, and hands the camera texture to the camera helper before starting its preview. Each
 * camera frame then queues a draw that latches the frame, uploads a changed background and draws
 * the keyed result. While the helper records, that frame is drawn once more into an EGL surface
 * wrapping the encoder's input surface.
 */
package com.tortevan.chroma.functions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.tortevan.chroma.camera.Camera2Helper;
import com.tortevan.chroma.render.SourceRender;

import javax.microedition.khronos.opengles.GL10;

/**
 * The green-screen renderer: shows the camera's picture on a GLSurfaceView with its green keyed
 * out and the background picture in its place; while the camera helper records, each frame is
 * also drawn into the encoder surface.
 */
public class ChromaManager implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "ChromaManager";
    /** Keys by the distance of a pixel's chroma (Cb, Cr) to the green's; soft between the two limits. */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vCam;\n"
                    + "varying vec2 vBg;\n"
                    + "uniform samplerExternalOES uCamera;\n"
                    + "uniform sampler2D uBackground;\n"
                    + "uniform float uHasBackground;\n"
                    + "vec2 chroma(vec3 c) {\n"
                    + "  return vec2(-0.1687 * c.r - 0.3313 * c.g + 0.5 * c.b, 0.5 * c.r - 0.4187 * c.g - 0.0813 * c.b);\n"
                    + "}\n"
                    + "void main() {\n"
                    + "  vec4 cam = texture2D(uCamera, vCam);\n"
                    + "  float d = distance(chroma(cam.rgb), chroma(vec3(0.0, 1.0, 0.0)));\n"
                    + "  float keep = smoothstep(0.25, 0.4, d);\n"
                    + "  vec4 bg = mix(cam, texture2D(uBackground, vBg), uHasBackground);\n"
                    + "  gl_FragColor = mix(bg, cam, keep);\n"
                    + "}\n";

    private final GLSurfaceView glSurfaceView;
    /**
     * Sets the camera texture's buffer size at setup and the size of each frame drawn for the
     * encoder.
     */
    private final Size previewSize;
    private final float[] texMatrix = new float[16];
    /**
     * Written by setBackground from another thread and read on the GL thread, hence volatile.
     */
    private volatile Bitmap background;
    /**
     * Starts true so the first frame uploads the background given to the constructor.
     */
    private volatile boolean backgroundChanged = true;
    private Camera2Helper camera;
    private SurfaceTexture cameraTexture;
    /**
     * GL object names, valid only in the view's context.
     */
    private int program, oesTexture, backgroundTexture;
    private int viewWidth, viewHeight;
    /**
     * Volatile so threads other than the GL thread see it once onSurfaceCreated stores it.
     */
    private volatile EGLContext eglContext;
    private Surface encoderSurface;
    /**
     * Made at the first frame drawn while recording, and destroyed by the first frame drawn after
     * recording stops.
     */
    private EGLSurface encoderEglSurface = EGL14.EGL_NO_SURFACE;

    public ChromaManager(Context context, GLSurfaceView glSurfaceView, Size previewSize, Bitmap background) {
        this.glSurfaceView = glSurfaceView;
        this.previewSize = previewSize;
        this.background = background;
    }

    public void bindCamera(Camera2Helper camera) {
        this.camera = camera;
    }

    /**
     * The view's renderer is the engine's (FaceUnityBaseActivity gives each camera screen a CameraRenderer), so the
     * key is set up and drawn by events on the view's GL thread, once the view's surface, and so its context, exists;
     * each frame is drawn before the engine's renderer swaps it in.
     */
    public void start() {
        glSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // GL work is queued to the view's GL thread. Setup runs only when no camera
                // texture exists, i.e. the first time or after release, while the size is updated
                // on every change.
                glSurfaceView.queueEvent(() -> {
                    if (cameraTexture == null) {
                        onSurfaceCreated(null, null);
                    }
                    onSurfaceChanged(null, width, height);
                });
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    /** The picture behind the person; null shows the camera's own picture. */
    public void setBackground(Bitmap background) {
        // The next onDrawFrame uploads it. A bitmap recycled before then is skipped, and the
        // texture keeps its previous content.
        this.background = background;
        backgroundChanged = true;
        glSurfaceView.requestRender();
    }

    /** The renderer's EGL context, once its surface exists. */
    public EGLContext getEglContext() {
        return eglContext;
    }

    /** The input surface of the video encoder, which the renderer draws into while recording. */
    public synchronized Surface getEncoderSurface() {
        // Made once and reused by later recordings; synchronized because release clears it from
        // the GL thread.
        if (encoderSurface == null) {
            try {
                encoderSurface = MediaCodec.createPersistentInputSurface();
            } catch (RuntimeException | UnsatisfiedLinkError e) {
                Log.e(TAG, "no encoder surface", e);
            }
        }
        return encoderSurface;
    }

    public void release() {
        // Queued so EGL and GL objects are freed on the thread that owns the context. The EGL
        // surface goes first, while the encoder surface it wraps still exists.
        glSurfaceView.queueEvent(() -> {
            releaseEncoderEglSurface();
            if (cameraTexture != null) {
                cameraTexture.release();
                cameraTexture = null;
            }
            synchronized (this) {
                if (encoderSurface != null) {
                    encoderSurface.release();
                    encoderSurface = null;
                }
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
        // getEglContext returns null until this runs, and startRecording refuses a null context.
        eglContext = EGL14.eglGetCurrentContext();
        program = SourceRender.createProgram(SourceRender.VERTEX_SHADER, FRAGMENT_SHADER);
        oesTexture = SourceRender.createOesTexture();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        backgroundTexture = textures[0];
        // The new texture object is empty, so the background must be uploaded again.
        backgroundChanged = true;
        cameraTexture = new SurfaceTexture(oesTexture);
        // Camera2Helper resets this buffer size to its own preview size whenever it builds a
        // session.
        cameraTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        cameraTexture.setOnFrameAvailableListener(this);
        if (camera != null) {
            camera.setPreviewTexture(cameraTexture);
            // Posted to the view's main thread after the texture is handed over, so the session
            // built in onOpened has a target.
            glSurfaceView.post(camera::startPreview);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Latches the newest camera frame into the external texture. The matrix maps the quad's
        // coordinates onto that frame's orientation and crop.
        cameraTexture.updateTexImage();
        cameraTexture.getTransformMatrix(texMatrix);
        // The bitmap is read once, so the upload and the hasBackground flag both use the same one.
        boolean changed = backgroundChanged;
        backgroundChanged = false;
        Bitmap bitmap = background;
        // Null or recycled bitmaps are not uploaded; null also sets hasBackground false, so the
        // shader ignores the texture.
        if (changed && bitmap != null && !bitmap.isRecycled()) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        draw(viewWidth, viewHeight, bitmap != null);
        // The encoder copy is drawn only while the helper records and an encoder surface exists.
        // Otherwise the encoder EGL surface is dropped, so the next recording builds a fresh one.
        if (camera != null && camera.isRecording() && encoderSurface != null) {
            drawToEncoder(bitmap != null);
        } else {
            releaseEncoderEglSurface();
        }
    }

    private void draw(int width, int height, boolean hasBackground) {
        // The viewport follows the target: the view's size here, the preview size for the encoder.
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        // The camera goes on unit 0 as an external texture and the background on unit 1 as 2D; the
        // sampler uniforms name those units.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uCamera"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, backgroundTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uBackground"), 1);
        // At 0 the shader mixes the camera pixel with itself, so keyed areas still show the
        // camera.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uHasBackground"), hasBackground ? 1f : 0f);
        // The shader measures each pixel's distance from pure green's chroma (-0.331, -0.419).
        // Grey, with chroma (0, 0), lies about 0.53 away and is kept whole. Under 0.25 the
        // background replaces the pixel, and between 0.25 and 0.4 the two are blended.
        SourceRender.drawQuad(program, texMatrix, false);
    }

    /** Draws the frame once more into the encoder surface, then goes back to the view's surface. */
    private void drawToEncoder(boolean hasBackground) {
        // Saves the view's current draw and read surfaces so they can be made current again after
        // the encoder frame.
        EGLDisplay display = EGL14.eglGetCurrentDisplay();
        EGLSurface drawSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
        EGLSurface readSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_READ);
        if (encoderEglSurface == EGL14.EGL_NO_SURFACE) {
            int[] configId = new int[1];
            // The encoder surface uses the config of the view's context, found by its config ID,
            // since EGL needs a surface compatible with the context it is made current with.
            EGL14.eglQueryContext(display, eglContext, EGL14.EGL_CONFIG_ID, configId, 0);
            int[] attributes = {EGL14.EGL_CONFIG_ID, configId[0], EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
            encoderEglSurface = EGL14.eglCreateWindowSurface(display, configs[0], encoderSurface,
                    new int[]{EGL14.EGL_NONE}, 0);
        }
        EGL14.eglMakeCurrent(display, encoderEglSurface, encoderEglSurface, eglContext);
        draw(previewSize.getWidth(), previewSize.getHeight(), hasBackground);
        // Stamps the encoder frame with the camera frame's timestamp, in nanoseconds, so the
        // recording keeps the camera's timing.
        EGLExt.eglPresentationTimeANDROID(display, encoderEglSurface, cameraTexture.getTimestamp());
        EGL14.eglSwapBuffers(display, encoderEglSurface);
        // Puts the view's surfaces back, so drawing on this thread continues on the view's own
        // surface.
        EGL14.eglMakeCurrent(display, drawSurface, readSurface, eglContext);
    }

    private void releaseEncoderEglSurface() {
        if (encoderEglSurface != EGL14.EGL_NO_SURFACE) {
            // Uses the current display, so it must run on the GL thread while the context is
            // current.
            EGL14.eglDestroySurface(EGL14.eglGetCurrentDisplay(), encoderEglSurface);
            encoderEglSurface = EGL14.EGL_NO_SURFACE;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The draw is queued to the GL thread and skipped once release has cleared the texture;
        // requestRender then asks the view for a new frame as well.
        glSurfaceView.queueEvent(() -> {
            if (cameraTexture != null) {
                onDrawFrame(null);
            }
        });
        glSurfaceView.requestRender();
    }
}
