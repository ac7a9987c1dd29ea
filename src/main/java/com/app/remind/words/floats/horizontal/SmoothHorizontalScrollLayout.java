/*
 * Hosts a horizontal scroll view holding a rich-text view, and drives automatic scrolling, layout
 * sizing and a text-height estimate for it. Automatic scrolling runs as a message chain:
 * startScroll, or the countdown's finish, posts message 0 to scrollHandler, whose handler calls
 * scrollStep, which scrolls and reposts itself every 80 ms until stopScroll or detaching clears
 * the queue. Text-size changes go through updateHandler, which delays a height recalculation by
 * 500 ms, keeps at most one pending, and then calls the registered callback. The apply and
 * moveUpdateView methods resize and translate the scroll view and the text from sizes the caller
 * supplies, and reaching the bottom sends a stop broadcast.
 */
package com.app.remind.words.floats.horizontal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.remind.words.R;
import com.app.remind.words.util.DensityUtil;
import com.chinalwb.are.render.AreTextView;
import com.valrivio.library.utils.Logger;

import java.lang.ref.WeakReference;

public class SmoothHorizontalScrollLayout extends FrameLayout {
    private CustomHorizedScrollView scrollView;
    private LinearLayout container;
    private AreTextView contentTv;
    private String text;
    //滚动的速度，越大速度越快。
    private int speed = 3;
    /**
     * Last percentage passed to setBgTrans.
     */
    private int backgroundAlpha = 100;
    private ChangerTextSizeCallBack callBack;
    /**
     * Stays -1 until the first moveUpdateView call, then holds the previous call's backHeight so
     * growing heights can be told from shrinking ones.
     */
    private int baseHeight = -1;
    /**
     * Time of the last height request accepted by applyTextSizeLayout; calls within 1000 ms of it
     * are ignored.
     */
    private long lastUpdateTime = 0;
    /**
     * Only the latest countdown is kept; startCountdown and stopScroll cancel it.
     */
    CountDownTimer countDownTimer;

    public SmoothHorizontalScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmoothHorizontalScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * 用于更新contentTv的高度
     * @param textSize  ,改变文字的大小从而需要重新计算行数
     */
    private void updateContentHeight(int textSize) {
        // Needs a laid-out width, because the per-line estimate and the extra-line term below both
        // use it; before the first layout (width 0) or with no text, the method returns without
        // changing anything.
        int width = contentTv.getWidth();
        if (text == null || text.length() == 0 || width == 0) {
            return;
        }
        //屏幕上的单行字的高度
        int lineHeight = contentTv.getLineHeight();

        Rect rect = new Rect();
        Paint paint = contentTv.getPaint();
        String measureText = contentTv.getText().toString();
        int measureLength = measureText.length();
        paint.getTextBounds(measureText, 0, measureLength, rect);
        //屏幕上的每行字可以容纳的size
        float sizePerLine = width /
                (DensityUtil.dpToPxFloat(getContext(), textSize) + 0.5f);
        // sizePerLine and pixel both estimate characters per line as width divided by the text
        // size in px plus 0.5; e.g. width 1000 px and text size 20 dp at density 2 give 1000 /
        // 40.5 ≈ 24.7, and pixel 24.
        int pixel = (int) (width / (DensityUtil.dpToPxFloat(getContext(), textSize) + 0.5f));
        int lineCount = 0;
        // Counts lines by raising the capacity by one line's worth until it reaches the text
        // length; pixel is floored to 1 so the loop ends even when the text size exceeds the
        // width. With 24.7, step 24 and 100 characters it runs 4 times (48.7, 72.7, 96.7, 120.7),
        // so lineCount is 4.
        while (true) {
            if (text.length() > sizePerLine) {
                sizePerLine = sizePerLine + (pixel < 1 ? 1 : pixel);
                lineCount++;
            } else {
                break;
            }
        }
        // Adds lines from the gap between line height and text size, per character, scaled by 2.5,
        // plus 3; e.g. 100 characters, line height 50 px, text 40 px, width 1000: 100 × 10 / 1000
        // × 2.5 = 2.5, cast to 2, plus 3 gives 5.
        int x = (int) (text.length() * (lineHeight - DensityUtil.dpToPxFloat(getContext(), textSize)) / width * 2.5f) + 3;
        Logger.debug("执行后的X"+x);
        lineCount += x;
        // Total height is lines times line height plus 50 dp.
        final int contentHeight = lineCount * lineHeight + DensityUtil.dpToPx(getContext(), 50);
        LinearLayout.LayoutParams mContentTvParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        // The height never drops below the scroll view's width, so short text still gets at least
        // that much room.
        if (contentHeight < scrollView.getWidth()) {
            mContentTvParams.height = scrollView.getWidth();;
            Logger.debug(" mContentTvParams.height:" + contentTv.getHeight());
        } else {
            mContentTvParams.height = contentHeight;
            Logger.debug("updateHeight:" + contentHeight);
        }
        // The new params take effect only after the parent is asked to lay out again and redraw,
        // which the next two lines do.
        contentTv.setLayoutParams(mContentTvParams);
        ((View) scrollView.getParent()).requestLayout();
        ((View) scrollView.getParent()).invalidate();
        // The callback is the one stored by the latest setTextSize; it runs only after a height
        // was actually set.
        if (callBack == null) return;
        callBack.onContentUpdated();
    }
    /**
     * Message code of the delayed height recalculation; hasMessages on it keeps at most one
     * queued.
     */
    private final int updateWhat = 100;

