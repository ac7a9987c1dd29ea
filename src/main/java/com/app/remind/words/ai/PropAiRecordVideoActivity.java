/*
 * Runs a camera recording screen with green-screen and beauty controls, where speech recognition
 * can drive a floating prompter and turn pages. Recording starts through startVideoRecord, either
 * at once or after a visible countdown while the floating AI window runs, and startAiRecord and
 * stopAiRecord keep the speech helper, the stopped flag and the shared sRecording flag in step.
 * Recognizer events arrive in onEvent, which parses each result, shows it in the floating window,
 * keeps a history for replay after rotation, turns spoken page commands into bus events and passes
 * raw audio bytes to the recorder. Bluetooth remote presses post the same page events as the
 * spoken commands.
 */
package com.app.remind.words.ai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.remind.baselibrary.bluetooth.BlueToothClickController;
import com.app.remind.baselibrary.utils.EventBusUtils;
import com.app.remind.utils.FilePickerUtil;
import com.app.remind.words.R;
import com.app.remind.words.ai.utils.ProAiRecordUtils;
import com.app.remind.words.dialogpop.AiBeautyRecognizeDialog;
import com.app.remind.words.floats.myFloat.Float;
import com.app.remind.words.oldbean.VoiceText;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.util.DensityUtil;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.valrivio.library.bean.EventBundle;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.faceunity.core.model.bgSegGreen.BgSegGreen;
import com.faceunity.ui.control.FaceBeautyGreenBgProControlView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PropAiRecordVideoActivity extends FaceBeautyBgSecProActivity implements EventListener {
    public TextView resultView;
    public ProAiRecordUtils recordUtils;
    public EventManager eventManager;
    private SharedPreferences guidePrefs;
    private BlueToothClickController bluetoothController;
    /**
     * Every recognized result, partial and final, in arrival order; onFloatRotate replays the
     * whole list into the floating window.
     */
    private List<VoiceText> voiceTexts = new ArrayList<>();
    /**
     * Set by stopAiRecord and cleared by startAiRecord; while true, onEvent drops recognition
     * results instead of showing or storing them.
     */
    private boolean stopped = false;
    /** 0 records with the speech-driven AI path; any other mode records the plain way. */
    private int recordMode = 0;
    private Context context;
    /**
     * Static, so it is shared by all instances of this class; true from startAiRecord until
     * stopAiRecord or leaving through the back button.
     */
    public static boolean sRecording = false;
    /**
     * Set once in onCreate; onPause checks it before closing the floating window.
     */
    public static boolean sAiRecordActive = false;

    @Override
    protected boolean isStandardRecordMode() {
        // Reports false to the base class, so it does not treat this screen as the standard record
        // mode.
        return false;
    }

    /**
     * Starts the speech helper before the base video recording, and clears stopped first so
     * results that arrive from now on are shown and stored.
     */
    private void startAiRecord() {
        recordUtils.startRecord();
        stopped = false;
        sRecording = true;
        mControlView.showRecordingState();
        super.startVideoRecord(); //开始录制
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().pauseScrollingWithPlay(false);
        }
    }

    /**
     * Stops only the speech side and the floating prompter; the callers discard segments or call
     * finishRecording to end the video. Setting stopped makes onEvent ignore any late results.
     */
    private void stopAiRecord() {
        recordUtils.stopRecord();
        stopped = true;
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().hideRecognition();
            Float.getInstance().showPanels();
            Float.getInstance().stopScrolling(false);
        }
        sRecording = false;
    }

    @Override
    protected void startVideoRecord() {
        // recordMode starts at 0 and nothing here changes it, so this speech-driven path is taken
        // unless a subclass or other caller changes the field.
        if (recordMode == 0) {
            if (Float.getInstance().isAiRunning()) {
                // Four seconds in one-second ticks. Integer division floors the remaining time, so
                // 2600 ms shows 2. Recording starts from the tick that reports zero, or from
                // onFinish when that tick is skipped.
                new CountDownTimer(4 * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Once the floating AI window stops, each tick returns early; recording
                        // then never starts from this timer.
                        if (!Float.getInstance().isAiRunning()) { // 中途停止
                            return;
                        }
                        int remain = (int) (millisUntilFinished / 1000);
                        // The second argument is false only on the zero tick, when the count
                        // display reaches its last value.
                        Float.getInstance().showCount(remain, remain != 0);
                        if (remain == 0) {
                            // Cancelling here keeps onFinish from running, so startAiRecord runs
                            // once and not twice.
                            cancel();
                            startAiRecord();
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (!Float.getInstance().isAiRunning()) { // 中途停止
                            return;
                        }
                        // Reached when no tick reported zero, for example when timing skips the
                        // last tick; it shows zero and starts recording so the countdown always
                        // ends in a recording unless the AI window stopped.
                        Float.getInstance().showCount(0, false);
                        startAiRecord();
                    }
                }.start();
            } else {
                startAiRecord();
            }
            return;
        }
        super.startVideoRecord();
    }

    @Override
    protected void onRecordFinished() {
        // Runs the base handling first, then stops the prompter scrolling with true, unlike
        // stopAiRecord, which passes false.
        super.onRecordFinished();
        if (Float.getInstance().isAiRunning()) {
            Float.getInstance().stopScrolling(true);
        }
    }

    private void initResultView() {
        // Builds a 300 by 300 dp result label 50 dp below the top of rlHolderLayout; it starts
        // invisible and nothing here makes it visible.
        resultView = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dp2px(this, 300)
                , DensityUtils.dp2px(this, 300));
        layoutParams.topMargin = DensityUtil.dp2px(this, 50);
        resultView.setLayoutParams(layoutParams);
        int padding = DensityUtil.dp2px(this, 10);
        resultView.setPadding(padding, padding, padding, padding);
        resultView.setTextColor(CompatUtils.getColor(R.color.colorAccent));
        resultView.setTextSize(20);
        resultView.setScrollBarFadeDuration(2000);
        resultView.setText("语音识别结果:");
        resultView.setVisibility(View.INVISIBLE);
        RelativeLayout rlHolderLayout = findViewById(R.id.rlHolderLayout);
        rlHolderLayout.addView(resultView);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sAiRecordActive = true;
        // Silent mode is switched on only when notification access is granted; onDestroy checks
        // the same condition before switching it back off.
        if (UnDisturbModelActivity.isNotificationAccessGranted(this)) {
            UnDisturbModelActivity.setSilentMode(this, true);
        }
        context = this;
        // The speech helper gets this activity as well as its context, and the recognizer is
        // created as an "asr" event manager with this activity as its listener, so every
        // recognizer event reaches onEvent.
        recordUtils = new ProAiRecordUtils(this, context);
        eventManager = EventManagerFactory.create(this, "asr");
        eventManager.registerListener(this);
        initResultView();

        guidePrefs = getSharedPreferences("aiRecognizeGuide", Context.MODE_PRIVATE);
        boolean isNewer = guidePrefs.getBoolean("isNewer", true);
        // The flag defaults to true and turns false only when the confirm listener runs, so until
        // the guide is confirmed every launch builds the dialog again.
        if (isNewer) {
            new AiBeautyRecognizeDialog(this).setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guidePrefs.edit().putBoolean("isNewer", false).apply();
                }
            });
        }

        bluetoothController = new BlueToothClickController();
        // Up and down presses on the remote post the same last-page and next-page events as the
        // spoken commands in onEvent; right, center and left presses do nothing.
        bluetoothController.start(this, new BlueToothClickController.OnTouchCallBack() {
            @Override
            public void onUpTouch() {
                Logger.debug("上一页");
                EventBusUtils.post(new EventBundle("actionLastPage"));
            }

            @Override
            public void onDownTouch() {
                Logger.debug("下一页");
                EventBusUtils.post(new EventBundle("actionNextPage"));
            }

            @Override
            public void onRightTouch() {

            }

            @Override
            public void onCenterTouch() {

            }

            @Override
            public void onLeftTouch() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any recognition in progress with empty JSON parameters, then unregisters so no
        // further events reach this destroyed activity.
        eventManager.send("asr.cancel", "{}", null, 0, 0);
        eventManager.unregisterListener(this);
        if (bluetoothController != null) {
            bluetoothController.hideTouchViews();
        }
        // Turns silent mode back off under the same notification-access check used in onCreate.
        if (UnDisturbModelActivity.isNotificationAccessGranted(this)) {
            UnDisturbModelActivity.setSilentMode(this, false);
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (params != null) {
            // On the ready event the floating window switches to its listening view, but only
            // while the AI window runs.
            if ("asr.ready".equals(name)) {
                if (Float.getInstance().isAiRunning()) {
                    Float.getInstance().showListening();
                    Float.getInstance().hideFloatHeader();
                }
            }
            try {
                // Every event with parameters goes through JSON parsing; parameters that are not
                // JSON land in the catch below and are only logged, while any audio data is still
                // forwarded.
                JSONObject obj = new JSONObject(params);
                if (EmptyUtils.isNotEmpty(obj.optString("best_result"))) {
                    String bestResult = obj.getString("best_result");
                    Logger.debug("name" + name + "  params " + params);
                    // Final and partial results are told apart by searching the raw parameter text
                    // for the quoted key, not by reading a parsed field.
                    if (params.contains("\"final_result\"")) {
                        if (stopped) {
                            // Returning here also skips the audio forwarding at the end of this
                            // method for this event.
                            return;
                        }
                        Float.getInstance().onSpeechResult(bestResult, true);
                        voiceTexts.add(new VoiceText(bestResult, true));
                    } else {
                        // 返回中间结果
                        if (stopped) {
                            return;
                        }
                        Float.getInstance().onSpeechResult(bestResult, false);
                        voiceTexts.add(new VoiceText(bestResult, false));
                    }
                    // Phrases are checked in this order, so a result holding both page phrases
                    // moves back. Both partial and final results are checked, so each result that
                    // still holds a phrase posts its event again; for example, two partials and
                    // one final containing the same phrase post three events.
                    if (EmptyUtils.isNotEmpty(bestResult)) {
                        if (bestResult.contains("上一页")) {
                            EventBusUtils.post(new EventBundle("actionLastPage"));
                        } else if (bestResult.contains("小宝") && bestResult.contains("上一")) {
                            EventBusUtils.post(new EventBundle("actionLastPage"));
                        } else if (bestResult.contains("下一页")) {
                            EventBusUtils.post(new EventBundle("actionNextPage"));
                        } else if (bestResult.contains("小宝") && bestResult.contains("下一")) {
                            EventBusUtils.post(new EventBundle("actionNextPage"));
                        }
                    }
                }
            } catch (JSONException e) {
                Logger.debug(e);
                e.printStackTrace();
            }

        }
        if (data != null) {
            // Raw audio bytes go to the recorder together with the current recording state.
            videoRecordHelper.recordAudio(data, isRecording());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving while the floating AI window runs closes that window, and finishes the activity
        // unless a picker callback cleared externalFlagSet.
        if (Float.getInstance().isAiRunning()) {
            if (sAiRecordActive) {
                Float.getInstance().exitFloat(false);
            }
            // The picker callbacks set externalFlagSet to false before opening a picker, so leaving
            // for the picker does not finish this activity.
            if (externalFlagSet) {
                finish();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Logs which input device sent the touch, then leaves handling to the base class.
        Logger.debug(String.valueOf(event.getDevice()));
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFloatRotate(Intent intent) {
        // Replays only when the AI window runs and some results were stored; the 100 ms delay lets
        // the rotated window settle before text is pushed into it.
        if (Float.getInstance().isAiRunning() && EmptyUtils.isNotEmpty(voiceTexts)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The stop icon is set even when stopped is true; only the replay of the
                    // stored results is skipped.
                    Float.getInstance().playIcon.setImageResource(R.drawable.stop_red);
                    if (stopped) {
                        return;
                    }
                    for (VoiceText voiceText : voiceTexts) {
                        Float.getInstance().onSpeechResult(voiceText.getText(), voiceText.isFinal());
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onBackPressed() {
        // Back works in three levels: close an open panel, else discard an active recording and
        // stop speech, else stop the speech helper and leave the screen.
        if (mControlView.isPanelOpen()) {
            mControlView.closePanels();
        } else if (mControlView.isRecording()) {
            mControlView.resetRecordLayout();
            clearSegments();
            stopAiRecord();
        } else {
            recordUtils.stopRecord();
            sRecording = false;
            super.onBackPressed();
        }
    }

    @Override
    protected void bindControlCallbacks() {
        // Replaces the base controls' callbacks, and hides the PPT function before they are
        // attached.
        mControlView.hidePptFunction();
        mControlView.addControllViewCallBack(new FaceBeautyGreenBgProControlView.OnControllViewCallBack() {
            @Override
            public void onRecordingSave() {
                // Saves the recorded video first, then stops speech and the prompter.
                finishRecording();
                stopAiRecord();
            }

            @Override
            public void onBackClick() {
                // Discards recorded segments instead of saving them, then stops speech and the
                // prompter.
                clearSegments();
                stopAiRecord();
            }

            @Override
            public void onExtraAction() {
            }

            @Override
            public void onVirtualBgTake() {
                externalFlagSet = false;
                openVirtualTakeBg();
            }

            @Override
            public void switchCamera() {
                cameraRenderer.switchCamera();
            }

            @Override
            public void onKeyColorGreen() { //绿色
                bgSegGreenDataFactory.switchColorPicker(false, 0);
                // Key colors are RGB triples from 0 to 255; each preset first turns off the color
                // picker.
                bgSegGreenDataFactory.setKeyColor(new double[]{0, 255, 0});
            }

            @Override
            public void onVirtualBgReset() { //无背景
                Logger.debug("resetVirtualBgresetVirtualBgresetVirtualBgresetVirtualBg");
                // Resets the key color to green before removing the background segment, so later
                // green keying starts from the default color.
                onKeyColorGreen();
                videoPlayHelper.stop();
                BgSegGreen bgSegGreen = renderKit.getBgSegGreen();
                if (bgSegGreen != null) {
                    bgSegGreen.removeBgSegment();
                }
                bgSegGreenDataFactory.setGreenEnabled(false);
                if (virtualBgAdapter != null) {
                    // A position of -1 clears the selected background in the list.
                    virtualBgAdapter.setSelectItemPos(-1);
                }
            }

            @Override
            public void onResolutionChanged(int resolution) {
                setResolution(resolution);
            }

            @Override
            public void onScaleChanged(int whRatio) {
                applyPreviewRatio(whRatio);
            }

            @Override
            public void onOriginalCameraToggle() {
                // Toggles the stored flag and hands the new value to the beauty factory, so the
                // two stay equal.
                primaryOptionEnabled = !primaryOptionEnabled;
                faceBeautyDataFactory.setEnabled(primaryOptionEnabled);
            }

            @Override
            public void onMirrorToggle() {
                secondaryOptionEnabled = !secondaryOptionEnabled;
                cameraRenderer.toggleMirror();
            }

            @Override
            public void onTopBarCameraSwitch() {
                cameraRenderer.switchCamera();
            }

            @Override
            public void onKeyColorBlue() {
                bgSegGreenDataFactory.switchColorPicker(false, 0);
                bgSegGreenDataFactory.setKeyColor(new double[]{0, 0, 255});
            }

            @Override
            public void onKeyColorWhite() { //白色
                bgSegGreenDataFactory.switchColorPicker(false, 0);
                bgSegGreenDataFactory.setKeyColor(new double[]{255, 255, 255});
            }

            @Override
            public void onRecordingPause() {
                setRecording(true);
            }

            @Override
            public void onDenoiseToggle() { //音频降噪
                // Only the flag and a toast change here; recording code elsewhere reads the flag.
                denoiseEnabled = !denoiseEnabled;
                if (denoiseEnabled) {
                    ToastUtils.show("音频降噪已开启");
                } else {
                    ToastUtils.show("音频降噪已关闭");
                }
            }

            @Override
            public void onVirtualBgImport() {
                externalFlagSet = false;
                pickVideoFromGallery();
            }

            @Override
            public void startRecording() {
                // Acts as a toggle: while recording it calls setRecording(false) and pauses
                // prompter scrolling; otherwise it calls this activity's startVideoRecord, so the
                // countdown path applies.
                if (isRecording()) { // 处于录制状态
                    setRecording(false);
                    if (Float.getInstance().isAiRunning()) {
                        Float.getInstance().pauseScrollingWithPlay(false);
                    }
                } else {
                    startVideoRecord();
                }
            }

            @Override
            public void onPptModify() {
                externalFlagSet = false;
                // Clears externalFlagSet first, as the other picker callbacks do, before opening
                // the PPT file picker.
                FilePickerUtil.pickPpt(PropAiRecordVideoActivity.this);
            }

            @Override
            public void onPptPrevPage() {
                // The PPT helper may be null; page buttons then do nothing.
                if (mGreenBgPPTCourseHelper != null) {
                    mGreenBgPPTCourseHelper.prevPage(false);
                }
            }

            @Override
            public void onPptNextPage() {
                if (mGreenBgPPTCourseHelper != null) {
                    mGreenBgPPTCourseHelper.nextPage(false);
                }
            }

            @Override
            public void onPostureClose() {
                clearPosture();
            }

            @Override
            public void onPostureOpen() {
                initPostureList();
            }

            @Override
            public void onPptTabOpen() {
                initPptBgList();
            }

            @Override
            public void onVirtualBgTabOpen() {
                initVirtualBgList();
            }

            @Override
            public void onHorizontalFlip() {
                flipPreviewImage();
            }
        });
    }

}
