package com.app.remind.common

import android.content.Context
import android.view.View
import android.widget.SeekBar

import com.app.remind.words.databinding.DialogTransparencyBinding
import com.tencent.pag.R

/**
 * Dialog anchored at the bottom of the screen that lets the user pick a percentage with a seek
 * bar. The chained setters only store the title, starting value and listener in fields, and
 * initViews copies them into the views. Moving the bar updates the alpha field and the percent
 * label at once. Only the confirm button passes the current value to the listener and closes the
 * dialog.
 */
class BottomSeekbarDialog(context: Context) : BaseBindingDialog<DialogTransparencyBinding>(context, R.style.dialog) {


    /**
     * 透明度变化回调接口
     */
    interface OnAlphaChangeListener {
        fun onAlphaChanged(alpha: Int)
    }
    private var alphaChangeListener: OnAlphaChangeListener? = null
    private var title = ""
    /**
     * Starting value used when setAlphaValue is never called; it is also the value last picked
     * once the bar has moved.
     */
    private var alpha = 50
    /**
     * 设置透明度变化监听器
     * @param listener 监听器回调
     * @return 弹窗实例，用于链式调用
     */
    fun setOnAlphaChangeListener(listener: OnAlphaChangeListener): BottomSeekbarDialog {
        this.alphaChangeListener = listener
        return this
    }

    /**
     * 设置初始透明度值
     * @param alpha 透明度值
     * @return 弹窗实例，用于链式调用
     */
    fun setAlphaValue(alpha: Int): BottomSeekbarDialog {
        this.alpha = alpha
        return this
    }
    /**
     * 设置弹窗标题
     * @param title 标题文本
     * @return 弹窗实例，用于链式调用
     */
    fun setDialogTitle(title: String): BottomSeekbarDialog {
        this.title = title
        return this
    }
    override fun initViews() {
        applyWindowStyle(window)
        setBottomGravity()

        binding.dialogTitleText.setText(title)
        // The progress is set before the change listener is registered below, so this initial
        // value fires no callback.
        binding.transparencySeekBar.progress = alpha
        binding.transparencyText.setText("$alpha%")

        binding.transparencySeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Runs for every change, user or not, because fromUser is not checked.
                updateAlpha(progress)
                binding.transparencyText.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 确认按钮点击事件
        binding.confirmText.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }
    /**
     * 处理确认按钮点击事件
     * 通知监听器透明度变化并关闭当前弹窗
     */
    private fun onConfirmClick(view: View) {
        // Sends the last progress seen, for example 75 after dragging to 75; with no listener set
        // the dialog just closes.
        alphaChangeListener?.onAlphaChanged(alpha)
        dismiss()
    }
    /**
     * 更新当前透明度值
     * @param value 新的透明度值
     */
    private fun updateAlpha(value: Int) {
        alpha = value
    }
    override fun createBinding(): DialogTransparencyBinding {
        return DialogTransparencyBinding.inflate(layoutInflater)
    }
}
