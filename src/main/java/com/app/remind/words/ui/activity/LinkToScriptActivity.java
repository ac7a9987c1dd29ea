/*
 * Turns a pasted link into editable script text. It first asks the backend for article content; on
 * any failure or non-200 code it treats the link as a video, fetches a watermark-free copy,
 * downloads it, extracts the audio with FFmpeg and transcribes it. The identify button drives the
 * chain onClick → checkPermissionsThenParse → fetchArticleContent → removeWatermark →
 * convertMediaToText, and each step starts the next from its callback. The result lands in
 * scriptContentText, which the copy, save and language-tab handlers all read. With English
 * recognition on, the original transcript is kept in that view's tag, so the English tab can
 * restore it after translateToChinese overwrites the text.
 */
package com.app.remind.words.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.core.app.ActivityCompat;
import com.valrivio.library.utils.PermissionUtils;
import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.baselibrary.callback.OnSimpleVipDialogCallBack;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.entity.UserManager;
import com.app.remind.baselibrary.http.RespObserver;
import com.app.remind.baselibrary.http.RestApi;
import com.app.remind.baselibrary.http.RxHelper;
import com.app.remind.baselibrary.utils.LoginHelper;
import com.app.remind.baselibrary.utils.ParamMapBuilder;
import com.app.remind.baselibrary.utils.ParamsUtils;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.valrivio.library.utils.ClipBoardUtils;
import com.app.remind.distinct.AutoDistinctingActivity;
import com.app.remind.distinct.DistinctActivity;
import com.app.remind.words.OldBaseActivity;
import com.app.remind.words.R;
import com.app.remind.words.bean.BaiduAccessToken;
import com.app.remind.words.bean.GongzhongHaoLinkResult;
import com.app.remind.words.bean.MaterialPage;
import com.app.remind.words.bean.Paragraph;
import com.app.remind.words.dialogpop.MaterialDownLoadDialog;
import com.app.remind.words.dialogpop.MediaTurnTextDialog;
import com.app.remind.words.http.ApiRequest;
import com.evrelia.livestudio.utils.BaiduRestApi;
import com.app.remind.words.http.RestService2;
import com.app.remind.words.http.thirdauth.BaiduRestService;
import com.app.remind.words.oldbean.VideoRemoveWatermarkBean;
import com.app.remind.words.util.FileUtil;
import com.app.remind.words.ui.activity.AiChangedHomeActivity;
import com.app.remind.words.util.ScriptUtils;
import com.bumptech.glide.Glide;
import com.valrivio.ffmpeg.FFmpegCommand;
import com.valrivio.ffmpeg.FFmpegUtils;
import com.valrivio.ffmpeg.OnEditorProgressListener;
import com.valrivio.ijkplayer.controller.StandardVideoController;
import com.valrivio.ijkplayer.player.VideoView;
import com.valrivio.library.callback.CommonCallBack;
import com.valrivio.library.io.FileUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HttpUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.TextViewUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.utils.thread.ThreadUtils;
import com.google.gson.Gson;

import io.reactivex.observers.ResourceObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks from the back button, identify, copy, both save buttons and the two language tabs all
 * arrive in onClick, because initView registers this activity as their listener.
 */
public class LinkToScriptActivity extends OldBaseActivity {
    /**
     * Intent extra holding a link to prefill into the input field; it is read both in initView and
     * in onNewIntent.
     */
    public static final String EXTRA_LINK = "extraLink";
    private static final String TAG = "TT";
    /**
     * Switch image whose selected state mirrors englishEnabled; the listener in initView flips
     * both together.
     */
    ImageView openEnglishSwitch;
    LinearLayout tabChineseLayout;
    LinearLayout tabEnglishLayout;
    View indicatorChinese;
    View indicatorEnglish;
    //链接历史记录文件的存放路径
    public static final String LINK_TO_SCRIPT_FILE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/tcbMemberlinkToScript.txt";
    //权限请求码
    private static final int REQUEST_CODE_PERMISSIONS = 10086;

    private TextView titleText;
    private EditText linkEditText;
    private TextView scriptContentText;
    private RelativeLayout resultLayout;
    private LinearLayout scriptResultLayout;

