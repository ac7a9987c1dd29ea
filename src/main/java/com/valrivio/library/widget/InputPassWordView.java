/*
 * Draws a fixed number of cells for PIN-style entry and shows a filled circle for each character
 * typed instead of the text itself. Attributes read at construction choose the cell count, colors,
 * sizes and whether cells are boxed or underlined, and the paints are built once from those
 * values. onSizeChanged derives the cell geometry that the draw helpers read. onTextChanged
 * records how many characters are present, compares a full-length entry against the expected
 * password, and requests a redraw.
 */
package com.valrivio.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrivio.library.R;

public class InputPassWordView extends AppCompatEditText {

    private Paint circlePaint;
    private Paint bottomLinePaint;
    private Paint borderPaint;
    private Paint dividePaint;
    private onPasswordListener passwordListener;

    /**
     * These geometry fields hold values only after onSizeChanged has run; before the first layout
     * they are all zero.
     */
    private int width;
    private int height;
    private float halfCellWidth;
    private float centerY;
    private int cellWidth;
    private float lastLineX;
    private int lineLength;
    private RectF rectBounds = new RectF();
    private RectF cellRect = new RectF();

    /**
     * Values of the pwType attribute; any other value makes onDraw draw only the circles.
     */
    private static final int TYPE_BOX = 0;
    private static final int TYPE_LINE = 1;

    private Context context;
    private int pwType = TYPE_BOX;
    private int rectAngle = 0;
    private String password = null;
    private int cursorIndex = 0;
    private int textLength = 0;
    private int radius = 10;
    private int maxCount = 6;
    private int circleColor = Color.BLACK;
    private int bottomLineColor = Color.GRAY;
    private int borderColor = Color.GRAY;
    private int divideLineWidth = 1;
    private int divideLineColor = Color.GRAY;
    private int focusedColor = Color.BLUE;

    /**
     * Only this inflation constructor exists. The length filter is installed after loadAttributes
     * so that it uses the configured maxCount, capping the text at one character per cell.
     */
    public InputPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        initPaints();
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    /**
     * Underlines are centred on each cell at the bottom edge. With width 600 and maxCount 6 the
     * centres are 50, 150 and so on up to 550. lineLength is 600/8 = 75, so after integer halving
     * each line runs from centre-37 to centre+37.
     */
    private void drawUnderlines(Canvas canvas) {
        for (int index = 0; index < maxCount; index++) {
            lastLineX = halfCellWidth + index * 2 * halfCellWidth;
            canvas.drawLine(lastLineX - lineLength / 2,
                    height,
                    lastLineX + lineLength / 2,
                    height,
                    bottomLinePaint);
        }
    }

    /**
     * Stores the bounds of the cell at index into cellRect. It returns early once index reaches
     * maxCount, that is, when every cell is filled.
     */
    private void drawFocusCell(Canvas canvas, int index) {
        if (index > maxCount - 1) {
            return;
        }
        float left = index * cellWidth;
        float top = 0;
        float right = (index + 1) * cellWidth;
        float bottom = height;
        cellRect.set(left, top, right, bottom);
    }

    /**
     * Draws one circle per character present, centred like the underlines. The length filter keeps
     * textLength at most maxCount.
     */
    private void drawCircles(Canvas canvas) {
        for (int index = 0; index < textLength; index++) {
            canvas.drawCircle(halfCellWidth + index * 2 * halfCellWidth, centerY, radius, circlePaint);
        }
    }

    /**
     * Draws the outer rounded rectangle plus maxCount-1 vertical dividers at the cell boundaries.
     * Width 600 with maxCount 6 puts dividers at x = 100, 200, 300, 400 and 500.
     */
    private void drawBoxes(Canvas canvas) {
        canvas.drawRoundRect(rectBounds, rectAngle, rectAngle, borderPaint);
        for (int i = 0; i < maxCount - 1; i++) {
            canvas.drawLine(
                    cellWidth * (i + 1),
                    0,
                    cellWidth * (i + 1),
                    height,
                    dividePaint);
        }
    }

