/*
 * Shows the fragment_ailive_other layout as is; initViews binds no data, sets no listeners and
 * starts no requests.
 */
package com.app.remind.words.ui.fragment.ailive;

import com.app.remind.baselibrary.common.BaseFragment;
import com.app.remind.words.R;

public class OtherLiveFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ailive_other;
    }

    @Override
    public void initViews() {

    }
}
