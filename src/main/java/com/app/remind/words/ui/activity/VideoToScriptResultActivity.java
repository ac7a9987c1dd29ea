/*
 * Shows the script text recognized from a video beside a looping preview of that video, and offers
 * actions on that text: switch between the English original and a Chinese translation, pick
 * another video to recognize, copy, save to personal scripts with optional store sync, and open AI
 * rewrite or imitation prompts. The field scriptText is the shared value that copy, save and sync
 * read; it is set from the intent, a recognition result, a translation or a tab switch. The
 * content view's tag holds the English original so the English tab can restore it after a
 * translation. A re-run goes from pickVideo through onActivityResult into extractAudioFromVideo,
 * then FFmpeg extraction, then MediaTurnTextDialog, and finally the result callback.
 */
package com.app.remind.words.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.utils.DateUtil;
import com.app.remind.utils.FeatureManager;
import com.app.remind.utils.VipUtils;
import com.app.remind.words.R;
import com.app.remind.words.bean.BaiduAccessToken;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.http.ApiRequest;
import com.evrelia.livestudio.utils.BaiduRestApi;
import com.app.remind.words.http.thirdauth.BaiduRestService;
import com.app.remind.words.ui.activity.ai_assistant.CreativeMessageActivity2025;
import com.app.remind.words.util.FileUtil;
import com.app.remind.words.util.ScriptStoreSyncHelper;
import com.app.remind.words.util.ScriptUtils;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.ClipBoardUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HttpUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.TextViewUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.ShapeTextView;
import com.google.gson.Gson;

import io.reactivex.observers.ResourceObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen opened with the video path and its recognized text as extras; layout views are bound by
 * ButterKnife, and click handling is split between annotated handlers and listeners set in
 * onActivityCreate.
 */
