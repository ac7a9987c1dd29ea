package com.app.remind.common

import android.content.Context
import android.view.View

import com.app.remind.words.databinding.DialogEdit2024Binding
import com.tencent.pag.R

/**
 * Centered editing dialog with a text field and cancel and confirm buttons. setContent and setHint
 * write straight into the bound EditText, so they need the binding to exist when called. initViews
 * sizes the root layout and wires the buttons. Cancel just closes, while confirm closes and then
 * hands the typed text to the listener.
 */
class CommonEditDialog(context: Context) : BaseBindingDialog<DialogEdit2024Binding>(context, R.style.dialog) {

    private var confirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(content: String)
    }

    fun setOnConfirmListener(listener: OnConfirmListener): CommonEditDialog {
        this.confirmListener = listener
        return this
    }

    fun setContent(content: String): CommonEditDialog {
        binding.contentEdit.setText(content)
        return this
    }

    fun setHint(hint: String): CommonEditDialog {
        binding.contentEdit.hint = hint
        return this
    }

    override fun initViews() {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val params = binding.rootLayout.layoutParams
        // Width is half the screen in pixels, for example 540 on a 1080-pixel-wide display.
        params.width = (screenWidth * 0.5).toInt()

        // 取消按钮点击事件
        binding.cancelText.setOnClickListener { view ->
            onCancelClick(view)
        }

        // 确认按钮点击事件
        binding.confirmText.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    private fun onCancelClick(view: View) {
        // Closes without calling the listener, so cancelling reports nothing.
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        // The text is still read from the field after dismiss, so the listener gets whatever was
        // typed when confirm was tapped.
        confirmListener?.onConfirm(binding.contentEdit.text.toString())
    }

    override fun createBinding(): DialogEdit2024Binding {
        return DialogEdit2024Binding.inflate(layoutInflater)
    }
}
