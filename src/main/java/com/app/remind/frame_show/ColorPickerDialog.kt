/*
 * Shows a bottom sheet where the user picks either a solid colour or a three-stop linear gradient,
 * and reports the choice to a registered ColorPickerListener. onViewCreated copies the three
 * gradient bars' current colours into startColor, middleColor and endColor. It then wires the mode
 * radio group, the two preset grids, the bar listeners, the direction spinner and the Apply
 * button. Bar changes and preset schemes write those three fields, and updateGradientPreview
 * rebuilds the preview from them and the spinner position. Apply sends the solid preview colour or
 * a new gradient and dismisses the sheet, while a tapped solid preset is reported at once and the
 * sheet stays open.
 */
package com.app.remind.frame_show

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.app.remind.frame_show.adapter.PresetGradientsAdapter
import com.app.remind.frame_show.bean.GradientScheme
import com.app.remind.frame_show.frameShowUtil.ColorType
import com.app.remind.words.databinding.DialogColorPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener must be registered through setColorPickerListener before the user picks anything,
 * because every result goes only through that callback.
 */
class ColorPickerDialog : BottomSheetDialogFragment() {

    /**
     * While this is null, Apply and solid preset taps still run but their result is dropped.
     */
    private var listener: frameShowUtil.ColorPickerListener? = null
    private lateinit var binding: DialogColorPickerBinding

    /**
     * The three fields hold the current gradient stops. The bar listeners and applyScheme write
     * them, and updateGradientPreview and Apply read them, so the preview and the applied gradient
     * always use the same colours.
     */
    private var startColor = 0;
    private var middleColor = 0;
    private var endColor = 0;

    // 可选预设颜色
    private val presetColors = listOf(
        Color.parseColor("#FFE5E5"),
        Color.parseColor("#E5F1FF"),
        Color.parseColor("#E8FFE5"),
        Color.parseColor("#FFF5E5"),
        Color.parseColor("#F5E5FF"),
        Color.parseColor("#E5FFFF"),
        Color.parseColor("#FFF9E5"),
        Color.parseColor("#F0F0F0")
    )

    // 预设渐变方案
    private val gradientSchemes = listOf(
        GradientScheme(
            Color.parseColor("#FF5733"), Color.parseColor("#FFBD33"), Color.parseColor("#DAF7A6"),
            "暖色过渡", "从上到下"
        ),
        GradientScheme(
            Color.parseColor("#0D47A1"), Color.parseColor("#512DA8"), Color.parseColor("#D500F9"),
            "科技感蓝紫", "从左到右"
        ),
        GradientScheme(
            Color.parseColor("#00C9FF"), Color.parseColor("#92FE9D"), Color.parseColor("#007991"),
            "冷色调", "左上到右下"
        ),
        GradientScheme(
            Color.parseColor("#FF9A8B"), Color.parseColor("#FF6A88"), Color.parseColor("#C779D0"),
            "梦幻粉紫", "右上到左下"
        ),
        GradientScheme(
            Color.parseColor("#232526"), Color.parseColor("#414345"), Color.parseColor("#757F9A"),
            "深色炫酷", "从上到下"
        ),
        GradientScheme(
            Color.parseColor("#11998E"), Color.parseColor("#38EF7D"), Color.parseColor("#A8E063"),
            "森林自然", "从左到右"
        ),
        GradientScheme(
            Color.parseColor("#3E5151"), Color.parseColor("#DECBA4"), Color.parseColor("#5B86E5"),
            "海洋蓝", "左上到右下"
        ),
        GradientScheme(
            Color.parseColor("#FC466B"), Color.parseColor("#3F5EFB"), Color.parseColor("#23D5AB"),
            "霓虹炫彩", "右上到左下"
        )
    )

    // ========== 颜色变化监听（核心：实时预览） ==========
    private var listenersEnabled = true

