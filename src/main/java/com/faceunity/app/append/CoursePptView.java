package com.faceunity.app.append;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The slides of a course: shows one page image at a time; {@link #prevPage} goes back a page (staying on
 * the first), {@link #nextPage} goes on (wrapping after the last).
 */
public class CoursePptView extends AppCompatImageView {
    private final List<String> pages = new ArrayList<>();
    private int index;

    public CoursePptView(Context context) {
        super(context);
    }

    public CoursePptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setPPtData(List<String> paths) {
        pages.clear();
        if (paths != null) {
            pages.addAll(paths);
        }
        index = 0;
        showPage();
    }

    /** The previous page. */
    public void prevPage(boolean fromGesture) {
        if (pages.isEmpty()) {
            return;
        }
        index = Math.max(0, index - 1);
        showPage();
    }

    /** The next page. */
    public void nextPage(boolean fromGesture) {
        if (pages.isEmpty()) {
            return;
        }
        index = (index + 1) % pages.size();
        showPage();
    }

    private void showPage() {
        setImageBitmap(pages.isEmpty() ? null : BitmapFactory.decodeFile(pages.get(index)));
    }
}
