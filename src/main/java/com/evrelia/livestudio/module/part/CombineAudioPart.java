/*
 * Lets the user attach a voice track to a template composition from one of three sources: a
 * recorded voice, an AI dub from typed text, or audio extracted from a picked local video. Each
 * source stores its file in audioPath and, 500 ms later, calls buildAudioTrack. That method mixes
 * the audio over a silent track as long as the composition and hands the result to the bound
 * fragment. Templates whose audio is forced block all three sources. bind supplies the fragment
 * and template audio, and extraction relies on the host passing activity results to
 * handleExtractResult.
 */
package com.evrelia.livestudio.module.part;

import Jni.FFmpegCmd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.remind.baselibrary.ButterKnifeHeaderHolder;
import com.app.remind.baselibrary.Constants;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.beauty.camera.utils.Logger;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnSimpleEditorProgressListener;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.evrelia.livestudio.R;
import com.evrelia.livestudio.bean.PagAudio;
import com.evrelia.livestudio.module.activity.VideoSelectActivity;
import com.evrelia.livestudio.module.dialog.AiDubTextInputDialog;
import com.evrelia.livestudio.module.dialog.RecordVoiceDialog;
import com.evrelia.livestudio.module.fragment.PagCombinationFragment;
import com.evrelia.livestudio.utils.SilenceAudioUtils;

public class CombineAudioPart extends ButterKnifeHeaderHolder {
    private PagCombinationFragment fragment;
    LinearLayout audioLayout;
    private boolean audioEnabled;
    private PagAudio pagAudio;
    FrameLayout container;
    LinearLayout addAudioLayout;
    ImageView recordButton;
    ImageView aiDubButton;
    /**
     * Marks that this part launched the video picker, so handleExtractResult claims only the next
     * result.
     */
    private boolean waitingExtract;

    public CombineAudioPart(Context context, FrameLayout container) {
        super(context, R.layout.part_pag_audio);
        this.container = container;
        recordButton = view.findViewById(R.id.ivRecord);
        aiDubButton = view.findViewById(R.id.ivAiDub);
        audioLayout = view.findViewById(R.id.llAudio);
        addAudioLayout = view.findViewById(R.id.llAddAudio);
        recordButton.setOnClickListener(this::onRecordClicked);
        aiDubButton.setOnClickListener(this::onAiDubClicked);
        view.findViewById(R.id.ivExtraFromVideo).setOnClickListener(this::onExtraClicked);
        view.findViewById(R.id.ivDeleteAudio).setOnClickListener(this::onDeleteClicked);
    }

    /**
     * Source audio for the next buildAudioTrack; each source replaces it, and it is deleted after
     * a successful mix or on delete.
     */
    String audioPath;

