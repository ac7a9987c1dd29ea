/*
 * Shows a dialog docked at the bottom of the screen that records voice from the microphone and
 * hands back the path of an MP3. The first tap on the record image checks the RECORD_AUDIO
 * permission. It then starts an AudioRecorder, a TimerClock that updates the duration label, and a
 * pulsing animation, and it swaps the image's click listener so that the next tap stops recording.
 * Stopping converts the recorder's PCM output to WAV and then to MP3 on a pool thread, and the
 * result comes back on the main thread through RecordCallBack. Dismissing the dialog stops the
 * timer and any recorder that is still running.
 */
package com.evrelia.livestudio.module.dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.remind.baselibrary.Constants;
import com.app.remind.baselibrary.widget.BaseDialog;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.media.MediaTools;
import com.valrivio.library.media.PcmToWavUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadPools;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.valrivio.library.utils.TimerClock;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.utils.AudioRecorder;

public class RecordVoiceDialog extends BaseDialog implements View.OnClickListener {
    ImageView recordImage;
    TextView durationText;
    RecordCallBack callBack;
    /**
     * Created once per dialog and restarted for each recording; the dismiss listener stops it.
     */
    private TimerClock timer=new TimerClock();
    /**
     * Non-null only while a recording is running; it is cleared on stop so the dismiss listener
     * does not stop the same recorder a second time.
     */
    private AudioRecorder activeRecorder;


    public RecordVoiceDialog(Context context) {
        super(context);
        // Closing the dialog in the middle of a recording stops capture without converting
        // anything, so the callback never fires.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timer!=null){
                    timer.stop();
                }
                if (activeRecorder!=null){
                    activeRecorder.stopRecord();
                    activeRecorder=null;
                }
            }
        });
    }

    /**
     * Call this instead of the base show so that the callback is stored; gravity and size are
     * applied after showDialog, which makes the dialog full width at the bottom with the height of
     * its content.
     */
    public void show(RecordCallBack callBack){
        super.showDialog();
        this.callBack=callBack;
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Handles taps from both views wired in initViews: a record tap starts capture, and a close
     * tap dismisses the dialog, which runs the dismiss cleanup.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i==R.id.ivRecord){
            startRecording();
        } else if (i==R.id.ivClose){

         dismiss();
        }
    }

    private void startRecording(){
        // Without the permission it only asks for it and returns, so recording does not begin
        // until the user taps again after granting.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有获得录音权限，就需要去申请
            ActivityCompat.requestPermissions(ContextUtils.getActivity(getContext()),
                    new String[]{Manifest.permission.RECORD_AUDIO},0);
            return;
        }
        // On each tick the elapsed milliseconds are formatted into the duration label.
        timer.start(new TimerClock.CountDownTimerCallBack() {
            @Override
            public void onTick(long millis, String durationStr) {
                durationText.setText(MediaTools.formatDurationShort(millis));
            }

        });
        recordImage.setImageResource(R.drawable.icon_record_voice_doing);

        // The stop listener below captures this local recorder, while activeRecorder lets the
        // dismiss listener reach it too.
        AudioRecorder recorder=new AudioRecorder();
        activeRecorder=recorder;
        recorder.startRecord();

        // AnimationSet(true) makes both children share the linear interpolator set below; each one
        // loops every 2000 ms, fading from full to half opacity while scaling from 0.8x to 1.5x
        // around the centre of the image.
        AnimationSet animationSet=new AnimationSet(true);
        AlphaAnimation animationAlpha=new AlphaAnimation(1,0.5f);
        animationAlpha.setDuration(2000);
        animationAlpha.setRepeatCount(Animation.INFINITE);

        ScaleAnimation animationScale=new ScaleAnimation(0.8f,1.5f,0.8f,1.5f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animationScale.setDuration(2000);
        animationScale.setRepeatCount(Animation.INFINITE);

        animationSet.addAnimation(animationAlpha);
        animationSet.addAnimation(animationScale);
        animationSet.setInterpolator(new LinearInterpolator());

        recordImage.startAnimation(animationSet);

        // Replaces the listener set in initViews, so from here on a tap on the image stops and
        // saves instead of starting another recording.
        recordImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                recorder.stopRecord();//停止录音
                activeRecorder=null;
                timer.stop();
                animationSet.cancel();
                // The loading indicator cannot be cancelled, so the user waits until conversion
                // either succeeds or fails.
                LoadingHelper helper=new LoadingHelper(getContext());
                helper.showLoading("音频保存中...");
                helper.setCancelable(false);
                // File work and encoding run off the main thread; every UI change is posted back
                // to the main thread.
                ThreadPools.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        String dirs=Constants.Cache.AUDIO_CACHE_DIR;
                        FileUtils.createDirs(dirs);
                        // The WAV and MP3 names come from separate currentTimeMillis calls, so the
                        // two names can differ by a few milliseconds.
                        String wavPath=dirs+"/"+System.currentTimeMillis()+".wav";
                        String pcmPath=recorder.getPcmPath();
                        // Wraps the recorder's raw PCM as a WAV, built with the arguments 16000
                        // and 1; FFmpeg then encodes that WAV into the MP3 path.
                        new PcmToWavUtils(16000,1).convertToWav(pcmPath,wavPath);
                        String mp3Path = dirs+"/"+System.currentTimeMillis()+".mp3";
                        String mp3cmd= FFmpegUtils.buildWavToMp3Command(wavPath,mp3Path);
                        FFmpegCommand.executeWithDuration(mp3cmd, 0, new OnEditorProgressListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onProgress(float progress) {

                            }

                            @Override
                            public void onSuccess() {
                                // The PCM and WAV intermediates are deleted only after the MP3
                                // exists, and the dialog closes before the caller receives the
                                // path.
                                ThreadUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        FileUtils.deleteFile(pcmPath);
                                        FileUtils.deleteFile(wavPath);
                                        helper.dismissLoading();
                                        dismiss();

                                        if (callBack!=null)
                                        callBack.onRecordSaved(mp3Path);
                                    }
                                });


                            }

                            @Override
                            public void onFailure() {
                                // On failure the intermediate files stay on disk and the dialog
                                // stays open; the user only sees a toast.
                                ThreadUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        helper.dismissLoading();
                                        ToastUtils.show("保存失败");
                                    }
                                });

                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_record_voice;
    }

    /**
     * Wires both the record image and the close image to this dialog's onClick, which forwards to
     * onViewClicked.
     */
    @Override
    protected void initViews() {
        super.initViews();
        recordImage=findViewById(R.id.ivRecord);
        durationText=findViewById(R.id.tvDuration);
        recordImage.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    /**
     * Receives the path of the saved MP3 inside the audio cache directory.
     */
    public interface RecordCallBack{
        void onRecordSaved(String mp3Path);
    }
}
