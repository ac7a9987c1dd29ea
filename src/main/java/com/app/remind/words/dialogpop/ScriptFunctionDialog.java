/*
 * Bottom-sheet dialog with script-creation tools: converting a pasted link, a file, a picture,
 * audio or video into a script, picking up to three tags, and live voice dictation. Callers open
 * it through showPanel, which stores the OperateCallBack that receives the results and chooses one
 * of three panels using the MODE constants. The panels share one voice recognizer and one clock
 * timer; each panel switch and the dismiss listener stop them. A selected tag appears twice: as a
 * removable chip in flTagChoice and as a mirrored view in llHorizontalSV, built through
 * CreateScriptActivity. Link conversion posts the link to the backend and passes the raw link to
 * onLinkToScript on error or a 201 reply.
 */
package com.app.remind.words.dialogpop;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.VoiceRecognizeHelper;
import com.app.remind.words.bean.GongzhongHaoLinkResult;
import com.app.remind.words.bean.ScriptTagData;
import com.app.remind.words.dialogpop.adapter.ScriptTagAdapter;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.ui.activity.CreateScriptActivity;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.chrischen.waveview.WaveView;
import com.valrivio.library.exception.ThrowableUtils;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.DialogUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.TimerClock;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.DrawableTextView;
import com.valrivio.library.widget.FlowLayout;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.valrivio.library.widget.shape.ShapeTextView;

import java.util.List;
import java.util.Map;

public class ScriptFunctionDialog extends Dialog {

    @BindView(R.id.tvToScript)
    DrawableTextView tvToScript;
    @BindView(R.id.tvAddParagraph)
    DrawableTextView tvAddParagraph;
    @BindView(R.id.llHorizontalSV)
    LinearLayout llHorizontalSV;
    @BindView(R.id.tvTurnScriptCount)
    TextView tvTurnScriptCount;
    @BindView(R.id.edit_link2Script)
    EditText editLink2Script;
    @BindView(R.id.tvTurnScript)
    ShapeTextView tvTurnScript;
    @BindView(R.id.llTurnScript)
    LinearLayout llTurnScript;
    @BindView(R.id.llVoiceText)
    LinearLayout llVoiceText;
    @BindView(R.id.ivScriptTag)
    ImageView ivScriptTag;
    @BindView(R.id.llScriptTag)
    LinearLayout llScriptTag;
    @BindView(R.id.flTagChoice)
    FlowLayout flTagChoice;
    @BindView(R.id.rvScriptTag)
    RecyclerView rvScriptTag;
    @BindView(R.id.llFile2Script)
    ShapeLinearLayout llFile2Script;
    @BindView(R.id.llPicture2Script)
    ShapeLinearLayout llPicture2Script;
    @BindView(R.id.llAudio2Script)
    ShapeLinearLayout llAudio2Script;
    @BindView(R.id.llVideo2Script)
    ShapeLinearLayout llVideo2Script;
    @BindView(R.id.tvVoiceClock)
    TextView tvVoiceClock;


    /**
     * Holds the selectable tags. The server fills it the first time showPanel finds it empty.
     */
    private ScriptTagAdapter tagAdapter;
    /**
     * Set by showPanel and null before that, which is why most uses are null-checked.
     */
    private OperateCallBack callBack;
    /**
     * Created on the first voice start and reused by later sessions.
     */
    private VoiceRecognizeHelper voiceHelper;
    /**
     * Null until the first voice session. After that, each startVoice replaces it with a new
     * TimerClock.
     */
    private TimerClock voiceTimer;
    @BindView(R.id.ivVoiceVolume)
    WaveView voiceWaveLineView;
    @BindView(R.id.ivVoice2Script)
    TextView ivVoice2Script;
    @BindView(R.id.tvWordLength)
    TextView tvWordLength;

    /**
     * Values for showPanel's mode: 0 opens the link-conversion panel, 1 opens the tag picker, and
     * 2 starts voice dictation at once.
     */
    public static final int MODE_TURN_SCRIPT = 0;
    public static final int MODE_TAG = 1;
    public static final int MODE_VOICE = 2;