    /**
     * Switches to the audio row, then on a new thread renders silence of
     * PagCombinationFragment.duration / 1000 into a WAV, converts it to MP3 and mixes the source
     * audio over it. Every outcome reaches the fragment on the UI thread: the mixed file on
     * success, or the untouched audioPath if conversion or mixing fails.
     */
    final void buildAudioTrack() {
        addAudioLayout.setVisibility(View.GONE);
        audioLayout.setVisibility(View.VISIBLE);
        container.requestLayout();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String wavCache = Constants.Cache.AUDIO_CACHE_DIR;
                FileUtils.mkdirs(wavCache);
                // Both names come from the current millisecond, and the .wav and .mp3 extensions
                // keep them apart even when the times match.
                String wavPath = wavCache + "/" + System.currentTimeMillis() + ".wav";
                SilenceAudioUtils.generateSilenceFile(wavPath, PagCombinationFragment.duration / 1000);
                String mp3Path = wavCache + "/" + System.currentTimeMillis() + ".mp3";
                FFmpegCommand.executeWithDuration(FFmpegUtils.convertToMp3(wavPath, mp3Path), 0, new OnSimpleEditorProgressListener() {
                    // On conversion failure no temporary file is deleted, and the fragment hears
                    // of it only if one is bound.
                    @Override
                    public void onFailure() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //静音轨转换失败，直接使用原音频
                                if (fragment != null) {
                                    fragment.onAudioDownloaded(audioPath);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //静音轨转换成功，与原音频混音
                                String targetPath = Constants.Cache.AUDIO_CACHE_DIR + "/target_" + System.currentTimeMillis() + ".mp3";
                                // amix with duration=first ends the output with the first input,
                                // the silent track, so the result matches the composition length
                                // whether the voice is shorter or longer. The command is split on
                                // single spaces, so none of the paths may contain a space.
                                String combineCmd = "ffmpeg -y -i " + mp3Path + " -i " + audioPath + " -filter_complex amix=inputs=2:duration=first " + targetPath;
                                FFmpegCommand.execute(combineCmd.split(" "), new OnSimpleEditorProgressListener() {
                                    @Override
                                    public void onFailure() {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //混音失败，采用原音频
                                                FileUtils.delete(wavPath);
                                                // Only the WAV is removed on this path; the silent
                                                // MP3 stays in the cache.
                                                if (fragment != null) {
                                                    fragment.onAudioDownloaded(audioPath);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess() {
                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                //合成成功，删除临时文件
                                                if (fragment != null) {
                                                    // The temporary files and the source audio are
                                                    // deleted only together with handing over the mixed
                                                    // file, so nothing is removed while no fragment is
                                                    // bound.
                                                    FileUtils.delete(wavPath);
                                                    FileUtils.delete(mp3Path);
                                                    FileUtils.delete(audioPath);
                                                    fragment.onAudioDownloaded(targetPath);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }, 500);
                    }
                });
            }
        }).start();
    }

    /**
     * The dialog returns the path of the generated speech, which then takes the same delayed route
     * into buildAudioTrack as a recording.
     */
    private void showAiDubDialog() {
        new AiDubTextInputDialog(getContext()).showWithCallback(new AiDubTextInputDialog.TTSCallBack() {
            @Override
            public void onResult(String path) {
                audioPath = path;
                Logger.log(audioPath);
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buildAudioTrack();
                    }
                }, 500);
            }
        });
    }

    private void showRecordDialog() {
        new RecordVoiceDialog(getContext()).show(new RecordVoiceDialog.RecordCallBack() {
            @Override
            public void onRecordSaved(String path) {
                audioPath = path;
                Logger.log(audioPath);
                container.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buildAudioTrack();
                    }
                }, 500);
            }
        });
    }

    /**
     * Stores the fragment and template audio that every later action reads. The audio row is shown
     * only when enabled is true and a non-forced PagAudio exists; any other combination shows the
     * add-audio row.
     */
    public void bind(PagCombinationFragment fragment, boolean enabled, PagAudio pagAudio) {
        this.fragment = fragment;
        this.audioEnabled = enabled;
        this.pagAudio = pagAudio;
        if (enabled && pagAudio != null && !pagAudio.isForce()) {
            addAudioLayout.setVisibility(View.GONE);
            audioLayout.setVisibility(View.VISIBLE);
        } else {
            addAudioLayout.setVisibility(View.VISIBLE);
            audioLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the clicked view's id. The three add actions refuse forced template audio,
     * while delete always runs: it removes the current source file, clears audioPath and tells the
     * fragment.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.ivRecord) {
            //录制语音
            if (pagAudio != null && pagAudio.isForce()) {
                ToastUtils.show("当前模板不支持修改背景音");
                return;
            }
            showRecordDialog();
        } else if (id == R.id.ivAiDub) {
            //AI配音
            if (pagAudio != null && pagAudio.isForce()) {
                ToastUtils.show("当前模板不支持修改背景音");
                return;
            }
            showAiDubDialog();
        } else if (id == R.id.ivExtraFromVideo) {
            //选取本地视频进行提取
            if (pagAudio != null && pagAudio.isForce()) {
                ToastUtils.show("当前模板不支持修改背景音");
                return;
            }
            waitingExtract = true;
            // Request code 74 is the same value handleExtractResult checks for.
            ContextUtils.getActivity(getContext()).startActivityForResult(new Intent(getContext(), VideoSelectActivity.class), 74);
        } else if (id == R.id.ivDeleteAudio) {
            //删除音频
            addAudioLayout.setVisibility(View.VISIBLE);
            audioLayout.setVisibility(View.GONE);
            if (EmptyUtils.isNotEmpty(audioPath)) {
                FileUtils.deleteFile(audioPath);
            }
            audioPath = null;
            if (fragment != null) {
                fragment.clearAudio();
            }
        }
    }

    /**
     * Returns false only when this part did not launch the picker, so the caller can offer the
     * result elsewhere. Otherwise the flag is cleared and true is returned even for a cancelled
     * result, another request code or missing data. On success the video's "path" extra goes
     * through FFmpeg into a new extra_*.mp3, with a non-cancelable loading dialog shown until
     * FFmpeg reports back.
     */
    public boolean handleExtractResult(int requestCode, int resultCode, Intent data) {
        if (!waitingExtract) return false;
        waitingExtract = false;
        if (requestCode == 74 && resultCode == Activity.RESULT_OK) {
            if (data == null) return true;
            LoadingHelper helper = new LoadingHelper(getContext());
            helper.setCancelable(false);
            helper.show("提取音频...");
            String videoPath = data.getStringExtra("path");
            String audioCache = Constants.Cache.AUDIO_CACHE_DIR;
            FileUtils.mkdirs(audioCache);
            String outputPath = audioCache + "/extra_" + System.currentTimeMillis() + ".mp3";
            FFmpegCmd.exec(FFmpegUtils.extractAudio(videoPath, outputPath), 0, new OnSimpleEditorProgressListener() {
                @Override
                public void onFailure() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            helper.dismiss();
                            ToastUtils.show("提取失败");
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            helper.dismiss();
                            // The extracted file becomes audioPath and goes through the same
                            // silent-track mix as the other sources.
                            audioPath = outputPath;
                            container.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    buildAudioTrack();
                                }
                            }, 500);
                        }
                    });
                }
            });
        }
        return true;
    }

    /**
     * All four click handlers forward to onViewClicked, which tells them apart by view id.
     */
    private void onRecordClicked(View v) {
        onViewClicked(v);
    }

    private void onAiDubClicked(View v) {
        onViewClicked(v);
    }

    private void onExtraClicked(View v) {
        onViewClicked(v);
    }

    private void onDeleteClicked(View v) {
        onViewClicked(v);
    }
}