    private ProgressDialog progressDialog;
    private LinearLayout videoLayout;
    private VideoView videoView;
    private ImageView removeWatermarkCover;
    private ImageView removeWatermarkStatus;
    private TextView downloadNoWaterText;
    private TextView distinctText;
    private LinearLayout languageLayout;
    private TextView tabEnglishText;
    private TextView tabChineseText;

    private LoadingHelper loadingHelper;
    /**
     * Number of links stored in the history file. saveLinkHistory reloads it from the file's
     * linkToScriptCount before adding one, so the running total carries across launches through
     * the file, not through this field.
     */
    private int linkCount = 0;//用来保存链接到剧本中的链接文本  记录下标
    /**
     * Parsing needs the whole group granted: checkPermissionsThenParse checks all four together
     * and requests them in one call.
     */
    private String[] requiredPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
    };
    /**
     * Path of the most recent watermark-free download. It is set in removeWatermark's download
     * callback and deleted in onDestroy.
     */
    private String downloadedVideoPath;
    private String pendingLink = "";
    /**
     * True while the English switch is on. convertMediaToText then shows the language tabs, and
     * the Chinese tab ignores clicks while this is false.
     */
    private boolean englishEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_to_script);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Prefills the input from the EXTRA_LINK extra, as initView does on first creation; a null
        // extra leaves the field empty.
        String extraLink = getIntent().getStringExtra(EXTRA_LINK);
        linkEditText.setText(extraLink);
    }

    //权限授予后识别链接
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request made by checkPermissionsThenParse is handled here.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            boolean hasPermission = true;
            // One denied permission fails the whole group. An empty results array leaves
            // hasPermission true, so parsing goes ahead.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (hasPermission) {
                // Goes straight to fetchArticleContent; the history save in
                // checkPermissionsThenParse runs only when permissions were already granted.
                fetchArticleContent(linkEditText.getText().toString());
            } else {
                ToastUtils.show("用户拒绝授权，识别失败");
            }
        }
    }

    /**
     * Rewrites the history with the current input appended. Entries linkToScriptUrl1..N are read
     * back, the count becomes N+1, and the input is stored under the new index. For example, a
     * file with count 2 is rewritten with count 3 and keys Url1, Url2 and Url3.
     */
    private void saveLinkHistory() {//链接到剧本的保存历史链接{"linkToScriptCount":"2","linkToScriptUrl1":"****","linkToScriptUrl2":"******"}
        String tcbMemberlinkToScriptContent;
        if (BlueSettingCorrectActivity.fileExists(LINK_TO_SCRIPT_FILE_PATH)) {
           tcbMemberlinkToScriptContent = BlueSettingCorrectActivity.readFile(LINK_TO_SCRIPT_FILE_PATH);//返回字符串
            Logger.print("会员体验内容：" + tcbMemberlinkToScriptContent);
            Map tcbMemberModelMap = new HashMap();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(tcbMemberlinkToScriptContent);
                // The count is stored as a quoted string, so it is read with getString and then
                // parsed to an int.
                linkCount = Integer.parseInt(jsonObject.getString("linkToScriptCount"));
                // The old file is removed before the rebuilt map is written, so the new content
                // replaces it.
                File file = new File(LINK_TO_SCRIPT_FILE_PATH);
                if (file.exists()) {
                    file.delete();
                }
                for (int i = 1; i <= linkCount; i++) {
                    String tempLink = jsonObject.getString("linkToScriptUrl" + i);
                    // Values are wrapped in literal quotes because Map.toString, not a JSON
                    // serializer, produces the text that gets written.
                    tcbMemberModelMap.put("linkToScriptUrl" + i, "\"" + tempLink + "\"");
                }
                linkCount++;
                tcbMemberModelMap.put("linkToScriptCount", "\"" + linkCount + "\"");
                tcbMemberModelMap.put("linkToScriptUrl" + linkCount, "\"" + linkEditText.getText().toString() + "\"");
                // HashMap.toString gives entries in no fixed order. Each key carries its index, so
                // reading back by key does not depend on that order.
                BlueSettingCorrectActivity.writeFile(tcbMemberModelMap.toString(), LINK_TO_SCRIPT_FILE_PATH);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {//第一次保存  文件不存在
            Map tcbMemberModelMap = new HashMap();
            linkCount++;
            tcbMemberModelMap.put("linkToScriptCount", "\"" + linkCount + "\"");
            tcbMemberModelMap.put("linkToScriptUrl" + linkCount, "\"" + linkEditText.getText().toString() + "\"");
            BlueSettingCorrectActivity.writeFile(tcbMemberModelMap.toString(), LINK_TO_SCRIPT_FILE_PATH);
        }
    }


    /**
     *  保存视频一到相册
     * @param path
     */
    private void saveVideoToAlbum(String path) {
        // Copies go to a RemindWord folder at the root of external storage. The gallery is then
        // notified so the video appears in the album.
        String videoDirPath = Environment.getExternalStorageDirectory() + File.separator + "RemindWord";
        FileUtils.createDir(videoDirPath);//创建一个视频文件夹
        try {
            LoadingHelper loadingHelper = new LoadingHelper(this);
            loadingHelper.show();//出现dialog
            //保存的视频名称和路径
            String videoPath = videoDirPath + File.separator + path.substring(path.lastIndexOf("/"));
            FileUtils.copyFile(new File(path), new File(videoPath));//保存视频
            FileUtils.notifyGallery(this, videoPath);
            ToastUtils.show("视频已保存至相册");
            loadingHelper.dismiss();//关闭dialog
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 通过百度翻译接口将文本译为中文
    private void translateToChinese(String q) {
        // Each call replaces the loadingHelper field; the callbacks below dismiss whichever helper
        // the field holds when they run.
        loadingHelper = new LoadingHelper(this);
        loadingHelper.setCancelable(false);
        loadingHelper.show();
        // Two requests in sequence: an access token obtained with the client_credentials grant,
        // then the text-translation call that uses that token.
        BaiduRestApi.createRetrofit()
                .create(BaiduRestService.class)
                .getBaiduAccessToken("client_credentials", "YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY")
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResourceObserver<BaiduAccessToken>() {
                    @Override
                    public void onNext(BaiduAccessToken baiduAccessToken) {
                        // HttpUtils.postJson runs on a plain background thread. Its reply is then
                        // handed to the UI thread for parsing and display.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Request body is {"q": text, "from": "en", "to": "zh"},
                                // serialized with Gson.
                                Map tMap = new HashMap();
                                tMap.put("q", q);
                                tMap.put("from", "en");
                                tMap.put("to", "zh");
                                Gson gson = new Gson();
                                String text = gson.toJson(tMap);
                                String url = "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?charset=UTF-8&access_token=" + baiduAccessToken.getAccess_token();
                                String json = HttpUtils.postJson(url, text);
                                Logger.debug("json=" + json);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingHelper.dismiss();
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            // A reply with error_msg and no result counts as a
                                            // failure. The message is toasted and the text
                                            // cleared, and the English original survives only in
                                            // the view's tag.
                                            if (!jsonObject.has("result") && jsonObject.has("error_msg")) {//请求失败
                                                String error_msg = jsonObject.optString("error_msg");
                                                ToastUtils.show(error_msg);
                                                scriptContentText.setText("");
                                                Logger.debug(error_msg);
                                                return;
                                            }
                                            //请求成功
                                            String message = "";
                                            // Translated segments are concatenated in order. For
                                            // example, entries with dst "你好" and "世界" display as
                                            // "你好世界".
                                            JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("trans_result");
                                            if (EmptyUtils.isNotEmpty(jsonArray)) {
                                                Logger.debug("jsonArray.length()=" + jsonArray.length());
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject dto = jsonArray.getJSONObject(i);
                                                    message += dto.optString("dst");
                                                }
                                            }
                                            scriptContentText.setText(message);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingHelper.dismiss();
                        scriptContentText.setText("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Extracts the audio track of a downloaded video or audio file to an mp3, then has
     * MediaTurnTextDialog transcribe it into scriptContentText.
     */
    private void convertMediaToText(String inputPath) {
        // A missing file returns silently; a file that is neither video nor audio shows a toast.
        if (!FileUtil.fileExists(inputPath)) {
            return;
        }
        if (!FileUtil.isVideoFile(inputPath)
                && !FileUtil.isAudioFile(inputPath)) {
            ToastUtils.show("非视频/音频文件");
            return;
        }

        // 文稿提取
        String outputPath = FileUtils.getFilePath(this, "RemindWord", "ticibao.mp3");
        String[] command = FFmpegUtils.buildExtractAudioCommand(inputPath, outputPath);
        MediaTurnTextDialog turnDialog = new MediaTurnTextDialog(this);
        FFmpegCommand.executeWithDuration(command, 0L, new OnEditorProgressListener() {
            @Override
            public void onFailure() {//失败回调
                // onStart and onFailure hop to the UI thread before touching the dialog or showing
                // toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        turnDialog.dismiss();
                        ToastUtils.show("音频提取失败");
                    }
                });
            }
            @Override
            public void onProgress(float v) {//进度

            }
            @Override
            public void onStart() {//开始回调  弹搞dialog
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skips showing the dialog when the activity is already finishing.
                        if (isFinishing()) {
                            return;
                        }
                        turnDialog.show();
                    }
                });
            }

            @Override
            public void onSuccess() {
                // Transcription starts from the extracted mp3 and reuses the progress dialog shown
                // in onStart.
                turnDialog.startTurning(outputPath, new MediaTurnTextDialog.CallBack() {
                    @Override
                    public void onResult(String content) {
                        resultLayout.setVisibility(View.VISIBLE);
                        scriptResultLayout.setVisibility(View.VISIBLE);
                        scriptContentText.setText(content);
                        // With English on, the English tab is selected and the raw transcript is
                        // kept in the tag, so switching back from Chinese restores it without
                        // another request.
                        if (englishEnabled) {
                            languageLayout.setVisibility(View.VISIBLE);
                            tabEnglishLayout.setVisibility(View.VISIBLE);
                            tabEnglishText.setTextColor(Color.parseColor("#FF2D2D2D"));
                            indicatorEnglish.setVisibility(View.VISIBLE);
                            tabChineseText.setTextColor(Color.parseColor("#FF959595"));
                            indicatorChinese.setVisibility(View.INVISIBLE);
                            scriptContentText.setTag(content);
                        } else {
                            // With English off, the tabs stay hidden, so neither tab handler can
                            // be reached.
                            languageLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Binds the views, routes clicks to onClick, prefills the link from the intent, and wires the
     * English switch.
     */
    private void initView() {
        titleText = findViewById(R.id.tv_title);
        titleText.setText("链接转剧本");
        linkEditText = findViewById(R.id.edit_link2Script);
        scriptContentText = findViewById(R.id.script_content);
        TextViewUtils.enableScrolling(scriptContentText);
        resultLayout = findViewById(R.id.result_link2script);
        scriptResultLayout = findViewById(R.id.llDealScriptResult);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.identify).setOnClickListener(this);
        findViewById(R.id.copy_text).setOnClickListener(this);
        findViewById(R.id.to_script).setOnClickListener(this);
        findViewById(R.id.tvAddAndRecord).setOnClickListener(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        String extraLink = getIntent().getStringExtra(EXTRA_LINK);
        linkEditText.setText(extraLink);

        videoLayout = findViewById(R.id.llVideoView);
        downloadNoWaterText = findViewById(R.id.tvDownLoadNoneWater);
        distinctText = findViewById(R.id.tvDistinct);
        videoView = findViewById(R.id.remove_watermark_video_vv);
        removeWatermarkCover = findViewById(R.id.remove_watermark_video_cover_iv);
        removeWatermarkStatus = findViewById(R.id.remove_watermark_video_status_iv);
        openEnglishSwitch = findViewById(R.id.ivOpenEnglish);

        openEnglishSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换英文识别开关
                if (!openEnglishSwitch.isSelected()) {
                    englishEnabled = true;
                    openEnglishSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_on);
                } else {
                    englishEnabled = false;
                    openEnglishSwitch.setImageResource(R.drawable.icon_sync_scriptstore_switch_off);
                }
                openEnglishSwitch.setSelected(!openEnglishSwitch.isSelected());
            }
        });

        languageLayout = findViewById(R.id.llLanguage);
        tabEnglishText = findViewById(R.id.tvTabEnglish);
        tabChineseText = findViewById(R.id.tvTabChinese);
        indicatorChinese = findViewById(R.id.indicatorChinese);
        indicatorEnglish = findViewById(R.id.indicatorEnglish);
        tabEnglishLayout = findViewById(R.id.llTabEnglish);
        tabChineseLayout = findViewById(R.id.llTabChinese);

        tabEnglishLayout.setOnClickListener(this);
        tabChineseLayout.setOnClickListener(this);
    }

    /**
     * Wraps the whole text in a single Paragraph, serializes that one-item list with Gson, and
     * passes it to savePersonalScript along with an empty JSON array and the success message.
     */
    private void saveScript(String title, String content, CommonCallBack commonCallBack) {
        Paragraph paragraph = new Paragraph();
        paragraph.setTitle(title);
        paragraph.setContent(content);
        List paragraphList = new ArrayList();
        paragraphList.add(paragraph);
        ApiRequest.savePersonalScript(this, true, title, content,
                new Gson().toJson(paragraphList), "[]", "剧本已保存", commonCallBack);
    }

    /**
     * Requests permissions if any is missing; otherwise it records the link in the history and
     * starts parsing straight away.
     */
    private void checkPermissionsThenParse(int requestCode) {
        if (!PermissionUtils.checkPermissionsGroup(this, requiredPermissions)) {
            ActivityCompat.requestPermissions(this, requiredPermissions, requestCode);
        } else {
            saveLinkHistory();
            fetchArticleContent(linkEditText.getText().toString());
        }
    }

    private void fetchArticleContent(String link) {
        // Request parameters are the user token, type "5" and the link (both passed through
        // md5Hex), plus the common parameters.
        Map<String, String> params = ParamMapBuilder.with("token", UserManager.getInstance().getToken())
                .md5Hex("type", "5")
                .md5Hex("url", link)
                .withParams(ParamsUtils.buildCommonParams())
                .build();
        RestApi.create(RestService2.class)
                .changeScript(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RespObserver<GongzhongHaoLinkResult>(this) {
                    @Override
                    protected void onSuccess(ResponseData<GongzhongHaoLinkResult> data) {
                        // Only a successful response with code 200 and non-null data shows the
                        // article. Every other code, an unsuccessful response, or a thrown error
                        // falls back to removeWatermark on the URL that extractUrl finds in the
                        // link.
                        if (data.isSuccess()) {
                            if (data.getCode() == 200) {
                                // Code 200 with no data shows a toast and stops without trying the
                                // video fallback.
                                if (data.getData() == null) {
                                    ToastUtils.show("无法该公众号文章");
                                    return;
                                }
                                String content = data.getData().getContent();
                                resultLayout.setVisibility(View.VISIBLE);
                                scriptResultLayout.setVisibility(View.VISIBLE);
                                scriptContentText.setText(content);
                            } else if (data.getCode() == 201) {
                                removeWatermark(AiChangedHomeActivity.extractUrl(link));
                            } else {
                                removeWatermark(AiChangedHomeActivity.extractUrl(link));
                            }
                        } else {
                            removeWatermark(AiChangedHomeActivity.extractUrl(link));
                        }
                    }

                    @Override
                    protected void onThrowable(Throwable e) {
                        removeWatermark(AiChangedHomeActivity.extractUrl(link));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.identify:
                SoftKeyboardUtils.hideSoftKeyboard(v);
                if (TextUtils.isEmpty(linkEditText.getText().toString())) {
                    ToastUtils.show("请先输入链接");
                } else {
                    // The callback goes on to parsing whether isVip is true or false.
                    Utils.showVipDialogIfNeeded(this, new OnSimpleVipDialogCallBack() {
                        @Override
                        public void onResult(boolean isVip) {
                            checkPermissionsThenParse(REQUEST_CODE_PERMISSIONS);
                        }
                    });
                }
                break;
            case R.id.copy_text:
                ClipBoardUtils.copyText(this, scriptContentText.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.to_script: //剧本
                // Saving needs a logged-in user; otherwise the login screen opens and nothing is
                // saved.
                if (TextUtils.isEmpty(UserManager.getInstance().getTiCiBaoUId())) {
                    LoginHelper.startLogin(this);
                    return;
                }
                if (EmptyUtils.isEmpty(scriptContentText)) {
                    ToastUtils.show("无剧本内容");
                    return;
                }
                saveScript("识别剧本", scriptContentText.getText().toString(), null);
                break;
            case R.id.tvAddAndRecord:
                // Saves the text, then passes a callback that reloads the personal script list.
                saveScript("识别剧本", scriptContentText.getText().toString(), new CommonCallBack() {
                    @Override
                    public void onCallBack() {
                        ScriptUtils.loadPersonalScripts(LinkToScriptActivity.this);
                    }
                });
                break;

            case R.id.llTabChinese://中文
                // The Chinese tab works only while English recognition is on; clicking it again
                // when it is already selected does nothing.
                if (!englishEnabled) {
                    return;
                }
                if (indicatorChinese.getVisibility() == View.VISIBLE) {
                    return;
                }
                tabChineseText.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorChinese.setVisibility(View.VISIBLE);
                tabEnglishText.setTextColor(Color.parseColor("#FF959595"));
                indicatorEnglish.setVisibility(View.INVISIBLE);
                // Stores the current English text in the tag before translateToChinese overwrites
                // the displayed text.
                scriptContentText.setTag(scriptContentText.getText());
                translateToChinese(scriptContentText.getText().toString());
                break;
            case R.id.llTabEnglish://英文
                // Restores the text kept in the tag by convertMediaToText or the Chinese tab,
                // which undoes the translation without another request.
                if (indicatorEnglish.getVisibility() == View.VISIBLE) {
                    return;
                }
                tabEnglishText.setTextColor(Color.parseColor("#FF2D2D2D"));
                indicatorEnglish.setVisibility(View.VISIBLE);
                tabChineseText.setTextColor(Color.parseColor("#FF959595"));
                indicatorChinese.setVisibility(View.INVISIBLE);
                scriptContentText.setText((CharSequence)scriptContentText.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * Asks the backend for a watermark-free video URL, shows it in the player behind a cover
     * image, downloads the file, and then starts transcription on the downloaded copy.
     */
    private void removeWatermark(String link) {
        // 视频去水印
        ApiRequest.removeWatermark(this, link, new ApiRequest.ObtainRemoveWaterCallBack() {
            @Override
            public void onRemoved(VideoRemoveWatermarkBean watermarkBean) {
                LinkToScriptActivity context = LinkToScriptActivity.this;
                videoLayout.setVisibility(View.VISIBLE);
                // Any previous playback is released before the view is reused for the new URL.
                videoView.release();
                removeWatermarkCover.setVisibility(View.VISIBLE);
                removeWatermarkStatus.setVisibility(View.VISIBLE);
                StandardVideoController controller = new StandardVideoController(context);
                controller.addDefaultControlComponent("", false, true);
                videoView.setVideoController(controller);
                videoView.setUrl(watermarkBean.getVideo_url());
                // 设置封面
                Glide.with(LinkToScriptActivity.this).load(watermarkBean.getVideo_url()).into(removeWatermarkCover);
                // Tapping the cover hides the cover and status overlays and starts playback.
                removeWatermarkCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoView.release();
                        removeWatermarkCover.setVisibility(View.GONE);
                        removeWatermarkStatus.setVisibility(View.GONE);
                        videoView.start();
                    }
                });
                // The URL is wrapped in a DataBean because that is what the download dialog takes.
                MaterialPage.DataBean mData = new MaterialPage.DataBean();
                mData.setVideo_url(watermarkBean.getVideo_url());
                // 下载视频
                String downloadDir = context.getExternalCacheDir() + "/removeWater";
                MaterialDownLoadDialog downLoadDialog = new MaterialDownLoadDialog(context);
                downLoadDialog.showDownload(mData, 2, false, downloadDir, new MaterialDownLoadDialog.DownLoadCallBack() {
                    @Override
                    public void onSuccess2(String path, MaterialDownLoadDialog downLoadDialog) {
                        // Remembered so onDestroy can delete the file; a later download replaces
                        // the stored path.
                        LinkToScriptActivity.this.downloadedVideoPath = path;
                        downloadNoWaterText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                saveVideoToAlbum(path);
                            }
                        });

                        distinctText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, AutoDistinctingActivity.class);
                                intent.putExtra("filePath", path);
                                intent.putExtra("distinctType", DistinctActivity.typeSelectFile);
                                intent.putExtra("isRemoveWater", true);
                                context.startActivity(intent);
                            }
                        });
                        // Transcription starts only after the file is on disk, because
                        // convertMediaToText returns early if the file does not exist.
                        convertMediaToText(path);
                    }

                    @Override
                    public void onError() {
                        // The toast is posted with ThreadUtils.runOnMain so it shows on the main
                        // thread, whichever thread reports the error.
                        ThreadUtils.runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("下载视频失败");
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows the activity lifecycle: it resumes here and pauses in onPause.
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
        // Deletes only the latest downloaded video, if one was recorded.
        if (EmptyUtils.isNotEmpty(downloadedVideoPath)) {
            FileUtils.deleteFile(downloadedVideoPath);
        }
    }
}
