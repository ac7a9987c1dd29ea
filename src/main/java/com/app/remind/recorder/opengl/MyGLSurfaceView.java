/*
 * Renders camera frames with OpenGL ES 2.0 on demand: each new frame on the SurfaceTexture
 * requests a render. onDrawFrame then latches that frame into an external OES texture and draws
 * one full-view quad through it. onSurfaceCreated makes that texture, attaches the SurfaceTexture
 * to it and builds the shader program, so it runs before any draw. With circular set, the fragment
 * shader discards every pixel outside the ellipse inscribed in the view, and the clear colour
 * leaves those pixels transparent.
 */
package com.app.remind.recorder.opengl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView that draws the frames of its SurfaceTexture (a camera preview) over the whole
 * view. The SurfaceTexture exists from construction, so a caller may hand it to the camera before
 * the GL thread attaches it to its texture.
 */
public class MyGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTexCoord;\n"
                    + "uniform mat4 uTexMatrix;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec2 vPos;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vPos = aPosition.xy;\n"
                    + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                    + "}\n";
    /**
     * vPos is the clip-space position, from -1 to 1 on each axis. A pixel at the corner (1, 1) has
     * a dot product of 2 and is discarded, while one at (0.6, 0.6) has 0.72 and is drawn.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "uniform float uCircle;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "varying vec2 vPos;\n"
                    + "void main() {\n"
                    + "  if (uCircle > 0.5 && dot(vPos, vPos) > 1.0) discard;\n"
                    + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                    + "}\n";
    /**
     * The vertices follow triangle strip order: bottom-left, bottom-right, top-left, top-right,
     * which covers the view with two triangles.
     */
    private static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * These unit texture coordinates follow the same order as the vertices. The SurfaceTexture's
     * matrix maps them onto the frame's actual region and orientation.
     */
    private static final float[] TEX_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private final SurfaceTexture surfaceTexture = new SurfaceTexture(false);
    private final float[] texMatrix = new float[16];
    private final FloatBuffer vertexBuffer = floatBuffer(VERTICES);
    private final FloatBuffer texCoordBuffer = floatBuffer(TEX_COORDS);
    private final boolean circular;
    private int program;

    public MyGLSurfaceView(Context context) {
        this(context, null, false);
    }

    protected MyGLSurfaceView(Context context, AttributeSet attrs, boolean circular) {
        super(context, attrs);
        this.circular = circular;
        setEGLContextClientVersion(2);
        setRenderer(this);
        // The view draws only when asked, and the frame listener below asks once per new camera
        // frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        surfaceTexture.setOnFrameAvailableListener(texture -> requestRender());
    }

    /** The texture that the camera's preview goes to. */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Detaching first frees the SurfaceTexture from any earlier texture, so this new GL
        // context can attach it again.
        try {
            surfaceTexture.detachFromGLContext();
        } catch (RuntimeException ignored) {
            // not attached yet
        }
        surfaceTexture.attachToGLContext(textures[0]);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The clear colour is transparent black, so areas the shader discards show through.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // updateTexImage must run on this GL thread with the texture attached. It latches the
        // newest frame, and the transform read right after it belongs to that frame.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uCircle"), circular ? 1f : 0f);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Each float takes four bytes, stored in native byte order in a direct buffer that GL can
        // read. Position 0 makes GL read from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
