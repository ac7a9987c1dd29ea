/*
 * A BaseActivity subclass whose layout id is 0 and whose creation hook does nothing.
 */
package com.app.remind.words.ui.activity;

import android.os.Bundle;

import com.app.remind.baselibrary.common.BaseActivity;

public class OAuthLoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {

    }
}
