/*
 * Builds a scrollable HTML text block inside a caller's LinearLayout and measures how far the text
 * overflows its viewport. The building constructors nest an AreTextView in an ObservableScrollView
 * in a RelativeLayout, size that box from the stored "vericalSp" list or from the display width,
 * and append it to the given layout. After the first global layout, the text is re-rendered with
 * leading line breaks filling about half the viewport. On a later handler pass the overflow (text
 * height minus scroll view height) goes to a ReadTimeCallBack and/or to the adapter as a payload
 * for item po. scrollView and textView are shared by every step, so setupAutoScroll and
 * getOverflowHeight act only after a constructor that builds views.
 */
package com.app.remind.words.common.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.remind.words.ViewUtil;
import com.app.remind.words.floats.myFloat.ObservableScrollView;
import com.chinalwb.are.render.AreTextView;
import com.valrivio.library.manager.AppSpManager;
import com.google.gson.Gson;

import java.util.List;

public class ObservableScrollViewUtil {

    ObservableScrollView scrollView;
    AreTextView textView;
    private View scrollContainer;
    int offset=20;
    private Handler handler;
    private Runnable scrollTask = new Runnable() {
        public void run() {
            scrollView.setVerticalScrollBarEnabled(false);
            int scrollViewHeight = scrollView.getHeight();
            int textViewHeight = textView.getMeasuredHeight();
            // Negative when the text is shorter than the scroll view, positive by the number of
            // pixels it would have to scroll.
            float overflowHeight = textViewHeight-scrollViewHeight;
            System.out.println("===================>"+offset+"==>"+overflowHeight);
            handler.removeCallbacks(scrollTask); // 移除滚动任务
        }
    };

    public ObservableScrollViewUtil(Context act, String html) {
    }

    /**
     * Returns 0 when no view tree was built, as after the Context/String constructor or a null
     * callback. Otherwise it gives the same difference the layout callbacks compute. Both heights
     * are 0 before layout, so an early call also yields 0.
     */
    public float getOverflowHeight(){
        if (scrollView==null)return 0;
        scrollView.setVerticalScrollBarEnabled(false);

        return textView.getMeasuredHeight()-scrollView.getHeight();
    }

    public ObservableScrollViewUtil(Context act, LinearLayout linearLayout, String html, ReadTimeCallBack callBack, int po, final RecyclerView.Adapter adp) {
        // A null callback leaves scrollView null, so later getOverflowHeight returns 0 and
        // setupAutoScroll does nothing.
        if (callBack==null)return;
        textView = new AreTextView(act);
        List<String> vericalSp = AppSpManager.getList("vericalSp", new Gson());
        WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        // Fallback box: display width minus 30dp, with height at 81% of that. For example, if
        // dpToPx(30) gives 90 on a 1080px display, width is 990 and height is (int)(990*0.81) =
        // 801.
        int width = wm.getDefaultDisplay().getWidth() - ViewUtil.dpToPx(30);
        int height = (int) (width * (0.81));

        scrollView = new ObservableScrollView(act);
        RelativeLayout relativeLayout = new RelativeLayout(act);
        ViewGroup.LayoutParams viewGroup11 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-empty stored list must hold at least four entries, with indices 2 and 3 parseable
        // as integer pixel sizes. Otherwise get or parseInt throws here.
        if (vericalSp.size() != 0) {
            viewGroup11.width = Integer.parseInt(vericalSp.get(2));
            viewGroup11.height = Integer.parseInt(vericalSp.get(3));
        } else {
            viewGroup11.width = width;
            viewGroup11.height = height;

        }

        relativeLayout.setLayoutParams(viewGroup11);
        ViewGroup.LayoutParams viewGroup1scrollView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        scrollView.setLayoutParams(viewGroup1scrollView);

        int size = AppSpManager.getInt("config_font", 20);
        LinearLayout.LayoutParams viewGroup1textview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewGroup1textview.gravity = Gravity.CENTER;
        textView.setLayoutParams(viewGroup1textview);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(size);
        // The unpadded html is rendered first so the text view has content and a line height when
        // the layout listener later computes the padding.
        setHtmlText(html);
        scrollView.addView(textView);
        relativeLayout.addView(scrollView);
        linearLayout.addView(relativeLayout);

        // Runs on the first global layout, when the scroll view has real dimensions. Removing the
        // listener at once keeps the padding from being rebuilt on every later layout pass.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除布局监听器，以避免多次调用
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 可以获取到scrollView的实际宽度和高度
                int screenWidth = scrollView.getWidth();
                int screenHeight = scrollView.getHeight();

                int lineHeight = textView.getLineHeight();
                // Number of blank lines filling half the viewport: an 800px scroll view with 50px
                // lines gives 400/50 = 8. A line height of 0 would throw ArithmeticException.
                int max = (scrollView.getHeight() / 2) / lineHeight;
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < max; i++) {
                    // 在开头添加 <br></br>
                    stringBuffer.append("<br></br>");
                }
                // The original html goes after the padding, so the text begins about half a
                // viewport below the top and the overflow grows by that amount.
                stringBuffer.append(html);

