/*
 * Streams the camera preview through a SurfaceTexture into an external OES texture and draws it
 * over the whole surface on the render thread. onCreate builds the program and texture, gives the
 * SurfaceTexture to the camera and starts the preview. Each new frame calls onFrameAvailable,
 * which asks the render thread for a draw, and onDraw then latches that frame and paints it.
 * setSize or onSizeChanged supply the viewport size, and the static helpers use no instance state.
 */
package com.tortevan.chroma.render;

import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tortevan.chroma.camera.Camera2Helper;
import com.tortevan.chroma.egl.RenderThread;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the camera's preview onto a surface, on its render thread: the camera writes into an
 * external (OES) texture, which is drawn over the whole surface, mirrored when asked. Also holds
 * the GL helpers that the chroma renderer shares.
 */
public class SourceRender implements RenderThread.Renderer, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Public, so other programs can pair it with their own fragment shader. vCam goes through the
     * SurfaceTexture's transform. vBg skips the transform and turns y over, so (0.2, 0.25) gives
     * vBg (0.2, 0.75).
     */
    public static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vCam;\n"
                    + "varying vec2 vBg;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vCam = (uTexMatrix * aTexCoord).xy;\n"
                    + "  vBg = vec2(aTexCoord.x, 1.0 - aTexCoord.y);\n"
                    + "}\n";
    /**
     * The extension line must come before any other statement, and only a samplerExternalOES can
     * read a GL_TEXTURE_EXTERNAL_OES texture.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vCam;\n"
                    + "varying vec2 vBg;\n"
                    + "uniform samplerExternalOES uCamera;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uCamera, vCam);\n"
                    + "}\n";
    /**
     * Clip-space corners in triangle-strip order, two floats each: bottom-left, bottom-right,
     * top-left, top-right.
     */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * TEX with s swapped at each vertex, so the left corners sample s = 1 and the picture flips
     * left to right.
     */
    private static final float[] TEX_MIRRORED = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};

    private final boolean mirrored;
    private final Surface surface;
    /**
     * Refilled on every draw, because the transform belongs to whichever frame was last latched.
     */
    private final float[] texMatrix = new float[16];
    private Camera2Helper camera;
    private RenderThread renderThread;
    private SurfaceTexture cameraTexture;
    private int program, oesTexture;
    /**
     * Both stay 0 until setSize or onSizeChanged runs, and a 0 x 0 viewport draws nothing.
     */
    private int width, height;

    public SourceRender(Resources resources, boolean mirrored, Surface surface) {
        this.mirrored = mirrored;
        this.surface = surface;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setCamera(Camera2Helper camera) {
        this.camera = camera;
    }

    public void setRenderThread(RenderThread renderThread) {
        this.renderThread = renderThread;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public void onCreate() {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        oesTexture = createOesTexture();
        // Wraps the texture name made just above, so that texture must exist first.
        cameraTexture = new SurfaceTexture(oesTexture);
        // Set before the preview starts, so the very first camera frame already triggers a draw.
        cameraTexture.setOnFrameAvailableListener(this);
        if (camera != null) {
            camera.setPreviewTexture(cameraTexture);
            // Posted so that startPreview runs on the main thread rather than the render thread.
            // With no camera, the texture exists but nothing feeds it.
            new Handler(Looper.getMainLooper()).post(camera::startPreview);
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        setSize(width, height);
    }

    @Override
    public void onDraw() {
        // Latches the newest frame into oesTexture, and only then is its transform read.
        cameraTexture.updateTexImage();
        cameraTexture.getTransformMatrix(texMatrix);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, oesTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uCamera"), 0);
        // drawQuad sets uTexMatrix on the program in use, so glUseProgram has to come before it.
        drawQuad(program, texMatrix, mirrored);
    }

    @Override
    public void onRelease() {
        // Nulled so that a second onRelease skips it. The GL deletes that follow need the render
        // thread's context current.
        if (cameraTexture != null) {
            cameraTexture.release();
            cameraTexture = null;
        }
        GLES20.glDeleteTextures(1, new int[]{oesTexture}, 0);
        GLES20.glDeleteProgram(program);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // No GL work happens here, because this callback can run off the render thread. Frames
        // that arrive before setRenderThread do not request a draw.
        if (renderThread != null) {
            renderThread.requestRender();
        }
    }

    private static FloatBuffer buffer(float[] values) {
        // GL reads vertex data from native memory, hence a direct buffer in native byte order at 4
        // bytes per float. position(0) makes GL start reading at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Draws the full-surface quad with the program's aPosition, aTexCoord and uTexMatrix. */
    public static void drawQuad(int program, float[] texMatrix, boolean mirrored) {
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(position);
        // Two tightly packed floats per vertex. aPosition is a vec4, so z and w take their
        // defaults of 0 and 1.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, buffer(QUAD));
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, buffer(mirrored ? TEX_MIRRORED : TEX));
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // Turned off again so that the next program drawn does not inherit these arrays.
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    public static int createOesTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        // No mipmap filter and clamp-to-edge wrapping, because external textures support neither
        // mipmaps nor repeat.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    public static int createProgram(String vertexShader, String fragmentShader) {
        int program = GLES20.glCreateProgram();
        int vertex = 0, fragment = 0;
        try {
            vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
            fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
            GLES20.glAttachShader(program, vertex);
            GLES20.glAttachShader(program, fragment);
            GLES20.glLinkProgram(program);
        } finally {
            // Deleting a shader that is still attached only marks it, so the linked program keeps
            // working. If a compile threw, the 0 left here is ignored.
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
        }
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // A failed link deletes the program and throws with GL's log.
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("program link failed: " + log);
        }
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("shader compile failed: " + log);
        }
        return shader;
    }
}
