/*
 * Full-screen activity that shows a camera preview and records video and audio through
 * RecordAiRealUtils and MediaMuxerThread, while passing speech-recognition results to the Float
 * floating window. onCreate sizes the SurfaceView, then creates recordUtils and the recognizer,
 * and registers a local broadcast receiver. Once the surface exists, surfaceCreated opens the
 * camera and starts the preview. The start button, or toggleRecording, starts capture and muxing
 * on the first press; on the next press it stops them, publishes the file, finishes the activity
 * and closes the floating window. onEvent forwards recognizer text to Float, keeps it in
 * voiceTexts and sends recognizer audio bytes to the muxer's audio encoder, while onPreviewFrame
 * feeds video frames.
 */
package com.app.remind.words.ai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.remind.words.R;
import com.app.remind.words.ai.thread.MediaMuxerThread;
import com.app.remind.words.ai.utils.RecordAiRealUtils;
import com.app.remind.words.ai.utils.StaticVideo;
import com.app.remind.utils.MediaStoreUtil;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.oldbean.VoiceText;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频录制页面
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RecordVideoRealActivity extends Activity implements View.OnClickListener, EventListener, SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * onCreate sets this to true; onPause reads it to decide whether to exit the floating window
     * before finishing.
     */
    public static boolean alive = false;//声明当前activity是否存活
    /**
     * Created lazily in onCreate. Each created activity adds itself here and removes itself in
     * onDestroy; onPause acts only when the list is non-empty.
     */
    public static List<RecordVideoRealActivity> instances;
    public TextView resultText;
    /**
     * Picks the branch of the start button: false starts capture and true stops it. onRecordStart
     * and finishRecording flip it.
     */
    public boolean recording = false; //标志是否正在录制
    /**
     * Pixel sizes taken from the display metrics in initViews; the 4:3 layout derives the surface
     * height from screenWidth.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * 百度语音识别相关参数
     */
    public EventManager asrManager;
    /**
     * This activity is registered as the holder's callback, so opening and releasing the camera
     * follows the surface lifecycle.
     */
    public SurfaceHolder surfaceHolder;
    /**
     * 视频录制相关参数
     */
    public Camera camera;
    /**
     * Built in initComponents with this activity and its context; it opens the camera, runs the
     * preview, records audio and switches cameras.
     */
    public RecordAiRealUtils recordUtils;
    private SurfaceView surfaceView;
    private Button startButton, changeDirButton;
    private Context appContext;
    /**
     * startRecording creates a new recorder each time it is called.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Registered in onCreate and unregistered in onDestroy, both through LocalBroadcastManager.
     */
    private FloatRotateReceiver floatReceiver;

    /**
     * Holds every recognizer result, partial and final, in arrival order, so the rotate broadcast
     * can replay them to Float.
     */
    private List<VoiceText> voiceTexts = new ArrayList<>();

    /**
     * Scans the codec list from the last index to the first and returns true at the first codec
     * that lists "video/avc", compared case-insensitively. It returns false when no codec does.
     */
    @SuppressLint("NewApi")
    private boolean hasAvcEncoder() {
        int mediaCodecCount = MediaCodecList.getCodecCount();
        for (int i = mediaCodecCount - 1; i >= 0; i--) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase("video/avc")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Configures the recorder in the order MediaRecorder needs: sources before the output format,
     * and the format before the encoder, size, rate and file, then prepare. The bitrate is 5 *
     * 1024 * 1024 = 5,242,880 bit/s at 20 fps, and the hint rotates playback 180 degrees. prepare
     * can throw IOException to the caller, but start failures are only printed.
     */
    private void startRecording() throws IOException {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        if (camera != null) {
            camera.stopPreview();
            // Unlocking hands the camera over to the recorder; setCamera and start need it, so
            // preview is stopped first.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
            mediaRecorder.setOrientationHint(180);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);

            mediaRecorder.setVideoSize(RecordAiRealUtils.videoWidth, RecordAiRealUtils.videoHeight);
            mediaRecorder.setVideoFrameRate(20);

            mediaRecorder.setOutputFile(StaticVideo.videoFilePath);
            mediaRecorder.prepare();
        }
        try {
            mediaRecorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initViews, because surfaceView is found there. Adding the callback is what
     * later triggers surfaceCreated and opens the camera.
     */
    private void initComponents() {
        appContext = this;
        recordUtils = new RecordAiRealUtils(this, appContext);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // 添加语音识别回调监听
        asrManager = EventManagerFactory.create(this, "asr");
        asrManager.registerListener(this);
    }

    /**
     * Measures the display in pixels, picks a preview ratio from it and sizes the surface before
     * the buttons are wired.
     */
    private void initViews() {
        Display display = RecordVideoRealActivity.this.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // 设置SurfaceView的大小
        surfaceView = findViewById(R.id.surfaceview_recordvideo_bendi);
        // Example: a 1080x1920 screen gives 0.5625, which is not within 0.2 of 1.33, so the
        // surface uses 16:9 and fills the height.
        applyRatio(getPreviewRatio(screenWidth, screenHeight));
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(RecordVideoRealActivity.this);
        changeDirButton = (Button) findViewById(R.id.change_camera_dir);
        changeDirButton.setOnClickListener(RecordVideoRealActivity.this);
        resultText = (TextView) findViewById(R.id.tv_text);
        // Makes the status bar transparent over the full-screen preview.
        ImmersionBar.with(RecordVideoRealActivity.this).transparentStatusBar().init();
    }

    private void registerFloatReceiver() {
        floatReceiver = new FloatRotateReceiver();
        // Only broadcasts sent in-process through LocalBroadcastManager with this action reach the
        // receiver.
        IntentFilter filter = new IntentFilter("actionFloatRotate");
        LocalBroadcastManager.getInstance(this).registerReceiver(floatReceiver, filter);
    }

    private void applyRatio(String str) {
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();

        // Example for 4:3: a 1080-pixel-wide screen gets a 1440-pixel-high surface. Any other
        // string keeps the current height but still reapplies the params.
        if (str.equals("16:9")) {
            /**16:9时surfaceView的高度铺满*/
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        } else if (str.equals("4:3")) {
            /**4:3时surfaceView的高度为屏幕宽度的4/3*/
            layoutParams.height = screenWidth * 4 / 3;
        }
        surfaceView.setLayoutParams(layoutParams);
    }


    /**
     * 录制状态可见性控制
     */
    private void onRecordStart() {
        // Hides the camera-switch button so the camera cannot change during a recording;
        // finishRecording shows it again.
        recording = true;
        startButton.setBackgroundResource(R.drawable.stop_red);
        changeDirButton.setVisibility(View.GONE);
    }

    /**
     * The preview callback is cleared before stopPreview and release so that no frame reaches a
     * released camera. Nulling the field lets repeated calls skip the block.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Resets the UI, then publishes the file named appDirPath + "_" + recordStartMillis + ".mp4"
     * to the media store. For example, a path "/v/rec" and millis 1000 give "/v/rec_1000.mp4".
     * After that it finishes and exits the floating window, printing any exception from those two
     * calls.
     */
    private void finishRecording() {
        recording = false;
        startButton.setBackgroundResource(R.mipmap.icon_float_play);
        changeDirButton.setVisibility(View.VISIBLE);
        ToastUtils.show("录制成功");

        MediaStoreUtil.saveFileToMedia(RecordVideoRealActivity.this, StaticVideo.appDirPath+ "_"+MediaMuxerThread.recordStartMillis+".mp4", false);

        try {
            finish();
            Float.getInstance().exitFloat(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as the start-button branch of onClick and also hides Float's
     * returnFirstWordText when it starts. The camera is released before it is reopened, and audio
     * recording starts before the muxer thread.
     */
    public void toggleRecording() {
        if (!recording) {
            releaseCamera();
            camera = recordUtils.openCamera();
            recordUtils.startPreview();
            onRecordStart();
            recordUtils.startAudioRecord(); //启动音频编码
            MediaMuxerThread.ensureStarted(); //启动视频编码
            if (Float.getInstance().isAiRunning()) {
                Float.getInstance().playIcon.setImageResource(R.drawable.stop_red);
                Float.getInstance().returnFirstWordText.setVisibility(View.GONE);
            }
        } else {
            recordUtils.stopRecord();
            MediaMuxerThread.stopInstance();
            finishRecording();
            if (Float.getInstance().isAiRunning())
                Float.getInstance().playIcon.setImageResource(R.mipmap.icon_float_play);
        }
    }

    /**
     * Finishes the activity when the user goes back.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The start branch matches toggleRecording without hiding returnFirstWordText. The switch
     * button is hidden while recording, so a camera switch only happens during the preview.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                if (!recording) {
                    releaseCamera();
                    camera = recordUtils.openCamera();
                    recordUtils.startPreview();
                    onRecordStart();
                    recordUtils.startAudioRecord(); //启动音频编码
                    MediaMuxerThread.ensureStarted(); //启动视频编码
                    if (Float.getInstance().isAiRunning())
                        Float.getInstance().playIcon.setImageResource(R.drawable.stop_red);
                } else {
                    recordUtils.stopRecord();
                    MediaMuxerThread.stopInstance();
                    finishRecording();
                    if (Float.getInstance().isAiRunning())
                        Float.getInstance().playIcon.setImageResource(R.mipmap.icon_float_play);
                }
                break;
            case R.id.change_camera_dir:
                recordUtils.switchCamera();
                break;
        }
    }

    /**
     * requestWindowFeature and the fullscreen flags must precede setContentView, and initViews
     * must precede initComponents, which reads surfaceView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_record_video);
        if(instances==null)
            instances=new ArrayList<>();
        instances.add(this);
        alive=true;
        initViews();

        hasAvcEncoder();
        initComponents();
        registerFloatReceiver();
    }

    /**
     * Cancels any running recognition with an empty JSON parameter string and detaches this
     * listener, so no events arrive after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instances.remove(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(floatReceiver);
        // 取消语音识别并注销监听
        asrManager.send("asr.cancel", "{}", null, 0, 0);
        asrManager.unregisterListener(RecordVideoRealActivity.this);
    }


    /**
     * Called for each recognizer event. A params string without best_result makes getString throw,
     * and the catch skips that event. A result counts as final only when the raw params text
     * contains the quoted key final_result. Any audio bytes in data go to the muxer's audio
     * encoder.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int Offset, int Length) {
        if (params != null) {
            try {
                JSONObject mainJsonObject = new JSONObject(params);
                if (mainJsonObject.getString("best_result") != null) {
                    String result = mainJsonObject.getString("best_result");
                    if (params.contains("\"final_result\"")) {
                        Float.getInstance().onSpeechResult(result, true);
                        voiceTexts.add(new VoiceText(result,true));
                    } else {
                        Float.getInstance().onSpeechResult(result, false);
                        voiceTexts.add(new VoiceText(result,false));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (data != null)
            try {
                // audioEncoder is a static field that stays null until the muxer thread sets it
                // up; the resulting NullPointerException is caught and printed.
                MediaMuxerThread.audioEncoder.encode(data);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        else {
            Logger.debug("=====data音频数据为null");
        }
    }

    /**
     * While Float's AI mode runs and at least one instance is registered, pausing finishes this
     * activity and, if alive is set, exits the floating window first.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(Float.getInstance().isAiRunning()&&instances!=null&&instances.size()!=0) {
            if(alive){
                Float.getInstance().exitFloat(false);
            }
            finish();
        }
    }


    /**
     * Opens the camera and starts the preview only once a surface exists. surfaceDestroyed stops
     * the muxer and releases the camera, so losing the surface ends any muxing.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = recordUtils.openCamera();
        recordUtils.startPreview();
    }

    /**
     * The surface size is set in initViews, so a size change needs no work here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        MediaMuxerThread.stopInstance();
        releaseCamera();
    }

    /**判断所给宽高之比与ratio相差是否不超过0.2*/
    public boolean isRatioMatch(int width,int height,float ratio){//如果width==4,height=3,ratio=4/3=1.33
        return Math.abs((float)width/height-ratio) <= 0.2;
    }
    /** 16:9 或者 4:3 ，默认返回16:9*/
    public String getPreviewRatio(int width,int height){

        if (isRatioMatch(width,height,1.33f)){// 1.33f ≈ 4/3
            return "4:3";
        }
        return "16:9";
    }

    /**
     * Passes each preview frame's raw bytes to the muxer thread for video encoding.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        MediaMuxerThread.feedVideoFrame(data);
    }

    /**
     * On the rotate broadcast, while AI mode runs and results exist, it waits 100 ms on a Handler
     * for the receiving thread, then sets Float's icon to stop and replays every stored result
     * with its final flag.
     */
    class FloatRotateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Float.getInstance().isAiRunning()&& EmptyUtils.isNotEmpty(voiceTexts)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Float.getInstance().playIcon.setImageResource(R.drawable.stop_red);
                        for (VoiceText item : voiceTexts) {
                            Float.getInstance().onSpeechResult(item.getText(),item.isFinal());
                        }
                    }
                },100);
            }


        }
    }

}
