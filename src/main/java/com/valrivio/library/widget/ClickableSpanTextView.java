package com.valrivio.library.widget;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose ClickableSpans are tapped through a local movement method, while a tap beside
 * them is an ordinary click of the view (a plain LinkMovementMethod takes every tap).
 */
public class ClickableSpanTextView extends AppCompatTextView {

    private ClickableLinkMovementMethod linkMovementMethod;

    public ClickableSpanTextView(Context context) {
        super(context);
    }

    public ClickableSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocalLinkMovementMethod(ClickableLinkMovementMethod method) {
        linkMovementMethod = method;
        setFocusable(false);
        setClickable(hasOnClickListeners());
        setLongClickable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (linkMovementMethod != null && getText() instanceof Spannable && getLayout() != null
                && linkMovementMethod.onTouchEvent(this, (Spannable) getText(), event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
