/*
 * Shows a script in a floating overlay window and either scrolls it on a timer or follows speech
 * recognition, coloring the text already spoken. enterTeleprompterMode and enterAiMode set the
 * mode flags, choose a portrait or landscape layout from rotateDegree, and build the window
 * through initPortraitWindow or initLandscapeWindow. Both of those call bindViews and then
 * loadSettings. closeWindow tears the window down and stores its bounds under a key for each
 * rotation angle. The script comes from a personal, team or online list indexed by currentIndex.
 * In speech mode, parseScript splits the text into punctuation-delimited segments, and
 * onSpeechResult walks through those segments as results arrive.
 */
package com.app.remind.words.floats.myFloat;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import com.app.remind.baselibrary.bluetooth.BlueSettingCorrectActivity;
import com.app.remind.baselibrary.entity.MessageEventBean;
import com.app.remind.baselibrary.entity.ResponseData;
import com.app.remind.baselibrary.utils.Utils;
import com.app.remind.baselibrary.widget.LoadingHelper;
import com.app.remind.words.ColorModel;
import com.app.remind.words.FunctionViewController;
import com.app.remind.words.MainApplication;
import com.app.remind.words.R;
import com.app.remind.words.SalesTalkDetailRespond;
import com.app.remind.words.SalesTalkRespond;
import com.app.remind.words.ViewUtil;
import com.app.remind.words.ai.FaceBeautyBgSecProActivity;
import com.app.remind.words.ai.PropAiRecordVideoActivity;
import com.app.remind.words.ai.RecordVideoRealActivity;
import com.app.remind.words.bean.CameraAppBean;
import com.app.remind.words.bean.FloatLocation;
import com.app.remind.words.bean.PersonalScriptBean;
import com.app.remind.words.bean.TeamScriptDetail;
import com.app.remind.words.bean.TeamScriptPage;
import com.app.remind.words.floats.FloatAnimHelper;
import com.app.remind.words.floats.FloatCameraTool;
import com.app.remind.words.floats.FloatConfig;
import com.app.remind.words.floats.myFloat.thum.FloatLiveBroadcastControlle;
import com.app.remind.words.floats.myFloat.touch.FloatCenterTouch;
import com.app.remind.words.floats.myFloat.touch.FloatDownTouch;
import com.app.remind.words.floats.myFloat.touch.FloatLeftTouch;
import com.app.remind.words.floats.myFloat.touch.FloatRightTouch;
import com.app.remind.words.floats.myFloat.touch.FloatUpTouch;
import com.app.remind.words.floats.pptAndPdf.FloatPptPdf;
import com.app.remind.words.floats.sameStyle.FloatSameStyle;
import com.app.remind.words.http.ApiRequest;
import com.app.remind.words.listener.CommonCallBack;
import com.app.remind.words.listener.ResponseDataCallBack;
import com.app.remind.words.oldbean.OnlineScriptContentBean;
import com.app.remind.words.ui.activity.FloatCameraSettingActivity;
import com.app.remind.words.ui.activity.HomeActivity;
import com.app.remind.words.ui.activity.UnDisturbModelActivity;
import com.app.remind.words.util.AnimaUtils;
import com.app.remind.words.util.CameraUtils;
import com.app.remind.words.util.CornerView;
import com.app.remind.words.util.DensityUtil;
import com.app.remind.words.util.JumpSystemPerssionUtil;
import com.app.remind.words.util.NoMoreClickListener;
import com.app.remind.words.util.ScriptUtils;
import com.app.remind.words.views.FloatWindowChangeScript;
import com.app.remind.words.views.TouchDispatchHelper;
import com.app.remind.words.views.TouchDispatchLinearLayout;
import com.valrivio.library.callback.SingleClickListener;
import com.valrivio.library.manager.ActivityManager;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.screen.ScreenUtils;
import com.valrivio.library.utils.CompatUtils;
import com.valrivio.library.utils.ContextUtils;
import com.valrivio.library.utils.DensityUtils;
import com.valrivio.library.utils.EmptyUtils;
import com.valrivio.library.utils.HtmlUtils;
import com.valrivio.library.utils.Logger;
import com.valrivio.library.utils.SoftKeyboardUtils;
import com.valrivio.library.utils.ToastUtils;
import com.valrivio.library.widget.shape.GradientDrawableBuilder;
import com.valrivio.library.widget.shape.ShapeLinearLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * One shared instance also acts as the click listener for every control that bindViews registers
 * with setOnClickListener(this); onClick dispatches on the view id.
 */
public class Float implements View.OnClickListener {

    public static final String EXTERNAL = "external";

    private List<SalesTalkDetailRespond.SalesTalkDetailModel> salesTalkDetails;
    private int speedLevel;
    private String salesTalkTitle;
    private int talkIndex;
    private int salesTalkModelId;
    private List<SalesTalkRespond.TalkModel> salesTalks;


    /**
     * Third script source next to personalScripts and teamScripts; setOnlineScripts fills it, and
     * previousScript and nextScript step through it with currentIndex.
     */
    public List<OnlineScriptContentBean> onlineScripts;

    /**
     * Creates the instance lazily and without locking. The private constructor leaves every field
     * at its declared default until a mode is entered.
     */
    public static Float getInstance() {
        if (instance == null) instance = new Float();
        return instance;
    }

    private static Float instance;

    /**
     * Assigned the application context only in enterTeleprompterMode and enterAiMode, so one of
     * them must run before any window or view is built.
     */
    private Context context;

    /**
     * Raw text of the current entry. bindViews renders it, closeWindow persists it under
     * "float_context", and setFontSize and finishTouch hand it to the teleprompter again.
     */
    private String scriptContent = "";
    private String scriptText = "";
    private TextView countText;

    public TextView contentText;

    private EditText editText;

    /**
     * Its scroll listener copies each new y offset into scrollPosition, which saveProgress and
     * exitFloat persist so that loadSettings can restore it.
     */
    private ObservableScrollView scrollView;
    public ImageView playIcon;
    private ShapeLinearLayout recognitionLayout;

    /**
     * Character offset up to which the script is colored as read. onSpeechResult moves it forward
     * and returns early once it equals the text length.
     */
    private int scrollPosition;
    private int beginPos = 0;
    private boolean firstScroll = true;

    private String currentLineComparison = "";
    private String compareLineContent = "";
    public ImageView rightArrow;
    public ImageView leftArrow;
    public ImageView editIcon;
    public ImageView scrollHideIcon;
    public ImageView scaleIcon;

    /**
     * Rotation in degrees. rotateScreen steps it by 90 and keeps it in 0, 90, 180 or 270; 0 and
     * 180 build portrait layouts, and 90 and 270 build landscape ones.
     */
    private float rotateDegree;

    public TextView returnFirstWordText;

    /**
     * Only one of the two window roots is attached at a time. The matching params object carries
     * its position and size, and closeWindow sets the removed root to null.
     */
    private TouchDispatchLinearLayout landscapeView;
    private TouchDispatchLinearLayout portraitView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams landscapeParams;
    private WindowManager.LayoutParams portraitParams;

    /**
     * True while the teleprompter is scrolling. pauseScrollingWithPlay and stopScrolling each
     * return early in the wrong state, so a repeated start or stop does nothing.
     */
    private boolean playing = false;
    /**
     * Set to true by enterAiMode and to false by enterTeleprompterMode. When true, the play button
     * is hidden and ignored, and every script change calls parseScript again for speech matching.
     */
    private boolean isPortrait = false;

    private CoreTeleprompterTool teleprompter;

    private List<CameraAppBean> cameraApps;

    /**
     * Read only by removeScriptById, which removes entries only while this is true.
     */
    private boolean paused = false;

    private int charIndex = 0;

    /**
     * When true, previousScript and nextScript return at once. setSalesTalks and
     * setSalesTalkDetails switch it on.
     */
    private boolean personalMode = false;

    private String segment = "";
    /**
     * segments, segmentStarts and segmentEnds stay parallel. Entry i is the text from
     * segmentStarts[i] up to, but not including, segmentEnds[i], which is the punctuation mark or
     * the text end.
     */
    private List<String> segments = new ArrayList<>();
    private List<Integer> segmentEnds = new ArrayList<>();//分割的每小段句子结束的位置
    private List<Integer> segmentStarts = new ArrayList<>();//分割的每小段句子起始的位置
    private List<Integer> segmentExtra = new ArrayList<>();
    /**
     * The matcher fields below are reset by parseScript and updated by onSpeechResult.
     * currentSenIndex and currentSenBegin mark the segment, and the offset inside it, where the
     * next comparison starts.
     */
    private int sameCount = 0;
    private int minLength = 0;
    private double sameFactor = 0;
    private int currentSenBegin = 0;
    private String sourceSentence = "";
    private String checkString = "";

    /**
     * currentSenIndex changes only on final results. addSenIndex is the last segment appended to
     * the comparison string for the result being processed.
     */
    private int currentSenIndex = 0;
    private int addSenIndex = 0;
    private boolean nextLine = false;
    private int itmpSave = 0;
    private int indexTmp = 0;
    private int sameLocation = 0;
    private int tmpLocation = 0;
    private int lastSameLocation = 0;
    private int distance = 0;
    private String tmpText = "";
    private int lastDistance = 0;
    /**
     * Full-text offset just past the last matched character pair. It becomes beginPos when more
     * than three characters of its segment remain.
     */
    private int redPosition = 0;
    /**
     * Line index last handled by scrollToLine; that method does nothing while the target line
     * stays the same.
     */
    int lastLineIndex = 0;

    /**
     * Reports whether enough failed matches have built up to show the warning: 15 before the first
     * successful match after a parse, 8 after it. showListening and hideRecognition set the
     * counter back to 0.
     */
    public boolean isRecognitionReady() {
        if (firstScroll) {
            return recognitionFailCount >= 15;
        } else {
            return recognitionFailCount >= 8;
        }
    }

    /**
     * Characters removed when they end a recognizer result (see isStrongPunctuation). The set
     * covers both full-width and ASCII marks.
     */
    private String fullWidthPunctuation = "，．／？〔｛〕｝！＠＃＄％,./?[{]}!@#$%:：、-~——;；【】";

    /**
     * Characters that close a segment in parseScript.
     */
    private String sentencePunctuation = "，。，．？！,.?!;；";


    private boolean teamUpdated = false;

    public List<PersonalScriptBean> personalScripts;

    public List<TeamScriptPage.TeamScript> teamScripts;
    private List<String> savedList = new ArrayList<>();

    /**
     * Length of the start countdown given to the teleprompter in bindViews. onCountdownTick shows
     * countdownSeconds - remaining + 1, so with 3 the label reads 1, 2, 3 as remaining goes 3, 2,
     * 1.
     */
    private int countdownSeconds = 3;
    /**
     * Gate for the repeating random countdown. onCountdownTick sets it when the start countdown
     * reaches zero, and scroll completion clears it.
     */
    private boolean countdownEnabled = false;

    private String scriptListKey = "";

    /**
     * Five-minute limit (300000 ms, 1 s ticks) started for users without a valid VIP status
     * whenever a mode is entered. closeWindow cancels it.
     */
    private FloatUseTime useTimer = new FloatUseTime(300000L, 1000L);

    /**
     * Bound to the looper of the thread that first creates the instance. It drives the countdown
     * runnable below.
     */
    private Handler handler = new Handler();
    private int countdownValue;
    private TextView countdownText;
    private int textColor = Color.parseColor("#000000");
    private TextView scrollTipsText;

