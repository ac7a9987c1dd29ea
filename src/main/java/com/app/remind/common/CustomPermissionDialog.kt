/*
 * Permission prompt dialog that only supplies its layout resource to BaseDialog and adds no
 * behavior of its own.
 */
package com.app.remind.common

import android.content.Context

import com.app.remind.baselibrary.widget.BaseDialog
import com.app.remind.words.R

/**
 * 自定义权限弹窗
 */
class CustomPermissionDialog(context: Context) : BaseDialog(context) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_request_perm_comirm
    }
}