                textView.fromHtml(stringBuffer.toString());
                // The heights are read in a later message on this thread's looper, not inside the
                // layout callback that just replaced the text.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.setVerticalScrollBarEnabled(false);
                        int scrollViewHeight = scrollView.getHeight();
                        int textViewHeight = textView.getMeasuredHeight();
                        // For example, a 2000px text view in an 800px scroll view gives 1200.
                        float overflowHeight = textViewHeight-scrollViewHeight;
                        callBack.onReadTime(overflowHeight);
                        // The overflow height goes out as the payload, so item po can be bound
                        // partially with it.
                        adp.notifyItemChanged(po, overflowHeight);
                        System.out.println("===================>"+offset+"==>"+overflowHeight);

                    }
                });

            }
        });


    }

    /**
     * Builds the same view tree with no callback and no layout listener. setupAutoScroll must be
     * called afterwards to pad the text and report the overflow.
     */
    public ObservableScrollViewUtil(Context act, LinearLayout linearLayout, String html) {
        textView = new AreTextView(act);
        List<String> vericalSp = AppSpManager.getList("vericalSp", new Gson());
        WindowManager wm = (WindowManager) act.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() - ViewUtil.dpToPx(30);
        int height = (int) (width * (0.81));

        scrollView = new ObservableScrollView(act);
        RelativeLayout relativeLayout = new RelativeLayout(act);
        ViewGroup.LayoutParams viewGroup11 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (vericalSp.size() != 0) {
            viewGroup11.width = Integer.parseInt(vericalSp.get(2));
            viewGroup11.height = Integer.parseInt(vericalSp.get(3));
        } else {
            viewGroup11.width = width;
            viewGroup11.height = height;

        }

        relativeLayout.setLayoutParams(viewGroup11);
        ViewGroup.LayoutParams viewGroup1scrollView = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        scrollView.setLayoutParams(viewGroup1scrollView);

        int size = AppSpManager.getInt("config_font", 20);
        LinearLayout.LayoutParams viewGroup1textview = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewGroup1textview.gravity = Gravity.CENTER;
        textView.setLayoutParams(viewGroup1textview);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(size);
        setHtmlText(html);
        scrollView.addView(textView);
        relativeLayout.addView(scrollView);
        linearLayout.addView(relativeLayout);


    }

    private void setHtmlText(String html) {
        textView.fromHtml(html);
    }
    /**
     * Repeats the six-argument constructor's padding and measuring, but posts to the caller's
     * handler and reports only to the adapter. Each listener builds its text from the html passed
     * in, not from what is displayed, so the padding never stacks.
     */
    public void setupAutoScroll(String html, int po, final RecyclerView.Adapter adp, Handler handler) {
        if (scrollView == null || handler == null) {
            return;
        }
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除布局监听器，以避免多次调用
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 可以获取到scrollView的实际宽度和高度
                int screenWidth = scrollView.getWidth();
                int screenHeight = scrollView.getHeight();

                int lineHeight = textView.getLineHeight();
                // Same half-viewport computation as the constructor. It needs a positive line
                // height, or the division throws.
                int max = (scrollView.getHeight() / 2) / lineHeight;
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < max; i++) {
                    // 在开头添加 <br></br>
                    stringBuffer.append("<br></br>");
                }
                stringBuffer.append(html);

                textView.fromHtml(stringBuffer.toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.setVerticalScrollBarEnabled(false);
                        int scrollViewHeight = scrollView.getHeight();
                        int textViewHeight = textView.getMeasuredHeight();
                        float overflowHeight = textViewHeight-scrollViewHeight;
                        // The overflow height is sent as the payload for item po, as in the
                        // constructor.
                        adp.notifyItemChanged(po,overflowHeight);
                        System.out.println("===================>"+offset+"==>"+overflowHeight);

                    }
                });

            }
        });


    }

    /**
     * Receives the overflow in pixels, negative when the padded text fits inside the scroll view.
     */
    public interface ReadTimeCallBack {
        void onReadTime(float h);
    }


}
