/*
 * Shows a bottom sheet where the user builds a gradient color scheme from up to four colors, a
 * step count, an optional background color and a shape background color. The constructor copies
 * any given scheme into the mutable fields, then setupViews draws them before setupListeners wires
 * the buttons and seek bar. Each picker result writes one field and redraws only its own preview.
 * Confirm passes a new ColorScheme to onConfirm and closes the sheet, but only when at least one
 * color is chosen.
 */
package com.app.remind.kumo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.words.R
import com.app.remind.words.databinding.DialogColorSchemeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorSchemeDialog(
    context: Context,
    private val currentScheme: ColorScheme?,
    private val onConfirm: (ColorScheme) -> Unit
) : BottomSheetDialog(context) {

    private lateinit var binding: DialogColorSchemeBinding
    /**
     * Chosen gradient colors in order; the add button keeps the list at four or fewer, and confirm
     * needs at least one.
     */
    private val colors = mutableListOf<Int>()
    /**
     * Gradient step count, kept as seek bar progress plus one.
     */
    private var steps = 5
    /**
     * Null means no background color was set.
     */
    private var backgroundColor: Int? = null
    /**
     * Shape background color, 0 until a scheme or the picker sets it.
     */
    private var shapeBackgroundColor: Int = 0


    init {
        binding = DialogColorSchemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 如果有初始配色方案，则加载其配置
        currentScheme?.let { scheme ->
            colors.addAll(scheme.colors)
            backgroundColor = scheme.backgroundColor
            shapeBackgroundColor = scheme.shapeBackgroundColor
            steps = scheme.steps
        }

        // Fields are filled before drawing, so the previews show the loaded scheme rather than the
        // defaults.
        setupViews()
        setupListeners()
    }

    /** 显示颜色选择器 */
    private fun showColorPicker(onColorSelected: (Int) -> Unit) {
        // Only a confirmed color reaches the callback; cancel just closes the picker and leaves
        // this dialog's state unchanged. Because the alpha slider is attached, the chosen int may
        // be partly transparent.
        ColorPickerDialog.Builder(context, R.style.ColorPickerDialogTheme).setTitle("选择颜色").setPreferenceName("MyColorPickerDialog").setPositiveButton("确定", ColorEnvelopeListener {
                colorEnvelope, _ ->
            onColorSelected(colorEnvelope.color)
        }).setNegativeButton("取消") {
                dialog, _ ->
            dialog.dismiss()
        }.attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12)
            .show()

    }

    private fun showColorPreviews() {
        // Rebuilds every preview from scratch, so the view order always mirrors the list.
        binding.layoutColorPreviews.removeAllViews()
        colors.forEachIndexed { index, color ->
            val preview = createColorPreview(color) {
                // The captured index is valid only for the current layout, so the full rebuild
                // right after removal captures new ones. For example, deleting index 0 of three
                // colors gives the old index 2 a delete button for index 1.
                colors.removeAt(index)
                showColorPreviews()
            }
            binding.layoutColorPreviews.addView(preview)
        }
    }

    private fun createColorPreview(color: Int, onDelete: () -> Unit): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_color_preview, null).apply {
                findViewById<View>(R.id.viewColor).setBackgroundColor(color)
                findViewById<ImageButton>(R.id.btnDelete)
                    .setOnClickListener { onDelete() }
            }
    }

    private fun setupViews() {
        // 设置颜色预览
        showColorPreviews()

        // 设置进度
        binding.seekBarSteps.progress = steps - 1
        binding.textSteps.text = "渐变步数: $steps"

        // 设置背景颜色预览
        showBackgroundColor()
        showShapeColor()

    }

    private fun setupListeners() {
        binding.btnAddColor.setOnClickListener { view ->
            if (colors.size < 4) {
                showColorPicker { color ->
                    colors.add(color)
                    showColorPreviews()
                }
            } else {
                Toast.makeText(context, "最多只能添加4种颜色", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnSetBackgroundColor.setOnClickListener { view ->
            showColorPicker { color ->
                backgroundColor = color
                showBackgroundColor()
            }
        }

        binding.btnSetShapeBackgroundColor.setOnClickListener { view ->
            showColorPicker { color ->
                shapeBackgroundColor = color
                showShapeColor()
            }
        }


        binding.seekBarSteps.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 maps to 1 step, so a count taken from the bar never reaches zero.
                steps = progress + 1
                binding.textSteps.text = "渐变步数: $steps"
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {}
        })

        binding.btnConfirm.setOnClickListener { view ->
            if (colors.isNotEmpty()) {
                // The list is copied, so later removals in this dialog cannot reach the delivered
                // scheme; the name is always "Custom".
                onConfirm(
                    ColorScheme(
                        name = "Custom",
                        colors = ArrayList(colors),
                        steps = steps,
                        backgroundColor = backgroundColor,
                        shapeBackgroundColor = shapeBackgroundColor
                    )
                )
                dismiss()
            } else {
                Toast.makeText(context, "请至少选择一种颜色", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnCancel.setOnClickListener { view ->
            dismiss()
        }
    }

    private fun showBackgroundColor(){
        val backgroundView = binding.viewBackgroundColorPreview
        // A missing background is previewed as 0, which is fully transparent.
        backgroundView.setBackgroundColor(backgroundColor ?: 0)
    }

    private fun showShapeColor(){
        val backgroundView = binding.viewShapeBackgroundColorPreview
        backgroundView.setBackgroundColor(shapeBackgroundColor)
    }

}
