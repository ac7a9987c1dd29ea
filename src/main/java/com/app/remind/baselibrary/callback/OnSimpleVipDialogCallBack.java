/*
 * An adapter for VipDialog.CallBack that gives onCancel an empty body, so subclasses only need to
 * implement onResult.
 */
package com.app.remind.baselibrary.callback;

import com.app.remind.baselibrary.widget.VipDialog;

public abstract class OnSimpleVipDialogCallBack implements VipDialog.CallBack {

    @Override
    public abstract void onResult(boolean open);

    @Override
    public void onCancel() {

    }
}