    /**
     * Sets the shared bar height on all four seek bars and installs the Apply handler.
     */
    private fun setupBarsAndConfirm() {
        binding.colorSeekBar.setBarHeight(10f)  // 设置颜色条高度
        binding.middleColorSeekBar.setBarHeight(10f)  // 设置中间颜色条高度
        binding.endColorSeekBar.setBarHeight(10f)  // 设置结束颜色条高度
        binding.startColorSeekBar.setBarHeight(10f)  // 设置开始颜色条高度
        binding.btnApply.setOnClickListener {
            // If neither radio button is checked, nothing is sent, but the sheet is still
            // dismissed.
            when (binding.rgColorType.checkedRadioButtonId) {
                // The solid colour comes from the preview's ColorDrawable, so a preset tap that
                // painted the preview wins over the bar position. If the background is not a
                // ColorDrawable, the bar's colour is used.
                binding.rbSolidColor.id -> {
                    // 获取实际显示的颜色，而不是色相位置颜色
                    val solidColor = (binding.viewSolidPreview.background as? ColorDrawable)?.color
                        ?: binding.colorSeekBar.color
                    listener?.onColorPicked(ColorType.SOLID, solidColor)
                }

                binding.rbGradient.id -> {
                    // These positions must stay in the same order as the labels in
                    // setupOrientationSpinner. For example, position 3, "右上到左下", maps to TR_BL,
                    // and any other value falls back to TOP_BOTTOM.
                    val direction = when (binding.spinnerDirection.selectedItemPosition) {
                        0 -> GradientDrawable.Orientation.TOP_BOTTOM
                        1 -> GradientDrawable.Orientation.LEFT_RIGHT
                        2 -> GradientDrawable.Orientation.TL_BR
                        3 -> GradientDrawable.Orientation.TR_BL
                        else -> GradientDrawable.Orientation.TOP_BOTTOM
                    }
                    // A new drawable is built here rather than reusing the preview's, so the
                    // listener gets its own instance.
                    val gradientDrawable =
                        createGradientDrawable(startColor, middleColor, endColor, direction)
                    listener?.onColorPicked(ColorType.GRADIENT, gradientDrawable)
                }
            }
            // The sheet is dismissed after every Apply, whether or not a listener was set.
            dismiss()
        }
    }

    private fun setupPreviewListeners() {
        binding.colorSeekBar.setOnColorChangeListener { picker, position, color ->
            binding.viewSolidPreview.setBackgroundColor(color)
        }
        binding.startColorSeekBar.setOnColorChangeListener { picker, position, color ->
            startColor = color
            updateGradientPreview()
        }
        binding.middleColorSeekBar.setOnColorChangeListener { picker, position, color ->
            middleColor = color
            updateGradientPreview()
        }
        binding.endColorSeekBar.setOnColorChangeListener { picker, position, color ->
            endColor = color
            updateGradientPreview()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and used by every setup method, so those methods must run
        // only after this point.
        binding = DialogColorPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bars' initial colours are copied into the fields before any listener or spinner
        // setup. Any preview drawn during setup, or an Apply made without touching the bars, then
        // uses the colours actually shown.
        listenersEnabled = false
        try {
            startColor = binding.startColorSeekBar.color
            middleColor = binding.middleColorSeekBar.color
            endColor = binding.endColorSeekBar.color
        } finally {
            listenersEnabled = true
        }

        // The order of these calls matters. The change listeners are installed before the spinner
        // and Apply handler, which both read the fields those listeners keep current.
        setupModeSelector()
        setupPresetLists()
        setupColorChangeListeners()
        setupOrientationSpinner()
        setupBarsAndConfirm()
    }

    /**
     * 自定义渐变：用 Spinner 的方向 + 起止两色构建渐变
     */
    private fun buildCustomGradient(): GradientDrawable {
        val startC = binding.startColorSeekBar.color // ✅ 取起始色
        val endC = binding.endColorSeekBar.color // ✅ 取结束色
        val orientation = when (binding.spinnerDirection.selectedItemPosition) {
            0 -> GradientDrawable.Orientation.TOP_BOTTOM
            1 -> GradientDrawable.Orientation.LEFT_RIGHT
            2 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
        return GradientDrawable(orientation, intArrayOf(startC, endC)).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }
    }

    /**
     * Spreads the three colours evenly along a rectangle in the given orientation. For example,
     * TOP_BOTTOM puts start at the top, middle halfway down and end at the bottom.
     */
    private fun createGradientDrawable(
        startColor: Int,
        middleColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        return GradientDrawable(orientation, intArrayOf(startColor, middleColor, endColor)).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            shape = GradientDrawable.RECTANGLE
        }
    }

    /**
     * Setting a bar's colour in code would fire its change listener, so listenersEnabled is turned
     * off while the fields and bars are synced. The flag is restored in finally, so an exception
     * cannot leave the bars muted.
     */
    private fun applyScheme(scheme: GradientScheme) {
        listenersEnabled = false
        try {
            // 直接更新页面预览所用的 startColor/middleColor/endColor
            this.startColor = scheme.startColor
            this.middleColor = scheme.middleColor
            this.endColor = scheme.endColor

            // 让三色拾色器显示对应色
            binding.startColorSeekBar.color = scheme.startColor
            binding.middleColorSeekBar.color = scheme.middleColor
            binding.endColorSeekBar.color = scheme.endColor
        } finally {
            listenersEnabled = true
        }
    }

