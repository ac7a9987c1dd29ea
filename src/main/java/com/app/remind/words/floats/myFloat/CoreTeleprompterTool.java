/*
 * Scrolls a script upward in an ObservableScrollView at a fixed pace after a per-second countdown.
 * On an idle tool, togglePlay resets to the top and posts countdownRunnable, which reports each
 * second and then calls setScrolling(true). scrollRunnable then adds scrollStep to scrollOffset
 * each tick until the real scroll position reaches text height minus viewport height.
 * stopScrolling then makes the tool idle again and reports completion. The constructor's scroll
 * listener keeps scrollOffset equal to the view's real Y, so drags carry into the next tick, and
 * showText pads the script with half a viewport of blank lines and can break lines after
 * punctuation.
 */
package com.app.remind.words.floats.myFloat;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.remind.words.util.ScriptUtils;
import com.valrivio.library.manager.AppSpManager;
import com.valrivio.library.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提词器
 */
public class CoreTeleprompterTool {
    private TextView textView;
    //脚本内容
    private String scriptText;
    private Context context;
    private ObservableScrollView scrollView;
    //上次滚动的偏移值
    private int scrollOffset;

    private Handler scrollHandler;
    private Handler countdownHandler;

    //开始显示一次提示文本，正式提词之间的倒计时时间
    private int elapsedSeconds;
    private int countdownSeconds = 3;
    //滚动间隔
    private int scrollInterval;
    private boolean scrolling;
    private boolean paused;

    /**
     * True before a run and after stopScrolling; togglePlay uses it to choose between a fresh
     * countdown and pausing or resuming.
     */
    private boolean idle;

    private OnStopPlayListener stopPlayListener;
    private CountDownTimer countDownTimer;
    private OnScrollCompleteListener scrollCompleteListener;
    //滚动的步长，每次滚动移动多少像素
    private int scrollStep;

    public interface OnScrollCompleteListener {
        //滚动完成回调
        void onScrollComplete();

        //倒计时结束等待播放回调
        void onCountdownTick(int remainingSeconds);
    }

    public interface OnStopPlayListener {
        void onStopPlay();
    }

