/*
 * A full-screen dialog lets the user type text, style it live in an EditText, and then receive the
 * result as a rendered Bitmap through a listener. The companion's show helpers pack every style
 * value into the argument bundle. onViewCreated unpacks that bundle into the fragment's style
 * fields, pushes them into the seek bars and checkboxes, and applies them to the EditText. Each
 * control listener writes its own field and re-applies the style. On Done, the same fields are
 * handed to renderMultilineText, which draws stroke, fill, shadow and optional background into an
 * ARGB_8888 bitmap.
 */
package com.app.remind.frame_show.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager

/**
 * The listener field is set only through setTextEditorListener after show returns. It is not
 * stored in the argument bundle, unlike the style values.
 */
class TextEditorDialogFragment : DialogFragment() {

    /**
     * The showWith* helpers each forward a longer prefix of showDialog's parameters and leave the
     * rest at showDialog's defaults. None of them passes isItalic, so only a direct showDialog
     * call can open the dialog with italic preset.
     */
    companion object {
        /**
         * Tag used when showing the dialog
         */
        private val TAG: String = TextEditorDialogFragment::class.java.simpleName

        /**
         * Argument bundle keys for the text properties.
         */
        const val KEY_INPUT_TEXT = "extra_input_text"
        /**
         * Each key is written by showDialog and read back once in onViewCreated. Renaming a key on
         * one side only makes the read fall back to its default, or to 0 for the color code.
         */
        const val KEY_COLOR_CODE = "extra_color_code"
        const val KEY_TEXT_SIZE = "extra_text_size"
        const val KEY_STROKE_WIDTH = "extra_stroke_width"
        const val KEY_STROKE_COLOR = "extra_stroke_color"
        const val KEY_SHADOW_RADIUS = "extra_shadow_radius"
        const val KEY_SHADOW_COLOR = "extra_shadow_color"
        const val KEY_BACKGROUND_COLOR = "extra_background_color"
        const val KEY_ENABLE_BACKGROUND = "extra_enable_background"
        const val KEY_IS_BOLD = "extra_is_bold"
        const val KEY_IS_ITALIC = "extra_is_italic"

        fun show(appCompatActivity: AppCompatActivity): TextEditorDialogFragment {
            return showDialog(appCompatActivity)
        }

        fun showWithText(
            appCompatActivity: AppCompatActivity,
            inputText: String
        ): TextEditorDialogFragment {
            return showDialog(appCompatActivity, inputText)
        }

        fun showWithColor(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int
        ): TextEditorDialogFragment {
            return showDialog(appCompatActivity, inputText, colorCode = colorCode)
        }

        fun showWithTextSize(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize
            )
        }

