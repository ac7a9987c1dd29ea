/*
 * Shows a script as an auto-scrolling teleprompter and adds two voice modes driven by speech SDK
 * events. Playback starts or stops from the play button, headset and media keys, an optional
 * countdown, or the ACTION_PLAY/ACTION_STOP broadcasts, and each path sets the shared
 * MainApplication.isPlaying flag. In words mode, recognition results flow from onEvent into
 * matchSpokenText, which scores them against sentence segments built by rebuildSegments and moves
 * a red highlight and the scroll position forward. In modify mode, a final result phrased as a
 * replace command fills replaceFrom/replaceTo and marks repeated targets; on confirmation the
 * script is rewritten and sent to the server. onResume rebuilds the segments and resets the
 * matching state, and the click handlers also call it directly before switching modes.
 */
package com.app.remind.words;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.words.bean.CommonScriptBean;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.floats.myFloat.FloatSetting;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.listener.CommonCallBack;
import com.app.remind.words.ui.fragment.SettingFragment;
import com.app.remind.words.util.AutoCheck;
import com.app.remind.words.util.HtmlUtils;
import com.app.remind.words.util.ScriptUtils;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.ToastUtils;
import com.ixvevik.middle.SmoothScrollLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides the base activity, it receives permission results from EasyPermissions and recognition
 * events from the speech SDK through onEvent.
 */
public class PlayActivity extends OldBaseActivity implements  EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, EventListener  {

    /**
     * Broadcast actions registered for playStopReceiver in onCreate; they switch scrolling on or
     * off while the activity exists, without the countdown that togglePlay uses.
     */
    public static final String ACTION_PLAY = "com.app.remind.words_action_play";
    public static final String ACTION_STOP = "com.app.remind.words_action_stop";
    /**
     * script is the copy the screen shows and edits; personalScript or teamScript is kept only so
     * submitScriptEdit can pass the matching source object to the API.
     */
    private PersonalScriptBean personalScript; //个人剧本
    private TeamScriptPage.TeamScript teamScript;
    private CommonScriptBean script; //公共剧本
    /**
     * Raw content used for segmenting, duplicate counting and the replace check; after a confirmed
     * modification it becomes the edited content.
     */
    private String scriptText = "";
    private float lineHeight;
    private TextView aiWordsIcon;//智能提词图标
    private TextView aiModifyIcon;//台词修改图标
    private TextView playIcon;
    private TextView delayTimeText;
    /**
     * Countdown state: delaySeconds is read from the delay_time preference in onResume, and
     * elapsedSeconds counts ticks of countdownTask.
     */
    private int delaySeconds = 0;
    private int elapsedSeconds = 0;
    private Handler handler = new Handler();
    /**
     * The click handlers keep wordsMode and modifyMode from both being on; onEvent acts only when
     * exactly one of them is set.
     */
    private boolean wordsMode = false;
    private boolean modifyMode = false;
    private SmoothScrollLayout scrollLayout;

    private RelativeLayout aiBoardLayout;

    private TextView aiContentText;//智能提词展示Text

    private TextView aiSureButton;//智能提词确认修改

    private TextView contentView;