    public CoreTeleprompterTool(Context context, ObservableScrollView scrollView, TextView textView) {
        this.scrollStep = 2;
        this.scrollInterval = 20;
        this.elapsedSeconds = 0;
        this.scrolling = false;
        this.idle = true;
        this.context = context;
        this.scrollView = scrollView;
        this.textView = textView;
        this.scrollOffset = 0;
        scrollView.scrollTo(0, 0);
        this.scrollHandler = new Handler();
        this.countdownHandler = new Handler();
        // Every scroll change, from touch or smoothScrollTo, overwrites scrollOffset with the real
        // Y, so the next tick steps from where the view actually is.
        this.scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrolled(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                CoreTeleprompterTool.this.scrollOffset = y;
            }
        });
    }

    /**
     * Ends a run: marks the tool idle so the next togglePlay restarts from the top with a
     * countdown, cancels the pending tick, restores the scroll bar, drops any touch blocker set by
     * setEnabled(false) and reports onScrollComplete.
     */
    private void stopScrolling() {
        this.idle = true;
        this.scrolling = false;
        this.scrollHandler.removeCallbacks(this.scrollRunnable);
        this.scrollView.setVerticalScrollBarEnabled(true);
        this.scrollView.setOnTouchListener(null);
        if (this.scrollCompleteListener != null) {
            this.scrollCompleteListener.onScrollComplete();
        }
    }

    /**
     * Each tick moves scrollStep px and reposts after scrollInterval ms. For example, a step of 2
     * with an interval of 20 gives 2 px every 20 ms, about 100 px per second. A larger interval is slower.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            CoreTeleprompterTool.this.scrollView.setVerticalScrollBarEnabled(false);
            // Furthest scroll position: text measured at 2000 px in an 800 px view gives 1200, and
            // text that fits (0 or less) ends the run at once.
            int maxScroll = CoreTeleprompterTool.this.textView.getMeasuredHeight() - CoreTeleprompterTool.this.scrollView.getHeight();
            System.out.println("===================>" + CoreTeleprompterTool.this.scrollInterval + "==>" + maxScroll);
            if (maxScroll <= 0) {
                CoreTeleprompterTool.this.stopScrolling();
                return;
            }
            CoreTeleprompterTool.this.scrollOffset += CoreTeleprompterTool.this.scrollStep;
            CoreTeleprompterTool.this.scrollView.smoothScrollTo(0, CoreTeleprompterTool.this.scrollOffset);
            // Tests the view's actual scroll Y, not the target offset, so the run ends only once
            // the view itself has reached the bottom.
            if (CoreTeleprompterTool.this.scrollView.getScrollY() >= maxScroll) {
                CoreTeleprompterTool.this.stopScrolling();
            } else {
                CoreTeleprompterTool.this.scrollHandler.postDelayed(this, CoreTeleprompterTool.this.scrollInterval);
            }
        }
    };

    /**
     * Counts elapsedSeconds upward once per second. With countdownSeconds 3, runs at about 0, 1
     * and 2 s after togglePlay pass 1, 2 and 3 to onCountdownTick, and the run at about 3 s passes
     * -1 and starts scrolling; with 0, the first run goes straight to -1.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            CoreTeleprompterTool.this.elapsedSeconds++;
            if (CoreTeleprompterTool.this.elapsedSeconds <= CoreTeleprompterTool.this.countdownSeconds) {
                if (CoreTeleprompterTool.this.scrollCompleteListener != null) {
                    CoreTeleprompterTool.this.scrollCompleteListener.onCountdownTick(CoreTeleprompterTool.this.elapsedSeconds);
                }
                CoreTeleprompterTool.this.countdownHandler.postDelayed(this, 1000L);
                return;
            }
            if (CoreTeleprompterTool.this.scrollCompleteListener != null) {
                CoreTeleprompterTool.this.scrollCompleteListener.onCountdownTick(-1);
            }
            CoreTeleprompterTool.this.countdownHandler.removeCallbacks(this);
            CoreTeleprompterTool.this.setScrolling(true);
        }
    };

    /**
     * Shows the text with line breaks as HTML, without the top padding or sentence splitting of
     * showText, and rewinds to the top. A step of 0 or less keeps the current step; an interval of
     * 0 or less becomes 1 ms.
     */
    public void setScript(int countsecont, String text, int stpping, int scorllInterval, OnScrollCompleteListener scrollCompleteListerner) {
        this.scrollCompleteListener = scrollCompleteListerner;
        this.countdownSeconds = countsecont;
        this.scriptText = text;
        if (stpping > 0) {
            this.scrollStep = stpping;
        }
        if (scorllInterval <= 0) {
            scorllInterval = 1;
        }
        this.scrollInterval = scorllInterval;
        this.textView.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(text)));
        this.scrollOffset = 0;
        this.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Both pace values are -1, so the step is kept and the interval is clamped to 1 ms until
     * setScrollInterval changes it.
     */
    public void loadScript(int countsecont, String text, OnScrollCompleteListener scrollCompleteListerner) {
        setScript(countsecont, text, -1, -1, scrollCompleteListerner);
    }

    //更新滚动的步速
    public void setScrollInterval(int interval) {
        if (interval <= 0) {
            interval = 1;
        }
        this.scrollInterval = interval;
    }

    public void setLineSpacing(float sp) {
        this.textView.setLineSpacing(0.0f, sp);
    }

    /**
     * On an idle tool starts a fresh run from the top; otherwise passes the argument to
     * setScrolling, where true resumes and false pauses.
     */
    public void togglePlay(boolean stop) {
        if (this.idle) {
            this.elapsedSeconds = 0;
            this.scrollOffset = 0;
            this.scrollView.scrollTo(0, 0);
            this.idle = false;
            this.countdownHandler.post(this.countdownRunnable);
            return;
        }
        setScrolling(stop);
    }

    public void handleStop(boolean isUserClick, boolean isAutoClick) {
        if (isAutoClick) {
            stopScrolling();
            cancelCallbacks();
        }
    }

    /** A disabled teleprompter takes every touch on its text, so the script cannot be dragged. */
    public void setEnabled(boolean enabled) {
        // stopScrolling clears this touch listener, so a disabled state lasts only until the run
        // ends.
        this.scrollView.setOnTouchListener(enabled ? null : (v, event) -> true);
    }

    /**
     * Resuming posts a tick from the view's current scroll Y, floored at 0; pausing only cancels
     * the pending tick. idle is untouched, so togglePlay resumes a paused run rather than
     * restarting it.
     */
    public void setScrolling(boolean b) {
        if (b) {
            this.scrolling = true;
            this.scrollOffset = this.scrollView.getScrollY() >= 0 ? this.scrollView.getScrollY() : 0;
            this.scrollHandler.post(this.scrollRunnable);
            return;
        }
        this.scrolling = false;
        this.scrollHandler.removeCallbacks(this.scrollRunnable);
    }

    public void setShortSentence(boolean isShort) {
        AppSpManager.putBoolean("config_short_sentence", isShort);
        //更新下滚动内容
        if (this.scriptText != null) {
            showText(this.textView, this.scriptText);
        }
    }

    /**
     * Leaves idle and scrolling as they are, so after this call alone togglePlay resumes instead
     * of starting a new countdown.
     */
    public void cancelCallbacks() {
        if (this.countdownHandler != null) {
            this.countdownHandler.removeCallbacks(this.countdownRunnable);
        }
        if (this.scrollHandler != null) {
            this.scrollHandler.removeCallbacks(this.scrollRunnable);
        }
    }

    //计算筛选后是否需要在内容前补充换行符空出上半个屏幕的内容出来，避免开始从屏幕顶部撞到眼睛了
    public void showText(TextView textView, String originalContent) {
        this.scriptText = originalContent;
        // A line height of 0 becomes 1 so the division below cannot fail.
        int lineHeight = textView.getLineHeight();
        if (lineHeight == 0) {
            lineHeight = 1;
        }
        // Blank lines for half the viewport: a 900 px view with 45 px lines gives 10, and 2 or
        // fewer become 3.
        int lineCountMax = (this.scrollView.getHeight() / 2) / lineHeight;
        if (lineCountMax <= 2) {
            lineCountMax = 3;
        }
        StringBuilder sb = new StringBuilder();
        if (AppSpManager.getBoolean("config_short_sentence", true)) {
            originalContent = addLineBreaks(originalContent);
        }
        for (int i = 0; i < lineCountMax; i++) {
            sb.append("<br></br>");
        }
        sb.append(originalContent);
        String content = sb.toString();
        // The result goes to the tool's own textView; the argument only supplies the line height.
        TextView textView2 = this.textView;
        textView2.setText(HtmlUtils.fromHtml(ScriptUtils.toHtmlLineBreaks(content)));
    }

    /**
     * Ends each sentence piece with a line break, cutting at a Chinese or ASCII comma, full stop,
     * exclamation mark, question mark or semicolon. Pieces and matched marks pair by index, so
     * piece i is followed by mark i: "Hi, there. " gives pieces "Hi", " there", " " and marks ",",
     * ".", producing "Hi,<br></br>there.<br></br>".
     */
    private String addLineBreaks(String originalText) {
        try {
            //分割中英文符号
            String[] parts = originalText.split("[\uff0c\u3002\uff01\uff1f\uff1b,.!?;]");
            //查找中英文符号位置
            Pattern p = Pattern.compile("[\uff0c\u3002\uff01\uff1f\uff1b,.!?;]");
            Matcher m = p.matcher(originalText);
            List<String> separators = new ArrayList<>();
            while (m.find()) {
                separators.add(m.group());
            }
            //重新拼接，分割符号后，在尾部追加换行
            StringBuilder convertText = new StringBuilder();
            // An empty piece, as between two adjacent marks, is skipped together with the mark at
            // its index; a final piece with no mark after it still gets a break.
            for (int i = 0; i < parts.length; i++) {
                //不能直接添加分割的文字，内部可能有空格要trim掉
                String part = parts[i].trim();
                if (!TextUtils.isEmpty(part)) {
                    convertText.append(part);
                    if (i < separators.size()) {
                        convertText.append(separators.get(i));
                    }
                    convertText.append("<br></br>");
                }
            }
            return convertText.toString().trim();
        } catch (Exception e) {
            // Any exception returns the text unsplit.
            e.printStackTrace();
            return originalText;
        }
    }
}
