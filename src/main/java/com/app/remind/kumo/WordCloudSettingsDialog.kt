/*
 * Bottom sheet that edits four word-cloud settings: word spacing, angle mode, word reuse and
 * background transparency. The init block inflates the layout, copies the current values into the
 * controls and only then attaches listeners. Confirm reads every control back, passes the values
 * to onConfirm and dismisses the sheet. Cancel dismisses it without calling onConfirm.
 */
package com.app.remind.kumo

import android.content.Context
import android.view.View
import android.widget.SeekBar

import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.words.R
import com.app.remind.words.databinding.LayoutWordCloudSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The current* parameters only seed the controls and are never written back. Results reach the
 * caller only through onConfirm.
 */
class WordCloudSettingsDialog(
    context: Context,
    private val currentPadding: Int,
    private val currentAngleConfig: WordCloudParams.AngleConfig,
    private val currentWordReuse: Boolean,
    private val currentBackgroundAlpha: Float,
    private val onConfirm: (Int, WordCloudParams.AngleConfig, Boolean, Float) -> Unit
) : BottomSheetDialog(context) {

    private lateinit var binding: LayoutWordCloudSettingsBinding

    init {
        binding = LayoutWordCloudSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Values are set before bindListeners, so the labels are written directly in
        // populateInitialValues rather than by the listeners.
        populateInitialValues()
        bindListeners()
    }

    private fun populateInitialValues() {
        binding.paddingSeekBar.progress = currentPadding
        binding.paddingText.text = "词间距密度: $currentPadding"

        // As an expression this when must cover every AngleConfig constant. A new constant
        // therefore needs a matching radio button and branch here and in confirm.
        val angleId = when (currentAngleConfig) {
            WordCloudParams.AngleConfig.DEFAULT -> R.id.rbDefault
            WordCloudParams.AngleConfig.VERTICAL -> R.id.rbVertical
            WordCloudParams.AngleConfig.HORIZONTAL -> R.id.rbHorizontal
            WordCloudParams.AngleConfig.DIAGONAL -> R.id.rbDiagonal
        }
        binding.angleRadioGroup.check(angleId)
        binding.wordReuseCheckBox.isChecked = currentWordReuse

        // Maps alpha from 0..1 to seek bar progress 0..100. For example, 0.5f becomes 50, and
        // toInt drops any fraction below one percent.
        binding.backgroundAlphaSeekBar.progress = (currentBackgroundAlpha * 100).toInt()
        updateAlphaLabel(currentBackgroundAlpha)
    }

    private fun bindListeners() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { confirm(it) }

        binding.paddingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.paddingText.text = "词间距密度: $progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.backgroundAlphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateAlphaLabel(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun confirm(view: View) {
        val padding = binding.paddingSeekBar.progress
        // The else branch covers rbDefault and also the case where no button is checked, so the
        // result always falls back to DEFAULT.
        val angleConfig = when (binding.angleRadioGroup.checkedRadioButtonId) {
            R.id.rbVertical -> WordCloudParams.AngleConfig.VERTICAL
            R.id.rbHorizontal -> WordCloudParams.AngleConfig.HORIZONTAL
            R.id.rbDiagonal -> WordCloudParams.AngleConfig.DIAGONAL
            else -> WordCloudParams.AngleConfig.DEFAULT
        }
        val wordReuse = binding.wordReuseCheckBox.isChecked
        // Reverses the scaling used in populateInitialValues. For example, progress 35 becomes
        // 0.35f, so alpha only changes in steps of 0.01.
        val backgroundAlpha = binding.backgroundAlphaSeekBar.progress / 100f

        // The callback runs before dismiss, while the controls still hold the chosen values.
        onConfirm(padding, angleConfig, wordReuse, backgroundAlpha)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Shows the value as a whole percentage. For example, 0.35f is shown as "35%".
     */
    private fun updateAlphaLabel(alpha: Float) {
        binding.backgroundAlphaText.text = "背景透明度: ${(alpha * 100).toInt()}%"
    }
}