        fun showWithStrokeWidth(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth
            )
        }

        fun showWithStrokeColor(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor
            )
        }

        fun showWithShadowRadius(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int,
            shadowRadius: Float
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                shadowRadius = shadowRadius
            )
        }

        fun showWithShadowColor(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int,
            shadowRadius: Float,
            shadowColor: Int
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                shadowRadius = shadowRadius,
                shadowColor = shadowColor
            )
        }

        fun showWithBackgroundColor(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int,
            shadowRadius: Float,
            shadowColor: Int,
            backgroundColor: Int
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                shadowRadius = shadowRadius,
                shadowColor = shadowColor,
                backgroundColor = backgroundColor
            )
        }

        fun showWithBackgroundEnabled(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int,
            shadowRadius: Float,
            shadowColor: Int,
            backgroundColor: Int,
            enableBackground: Boolean
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                shadowRadius = shadowRadius,
                shadowColor = shadowColor,
                backgroundColor = backgroundColor,
                enableBackground = enableBackground
            )
        }

        fun showWithBackgroundAndBold(
            appCompatActivity: AppCompatActivity,
            inputText: String,
            @ColorInt colorCode: Int,
            textSize: Int,
            strokeWidth: Int,
            strokeColor: Int,
            shadowRadius: Float,
            shadowColor: Int,
            backgroundColor: Int,
            enableBackground: Boolean,
            isBold: Boolean
        ): TextEditorDialogFragment {
            return showDialog(
                appCompatActivity,
                inputText,
                colorCode = colorCode,
                textSize = textSize,
                strokeWidth = strokeWidth,
                strokeColor = strokeColor,
                shadowRadius = shadowRadius,
                shadowColor = shadowColor,
                backgroundColor = backgroundColor,
                enableBackground = enableBackground,
                isBold = isBold
            )
        }

        /**
         * The defaults here match the field initialisers below, except the text color, which comes
         * from a color resource instead of Color.RED. The fragment is shown at once under TAG and
         * returned, so the caller can attach a listener afterwards.
         */
        fun showDialog(
            appCompatActivity: AppCompatActivity,
            inputText: String = "",
            @ColorInt colorCode: Int = ContextCompat.getColor(appCompatActivity, com.tortevan.webrtc.R.color.red),
            textSize: Int = 30,
            strokeWidth: Int = 5,
            strokeColor: Int = Color.WHITE,
            shadowRadius: Float = 0f,
            shadowColor: Int = Color.DKGRAY,
            backgroundColor: Int = Color.TRANSPARENT,
            enableBackground: Boolean = false,
            isBold: Boolean = false,
            isItalic: Boolean = false
        ): TextEditorDialogFragment {
            // Every value goes into the bundle, defaults included, so onViewCreated always finds
            // all eleven keys when the dialog is opened through this method.
            val args = Bundle().apply {
                putString(KEY_INPUT_TEXT, inputText)
                putInt(KEY_COLOR_CODE, colorCode)
                putInt(KEY_TEXT_SIZE, textSize)
                putInt(KEY_STROKE_WIDTH, strokeWidth)
                putInt(KEY_STROKE_COLOR, strokeColor)
                putFloat(KEY_SHADOW_RADIUS, shadowRadius)
                putInt(KEY_SHADOW_COLOR, shadowColor)
                putInt(KEY_BACKGROUND_COLOR, backgroundColor)
                putBoolean(KEY_ENABLE_BACKGROUND, enableBackground)
                putBoolean(KEY_IS_BOLD, isBold)
                putBoolean(KEY_IS_ITALIC, isItalic)
            }
            val fragment = TextEditorDialogFragment().apply {
                arguments = args
            }
            fragment.show(appCompatActivity.supportFragmentManager, TAG)

            return fragment
        }
    }

    private lateinit var mAddTextEditText: EditText
    private lateinit var mInputMethodManager: InputMethodManager
    private lateinit var mAddTextDoneTextView: TextView

    // Text style controls
    private lateinit var mTextSizeSeekBar: SeekBar
    private lateinit var mTextSizeTextView: TextView
    private lateinit var mStrokeWidthSeekBar: SeekBar
    private lateinit var mStrokeWidthTextView: TextView
    private lateinit var mStrokeColorView: View
    private lateinit var mShadowRadiusSeekBar: SeekBar
    private lateinit var mShadowRadiusTextView: TextView
    private lateinit var mShadowColorView: View
    private lateinit var mBackgroundColorView: View
    private lateinit var mBackgroundCheckBox: CheckBox
    private lateinit var mBoldCheckBox: CheckBox
    private lateinit var mItalicCheckBox: CheckBox

    // Current text style values
    private var colorCode: Int = Color.RED
    /**
     * Text size is in sp, and its seek bar stores it offset by 10. Stroke width and shadow radius
     * are in pixels as shown in their labels.
     */
    private var textSize: Int = 30
    private var strokeWidth: Int = 5
    private var strokeColor: Int = Color.WHITE
    private var shadowRadius: Float = 0f
    private var shadowColor: Int = Color.DKGRAY
    private var backgroundColor: Int = Color.TRANSPARENT
    private var enableBackground: Boolean = false
    private var isBold: Boolean = false
    private var isItalic: Boolean = false

    /**
     * This stays null until setTextEditorListener is called. While it is null, Done only closes
     * the dialog and no bitmap is produced.
     */
    private var listener: TextEditorListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.add_text_dialog, container, false)
    }

    /**
     * Stretching the window to MATCH_PARENT and clearing its background makes the inflated layout
     * fill the screen with nothing of the default dialog frame behind it. The dialog is null when
     * the fragment is not shown as a dialog, hence the check.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The order matters. Listeners are attached before the arguments are read, so
     * updateControlValues drives them, and applyTextStyle runs afterwards to cover controls whose
     * values did not change and so fired no callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text)
        mInputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mAddTextDoneTextView = view.findViewById(R.id.add_text_done_tv)

        // Initialize style control views
        mTextSizeSeekBar = view.findViewById(R.id.seekbar_text_size)
        mTextSizeTextView = view.findViewById(R.id.tv_text_size)
        mStrokeWidthSeekBar = view.findViewById(R.id.seekbar_stroke_width)
        mStrokeWidthTextView = view.findViewById(R.id.tv_stroke_width)
        mStrokeColorView = view.findViewById(R.id.view_stroke_color)
        mShadowRadiusSeekBar = view.findViewById(R.id.seekbar_shadow_radius)
        mShadowRadiusTextView = view.findViewById(R.id.tv_shadow_radius)
        mShadowColorView = view.findViewById(R.id.view_shadow_color)
        mBackgroundColorView = view.findViewById(R.id.view_background_color)
        mBackgroundCheckBox = view.findViewById(com.faceunity.app.R.id.checkbox_background)
        mBoldCheckBox = view.findViewById(R.id.checkbox_bold)
        mItalicCheckBox = view.findViewById(R.id.checkbox_italic)

        // Setup listeners for the style controls
        setupTextStyleListeners()

        // Make a callback on activity when user is done with text editing
        mAddTextDoneTextView.setOnClickListener { onDoneClicked(it) }

        // Set up the recycler view with all the available colors
        val rvTextColorPicker = view.findViewById<RecyclerView>(R.id.add_text_color_picker_recycler_view)
        // Tapping a swatch changes only colorCode and the EditText color. The stroke, shadow and
        // background colors have their own pickers.
        rvTextColorPicker.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvTextColorPicker.setHasFixedSize(true)
        val textColorPickerAdapter = ColorPickerAdapter(activity)
        textColorPickerAdapter.setListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPicked(colorCode: Int) {
                this@TextEditorDialogFragment.colorCode = colorCode
                mAddTextEditText.setTextColor(colorCode)
            }
        })
        rvTextColorPicker.adapter = textColorPickerAdapter

        // Make a fresh start when dialog is open
        val arguments = requireArguments()
        // The color code is read without a default, so a bundle lacking this key gives 0, fully
        // transparent. The keys below fall back to the same defaults as showDialog.
        mAddTextEditText.setText(arguments.getString(KEY_INPUT_TEXT))
        colorCode = arguments.getInt(KEY_COLOR_CODE)
        mAddTextEditText.setTextColor(colorCode)

        // Initialize additional text properties
        textSize = arguments.getInt(KEY_TEXT_SIZE, 30)
        strokeWidth = arguments.getInt(KEY_STROKE_WIDTH, 5)
        strokeColor = arguments.getInt(KEY_STROKE_COLOR, Color.WHITE)
        shadowRadius = arguments.getFloat(KEY_SHADOW_RADIUS, 0f)
        shadowColor = arguments.getInt(KEY_SHADOW_COLOR, Color.DKGRAY)
        backgroundColor = arguments.getInt(KEY_BACKGROUND_COLOR, Color.TRANSPARENT)
        enableBackground = arguments.getBoolean(KEY_ENABLE_BACKGROUND, false)
        isBold = arguments.getBoolean(KEY_IS_BOLD, false)
        isItalic = arguments.getBoolean(KEY_IS_ITALIC, false)

        // Update UI controls with current values
        updateControlValues()
        applyTextStyle()

        // Force to open soft keyboard
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Every handler follows one pattern: update the field, refresh the label or swatch, then
     * restyle the EditText. Text size is the exception, since it calls setTextSize directly and
     * leaves shadow, typeface and background alone.
     */
    private fun setupTextStyleListeners() {
        // Text size seekbar
        mTextSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is an offset from 10. For example, progress 0 gives 10sp and progress
                // 20 gives the default 30sp, which updateControlValues reverses by subtracting 10.
                textSize = progress + 10  // Minimum text size is 10sp
                mTextSizeTextView.text = "${textSize}sp"
                mAddTextEditText.setTextSize(textSize.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Stroke width seekbar
        mStrokeWidthSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                strokeWidth = progress
                mStrokeWidthTextView.text = "${strokeWidth}px"
                applyTextStyle()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Stroke color picker
        mStrokeColorView.setOnClickListener {
            // The callback runs only from the picker's positive button. Cancelling leaves
            // strokeColor and the swatch as they were.
            showColorPicker(strokeColor) { color ->
                strokeColor = color
                mStrokeColorView.setBackgroundColor(strokeColor)
                applyTextStyle()
            }
        }

        // Shadow radius seekbar
        mShadowRadiusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The seek bar works in whole pixels, so a fractional radius from the arguments is
                // replaced by the integer progress as soon as this fires.
                shadowRadius = progress.toFloat()
                mShadowRadiusTextView.text = "${progress}px"
                applyTextStyle()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Shadow color picker
        mShadowColorView.setOnClickListener {
            // The shadow, background and stroke pickers all share showColorPicker and therefore
            // one preference name. That is why each opening first seeds it with the field's
            // current value.
            showColorPicker(shadowColor) { color ->
                shadowColor = color
                mShadowColorView.setBackgroundColor(shadowColor)
                applyTextStyle()
            }
        }

        // Background color picker
        mBackgroundColorView.setOnClickListener {
            // A color chosen here is stored even while the background checkbox is unchecked. It
            // only shows on the text once enableBackground is true.
            showColorPicker(backgroundColor) { color ->
                backgroundColor = color
                mBackgroundColorView.setBackgroundColor(backgroundColor)
                applyTextStyle()
            }
        }

        // Background checkbox
        mBackgroundCheckBox.setOnCheckedChangeListener { _, isChecked ->
            enableBackground = isChecked
            applyTextStyle()
        }

        // Bold checkbox
        mBoldCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isBold = isChecked
            applyTextStyle()
        }

        // Italic checkbox
        mItalicCheckBox.setOnCheckedChangeListener { _, isChecked ->
            isItalic = isChecked
            applyTextStyle()
        }
    }

    private fun showColorPicker(initialColor: Int, callback: (Int) -> Unit) {
        // Only the positive button reports a color. Cancel leaves the current value untouched.
        // The picker opens at the color stored under its preference name, so that is set first.
        ColorPickerPreferenceManager.getInstance(requireContext())
            .setColor("BorderColorPickerDialog", initialColor)
        // The alpha slide bar lets a picked color carry transparency. The negative button only
        // dismisses, so no callback runs and nothing changes.
        ColorPickerDialog.Builder(requireContext(), R.style.ColorPickerDialogTheme)
            .setTitle("选择颜色")
            .setPreferenceName("BorderColorPickerDialog")
            .apply { colorPickerView.setInitialColor(initialColor) }
            .setPositiveButton("确定", ColorEnvelopeListener { envelope, _ ->
                callback(envelope.color)
            })
            .setNegativeButton("取消") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    private fun updateControlValues() {
        // This is the inverse of the seek bar mapping. For example, a textSize of 30 sets progress
        // 20.
        mTextSizeSeekBar.progress = textSize - 10
        mTextSizeTextView.text = "${textSize}sp"
        mAddTextEditText.setTextSize(textSize.toFloat())

        mStrokeWidthSeekBar.progress = strokeWidth
        mStrokeWidthTextView.text = "${strokeWidth}px"

        // A black stroke is shown on its swatch as white instead. Any other stroke color is shown
        // as itself. Only the swatch is affected; strokeColor keeps the black value.
        if (strokeColor == Color.BLACK) {
            mStrokeColorView.setBackgroundColor(Color.WHITE)
        } else {
            mStrokeColorView.setBackgroundColor(strokeColor)
        }

        // The float radius is truncated for the bar and its label, so 2.7 shows as 2px. If this
        // changes the progress, the listener stores 2.0 back into shadowRadius.
        mShadowRadiusSeekBar.progress = shadowRadius.toInt()
        mShadowRadiusTextView.text = "${shadowRadius.toInt()}px"
        mShadowColorView.setBackgroundColor(shadowColor)

        // A transparent background color would leave the swatch invisible, so white is shown in
        // its place. The stored backgroundColor stays transparent.
        if (backgroundColor == Color.TRANSPARENT) {
            mBackgroundColorView.setBackgroundColor(Color.WHITE)
        } else {
            mBackgroundColorView.setBackgroundColor(backgroundColor)
        }

        mBackgroundCheckBox.isChecked = enableBackground
        mBoldCheckBox.isChecked = isBold
        mItalicCheckBox.isChecked = isItalic
    }

    /**
     * This reflects shadow, bold/italic and background in the live EditText. Text color and size
     * are set elsewhere. Stroke is not drawn here at all and appears only in the rendered bitmap.
     */
    private fun applyTextStyle() {
        // Apply shadow
        mAddTextEditText.setShadowLayer(shadowRadius, 2f, 2f, shadowColor)

        // Apply typeface style (bold, italic)
        val typeface = when {
            isBold && isItalic -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // Passing a null typeface lets TextView apply just the style flags to its default font
        // family. This matches Typeface.create(Typeface.DEFAULT, style) in the renderers.
        mAddTextEditText.setTypeface(null, typeface)

        // Apply background
        if (enableBackground) {
            // A new GradientDrawable is built on each call, with an 8px corner radius. The
            // background fill therefore always reflects the current backgroundColor.
            val drawable = GradientDrawable()
            drawable.setColor(backgroundColor)
            drawable.cornerRadius = 8f
            mAddTextEditText.background = drawable
            // The padding values are raw pixels: 24/12 with the background and 16/8 without, so
            // the filled box leaves extra room around the text.
            mAddTextEditText.setPadding(24, 12, 24, 12)
        } else {
            mAddTextEditText.setBackgroundColor(Color.TRANSPARENT)
            mAddTextEditText.setPadding(16, 8, 16, 8)
        }
    }

    /**
     * The keyboard is hidden using the Done view's window token, and the dialog is dismissed
     * before the text is read. Empty text, or no listener, ends here with nothing reported.
     */
    private fun onDoneClicked(v: View) {
        // Hide the virtual keyboard
        mInputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
        dismiss()

        val inputText = mAddTextEditText.text.toString()

        if (!inputText.isEmpty() && listener != null) {
            // This maps the two checkboxes to a Typeface style constant in the same way as
            // applyTextStyle. Bold plus italic, for example, gives BOLD_ITALIC.
            val style = when {
                isBold && isItalic -> Typeface.BOLD_ITALIC
                isBold -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
            listener!!.onTextEntered(inputText, renderMultilineText(
                inputText,
                textSize.toFloat(),
                colorCode,
                strokeWidth.toFloat(),
                strokeColor,
                style,
                shadowRadius,
                shadowColor,
                if (enableBackground) backgroundColor else Color.TRANSPARENT
            ))
        }
    }

    /**
     * Each line is measured with getTextBounds for width and allotted one fontSpacing of height.
     * The bitmap is then sized with padding equal to twice the stroke width plus 10 on every side.
     * Each line is drawn twice, stroke first and then fill on top, so the outline does not cover
     * the glyph interior.
     */
    private fun renderMultilineText(
        text: String,
        textSize: Float,
        textColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        textStyle: Int,
        shadowRadius: Float,
        shadowColor: Int,
        backgroundColor: Int
    ): Bitmap {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Apply scaled text size
        textPaint.textSize = textSize * resources.displayMetrics.density
        textPaint.color = textColor
        textPaint.style = Paint.Style.FILL
        // Apply text style
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, textStyle)
        // Add shadow if needed
        if (shadowRadius > 0) {
            textPaint.setShadowLayer(shadowRadius, 2f, 2f, shadowColor)
        }

        // Handle multi-line text
        val lines = text.split("\n")
        // Every entry receives the same fontSpacing, so the sum equals the line count times
        // fontSpacing.
        val textHeights = FloatArray(lines.size)
        val rect = Rect()
        var maxWidth = 0

        lines.forEachIndexed { index, line ->
            textPaint.getTextBounds(line, 0, line.length, rect)
            maxWidth = maxOf(maxWidth, rect.width())
            // getTextBounds gives the ink bounds of the glyphs. An empty line, as between two
            // newlines, yields a zero-width rect and does not widen the bitmap.
            textHeights[index] = textPaint.fontSpacing
        }

        val totalHeight = textHeights.sum()

        // Calculate padding for the bitmap
        val padding = (strokeWidth * 2).toInt() + 10

        val bitmap = Bitmap.createBitmap(
            maxWidth + (padding * 2),
            totalHeight.toInt() + (padding * 2),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // Draw background if needed
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor)
        }

        // The first baseline sits one fontSpacing below the top padding, and later baselines
        // advance by 0.9 of fontSpacing. With padding 20, fontSpacing 70 and three lines, the
        // baselines fall at 90, 153 and 216 in a bitmap 250px tall.
        var yPos = padding.toFloat() + textPaint.fontSpacing
        val xStart = padding.toFloat()

        lines.forEach { line ->
            // Draw stroke if needed
            if (strokeWidth > 0) {
                // Copying textPaint keeps size, typeface, anti-aliasing and the shadow layer. Only
                // style, color and width change for the outline.
                val strokePaint = Paint(textPaint)
                strokePaint.style = Paint.Style.STROKE
                strokePaint.color = strokeColor
                strokePaint.strokeWidth = strokeWidth
                canvas.drawText(line, xStart, yPos, strokePaint)
            }

            // Draw text
            canvas.drawText(line, xStart, yPos, textPaint)

            // Next line
            yPos += textPaint.fontSpacing * 0.9f // Slightly reduced line spacing
        }

        return bitmap
    }

    /**
     * The bitmap fits one line's ink bounds plus padding of twice the stroke width plus 20. The
     * baseline is placed padding pixels above the bottom edge, so descenders extend into the
     * bottom padding. For example, strokeWidth 5 gives padding 30.
     */
    private fun renderSingleLineText(
        text: String,
        textSize: Float,
        textColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        textStyle: Int,
        shadowRadius: Float,
        shadowColor: Int,
        backgroundColor: Int
    ): Bitmap {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Apply scaled text size
        textPaint.textSize = textSize * resources.displayMetrics.density
        textPaint.color = textColor
        textPaint.style = Paint.Style.FILL
        // Apply text style
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, textStyle)
        // Add shadow if needed
        if (shadowRadius > 0) {
            textPaint.setShadowLayer(shadowRadius, 2f, 2f, shadowColor)
        }

        // Calculate text bounds
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        // Calculate padding for the bitmap
        val padding = (strokeWidth * 2).toInt() + 20

        val bitmap = Bitmap.createBitmap(
            rect.width() + (padding * 2),
            rect.height() + (padding * 2),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // Draw background if needed
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor)
        }

        val xPos = padding.toFloat()
        // The bitmap height is rect.height plus twice the padding, so this baseline sits at
        // padding plus rect.height from the top.
        val yPos = (bitmap.height - padding).toFloat()

        // Draw stroke if needed
        if (strokeWidth > 0) {
            // As in the multiline renderer, the stroke is drawn before the fill so the fill stays
            // on top of the outline.
            val strokePaint = Paint(textPaint)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            canvas.drawText(text, xPos, yPos, strokePaint)
        }

        // Draw text
        canvas.drawText(text, xPos, yPos, textPaint)

        return bitmap
    }

    /**
     * Call this after show or showDialog returns. The listener is kept only in this field, and
     * onDoneClicked reads it only when the entered text is non-empty.
     */
    fun setTextEditorListener(textEditorListener: TextEditorListener) {
        listener = textEditorListener
    }

    /**
     * Callback to listener if user is done with text editing
     */
    interface TextEditorListener {
        /**
         * inputText is the raw EditText content, newlines included. textBitmap is a new ARGB_8888
         * bitmap from renderMultilineText.
         */
        fun onTextEntered(inputText: String, textBitmap: Bitmap)
    }
}
