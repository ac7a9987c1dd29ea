/*
 * Shows the fixed fragment_no_login layout and does no view setup in initViews.
 */
package com.app.remind.words.ui.fragment;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;

public class NoLoginFragment extends BaseFragment {

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_login;
    }
}