    /**
     * 操作回调
     */
    public interface OperateCallBack {
        /**
         * 点击AI生成或音频转剧本
         */
        void onCreateAi();

        /**
         * 用输入的链接生成剧本
         */
        void onLinkToScript(String link);

        /**
         * 获取文字数
         */
        int getWordCount();

        /**
         * 添加标签
         */
        void onTagAdded(ScriptTagData.Tag tag);

        /**
         * 添加段落
         */
        void onAddParagraph();

        /**
         * 点击图片转剧本
         */
        void onPictureToScript();

        /**
         * 点击敏感词检测
         */
        void onSensitiveCheck();

        /**
         * 删除标签
         */
        void onTagRemoved(ScriptTagData.Tag tag);

        /**
         * 显示语音识别文字，type为1时是实时结果，为0时是最终结果
         */
        void onVoiceText(int type, String text);

        void onStartService();

        /**
         * 点击视频转剧本
         */
        void onVideoToScript();

        /**
         * 文件转剧本
         */
        void onFileToScript();

        /**
         * 公众号文章解析成功
         */
        void onArticleLoaded(String title, String content);

        /**
         * Called from the dismiss listener, after recognition and the clock have been stopped.
         */
        void onDismiss();
    }

    public ScriptFunctionDialog(Context context) {
        super(context, R.style.DLBottomSheetDialogStyle);
        setContentView(R.layout.dialog_scriptfunction);
        ButterKnife.bind(this);
        // Resize mode makes the keyboard shrink the window instead of covering the link field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        DialogUtils.setupWindow(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Example: a 2340px screen with an 80px status bar and 300dp at density 3 (900px) gives
        // 2340 - 80 - 900 = 1360px, anchored to the bottom.
        params.height = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight(ContextUtils.getActivity(context)) - DensityUtils.dp2px(context, 300);
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        tagAdapter = new ScriptTagAdapter();
        rvScriptTag.setLayoutManager(new LinearLayoutManager(getContext()));
        rvScriptTag.setAdapter(tagAdapter);
        tagAdapter.setTagSelectCallBack(new ScriptTagAdapter.TagSelectCallBack() {
            @Override
            public boolean onTagSelect(ScriptTagData.Tag tag) {
                // The limit counts chips already in the flow layout, including ones restored by
                // showPanel. Returning false reports the refused selection back to the adapter.
                if (flTagChoice.getChildCount() >= 3) {
                    ToastUtils.show("每个剧本可添加三个标签");
                    return false;
                }
                addTagView(tag);
                if (callBack != null)
                    callBack.onTagAdded(tag);
                return true;
            }
        });

        // Tapping the maskView closes the dialog like any other dismiss, so the dismiss listener
        // runs.
        findViewById(R.id.maskView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Every close path runs this listener: the mask, the dismiss override, stopVoice and the
        // tool buttons. It stops recognition and the clock, and resets the label so the next
        // session starts at 00:00:00.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (voiceHelper != null)
                    voiceHelper.cancel();
                if (voiceTimer != null)
                    voiceTimer.stop();
                tvVoiceClock.setText("00:00:00");
                if (callBack != null)
                    callBack.onDismiss();
            }
        });
    }

    /**
     * Shows a tag both as a chip in flTagChoice and as a mirror in llHorizontalSV. It does not
     * call onTagAdded, so the adapter path notifies the callback and the showPanel restore path
     * does not.
     */
    private void addTagView(ScriptTagData.Tag tag) {
        // Because a root is passed, View.inflate attaches the chip layout to the new FrameLayout
        // and returns that FrameLayout. chipView is therefore the wrapper that gets added, clicked
        // and removed.
        View chipView = View.inflate(getContext(), R.layout.view_scripttag, new FrameLayout(getContext()));
        DrawableTextView tvScriptTag = chipView.findViewById(R.id.tvScriptTag);
        tvScriptTag.setText("#  " + tag.getTag_name());
        tvScriptTag.setTag(tag);
        flTagChoice.addView(chipView);
        // Removing a chip undoes the selection in four places: the flow layout, the callback, the
        // adapter's selection and the horizontal mirror.
        chipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flTagChoice.removeView(chipView);
                if (callBack != null)
                    callBack.onTagRemoved(tag);
                tagAdapter.unselectTag(tag);
                CreateScriptActivity.removeTagView(tag, llHorizontalSV);
            }
        });
        CreateScriptActivity.addTagView(tag, llHorizontalSV);
    }

    /**
     * Cancels recognition and the clock, then closes the dialog, and the dismiss listener repeats
     * the cancel and resets the clock. voiceTimer is only set by startVoice, so this is reached
     * from the voice panel or its toggle.
     */
    private void stopVoice() {
        if (voiceHelper != null)
            voiceHelper.cancel();
        voiceTimer.stop();
        dismiss();
    }

    /**
     * Hides the keyboard before closing, while the focused view is still attached. The check
     * accepts any TextView, which covers the EditText link field.
     */
    @Override
    public void dismiss() {
        View localView = getCurrentFocus();
        if (localView instanceof TextView) {
            SoftKeyboardUtils.hideSoftInput(localView);
        }
        super.dismiss();
    }

    /**
     * 将公众号文章生成剧本
     */
    private void convertLinkToScript(final String url) {
        // Type "5" is sent with the link, the user token and the common parameters.
        Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                .put("type", "5")
                .put("url", url)
                .putAll(ParamsUtils.getCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .changeScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<GongzhongHaoLinkResult>(getContext()) {
                    @Override
                    protected void onSuccess(ResponseData<GongzhongHaoLinkResult> data) {
                        // Outcomes: success with code 200 and data calls onArticleLoaded(title,
                        // content). Code 200 with null data shows a toast. Code 201 passes the
                        // link to onLinkToScript. Success with any other code does nothing, and
                        // failure toasts the server message.
                        if (data.isSuccess()) {
                            if (data.getCode() == 200) {
                                if (callBack != null) {
                                    if (data.getData() == null)
                                        ToastUtils.show("无法该公众号文章");
                                    else
                                        callBack.onArticleLoaded(data.getData().getTitle(), data.getData().getContent());
                                }
                            } else if (data.getCode() == 201) {
                                if (callBack != null) {
                                    // Reads the field's current text instead of the url argument.
                                    // When called from tvTurnScript they match, because dismissing
                                    // does not clear the field.
                                    callBack.onLinkToScript(editLink2Script.getText().toString());
                                }
                            }
                        } else
                            ToastUtils.show(data.getMsg());
                    }

                    // Network or parsing errors fall back to onLinkToScript, so the caller still
                    // receives the link.
                    @Override
                    protected void onThrowable(Throwable throwable) {
                        if (callBack != null) {
                            callBack.onLinkToScript(editLink2Script.getText().toString());
                        }
                    }
                });
    }

    /**
     * Requests a Baidu OCR access token asynchronously using the license file "aip.license" and
     * the application context. Nothing waits for it: the picture callback fires right after this
     * call.
     */
    private void initOcrToken() {
        OCR.getInstance(MainApplication.getAppContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                // A failed token request is only logged. No message is shown to the user.
                error.printStackTrace();
                Logger.error("自定义文件路径licence方式获取token失败", error.getMessage());
            }
        }, "aip.license", MainApplication.getAppContext());
    }

    /**
     * Null check so the caller can update the count before the view exists.
     */
    public void setWordLength(String count) {
        if (tvWordLength != null)
            tvWordLength.setText(count);
    }

    /**
     * Opens the dialog and configures it. show() runs first, and the callback is stored before the
     * mode switch so that a voice session started here already has a target for its results.
     */
    public void showPanel(int mode, List<ScriptTagData.Tag> tags, boolean isVoice, OperateCallBack callBack) {
        show();

        SoftKeyboardUtils.hideSoftInput(editLink2Script);

        this.callBack = callBack;
        // Any other mode value leaves the panel visibility from the previous opening.
        if (mode == MODE_TURN_SCRIPT)
            showTurnScriptPanel();
        else if (mode == MODE_TAG)
            showTagPanel();
        else if (mode == MODE_VOICE)
            startVoice();

        // The callback must be non-null here, since it is used without a check. For example, a
        // count of 350 shows "350/20000".
        int remain = callBack.getWordCount();
        tvWordLength.setText(remain + "/20000");

        // removeAllViews clears the previous opening's mirrored tags along with the count label.
        // The label is added back first, and addTagView then rebuilds the mirrors after it.
        llHorizontalSV.removeAllViews();
        llHorizontalSV.addView(tvWordLength);

        // Only a non-empty list replaces the chips. A null or empty list leaves the earlier chips
        // in flTagChoice.
        if (EmptyUtils.isNotEmpty(tags)) {
            flTagChoice.removeAllViews();
            for (ScriptTagData.Tag tag : tags) {
                addTagView(tag);
            }
        }

        // The tag list is fetched at most once while the adapter holds data. An unsuccessful reply
        // binds nothing, so a later showPanel retries while the adapter still reports empty.
        if (tagAdapter.isEmpty()) {
            Map<String, String> params = ParamMapBuilder.create("token", UserManager.getInstance().getToken())
                    .putAll(ParamsUtils.getCommonParams())
                    .build();
            RestApi.create(RestService2.class)
                    .getScriptTag(params)
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new RespObserver<List<ScriptTagData>>(getContext()) {
                        @Override
                        protected void onSuccess(ResponseData<List<ScriptTagData>> data) {
                            if (data.isSuccess()) {
                                tagAdapter.bind(data.getData());
                            } else
                                ToastUtils.show(data.getMsg());
                        }

                        @Override
                        protected void onThrowable(Throwable throwable) {
                            ThrowableUtils.handle(throwable);
                        }
                    });
        }
    }

    /**
     * Switching to tags stops any clock and recognition and tints the tag icon yellow to mark the
     * active panel.
     */
    private void showTagPanel() {
        llTurnScript.setVisibility(View.GONE);
        llVoiceText.setVisibility(View.GONE);
        tvVoiceClock.setText("00:00:00");
        if (voiceTimer != null)
            voiceTimer.stop();

        llScriptTag.setVisibility(View.VISIBLE);
        ivScriptTag.setColorFilter(Color.parseColor("#FFFADB22"));

        // A fresh layout manager is attached each time the tag panel is shown.
        rvScriptTag.setLayoutManager(new LinearLayoutManager(getContext()));

        if (voiceHelper != null)
            voiceHelper.cancel();
    }

    private void showTurnScriptPanel() {
        llTurnScript.setVisibility(View.VISIBLE);
        llScriptTag.setVisibility(View.GONE);
        llVoiceText.setVisibility(View.GONE);
        // A color filter of 0 is fully transparent, which removes the yellow tag highlight.
        ivScriptTag.setColorFilter(0);
        tvVoiceClock.setText("00:00:00");
        if (voiceTimer != null)
            voiceTimer.stop();

        if (voiceHelper != null)
            voiceHelper.cancel();
    }

    /**
     * Shows the voice panel and starts a recognition session with its own clock.
     */
    private void startVoice() {
        llTurnScript.setVisibility(View.GONE);
        llScriptTag.setVisibility(View.GONE);
        ivScriptTag.setColorFilter(0);
        llVoiceText.setVisibility(View.VISIBLE);

        Color.parseColor("#FFFADB22");

        if (voiceHelper == null)
            voiceHelper = new VoiceRecognizeHelper(getContext());

        tvVoiceClock.setText("00:00:00");
        // A new clock is created each session. Its ticks write the formatted elapsed time into
        // tvVoiceClock.
        voiceTimer = new TimerClock();
        voiceTimer.start(new TimerClock.CountDownTimerCallBack() {
            @Override
            public void onTick(long remainTime, String formatTime) {
                tvVoiceClock.setText(formatTime);
            }
        });

        /** 开始语音识别 */
        voiceHelper.start(new VoiceRecognizeHelper.CallBack() {
            @Override
            public void onPartialResult(String realTimeText) {
                // Partial text goes out with type 1 and final text with type 0, matching
                // onVoiceText's contract.
                if (callBack != null)
                    callBack.onVoiceText(1, realTimeText);
            }

            @Override
            public void onVolumeChanged(int volume) {
                // The recognizer's volume level drives the wave animation.
                voiceWaveLineView.setVolume(volume);
            }

            @Override
            public void onFinalResult(String finalText) {
                if (callBack != null)
                    callBack.onVoiceText(0, finalText);
            }
        });
    }

    /**
     * A single handler for every tool button. The conversion tools close the dialog before handing
     * off to the callback.
     */
    @OnClick({R.id.tvToScript, R.id.ivVoice2Script, R.id.ivScriptTag, R.id.llFile2Script, R.id.llAudio2Script,
            R.id.llPicture2Script, R.id.llVideo2Script, R.id.tvAddParagraph, R.id.tvTurnScript, R.id.ivStopVoice,
            R.id.ivSensitiveCheck, R.id.ivCreateAi,
            R.id.tvViewQues})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvViewQues:
                // The link-support popup is anchored below the question icon, shifted 12dp to the
                // right.
                new LinkSupportPop(getContext()).showAsDropDown(findViewById(R.id.tvViewQues), DensityUtils.dp2px(getContext(), 12), 0);
                break;
            case R.id.tvToScript:
                showTurnScriptPanel();
                break;
            case R.id.ivVoice2Script:
                // Without RECORD_AUDIO permission, the activity requests it with request code 101
                // and no recording starts on this tap.
                if (ContextCompat.checkSelfPermission(ContextUtils.getActivity(getContext()), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ContextUtils.getActivity(getContext()), new String[]{Manifest.permission.RECORD_AUDIO},
                            101);
                } else {
                    // The button toggles on panel visibility. Stopping goes through stopVoice,
                    // which also closes the dialog.
                    if (llVoiceText.getVisibility() == View.VISIBLE)
                        stopVoice();
                    else
                        startVoice();
                }
                break;
            case R.id.ivStopVoice:
                stopVoice();
                break;
            case R.id.ivScriptTag:
                showTagPanel();
                break;
            case R.id.tvAddParagraph:
                dismiss();
                if (callBack != null)
                    callBack.onAddParagraph();
                break;
            case R.id.tvTurnScript:
                // The empty-link check prompts the user and keeps the dialog open.
                if (EmptyUtils.isEmpty(editLink2Script)) {
                    ToastUtils.show("请输入视频链接");
                    return;
                }
                // Conversion runs only when Utils.checkCanUse allows it. The request outlives the
                // closed dialog and reports through the callback.
                if (Utils.checkCanUse(getContext())) {
                    dismiss();
                    convertLinkToScript(editLink2Script.getText().toString());
                }
                break;
            case R.id.llVideo2Script:
                if (Utils.checkCanUse(getContext())) {
                    dismiss();
                    if (callBack != null)
                        callBack.onVideoToScript();
                }
                break;
            case R.id.llPicture2Script:
                if (Utils.checkCanUse(getContext())) {
                    // The OCR token request starts before the picture flow is handed off.
                    initOcrToken();
                    dismiss();
                    if (callBack != null)
                        callBack.onPictureToScript();
                }
                break;
            case R.id.llAudio2Script:
                // Audio conversion and the AI button both end in onCreateAi.
                if (Utils.checkCanUse(getContext())) {
                    dismiss();
                    if (callBack != null)
                        callBack.onCreateAi();
                }
                break;
            case R.id.llFile2Script:
                if (Utils.checkCanUse(getContext())) {
                    dismiss();
                    if (callBack != null)
                        callBack.onFileToScript();
                }
                break;
            case R.id.ivSensitiveCheck:
                // The sensitive-word check and add-paragraph skip the Utils.checkCanUse gate.
                dismiss();
                if (callBack != null)
                    callBack.onSensitiveCheck();
                break;
            case R.id.ivCreateAi:
                dismiss();
                if (callBack != null)
                    callBack.onCreateAi();
                break;
        }
    }
}
