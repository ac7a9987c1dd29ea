/*
 * Dialog whose content is an inflated view binding shown with the given style; initViews sets
 * nothing up, so it shows the layout as inflated.
 */
package com.app.remind.common;

import android.content.Context;

import com.app.remind.words.databinding.DialogWechatBossInfoBinding;
import com.tencent.pag.R;

public class WechatInfoDialog extends BaseBindingDialog<DialogWechatBossInfoBinding>{
    public WechatInfoDialog(Context context) {
        super(context, R.style.dialog);

    }

    @Override
    protected void initViews() {
    }

    @Override
    public DialogWechatBossInfoBinding createBinding() {
        return DialogWechatBossInfoBinding.inflate(getLayoutInflater());
    }
}