    /**
     * Each attribute falls back to the field's initial value when absent. maxCount must be
     * positive because onSizeChanged divides by it.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DLPayPsdInputView);
        maxCount = typedArray.getInt(R.styleable.DLPayPsdInputView_maxCount, maxCount);
        circleColor = typedArray.getColor(R.styleable.DLPayPsdInputView_circleColor, circleColor);
        bottomLineColor =
                typedArray.getColor(R.styleable.DLPayPsdInputView_bottomLineColor, bottomLineColor);
        radius = typedArray.getDimensionPixelOffset(R.styleable.DLPayPsdInputView_radius, radius);
        divideLineWidth =
                typedArray.getDimensionPixelSize(R.styleable.DLPayPsdInputView_divideLineWidth, divideLineWidth);
        divideLineColor =
                typedArray.getColor(R.styleable.DLPayPsdInputView_divideLineColor, divideLineColor);
        pwType = typedArray.getInt(R.styleable.DLPayPsdInputView_pwType, pwType);
        rectAngle = typedArray.getDimensionPixelOffset(R.styleable.DLPayPsdInputView_rectAngle, rectAngle);
        focusedColor = typedArray.getColor(R.styleable.DLPayPsdInputView_focusedColor, focusedColor);
        typedArray.recycle();
    }

    /**
     * strokeWidth is in pixels.
     */
    private Paint createPaint(int strokeWidth, Paint.Style style, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(style);
        paint.setColor(color);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Colors are fixed into the paints here, so changing a color field later does not alter
     * drawing.
     */
    private void initPaints() {
        circlePaint = createPaint(5, Paint.Style.FILL, circleColor);
        bottomLinePaint = createPaint(2, Paint.Style.FILL, bottomLineColor);
        borderPaint = createPaint(2, Paint.Style.STROKE, borderColor);
        dividePaint = createPaint(divideLineWidth, Paint.Style.FILL, divideLineColor);
    }

    /**
     * The check in onTextChanged runs only once both a non-null expected password and a listener
     * are set.
     */
    public void setPasswordAndListener(String expectedPassword, onPasswordListener listener) {
        password = expectedPassword;
        passwordListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (pwType) {
            case TYPE_BOX:
                drawBoxes(canvas);
                drawFocusCell(canvas, cursorIndex);
                break;
            case TYPE_LINE:
                drawUnderlines(canvas);
                break;
        }

        drawCircles(canvas);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed caret anywhere in the text is moved to the end, so characters can only be
        // added or removed at the end. Selected ranges are left as they are.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.height = height;
        this.width = width;
        // Integer division: width 605 with maxCount 6 gives cellWidth 100 and halfCellWidth 50,
        // leaving 5 px unused at the right. halfCellWidth is truncated before it becomes a float.
        cellWidth = width / maxCount;
        halfCellWidth = width / maxCount / 2;
        centerY = height / 2;
        lineLength = width / (maxCount + 2);
        rectBounds.set(0, 0, width, height);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Position just after the changed span: typing a third character gives start 2 and
        // lengthAfter 1, so 3.
        cursorIndex = start + lengthAfter;
        String textString = text.toString();
        textLength = textString.length();
        // Fires on every change that leaves exactly maxCount characters. The count uses the raw
        // length but the comparison uses the trimmed text, so "12345 " with maxCount 6 reaches the
        // check and compares "12345".
        if (password != null && textLength == maxCount && passwordListener != null) {
            if (TextUtils.equals(password, getPasswordString())) {
                passwordListener.onEqual(getPasswordString());
            } else {
                passwordListener.onMismatch(getPasswordString());
            }
        }
        invalidate();
    }

    /**
     * Clears after 100 ms through a Handler bound to the calling thread's Looper, so it must be
     * called from a thread that has one, such as the main thread. The emptied text passes through
     * onTextChanged, which removes all circles.
     */
    public void clearText() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setText("");
            }
        }, 100);
    }

    /**
     * Leading and trailing whitespace is dropped before the text is returned or compared.
     */
    public String getPasswordString() {
        return getText().toString().trim();
    }

    /**
     * Replaces only the listener and keeps the expected password.
     */
    public void setComparePassword(onPasswordListener comparePassword) {
        this.passwordListener = comparePassword;
    }

    public void setPassWord(String passWord) {
        this.password = passWord;
    }

    /**
     * Callback for a full-length entry; each check calls exactly one of the two methods.
     */
    public interface onPasswordListener {
        /**
         * MisMatch
         *
         * @param password
         */
        void onMismatch(String password);

        /**
         * equal with Password
         *
         * @param password
         */
        void onEqual(String password);
    }
}