    /**
     * The three gradient listeners return early while listenersEnabled is false. Only user drags,
     * not applyScheme, update a field and refresh the preview.
     */
    private fun setupColorChangeListeners() {
        binding.colorSeekBar.setOnColorChangeListener { picker, position, color ->
            binding.viewSolidPreview.setBackgroundColor(color)
        }

        binding.startColorSeekBar.setOnColorChangeListener { picker, position, color ->
            if (!listenersEnabled) return@setOnColorChangeListener
            startColor = color
            updateGradientPreview()
        }

        binding.middleColorSeekBar.setOnColorChangeListener { picker, position, color ->
            if (!listenersEnabled) return@setOnColorChangeListener
            middleColor = color
            updateGradientPreview()
        }

        binding.endColorSeekBar.setOnColorChangeListener { picker, position, color ->
            if (!listenersEnabled) return@setOnColorChangeListener
            endColor = color
            updateGradientPreview()
        }
    }

    /**
     * Switching mode only changes which panel and preset grid are visible. The colour fields and
     * bar positions are kept across switches.
     */
    private fun setupModeSelector() {
        binding.rgColorType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.rbSolidColor.id -> {
                    binding.layoutSolidColor.visibility = View.VISIBLE
                    binding.layoutGradient.visibility = View.GONE
                    binding.gridPresetColors.visibility = View.VISIBLE
                    binding.gridPresetGradients.visibility = View.GONE
                }

                binding.rbGradient.id -> {
                    binding.layoutSolidColor.visibility = View.GONE
                    binding.layoutGradient.visibility = View.VISIBLE
                    binding.gridPresetColors.visibility = View.GONE
                    binding.gridPresetGradients.visibility = View.VISIBLE

                    // The bottom sheet behaviour is looked up from the parent view of the inflated
                    // root. Expanding it gives the taller gradient panel room to show.
                    val sheet = binding.root.parent as View
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED // 弹窗以最大高度展开
                }
            }
        }
    }

    private fun setupOrientationSpinner() {
        // The label order sets the spinner positions that setupBarsAndConfirm,
        // updateGradientPreview and the preset scheme mapping translate into orientations.
        val orientations = arrayOf("从上到下", "从左到右", "左上到右下", "右上到左下")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, orientations)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerDirection.adapter = adapter

        // Changing the direction refreshes only the gradient preview. The direction is read again
        // at Apply time rather than stored.
        binding.spinnerDirection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                updateGradientPreview()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setupPresetLists() {
        // 预设纯色网格
        binding.apply {
            // Four columns lay the eight preset colours out as two rows.
            gridPresetColors.layoutManager = GridLayoutManager(gridPresetColors.context, 4)
            // A solid preset tap paints the preview and notifies the listener right away. It does
            // nothing while gradient mode is checked.
            gridPresetColors.adapter = PresetColorsAdapter(presetColors) { color ->
                when (rgColorType.checkedRadioButtonId) {
                    rbSolidColor.id -> {
                        viewSolidPreview.setBackgroundColor(color)
                        listener?.onColorPicked(ColorType.SOLID, color)
                    }
                }
            }

            // 预设多彩渐变列表——选中后把数值灌进三色条
            gridPresetGradients.layoutManager = GridLayoutManager(gridPresetGradients.context, 4)
            // A scheme tap loads its colours into the fields and bars but sends nothing. The
            // gradient is reported only when Apply is pressed.
            gridPresetGradients.adapter = PresetGradientsAdapter(gradientSchemes) { scheme ->
                when (rgColorType.checkedRadioButtonId) {
                    rbGradient.id -> {
                        applyScheme(scheme)
                        // The scheme's direction text is mapped back to a spinner position with
                        // the same labels as setupOrientationSpinner. For example, "左上到右下" selects
                        // 2, and an unknown label selects 0.
                        spinnerDirection.setSelection(
                            when (scheme.direction) {
                                "从上到下" -> 0
                                "从左到右" -> 1
                                "左上到右下" -> 2
                                "右上到左下" -> 3
                                else -> 0
                            }
                        )
                        // The bars were updated with their listeners muted, so the preview has to
                        // be refreshed here explicitly.
                        updateGradientPreview()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the preview from the three fields and the current spinner position, and replaces
     * the preview's background each time.
     */
    private fun updateGradientPreview() {
        val direction = when (binding.spinnerDirection.selectedItemPosition) {
            0 -> GradientDrawable.Orientation.TOP_BOTTOM
            1 -> GradientDrawable.Orientation.LEFT_RIGHT
            2 -> GradientDrawable.Orientation.TL_BR
            3 -> GradientDrawable.Orientation.TR_BL
            else -> GradientDrawable.Orientation.TOP_BOTTOM
        }
        val drawable = createGradientDrawable(startColor, middleColor, endColor, direction)
        binding.viewGradientPreview.background = drawable
    }

    /**
     * Replaces any listener set earlier. Only the most recent one receives picks.
     */
    fun setColorPickerListener(listener: frameShowUtil.ColorPickerListener) {
        this.listener = listener
    }
}
