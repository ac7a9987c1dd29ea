/*
 * Edits a ColorScheme passed in through the intent and returns it as the activity result. onCreate
 * reads the scheme and fails at once if it is absent. It then copies the scheme's colors into a
 * local list and builds the views and listeners. A RecyclerView adapter edits that list in place:
 * tapping a row recolors it, and deleting removes it while at least one color remains. The shape
 * background color is changed directly on the received scheme, and Save sends back a copy with the
 * edited colors and the position extra the activity was started with.
 */
package com.app.remind.kumo

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.kumo.adapter.ColorItemAdapter
import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.utils.barUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityColorSchemeEditBinding
import com.valrivio.library.utils.ToastUtils
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorSchemeEditActivity : AppCompatActivity() {
    private lateinit var binding: ActivityColorSchemeEditBinding
    /**
     * The received scheme; its shapeBackgroundColor is edited in place, but its colors are
     * replaced only on save.
     */
    private lateinit var colorScheme: ColorScheme
    private lateinit var colorsAdapter: ColorItemAdapter
    /**
     * Working copy of the scheme's colors, shared with the adapter so both see every edit.
     */
    private val colors = mutableListOf<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityColorSchemeEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        barUtil.applyImmersiveBar(this)

        // API 33 and later use the typed overload and older versions cast; a missing or wrongly
        // typed extra becomes null and then an IllegalStateException.
        colorScheme = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("colorScheme", ColorScheme::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("colorScheme") as? ColorScheme
        } ?: throw IllegalStateException("ColorScheme must not be null")
        colors.addAll(colorScheme.colors)

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // 设置背景颜色
        binding.viewBackground.setBackgroundColor(colorScheme.shapeBackgroundColor)

        // 设置颜色列表
        binding.rvColors.layoutManager = LinearLayoutManager(this)
        colorsAdapter = ColorItemAdapter(
            colors = colors,
            onColorClick = { position, color ->
                // 显示颜色选择器
                showColorPicker(color) { newColor ->
                    colors[position] = newColor
                    // Only the recolored row needs rebinding.
                    colorsAdapter.notifyItemChanged(position)
                }
            },
            onDeleteClick = { position ->
                // 至少保留一个颜色
                if (colors.size > 1) {
                    colors.removeAt(position)
                    // A removal moves every later item up one place, so the whole list is
                    // refreshed.
                    colorsAdapter.notifyDataSetChanged()
                } else {
                    ToastUtils.show("至少需要一个颜色")
                }
            }
        )
        binding.rvColors.adapter = colorsAdapter
    }

    private fun setupListeners() {
        // 背景颜色点击事件
        binding.viewBackground.setOnClickListener { view ->
            showColorPicker(colorScheme.shapeBackgroundColor) { color ->
                colorScheme.shapeBackgroundColor = color
                binding.viewBackground.setBackgroundColor(color)
                // 颜色为0时背景完全透明，否则完全不透明
                if (color == 0) {
                    binding.viewBackground.background.alpha = (0)
                } else {
                    binding.viewBackground.background.alpha = 255
                }
            }
        }

        // 保存按钮
        binding.btnSave.setOnClickListener { view ->
            val resultIntent = Intent().apply {
                // The result carries the adapter's edits from the working list and the background
                // color already written to colorScheme.
                putExtra("colorScheme", colorScheme.copy(colors = colors))
                // Echoes the caller's position, or -1 when none was passed.
                putExtra("position", intent.getIntExtra("position", -1))
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Only a confirmed pick reaches onColorPicked; cancelling leaves the scheme as it was.
     */
    private fun showColorPicker(initialColor: Int, onColorPicked: (Int) -> Unit) {
        ColorPickerDialog.Builder(this, R.style.ColorPickerDialogTheme).setTitle("选择颜色").setPreferenceName("MyColorPickerDialog").setPositiveButton("确定", ColorEnvelopeListener {
            colorEnvelope, _ ->
            onColorPicked(colorEnvelope.color)
        }).setNegativeButton("取消") {
            dialog, _ ->
            dialog.dismiss()
        }.attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12)
            .show()
    }
}
