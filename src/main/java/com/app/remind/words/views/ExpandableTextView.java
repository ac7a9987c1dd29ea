/*
 * setOriginalText stores the text, resets to the folded state and calls render at the known width.
 * Before layout has given the view a width, it shows the plain text and tries once more after the
 * view is laid out. render measures the text with a StaticLayout that uses the view's own paint,
 * spacing and padding setting, so the line counts match what is drawn. Each mark is a clickable
 * span whose click flips expanded and calls render again, so the folded or open state lives only
 * in the expanded field. Setting new text always returns to the folded state.
 */
package com.app.remind.words.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to its maximum number of lines with an "expand" mark at the end of the last line;
 * tapping the mark shows the whole text followed by a "collapse" mark (on a line of its own when
 * closeInNewLine is set), which folds it again. The marks are the given pictures, else the words
 * 展开 / 收起 in the suffix colours. The text is laid out at the width given by initWidth, else at
 * the view's own width.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    private CharSequence originalText = "";
    private int layoutWidth;
    /**
     * With this default nothing folds until setMaxLines is called.
     */
    private int foldLines = Integer.MAX_VALUE;
    private boolean closeInNewLine;
    private boolean expanded;
    private int openSuffixColor = 0xFF9B9B9B;
    private int closeSuffixColor = 0xFF9B9B9B;
    private Drawable openDrawable;
    private Drawable closeDrawable;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initWidth(int width) {
        layoutWidth = width;
    }

    /** The number of lines shown while folded; the view itself is not limited. */
    @Override
    public void setMaxLines(int maxLines) {
        // The super method is not called, so the TextView itself draws every line; only render
        // uses this value.
        foldLines = maxLines;
    }

    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOpenSuffixDrawable(Drawable drawable, int width, int height) {
        // The bounds set here give the picture's size when an ImageSpan draws it.
        openDrawable = sized(drawable, width, height);
    }

    public void setCloseSuffixDrawable(Drawable drawable, int width, int height) {
        closeDrawable = sized(drawable, width, height);
    }

    public void setOpenSuffixIcon(Drawable drawable, int width, int height) {
        setOpenSuffixDrawable(drawable, width, height);
    }

    public void setCloseSuffixIcon(Drawable drawable, int width, int height) {
        setCloseSuffixDrawable(drawable, width, height);
    }

    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        // The width from initWidth is used as given, while the view's own width has its padding
        // removed.
        int width = layoutWidth > 0 ? layoutWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            render(width);
        } else {
            setText(originalText);
            // Runs after the next layout pass; if the width is still 0 then, the plain text stays
            // with no mark.
            post(() -> {
                int w = getWidth() - getPaddingLeft() - getPaddingRight();
                if (w > 0) {
                    render(w);
                }
            });
        }
    }

    private static Drawable sized(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        return drawable;
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private void render(final int width) {
        // Text that fits in foldLines gets no mark, and no movement method is set for it.
        if (layout(originalText, width).getLineCount() <= foldLines) {
            setText(originalText);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (expanded) {
            shown.append(originalText);
            if (closeInNewLine) {
                shown.append('\n');
            }
            appendSuffix(shown, closeDrawable, "收起", closeSuffixColor, width);
        } else {
            StaticLayout full = layout(originalText, width);
            // The character offset just past the last line that may be shown; with foldLines 3
            // this is the end of the line at index 2.
            int end = full.getLineEnd(foldLines - 1);
            SpannableStringBuilder suffix = new SpannableStringBuilder(ELLIPSIS);
            appendSuffix(suffix, openDrawable, "展开", openSuffixColor, width);
            // Shortens the last shown line until it and the mark fit in foldLines lines.
            while (end > 0) {
                // Trailing spaces and newlines are dropped so the mark follows the last visible
                // character instead of starting a new line.
                SpannableStringBuilder candidate = new SpannableStringBuilder(trimEnd(originalText.subSequence(0, end)));
                candidate.append(suffix);
                // Each failed try removes one more character from the end; for example, if three
                // lines end at offset 120 and "…展开" does not fit, offsets 119, 118 and so on are
                // tried until the result takes at most three lines.
                if (layout(candidate, width).getLineCount() <= foldLines) {
                    shown = candidate;
                    break;
                }
                end--;
            }
        }
        setText(shown);
        // Without a movement method the ClickableSpan would get no taps; the transparent highlight
        // hides the tap background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        // Only '\n' and ' ' count here; tabs and other whitespace stay.
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private void appendSuffix(SpannableStringBuilder text, Drawable drawable, String word, final int color, final int width) {
        int start = text.length();
        text.append(word);
        if (drawable != null) {
            // The picture is drawn in place of the word, and the clickable span below covers the
            // same range, so the picture takes the tap.
            text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Renders again with the width captured when the mark was built, so a later change
                // of the view's width is not seen until setOriginalText runs again.
                expanded = !expanded;
                render(width);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Gives the word its suffix colour and removes the underline that clickable spans
                // get by default.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