    private SpannableStringBuilder contentBuilder;
    /**
     * Mirrors togglePlay's state changes for broadcasts, updating the icon, the scroll and the
     * shared MainApplication.isPlaying flag together.
     */
    private BroadcastReceiver playStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_PLAY starts at once; the only other registered action, ACTION_STOP, lands in
            // the else branch and stops scrolling.
            if (intent.getAction().equals(PlayActivity.ACTION_PLAY)) {
                playIcon.setBackgroundResource(R.drawable.stop_red);
                scrollLayout.startAutoScroll();
                MainApplication.isPlaying = true;
                Logger.log(MainApplication.isPlaying+">>>>>>>>");
            } else {
                playIcon.setBackgroundResource(R.drawable.play_black);
                scrollLayout.stopScroll();
                MainApplication.isPlaying = false;
            }
        }
    };
    /**
     * Line the view was last scrolled to; scrollToLine does nothing while the target line equals
     * it.
     */
    int lastLine = 0;

    private TextView resultTipText;

    /**
     * 检查用户是否具有相机权限
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    private EventManager speechManager;

    /**
     * Runs once a second on the main handler. With delaySeconds = 3 the ticks show 3, 2 and 1; the
     * fourth tick makes elapsedSeconds 4, which exceeds the delay, so the label is hidden and
     * playback starts about three seconds after the first tick.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            delayTimeText.setVisibility(View.VISIBLE);
            delayTimeText.setText(String.valueOf(delaySeconds - elapsedSeconds + 1));
            if (elapsedSeconds <= delaySeconds) {
                handler.postDelayed(this, 1000);
            } else {
                delayTimeText.setVisibility(View.GONE);
                startAutoPlay();
            }
        }
    };

    /**
     * Final step of both the countdown and the zero-delay path of togglePlay; icon, scrolling and
     * the shared flag are set together.
     */
    private void startAutoPlay() {
        ToastUtils.show("自动提词已打开");
        playIcon.setBackgroundResource(R.drawable.stop_red);
        scrollLayout.startAutoScroll();
        MainApplication.isPlaying = true;
    }

    /**
     * Exclusive end offset of the red highlight in contentBuilder; once it equals the text length,
     * matchSpokenText ignores further results. A single highlightSpan instance is reused, so each
     * setSpan call moves the existing highlight to the new range instead of stacking spans.
     */
    private int highlightEnd = 0; // 高亮的终止索引（从0开始）

    //设置一个高亮文本的Span
    private ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.RED);
    /**
     * Makes the first accepted match scroll for offset 0 rather than to highlightEnd;
     * rebuildSegments sets it back to true.
     */
    private boolean firstHighlight = true;//是否高亮第一个以及第一次移动滚动条
    /**
     * spokenText is the latest result without its trailing punctuation; lastSpokenText holds the
     * previous one for the duplicate check on partial results.
     */
    private String spokenText = "";
    private String lastSpokenText = "";
    private int matchStart = 0;
    private int searchPos = 0;
    private int charIndex = 0;
    private String segment = "";
    /**
     * Parallel lists filled by rebuildSegments: for index k, segments holds the text between two
     * sentence-end characters, segmentStarts its start offset and segmentEnds the offset just past
     * it, both in scriptContent.
     */
    private List<String> segments = new ArrayList<>();
    private List<Integer> segmentEnds = new ArrayList<>();
    private List<Integer> segmentStarts = new ArrayList<>();
    private List<Integer> segmentLines = new ArrayList<>();
    private int matchScore = 0;
    //匹配长度
    private int spokenLength = 0;
    //相似度
    private double matchThreshold = 0;
    //匹配开始下标
    private int segmentOffset = 0;
    private String candidateText = "";
    private String checkString = "";
    /**
     * segmentIndex and segmentOffset mark where the next search starts: the segment, and the
     * character offset inside it. They advance only on final results, so all partial results of
     * one utterance are matched from the same start.
     */
    private int segmentIndex = 0;
    private int candidateEnd = 0;
    private int prevMatchPos = 0;
    private int matchSegment = 0;
    private int bestPairPos = 0;
    //偏移量
    private int foundOffset = 0;
    /**
     * bestPairPos of the last accepted result in the current utterance; a later partial result
     * whose best pair lies earlier cannot move the highlight. Reset to 0 on each final result and
     * in rebuildSegments.
     */
    private int prevBestPos = 0;
    private int prevHighlightCount = 0;
    private int matchPos = 0;
    private int savedPos = 0;
    private String matchChunk = "";
    private boolean skipSegment = false;

    /**
     * Filled from a spoken replace command in onEvent; both keep their old values when a later
     * sentence is not a command.
     */
    private String replaceFrom = "";
    private String replaceTo = "";

    private String scriptContent = "";

    /**
     * A trailing character from this set is stripped from each recognition result before matching.
     */
    private String fullWidthPunctuation = "，．／？〔｛〕｝！＠＃＄％,./?[{]}!@#$%:：、-~——;；【】";
    /**
     * Each of these characters ends a segment in rebuildSegments and is itself left out of every
     * segment.
     */
    private String sentenceEnds = "，。，．？！,.?!;；";//分句用的标点


    private boolean hasDuplicates = false;

    private boolean duplicateTapped = false,duplicateChosen=false,duplicateMarked=false,duplicateReplaced=false,duplicateConfirmed=false,duplicateSkipped=false,duplicateCancelled=false;

    /**
     * Runs after every final result in modify mode. When FloatSetting.countOccurrences reports
     * replaceFrom more than once in scriptText, the content view is replaced by the HTML-stripped
     * script, with non-overlapping occurrences drawn in the accent color and wrapped in clickable
     * spans, and a tip asks the user to tap one; otherwise only the flags are reset.
     */
    private void highlightDuplicates() {
        hasDuplicates = false;
        duplicateTapped =false;duplicateChosen=false;duplicateMarked=false;duplicateReplaced=false;duplicateConfirmed=false;duplicateSkipped=false;duplicateCancelled=false;
        int i = 0;
        String text = scriptText;
        // Without a parsed target there is nothing to mark; only the flag reset above takes
        // effect.
        if(replaceFrom.equals("")){
            return;
        }

        Logger.debug("aiText","个数： "+FloatSetting.countOccurrences(text,replaceFrom));
        Logger.debug("aiText","floatText： "+text);
        //主逻辑
        if(FloatSetting.countOccurrences(text,replaceFrom)>1){
            hasDuplicates = true;
            SpannableStringBuilder builder = new SpannableStringBuilder();

            resultTipText.setVisibility(View.VISIBLE);
            resultTipText.setText("内容有多处 \""+replaceFrom+"\" ，请轻触需要修改的文字");
            if(script !=null){
                // Spans are laid over the HTML-stripped script content, so their offsets refer to
                // that text, not to scriptText.
                String spContent = HtmlUtils.htmlToText(script.getContent());
                    builder.append(spContent);

            if (spContent.contains(replaceFrom)) {
                // Each search resumes just past the previous match, so overlaps are not marked
                // twice: in "aaa" the target "aa" is marked only at 0, because the next search
                // starts at 2.
                while (spContent.indexOf(replaceFrom, i) != -1) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                        }
                    };


                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));

                    builder.setSpan(clickableSpan, spContent.indexOf(replaceFrom, i), spContent.indexOf(replaceFrom, i) + replaceFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(colorSpan, spContent.indexOf(replaceFrom, i), spContent.indexOf(replaceFrom, i) + replaceFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i = spContent.indexOf(replaceFrom, i) + replaceFrom.length();
                }
            }
                // This replaces the content view's text, dropping any reading highlight set by
                // matchSpokenText.
                scrollLayout.getContentTv().setText(builder);
            }

        }
    }

    /**
     * Starts one recognition session for either mode; results arrive later through onEvent, and
     * the session ends through the asr.stop or asr.cancel calls elsewhere in this class.
     */
    private void startSpeechRecognition() {
        // Auto-scroll is halted first, so while recognition runs the view moves only through
        // matchSpokenText's scrollToLine calls.
        if (MainApplication.isPlaying) {
            playIcon.setBackgroundResource(R.drawable.play_black);
            scrollLayout.stopScroll();
            MainApplication.isPlaying = false;
        }

        // A TreeMap keeps the keys sorted, so the JSON sent below lists them in key order.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("accept-audio-volume", false);
        params.put("pid", 1537);
        params.put("vad.endpoint-timeout", 0);
        params.put("accept-audio-data", true);

        // 注意 params 需要用Json字符串。

        new AutoCheck(getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;

                    synchronized (autoCheck) {
                        String message = autoCheck.getCheckMessage();
                        Logger.info("AutoCheckMessage==", message);
                    }
                }
            }
        }, false).check(params);


        String json = new JSONObject(params).toString();
        speechManager.send("asr.start", json, null, 0, 0);

    }

    /**
     * Moves the reading highlight forward from one recognition result. The result is compared with
     * the text from segmentIndex/segmentOffset on, widened by whole segments until it is at least
     * as long as the spoken words. If enough character pairs match, the highlight is extended just
     * past the furthest matched pair, or to the next segment start when the segment is nearly
     * finished, and the view scrolls there. Only final results advance the search start.
     */
    public void matchSpokenText(String asrText, boolean isFinalResult) {

        // Once the whole text is highlighted, further results are ignored.
        if(highlightEnd ==contentView.length()){
            return;
        }
        if (isPunctuation(asrText.substring(asrText.length() - 1))) {
            spokenText = asrText.substring(0, asrText.length() - 1);
        } else {
            spokenText = asrText;
        }
        // Identical consecutive partial results are skipped so the same words do not move the
        // highlight twice.
        if (!isFinalResult && spokenText.equals(lastSpokenText)) {//部分结果有时会重复
            return;
        }
        lastSpokenText = spokenText;
        // Final results drop full-width commas before matching.
        if (isFinalResult) {
            spokenText = lastSpokenText.replaceAll("，", "");
            matchChunk = spokenText;
        }
        candidateText = "";
        // countMatchingPairs compares adjacent character pairs, so a result needs at least two
        // characters to be matched.
        if (spokenText.length() > 1) {
            try {
                candidateText = segments.get(segmentIndex).substring(segmentOffset);
                matchScore = 0;
                spokenLength = 0;
                candidateEnd = segmentIndex;
                // Example: spoken text of 9 characters against a 4-character remainder appends
                // following segments until the candidate reaches 9 or more characters or the last
                // segment has been added.
                if (spokenText.length() > candidateText.length()) {
                    while (candidateEnd < segments.size() - 1 && spokenText.length() > candidateText.length()) {
                        candidateEnd++;
                        candidateText = candidateText + segments.get(candidateEnd);
                    }
                }
                // If even all remaining segments together are shorter than the spoken text,
                // nothing is matched.
                if (spokenText.length() <= candidateText.length()) {

                    matchScore = countMatchingPairs(candidateText, spokenText);
                    spokenLength = spokenText.length();
                    //根据回传长度计算相似度
                    if (spokenLength < 5) {
                        // The threshold is 30% of the spoken length: 10 spoken characters need at
                        // least 3.0 matching pairs, and 4 characters need 1.2, so in practice 2
                        // pairs.
                        matchThreshold = spokenLength * 0.3;
                    } else {
                        matchThreshold = spokenLength * 0.3;
                    }

                    /** 相似度过滤 **/
                    skipSegment = false;
                    if (matchScore >= matchThreshold) {
                        // Within one utterance the highlight never moves back: a partial result
                        // whose furthest pair lies before the previous one only refreshes the
                        // view.
                        if (bestPairPos >= prevBestPos) {
                            matchChunk = "";
                            matchChunk = candidateText.substring(bestPairPos, bestPairPos + 2);

                            // Searches the candidate segments in order, the first one from
                            // segmentOffset on, for the matched pair; matchPos is the absolute
                            // offset just past it. Example: a segment starting at 12 with the pair
                            // at offset 4 gives 12 + 4 + 2 = 18. If no segment contains it,
                            // matchPos and matchSegment keep their earlier values.
                            for (int i = segmentIndex; i <= candidateEnd; i++) {
                                if (i == segmentIndex) {
                                    foundOffset = segments.get(i).indexOf(matchChunk, segmentOffset);
                                } else {
                                    foundOffset = segments.get(i).indexOf(matchChunk);
                                }
                                if (foundOffset != -1) {
                                    matchPos = segmentStarts.get(i) + foundOffset + 2;
                                    matchSegment = i;
                                    break;
                                }
                            }

                            // With more than 3 characters left in the segment the highlight stops
                            // at matchPos. A segment ending at 25 with matchPos 18 leaves 7, so it
                            // ends at 18; an end of 20 leaves 2, and the highlight jumps to the
                            // next segment's start, or to the text end after the last segment.
                            if (segmentEnds.get(matchSegment) - matchPos > 3) {
                                highlightEnd = matchPos;

                                //设置要高亮的文本范围
                                contentBuilder.setSpan(highlightSpan, 0, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            } else {
                                if (segmentStarts.size() > matchSegment + 1) {
                                    highlightEnd = segmentStarts.get(matchSegment + 1);
                                } else {
                                    highlightEnd = contentView.length();
                                }

                                //设置要高亮的文本范围
                                contentBuilder.setSpan(highlightSpan, 0, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // Marks the segment as finished, so a final result moves the
                                // search on to the next segment.
                                skipSegment = true;
                            }
                            // The first accepted match scrolls for offset 0; later ones scroll to
                            // the line holding highlightEnd.
                            if (firstHighlight) {
                                firstHighlight = false;
                                scrollToLine(0);
                            } else {
                                scrollToLine(highlightEnd);
                            }
                            savedPos = prevHighlightCount;
                            prevBestPos = bestPairPos;
                        }
                        // Replaces the content view's text with the plain script carrying the
                        // highlight, so the view's offsets line up with those in the segment
                        // lists.
                        contentView.setText(contentBuilder);

                        // A final result commits the position: the next utterance starts either at
                        // the next segment or inside the matched one, just past the pair, and the
                        // per-utterance backward guard is reset.
                        if (isFinalResult) {
                            if (skipSegment) {
                                segmentOffset = 0;
                                segmentIndex = matchSegment + 1;
                            } else {
                                segmentOffset = matchPos - segmentStarts.get(matchSegment);
                                segmentIndex = matchSegment;
                            }
                            savedPos = 0;
                            prevBestPos = 0;
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

    }

    /**
     * 请求相机权限.
     */
    @AfterPermissionGranted(123)
    public boolean caremaTask() {
        // Returns true only when the camera permission is already held; otherwise a request with
        // code 123 is started, and the annotation makes EasyPermissions call this method again
        // once that request is granted.
        if (hasCameraPermission()) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.carema_permissions),
                    123,
                    Manifest.permission.CAMERA);
        }
        return false;
    }

    /***
     * 双字匹配
     */
    public int countMatchingPairs(String src, String dst) {
        // For each adjacent pair in dst, scans src for its first occurrence and counts one match
        // when found; bestPairPos becomes the largest such first-occurrence index. Example: src
        // "abcabd", dst "abd": "ab" first occurs at 0 and "bd" at 4, so the method returns 2 and
        // bestPairPos becomes 4. A dst shorter than two characters returns 0 with bestPairPos 0.
        char[] Bsrc = src.toCharArray();
        char[] Bdst = dst.toCharArray();
        int src_len = Bsrc.length;
        int dst_len = Bdst.length;
        int res = 0;
        int[][] MarixDetermine = new int[src_len + 1][dst_len + 1];
        bestPairPos = 0;
        int MaxMub = 0;

        for (int i = 0; i < dst_len - 1; i++) {
            for (int j = 0; j < src_len - 1; j++) {
                if (Bdst[i] == Bsrc[j]) {

                    if (Bdst[i] == Bsrc[j] && Bdst[i + 1] == Bsrc[j + 1]) {
                        res++;
                        if (j > MaxMub) {
                            MaxMub = j;
                        }
                        // Only the first occurrence in src counts, so each pair of dst adds at
                        // most one match.
                        break;
                    } else {
                        continue;
                    }

                }

            }
        }
        //记录最大公共字符串索引
        bestPairPos = MaxMub;
        return res;
    }

    private SettingFragment settingFragment;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientationState = 1;//竖屏
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientationState = 0;//横屏
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        // The script comes from the first extra present, in the order personal, team, then common;
        // the type set on the copy (0, 1 or 2) later decides whether modify mode and
        // submitScriptEdit accept edits.
        personalScript = (PersonalScriptBean) getIntent().getSerializableExtra(PersonalScriptBean.class.getSimpleName());

        if (personalScript != null) {
            script = new CommonScriptBean();
            script.setScriptType(0);//个人剧本，方便内容修改
            script.setParagraph(personalScript.getParagraph());//段落
            script.setTitle(personalScript.getTitle());//标题
            script.setContent(personalScript.getContent());//富文本内容
        } else {
            if (getIntent().getSerializableExtra(TeamScriptPage.TeamScript.class.getSimpleName()) != null) {
                teamScript = (TeamScriptPage.TeamScript) getIntent().getSerializableExtra(TeamScriptPage.TeamScript.class.getSimpleName());
                script = new CommonScriptBean();
                script.setScriptType(1);//团队剧本，方便内容修改
                script.setParagraph(teamScript.getParagraph());//段落
                script.setTitle(teamScript.getTitle());//标题
                script.setContent(teamScript.getContent());//富文本内容
            } else {
                script = (CommonScriptBean) getIntent().getSerializableExtra(CommonScriptBean.class.getSimpleName());
                script.setScriptType(2);//是公共的，不可被修改
            }

        }
        // scriptText is taken from getBindContent, while the confirm handler and submitScriptEdit
        // work on getContent.
        scriptText = script.getBindContent();

        findViewById(R.id.back_icon).setOnClickListener(this);
        findViewById(R.id.back_text).setOnClickListener(this);

        findViewById(R.id.setting_icon).setOnClickListener(this);

        findViewById(R.id.llTextScript).setOnClickListener(this);

        findViewById(R.id.setting_cover_view).setOnClickListener(this);
        scrollLayout = (SmoothScrollLayout) findViewById(R.id.smoothScrollLayout);

        aiBoardLayout = (RelativeLayout) findViewById(R.id.ai_content_board_relative);

        aiContentText = (TextView) findViewById(R.id.ai_content_board);

        aiSureButton = (TextView) findViewById(R.id.ai_content_sure_board);

        aiSureButton.setOnClickListener(this);
        resultTipText = (TextView) findViewById(R.id.ai_result_tip_board);

        findViewById(R.id.ai_words_board).setOnClickListener(this);

        aiWordsIcon = (TextView) findViewById(R.id.icon_ai_words_board);

        findViewById(R.id.ai_modify_board).setOnClickListener(this);

        aiModifyIcon = (TextView) findViewById(R.id.icon_ai_modify_board);

        delayTimeText = (TextView) findViewById(R.id.play_delay_time_tv);
        playIcon = (TextView) findViewById(R.id.play_icon);
        playIcon.setOnClickListener(this);

        //注册播放/暂停按钮点击广播
        IntentFilter filter = new IntentFilter();
        // Registered here and unregistered in onDestroy, so broadcasts are handled for the
        // activity's whole lifetime, also while it is paused.
        filter.addAction(ACTION_PLAY);
        filter.addAction(ACTION_STOP);
        registerReceiver(playStopReceiver, filter);

        // One event manager serves both voice modes; this activity stays its listener until
        // onDestroy.
        speechManager = EventManagerFactory.create(this, "asr");

        speechManager.registerListener(this); //  EventListener 中 onEvent方法
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending countdown ticks are removed so startAutoPlay cannot fire after the activity is
        // gone, and the shared playing flag is cleared.
        handler.removeCallbacks(countdownTask);
        MainApplication.isPlaying = false;
        unregisterReceiver(playStopReceiver);

        // The recognition session is cancelled before the listener is removed.
        if (speechManager != null) {
            // 取消事件监听防止内存泄露
            speechManager.send("asr.cancel", "{}", null, 0, 0);
            speechManager.unregisterListener(this);
        }
    }

    /**
     * Receives every speech SDK event; only events whose params JSON holds best_result are used. A
     * result counts as final when the raw params text contains "final_result". In words mode,
     * final and partial results go to matchSpokenText; in modify mode only final results are read,
     * as replace commands.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        try {
            if (params != null) {
                Logger.debug("params", params);
                JSONObject str = new JSONObject(params);

                // getString throws JSONException when best_result is missing, and the catch below
                // absorbs it, so such events are dropped.
                if (str.getString("best_result") != null) {

                    String best_result = str.getString("best_result");

                    if (params.contains("\"final_result\"") ){
                        if(wordsMode&&!modifyMode){
                            matchSpokenText(best_result, true);
                        }else if(modifyMode&&!wordsMode){

                            // A trailing full-width comma is removed so it does not end up in
                            // replaceTo.
                            if(best_result.endsWith("，")){
                                best_result = best_result.substring(0,best_result.length()-1);
                            }

                            // The recognized sentence is always shown on the board, and
                            // highlightDuplicates runs afterward even when the sentence is not a
                            // command, using whatever target was parsed last.
                            aiBoardLayout.setVisibility(View.VISIBLE);
                            aiContentText.setText(best_result);
                            // Parses "把X修改成Y": X runs from after the first 把 to the first 修改成, and
                            // Y is everything after that three-character keyword. For "把有钱修改成没钱"
                            // this gives replaceFrom "有钱" and replaceTo "没钱".
                            if(best_result.contains("把")&&best_result.contains("修改成")){
                                replaceFrom = "";
                                replaceTo = "";
                                replaceFrom = best_result.substring(best_result.indexOf("把")+1,best_result.indexOf("修改成"));
                                replaceTo = best_result.substring(best_result.indexOf("修改成")+3);

                                // The confirm button appears only when the target actually occurs
                                // in scriptText.
                                if(scriptText.contains(replaceFrom)){
                                    aiSureButton.setVisibility(View.VISIBLE);
                                }
                                Logger.debug("aiText","replaceStr= "+replaceFrom+"   target= "+replaceTo);
                            }else if(best_result.contains("把")&&best_result.contains("修改为")){
                                // Same parse for the 修改为 wording; both values are overwritten
                                // here, so the old ones need no clearing.
                                replaceFrom = best_result.substring(best_result.indexOf("把")+1,best_result.indexOf("修改为"));
                                replaceTo = best_result.substring(best_result.indexOf("修改为")+3);
                                if(scriptText.contains(replaceFrom)){
                                    aiSureButton.setVisibility(View.VISIBLE);
                                }
                                Logger.debug("aiText","replaceStr= "+replaceFrom+"   target= "+replaceTo);
                            }else{
                                aiSureButton.setVisibility(View.GONE);
                            }
                            //高亮文本

                            highlightDuplicates();


                        }

                    }else{
                        // Partial results matter only in words mode; modify mode waits for the
                        // final sentence.
                        if(wordsMode&&!modifyMode){
                            matchSpokenText(best_result, false);
                        }
                    }
                }

            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    private int orientationState = 1;//默认竖屏

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        LogHelper.logInfo("onKeyDown KeyEvent ----> " + event + " keyCode ----> " + keyCode);

        // Volume keys are consumed and do nothing, so they neither change the volume nor reach the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            LogHelper.logInfo("按下了音量加键");
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            LogHelper.logInfo("按下了音量减键");
            return true;
        }

        // Headset hook and media play/pause keys toggle playback with the same countdown as the
        // play button, but without the onResume refresh that the button does first.
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            togglePlay();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    private void togglePlay() {
        // Stops when playing; otherwise starts through countdownTask when a delay is set, or at
        // once.
        if (MainApplication.isPlaying) {
            playIcon.setBackgroundResource(R.drawable.play_black);
            scrollLayout.stopScroll();
            MainApplication.isPlaying = false;
        } else {

            // When the scroll layout reports status 2, a posted task resets the countdown counter
            // and scrolls the view back to the top.
            if (scrollLayout.getScorllStatu() == 2) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        elapsedSeconds = 0;
                        scrollLayout.getScroll().scrollTo(0, 0);
                    }
                });

            }
            if (delaySeconds > 0) {
                // Any pending countdown is removed first, so repeated taps restart it instead of
                // running two at once.
                handler.removeCallbacks(countdownTask);
                handler.post(countdownTask);
            } else {
                startAutoPlay();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which then calls the granted or denied callbacks
        // below and re-runs the @AfterPermissionGranted method on success.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 传递对应的参数，并且告诉系统这里只需要了解权限申请的回调即可
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private Layout textLayout;

    private void scrollToLine(int lineIndex) {
        int currentLine = lineForOffset(lineIndex);
        if (currentLine != lastLine) {
            if (currentLine >= 1) {
                scrollLayout.getScroll().smoothScrollTo(0, contentView.getTop() + textLayout.getLineTop(currentLine - 1));
            }
            lastLine = currentLine;
        }
    }

    private int lineForOffset(int index) {
        int lineIndex = 0;
        if (textLayout != null) {
            int lineCount = textLayout.getLineCount();
            for (int i = 0; i < lineCount - 1; i++) {
                if (index <= textLayout.getLineStart(i)) {
                    return i;
                }
            }
        }
        return lineIndex;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onResume() {
        // Applies all display preferences and resets the reading state on every resume, including
        // the direct calls from onClick that reset matching before a mode starts.
        super.onResume();

        // rebuildSegments comes first, so the segment lists and the highlight state match
        // scriptText before any new result arrives.
        rebuildSegments();
        if (AppSpManager.getString("screen_ori", "竖向").equals("竖向")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The scroll view shows the HTML rendering of scriptText with line breaks converted;
        // matching later replaces it with the plain text.
        if (!TextUtils.isEmpty(scriptText))
            scrollLayout.setText(com.valrivio.library.utils.HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(scriptText)));

        // Mirroring flips the layout vertically only; the horizontal scale stays 1.
        if (AppSpManager.getBoolean("ifMirror", false)) {
            scrollLayout.setScaleY(-1);
            scrollLayout.setScaleX(1);


        } else {
            scrollLayout.setScaleY(1);
            scrollLayout.setScaleX(1);
        }

        // Top and bottom padding of half the visible height lets the first and last lines scroll
        // to the middle. Example: a 2000 px screen with 81 dp at 3 px per dp gives (2000 - 243) /
        // 2 = 878 px on each side.
        int screenHeight = ScreenUtils.getScreenHeight();
        int topBottomHeight = ConvertUtils.dp2px(81);
        TextView contentTv = scrollLayout.getContentTv();
        int halfDist = (screenHeight - topBottomHeight) / 2;
        contentTv.setPadding(0, halfDist, 0, halfDist);

        // A changed delay setting resets the tick counter, so the next countdown starts from the
        // full delay.
        delaySeconds = AppSpManager.getInt("delay_time", 0);
        if (delaySeconds != elapsedSeconds) {
            elapsedSeconds = 0;
        }

        //字号大小
        int fontsize = AppSpManager.getInt("layout_config_font", 30);

        scrollLayout.setTextSize(fontsize);

        int scroll_speed = AppSpManager.getInt("layout_config_speed", 2);
        scrollLayout.setSpeed(scroll_speed);

        //文字颜色
        String fontColor = AppSpManager.getString("layout_font_color", "#ffffffff");
        // Color.parseColor throws IllegalArgumentException on a malformed stored color string.
        scrollLayout.setTextColor(Color.parseColor(fontColor));

        //背景颜色
        String bgColor = AppSpManager.getString("layout_bg_color", "#ff000000");
        scrollLayout.setBackground(Color.parseColor(bgColor));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
            case R.id.back_text:
                finish();
                break;
            case R.id.setting_icon:
            case R.id.llTextScript:
                startActivity(new Intent(v.getContext(), SettingActivity.class));
                break;
            case R.id.ai_content_sure_board:

                // Modify mode ends and recognition stops before the edit is applied, so no later
                // command can change the targets meanwhile.
                modifyMode = false;
                aiModifyIcon.setBackgroundResource(R.mipmap.icon_ai_modify_black);
                aiBoardLayout.setVisibility(View.GONE);
                //停止上一次的识别
                speechManager.send("asr.stop", null, null, 0, 0);

                // String.replace swaps every occurrence in the raw content, not only the tapped
                // one.
                if(!replaceFrom.isEmpty() && script.getContent().contains(replaceFrom)){
                    script.setContent( script.getContent().replace(replaceFrom,replaceTo));
                }

                // The view shows the rendered content here, and the raw content is then sent to the
                // server as the new script text.
                scrollLayout.setText(com.valrivio.library.utils.HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(script.getContent())));

                // scriptText now holds the raw edited content, so the next onResume segments and
                // displays the edited text.
                scriptText = script.getContent();

                submitScriptEdit();

                break;

            case R.id.ai_words_board:
                // Turning words mode on turns modify mode off and starts a new recognition
                // session; turning it off stops the session.
                if (wordsMode) {
                    wordsMode = false;
                    aiWordsIcon.setBackgroundResource(R.mipmap.icon_ai_words_black);
                    //停止上一次的识别
                    speechManager.send("asr.stop", null, null, 0, 0);
                } else {
                    wordsMode = true;
                    aiWordsIcon.setBackgroundResource(R.mipmap.icon_ai_words_yellow);
                    modifyMode = false;
                    aiModifyIcon.setBackgroundResource(R.mipmap.icon_ai_modify_black);
                    aiBoardLayout.setVisibility(View.GONE);
                    ToastUtils.show("已开启智能提词，请大声朗读");
                    startSpeechRecognition();

                }
                break;
            case R.id.ai_modify_board://台词修改
                // Modify mode needs a personal or team script (types 0 and 1) with at most one
                // paragraph; other scripts only get a toast.
                if(script == null ){
                    return;
                }
                //拥有编辑权限
               if(script.getScriptType()==0||script.getScriptType()==1) {
                   if (script.getParagraph().size()>1){
                       ToastUtils.show("暂不支持修改多段剧本");
                       return;
                   }

                    if (modifyMode) {
                        modifyMode = false;
                        aiModifyIcon.setBackgroundResource(R.mipmap.icon_ai_modify_black);
                        aiBoardLayout.setVisibility(View.GONE);
                        //停止上一次的识别
                        speechManager.send("asr.stop", null, null, 0, 0);
                    } else {
                        // onResume is called directly to reset segments, highlight and settings
                        // before the new session starts.
                        onResume();
                        modifyMode = true;
                        aiModifyIcon.setBackgroundResource(R.mipmap.icon_ai_modify_yellow);
                        wordsMode = false;
                        aiWordsIcon.setBackgroundResource(R.mipmap.icon_ai_words_black);
                        aiBoardLayout.setVisibility(View.VISIBLE);
                        aiContentText.setText("请大声说出你想修改的内容，示例:把有钱修改成没钱");
                        aiSureButton.setVisibility(View.GONE);
                        startSpeechRecognition();

                    }
                }else{
                    ToastUtils.show("暂仅支持修改个人和团队剧本");
                    return;
                }
                break;
            case R.id.play_icon:
                // The play button first turns off whichever voice mode is active and stops its
                // recognition, then refreshes through onResume and toggles playback.
                aiBoardLayout.setVisibility(View.GONE);
                //关闭提词模式
                if (wordsMode) {
                    wordsMode = false;
                    aiWordsIcon.setBackgroundResource(R.mipmap.icon_ai_words_black);
                    //停止上一次的识别
                    speechManager.send("asr.stop", null, null, 0, 0);
                }
                //关闭修改模式
                if (modifyMode) {
                    modifyMode = false;
                    aiModifyIcon.setBackgroundResource(R.mipmap.icon_ai_modify_black);
                    aiBoardLayout.setVisibility(View.GONE);
                    //停止上一次的识别
                    speechManager.send("asr.stop", null, null, 0, 0);
                }
                onResume();
                togglePlay();
                break;
            default:
                break;
        }
    }

    public boolean isPunctuation(String str) {
        // Check if the string is one of the punctuation marks
        if (fullWidthPunctuation.contains(str)) {
            return true;
        }
        return false;
    }

    public boolean isSentenceEnd(String str) {
        // Called with one-character strings from rebuildSegments, where contains means membership
        // in sentenceEnds.
        if (sentenceEnds.contains(str)) {
            return true;
        }
        return false;
    }

    private void rebuildSegments() {
        // Resets all matching state and re-splits scriptText into segments; contentView is taken
        // from the scroll layout here, so matchSpokenText depends on this having run at least
        // once.
        this.contentView = this.scrollLayout.getContentTv();
        this.scriptContent = this.scriptText;

        contentBuilder = new SpannableStringBuilder();

        // 如果已存在高亮，先移除
        contentBuilder.removeSpan(highlightSpan);

        contentBuilder.append(scriptContent);

        highlightEnd = 0;
        firstHighlight = true;

        //获取TextLayout，添加GlobalLayout变化监听
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Caches the layout after every layout pass; until the first pass textLayout stays
                // null and lineForOffset returns 0.
                textLayout = contentView.getLayout(); //获取getLayout
            }
        });


        /** matchSpokenText 方法变量初始化 **/
        matchScore = 0;//匹配长度
        spokenLength = 0;//识别长度
        matchThreshold = 0;//相似度
        segmentOffset = 0;
        candidateText = "";
        checkString = "";
        segmentIndex = 0;
        candidateEnd = 0;
        prevMatchPos = 0;
        matchSegment = 0;
        bestPairPos = 0;//起始位置
        foundOffset = 0;
        prevBestPos = 0;
        prevHighlightCount = 0;
        matchPos = 0;//最终下标位置
        savedPos = 0;
        matchChunk = "";
        skipSegment = false;


        //标点符号录入
        matchStart = 0;//上一个标点符号的下标
        searchPos = 0;//当前（本下标位置作为下一个句子头）
        segment = "";
        segments.clear();
        segmentEnds.clear();
        segmentStarts.clear();

        segmentLines.clear();


        try {
            charIndex = 0;
            // Example: "ab,cd" yields "ab" from 0 to 2 and "cd" from 3 to 5; the comma itself
            // belongs to neither.
            while (charIndex < scriptContent.length()) {
                String s = scriptContent.substring(charIndex, charIndex + 1);
                if (isSentenceEnd(s)) {//判断字符是否是：符号，逗号...等
                    // No earlier sentence-end character can lie between searchPos and charIndex,
                    // so this finds the current character and matchStart equals charIndex.
                    matchStart = scriptContent.indexOf(s, searchPos);
                    segment = scriptContent.substring(searchPos, matchStart);
                    // Adjacent punctuation produces an empty piece, which is skipped while
                    // searchPos still moves past the punctuation.
                    if (segment.length() >= 1) {
                        segmentStarts.add(searchPos);//头
                        segments.add(segment);
                        segmentEnds.add(matchStart);
                    }
                    searchPos = matchStart + 1;
                } else if (charIndex == scriptContent.length() - 1) {
                    // Text after the last punctuation becomes a final segment ending at the
                    // content length; when the content ends with punctuation, the first branch
                    // handles that character instead.
                    segment = scriptContent.substring(searchPos);
                    segmentStarts.add(searchPos);//头
                    segments.add(segment);
                    segmentEnds.add(scriptContent.length());
                }
                charIndex++;
            }
            for (int i = 0; i < segments.size(); i++) {
                checkString = segments.get(i);
                Logger.debug("subString====", " index= " + i + " checkString= " + checkString + " startintegers= " + segmentStarts.get(i) + " integers= " + segmentEnds.get(i) + "\n");
            }
        } catch (StringIndexOutOfBoundsException e) {
            Logger.debug("subString====", "  ERROR!!!!!! ");
        }
    }

    /**
     * 更新剧本
     */
    public void submitScriptEdit() {
        // Sends the raw edited content through the API call matching the script type; common
        // scripts (type 2) send nothing. On success an EventBus message is posted and the modify
        // panels are hidden; on failure nothing changes, so the local edit stays on screen.
        if (script.getScriptType()==0) {
            ApiRequest.modifyPersonalScript(this, personalScript, script.getContent(), new CommonCallBack() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new MessageEventBean(1012));
                    ToastUtils.show("修改成功");
                    //隐藏修改面板
                    aiBoardLayout.setVisibility(View.GONE);
                    aiSureButton.setVisibility(View.GONE);
                    resultTipText.setVisibility(View.GONE);
                }

                @Override
                public void onFailure() {
                }
            });
        } else if (script.getScriptType()==1) {
            ApiRequest.modifyTeamScript(this, teamScript, script.getContent(), new CommonCallBack() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new MessageEventBean(1012));
                    ToastUtils.show("修改成功");
                    //隐藏修改面板
                    aiBoardLayout.setVisibility(View.GONE);
                    aiSureButton.setVisibility(View.GONE);
                    resultTipText.setVisibility(View.GONE);
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The permission callbacks only log; none of them changes the activity's state.
        Logger.log("onPermissionsDenied" + requestCode);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Logger.log(requestCode + "onPermissionsGranted");
    }

    @Override
    public void onRationaleDenied(int requestCode) {

        Logger.log("用户同意拒绝权限");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Logger.log("用户同意权限");
    }

}
