package com.app.remind.distinct;

import android.view.View;

import com.app.remind.baselibrary.common.BaseActivity;
import com.app.remind.words.R;

/**
 * Base of the video de-duplication screens: they share the head bar (include_head), whose left
 * button goes back.
 */
public abstract class CommonDistinctActivity extends BaseActivity {

    /** The head bar's back button leaves the screen the way the back key does. */
    protected void initTitleBar() {
        View back = findViewById(R.id.btn_left);
        if (back != null) {
            back.setOnClickListener(this::onHeadLeftButtonClick);
        }
    }
}
