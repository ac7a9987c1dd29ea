package com.app.remind.frame_show

import android.app.Dialog
import com.app.remind.frame_show.bean.ModelItem

/**
 * 模型项目点击事件监听函数类，在点击事件触发时执行模型项目自带的点击回调，并关闭弹窗。
 *
 * @param dialog 用于在事件触发后自动关闭的弹窗对象。
 */
class ModelItemClickListener(private val dialog: Dialog) : (ModelItem) -> Unit {
    /**
     * 当模型项目被点击时调用此函数。
     *
     * 执行模型项目的点击回调，并随后关闭提供的弹窗。
     *
     * @param modelItem 被点击的模型项目。
     */
    override fun invoke(modelItem: ModelItem) {
        // 执行模型项目的点击回调
        modelItem.onClick()

        // 关闭弹窗
        dialog.dismiss()
    }
}
