package com.app.remind.words.dialogpop;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.app.remind.words.databinding.DialogMediaturntextBinding;
import com.app.remind.words.util.Pcm2StringHelper;

/**
 * Shows the turning of a media file's audio into text: importing while the audio is extracted,
 * then turning with the count of words recognised so far, then success or failure. startTurning
 * runs the speech recognition over the extracted audio and hands the whole text to the caller's
 * CallBack on the main thread; no text is a failure. Closing the dialog stops the recognition.
 */
public class MediaTurnTextDialog extends Dialog {

    private final DialogMediaturntextBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Pcm2StringHelper pcmHelper;
    private String recognized = "";

    public MediaTurnTextDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogMediaturntextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        showState(binding.llImportTurn);
        binding.tvImporting.setText("音频导入中...");
        binding.tvTurning.setVisibility(View.GONE);
    }

    /**
     * Turns the audio at audioPath into text. May be called from any thread.
     */
    public void startTurning(String audioPath, CallBack callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showState(binding.llImportTurn);
                binding.tvImporting.setVisibility(View.GONE);
                binding.tvTurning.setVisibility(View.VISIBLE);
                binding.tvTurning.setText("文字转写中...");
                recognized = "";
                if (pcmHelper != null) pcmHelper.cancel();
                pcmHelper = new Pcm2StringHelper(getContext(), audioPath);
                pcmHelper.start(new Pcm2StringHelper.CallBack() {
                    @Override
                    public void onStart() {
                        binding.tvTurning.setText("文字转写中...");
                    }

                    @Override
                    public void onResult(String result) {
                        recognized = result;
                        binding.tvTurning.setText("文字转写中... 已转写" + result.length() + "字");
                    }

                    @Override
                    public void onFinish() {
                        if (recognized == null || recognized.trim().isEmpty()) {
                            setError();
                            return;
                        }
                        setSuccess();
                        if (callBack != null) callBack.onResult(recognized);
                    }

                    @Override
                    public void onTimeout() {
                        setError();
                    }
                });
            }
        });
    }

    /** Shows the success state with the count of words turned. */
    public void setSuccess() {
        showState(binding.llTurnSuccess);
        binding.tvHasTransWords.setText("转写完成");
        binding.tvTransWordCount.setText("共" + (recognized == null ? 0 : recognized.length()) + "字");
    }

    /** Shows the failure state. */
    public void setError() {
        showState(binding.llTurnFailure);
        binding.tvFailureStatus.setText("转写失败");
        binding.tvFailureTip.setText("未识别到文字内容，请检查音频后重试");
    }

    private void showState(View state) {
        binding.llImportTurn.setVisibility(state == binding.llImportTurn ? View.VISIBLE : View.GONE);
        binding.llTurnSuccess.setVisibility(state == binding.llTurnSuccess ? View.VISIBLE : View.GONE);
        binding.llTurnFailure.setVisibility(state == binding.llTurnFailure ? View.VISIBLE : View.GONE);
        binding.tvHasTransWords.setVisibility(state == binding.llTurnSuccess ? View.VISIBLE : View.GONE);
        binding.tvTransWordCount.setVisibility(state == binding.llTurnSuccess ? View.VISIBLE : View.GONE);
        binding.tvFailureStatus.setVisibility(state == binding.llTurnFailure ? View.VISIBLE : View.GONE);
        binding.tvFailureTip.setVisibility(state == binding.llTurnFailure ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        if (pcmHelper != null) {
            pcmHelper.cancel();
            pcmHelper = null;
        }
        super.dismiss();
    }

    public interface CallBack {
        /** The whole recognised text, on the main thread. */
        void onResult(String text);
    }
}