    private FrameLayout scrollContainer;
    /**
     * Each run lowers countdownValue by one per second. At zero it hides the label and posts a
     * restart one second later. The cycle repeats for as long as countdownEnabled is true when a
     * restart runs. cancelCountdown removes only pending ticks of this runnable.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownValue--;
            if (countdownValue > 0) {
                countdownText.setText(String.valueOf(countdownValue));
                handler.postDelayed(this, 1000);
            } else {
                countdownText.setVisibility(View.GONE);
                handler.removeCallbacks(this);

                handler.postDelayed(() -> restartCountdown(), 1000);
            }
        }

        private void restartCountdown() {
            startCountdown();
        }
    };


    private void startCountdown() {
        if (!countdownEnabled) return;

        // 随机生成2-6秒的倒计时
        Random random = new Random();
        // nextInt(5) yields 0 to 4. The label shows the value at once, and the first decrement
        // comes one second later, so a value of 4 stays on screen for four seconds in all.
        countdownValue = random.nextInt(5) + 2; // 2到6之间

        countdownText.setVisibility(View.VISIBLE);
        countdownText.setText(String.valueOf(countdownValue));

        handler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Message 133 hides the camera shortcut row. scheduleHide replaces any pending 133 with a new
     * one due in 5 seconds.
     */
    private Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 133) {
                hideCameraLayout();
            }
            return true;
        }
    });

    private CornerView cornerView;

    private LinearLayout modifyLayout;

    /**
     * Hides and drops all five key-region overlays, so that loadTouchRegions creates fresh ones
     * the next time a teleprompter window is built. closeWindow calls this.
     */
    private void releaseTouchListeners() {
        if (leftTouch != null) {
            leftTouch.hide();
            leftTouch = null;
        }
        if (rightTouch != null) {
            rightTouch.hide();
            rightTouch = null;
        }
        if (centerTouch != null) {
            centerTouch.hide();
            centerTouch = null;
        }
        if (upTouch != null) {
            upTouch.hide();
            upTouch = null;
        }
        if (downTouch != null) {
            downTouch.hide();
            downTouch = null;
        }
    }

    /**
     * When the time limit runs out, it closes the window without restoring the function view and
     * clears aiRunning. Ticks do nothing.
     */
    class FloatUseTime extends CountDownTimer {
        public FloatUseTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            ToastUtils.show("非会员最多连续拍摄五分钟");
            Float.this.closeWindow(false);
            Float.this.aiRunning = false;
        }
    }

    /**
     * Shows entry currentIndex of the list. It stores the entry's bound content and sets
     * singleParagraph when the entry has exactly one paragraph. It renders the text as HTML with
     * line breaks, passes it to the teleprompter, parses it again in speech mode, and saves the
     * index under "float_content_index". An index outside the list throws.
     */
    private void showPersonalScript(List<PersonalScriptBean> personalScripts) {
        PersonalScriptBean bean = personalScripts.get(currentIndex);
        boundContent = bean.getBindContent();
        singleParagraph = bean.getParagraph().size() == 1;
        setScriptContent(boundContent);
        contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(boundContent)));
        Logger.debug("content=" + boundContent);
        teleprompter.showText(contentText, boundContent);
        if (isPortrait) {
            parseScript(true);
        }
        AppSpManager.putInt("float_content_index", currentIndex);
        Logger.log("mCurrentIndex+mCurrentIndexmCurrentIndex:" + currentIndex);
    }

    /**
     * Color span for text already read. setTextColor(int, int) and loadSettings replace it.
     * onSpeechResult and finishTouch set it over 0..beginPos, and setting a span that is already
     * attached only moves its range.
     */
    private ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.RED);

    /**
     * Spannable copy of the script, rebuilt by parseScript; contentText is set to it after each
     * match attempt.
     */
    private SpannableStringBuilder highlightText;
    /**
     * Captured in the global layout listener from parseScript. While it is null, getLineOfOffset
     * returns 0 and scrollToLine does not scroll.
     */
    private Layout textLayout;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Screen size is read once when the class is initialized. clampWindowSize uses it as the upper
     * bound for window size.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(MainApplication.getInstance2());
    private int screenHeight = ScreenUtils.getScreenHeight(MainApplication.getInstance2());
    /**
     * 200 dp floors for window width and height, applied by clampWindowSize.
     */
    private int minWidth = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);
    private int minHeight = DensityUtils.dp2px(MainApplication.getInstance2(), 200.0F);

    /**
     * Set in bindViews. The drag and resize bounds in FloatingOnTouchListener use it, and so does
     * the landscape measure limit.
     */
    private Point screenSize;
    private int lineSpacingDp = 8;
    private int redColor = Color.parseColor("#D9302C");

    private FloatRightTouch rightTouch;
    private FloatLeftTouch leftTouch;
    private FloatCenterTouch centerTouch;
    private FloatUpTouch upTouch;

    private FloatDownTouch downTouch;


    /**
     * Moves the whole window by the finger's raw movement and applies pinch scale factors. Either
     * way it updates whichever window portraitMode selects.
     */
    class FloatTouchDispatchListener implements TouchDispatchHelper.DispatchTouchInterceptListener {
        private int lastX;
        private int lastY;

        @Override
        public void onTouchDown(MotionEvent event) {
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
        }

        @Override
        public void onTouchMove(MotionEvent event) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            int deltaX = rawX - lastX;
            int deltaY = rawY - lastY;
            lastX = rawX;
            lastY = rawY;
            // The last position is stored before this check, so a zero-delta event still keeps the
            // next delta relative to the latest point.
            if (deltaX == 0 && deltaY == 0) return;
            WindowManager.LayoutParams params;
            if (Float.this.portraitMode) {
                params = portraitParams;
            } else {
                params = landscapeParams;
            }
            // 竖屏：下移到屏幕底部时不再继续下移
            if (Float.this.portraitMode && params.y + params.height >= FloatConfig.scaledWidth && deltaY > 0) {
                return; // 停止Y轴方向的移动
            }
            // Reached only when the bottom check passed; a blocked downward drag drops its
            // horizontal part as well. Position is not clamped to the screen here; only size goes
            // through clampWindowSize.
            params.x += deltaX;
            params.y += deltaY;
            try {
                // updateViewLayout throws when the view is no longer attached, for example after
                // closeWindow. The catch below drops such moves without further effect.
                clampWindowSize(params);
                if (Float.this.portraitMode) {
                    windowManager.updateViewLayout(portraitView, params);
                } else {
                    windowManager.updateViewLayout(landscapeView, params);
                }
            } catch (Exception e) {
                // ignore
            }
        }

        @Override
        public void onTouchUp(MotionEvent event) {
            // ignore
        }


        /**
         * Scales both sides by the gesture factors and then clamps them. Example: height 800 with
         * scaleY 1.1 becomes 880, then stays within 200 dp and screenHeight / 1.1.
         */
        @Override
        public void onScale(float scaleX, float scaleY, PointF focus) {
            if (Float.this.portraitMode) {
                portraitParams.height = (int) (portraitParams.height * scaleY);
                portraitParams.width = (int) (portraitParams.width * scaleX);
                clampWindowSize(portraitParams);
                windowManager.updateViewLayout(portraitView, portraitParams);
            } else {
                landscapeParams.height = (int) (landscapeParams.height * scaleY);
                landscapeParams.width = (int) (landscapeParams.width * scaleX);
                clampWindowSize(landscapeParams);
                windowManager.updateViewLayout(landscapeView, landscapeParams);
            }
        }
    }

    private View chooseScriptView;


    private View headLayout;
    private View bottomLayout;

    /**
     * True when rotateDegree is 0 or 180. It picks portraitView and portraitParams over the
     * landscape pair in every touch, show and update path.
     */
    private boolean portraitMode = true;

    /**
     * Set to true by either mode entry and to false by saveProgress, exitFloat and the time limit;
     * isAiRunning exposes it.
     */
    private boolean aiRunning = false;

    private boolean salesTalkFlag; // 是否是获取销冠话术模式


    private void scrollToLine(int i) {
        int lineIndex = getLineOfOffset(i);
        if (lineIndex != lastLineIndex) {
            // 当前行需要大于1
            if (lineIndex >= 1) {
                int first = Math.max(0, lineIndex - 3);
                int scrollY = contentText.getTop() + textLayout.getLineTop(first);
                int lineSpan = textLayout.getLineTop(lineIndex) - textLayout.getLineTop(first);
                int visibleHeight = scrollView.getHeight();
                // The recognition bar takes its height from the scroll area, so that height is
                // subtracted before halving.
                if (recognitionLayout != null && recognitionLayout.getVisibility() == View.VISIBLE) {
                    visibleHeight = visibleHeight - recognitionLayout.getHeight();
                }
                int targetH = Math.max(0, scrollY + (lineSpan - visibleHeight / 2));

                scrollView.smoothScrollTo(0, targetH);
            }
            lastLineIndex = lineIndex;
        }
    }

    /**
     * Height is capped at screenHeight / 1.1 and raised to at least 200 dp. Width is raised to at
     * least 200 dp and capped at screenWidth. Example: on a 2400 px tall screen, a height of 2300
     * becomes 2181. Each floor applies only when the value is not above its cap.
     */
    private void clampWindowSize(WindowManager.LayoutParams params) {
        int height = params.height;
        if (height > screenHeight / 1.1) {
            params.height = (int) (screenHeight / 1.1);
        } else if (height < minHeight) {
            params.height = minHeight;
        }
        int width = params.width;
        if (width < minWidth) {
            params.width = minWidth;
        } else if (width >= screenWidth) {
            params.width = screenWidth;
        }
    }

    /**
     * Sets the index and shows that entry without a bounds check, so personalScripts must hold
     * index i. The team variant below has the same requirement.
     */
    public void jumpToPersonalIndex(int i) {
        this.currentIndex = i;
        showPersonalScript(personalScripts);
    }

    public void jumpToTeamIndex(int i) {
        this.currentIndex = i;
        applyTeamScript(teamScripts);
    }

    /**
     * Rebuilds the segment tables and resets all matcher state for the text now in contentText.
     * Segments are the runs between sentence marks. Empty runs from adjacent marks are skipped,
     * but the start still moves past the mark. Example: "ab,c." gives "ab" [0,2) and "c" [3,4).
     * Text without a closing mark gets a final segment that ends at the text length.
     */
    private void parseScript(boolean isSameStyle) {
        // 获取话术内容
        scriptText = contentText.getText().toString();
        highlightText = new SpannableStringBuilder();

        highlightText.removeSpan(highlightSpan);
        highlightText.append(scriptText);

        // 每次解析后，将滚动位置清零
        beginPos = 0;
        firstScroll = true;
        // Callers that pass true keep the layout listener and textLayout that are already in
        // place. Only false installs a fresh listener.
        if (!isSameStyle) {
            // Removing the previous listener keeps a single one attached across repeated parses.
            if (layoutListener != null) {
                contentText.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            // The listener runs after every layout pass, not once. It keeps textLayout current,
            // and until the first match clears firstScroll it shows highlightText and resets
            // lastLineIndex through scrollToLine(0).
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 确在 TextView 测量完成后再获取 Layout
                    textLayout = contentText.getLayout();
                    if (firstScroll) {
                        contentText.setText(highlightText);
                        scrollToLine(0);
                    }
                }
            };
            contentText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        // All progress is reset here, so a new parse always starts matching from the first segment
        // with nothing colored.
        sameCount = 0;
        minLength = 0;
        sameFactor = 0;
        currentSenBegin = 0;
        sourceSentence = "";
        checkString = "";
        currentSenIndex = 0;

        addSenIndex = 0;
        nextLine = false;
        itmpSave = 0;
        indexTmp = 0;
        sameLocation = 0;
        tmpLocation = 0;
        lastSameLocation = 0;
        lastDistance = 0;
        distance = 0;
        redPosition = 0;
        tmpText = "";

        sentenceEnd = 0;
        sentenceStart = 0;

        segment = "";
        segments.clear();
        segmentEnds.clear();
        segmentStarts.clear();
        segmentExtra.clear();
        // A substring failure ends parsing and keeps the segments found so far.
        try {
            for (charIndex = 0; charIndex < scriptText.length(); charIndex++) {
                // 检查标点符号
                String currentChar = scriptText.substring(charIndex, charIndex + 1);
                if (isSentenceBreak(currentChar)) {
                    // The search from sentenceStart always lands on charIndex, because none of the
                    // characters between them is a sentence mark.
                    sentenceEnd = scriptText.indexOf(currentChar, sentenceStart);
                    segment = scriptText.substring(sentenceStart, sentenceEnd);//索引截取字符串
                    if (segment.length() >= 1) {
                        segmentStarts.add(sentenceStart);
                        segmentEnds.add(sentenceEnd);
                        segments.add(segment);
                    }
                    sentenceStart = sentenceEnd + 1;
                } else if (charIndex == scriptText.length() - 1) {//最后一小段结尾不是标点符号
                    segment = scriptText.substring(sentenceStart);
                    segmentStarts.add(sentenceStart);//最后一小段的起始位置
                    segments.add(segment);
                    segmentEnds.add(scriptText.length());
                }
            }
            for (int i = 0; i < segments.size(); i++) {
                checkString = segments.get(i);
                Logger.logTag("subString====", " index= " + i + " checkString= " + checkString + " startintegers= " + String.valueOf(segmentStarts.get(i)) + " integers= " + String.valueOf(segmentEnds.get(i)) + "\n");
            }

        } catch (StringIndexOutOfBoundsException faultSubscript) {
            Logger.logTag("subString====", "  ERROR!!!!!! ");
        }
    }

    /**
     * Single-character test against sentencePunctuation, used by parseScript to close a segment.
     */
    public boolean isSentenceBreak(String currentChar) {
        return sentencePunctuation.contains(currentChar);

    }

    private Float() {

    }

    /**
     * Multi-paragraph team scripts hide the edit button at once. A single-paragraph script shows
     * it only after the detail request reports the user as creator or grouper, or reports
     * cooperate equal to "1"; those cases also set singleParagraph. The reply arrives
     * asynchronously, and a missing data object changes nothing.
     */
    private void updateEditButton(TeamScriptPage.TeamScript teamScript) {
        if (teamScript.getParagraph().size() == 1) {
            ApiRequest.loadTeamScriptDetail(String.valueOf(teamScript.getId()), new ResponseDataCallBack<TeamScriptDetail>() {
                @Override
                public void onResponse(ResponseData<TeamScriptDetail> responseData) {
                    TeamScriptDetail data = responseData.getData();
                    if (data == null) return;
                    boolean isCreator = data.isIs_creator() || data.isIs_grouper();
                    boolean isEdit = "1".equals(data.getCooperate());
                    if (isCreator) {
                        singleParagraph = true;
                        if (editIcon != null) editIcon.setVisibility(View.VISIBLE);
                    } else if (isEdit) {
                        singleParagraph = true;
                        if (editIcon != null) editIcon.setVisibility(View.VISIBLE);
                    } else {
                        if (editIcon != null) editIcon.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            if (editIcon != null) editIcon.setVisibility(View.GONE);
        }
    }

    // 处理播放/暂停点击
    private void togglePlay() {
        // Pausing keeps the scroll position through stopScrolling(false). Resuming goes through
        // startPlayback, which also starts the countdown again.
        if (playing) {
            stopScrolling(false);
        } else {
            startPlayback();
        }
    }

    public void togglePlayback() {
        // Ignored before bindViews has bound the play icon.
        if (playIcon != null) {
            togglePlay();
        }
    }

    /**
     * 设置文字的颜色和已读文字的颜色
     */
    public void setTextColor(int color, int readColor) {
        contentText.setTextColor(color);
        // Replaces the span object instead of recoloring it. The new color applies from the next
        // setSpan call in onSpeechResult or finishTouch.
        highlightSpan = new ForegroundColorSpan(readColor);

    }

    public void setTextColor(int color) {
        contentText.setTextColor(color);
    }

    /**
     * 设置文字的大小
     *
     * @param textSize
     */
    public void setFontSize(int textSize) {
        // scriptContent is sent to the teleprompter again after the size change; finishTouch makes
        // the same call after window resizes.
        contentText.setTextSize(textSize);
        teleprompter.showText(contentText, scriptContent);

    }

    /**
     * Returns the first line, among all but the last, whose start offset is at or after pos; it
     * returns 0 when there is none. Example with line starts 0, 10, 20, 30: pos 15 gives 2, pos 20
     * gives 2, and pos 25 gives 0.
     */
    private int getLineOfOffset(int pos) {
        int line = 0;
        if (textLayout != null) {
            int lineCount = textLayout.getLineCount();
            for (int i = 0; i < lineCount - 1; i++) {
                int startOffset = textLayout.getLineStart(i);
                if (pos <= startOffset) {
                    return i;
                }
            }
        }

        return line;
    }

    //设置行距
    public void setLineSpacing(float lineSpacingExtra) {
        // Ignored before bindViews creates the teleprompter.
        if (teleprompter != null) {
            teleprompter.setLineSpacing(lineSpacingExtra);
        }
    }

    /**
     * Shows the camera row, then sends the window's current params to the window manager again so
     * that it lays out the window with the row visible. x and y are kept as they were.
     */
    private void showCameraLayout() {
        if (portraitMode) {
            if (cameraLayout != null) {
                int y = portraitParams.y;
                cameraLayout.setVisibility(View.VISIBLE);
                portraitParams.y = y;
                windowManager.updateViewLayout(portraitView, portraitParams);
            }
        } else {
            if (cameraLayout != null) {
                int x = landscapeParams.x;
                int y = landscapeParams.y;
                cameraLayout.setVisibility(View.VISIBLE);
                landscapeParams.x = x;
                landscapeParams.y = y;
                windowManager.updateViewLayout(landscapeView, landscapeParams);
            }
            if (cameraLayout != null) {
                cameraLayout.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Shows the header and bottom bars. After 100 ms it asks the scroll view and the text to
     * re-measure with the bars in place.
     */
    public void showPanels() {
        if (headLayout != null) headLayout.setVisibility(View.VISIBLE);
        if (bottomLayout != null) bottomLayout.setVisibility(View.VISIBLE);
        // 延迟 100 毫秒刷新布局
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.requestLayout();
                }

                if (contentText != null) {
                    contentText.requestLayout();
                }
            }
        }, 100);
    }

    private RelativeLayout hideLayout;
    private RelativeLayout homeLayout;
    private RelativeLayout dragLayout;
    private RelativeLayout settingLayout;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // Every case uses the views from the latest bindViews; clicks can only come from a window
        // that is currently attached.
        switch (v.getId()) {
            case R.id.tvModifyBack:
                // Leaves edit mode. It brings back the text view and restores FLAG_NOT_FOCUSABLE,
                // so the overlay stops taking keyboard focus.
                modifyLayout.setVisibility(View.GONE);
                cornerView.setVisibility(View.VISIBLE);
                portraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                windowManager.updateViewLayout(portraitView, portraitParams);
                break;
            case R.id.tvModifySave:

                // A save is rejected when the edit equals the shown text or is empty. Personal
                // scripts are checked before team scripts, and with neither list held the click
                // does nothing.
                if (editText.getText().toString().equals(contentText.getText().toString())) {
                    ToastUtils.show("未作更改");
                    return;
                }
                if (EmptyUtils.isEmpty(editText)) {
                    ToastUtils.show("剧本不能为空");
                    return;
                }
                if (EmptyUtils.isNotEmpty(personalScripts)) {
                    if (ActivityManager.getInstance().getTopActivity() != null) {
                        LoadingHelper helper = new LoadingHelper(ActivityManager.getInstance().getTopActivity());
                        helper.show();
                        PersonalScriptBean bean = personalScripts.get(currentIndex);
                        String c = editText.getText().toString();
                        // Disabled during the request so that a second tap cannot send the same
                        // save again; both callbacks enable it again.
                        saveButton.setEnabled(false);
                        ApiRequest.modifyPersonalScript(ActivityManager.getInstance().getTopActivity(), bean, c, new CommonCallBack() {
                            @Override
                            public void onFailure() {
                                saveButton.setEnabled(true);
                                helper.dismiss();
                            }

                            @Override
                            public void onSuccess() {
                                saveButton.setEnabled(true);
                                helper.dismiss();
                                bean.setContent(c);
                                scriptContent = c;
                                // Event code 1012 carries the updated bean to EventBus subscribers
                                // elsewhere in the app.
                                MessageEventBean messageEventBean = new MessageEventBean(1012);
                                messageEventBean.setObject(bean);
                                EventBus.getDefault().post(messageEventBean);
                                modifyLayout.setVisibility(View.GONE);
                                cornerView.setVisibility(View.VISIBLE);
                                contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(boundContent)));
                                teleprompter.showText(contentText, c);
                                if (isPortrait) {
                                    parseScript(true);
                                }
                                scrollView.smoothScrollTo(0, contentText.getTop());
                                portraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                                windowManager.updateViewLayout(portraitView, portraitParams);
                                ToastUtils.show("修改成功");
                                SoftKeyboardUtils.hideSoftKeyboard(editText);
                            }
                        });
                    }
                    return;
                }
                // Same flow for a team entry, without the EventBus post or the scroll back to the
                // top.
                if (EmptyUtils.isNotEmpty(teamScripts)) {
                    if (ActivityManager.getInstance().getTopActivity() != null) {
                        TeamScriptPage.TeamScript teamScript = teamScripts.get(currentIndex);
                        String editStr = editText.getText().toString();
                        LoadingHelper loadingHelper = new LoadingHelper(ActivityManager.getInstance().getTopActivity());
                        loadingHelper.show();
                        saveButton.setEnabled(false);
                        ApiRequest.modifyTeamScript(ActivityManager.getInstance().getTopActivity(), teamScript, editStr, new CommonCallBack() {
                            @Override
                            public void onFailure() {
                                saveButton.setEnabled(true);
                                loadingHelper.dismiss();
                            }

                            @Override
                            public void onSuccess() {
                                saveButton.setEnabled(true);
                                loadingHelper.dismiss();
                                teamScript.setContent(editStr);
                                scriptContent = editStr;
                                modifyLayout.setVisibility(View.GONE);
                                cornerView.setVisibility(View.VISIBLE);

                                contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(boundContent)));

                                teleprompter.showText(contentText, editStr);
                                if (isPortrait) {
                                    parseScript(true);
                                }
                                portraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
                                windowManager.updateViewLayout(portraitView, portraitParams);

                                ToastUtils.show("修改成功");
                                SoftKeyboardUtils.hideSoftKeyboard(editText);

                            }
                        });
                    }
                    return;
                }
                break;
            case R.id.rlRotate:
                // The settings panel is closed first, because rotating rebuilds the window it is
                // attached to.
                if (FloatSetting.getInstance().isShowing()) {
                    FloatSetting.getInstance().hide();
                }
                rotateScreen();
                break;
            case R.id.rlAiXuanfu:
                // Switches between teleprompter and speech mode by closing the window and entering
                // the other mode. Leaving speech mode also clears the recording flags and closes
                // the camera.
                if (!isPortrait) {
                    closeWindow(false);
                    enterAiMode(true);
                    micIcon.setImageResource(R.mipmap.icon_mic_open);
                } else {
                    closeWindow(false);
                    enterTeleprompterMode(true);
                    micIcon.setImageResource(R.mipmap.icon_mic_close);
                    PropAiRecordVideoActivity.sAiRecordActive = false;
                    RecordVideoRealActivity.alive = false;
                    CameraUtils.closeCamera(context);
                }
                break;
            case R.id.rlSetting:
                showSettings();
                break;

            case R.id.ivBottomEdit:
                // Editing is offered only at 0 degrees. After rotateScreen the value is never 360,
                // but both are accepted.
                if (this.rotateDegree != 0 && this.rotateDegree != 360) {
                    ToastUtils.show("请旋转悬浮窗到竖屏再进行更改");
                    return;
                } else {
                    cornerView.setVisibility(View.GONE);
                    modifyLayout.setVisibility(View.VISIBLE);
                    editText.setText(contentText.getText().toString().trim());
                    // flags 0 removes FLAG_NOT_FOCUSABLE, so the EditText inside the overlay can
                    // receive the soft keyboard.
                    portraitParams.flags = 0;
                    windowManager.updateViewLayout(portraitView, portraitParams);
                }
                break;
            case R.id.ivMoreCamera:
                // The overlay is closed before the camera settings screen opens, and the function
                // view is restored.
                exitFloat(false);
                Intent intent = new Intent(context, FloatCameraSettingActivity.class);
                // Starting an activity from the application context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;

            case R.id.rlHide:
            case R.id.ivAiBottomHide:
            case R.id.ivScrollBottomHide:
                // All three hide controls exit the same way, with the function view restored.
                exitFloat(false);
                break;
            case R.id.playIv:
                // AI 模式下不走播放处理
                if (isPortrait) {
                    return;
                }
                togglePlay();
                break;

            case R.id.float_vertical_left_tv:
                previousScript();
                break;
            case R.id.float_vertical_right_tv:
                nextScript();
                break;
            case R.id.rlHome:
                goHome();
                break;

            case R.id.float_return_first_word:
                scrollView.smoothScrollTo(0, contentText.getTop());
                break;

        }
    }

    private void goHome() {
        Intent intent1 = new Intent();
        intent1.setClass(context, HomeActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launches through a PendingIntent. If that intent was canceled, the catch below falls
        // back to a direct startActivity.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(intent1);
        }
        // Rotation goes back to 0 before exiting, so closeWindow files the bounds under the
        // angle-0 key and the next window is built in portrait.
        rotateDegree = 0;
        exitFloat(true);


    }

    /**
     * Called from bindViews and whenever the camera row opens, so the row closes itself 5 seconds
     * after the latest call.
     */
    public void scheduleHide() {
        hideHandler.removeMessages(133);
        hideHandler.sendEmptyMessageDelayed(133, 5000);
    }


    /**
     * Turns 90 degrees through 0, 90, 180, 270 and tells portraitView the new content angle. It
     * then rebuilds the window in the same mode: saveProgress or closeWindow(true) first, then
     * enterAiMode or enterTeleprompterMode. closeWindow(true) files the old bounds under the
     * previous angle, so each angle keeps its own saved window.
     */
    private void rotateScreen() {
        rotateDegree = rotateDegree + 90;
        if (rotateDegree == 360) {
            rotateDegree = 0;
        }

        if (portraitView != null) {
            portraitView.setContentRotateDegree(rotateDegree);
        }

        // 90 and 270 lead to the landscape layouts. An open settings panel is laid out again for
        // the new angle.
        if (rotateDegree == 90 || rotateDegree == 270) {
            if (isPortrait) {
                saveProgress();
                enterAiMode(false);
            } else {
                closeWindow(true);
                enterTeleprompterMode(false);
            }
            // The "FloatSetting" flag marks the settings panel as shown; only then is it adjusted.
            if (AppSpManager.getBoolean("FloatSetting", false)) {
                FloatSetting.getInstance().layoutPortraitAtAngle(rotateDegree);
            }
        } else {
            if (isPortrait) {
                saveProgress();
                enterAiMode(true);
            } else {
                closeWindow(true);
                enterTeleprompterMode(true);
            }
            if (AppSpManager.getBoolean("FloatSetting", false)) {
                FloatSetting.getInstance().rebuild();
            }
        }
        FaceBeautyBgSecProActivity.sendOrientBroadcast(context, -1);
    }

    /**
     * Persists the displayed text and scroll offset, which loadSettings compares and restores. It
     * removes the settings panel if it is shown and closes with the rotate flag, so the bounds go
     * under the previous angle.
     */
    private void saveProgress() {
        AppSpManager.putString("SCRIPTCONTENT", contentText.getText().toString());
        AppSpManager.putInt("SCRIPTPOSITION", scrollPosition);
        aiRunning = false;
        if (AppSpManager.getBoolean("FloatSetting", false)) {
            FloatSetting.getInstance().removeWindowView();
        }
        closeWindow(true);
    }


    /**
     * Opens the settings panel only when the "FloatSetting" flag is false. The panel's callback
     * refreshes the language label, and animateFloat receives the current window and its params.
     */
    private void showSettings() {
        boolean showing = AppSpManager.getBoolean("FloatSetting", false);
        if (!showing) {
            FloatSetting instance = FloatSetting.getInstance();
            WindowManager.LayoutParams params;
            if (portraitMode) {
                params = portraitParams;
            } else {
                params = landscapeParams;
            }
            instance.show(-1, ViewUtil.dpToPx(350.0F), Gravity.TOP | Gravity.LEFT, false, false, FloatAnimHelper.createCallbackWithListener(portraitMode, windowManager, params, portraitMode ? portraitView : landscapeView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateLanguageText();
                }
            }));
            FloatAnimHelper.animateFloat(portraitMode, windowManager, params, portraitMode ? portraitView : landscapeView);
        }
    }

    /**
     * Overlay windows use TYPE_APPLICATION_OVERLAY from Android O onward and TYPE_PHONE before it.
     * Apps cannot use TYPE_PHONE as an overlay on O and later.
     */
    private WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // A translucent pixel format lets transparent and rounded backgrounds show what lies
        // behind the overlay.
        params.format = PixelFormat.TRANSLUCENT;
        return params;
    }

    private RelativeLayout cameraLayout;


    private ImageView cameraIcon1;
    private RelativeLayout selectCameraLayout;
    private ImageView micIcon;
    private RelativeLayout rotateLayout;


    private TextView languageText;
    private TextView recognitionText;

    private ImageView cameraIcon2;
    private ImageView cameraIcon3;
    private ImageView cameraIcon4;
    private ImageView cameraIcon5;

    /**
     * The first call makes the recognition bar visible and lays out the window again, preferring
     * the landscape root when it exists. Every call shows the text in textColor, then scrolls the
     * bar to its end once it is laid out: horizontally in portrait layouts and vertically in
     * landscape ones.
     */
    public void showRecognitionHint(String text, boolean colored) {
        if (recognitionLayout.getVisibility() != View.VISIBLE) {
            recognitionLayout.setVisibility(View.VISIBLE);
            scrollView.requestLayout();
            scrollView.postInvalidate();

            if (landscapeView != null) {
                windowManager.updateViewLayout(landscapeView, landscapeParams);
            } else if (portraitView != null) {
                windowManager.updateViewLayout(portraitView, portraitParams);
            }
        }
        recognitionText.setTextColor(textColor);
        recognitionText.setText(text);
        // Posting waits until the new text is measured; scrolling at once would use the old
        // content width or height.
        scrollContainer.post(new Runnable() {
            @Override
            public void run() {
                if (portraitMode) {
                    ((HorizontalScrollView) scrollContainer).fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                } else {
                    ((ScrollView) scrollContainer).fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * Starting a listening phase clears the failure count, so the warning threshold counts from
     * zero again.
     */
    public void showListening() {
        recognitionFailCount = 0;
        showRecognitionHint("语音识别中，请说台词…", false);
    }


    /**
     * Maps the stored language setting to its label, using 1537 when nothing is stored. Values not
     * listed leave the label unchanged.
     */
    private void updateLanguageText() {
        int language = AppSpManager.getInt("extraAiLanguage", 1537);
        if (language == 1537) {

            languageText.setText("普通话");
        } else if (language == 16372) {

            languageText.setText("粤语");
        } else if (language == 1837) {
            languageText.setText("四川话");
        } else if (language == 1737) {

            languageText.setText("英语");
        }
    }

    /**
     * Builds the portrait overlay only when none exists. The inflated root is bound, sized from
     * the bounds saved for this angle, added, and given its touch handlers, and then loadSettings
     * applies stored display settings to the bound views.
     */
    private void initPortraitWindow() {
        if(portraitView==null){

        // 0 or 360 inflates the upright layout; any other angle that reaches here, which is 180,
        // inflates the flipped one.
        float currentRotateDegree = this.rotateDegree;
            TouchDispatchLinearLayout yView = currentRotateDegree == 0 || currentRotateDegree == 360 ?
                    (TouchDispatchLinearLayout) View.inflate(context,
                            R.layout.layout_portrait_core_view0, null) :
                    (TouchDispatchLinearLayout) View.inflate(context,
                            R.layout.layout_portrait_core_view180, null);
            portraitView = yView;
            bindViews(yView);

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            portraitParams = createWindowParams();
            portraitParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            portraitParams.gravity = Gravity.TOP | Gravity.LEFT;
            // The key is built from the float angle, for example "float_location_of_degress_0.0",
            // matching what closeWindow writes.
            String jsonString = AppSpManager.getString("float_location_of_degress_" + rotateDegree);
            if (EmptyUtils.isNotEmpty(jsonString)) {
                FloatLocation location = new Gson().fromJson(jsonString, FloatLocation.class);
                portraitParams.width = location.getWidth();
                portraitParams.height = location.getHeight();
                portraitParams.x = location.getX();
                portraitParams.y = location.getY();
            } else {
                // Default size with no saved bounds: screen width minus 30 dp, and a height of
                // 0.81 of that. Example: 1080 px at density 3 gives a width of 990 and a height of
                // 801, placed 10 dp from the left and 50 dp from the top.
                int width = screenWidth - ViewUtil.dpToPx(30.0F);
                portraitParams.width = width;
                portraitParams.height = (int) (width * 0.81);
                portraitParams.x = ViewUtil.dpToPx(10.0F);
                portraitParams.y = DensityUtil.dp2px(context, 50.0F);
            }

            // Adding an overlay of this window type throws if the app may not draw over other
            // apps.
            windowManager.addView(yView, portraitParams);
            // The whole window moves or scales through the dispatch listener, while the drag
            // handle moves it and the scale icon resizes it within bounds.
            yView.setDispatchTouchInterceptListener(new FloatTouchDispatchListener());
            dragLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleIcon.setOnTouchListener(new FloatingOnTouchListener(false));
            // Runs last, because it needs contentText, scrollView, cornerView and modifyLayout
            // from bindViews.
            loadSettings();
        }
    }

    /**
     * Same steps as initPortraitWindow, with the 90- or 270-degree layout. The scroll view's
     * measure limit is set to the screen width minus 112 dp, and alpha 0.8 makes the whole window
     * partly see-through.
     */
    private void initLandscapeWindow() {
        if(landscapeView==null){

        // Only 90 gives the 90-degree layout; 270, the only other angle that reaches here, gives
        // the other one.
        TouchDispatchLinearLayout xView = rotateDegree == 90 ?
                (TouchDispatchLinearLayout) View.inflate(context,
                        R.layout.layout_landscape_core_view90, null) :
                (TouchDispatchLinearLayout) View.inflate(context,
                        R.layout.layout_landscape_core_view270, null);

            landscapeView = xView;
            bindViews(xView);
            // Needs screenSize, which the bindViews call just above sets.
            scrollView.setMeasureLimit(true, screenSize.x - DensityUtil.dip2px(context, 112.0F));
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            landscapeParams = new WindowManager.LayoutParams();
            //设置type.系统提示类型,重要
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                landscapeParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                landscapeParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            //设置效果为背景透明.
            landscapeParams.format = PixelFormat.TRANSLUCENT;
            //设置flags.不可聚焦
            landscapeParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // Window alpha applies to everything in the landscape window, while the background
            // alpha setting applies only to the text panel.
            landscapeParams.alpha = 0.8f;
            landscapeParams.gravity = Gravity.TOP | Gravity.LEFT;

            String jsonString = AppSpManager.getString("float_location_of_degress_" + rotateDegree);
            if (EmptyUtils.isNotEmpty(jsonString)) {
                FloatLocation location = new Gson().fromJson(jsonString, FloatLocation.class);
                landscapeParams.width = location.getWidth();
                landscapeParams.height = location.getHeight();
                landscapeParams.x = location.getX();
                landscapeParams.y = location.getY();
            } else {
                int width = screenWidth - ViewUtil.dpToPx(30.0F);
                landscapeParams.width = width;
                landscapeParams.height = (int) (width * 0.81);
                landscapeParams.x = ViewUtil.dpToPx(10.0F);
                landscapeParams.y = DensityUtil.dp2px(context, 50.0F);
            }
            //显示悬浮窗
            windowManager.addView(xView, landscapeParams);
            xView.setDispatchTouchInterceptListener(new FloatTouchDispatchListener());
            dragLayout.setOnTouchListener(new FloatingOnTouchListener(true));
            scaleIcon.setOnTouchListener(new FloatingOnTouchListener(false));
            loadSettings();
        }
    }

    /**
     * Places the five key-region overlays from the calibration file. The file is JSON whose
     * leftKey, rightKey, centerKey, upKey and downKey hold "x,y" strings; "120.5,300" becomes x
     * 120 and y 300 after parsing and truncation. A key without coordinates gets an overlay at 0,0
     * with the last flag false.
     */
    private void loadTouchRegions() {
        String leftX1 = "";
        String leftY1 = "";
        String rightX1 = "";
        String rightY1 = "";
        String centerX1 = "";
        String centerY1 = "";
        String upX1 = "";
        String upY1 = "";
        String downX1 = "";
        String downY1 = "";

        // If the file is missing or is not valid JSON, coordinates left empty make the affected
        // overlays fall back to the uncalibrated form.
        if (BlueSettingCorrectActivity.correctionFileExists()) {
            String content = BlueSettingCorrectActivity.readCorrectionFile();
            Logger.log("文件内容：" + content);
            try {
                JSONObject jsonObject = new JSONObject(content);
                String leftKey = jsonObject.getString("leftKey");
                String rightKey = jsonObject.getString("rightKey");
                String centerKey = jsonObject.getString("centerKey");
                String upKey = jsonObject.getString("upKey");
                String downKey = jsonObject.getString("downKey");
                // x is the text before the first comma and y the text after it.
                leftX1 = leftKey.substring(0, leftKey.indexOf(","));
                leftY1 = leftKey.substring(leftKey.indexOf(",") + 1);
                Logger.log("leftX：" + leftX1 + ">>>leftY" + leftY1);
                rightX1 = rightKey.substring(0, rightKey.indexOf(","));
                rightY1 = rightKey.substring(rightKey.indexOf(",") + 1);
                Logger.log("rightX：" + rightX1 + ">>>rightY" + rightY1);
                centerX1 = centerKey.substring(0, centerKey.indexOf(","));
                centerY1 = centerKey.substring(centerKey.indexOf(",") + 1);
                Logger.log("centerX：" + centerX1 + ">>>centerY" + centerY1);
                upX1 = upKey.substring(0, upKey.indexOf(","));
                upY1 = upKey.substring(upKey.indexOf(",") + 1);
                Logger.log("upX：" + upX1 + ">>>upY" + upY1);
                downX1 = downKey.substring(0, downKey.indexOf(","));
                downY1 = downKey.substring(downKey.indexOf(",") + 1);
                Logger.log("downX：" + downX1 + ">>>downY" + downY1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger.log("读取文件失败：>>.");
        }

        // Overlays that already exist are kept, so calling this again only fills in the missing
        // ones.
        if (rightTouch == null) {
            if (!rightX1.equals("")) {
                rightTouch = new FloatRightTouch(context, Gravity.TOP | Gravity.LEFT, (int) Double.parseDouble(rightX1), (int) Double.parseDouble(rightY1), true);
            } else {
                rightTouch = new FloatRightTouch(context, Gravity.TOP | Gravity.LEFT, 0, 0, false);

            }
            rightTouch.show();
        }
        if (leftTouch == null) {
            if (!leftX1.equals("")) {
                leftTouch = new FloatLeftTouch(context, Gravity.TOP | Gravity.LEFT, (int) Double.parseDouble(leftX1), (int) Double.parseDouble(leftY1), true);
            } else {
                leftTouch = new FloatLeftTouch(context, Gravity.TOP | Gravity.LEFT, 0, 0, false);

            }
            leftTouch.show();
        }
        if (centerTouch == null) {
            if (!centerX1.equals("")) {
                centerTouch = new FloatCenterTouch(context, Gravity.TOP | Gravity.LEFT, (int) Double.parseDouble(centerX1), (int) Double.parseDouble(centerY1), true);
            } else {
                centerTouch = new FloatCenterTouch(context, Gravity.TOP | Gravity.LEFT, 0, 0, false);

            }
            centerTouch.show();
        }
        if (upTouch == null) {
            if (!upX1.equals("")) {
                upTouch = new FloatUpTouch(context, Gravity.TOP | Gravity.LEFT, (int) Double.parseDouble(upX1), (int) Double.parseDouble(upY1), true);
            } else {
                upTouch = new FloatUpTouch(context, Gravity.TOP | Gravity.LEFT, 0, 0, false);
            }
            upTouch.show();
        }

        if (downTouch == null) {
            if (!downX1.equals("")) {
                downTouch = new FloatDownTouch(context, Gravity.TOP | Gravity.LEFT, (int) Double.parseDouble(downX1), (int) Double.parseDouble(downY1), true);
            } else {
                downTouch = new FloatDownTouch(context, Gravity.TOP | Gravity.LEFT, 0, 0, false);
            }
            downTouch.show();
        }
    }

    public TextView saveButton;

    /**
     * Wires every control of a freshly inflated window; each window build replaces these view
     * fields. It registers this object on EventBus, and closeWindow unregisters it. EventBus
     * throws when an object that is already registered registers again, so every call must be
     * matched by a closeWindow.
     */
    public void bindViews(View view) {
        // Registration needs at least one @Subscribe method, which onScrollText provides.
        EventBus.getDefault().register(this);
        screenSize =getScreenSize(context);
        recognitionLayout = view.findViewById(R.id.llRecognition);
        scrollContainer = view.findViewById(R.id.textScrollView);
        if (scrollContainer != null) {
            // Consumes every touch on the recognition text container, so only the fullScroll in
            // showRecognitionHint moves it.
            scrollContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        // Header and bottom bars are hidden during playback and recording and shown again on stop,
        // completion and showPanels.
        headLayout = view.findViewById(R.id.floatHeadLayout);
        bottomLayout = view.findViewById(R.id.floatBottomLayout);

        languageText = view.findViewById(R.id.tvLanguage);
        updateLanguageText();

        recognitionText = view.findViewById(R.id.tvRecognition);

        cameraLayout = view.findViewById(R.id.camera_layout);
        view.findViewById(R.id.ivMoreCamera).setOnClickListener(this);
        AnimaUtils.showAnim(cameraLayout);
        rotateLayout = view.findViewById(R.id.rlRotate);
        rotateLayout.setOnClickListener(this);
        view.findViewById(R.id.rlAiXuanfu).setOnClickListener(this);
        selectCameraLayout = view.findViewById(R.id.rlSelectCamera);//跳转第三方相机
        micIcon = view.findViewById(R.id.icon_mic);

        view.findViewById(R.id.ivAiBottomHide).setOnClickListener(this);
        scrollHideIcon = view.findViewById(R.id.ivScrollBottomHide);
        scrollHideIcon.setOnClickListener(this);
        // 编辑剧本
        editIcon = view.findViewById(R.id.ivBottomEdit);
        editIcon.setOnClickListener(this);

        saveButton = view.findViewById(R.id.tvModifySave);
        saveButton.setOnClickListener(this);
        // 常用相机
        cameraIcon1 = view.findViewById(R.id.ivFloatCamera1);
        cameraIcon2 = view.findViewById(R.id.ivFloatCamera2);
        cameraIcon3 = view.findViewById(R.id.ivFloatCamera3);
        cameraIcon4 = view.findViewById(R.id.ivFloatCamera4);
        cameraIcon5 = view.findViewById(R.id.ivFloatCamera5);
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(cameraIcon1);
        imageViews.add(cameraIcon2);
        imageViews.add(cameraIcon3);
        imageViews.add(cameraIcon4);
        imageViews.add(cameraIcon5);
        // Up to five chosen camera apps fill the five icon slots in order. Further apps are
        // ignored, and unused slots keep their layout visibility.
        cameraApps = FloatCameraSettingActivity.loadHasChoiceApps();
        if (EmptyUtils.isNotEmpty(cameraApps)) {
            // Each slot's label is the second child of the icon's parent and is set to the app
            // name.
            for (int i = 0; i < cameraApps.size() && i <= 4; i++) {
                CameraAppBean app = cameraApps.get(i);
                ImageView imageView = imageViews.get(i);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(app.getDrawableId());
                ((TextView) ((ViewGroup) imageView.getParent()).getChildAt(1)).setText(app.getAppName());

                imageView.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // An entry with a package name launches that app if it is installed. One
                        // without a package opens the system video capture, after making sure the
                        // camera permission is granted.
                        if (EmptyUtils.isNotEmpty(app.getPackName())) {
                            if (FloatCameraTool.isAppInstalled(app.getPackName(), context)) {
                                Intent intent1 = context.getPackageManager().getLaunchIntentForPackage(app.getPackName());
                                context.startActivity(intent1);
                                hideCameraLayout();

                            } else {
                                ToastUtils.show("您未安装" + app.getAppName());
                            }
                        } else {
                            // Without the camera permission, camera and audio are requested with
                            // request code 993 on the host or top activity. With no activity
                            // available, the system permission settings open. The capture is
                            // skipped either way.
                            if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)) {
                                Activity activity = ContextUtils.getActivity(context);
                                if (activity == null) {
                                    activity = ActivityManager.getInstance().getTopActivity();
                                }

                                if (activity != null) {
                                    ActivityCompat.requestPermissions(activity, new String[]{
                                            Manifest.permission.CAMERA,
                                            Manifest.permission.RECORD_AUDIO
                                    }, 993);
                                } else {
                                    JumpSystemPerssionUtil.jumpToPermissionSettings(context);
                                }
                                ToastUtils.show("请打开相机和录音权限");
                                return;
                            }

                            openVideoCapture();
                        }
                    }
                });
            }
        }
        scrollView = view.findViewById(R.id.scrollV);
        // Tracks the vertical offset so that saveProgress and exitFloat can persist where reading
        // stopped.
        scrollView.setScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                scrollPosition = y;
            }
        });
        scaleIcon = view.findViewById(R.id.ivScale);

        // Toggles the camera row; opening it also plays the show animation and restarts the
        // 5-second auto-hide.
        selectCameraLayout.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    hideCameraLayout();
                } else {
                    showCameraLayout();
                    AnimaUtils.showAnim(cameraLayout);
                    scheduleHide();
                }
            }

            // Rapid repeat taps are dropped by the debounce and do nothing here.
            @Override
            protected void onFastClick() {
            }
        });

        playIcon = view.findViewById(R.id.playIv);
        playIcon.setOnClickListener(this);
        leftArrow = view.findViewById(R.id.float_vertical_left_tv);
        leftArrow.setOnClickListener(this);
        leftArrow.setVisibility(View.GONE);
        rightArrow = view.findViewById(R.id.float_vertical_right_tv);
        rightArrow.setOnClickListener(this);
        rightArrow.setVisibility(View.GONE);
        homeLayout = view.findViewById(R.id.rlHome);
        homeLayout.setOnClickListener(this);
        dragLayout = view.findViewById(R.id.rlDrag);
        dragLayout.setOnClickListener(this);
        settingLayout = view.findViewById(R.id.rlSetting);
        settingLayout.setOnClickListener(this);

        returnFirstWordText = view.findViewById(R.id.float_return_first_word);
        returnFirstWordText.setOnClickListener(this);
        scrollTipsText = view.findViewById(R.id.scroll_tips);
        scrollTipsText.setTextColor(CompatUtils.getColor(R.color.color_FFFADB22));
        hideLayout = view.findViewById(R.id.rlHide);
        hideLayout.setOnClickListener(this);

        countText = view.findViewById(R.id.time_count);
        countdownText = view.findViewById(R.id.time_count2);
        view.findViewById(R.id.tvModifyBack).setOnClickListener(this);
        cornerView = view.findViewById(R.id.cornorView);
        modifyLayout = view.findViewById(R.id.llModifyScript);

        // Any touch on the text area closes the script-switch popup if it is open.
        cornerView.setTouchEventLis(new CornerView.DispatchTouchEventLis() {
            @Override
            public void dispatchTouchEvent(MotionEvent ev) {
                FloatWindowChangeScript.getInstance(context).dismiss();
            }
        });
        chooseScriptView = view.findViewById(R.id.float_chose_script);
        chooseScriptView.setOnClickListener(this);

        // Speech mode hides the play control and camera picker and shows the open microphone.
        // During an active recording it also hides the bars and shows the recognition strip.
        // Teleprompter mode hides the mode switch and the microphone.
        if (isPortrait) {
            playIcon.setVisibility(View.INVISIBLE);
            ((View) playIcon.getParent()).setVisibility(View.INVISIBLE);
            hideCameraLayout();
            micIcon.setImageResource(R.mipmap.icon_mic_open);
            selectCameraLayout.setVisibility(View.GONE);

            // The bars are hidden while recording is under way, so the window shows only text and
            // the recognition strip.
            if (PropAiRecordVideoActivity.sRecording) {
                hideFloatHeader();
                recognitionLayout.setVisibility(View.VISIBLE);

            }
        } else {
            view.findViewById(R.id.rlAiXuanfu).setVisibility(View.GONE);
            micIcon.setImageResource(R.mipmap.icon_mic_close);
            selectCameraLayout.setVisibility(View.VISIBLE);
            micIcon.setVisibility(View.GONE);

        }

        // Starts the 5-second timer that hides the camera row.
        scheduleHide();
        contentText = view.findViewById(R.id.contentT);
        contentText.setText(scriptContent);
        contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(scriptContent)));

        // A new teleprompter is created for every binding, because it holds this window's scroll
        // view and text view.
        if (teleprompter != null) {
            teleprompter = null;
        }
        teleprompter = new CoreTeleprompterTool(context, scrollView, contentText);
        teleprompter.setScript(countdownSeconds, scriptContent, -1, 6, new CoreTeleprompterTool.OnScrollCompleteListener() {
            // On completion, play state and controls are reset the same way stopScrolling resets
            // them, without calling the teleprompter. After 100 ms the view scrolls fully down so
            // the end stays visible.
            @Override
            public void onScrollComplete() {
                countdownEnabled = false;
                cancelCountdown();
                playing = false;
                playIcon.setImageResource(R.mipmap.icon_float_play);
                headLayout.setVisibility(View.VISIBLE);
                scrollHideIcon.setVisibility(View.GONE);
                if (singleParagraph) {
                    editIcon.setVisibility(View.VISIBLE);
                } else {
                    editIcon.setVisibility(View.GONE);
                }
                // Delayed so the scroll runs after any pending layout of the text.
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 100);
            }

            // Each tick of the start countdown cancels the random countdown. The zero tick hides
            // the counter, turns countdownEnabled on and starts the random countdown.
            @Override
            public void onCountdownTick(int remaining) {
                cancelCountdown();
                if (remaining > 0) {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText(String.valueOf(countdownSeconds - remaining + 1));
                } else {
                    countText.setVisibility(View.GONE);
                    countdownEnabled = true;
                    startCountdown();
                }
            }


        });
        editText = view.findViewById(R.id.edtScript);

        // The edit button is offered only for single-paragraph scripts; the same rule applies when
        // playback stops.
        if (singleParagraph) {
            editIcon.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
        }
    }

    private void hideCameraLayout() {
        if (cameraLayout != null) {
            cameraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens any app that handles the standard video-capture action, as a new task because the
     * context is the application context, and then hides the camera row.
     */
    public void openVideoCapture() {
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        hideCameraLayout();
    }

    /**
     * Failed matches since the last reset; isRecognitionReady compares it with 15 or 8.
     */
    private int recognitionFailCount;

    /**
     * Returns the entry at currentIndex, or null when that list is not held. An index past the end
     * throws, and the team getter below behaves the same way.
     */
    public PersonalScriptBean getPersonalScript() {
        return personalScripts == null ? null : personalScripts.get(currentIndex);
    }

    public TeamScriptPage.TeamScript getTeamScript() {
        return teamScripts == null ? null : teamScripts.get(currentIndex);
    }


    public void setPendingIndex(int pendingScriptIndex) {
        this.pendingIndex = pendingScriptIndex;
    }

    private int pendingIndex = -1;

    /**
     * Only removeScriptById reads this flag.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setPersonalMode(boolean b) {
        this.personalMode = b;
    }

    public int getBeginPos() {
        return beginPos;
    }

    public void setTeamUpdated(boolean teamUpdated) {
        this.teamUpdated = teamUpdated;
    }

    /**
     * Requires bindViews to have created the teleprompter.
     */
    public void setTeleprompterEnabled(boolean enabled) {
        teleprompter.setEnabled(enabled);
    }

    public float getRotateDegree() {
        return rotateDegree;
    }

    public boolean isAiRunning() {
        return aiRunning;
    }

    public void setScriptContent(String content) {
        this.scriptContent = content;
    }

    public String getScriptContent() {
        return scriptContent;
    }

    public void showCount(int count, boolean visible) {
        countText.setText(String.valueOf(count));
        countText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void startPlayback() {
        pauseScrollingWithPlay(true);
    }

    /**
     * Enters the playing state once. It hides the tips, header and edit button, shows the
     * scroll-hide icon and sets MainApplication.ready.
     */
    public void pauseScrollingWithPlay(boolean showHeader) {
        if (playing) return;
        returnFirstWordText.setVisibility(View.GONE);
        scrollTipsText.setVisibility(View.GONE);
        MainApplication.ready = true;
        playing = true;
        playIcon.setImageResource(R.drawable.stop_red);
        headLayout.setVisibility(View.GONE);
        scrollHideIcon.setVisibility(View.VISIBLE);
        editIcon.setVisibility(View.GONE);
        // With true, the teleprompter plays and the random countdown starts. With false, the
        // teleprompter only receives setScrolling(false), while the controls still show the
        // playing state.
        if (showHeader) {
            teleprompter.togglePlay(true);
            startCountdown();
        } else {
            teleprompter.setScrolling(false);
        }
        // In landscape layouts the text is measured again 100 ms later, after the header has gone.
        if (!portraitMode) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.requestLayout();
                    contentText.requestLayout();
                }
            }, 100);
        }
    }


    /**
     * Always cancels the random countdown, even when playback is already stopped. closeWindow
     * passes true, so the teleprompter goes through handleStop. false only toggles play off and
     * keeps the position.
     */
    public void stopScrolling(boolean resetPosition) {
        cancelCountdown();
        if (!playing) return;
        MainApplication.ready = false;
        playing = false;
        playIcon.setImageResource(R.mipmap.icon_float_play);
        // The edit button reappears below only for single-paragraph scripts.
        if (resetPosition) {
            teleprompter.handleStop(false, true);
        } else {
            teleprompter.togglePlay(false);
        }
        headLayout.setVisibility(View.VISIBLE);
        scrollHideIcon.setVisibility(View.GONE);
        if (singleParagraph) {
            editIcon.setVisibility(View.VISIBLE);
        } else {
            editIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the failure count and gives the bottom bar its place back from the recognition strip.
     */
    public void hideRecognition() {
        recognitionFailCount = 0;
        if (recognitionLayout != null) {
            recognitionLayout.setVisibility(View.GONE);
        }
        if (bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs countdownText from bindViews, so it must not run before a window has been bound.
     */
    private void cancelCountdown() {
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        countdownText.setVisibility(View.GONE);
    }


    public void hideFloatHeader() {
        headLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

    }


    /**
     * Parses with the layout listener installed, which clears the coloring state, and then jumps
     * to the top.
     */
    public void scrollToTop() {
        parseScript(false);
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }


    /**
     * Steps back one entry in the list that is held; at index 0 nothing changes. Personal and team
     * entries are shown with their own helpers, and online entries are rendered directly and
     * always parsed again.
     */
    public void previousScript() {
        if (personalMode) {
            return;
        }
        if (personalScripts != null && currentIndex - 1 >= 0) {
            if (currentIndex > 0) {
                currentIndex--;
            }
            Logger.debug("clickLeftPlay->mCurrentIndex=" + currentIndex);
            showPersonalScript(personalScripts);
        }
        if (teamScripts != null && currentIndex - 1 >= 0) {
            if (currentIndex > 0) {
                currentIndex--;
            }
            applyTeamScript(teamScripts);
        }
        // An online entry has no bound content, so scriptContent is taken from the entry itself.
        if (onlineScripts != null && currentIndex - 1 >= 0) {
            if (currentIndex > 0) {
                currentIndex--;
            }
            scriptContent = onlineScripts.get(currentIndex).getContent();
            contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(scriptContent)));
            teleprompter.showText(contentText, scriptContent);
            parseScript(false);
        }
    }

    /**
     * Steps forward one entry while a next one exists; at the last entry nothing changes.
     * Sales-talk mode blocks navigation through personalMode.
     */
    public void nextScript() {
        if (personalMode) {
            return;
        }

        if (personalScripts != null && currentIndex + 1 < personalScripts.size()) {
            currentIndex++;
            Logger.debug("clickRightPlay->mCurrentIndex=" + currentIndex);
            showPersonalScript(personalScripts);
        }
        if (teamScripts != null && currentIndex + 1 < teamScripts.size()) {
            currentIndex++;
            applyTeamScript(teamScripts);
        }
        if (onlineScripts != null && currentIndex + 1 < onlineScripts.size()) {
            currentIndex++;
            scriptContent = onlineScripts.get(currentIndex).getContent();
            contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(scriptContent)));
            teleprompter.showText(contentText, scriptContent);
            parseScript(false);
        }
    }

    /**
     * Turns a speed setting into the teleprompter's scroll interval. speedLevel is 25 - i, and the
     * interval is 2.5 × speedLevel truncated, except that levels 24 down to 20 map to 80 down to
     * 60 in steps of 5. Example: i = 2 gives level 23 and 75, i = 10 gives 37, and i = 0 gives 62.
     */
    public void setSpeed(int i) {
        speedLevel = 25 - i;
        int val = (int) (2.5 * (speedLevel));
        if (speedLevel == 24) {
            val = 80;
        } else if (speedLevel == 23) {
            val = 75;
        } else if (speedLevel == 22) {
            val = 70;
        } else if (speedLevel == 21) {
            val = 65;
        } else if (speedLevel == 20) {
            val = 60;
        }
        if (teleprompter != null) {
            teleprompter.setScrollInterval(val);
        }
    }

    /**
     * Runs only when both lists exist. The saved index is shifted by how much the list grew: 10 →
     * 12 items with saved index 3 gives 5. A negative result becomes 0, and lists with one entry or
     * none reset the index to 0.
     */
    public void updateTeamScripts(List<TeamScriptPage.TeamScript> newTeamScripts) {
        if (newTeamScripts != null && teamScripts != null) {
            // Holding team scripts means a personal or online list is dropped, so that only one
            // source remains.
            if (this.personalScripts != null) {
                personalScripts.clear();
                personalScripts = null;
            } else if (onlineScripts != null) {
                onlineScripts.clear();
                onlineScripts = null;
            }

            teamUpdated = true;
            int size = teamScripts.size();
            teamScripts.clear();
            // The base index is what showPersonalScript, applyTeamScript or closeWindow last wrote
            // under "float_content_index".
            currentIndex = AppSpManager.getInt("float_content_index", 0);
            currentIndex = newTeamScripts.size() - size + currentIndex;
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            // Only the list and index change here; nothing is redrawn until applyTeamScript or
            // jumpToTeamIndex runs.
            teamScripts.addAll(newTeamScripts);
            if (teamScripts.size() <= 1) {
                currentIndex = 0;
            }
        }

    }

    /**
     * Like showPersonalScript, except that singleParagraph is left for updateEditButton to set
     * once its asynchronous reply arrives.
     */
    private void applyTeamScript(List<TeamScriptPage.TeamScript> teamScripts) {
        TeamScriptPage.TeamScript teamScript = teamScripts.get(currentIndex);
        boundContent = teamScript.getBindContent();
        setScriptContent(boundContent);
        contentText.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(boundContent)));
        teleprompter.showText(contentText, boundContent);
        if (isPortrait) {
            parseScript(true);
        }

        AppSpManager.putInt("float_content_index", currentIndex);

        Logger.log("mCurrentIndex+mCurrentIndexmCurrentIndex:" + currentIndex);
        updateEditButton(teamScript);
    }

    /**
     * Decides whether the edit button appears when playback stops or completes. It is set from the
     * paragraph count for personal entries and by updateEditButton for team entries.
     */
    private boolean singleParagraph;
    /**
     * Bound content of the current personal or team entry; online entries leave it unchanged.
     */
    private String boundContent = "";
    /**
     * Shared index into whichever script list is held; it is persisted under
     * "float_content_index".
     */
    public int currentIndex;

    /**
     * bindId -1 means nothing was picked and leaves all state unchanged. Otherwise the entries are
     * copied into the held list and bindId becomes the index. Only scriptContent is updated; the
     * text view picks it up at the next bindViews.
     */
    public void setOnlineScripts(List<OnlineScriptContentBean> beanList, int bindId) {
        if (bindId == -1) {
            return;
        }
        if (personalScripts != null) {
            personalScripts.clear();
            personalScripts = null;
        } else if (teamScripts != null) {
            teamScripts.clear();
            teamScripts = null;
        }
        if (onlineScripts == null) {
            onlineScripts = new ArrayList<>();
        }else {
            onlineScripts.clear();
        }
        onlineScripts.addAll(beanList);
        currentIndex = bindId;
        setScriptContent(onlineScripts.get(currentIndex).getContent());
    }

    /**
     * -1 leaves all state unchanged. The list is copied, and an index past the end clears the
     * content and singleParagraph instead of throwing.
     */
    public void setPersonalScripts(List<PersonalScriptBean> personalScripts, int currentIndex) {
        if (currentIndex == -1) {
            return;
        }
        if (teamScripts != null) {
            teamScripts.clear();
            teamScripts = null;
        } else if (onlineScripts != null) {
            onlineScripts.clear();
            onlineScripts = null;
        }
        if (this.personalScripts == null) {
            this.personalScripts = new ArrayList<>();
        }else {
            this.personalScripts.clear();
        }
        this.personalScripts.addAll(personalScripts);
        this.currentIndex = currentIndex;
        // A valid index takes the entry's bound content and marks singleParagraph when the entry
        // has exactly one paragraph.
        if (this.currentIndex < this.personalScripts.size()) {
            boundContent = personalScripts.get(this.currentIndex).getBindContent();
            setScriptContent(boundContent);
            singleParagraph = personalScripts.get(this.currentIndex).getParagraph().size() == 1;
        }else {
            singleParagraph = false;
            setScriptContent("");
        }

    }

    /**
     * -1 leaves all state unchanged. Otherwise the list is copied, and singleParagraph stays false
     * until updateEditButton's reply for the selected entry.
     */
    public void setTeamScripts(List<TeamScriptPage.TeamScript> newTeamScripts, int currentIndex) {
        if (currentIndex == -1) {
            return;
        }
        // Cleared first, so a team entry starts without the edit button until its detail request
        // answers.
        singleParagraph = false;
        if (personalScripts != null) {
            personalScripts.clear();
            personalScripts = null;
        } else if (onlineScripts != null) {
            onlineScripts.clear();
            onlineScripts = null;
        }
        if (teamScripts == null) {
            teamScripts = new ArrayList<>();
        } else {
            teamScripts.clear();
        }
        teamScripts.addAll(newTeamScripts);
        this.currentIndex = currentIndex;
        if (this.currentIndex < teamScripts.size()) {
            boundContent = teamScripts.get(this.currentIndex).getBindContent();
            setScriptContent(boundContent);
            updateEditButton(teamScripts.get(this.currentIndex));
        } else {
            setScriptContent("");
        }
    }

    /**
     * Stores the sales-talk list and context and switches on personalMode, which stops previous
     * and next navigation.
     */
    public void setSalesTalks(List<SalesTalkRespond.TalkModel> list, int modelId, boolean flag, int index, String title) {
        Logger.log(modelId + ">>>modelId>>>>");
        Logger.log(list.toString() + ">>>cuccess>>>>");
        this.salesTalkModelId = modelId;
        personalMode = true;
        salesTalks = list;
        this.talkIndex = index;
        this.salesTalkFlag = flag;
        salesTalkTitle = title;
    }

    public void setSalesTalkDetails(List<SalesTalkDetailRespond.SalesTalkDetailModel> list, int modelId, boolean flag, int index, String title) {
        Logger.log(list.toString() + ">>>cuccess>>>>");
        this.salesTalkModelId = modelId;
        personalMode = true;
        salesTalkDetails = list;
        this.talkIndex = index;
        this.salesTalkFlag = flag;
        salesTalkTitle = title;
    }

    /**
     * Tears down whichever window exists, checking portrait first. It cancels the time limit,
     * stops playback with a position reset, persists the list and index, saves the window bounds
     * under the angle key, removes the view, drops the window manager and key overlays, and
     * unregisters from EventBus. It is synchronized on the instance.
     */
    public synchronized void closeWindow(boolean rotate) {
        useTimer.cancel();
        // Silent mode is switched off only when notification access is granted and the
        // do-not-disturb setting is on.
        if (UnDisturbModelActivity.isNotificationAccessGranted(context) && AppSpManager.getBoolean("DISTURB_MODEL_KEY", false)) {
            UnDisturbModelActivity.setSilentMode(context, false);
        }
        stopScrolling(true);
        AppSpManager.putList("listContent", savedList, new Gson());
        AppSpManager.putInt("float_content_index", currentIndex);
        savedList.clear();
        // rotate true files the bounds under the angle before the last 90-degree step. Example:
        // rotateDegree 0 gives -90, which is stored as 270, and 180 gives 90. The key holds the
        // float text, such as "float_location_of_degress_270.0".
        float rotateAngle = rotateDegree;
        if (rotate) {
            rotateAngle = rotateAngle - 90;
            if (rotateAngle == -90) {
                rotateAngle = 270;
            }
        }
        // Only one window is attached at a time, so saving and removing go to the portrait root
        // when it exists and otherwise to the landscape root.
        if (portraitView != null) {
            FloatLocation locationBean = new FloatLocation();
            locationBean.setX(portraitParams.x);
            locationBean.setY(portraitParams.y);
            locationBean.setWidth(portraitParams.width);
            locationBean.setHeight(portraitParams.height);
            AppSpManager.putString("float_location_of_degress_" + rotateAngle, new Gson().toJson(locationBean));
            if (windowManager != null) {
                windowManager.removeView(portraitView);
            }
            portraitView = null;
        } else if (landscapeParams != null) {
            FloatLocation locationBean = new FloatLocation();
            locationBean.setX(landscapeParams.x);
            locationBean.setY(landscapeParams.y);
            locationBean.setWidth(landscapeParams.width);
            locationBean.setHeight(landscapeParams.height);
            AppSpManager.putString("float_location_of_degress_" + rotateAngle, new Gson().toJson(locationBean));
            if (windowManager != null) {
                windowManager.removeView(landscapeView);
            }
            landscapeView = null;

        }
        // The last script text is kept under "float_context" so it is still available after the
        // window is gone.
        AppSpManager.putString("float_context", scriptContent);

        // Set to null so that the next init method fetches the window manager again.
        windowManager = null;
        releaseTouchListeners();

        EventBus.getDefault().unregister(this);

    }

    /**
     * Persists the shown text and scroll offset as saveProgress does, removes the settings panel
     * if it is shown, and closes without the rotation offset. Unless skipRestore is set, the
     * function view comes back with a first argument matching the mode that was active.
     */
    public void exitFloat(boolean skipRestore) {
        cancelCountdown();
        AppSpManager.putString("SCRIPTCONTENT", contentText.getText().toString());
        AppSpManager.putInt("SCRIPTPOSITION", scrollPosition);

        aiRunning = false;
        if (AppSpManager.getBoolean("FloatSetting", false)) {
            FloatSetting.getInstance().removeWindowView();
        }
        closeWindow(false);
        // isPortrait still holds the mode that is ending, because closeWindow does not change it.
        if (isPortrait) {
            if (!skipRestore) {
                FunctionViewController.getInstance().showWithMode(true, false, false);
            }
        } else {
            if (!skipRestore) {
                FunctionViewController.getInstance().showWithMode(false, false, false);
            }
        }

    }

    /**
     * Hides the other floating tools (same-style, PPT/PDF, function view and live-broadcast
     * controls) and switches to teleprompter mode. It builds the window for the current angle and
     * then creates the key-region overlays.
     */
    public void enterTeleprompterMode(boolean reversedRotation) {

        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }

        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }

        // The function view is removed here and brought back by exitFloat unless skipRestore is
        // set.
        if (FunctionViewController.getInstance() != null) {
            FunctionViewController.getInstance().removeFloatView();
        }

        if (FloatLiveBroadcastControlle.getInstance() != null) {
            FloatLiveBroadcastControlle.getInstance().removeView();
        }
        context = MainApplication.getInstance2();
        MainApplication application = (MainApplication) context;
        isPortrait = false;
        aiRunning = true;
        // Users without a valid VIP status get the five-minute limit, which closes the window when
        // it runs out.
        if (!Utils.isVipValid(application)) {
            useTimer.start();
        }

        // 0 and 180 use the portrait window; 90 and 270 use the landscape one.
        if (rotateDegree != 0 && rotateDegree != 180) {
            portraitMode = false;
            initLandscapeWindow();
        } else {
            portraitMode = true;
            initPortraitWindow();
        }
        // Key-region overlays exist only in teleprompter mode; closeWindow releases them.
        loadTouchRegions();

    }

    /**
     * Switches to speech mode. It hides the same-style and PPT/PDF windows, builds the window for
     * the current angle, starts video recording through CameraUtils, and parses the shown script
     * for matching.
     */
    public void enterAiMode(boolean reversedRotation) {

        if (FloatSameStyle.getInstance().isShowing()) {
            FloatSameStyle.getInstance().hide(true);
        }

        if (FloatPptPdf.getInstance().isShowing()) {
            FloatPptPdf.getInstance().hideWindow(true);
        }
        context = MainApplication.getInstance2();
        MainApplication application = (MainApplication) context;
        isPortrait = true;
        aiRunning = true;
        if (!Utils.isVipValid(application)) {
            useTimer.start();
        }
        if (rotateDegree != 0 && rotateDegree != 180) {
            portraitMode = false;
            initLandscapeWindow();
        } else {
            portraitMode = true;
            initPortraitWindow();
        }
        // Recording starts only after the window exists, so the overlay is on screen when the
        // recording begins.
        CameraUtils.startRecordVideo(context, true);
        // Must follow the init call, because parseScript reads contentText, which bindViews has
        // just filled.
        parseScript(false);
    }

    /**
     * Removes the first personal entry whose id, as a string, equals id. This happens only while
     * paused, with a non-null key and a personal list held, and the key is remembered in
     * scriptListKey. currentIndex is not adjusted.
     */
    public void removeScriptById(String id, String listKey) {
        if (paused && listKey != null && personalScripts != null) {
            scriptListKey = listKey;
            for (int i = 0; i < personalScripts.size(); i++) {
                if (String.valueOf(personalScripts.get(i).getId()).equals(id)) {
                    personalScripts.remove(i);
                    return;
                }
            }
        }
    }


    /**
     * Used to strip a single trailing mark from recognizer text before comparing it.
     */
    public boolean isStrongPunctuation(String curChar) {
        return fullWidthPunctuation.contains(curChar);

    }

    /**
     * Last compared text, used to skip repeated partial results.
     */
    private String lastAiText = "";

    /**
     * Counts how many adjacent character pairs of str2 occur somewhere in str1, taking each pair's
     * first match. It stores in sameLocation the largest str1 index where a matched pair starts.
     * Example: str1 "abcde" and str2 "bcx" give the pairs "bc" (at 1) and "cx" (absent), so count
     * is 1 and sameLocation is 1. Inputs shorter than two characters give 0.
     */
    public int countSameChars(String str1, String str2) {
        char[] chars1 = str1.toCharArray();
        char[] chars2 = str2.toCharArray();
        int n1 = chars1.length;
        int n2 = chars2.length;
        int count = 0;
        sameLocation = 0;
        int location2 = 0;

        // Comparing pairs instead of single characters keeps common single characters from
        // counting as a match on their own.
        for (int i = 0; i < n2 - 1; i++) {// 遍历str2
            for (int j = 0; j < n1 - 1; j++) {// 遍历str1
                if (chars2[i] == chars1[j] && chars2[i + 1] == chars1[j + 1]) {
                    count++;
                    if (j > location2) {
                        location2 = j;
                    }
                    break; // 匹配成功跳出循环
                }
            }
        }
        // Written as a field side effect; onSpeechResult reads it right after the call.
        sameLocation = location2;
        return count;
    }

    private int sentenceEnd = 0;
    private int sentenceStart = 0;

    private String aiText = "";

    /**
     * Moves the read coloring forward from one recognizer result. It compares the result with the
     * unread part of the script and, on a good enough match, colors up to the matched position.
     * Only final results commit where the next comparison begins.
     */
    public void onSpeechResult(String enResultStr, boolean isFinal) {
        // Below the failure threshold, the raw text is echoed in the bar. Once the threshold is
        // reached, the warning from showRecognitionHint() stays instead.
        if (!isRecognitionReady()) {
            showRecognitionHint(enResultStr, true);
        }


        // Once the whole text is colored there is nothing left to match.
        if (beginPos == contentText.length()) {
            return;
        }
        int length = enResultStr.length();
        if (length == 0) {
            return;
        }
        // Only one trailing mark is removed, so text ending in two marks keeps the first of them.
        String curChar = enResultStr.substring(length - 1);

        if (isStrongPunctuation(curChar)) {
            aiText = enResultStr.substring(0, length - 1);
        } else {
            aiText = enResultStr;
        }

        // Recognizers often repeat the same partial text. An unchanged partial result would only
        // redo the same match, so it returns early.
        if (!isFinal && aiText.equals(lastAiText)) {
            return;
        }

        // Final results remove full-width commas before matching. tmpText is reused later as the
        // two-character probe.
        lastAiText = aiText;
        if (isFinal) {
            tmpText = lastAiText.replaceAll("，", "");
            aiText = tmpText;
        }

        Logger.log("aiWordsifFinal=  " + isFinal
                + "  txt=  " + aiText + " txt.len=  " + aiText.length()
                + "  currentSenBegin=  " + currentSenBegin
                + "  txt_tmp=  " + tmpText + " txt_tmp.len=  " + tmpText.length()
                + " -------000  ");
        // The comparison string is rebuilt from the segments on every result.
        sourceSentence = "";

        // Single-character results are ignored, because matching needs at least one character
        // pair.
        if (aiText.length() > 1) {
            try {
                // The unread tail of the current segment. An index past the last segment throws,
                // and the catch at the end absorbs it.
                sourceSentence = segments.get(currentSenIndex).substring(currentSenBegin);
                sameCount = 0;
                minLength = 0;
                Logger.log("aiWordsifFinal=  " + isFinal
                        + "  currentSenindex=  " + currentSenIndex
                        + "  currentSenBegin=  " + currentSenBegin
                        + " sourceCom_new.len=  " + sourceSentence.length() + " txt.len=  " + aiText.length()
                        + "  sourceCom_new=  " + sourceSentence + "  txt=  " + aiText
                        + " -------111  ");
                addSenIndex = currentSenIndex;
                // 识别文字比当前句长时，拼接后续句子
                if (aiText.length() > sourceSentence.length()) {
                    // Example: segments "ab" and "cdef", currentSenBegin 0, recognized "abcd".
                    // "ab" is too short, and appending the next segment gives "abcdef" with
                    // addSenIndex 1. If the segments run out first, addSenIndex equals
                    // segments.size(), and the length check below sends the result to the failure
                    // path.
                    int index = currentSenIndex;
                    while (true) {
                        addSenIndex = index + 1;
                        if (addSenIndex >= segments.size()) {
                            break;
                        }
                        sourceSentence = sourceSentence + segments.get(addSenIndex);
                        if (aiText.length() <= sourceSentence.length()) {
                            break;
                        }
                        index = addSenIndex;
                    }
                }

                if (aiText.length() <= sourceSentence.length()) {
                    sameCount = countSameChars(sourceSentence, aiText);
                    minLength = aiText.length();
                    // Both branches use 0.3, so a result of n characters needs at least 0.3·n
                    // shared pairs. Example: 10 characters need 3.
                    if (minLength < 5) {
                        sameFactor = minLength * 0.3;
                    } else {
                        sameFactor = minLength * 0.3;
                    }
                    Logger.log("aiWordsifFinal=  " + isFinal
                            + "  currentSenindex=  " + currentSenIndex
                            + "  addSenindex=  " + addSenIndex + "  sameCount=  " + sameCount + " samefactor=  " + sameFactor + "  sameLocation=  " + sameLocation + "  currentSenBegin=  " + currentSenBegin
                            + " minLen=  " + minLength + " -------6666  ");
                    nextLine = false;
                    // A failed match counts toward the warning and leaves the coloring unchanged.
                    if (!(sameCount >= sameFactor)) {
                        Logger.log("aiWords Match  no success !!!!!! \n\n\n");
                        Logger.log("aiWords       \n\n\n");
                        showRecognitionHint();
                        return;
                    }
                    // A match after the warning has appeared resets the counter and brings back
                    // the listening prompt.
                    if (isRecognitionReady()) {
                        showListening();
                    }

                    // Only match positions at or after the previous one move the coloring.
                    // lastSameLocation goes back to 0 after each final result, so each utterance
                    // starts fresh.
                    if (sameLocation >= lastSameLocation) {
                        Logger.log("aiWords" + "  index_tmp=  " + indexTmp
                                + "  currentSenindex=  " + currentSenIndex
                                + "  addSenindex=  " + addSenIndex
                                + " integers.get(index_tmp)=  " + String.valueOf(segmentEnds.get(indexTmp))
                                + " distmp=  " + distance
                                + " distmp_pre=  " + lastDistance
                                + " startintegers.get(index_tmp)=  "
                                + String.valueOf(segmentStarts.get(indexTmp))
                                + " -------9999 ");
                        tmpText = "";
                        // The probe is the matched pair at sameLocation. Its first occurrence from
                        // currentSenBegin in the current segment, or anywhere in an appended one,
                        // sets redPosition two characters past it in full-text offsets. Example:
                        // segment start 10 and probe at 4 give 16. If the probe is not found,
                        // redPosition and indexTmp keep their previous values.
                        tmpText = sourceSentence.substring(sameLocation, sameLocation + 2);
                        Logger.log("aiWords" + "txt_tmp=  " + tmpText
                                + " currentSenindex=  " + currentSenIndex
                                + " addSenindex=  " + addSenIndex
                                + " currentSenBegin=  " + currentSenBegin
                                + " -------8888111 ");
                        // Searching segment by segment turns the position in the joined string
                        // back into a segment index and a full-text offset.
                        for (int i = currentSenIndex; i <= addSenIndex; i++) {
                            if (i == currentSenIndex) {
                                tmpLocation = segments.get(i).indexOf(tmpText, currentSenBegin);
                            } else {
                                tmpLocation = segments.get(i).indexOf(tmpText);
                            }
                            if (tmpLocation != -1) {
                                redPosition = segmentStarts.get(i) + tmpLocation + 2;
                                indexTmp = i;
                                break;
                            }
                        }
                        Logger.log("aiWords" + "txt_tmp=  " + tmpText
                                + "  index_tmp=  " + indexTmp
                                + "  redistmp=  " + redPosition
                                + "  tmpLocation=  " + tmpLocation
                                + " startintegers.get(index_tmp)=  "
                                + String.valueOf(segmentStarts.get(indexTmp))
                                + " integers.get(index_tmp)=  "
                                + String.valueOf(segmentEnds.get(indexTmp))
                                + " -------999911111 ");
                        // With more than three characters left in the segment, the coloring
                        // reaches redPosition. Otherwise it jumps to the next segment start, or to
                        // the end of the text after the last segment, and nextLine is set.
                        // Example: segment end 20 and redPosition 16 leave 4, so coloring stops at
                        // 16; redPosition 18 jumps ahead.
                        if (segmentEnds.get(indexTmp) - redPosition > 3) {
                            Logger.log("aiWords" + "  distmp=  " + distance
                                    + "  CURRENT  LINE  RED OK !!!!!! ");
                            beginPos = redPosition;
                            Logger.log("aiWords" + "  RED  RED  beginPos=  " + beginPos + "  Check  beginPos  ------1111 ");
                            highlightText.setSpan(highlightSpan, 0, beginPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            Logger.log("aiWords" + "  index_tmp=  " + indexTmp
                                    + "  integers.get(index_tmp)=  " + String.valueOf(segmentEnds.get(indexTmp))
                                    + "  DUI  QI  LINE  RED OK  !!!!!! ");
                            // After the last segment there is no next start, so the whole text
                            // length is used, which also stops further results at the early
                            // return.
                            if (segmentStarts.size() > indexTmp + 1) {
                                beginPos = segmentStarts.get(indexTmp + 1);
                            } else {
                                beginPos = contentText.length();
                            }
                            Logger.log("aiWords" + "  RED  RED  beginPos=  " + beginPos + "  Check  beginPos  ------2222 ");

                            highlightText.setSpan(highlightSpan, 0, beginPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            nextLine = true;

                        }
                        if (firstScroll) {
                            firstScroll = false;
                            scrollToLine(0);
                        } else {
                            scrollToLine(beginPos);
                        }

                        lastDistance = distance;
                        lastSameLocation = sameLocation;
                    }
                    // The text is set again even when the position did not move, so a changed span
                    // range or color takes effect.
                    contentText.setText(highlightText);
                    Logger.log("aiWordsifFinal=  " + isFinal + "  isnextline=  " + nextLine
                            + "  currentSenindex=  " + currentSenIndex
                            + "  currentSenBegin=  " + currentSenBegin
                            + "  tmpLocation=  " + tmpLocation
                            + "  addSenindex=  " + addSenIndex
                            + "  sameLocationPre=  " + lastSameLocation
                            + "  distmp_pre=  " + lastDistance
                            + "  itmp_save=  " + itmpSave
                            + " -------333444  ");
                    // Only final results commit progress. Matching then resumes at the next
                    // segment, or inside segment indexTmp at redPosition's offset. Example:
                    // segment start 10 and redPosition 16 give currentSenBegin 6. Partial results
                    // may move the coloring, but the next comparison still starts at the last
                    // committed point.
                    if (isFinal) {
                        if (nextLine) {
                            currentSenBegin = 0;
                            currentSenIndex = indexTmp + 1;
                        } else {
                            currentSenBegin = redPosition - segmentStarts.get(indexTmp);
                            currentSenIndex = indexTmp;
                        }
                        lastDistance = 0;
                        lastSameLocation = 0;
                        Logger.log("aiWordsifFinal=  " + isFinal + "  currentSenindex=  " + currentSenIndex + "  currentSenBegin=  " + currentSenBegin + "  addSenindex=  " + addSenIndex + "  itmp_save=  " + itmpSave
                                + "  sameLocation=  " + sameLocation
                                + " -------333555  ");
                    }

                    Logger.log("aiWords" + "  currentSenindex=  " + currentSenIndex
                            + "  currentSenBegin=  " + currentSenBegin
                            + "  END  END \uff01\uff01\uff01\uff01  \n\n\n");
                } else {
                    Logger.log("aiWordsLength  ERROR!!!!!! \n\n\n");
                    showRecognitionHint();
                }

           } catch (Exception e) {
                // Any exception ends processing of this result with only a log line; state changed
                // before the failure stays as it is.
                Logger.log("aiWordssize<22  ERROR!!!!!! \n\n\n");
            }
        }

    }

    public void setBeginPos(int i) {
        this.beginPos = i;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollText(Integer position) {
        Log.d("滚动的当前位置", "position --> " + position);
    }

    /**
     * Applies stored display settings in order: font size (default 20), text color (default opaque
     * white) with the matching read color, line spacing, speed (default setting 2), background
     * color, and transparency (default 50).
     */
    public void loadSettings() {
        setFontSize(AppSpManager.getInt("config_font", 20));
        String fontColor = AppSpManager.getStringOrDefault("font_color", "#ffffffff");
        setTextColor(Color.parseColor(fontColor));
        // Picks the read color whose model matches the stored font color. When none matches, the
        // previous span stays.
        for (ColorModel model : (List<ColorModel>) FloatSetting.colorModels) {
            if (model.color.equals(fontColor)) {
                highlightSpan = new ForegroundColorSpan(Color.parseColor(model.hasReadColor));
            }
        }
        setLineSpacing(FloatSetting.lineSpacingFromProgress(AppSpManager.getInt("config_line_spacing", 0)));
        setSpeed(AppSpManager.getInt("config_speed", 2));
        applyBackground(Color.parseColor(AppSpManager.getStringOrDefault("bg_color", "#ff000000")));
        setBackgroundAlpha(AppSpManager.getInt("config_bg_trans", 50));
        // In teleprompter mode, the saved scroll offset comes back 50 ms later, after layout, when
        // the saved text with newlines removed equals the shown text; otherwise the view goes to
        // the top. Speech mode hides the jump-back and tips labels instead.
        if (!isPortrait) {
            // 内容未变时恢复上次的滚动位置
            String savedContent = AppSpManager.getStringOrDefault("SCRIPTCONTENT", "").replace("\n", "");
            int savedPosition = AppSpManager.getInt("SCRIPTPOSITION", 0);
            // Newlines are ignored in the comparison, because the text view's content can differ
            // in line breaks from the saved string.
            if (savedContent.equals(contentText.getText().toString().replace("\n", ""))) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, savedPosition);
                    }
                }, 50);
            } else {
                scrollView.smoothScrollTo(0, 0);
            }
        } else {
            returnFirstWordText.setVisibility(View.GONE);
            scrollTipsText.setVisibility(View.GONE);
        }
    }

    /**
     * Colors the text panel and the edit panel. The edit panel's background is then replaced by a
     * rounded drawable with a 12 corner radius, whose alpha comes from the stored transparency.
     */
    public void applyBackground(int color) {
        cornerView.setBackgroundColor(color);
        int trans = AppSpManager.getInt("config_bg_trans", 50);
        setBackgroundAlpha(trans);
        modifyLayout.setBackgroundColor(color);
        GradientDrawable drawable = new GradientDrawableBuilder(context)
                .setCornerRadius(12.0F)
                .setSolidColor(color)
                .setAlpha(trans * 1.0f / 100)
                .build();

        modifyLayout.setBackground(drawable);
    }

    /**
     * Turns a 0–100 percentage into a 0–255 drawable alpha; 50 gives 127. Both panels must already
     * have a background drawable.
     */
    public void setBackgroundAlpha(int currentProgress) {
        cornerView.getBackground().setAlpha(currentProgress * 255 / 100);
        modifyLayout.getBackground().setAlpha(currentProgress * 255 / 100);
    }


    /**
     * Counts one failed match. Once isRecognitionReady passes, the bar turns red with a prompt to
     * pause.
     */
    private void showRecognitionHint() {
        recognitionFailCount++;
        if (isRecognitionReady()) {
            recognitionText.setTextColor(redColor);
            recognitionText.setText("您说的好像不是剧本里的内容，请暂停3S再继续");
        }
    }

    /**
     * Width and height in pixels as ScreenUtils reports them for the given context.
     */
    public static Point getScreenSize(Context mContext) {
        return new Point(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
    }

    /**
     * One instance drags the window from the drag handle and another resizes it from the scale
     * icon. Both update whichever window portraitMode selects and refresh the text on release.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int lastRawX;
        private int lastRawY;
        private static final int touchSlop = 1;

        private boolean isDragMode;

        public FloatingOnTouchListener(boolean isDragMode) {
            this.isDragMode = isDragMode;
        }

        /**
         * Keeps the window at least 1 px inside the left, top and right edges. The bottom bound is
         * FloatConfig.scaledWidth minus the height in portrait layouts, and the screen height
         * minus the height minus 1 otherwise. Example: screen width 1080, window width 990 and x
         * 120 give x 89.
         */
        private boolean clampMove(WindowManager.LayoutParams layoutParams, int dx, int dy) {
            int x = layoutParams.x + dx;
            int y = layoutParams.y + dy;
            //控制x,y不得小于0和大于最大值
            x = Math.max(1, Math.min(x, screenSize.x - layoutParams.width - 1));
            // In portrait layouts the bottom bound has no 1 px margin, unlike the other edges.
            y = Math.max(1, Math.min(y, portraitMode ? (FloatConfig.scaledWidth - layoutParams.height) : (screenSize.y - layoutParams.height - 1)));
            layoutParams.x = x;
            layoutParams.y = y;
            updateWindow(layoutParams);
            return false;
        }

        /**
         * Applies the finger's movement to the size, with signs that depend on rotation: at 90 a
         * rightward move narrows the window, and at 180 a downward move shortens it. At 0 and 180,
         * a downward move is ignored entirely once the bottom edge is past
         * FloatConfig.scaledWidth.
         */
        private boolean resizeWindow(WindowManager.LayoutParams layoutParams, int dx, int dy) {
            int w = layoutParams.width;
            int h = layoutParams.height;

            // 360 is accepted with 0, although rotateScreen never leaves that value.
            if (rotateDegree == 0 || rotateDegree == 360) {
                if (layoutParams.y + layoutParams.height > FloatConfig.scaledWidth && dy > 0) {
                    // 下拉边框到屏幕尽头，不可再往下拉伸
                } else {
                    w = Math.min(layoutParams.width + dx, screenSize.x - 2);
                    h = layoutParams.height + dy;
                }

            } else if (rotateDegree == 90) {
                w = Math.min(layoutParams.width - dx, screenSize.x - 2);
                h = layoutParams.height + dy;
            } else if (rotateDegree == 180) {
                if (layoutParams.y + layoutParams.height > FloatConfig.scaledWidth && dy > 0) {
                    //停止继续拉伸
                } else {
                    w = Math.min(layoutParams.width + dx, screenSize.x - 2);
                    h = layoutParams.height - dy;
                }
            } else if (rotateDegree == 270) {
                w = Math.min(layoutParams.width + dx, screenSize.x - 2);
                h = layoutParams.height + dy;
            }

            // 100 px floors are applied first; updateWindow then applies clampWindowSize with its
            // 200 dp floors and screen caps.
            w = Math.max(100, w);
            h = Math.max(100, h);
            layoutParams.width = w;
            layoutParams.height = h;
            updateWindow(layoutParams);
            return false;
        }

        /**
         * On release, the teleprompter gets the text again for the new size, and the params are
         * clamped and applied. In speech mode, highlightText is put back on contentText and the
         * view scrolls to beginPos.
         */
        private void finishTouch() {
            teleprompter.showText(contentText, scriptContent);
            try {
                WindowManager.LayoutParams p = portraitMode ? portraitParams : landscapeParams;
                clampWindowSize(p);
                updateWindow(p);
                // showText sets the plain script again, so the colored builder is restored after
                // it.
                if (isPortrait) {
                    highlightText.setSpan(highlightSpan, 0, beginPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    contentText.setText(highlightText);
                    if (firstScroll) {
                        firstScroll = false;
                        scrollToLine(0);
                    } else {
                        scrollToLine(beginPos);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Every move or resize passes through here, so size limits hold after each step. A
         * detached view only produces a stack trace.
         */
        private void updateWindow(WindowManager.LayoutParams layoutParams) {
            try {
                clampWindowSize(layoutParams);
                if (portraitMode) {
                    windowManager.updateViewLayout(portraitView, layoutParams);
                } else {
                    windowManager.updateViewLayout(landscapeView, layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void recordTouchStart(MotionEvent event) {
            lastRawX = (int) event.getRawX();
            lastRawY = (int) event.getRawY();
        }

        /**
         * Zero movement returns without updating the last position.
         */
        private boolean handleTouchMove(MotionEvent event) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            int dx = rawX - lastRawX;
            int dy = rawY - lastRawY;

            // Without this early return, zero-movement events would still trigger a window update.
            if (dx == 0 && dy == 0) {
                return true;
            }
            lastRawX = rawX;
            lastRawY = rawY;
            WindowManager.LayoutParams layoutParams = portraitMode ? portraitParams : landscapeParams;
            if (isDragMode) {
                return clampMove(layoutParams, dx, dy);
            }
            return resizeWindow(layoutParams, dx, dy);
        }

        /**
         * Every event is consumed, so the click listener also set on the drag handle is not
         * reached while this touch listener is attached.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordTouchStart(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleTouchMove(event);
                    return true;
                case MotionEvent.ACTION_UP:
                    finishTouch();
                    break;
            }
            // Returning true for DOWN keeps MOVE and UP events coming to this listener.
            return true;
        }

    }

}