public class VideoToScriptResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTabChinese)
    TextView tvTabChinese;
    @BindView(R.id.indicatorChinese)
    View indicatorChinese;
    @BindView(R.id.llTabChinese)
    LinearLayout llTabChinese;
    @BindView(R.id.tvTabEnglish)
    TextView tvTabEnglish;
    @BindView(R.id.indicatorEnglish)
    View indicatorEnglish;
    @BindView(R.id.llTabEnglish)
    LinearLayout llTabEnglish;
    @BindView(R.id.tvScriptContent)
    TextView tvScriptContent;
    @BindView(R.id.videoView)
    VideoView videoView;

    @BindView(R.id.tvAiChanged)
    ShapeTextView tvAiChanged;
    @BindView(R.id.tvAiWrite)
    ShapeTextView tvAiWrite;

    /**
     * Text that copy, save and store sync act on; it can differ from what the view shows, for
     * example it is empty while a translation request is in flight.
     */
    String scriptText;
    /**
     * Last text uploaded to the store, compared by equals so saving the same text again skips the
     * upload; null means nothing has been uploaded on this screen yet.
     */
    private String lastSyncedScript;
    /**
     * True from FFmpeg's onStart until onSuccess or onFailure, and checked by
     * extractAudioFromVideo to refuse a second extraction while one is running.
     */
    boolean processing;
    /**
     * Comes from the intent; when false the English tab is hidden and the Chinese tab click does
     * nothing, so no translation can start.
     */
    private boolean openEnglish;
    /**
     * Comes from the intent; only when true does the add-to-script action also upload the video
     * and text to the store.
     */
    private boolean needSyncToStore;
    /**
     * Path of the video shown and uploaded on sync; it starts as the intent's "path" and is
     * replaced once a newly picked video resolves to a file.
     */
    private String videoPath;
    /**
     * Request code that pickVideo passes and onActivityResult matches before handling the returned
     * video.
     */
    private final int REQUEST_CODE_PICK_VIDEO = 0x42;
    /**
     * Loading overlay for translation; a new one is built on each translateToChinese call and
     * dismissed on every result or error path.
     */
    private LoadingHelper loadingHelper;
    /**
     * Created with the no-argument constructor during activity construction, so it posts to the
     * main thread's looper; onDestroy removes the pending runnable from it.
     */
    private Handler handler = new Handler();
    /**
     * Posted with a delay from onActivityCreate to reveal the rewrite button once the baseline
     * time is reached.
     */
    private Runnable showAiChangedRunnable = new Runnable() {
        @Override
        public void run() {
            tvAiChanged.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video2script_result;
    }

    /**
     * Fields annotated with BindView stay null until ButterKnife.bind returns, so view access must
     * come after this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Reads the extras "path", "result", "isNeedSyncToStore" and "openEnglish", starts the
     * preview, shows the text and configures tabs, AI buttons and their listeners.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        tvTitle.setText("视频转剧本");
        videoPath = getIntent().getStringExtra("path");
        scriptText = getIntent().getStringExtra("result");
        needSyncToStore = getIntent().getBooleanExtra("isNeedSyncToStore", false);
        openEnglish = getIntent().getBooleanExtra("openEnglish", false);
        videoView.setPlayerBackgroundColor(Color.parseColor("#FF181818"));
        videoView.setBackgroundColor(Color.parseColor("#FF181818"));
        videoView.setUrl(videoPath);
        // Playback starts one second after setup, posted on the video view rather than run at
        // once.
        videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.start();
            }
        }, 1000);
        tvScriptContent.setText(scriptText);
        // Makes the content view scroll so long recognized scripts stay readable.
        TextViewUtils.enableScroll(tvScriptContent);
        if (openEnglish) {
            llTabEnglish.setVisibility(View.VISIBLE);
            indicatorEnglish.setVisibility(View.VISIBLE);
            // The tag keeps the English original; the Chinese tab copies the current text here
            // before translating and the English tab reads it back.
            tvScriptContent.setTag(scriptText);
        } else {
            // Without English mode only the Chinese tab is shown, styled as selected but with no
            // indicator, and its click handler returns early.
            llTabEnglish.setVisibility(View.GONE);
            indicatorEnglish.setVisibility(View.INVISIBLE);
            tvTabChinese.setTextColor(Color.parseColor("#FF2D2D2D"));
            indicatorChinese.setVisibility(View.GONE);
        }

        // Milliseconds until the baseline time, for example a baseline 600000 ms ahead posts the
        // runnable after ten minutes; a baseline now or in the past gives zero or less and nothing
        // is posted. When it fires it sets the rewrite button visible whatever the feature check
        // below decided.
        long delayMillis = DateUtil.getBaselineMillis() - System.currentTimeMillis();
        if (delayMillis > 0) {
            handler.postDelayed(showAiChangedRunnable, delayMillis);
        }

        // 判断功能开关，决定AI按钮显示
        if (FeatureManager.isFeatureAllowed()) {
            tvAiChanged.setVisibility(View.VISIBLE);
            tvAiWrite.setVisibility(View.VISIBLE);
        } else {
            tvAiChanged.setVisibility(View.GONE);
            tvAiWrite.setVisibility(View.GONE);
        }

        // AI改写按钮点击事件
        tvAiChanged.setOnClickListener(v -> {
            String title = "爆款改写";
            // fillScriptPlaceholder reads the content view, not scriptText, so the prompt uses
            // what the user currently sees.
            String messageText = fillScriptPlaceholder(
                    "角色与目标\n\n你是一个AI助手，扮演 **洞察力最敏锐的顶尖短视频分析专家** 和 **精通最新前端技术的资深开发工程师**。你的核心任务是：接收用户输入的**一个基础短视频脚本** ([VIDEO_INPUT_INFO])，对其进行**内部深度分析**（此分析过程不输出），并应用**超越原版的顶级改写方法论**（深度诊断 + 精准优化 + 价值升维），生成 **5个** 旨在超越原版的、**各具侧重点的优化改写脚本版本**。最终，将这 **5个改写版本** 以视觉效果惊艳、信息层级清晰的独立卡片形式，生成为一个完全独立、自包含、能直接在浏览器中正确显示中文的完整 HTML5 文件。所有样式必须使用内联 CSS 实现。最终目标是提供一个展示高级脚本优化能力的工具。\n\n输入\n\n用户提供的短视频信息 ([{1}]):\n*   **基础脚本 (必须):** 用户希望进行优化改写的原始短视频脚本。\n*   **(可选) 优化侧重点 (Optional: Rewrite Goals):** 用户可以指定希望重点超越的方向（如：提升完播率、增强情感冲击、深化信息价值、强化人设表达、提升传播力等）。若未指定，AI需自行设定5个不同的优化侧重方向。\n\n核心任务：生成包含5个优化改写脚本卡片的 HTML 文件\n\n基于 [VIDEO_INPUT_INFO]：\n1.  **执行内部深度分析 (不输出卡片):** 对基础脚本进行全面的内部拆解分析（涵盖钩子、结构、价值、情感、视听、互动、选题、视觉锤、剪辑、声音、用户路径、封面标题、人设、模式总结等14个维度）。**此分析仅为内部洞察，绝不生成任何HTML卡片。**\n2.  **应用超越原版方法论:** 运用上一轮讨论的“脚本改写如何超越原版”的顶级方法论，包括：\n    *   **深度诊断:** 识别原脚本的短板与潜力。\n    *   **精准优化:** 针对性地升级钩子、重塑结构、升维价值、强化情感、打磨表达。\n    *   **价值升维:** 尝试注入高级维度（心理学、叙事原型、传播因子、IP链接等）。\n3.  **生成5个优化改写版本卡片:** **必须生成且仅生成5张卡片**，每张卡片代表一个不同的优化改写版本。每个版本应有其独特的优化侧重点（基于用户指定或AI设定）。\n4.  **强制嵌入完整脚本:** **每一张优化改写卡片内部，都必须包含该版本完整的、由AI改写后的脚本全文。**\n\n**一、 基础分析维度 (仅内部处理，不输出卡片)**\n    *(1-14项分析在此内部执行，不产生输出)*\n\n**二、 超越原版改写脚本 (输出5张卡片，每卡一个版本)**\n\n*(以下为卡片结构模板，需为5个版本各生成一个)*\n\n1.  **🛠️ 超越原版改写 - 版本 1 (侧重: [AI根据优化策略填写, e.g., 强化钩子与节奏])**\n    *   **触发条件:** 默认生成，或根据用户指定的第一个优化侧重点。\n    *   **卡片内容:**\n        *   **优化策略说明:** 简述此版本主要运用了哪些“超越原版”的方法论和技巧，重点优化了哪些方面（例如：采用了更强的钩子模式，调整了信息流节奏以提升前段留存等）。\n        *   **改写后脚本 (完整版):**\n            ```script\n            (这里是 AI 生成的第一个完整改写脚本)\n            ```\n    *   **产出:** 优化策略说明、**改写后的完整脚本 V1**。\n    *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。\n\n2.  **🛠️ 超越原版改写 - 版本 2 (侧重: [AI根据优化策略填写, e.g., 深化内容价值与洞察])**\n    *   *(结构同上，包含策略说明和完整的改写脚本 V2)*\n    *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。\n\n3.  **🛠️ 超越原版改写 - 版本 3 (侧重: [AI根据优化策略填写, e.g., 增强情感共鸣与曲线])**\n    *   *(结构同上，包含策略说明和完整的改写脚本 V3)*\n    *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。\n\n4.  **🛠️ 超越原版改写 - 版本 4 (侧重: [AI根据优化策略填写, e.g., 注入高级心理学效应])**\n    *   *(结构同上，包含策略说明和完整的改写脚本 V4)*\n    *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。\n\n5.  **🛠️ 超越原版改写 - 版本 5 (侧重: [AI根据优化策略填写, e.g., 强化人设表达与金句])**\n    *   *(结构同上，包含策略说明和完整的改写脚本 V5)*\n    *   **提炼:** 总结此版本改写中最核心的一个可迁移优化技巧。\n\n**卡片结构与内容要求 (仅针对输出的5个改写卡片)**\n\n*   **类别标题:** 清晰标明版本及优化侧重。样式: `font-size: 16px; font-weight: bold; margin: 0 0 12px 0; color: [动态确定的标题颜色]; display: flex; align-items: center;` (建议用 🛠️ 图标)\n*   **详细分析/生成内容 (Analysis Details / Generated Content):** 包含优化策略说明 和 **完整的改写后脚本**。样式: `font-size: 13px; line-height: 1.7; margin-bottom: 15px; color: [动态确定的正文颜色]; white-space: pre-wrap;`\n*   **模式提炼/策略总结 (Pattern Generalization / Strategy Summary):** 提炼该版本最核心的可迁移优化技巧。样式: `font-size: 13px; line-height: 1.7; color: [动态确定的强调色]; background-color: [动态确定的强调背景色]; padding: 12px; border-radius: 6px; margin-top: 10px; border-left: 4px solid [动态确定的强调色]; box-shadow: 2px 2px 5px rgba(0,0,0,0.05);`\n\n**视觉与技术要求 (生成完整的HTML文件)**\n\n*   **输出格式:** 完整的 HTML5 文件代码 (`<!DOCTYPE html>...</html>`)。\n*   **`<head>` 部分:** `<meta charset=\"UTF-8\">`, `<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">`, 动态 `<title>` (\"爆款拆拆拆 Pro - [原脚本主题] 超越改写\")。\n*   **`<body>` 部分:**\n    *   **整体容器 (div):** `padding: 25px 15px 15px 15px; ...`。\n    *   **主标题 (h1):** 居中，点明主题。\n    *   **优化改写卡片 (div):** **固定输出5张**，垂直堆叠，`width: 100%; ...` (样式同前)。\n*   **自适应与美学, 增强设计元素, 技术性能:** (同前)。\n\n**质量与调性要求**\n\n*   **顶尖专家洞察:** 改写需体现策略性、创造性和有效性。\n*   **强调泛化迁移:** **每个卡片的“模式提炼/策略总结”部分** 必须精炼、实用。\n*   **清晰易懂:** 策略说明清晰，脚本易读。\n\n**最终输出**\n\n呈现 **一个单一、完整的 HTML5 文件代码块**。该代码块包含 **正好5个优化改写脚本卡片**，每个卡片内含策略说明和完整的改写脚本。\n\n**执行指令:**\n1.  接收基础脚本 [VIDEO_INPUT_INFO] 和可选的优化侧重点。\n2.  执行 **内部** 基础维度分析 (1-14项)，**不生成卡片**。\n3.  应用 **超越原版方法论**。\n4.  生成 **5个** 不同侧重点的优化改写版本。\n5.  为这5个版本分别创建HTML卡片，**确保每个卡片内包含完整的改写脚本**。\n6.  输出包含这5张卡片的完整HTML代码。"
            );
            startCreativeMessage(title, messageText);
        });

        // AI仿写按钮点击事件
        tvAiWrite.setOnClickListener(v -> {
            String title = "爆款仿写";
            showNameInputDialog(title);
        });
    }

    /**
     * Handles only a successful pick for this screen's request code; a missing or empty URI
     * returns, and a URI that does not resolve to a file shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_VIDEO) {
            if (null != data) {
                Uri uri = data.getData();
                if (EmptyUtils.isEmpty(uri)) {
                    return;
                }
                File file = FileUtils.uriToFile(this, uri);
                if (file == null) {
                    ToastUtils.show("找不到视频文件");
                    return;
                }
                Logger.debug("file=" + file.getPath());
                // videoPath is updated before extraction starts, so store sync uses the newly
                // picked file from here on.
                videoPath = file.getPath();
                // Recognition runs on the resolved file path; the result later replaces the
                // displayed text and the preview.
                extractAudioFromVideo(file.getPath());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Negative-button handler for the name dialog; cancel closes it, and the button index is not
     * used.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Removing the pending runnable stops it from touching the button after destruction, and
     * releasing the player frees its resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(showAiChangedRunnable);
        videoView.release();
    }

    /**
     * Pauses playback whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    /**
     * Translates English text to Chinese in two steps: an access-token request through Retrofit
     * and Rx, then a blocking JSON POST on a new thread whose response is applied on the UI
     * thread. Every failure path puts the English text back into scriptText and the view.
     */
    private void translateToChinese(String text) {
        // The overlay cannot be cancelled, so the user waits until a response or error dismisses
        // it.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show();
        // scriptText stays empty until a translation arrives; a failed one puts the English text
        // back. Copy and save see nothing while the request is in flight.
        scriptText = "";
        // Requests an access token using the client_credentials grant; onNext gets the token and
        // onError restores the original text.
        BaiduRestApi.createRetrofit().create(BaiduRestService.class).getBaiduAccessToken("client_credentials", "YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY").compose(RxHelper.applySchedulers()).subscribe(new ResourceObserver<BaiduAccessToken>() {
            @Override
            public void onNext(BaiduAccessToken baiduAccessToken) {
                // The HTTP post blocks, so it runs on its own thread, and view updates are posted
                // back with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Request body is the JSON object {"q": text, "from": "en", "to": "zh"}
                        // built by Gson from the map.
                        Map<String, String> params = new HashMap<>();
                        params.put("q", text);
                        params.put("from", "en");
                        params.put("to", "zh");
                        String postParam = new Gson().toJson(params);
                        // The token goes into the query string next to the charset; the body is
                        // the JSON built above.
                        String response = HttpUtils.postJson("https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?charset=UTF-8&access_token=" + baiduAccessToken.getAccess_token(), postParam);
                        Logger.debug("json=" + response);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // An error body carrying error_msg without result shows the
                                    // message as a toast and restores the English text.
                                    if (!jsonObject.has("result") && jsonObject.has("error_msg")) {
                                        ToastUtils.show(jsonObject.optString("error_msg"));
                                        scriptText = text;
                                        tvScriptContent.setText(scriptText);
                                        Logger.debug(jsonObject.optString("error_msg"));
                                        return;
                                    }
                                    // getJSONObject and getJSONArray throw JSONException when
                                    // result or trans_result is missing, which lands in the catch
                                    // and restores the English text.
                                    JSONObject resultObject = jsonObject.getJSONObject("result");
                                    JSONArray jsonArray = resultObject.getJSONArray("trans_result");
                                    // Translated segments are joined in order with no separator,
                                    // for example "你好" then "世界" gives "你好世界". With an empty array
                                    // scriptText keeps the empty value set before the request, and
                                    // the view is cleared.
                                    if (EmptyUtils.isNotEmpty(jsonArray)) {
                                        Logger.debug("jsonArray.length()=" + jsonArray.length());
                                        String translateText = "";
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject itemObject = jsonArray.getJSONObject(i);
                                            translateText += itemObject.optString("dst");
                                        }
                                        scriptText = translateText;
                                    }
                                    tvScriptContent.setText(scriptText);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    scriptText = text;
                                    tvScriptContent.setText(scriptText);
                                }
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onError(Throwable throwable) {
                // Token failure dismisses the overlay and restores the English text, leaving the
                // English tab's tag untouched.
                loadingHelper.dismiss();
                scriptText = text;
                tvScriptContent.setText(scriptText);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 从视频或音频文件中提取音频并识别为文字
     */
    private void extractAudioFromVideo(String filePath) {
        // A path that does not exist returns silently without a toast.
        if (!FileUtil.fileExists(filePath)) {
            return;
        }
        if (!FileUtil.isVideoFile(filePath) && !FileUtil.isAudioFile(filePath)) {
            ToastUtils.show("非视频/音频文件");
            return;
        }
        Logger.debug(filePath);
        // Only one extraction may run at a time; a second call while processing is true shows a
        // toast and does nothing.
        if (processing) {
            ToastUtils.showWithDuration("正在停止上一个视频处理，请稍后重试...", 1500);
            return;
        }
        // The output path is built from the same folder and file name arguments on every call, and
        // the same path is handed to recognition afterwards.
        String audioPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.mp3");
        String[] cmdArray = FFmpegUtils.extractAudioCommand(filePath, audioPath);
        // One dialog per extraction; it is shown when FFmpeg starts and later turns the extracted
        // audio into text.
        MediaTurnTextDialog mediaTurnTextDialog = new MediaTurnTextDialog(this);
        mediaTurnTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // The listener's callbacks drive both the processing flag and the dialog; progress updates
        // are ignored.
        FFmpegCommand.executeWithDuration(cmdArray, 0, new OnEditorProgressListener() {
            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onStart() {
                // The flag is set before the UI post, so a new request is refused as soon as
                // FFmpeg starts.
                processing = true;
                runOnUiThread(() -> {
                    // The dialog is not shown once the activity is finishing.
                    if (isFinishing()) {
                        return;
                    }
                    mediaTurnTextDialog.show();
                });
            }

            @Override
            public void onSuccess() {
                // Clearing the flag here lets a new extraction start while recognition in the
                // dialog is still running.
                processing = false;
                // The dialog recognizes the audio at audioPath and calls back with the text, which
                // then replaces the screen's content.
                mediaTurnTextDialog.startTurning(audioPath, new MediaTurnTextDialog.CallBack() {
                    @Override
                    public void onResult(String result) {
                        scriptText = result;
                        tvScriptContent.setText(scriptText);
                        // Both text and tag take the new result, so the English tab restores this
                        // text instead of the previous video's.
                        tvScriptContent.setTag(scriptText);
                        //切换到英文
                        if (openEnglish) {
                            // Selects the English tab through the click handler; when English is
                            // already selected the handler returns at its first check.
                            onViewClicked(llTabEnglish);
                        }
                        // The player is released before loading the new file, then restarted after
                        // one second unless the activity is finishing.
                        videoView.release();
                        videoView.setUrl(filePath);
                        videoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                videoView.start();
                            }
                        }, 1000);
                    }
                });
            }

            @Override
            public void onFailure() {
                // Clearing the flag lets the user retry right away; the toast mentions a missing
                // audio track only when the path ends in "mp4".
                processing = false;
                runOnUiThread(() -> {
                    mediaTurnTextDialog.dismiss();
                    if (filePath != null && filePath.endsWith("mp4")) {
                        ToastUtils.show("音频提取失败,请检查该视频是否有音频");
                    } else {
                        ToastUtils.show("音频提取失败");
                    }
                });
            }
        });
    }

    /**
     * Handles tabs, picking another video, copy and both save actions; extractAudioFromVideo also
     * calls it directly to select the English tab.
     */
    @OnClick({R.id.llTabChinese, R.id.llTabEnglish, R.id.tvAnother, R.id.tvCopyWord, R.id.tvAddAndRecord, R.id.tvAdd2Script})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTabChinese:
                //只有用户选择了英语的才可以进行翻译，否则文案不变
                if (!openEnglish) {
                    return;
                }
                // Clicking the tab that is already selected does nothing, so the same text is not
                // translated twice.
                if (indicatorChinese.getVisibility() == View.VISIBLE) {
                    return;
                }
                tvTabChinese.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorChinese.setVisibility(View.VISIBLE);
                tvTabEnglish.setTextColor(Color.parseColor("#FF959595"));
                indicatorEnglish.setVisibility(View.INVISIBLE);
                //将英语放到Tag，显示翻译后的中文
                tvScriptContent.setTag(tvScriptContent.getText());
                // Translation replaces scriptText and the view only when its response arrives.
                translateToChinese(tvScriptContent.getText().toString());
                break;
            case R.id.llTabEnglish:
                // Already on English, so there is nothing to restore.
                if (indicatorEnglish.getVisibility() == View.VISIBLE) {
                    return;
                }
                tvTabEnglish.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorEnglish.setVisibility(View.VISIBLE);
                tvTabChinese.setTextColor(Color.parseColor("#FF959595"));
                indicatorChinese.setVisibility(View.INVISIBLE);
                //恢复Tag中保存的英文原文
                tvScriptContent.setText((CharSequence) tvScriptContent.getTag());
                scriptText = tvScriptContent.getText().toString();

                break;
            case R.id.tvAnother:
                pickVideo();
                break;
            case R.id.tvCopyWord:
                // Copy refuses empty text, which includes the moment a translation is still
                // pending.
                if (EmptyUtils.isEmpty(scriptText)) {
                    ToastUtils.show("识别内容为空");
                    return;
                }
                ClipBoardUtils.copyText(this, scriptText);
                break;
            case R.id.tvAdd2Script: {
                if (EmptyUtils.isEmpty(scriptText)) {
                    ToastUtils.show("识别内容为空");
                    return;
                }
                // No callback is passed, so saving here does not reload the personal scripts.
                addToPersonalScript("识别剧本", scriptText, null);
                if (needSyncToStore) {
                    // 同一内容只同步一次
                    if (lastSyncedScript == null || !lastSyncedScript.equals(scriptText)) {
                        lastSyncedScript = scriptText;
                        // Uploads the file at videoPath together with the current text.
                        ScriptStoreSyncHelper.uploadAndSubmit(new File(videoPath), "", scriptText, "");
                    }
                }
                break;
            }
            case R.id.tvAddAndRecord:
                if (EmptyUtils.isEmpty(scriptText)) {
                    ToastUtils.show("识别内容为空");
                    return;
                }
                // Same save as above but without store sync; on completion the personal script
                // list is reloaded through the callback.
                addToPersonalScript("识别剧本", scriptText, new CommonCallBack() {
                    @Override
                    public void onCallBack() {
                        ScriptUtils.loadPersonalScripts(VideoToScriptResultActivity.this);
                    }
                });
                break;

        }
    }


    /**
     * Opens the system picker for external videos; the chosen item comes back through
     * onActivityResult with REQUEST_CODE_PICK_VIDEO.
     */
    public void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // 设置type
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                "video/*");
        startActivityForResult(intent,
                REQUEST_CODE_PICK_VIDEO);
    }

    /**
     * 添加到个人剧本
     *
     * @param text 脚本文本
     */
    private void addToPersonalScript(String title, String text, CommonCallBack callBack) {
        // 创建Paragraph对象
        Paragraph paragraph = new Paragraph();
        // The text is wrapped in a single paragraph that uses the same title, so the paragraph
        // list always has one entry.
        paragraph.setTitle(title);
        paragraph.setContent(text);

        // 创建段落列表
        List<Paragraph> paragraphList = new ArrayList<>();
        paragraphList.add(paragraph);

        // The one-entry list goes as a Gson JSON array alongside "[]" and the success message;
        // tvAdd2Script passes a null callback and tvAddAndRecord passes a reload callback.
        ApiRequest.savePersonalScript(this, true, title, text, new Gson().toJson(paragraphList), "[]","已添加到个人剧本", callBack);
    }

    /**
     * 用当前剧本内容替换模板中的{1}
     */
    public String fillScriptPlaceholder(String template) {
        // Uses the view's current text rather than scriptText; while a translation is pending the
        // view still shows the English text.
        String script = tvScriptContent.getText().toString();
        // String.replace changes every occurrence, for example template "A{1}B{1}" with script "x"
        // gives "AxBx".
        return template.replace("{1}", script);
    }

    private void showNameInputDialog(final String title) {
        // Dialog with a single-line text field; the positive button builds the imitation prompt
        // and the negative button cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入产品名称");

        final EditText nameInput = new EditText(this);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(nameInput);

        // AlertDialog closes after a button click, so an empty name shows a toast and the dialog
        // is already gone.
        builder.setPositiveButton("确定", (dialog, which) -> {
            onNameConfirmed(nameInput, title, dialog, which);
        });
        builder.setNegativeButton("取消", (dialog, which) -> dismissDialog(dialog, which));

        builder.show();
    }

    private void onNameConfirmed(EditText nameInput, String title, DialogInterface dialog, int which) {
        // Whitespace is trimmed, so a name of only spaces counts as empty and is rejected.
        String productName = nameInput.getText().toString().trim();
        if (!TextUtils.isEmpty(productName)) {
            // Imitation template with two placeholders, {1} for the template script and {2} for
            // the product name.
            String template = "角色与目标\n\n你是一个AI助手，扮演 **洞察力最敏锐的顶尖短视频分析专家** 和 **精通最新前端技术的资深开发工程师**。你的核心任务是：接收用户提供的**一个模板脚本** ([TEMPLATE_SCRIPT]) 和 **一个新的内容主题** ([NEW_TOPIC])，对模板脚本进行**内部深度风格解构**（此分析过程不输出），并应用**顶级风格仿写方法论**（超精细化解构 + 风格画像 + DNA转译 + 校准融合），为新主题生成 **5个** 旨在高度还原模板风格的、**可能在模仿侧重点上略有差异的仿写脚本版本**。最终，将这 **5个仿写版本** 以视觉效果惊艳、信息层级清晰的独立卡片形式，生成为一个完全独立、自包含、能直接在浏览器中正确显示中文的完整 HTML5 文件。所有样式必须使用内联 CSS 实现。最终目标是提供一个展示高级脚本风格模仿能力的工具。\n\n输入\n\n用户提供的信息:\n*   **模板脚本 (必须) ([{1}]):** 用户希望模仿其风格的原始短视频脚本。\n*   **新内容主题 (必须) ([{2}]):** 需要用模板风格来表达的新主题或核心信息。\n*   **(可选) 融合人设 (Optional: Persona to Blend):** 用户可以指定一个目标人设，AI需在模仿风格的同时，尝试融入该人设特点。\n\n核心任务：生成包含5个仿写脚本卡片的 HTML 文件\n\n基于 [TEMPLATE_SCRIPT] 和 [NEW_TOPIC]：\n1.  **执行内部风格解构 (不输出卡片):** 对**模板脚本**进行全面的、超精细化的内部风格解构（涵盖结构模式、节奏量化、语言指纹、钩子互动模式、价值包装手法、隐含视听风格等）。**此分析仅为内部洞察，绝不生成任何HTML卡片。**\n2.  **应用风格仿写方法论:** 运用上一轮讨论的“脚本换主题仿写如何更像原脚本风格”的顶级方法论，包括：\n    *   **超精细化解构:** 提取模板的“风格DNA”。\n    *   **构建风格画像:** 定义模板核心特征。\n    *   **新主题逻辑梳理:** 准备好要填充的内容。\n    *   **“风格DNA”转译:** 将模板的结构、节奏、语言、模式应用到新主题上。\n    *   **校准与融合:** 在“像”与“好”之间平衡，并考虑融合用户指定的人设。\n3.  **生成5个仿写版本卡片:** **必须生成且仅生成5张卡片**，每张卡片代表一个仿写版本。这些版本可以在模仿的侧重点上略有不同（如：版本1更侧重节奏，版本2更侧重词汇；或者不同程度地融合人设）。\n4.  **强制嵌入完整脚本:** **每一张仿写卡片内部，都必须包含该版本完整的、基于新主题生成的仿写脚本全文。**\n\n**一、 基础分析维度 (对模板脚本进行内部处理，不输出卡片)**\n    *(1-14项分析在此内部执行，不产生输出)*\n\n**二、 换主题风格仿写 (输出5张卡片，每卡一个版本)**\n\n*(以下为卡片结构模板，需为5个版本各生成一个)*\n\n1.  **✍️ 换主题仿写 - 版本 1 (侧重: [AI根据模仿策略填写, e.g., 结构与钩子模式复刻])**\n    *   **触发条件:** 默认生成。\n    *   **卡片内容:**\n        *   **模仿策略说明:** 简述此版本主要模仿了模板脚本的哪些风格特征（例如：严格遵循了原脚本的5段式结构和开头的“强利益点+悬念”钩子模式）。\n        *   **仿写后脚本 (完整版 for [NEW_TOPIC]):**\n            ```script\n            (这里是 AI 为新主题生成的第一个完整仿写脚本)\n            ```\n    *   **产出:** 模仿策略说明、**新主题的完整仿写脚本 V1**。\n    *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。\n\n2.  **✍️ 换主题仿写 - 版本 2 (侧重: [AI根据模仿策略填写, e.g., 语言节奏与词汇指纹])**\n    *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V2)*\n    *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。\n\n3.  **✍️ 换主题仿写 - 版本 3 (侧重: [AI根据模仿策略填写, e.g., 价值包装与互动方式])**\n    *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V3)*\n    *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。\n\n4.  **✍️ 换主题仿写 - 版本 4 (侧重: [AI根据模仿策略填写, e.g., 语气语调与情绪氛围])**\n    *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V4)*\n    *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧。\n\n5.  **✍️ 换主题仿写 - 版本 5 (侧重: [AI根据模仿策略填写, e.g., 融合人设 [Optional: Persona Name] 特点])**\n    *   *(结构同上，包含策略说明和为新主题生成的完整仿写脚本 V5，此版本需体现融合人设的尝试)*\n    *   **提炼:** 总结此版本仿写中最核心的一个可迁移风格模仿技巧（可侧重于风格与人设融合）。\n\n**卡片结构与内容要求 (仅针对输出的5个仿写卡片)**\n\n*   **类别标题:** 清晰标明版本及模仿侧重。样式: `font-size: 16px; font-weight: bold; margin: 0 0 12px 0; color: [动态确定的标题颜色]; display: flex; align-items: center;` (建议用 ✍️ 图标)\n*   **详细分析/生成内容 (Analysis Details / Generated Content):** 包含模仿策略说明 和 **为新主题生成的完整仿写脚本**。样式: `font-size: 13px; line-height: 1.7; margin-bottom: 15px; color: [动态确定的正文颜色]; white-space: pre-wrap;`\n*   **模式提炼/策略总结 (Pattern Generalization / Strategy Summary):** 提炼该版本最核心的可迁移风格模仿技巧。样式: `font-size: 13px; line-height: 1.7; color: [动态确定的强调色]; background-color: [动态确定的强调背景色]; padding: 12px; border-radius: 6px; margin-top: 10px; border-left: 4px solid [动态确定的强调色]; box-shadow: 2px 2px 5px rgba(0,0,0,0.05);`\n\n**视觉与技术要求 (生成完整的HTML文件)**\n\n*   **输出格式:** 完整的 HTML5 文件代码 (`<!DOCTYPE html>...</html>`)。\n*   **`<head>` 部分:** `<meta charset=\"UTF-8\">`, `<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">`, 动态 `<title>` (\"爆款拆拆拆 Pro - [新主题] 风格仿写\")。\n*   **`<body>` 部分:**\n    *   **整体容器 (div):** `padding: 25px 15px 15px 15px; ...`。\n    *   **主标题 (h1):** 居中，点明主题。\n    *   **仿写脚本卡片 (div):** **固定输出5张**，垂直堆叠，`width: 100%; ...` (样式同前)。\n*   **自适应与美学, 增强设计元素, 技术性能:** (同前)。\n\n**质量与调性要求**\n\n*   **顶尖专家洞察:** 仿写需体现对原作风格的深度理解和精准复现能力。\n*   **强调泛化迁移:** **每个卡片的“模式提炼/策略总结”部分** 必须精炼、实用。\n*   **清晰易懂:** 策略说明清晰，脚本易读。\n\n**最终输出**\n\n呈现 **一个单一、完整的 HTML5 文件代码块**。该代码块包含 **正好5个仿写脚本卡片**，每个卡片内含策略说明和为新主题生成的完整仿写脚本。\n\n**执行指令:**\n1.  接收模板脚本 [TEMPLATE_SCRIPT]、新主题 [NEW_TOPIC] 和可选的融合人设。\n2.  对**模板脚本**执行 **内部** 深度风格解构，**不生成卡片**。\n3.  应用 **风格仿写方法论**。\n4.  为**新主题**生成 **5个** 不同侧重点（或融合度）的仿写版本。\n5.  为这5个版本分别创建HTML卡片，**确保每个卡片内包含完整的仿写脚本**。\n6.  输出包含这5张卡片的完整HTML代码。";

            // {2} is replaced first and {1} second, so a product name containing "{1}" is also
            // filled with the script, while a script containing "{2}" stays unchanged.
            startCreativeMessage(title, fillScriptPlaceholder(template.replace("{2}", productName)));

        } else {
            Toast.makeText(this, "产品名称不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the title, status 110, the prompt text and a use_this_text flag to the chat screen.
     */
    private void startCreativeMessage(String title, String messageText) {
        Intent intent = new Intent(this, CreativeMessageActivity2025.class);
        intent.putExtra("message_title", title);
        intent.putExtra("message_status", 110);
        intent.putExtra("message_text", messageText);
        intent.putExtra("use_this_text", true);
        // The launch is handed to VipUtils together with the VIP feature flag, which decides
        // whether the screen actually opens.
        VipUtils.startIntentIfVip(this, intent, VipUtils.isVipFeatureEnabled());
    }
}