    /**
     * Bound to the thread that built this view; reads the text size carried in the message bundle
     * and recomputes the height.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == updateWhat) {
                Logger.debug("dddd");
                int textSize = msg.getData().getInt("textSize");
                updateContentHeight(textSize);
            }
        }
    };

    /**
     * Notified after updateContentHeight has applied a new text height.
     */
    public interface ChangerTextSizeCallBack {
        void onContentUpdated();
    }

    /**
     * Scrolling starts after time seconds plus one more, e.g. time 3 gives a 4000 ms timer; ticks
     * do nothing. A new call cancels the earlier timer, so only one countdown can fire.
     */
    public void startCountdown(int time) {
        if(countDownTimer !=null){countDownTimer.cancel();}
        countDownTimer = new CountDownTimer(time * 1000 + 1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                // Posts the first step with no delay, dropping a pending one; scrollStep reposts
                // every step after that.
                scrollHandler.removeMessages(0);
                scrollHandler.sendEmptyMessageDelayed(0, 0);
            }
        }.start();
    }

    /**
     *
     * @param pivotY  背景图片中心y
     * @param backImgW ，背景图片的宽度
     * @param itemHeight ，itemView的高度
     * @param real_moveUpdateView ，滑动距离
     */
    public void applyLayout(int pivotY, int backImgW, int itemHeight, int real_moveUpdateView, int parentWidth) {
        //确定中心点
        float centerPoint = real_moveUpdateView/2.2f;
        // Shifts the scroll view right by the move distance divided by 2.2, e.g. 440 px gives 200
        // px, and down by 6 dp.
        scrollView.setTranslationX(centerPoint);
        scrollView.setTranslationY(DensityUtil.dpToPxFloat(getContext(), 6));
        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.width = backImgW ;
        scrollParams.height = itemHeight;
        scrollView.setLayoutParams(scrollParams);
        //文字的上边距
        contentTv.setTranslationY(DensityUtil.dpToPx(getContext(), 50));
        //文字的可滑动区域
        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        contentParams.width = backImgW ;
        // The text is 150 dp taller than the height given to the scroll view above.
        contentParams.height = itemHeight+ DensityUtil.dpToPx(getContext(), 150);
        contentTv.setLayoutParams(contentParams);
        // The pivot is the y point about which any scale or rotation of the scroll view is
        // applied.
        scrollView.setPivotY(pivotY);
    }


    /**
     *
     * @param pivotY   背景的y轴中心
     * @param backWidth  背景图片的宽度
     * @param backHeight  背景图片的高度
     * @param real_moveUpdateView  相对于显示区域的滑动距离
     * @param textSize  当前字体大小，用来判断时候超过倾斜区域
     */
    public void applyTextSizeLayout(int pivotY, int backWidth, int backHeight, int real_moveUpdateView, int textSize,int backImgH,boolean is_item_text_size_update) {
        //确定中心点
        int centerPoint;
        scrollView.setPivotY(pivotY + DensityUtil.dpToPx(getContext(), 5));
        contentTv.setTranslationY(-DensityUtil.dpToPx(getContext(), 10));
        int ratio = backHeight / 2;
        // Above text size 50 the offset is the move distance less two line heights and 10 dp;
        // otherwise it is half the move distance less the text size converted to px, e.g. move
        // 600, size 20 at density 2 gives 300 - 40 = 260.
        if (textSize > 50) {
            centerPoint = (int) (real_moveUpdateView - contentTv.getLineHeight() * 2 - DensityUtil.dpToPxFloat(getContext(), 10));
        } else {
            centerPoint = (int) (real_moveUpdateView / 2 - DensityUtil.dpToPxFloat(getContext(), textSize));
        }
        scrollView.setTranslationX(centerPoint);
        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.width = backWidth ;
        scrollParams.height = backHeight+ DensityUtil.dpToPx(getContext(),100);
        scrollView.setLayoutParams(scrollParams);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
        contentParams.width = backWidth-DensityUtil.dpToPx(getContext(),40);
        contentParams.height = backHeight +DensityUtil.dpToPx(getContext(),300);
        contentTv.setLayoutParams(contentParams);

        // For item text-size updates only the layout is applied, and no height recalculation is
        // queued.
        if (is_item_text_size_update) {
            return;
        }
        // Throttles recalculation to one per second: a call within 1000 ms of the last accepted
        // one returns without queuing anything.
        if (System.currentTimeMillis() - lastUpdateTime > 1000) {
            Logger.debug(lastUpdateTime + "DDDDDD>>>>");
            lastUpdateTime = System.currentTimeMillis();
        } else {
            return;
        }
        // If a recalculation is already waiting, this request is dropped and the waiting one keeps
        // its own text size.
        if (!updateHandler.hasMessages(updateWhat)) {
            Message message = Message.obtain();
            message.what = updateWhat;
            Bundle bundle = new Bundle();
            bundle.putInt("textSize", textSize);
            message.setData(bundle);
            //延时500毫秒后再计算高度
            updateHandler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * The size applies at once, but the height estimate waits 500 ms; if one is already pending,
     * the new size is not queued and the pending one uses the size it was sent with.
     */
    public void setTextSize(int textSize,ChangerTextSizeCallBack callBack) {
        contentTv.setTextSize(textSize);
        this.callBack = callBack;
        if (!updateHandler.hasMessages(updateWhat)) {
            Message message = Message.obtain();
            message.what = updateWhat;
            Bundle bundle = new Bundle();
            bundle.putInt("textSize", textSize);
            message.setData(bundle);
            //延时500毫秒后再计算高度
            updateHandler.sendMessageDelayed(message, 500);
        }
    }

    /**
     * 步进
     */
    public void scrollStep(){
        // Each step calls smoothScrollBy with speed as the y offset and schedules the next step 80
        // ms later through scrollHandler, which calls this method again.
        scrollView.smoothScrollBy(0, speed);
        scrollHandler.sendEmptyMessageDelayed(0, 80);
    }
    public void stopScroll(){
        // Clearing every message ends the step chain, and cancelling the timer keeps a running
        // countdown from starting it again.
        scrollHandler.removeCallbacksAndMessages(null);//结束滚动
        if(countDownTimer!=null){countDownTimer.cancel();}
    }

    /**
     * 根据滑动距离更新scrollView的位置以及scrollView和文字的大小
     */
    public void moveUpdateView(int pivotY, int backWidth, int backHeight, int real_moveUpdateView, int textSize) {
        // Once the move distance divided by 1.6 reaches backHeight, the move distance cancels out
        // and the offset is backHeight / 2, e.g. 300 gives 150.
        if (real_moveUpdateView / 1.6 >= backHeight) {
            int moveX = real_moveUpdateView - (real_moveUpdateView - backHeight / 2);
            Logger.debug(moveX + "moveUpdateView<<<<<<");
            scrollView.setTranslationX(moveX);
        } else {
            int moveX;
            // Below that, the offset reduces to textSize × 10 above size 50 and to textSize × 26
            // otherwise, e.g. size 20 gives 520 px.
            if (textSize > 50) {
                moveX = real_moveUpdateView - (real_moveUpdateView - textSize * 10);
                Logger.debug(moveX + "moveUpdateView>>>60>>>");
            } else {
                moveX = real_moveUpdateView - (real_moveUpdateView - textSize * 26);
                Logger.debug(moveX + "moveUpdateView>>>>10>>");
            }
            scrollView.setTranslationX(moveX);
        }
        // With no previous height, the first call counts as not shrinking.
        if (baseHeight == -1) {
            baseHeight = backHeight;
        }
        // When the height grows or stays the same, the text gets 200 dp more than the height and a
        // 10 dp downward offset; when it shrinks, the text becomes twice the height and keeps its
        // current offset.
        if (backHeight >= baseHeight) {
            LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            scrollParams.width = backWidth;
            scrollParams.height = backHeight;
            scrollView.setLayoutParams(scrollParams);
            contentTv.setTranslationY(DensityUtil.dpToPx(getContext(), 10));
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
            contentParams.width = backWidth - DensityUtil.dpToPx(getContext(), 50);
            contentParams.height = DensityUtil.dpToPx(getContext(), 200) + backHeight;
            contentTv.setLayoutParams(contentParams);
            ((View) scrollView.getParent()).requestLayout();
            ((View) scrollView.getParent()).invalidate();
            scrollView.setPivotY(pivotY);
        } else {
            LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
            scrollParams.width = backWidth;
            scrollParams.height = backHeight;
            scrollView.setLayoutParams(scrollParams);
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentTv.getLayoutParams();
            contentParams.width = backWidth - DensityUtil.dpToPx(getContext(), 50);
            contentParams.height = backHeight * 2;
            contentTv.setLayoutParams(contentParams);
            ((View) scrollView.getParent()).requestLayout();
            ((View) scrollView.getParent()).invalidate();
            scrollView.setPivotY(pivotY);
        }
        // Saved for the next call's comparison.
        baseHeight = backHeight;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the step chain and the countdown so neither acts on a detached view.
        stopScroll();
    }

    public SmoothHorizontalScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before the findViewById lookups below, which rely on the inflated
        // children.
        View.inflate(getContext(), R.layout.horizontal_srcoll_text, this);
        // Created in the constructor so startScroll and the countdown always find a handler.
        scrollHandler = new ScrollHandler(SmoothHorizontalScrollLayout.this);
        scrollView = (CustomHorizedScrollView) findViewById(R.id.custom_horizontal_scroll);
        container = (LinearLayout) findViewById(R.id.linear_layout);
        //监听scrollView滚动到底部的事件
        scrollView.setOnScrollHorizontalChangeListener(new CustomHorizedScrollView.OnScrollHorizontalListener() {
            @Override
            public void onReachBottom() {
                //发送停止滚动的广播
                Intent intent = new Intent("com.app.remind.words_action_stop");
                getContext().sendBroadcast(intent);
            }
            @Override
            public void onReachTop() {
            }
        });
        contentTv = (AreTextView) findViewById(R.id.custom_are_tv);
        // FrameLayout skips onDraw by default; this flag makes it run.
        setWillNotDraw(false);
    }
    /**
     * 滚动的处理器，向底部移动
     */
    private ScrollHandler scrollHandler;
    //inner static
    private static class ScrollHandler extends Handler {
        //使用弱引用
        private WeakReference<SmoothHorizontalScrollLayout> layoutRef;
        public ScrollHandler(SmoothHorizontalScrollLayout layout) {
            layoutRef = new WeakReference<>(layout);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Holds the layout weakly, so queued messages do not keep it alive; once it is
            // collected no step runs and the chain ends.
            if(layoutRef.get() !=null){layoutRef.get().scrollStep();}
        }
    }
    public void startScroll() {
        // A pending step is dropped first, so calling it while already scrolling keeps one chain.
        scrollHandler.removeMessages(0);
        // The first step comes after 50 ms; later ones follow at 80 ms.
        scrollHandler.sendEmptyMessageDelayed(0,50);
    }
    public TextView getContentTv() {
        return contentTv;
    }
    public String getText() {
        // Reads from the view, not from the text field stored by setText.
        return contentTv.getText().toString();
    }
    /**
     * 纵向平滑滚动指定的距离
     */
    public void smoothScrollContent(int content) {
        scrollView.smoothScrollBy(0, content);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    /**
     * 设置scrollView的背景色
     */
    public void setBackground(int color) {
        scrollView.setBackgroundColor(color);
    }
    public void setSpeed(int s){
        speed = s;
    }
    public void setText(String text) {
        this.text = text;
        // The raw string stays in text for the length-based height estimate, while the view shows
        // it through fromHtml.
        contentTv.fromHtml(text);
        smoothScrollContent(0);
    }

    public void setBgTrans(int alpha) {
        this.backgroundAlpha = alpha;
        // Turns a percentage into the 0–255 drawable alpha, e.g. 100 gives 255 and 50 gives 127;
        // the scroll view must have a background drawable.
        scrollView.getBackground().setAlpha(alpha * 255 / 100);
    }
    public void setTextColor(int textColor){
        contentTv.setTextColor(textColor);
    }
}
