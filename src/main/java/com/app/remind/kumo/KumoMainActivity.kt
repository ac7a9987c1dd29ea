/*
 * Drives a word-cloud editing screen: fields on the activity hold the words, the shape mode, the
 * picked color scheme, the fonts and the layout settings, and each generator turns them into a
 * WordCloudParams, passes it through applyParams, renders it with KumoHelper on the IO dispatcher
 * and shows the bitmap in ivKumo. regenerateWordCloud branches on shapeType, which the generators
 * set, so changes to colors, settings, font size or edited words re-run the last mode used. Bottom
 * sheets, color pickers and startActivityForResult calls collect input, and onActivityResult
 * routes each result by its request code. Images can then be stacked over the result in
 * imageContainer, and the shown bitmap can be written to an app folder and passed to
 * MediaStoreUtil.
 */
package com.app.remind.kumo

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.remind.common.BaseBindingActivity
import com.app.remind.kumo.adapter.ColorSchemeAdapter
import com.app.remind.kumo.adapter.FontAdapter
import com.app.remind.kumo.adapter.ImagePickerAdapter
import com.app.remind.kumo.adapter.SizeAdapter
import com.app.remind.kumo.bean.ColorScheme
import com.app.remind.kumo.bean.FontItem
import com.app.remind.kumo.bean.KumoSize
import com.app.remind.kumo.bean.NavBottomItem
import com.app.remind.kumo.bean.ShapeItem
import com.app.remind.kumo.bean.WordCloudParams
import com.app.remind.kumo.utils.KumoHelper
import com.app.remind.utils.MediaStoreUtil
import com.app.remind.utils.PermissionHelper
import com.app.remind.web.CopyTextWebActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityKumoMainBinding
import com.app.remind.words.databinding.DialogFontChooserBinding
import com.app.remind.words.databinding.DialogImagePickerBinding
import com.app.remind.words.databinding.DialogMenuImageKumoBinding
import com.app.remind.words.databinding.DialogSizePickerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import dev.eren.removebg.RemoveBg
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most of the state lives in mutable fields that are read from IO-dispatcher blocks while
 * generation runs. For example, getSelectedColorScheme and the checkbox states are read there.
 * Changes made on the main thread during a render can therefore reach that render.
 */
class KumoMainActivity : BaseBindingActivity<ActivityKumoMainBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_kumo_main
    }

    override fun getBinding(): ActivityKumoMainBinding {
        return ActivityKumoMainBinding.inflate(layoutInflater)
    }

    // The inflated binding for the split-out extension functions (binding itself is protected)
    internal val viewBinding: ActivityKumoMainBinding get() = binding

    /**
     * The small words passed to every generator. Each generate method shows a toast and returns
     * while this list is empty. So after splitWords gets a one-word list, that word becomes the
     * big word and nothing can be generated until more words are added.
     */
    var words: List<String> = emptyList()
    /**
     * The words drawn at large size. splitWords fills it with the first input word when the caller
     * supplies none.
     */
    internal var bigFontWords: List<String> = emptyList()
    /**
     * Width and height of the character shape bitmap made by createCharacterBitmap. Only the size
     * picker in the font chooser changes them, and it does so at once rather than on confirm.
     */
    var canvasWidth = 1080
    var canvasHeight = 1920
    /**
     * Picks the branch regenerateWordCloud runs. It is declared as CIRCLE, but initShapeAdapter
     * sets it to IMAGE during onActivityCreate, so the first render uses shapes[0].
     */
    internal var shapeType = WordCloudParams.ShapeType.CIRCLE
    /**
     * Kept equal to the seek bar progress, so progress 36 gives 36f, and written to
     * params.fontConfig.maxSize by applyParams.
     */
    private var fontSize = 36f
    /**
     * Passed to params.padding by applyParams. The settings dialog edits it as its padding value.
     */
    private var wordCount = 4
    private var angleConfig = WordCloudParams.AngleConfig.DEFAULT
    /**
     * Written to params.enableWordReuse by applyParams, and edited as the word-reuse switch of the
     * settings dialog.
     */
    private var layerEnabled = false
    /**
     * Passed through generateTextWordCloud into generateCharacterWordCloud as its isSquare
     * argument whenever regenerateWordCloud re-runs the TEXT mode.
     */
    internal var isProcessing = false
    /**
     * Set by picks made with request codes 100 and 1000. The CUSTOM branch of regenerateWordCloud
     * builds its shape from this URI again each time.
     */
    internal var customImageUri: Uri? = null
    /**
     * Holds the background-removed bitmap together with the URI it came from. It is reused only
     * while that URI equals customImageUri, and a plain pick (code 100) clears it.
     */
    private var removedBgShape: Pair<Uri, Bitmap?>? = null // 去除背景后的图片及其来源
    /**
     * Written by showSizePickerDialog. While it is null the RECTANGLE branch of
     * regenerateWordCloud does nothing.
     */
    internal var selectedSize: KumoSize? = null // 记录用户选择的尺寸
    /**
     * Changes only when the font chooser is confirmed with non-empty text. Tapping a font in the
     * chooser alone does not change it.
     */
    private var selectedFontPosition: Int = 0
    /**
     * Created on first use by showLoadingDialog and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The TEXT branch of regenerateWordCloud runs only when both this and currentTypeface are
     * non-null, which happens only after the font chooser has been confirmed once.
     */
    internal var inputText: String? = null // 记录输入的文字
    internal var currentTypeface: Typeface? = null // 记录当前选择的字体
    internal var fontColor: Int = Color.WHITE // 字体颜色
    /**
     * Passed as the last argument of every createImage call, and edited in the settings dialog as
     * its background alpha.
     */
    internal var spacingRatio = 0.8f // 默认透明度
    /**
     * A null value means getSelectedColorScheme keeps the scheme's own background color. initView
     * sets it to a yellow value, and the picker's clear button resets it to null.
     */
    private var backgroundColor: Int? = null // 背景颜色
    /**
     * In the code here, only imageUri is written, from a request-code 1001 result.
     */
    internal var layerSettings = LayerSettingsDialog.LayerSettings()
    /**
     * The font chosen in the horizontal font strip. applyParams copies it into every params, and
     * it stays null until a font is tapped. It is separate from currentTypeface, which shapes the
     * TEXT mode.
     */
    private var fontIconTypeface: Typeface? = null // 记录字体

    /**
     * The order matters: onMenuItemClick branches on positions 0 to 5, matching this list, and
     * initMenuAdapter lays them out in six columns.
     */
    private val bottomNavItems = mutableListOf(
        NavBottomItem("颜色", R.drawable.ic_color),
        NavBottomItem("形状", R.drawable.ic_shapes),
        NavBottomItem("文本", R.drawable.ic_edit_text),
        NavBottomItem("字体", R.drawable.ic_fonts),
        NavBottomItem("大小", R.drawable.ic_size),
        NavBottomItem("设置", R.drawable.ic_settings)
    )
    private var menuAdapter: MenuAdapter? = null
    private var colorSchemeAdapter: ColorSchemeAdapter? = null
    internal var shapeAdapter: ShapeAdapter? = null
    private var fontIconAdapter: FontIconAdapter? = null
    /**
     * Looked up by colorSchemeAdapter.selectedPosition in getSelectedColorScheme. Edited schemes
     * come back through request code 200 and are handed to the adapter's updateScheme.
     */
    private val colorSchemes = mutableListOf(
        ColorScheme(
            name = "Ocean",
            colors = arrayListOf(
                "#01579B".toColorInt(),
                "#039BE5".toColorInt(),
                "#81D4FA".toColorInt(),
                "#4FC3F7".toColorInt()
            ),
            shapeBackgroundColor = "#E3F2FD".toColorInt()
        ),
        ColorScheme(
            name = "Sunset",
            colors = arrayListOf(
                "#BF360C".toColorInt(),
                "#FF5722".toColorInt(),
                "#FF8A65".toColorInt(),
                "#FF7043".toColorInt()
            ),
            shapeBackgroundColor = "#FBE9E7".toColorInt()
        ),
        ColorScheme(
            name = "Forest",
            colors = arrayListOf(
                "#1B5E20".toColorInt(),
                "#43A047".toColorInt(),
                "#81C784".toColorInt(),
                "#66BB6A".toColorInt()
            ),
            shapeBackgroundColor = "#E8F5E9".toColorInt()
        ),
        ColorScheme(
            name = "Berry",
            colors = arrayListOf(
                "#4A148C".toColorInt(),
                "#8E24AA".toColorInt(),
                "#BA68C8".toColorInt(),
                "#AB47BC".toColorInt()
            ),
            shapeBackgroundColor = "#F3E5F5".toColorInt()
        ),
        ColorScheme(
            name = "Autumn",
            colors = arrayListOf(
                "#B71C1C".toColorInt(),
                "#E53935".toColorInt(),
                "#EF5350".toColorInt(),
                "#E57373".toColorInt()
            ),
            shapeBackgroundColor = "#FFEBEE".toColorInt()
        )
    )
    /**
     * Raw image resources decoded as shape masks for the IMAGE mode. Index 0 is preselected
     * without a notify in initShapeAdapter.
     */
    private val shapes = mutableListOf(
        ShapeItem(R.raw.ic_word_bg_12),
        ShapeItem(R.raw.ic_word_bg_10),
        ShapeItem(R.raw.ic_word_bg_11),
        ShapeItem(R.raw.ic_word_bg_13),
        ShapeItem(R.raw.ic_word_bg_14),
        ShapeItem(R.raw.ic_word_bg_15),
        ShapeItem(R.raw.ic_kumo_circle, "圆形"),
        ShapeItem(R.raw.ic_kumo_rectangle, "正方形"),
        ShapeItem(R.raw.ic_kumo_triangle, "三角形"),
        ShapeItem(R.raw.ic_kumo_star, "星形"),
        ShapeItem(R.raw.ic_kumo_heart, "心形"),
        ShapeItem(R.raw.ic_kumo_cloud, "云形"),
        ShapeItem(R.raw.ic_kumo_face, "脸形"),
        ShapeItem(R.raw.ic_kumo_butterfly, "蝴蝶形"),
        ShapeItem(R.raw.ic_kumo_bowknot, "蝴蝶结"),
        ShapeItem(R.raw.ic_kumo_hourse, "房形"),
        ShapeItem(R.raw.ic_kumo_moon, "月亮"),
        ShapeItem(R.raw.ic_kumo_diamond, "钻石"),
        ShapeItem(R.raw.ic_kumo_bird2, "鸟形"),
        ShapeItem(R.raw.ic_kumo_flower, "花朵"),
        ShapeItem(R.raw.ic_kumo_whale, "鲸鱼"),
        ShapeItem(R.raw.ic_kumo_whale2, "鲸鱼"),
        ShapeItem(R.raw.ic_kumo_pho, "飞天"),
        ShapeItem(R.raw.ic_kumo_handshake, "握手"),
        ShapeItem(R.raw.ic_kumo_like, "点赞"),
        ShapeItem(R.raw.ic_word_bg_1),
        ShapeItem(R.raw.ic_word_bg_2),
        ShapeItem(R.raw.ic_word_bg_3),
        ShapeItem(R.raw.ic_word_bg_6),
        ShapeItem(R.raw.ic_word_bg_17),
        ShapeItem(R.raw.ic_word_bg_18),
        ShapeItem(R.raw.ic_word_bg_19),
        ShapeItem(R.raw.ic_word_bg_20),
        ShapeItem(R.raw.ic_word_bg_21),
        ShapeItem(R.raw.ic_word_bg_22),
        ShapeItem(R.raw.ic_word_bg_24),
        ShapeItem(R.raw.ic_word_bg_25),
        ShapeItem(R.raw.ic_word_bg_26),
        ShapeItem(R.raw.ic_kumo_wait),
        ShapeItem(R.raw.ic_kumo_board),
        ShapeItem(R.raw.ic_kumo_welcome),
    )
    /**
     * fontFile is resolved under the assets folder "fonts/" by the font strip, the font chooser
     * and FontIconAdapter. The chooser gets a copy made with toList().
     */
    private val fonts = mutableListOf(
        FontItem("JetBrains Mono", "JetBrainsMono-Regular.ttf", "JB"),
        FontItem("Fira Code", "FiraCode-Regular.ttf", "FC"),
        FontItem("Source Code Pro", "SourceCodePro-Regular.ttf", "SC"),
        FontItem("RobotoMono", "RobotoMono-Regular.ttf", "RM"),

        // 中文艺术字体
        FontItem("刘江毛草", "LiuJianMaoCao-Regular.ttf", "刘"),
        FontItem("龙藏经", "LongCang-Regular.ttf", "龙"),
        FontItem("马善政楷体", "MaShanZheng-Regular.ttf", "马"),
        FontItem("智慧隶书", "ZhiMangXing-Regular.ttf", "智"),

        // 思源系列
        FontItem("思源黑体", "NotoSansSC-Regular.ttf", "黑", ),
        FontItem("思源宋体", "NotoSerifSC-Regular.ttf", "宋", ),

        // 站酷系列
        FontItem("站酷快乐", "ZCOOLKuaiLe-Regular.ttf", "乐", ),
        FontItem("站酷小薇", "ZCOOLXiaoWei-Regular.ttf", "薇", ),
    )

    /**
     * The adapters are set up before any generation because regenerateWordCloud uses shapeAdapter
     * and getSelectedColorScheme with non-null assertions. The first render runs in a coroutine
     * after a 300 ms delay, not inline.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        initView()
        initListeners()
        initMenuAdapter()
        initColorAdapter()
        initShapeAdapter()
        initFontAdapter()
        // Words passed by the caller are used as given. If no big-font words come with them, the
        // first word is promoted: ["A","B","C"] becomes big ["A"] and small ["B","C"].
        if (intent.hasExtra("words")) {
            words = intent.getStringArrayListExtra("words")!!
            bigFontWords = intent.getStringArrayListExtra("bigFontWords") ?: ArrayList()

            // 没有大字词时重新分词
            if (bigFontWords.isEmpty()) {
                splitWords(words)
            }
        } else {
            // 初始化文字列表并分割
            splitWords(DEFAULT_WORDS)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            regenerateWordCloud()
        }
    }

    /**
     * The font-size label shows the float form, so 36f is shown as "36.0". maxImages sets how many
     * images imageContainer accepts, and addCenterImageFromUri and applyCenterImageBackground
     * check it through canAddImage. The two checkbox states feed every createImage call.
     */
    private fun initView() {
        // 初始化各种控件的初始状态
        binding.fontSizeSeekBar.progress = fontSize.toInt()
        binding.tvFontSize.text = fontSize.toString()
        initBackground()
        binding.imageContainer.maxImages = 3
        binding.cbUseImageBackground.isChecked = true
        binding.checkboxReversePng.isChecked = true
        // This runs after initBackground cleared the swatch, so the screen starts with this
        // background color set, not with the scheme's own background.
        backgroundColor = "#FADB22".toColorInt()
        binding.viewSelectedColor.setBackgroundColor(backgroundColor!!)
    }

    private fun initMenuAdapter() {
        // Six columns give one row for the six entries of bottomNavItems.
        val layoutManager = GridLayoutManager(this, 6)
        binding.rvBottom.layoutManager = layoutManager
        menuAdapter = MenuAdapter(bottomNavItems).apply {
            setOnItemClickListener { adapter, view, position -> onMenuItemClick(adapter, view, position) }
        }
        binding.rvBottom.adapter = menuAdapter
    }

    /**
     * Sets the mode and the selection before the adapter is attached, so no row refresh is needed
     * and the first regenerate reads position 0.
     */
    private fun initShapeAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShape.layoutManager = layoutManager
        val adapter = ShapeAdapter(shapes)
        shapeAdapter = adapter
        shapeType = WordCloudParams.ShapeType.IMAGE
        adapter.setSelectedPositionSilently(0)
        binding.rvShape.adapter = shapeAdapter
        shapeAdapter?.setOnItemClickListener { adapter, view, position -> onShapeItemClick(adapter, view, position) }
        binding.rvShape.visibility = View.GONE // 初始隐藏
    }

    /**
     * Each tap loads the typeface from assets again. The typeface then reaches every generator
     * through applyParams, and the current mode is re-rendered.
     */
    private fun initFontAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFont.layoutManager = layoutManager
        fontIconAdapter = FontIconAdapter(fonts)
        binding.rvFont.adapter = fontIconAdapter
        fontIconAdapter?.setOnItemClickListener { _, _, position ->
            fontIconAdapter?.setSelectedPosition(position)
            fontIconTypeface = Typeface.createFromAsset(assets, "fonts/${fontIconAdapter!!.getSelectedItem().fontFile}")
            regenerateWordCloud()
        }
        binding.rvFont.visibility = View.GONE // 初始隐藏
    }

    /**
     * Hides the swatch by setting its background alpha to 0. The swatch only becomes visible again
     * after a color is confirmed in the picker.
     */
    private fun initBackground() {
        binding.viewSelectedColor.setBackgroundColor(Color.TRANSPARENT)
        binding.viewSelectedColor.background.alpha = 0
        binding.colorPickerView.setOnClickListener {
            showBackgroundColorPicker()
        }
    }

    /**
     * Confirming stores the color, shows the swatch, shows the reverse-PNG checkbox and
     * re-renders. Clearing only resets backgroundColor and hides the swatch, so the shown image
     * keeps the old background until the next render.
     */
    private fun showBackgroundColorPicker() {
        ColorPickerDialog.Builder(this, R.style.ColorPickerDialogTheme)
            .setTitle("选择背景颜色")
            .setPreferenceName("MyColorPickerDialog")
            .setPositiveButton("确定", ColorEnvelopeListener { envelope, _ ->
                backgroundColor = envelope.color
                binding.viewSelectedColor.setBackgroundColor(envelope.color)
                binding.viewSelectedColor.background.alpha = 255
                binding.checkboxReversePng.visibility = View.VISIBLE
                regenerateWordCloud()
            })
            .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.dismiss()
                }
            })
            .setNeutralButton("清除", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    backgroundColor = null
                    binding.viewSelectedColor.setBackgroundColor(Color.TRANSPARENT)
                    binding.viewSelectedColor.background.alpha = 0
                }
            }).attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    /**
     * The callback runs only on the confirm button. showFontChooser uses it to change a pending
     * color that is committed when the chooser is confirmed.
     */
    private fun showFontColorPicker(onColorSelected: (Int) -> Unit) {
        ColorPickerDialog.Builder(this, R.style.ColorPickerDialogTheme)
            .setTitle("选择字体颜色")
            .setPreferenceName("FontColorPickerDialog")
            .setPositiveButton("确定", ColorEnvelopeListener { envelope, _ ->
                onColorSelected(envelope.color)
            })
            .setNegativeButton("取消", object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    dialogInterface.dismiss()
                }
            }).attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    /**
     * Tapping a scheme re-renders the current mode. The edit action opens ColorSchemeEditActivity
     * with the scheme and its index, and onActivityResult handles the answer under request code
     * 200.
     */
    private fun initColorAdapter() {
        val layoutManager = GridLayoutManager(this, 5) // 5 items per row
        binding.rvColor.layoutManager = layoutManager
        colorSchemeAdapter = ColorSchemeAdapter(colorSchemes, {
            // Handle item click
            regenerateWordCloud()
        }, { colorScheme, position ->
            // Handle edit click
            val intent = Intent(this, ColorSchemeEditActivity::class.java)
            intent.putExtra("colorScheme", colorScheme)
            intent.putExtra("position", position)
            startActivityForResult(intent, 200)
        })
        binding.rvColor.adapter = colorSchemeAdapter
        binding.rvColor.visibility = View.VISIBLE // Show by default
    }

    // 当前选中的配色方案，设置了背景色时以它替换方案的背景色
    internal fun getSelectedColorScheme(): ColorScheme {
        // Returns a new ColorScheme, so the background override never changes the stored entry.
        // Example: with backgroundColor null the result keeps scheme.backgroundColor; after a
        // color is picked, that color replaces it.
        val scheme = colorSchemes[colorSchemeAdapter?.selectedPosition!!]
        return ColorScheme(
            scheme.name,
            scheme.colors,
            scheme.steps,
            backgroundColor ?: scheme.backgroundColor,
            scheme.shapeBackgroundColor
        )
    }

    /**
     * Splits the list into the first word (big) and the rest (small). An empty list empties both
     * lists, and a one-word list leaves words empty.
     */
    private fun splitWords(words: List<String>) {
        if (words.isNotEmpty()) {
            // 取第一个文字作为大文字
            bigFontWords = if (words.isNotEmpty()) {
                listOf(words[0])
            } else {
                emptyList()
            }
            // 其余文字作为小文字
            this.words = if (words.size > 1) {
                words.drop(1)
            } else {
                emptyList()
            }
        } else {
            // 如果没有文字，设置为空列表
            bigFontWords = emptyList()
            this.words = emptyList()
        }
    }

    /**
     * Wires the top-bar buttons, the font-size seek bar and the two checkboxes.
     */
    private fun initListeners() {
        // 返回按钮
        binding.btnBack.setOnClickListener {
            finish()
        }

        // 保存按钮
        binding.tvSave.setOnClickListener {
            saveCurrentImage()
        }

        // 修改修图按钮（几何文字）的点击事件
        binding.btnGeometry.setOnClickListener {
            // 显示尺寸选择对话框
            showSizePickerDialog { width, height ->
                shapeType = WordCloudParams.ShapeType.RECTANGLE
                val targetSize = minOf(width, height) // 使用较小值保持比例
                val centerQrBitmap = validateTargetWidth(targetSize)
                generateRectangleWordCloud(width, height, centerQrBitmap, 1f, 1f)
            }
        }


        // 添加图片按钮
        binding.btnImage.setOnClickListener {
            // A layer can only be stacked after a word cloud is shown, because the layered images
            // sit over ivKumo.
            if (binding.ivKumo.drawable == null) {
                Toast.makeText(this, "请先生成词云", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // 显示图片选择对话框
            showImagePickerDialog()

        }

        // 修改中文按钮的点击事件
        binding.btnChinese.setOnClickListener {
            showFontChooser()
        }

        // 修改自定义按钮的点击事件
        binding.btnCustom.setOnClickListener {
            showMenuImageDialog()
        }

        // 添加字体大小滑块监听器
        binding.fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val newSize = progress.toFloat()
                binding.tvFontSize.text = newSize.toString()
                fontSize = newSize
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 当停止拖动时，重新生成词云
                regenerateWordCloud()
            }
        })
        // Both checkboxes re-render only in the modes whose params read them; see
        // refreshWordCloud.
        binding.cbUseImageBackground.setOnClickListener {
            refreshWordCloud()
        }
        binding.checkboxReversePng.setOnClickListener {
            refreshWordCloud()
        }
    }


    /**
     * The gallery entry opens openImagePicker (code 102, later handled by addCenterImageFromUri).
     * A preset entry is decoded and stacked by loadPresetImage.
     */
    private fun showImagePickerDialog() {
        val imagePickerDialog = BottomSheetDialog(this)
        val dialogBinding = DialogImagePickerBinding.inflate(layoutInflater)
        imagePickerDialog.setContentView(dialogBinding.root)
        dialogBinding.tvClear.setOnClickListener {
            // 1. 清空容器中的所有视图（清理添加的图标图片）
            binding.imageContainer.removeAllViews()

            // 2. 重新添加 ivKumo 到容器
            binding.imageContainer.addView(binding.ivKumo)

            // 3. 关闭弹窗
            imagePickerDialog.dismiss()
        }
        val recyclerView = dialogBinding.rvImages
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        val adapter = ImagePickerAdapter { imageItem ->
            if (imageItem.isGallery) {
                openImagePicker()
            } else {
                loadPresetImage(imageItem.imageRes)
            }
            imagePickerDialog.dismiss()
        }
        recyclerView.adapter = adapter

        imagePickerDialog.show()
    }

    /**
     * Built once as non-cancelable, and its tip text is replaced on each call.
     */
    private fun showLoadingDialog(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
        }
        loadingDialog?.setTip(message)
        loadingDialog?.show()
    }

    internal fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }


    /**
     * Both pick actions first ask for storage permission and only then start the picker. Code 100
     * uses the picked image as a shape, and code 1000 first removes its background. The sheet
     * closes at once, without waiting for the permission answer.
     */
    private fun showMenuImageDialog() {
        val menuImageKumoDialog = BottomSheetDialog(this)
        val dialogBinding = DialogMenuImageKumoBinding.inflate(layoutInflater)
        menuImageKumoDialog.setContentView(dialogBinding.root)
        // 选择图片
        dialogBinding.tvSelectImage.setOnClickListener {
            PermissionHelper(this).requestNamedPermission(
                this,
                "存储权限",
                PermissionHelper.storagePermissions,
                {
                    openImagePickerForCode()
                },
                {
                    ToastUtils.show("已拒绝本地图片访问权限")
                },
            )
            menuImageKumoDialog.dismiss()
        }
        // 选择图片去除背景
        dialogBinding.tvSelectRemoveBg.setOnClickListener {
            PermissionHelper(this).requestNamedPermission(
                this,
                "存储权限",
                PermissionHelper.storagePermissions,
                {
                    openImagePickerForCode(1000)
                },
                {
                    ToastUtils.show("已拒绝本地图片访问权限")
                },
            )
            menuImageKumoDialog.dismiss()
        }
        // 选择网络图片
        dialogBinding.tvSelectPngImages.setOnClickListener {
            // 打开网页
            openWebPage("https://pngimg.com/")
            menuImageKumoDialog.dismiss()
        }
        // 选择网络图片
        dialogBinding.tvSelectPngPix.setOnClickListener {
            // 打开网页
            openWebPage("https://pngpix.com/")
            menuImageKumoDialog.dismiss()
        }
        // 取消
        dialogBinding.tvCancel.setOnClickListener {
            menuImageKumoDialog.dismiss()
        }
        dialogBinding.tvDoubleWordCloud.setOnClickListener {
            menuImageKumoDialog.dismiss()
        }
        menuImageKumoDialog.show()
    }

    /**
     * The drawable is captured on the main thread, and its bitmap is compressed on the IO
     * dispatcher. Each save gets a new name from the current time in milliseconds. PNG is
     * lossless, so the quality value 100 has no effect. Failures are printed and shown as a toast
     * on the main thread; no success message is shown here.
     */
    private fun saveCurrentImage() {
        val ivKumo = binding.ivKumo
        val drawable = ivKumo.drawable

        if (drawable !is BitmapDrawable) {
            Toast.makeText(this, "没有可保存的图片", Toast.LENGTH_SHORT).show()
            return
        }

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 1. 获取当前显示的图片 Bitmap
                val bitmap = drawable.bitmap

                // 2. 写入文件并通知媒体库
                val wordCloudDir = File(getExternalFilesDir(null), "WordCloud")
                if (!wordCloudDir.exists()) {
                    wordCloudDir.mkdirs()
                }
                val file = File(wordCloudDir, "wordcloud_${System.currentTimeMillis()}.png")
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                MediaStoreUtil.saveFileAndNotify(this@KumoMainActivity, file.absolutePath)

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@KumoMainActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // 保存当前词云效果到应用目录
    private fun saveWordCloudToFile() {
        // Works like saveCurrentImage, except that the bitmap is taken from the drawable before
        // the coroutine starts.
        val ivKumo = binding.ivKumo
        val drawable = ivKumo.drawable

        // 如果没有图片，则不保存
        if (drawable !is BitmapDrawable) {
            Toast.makeText(this, "没有可保存的图片", Toast.LENGTH_SHORT).show()
            return
        }
        val bitmap = drawable.bitmap

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val externalFilesDir = getExternalFilesDir(null)
                val wordCloudDir = File(externalFilesDir, "WordCloud")
                if (!wordCloudDir.exists()) {
                    wordCloudDir.mkdirs()
                }
                val file = File(wordCloudDir, "wordcloud_${System.currentTimeMillis()}.png")
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                MediaStoreUtil.saveFileAndNotify(this@KumoMainActivity, file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@KumoMainActivity, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * CIRCLE and RECTANGLE are not re-rendered, because their params do not read the checkbox
     * states or spacingRatio.
     */
    fun refreshWordCloud() {
        if ((shapeType == WordCloudParams.ShapeType.IMAGE
                    || shapeType == WordCloudParams.ShapeType.CUSTOM
                    || shapeType == WordCloudParams.ShapeType.TEXT)

        ) {
            regenerateWordCloud()
        }
    }

    /**
     * Shows a toast and returns when there are no small words. Each branch rebuilds its shape from
     * the state stored for that mode, and a branch whose state is missing returns without a
     * message.
     */
    private fun regenerateWordCloud() {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }
        when (shapeType) {
            WordCloudParams.ShapeType.NONE -> TODO()

            WordCloudParams.ShapeType.CIRCLE -> {
                // The circle mode is re-rendered at a fixed size of 1080 and does not use the
                // view's width.
                generateCircleWordCloud(1080)
            }

            WordCloudParams.ShapeType.RECTANGLE -> {
                selectedSize?.let { size ->
                    val targetSize = minOf(size.width, size.height) // 使用较小值保持比例
                    val centerQrBitmap = validateTargetWidth(targetSize)
                    generateRectangleWordCloud(size.width, size.height, centerQrBitmap, 1f, 1f)
                }
            }

            WordCloudParams.ShapeType.IMAGE -> {
                // getSelectedPosition returns -1 until a shape is chosen. Here it is normally 0,
                // because initShapeAdapter preselects it.
                val position = shapeAdapter?.getSelectedPosition()!!
                if (position == -1) return // 没有选中项时直接返回
                val shape = shapeAdapter?.getItem(position)!!
                generateWordCloudFromResource(shape.shapeIcon)
            }

            WordCloudParams.ShapeType.TEXT -> {
                if (inputText != null && currentTypeface != null) {
                    // The stored isProcessing field is forwarded in the last argument slot.
                    generateTextWordCloud(inputText!!, currentTypeface, fontColor, isProcessing)
                }
            }

            WordCloudParams.ShapeType.CUSTOM -> {
                // The URI is decoded again on every call, unless the output of removeBackground
                // was kept for this same URI, in which case that output is used.
                customImageUri?.let { uri ->
                    val originalBitmap = removedBgShape?.takeIf { it.first == uri }?.second ?: loadBitmapFromUri(uri)
                    generateCustomWordCloud(originalBitmap)
                }
            }
        }
    }

    /**
     * The address is passed in the "url" extra, with the STATUS extra set to 2;
     * CopyTextWebActivity reads both.
     */
    private fun openWebPage(s: String) {
        val intent = Intent(this, CopyTextWebActivity::class.java)
        intent.putExtra("STATUS", 2)
        intent.putExtra("url", s)
        startActivity(intent)
    }

    // 打开词语编辑页面
    private fun openEditWords() {
        // The lists are copied into ArrayLists because putStringArrayListExtra takes that type.
        // The edited lists return through request code 101.
        val intent = Intent(this, EditWordsActivity::class.java).apply {
            // 传递当前的分词结果给编辑页面
            putStringArrayListExtra("words", ArrayList(words))
            putStringArrayListExtra("bigFontWords", ArrayList(bigFontWords))
        }
        startActivityForResult(intent, 101) // 使用唯一的请求码
    }

    /**
     * Checks that a word cloud is shown, decodes the picked image on the IO dispatcher and draws
     * it into the middle of the current bitmap. A stream or decode that yields null becomes an
     * exception, which is shown as a toast.
     */
    private fun addCenterImage(uri: Uri) {
        // 在后台线程处理图片
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // 确认当前已有词云图片
                (binding.ivKumo.drawable as? BitmapDrawable)?.bitmap
                    ?: throw Exception("No current word cloud image")
                // 加载选择的图片
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }?.let { bitmap ->
                    // 将图片合成到词云中心
                    compositeCenterImage(bitmap)

                } ?: run {
                    throw Exception("Failed to load selected image")
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@KumoMainActivity, "处理图片失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Draws onto a mutable copy, so the bitmap shown now is not modified. Example: for a 1080x1920
     * cloud and a 600x300 image, maxSize is 270 and the ratio is min(0.45, 0.9) = 0.45, giving a
     * 270x135 image drawn at left 405 and top 892.5. Both the input and the scaled bitmaps are
     * recycled before the copy is shown.
     */
    private suspend fun compositeCenterImage(bitmap: Bitmap) {
        // 获取当前词云图片
        val centerBitmap = (binding.ivKumo.drawable as? BitmapDrawable)?.bitmap
            ?: throw Exception("No current word cloud image")

        val compositeBitmap = centerBitmap.copy(centerBitmap.config, true)
        val canvas = Canvas(compositeBitmap)

        // 调整中心图片大小
        val scaledCenterBitmap = scaleBitmapToFit(bitmap, centerBitmap.width / 4)

        // 计算中心图片的位置
        val left = (centerBitmap.width - scaledCenterBitmap.width) / 2f
        val top = (centerBitmap.height - scaledCenterBitmap.height) / 2f

        // 将中心图片绘制到画布上
        canvas.drawBitmap(scaledCenterBitmap, left, top, null)
        // 释放中间图资源
        bitmap.recycle()
        scaledCenterBitmap.recycle()

        withContext(Dispatchers.Main) {
            binding.ivKumo.setImageBitmap(compositeBitmap)
        }
    }

    /**
     * The limit is a quarter of ivKumo's on-screen width, not of the bitmap's width. The decoded
     * bitmap is recycled only when scaling made a new one, because scaleBitmapIfLarger can return
     * its input.
     */
    private fun addCenterImageFromUri(uri: Uri) {
        if (binding.ivKumo.drawable == null) {
            ToastUtils.show("请先生成词云")
            return
        }
        if (!binding.imageContainer.canAddImage()) {
            Toast.makeText(this, "最多只能添加${binding.imageContainer.maxImages}张图片", Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap = contentResolver.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                } ?: throw Exception("Failed to load selected image")

                // 预处理图片到固定尺寸
                val size = binding.ivKumo.width / 4
                val scaledBitmap = scaleBitmapIfLarger(bitmap, size)
                if (scaledBitmap !== bitmap) bitmap.recycle()

                withContext(Dispatchers.Main) {
                    binding.imageContainer.addImage(scaledBitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@KumoMainActivity, "处理图片失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Called from loadPresetImage on the IO dispatcher. Scaling runs in a new coroutine, so errors
     * inside it are reported by its own catch and not by the caller's.
     */
    private suspend fun applyCenterImageBackground(bitmap: Bitmap) {
        if (binding.ivKumo.drawable == null) {
            ToastUtils.show("请先生成词云")
            return
        } else if (!binding.imageContainer.canAddImage()) {
            withContext(Dispatchers.Main) {
                ToastUtils.show("最多只能添加${binding.imageContainer.maxImages}张图片")
            }
            return
        }
        // 预处理图片到固定尺寸
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmapSize = binding.ivKumo.width / 4
                bitmap.let {
                    scaleBitmapIfLarger(it, bitmapSize)
                }.also {
                    // The identity check keeps the source bitmap alive when scaleBitmapIfLarger
                    // returned it unchanged, since that bitmap is then the one added to the
                    // container.
                    if (it !== bitmap) bitmap.recycle()
                }.also { scaledBitmap ->
                    withContext(Dispatchers.Main) {
                        binding.imageContainer.addImage(scaledBitmap)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils.show("处理图片失败: ${e.message}")
                }
            }
        }
    }

    /**
     * Decoding a resource that gives null makes applyCenterImageBackground fail inside its own
     * coroutine, where the failure is shown as a toast.
     */
    private fun loadPresetImage(resourceId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val selectedBitmap = BitmapFactory.decodeResource(resources, resourceId)
                applyCenterImageBackground(selectedBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@KumoMainActivity, "处理图片失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Fits the bitmap inside a maxSize square and keeps its aspect ratio, so a small source is
     * enlarged. Sizes are truncated: a 1000x3 image fitted to 270 gets height 0, and
     * createScaledBitmap throws IllegalArgumentException for a zero size.
     */
    private fun scaleBitmapToFit(bitmap: Bitmap, maxSize: Int): Bitmap {
        val ratio = Math.min(
            maxSize.toFloat() / bitmap.width,
            maxSize.toFloat() / bitmap.height
        )

        val width = (bitmap.width * ratio).toInt()
        val height = (bitmap.height * ratio).toInt()

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Despite its name it also enlarges small images: a 200x100 image with maxSize 270 becomes
     * 270x135. A maxSize of 0 or less, for example when the view has no width yet, returns the
     * input. Scaling errors are printed and also return the input.
     */
    private fun scaleBitmapIfLarger(bitmap: Bitmap, maxSize: Int): Bitmap {
        if (maxSize <= 0) {
            return bitmap
        }

        val ratio = Math.min(
            maxSize.toFloat() / bitmap.width,
            maxSize.toFloat() / bitmap.height
        )

        val width = (bitmap.width * ratio).toInt()
        val height = (bitmap.height * ratio).toInt()

        return try {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        } catch (e: Exception) {
            e.printStackTrace()
            bitmap
        }
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at least the requested
     * size. Example: 4000x3000 with a 1000x1000 request has halves 2000x1500; 2 passes, but at 4
     * the height 750 is too small, so the result is 2.
     */
    private fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    // 添加一个辅助方法来应用通用参数
    internal fun applyParams(params: WordCloudParams) {
        // Must run after a create* factory and before generateWordCloudWithImage, because it
        // overwrites the factory's font size, typeface, padding, angles and reuse flag. A null
        // fontIconTypeface is copied as null.
        params.fontConfig.maxSize = fontSize
        params.fontConfig.typeface = fontIconTypeface
        params.padding = wordCount
        params.angleConfig = angleConfig
        params.enableWordReuse = layerEnabled
    }

    // 校验目标宽度，目前不生成中心图
    internal fun validateTargetWidth(targetWidth: Int): Bitmap? {
        // Logs widths of 0 or less, and returns null for every width. So the rectangle and circle
        // generators get no center image.
        if (targetWidth <= 0) {
            Log.e("KumoMainActivity", "Invalid target width: $targetWidth")
            return null
        }
        return null
    }

    // 按画布尺寸生成文字形状图
    internal fun createCharacterBitmap(
        character: String,
        typeface: Typeface? = null,
        textColor: Int = Color.WHITE,
        isSquare: Boolean = false
    ): Bitmap {
        // Renders the text at the current canvas size, 1080x1920 until changed in the font
        // chooser. The passed color and typeface go into the style used for the shape.
        val style = WordCloudParams.CharacterStyle(textColor, 0, 0.9f, typeface, 2.0f)
        return KumoHelper.renderText(this, character, style, false, canvasWidth, canvasHeight)
    }

    // 计算能填满 1000 像素的字号后生成文字形状图
    private fun createFittedCharacterBitmap(character: String, typeface: Typeface? = null): Bitmap {
        // Measures the text at 100 px and scales that size to 80% of a 1000 px box. Example: width
        // 100 and bounds height 80 give min(10, 12.5) × 0.8 × 100 = 800.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        Canvas(bitmap)
        val paint = Paint()
        paint.typeface = typeface
        paint.textSize = 100f
        paint.isAntiAlias = true
        val bounds = Rect()
        paint.getTextBounds(character, 0, character.length, bounds)
        val textSize = (Math.min(1000f / paint.measureText(character), 1000f / bounds.height()) * 0.8f * 100f).toInt()
        val style = WordCloudParams.CharacterStyle(Color.RED, 0, 0.9f, typeface, 2.0f, textSize)
        return KumoHelper.renderCharacter(this, character, style)
    }

    /**
     * Runs on the IO dispatcher when called from generateTextWordCloud. It sets shapeType to TEXT,
     * uses the rendered text as the mask, and rethrows errors after printing them so that the
     * caller shows the toast and dismisses its dialog.
     */
    internal fun generateCharacterWordCloud(
        character: String,
        typeface: Typeface? = null,
        textColor: Int = Color.WHITE,
        isSquare: Boolean = false
    ): Bitmap {
        shapeType = WordCloudParams.ShapeType.TEXT
        try {
            val shapeBitmap = createCharacterBitmap(character, typeface, textColor, isSquare)
            return KumoHelper.bitmapToStream(shapeBitmap).use { inputStream ->
                val params = WordCloudParams.createImage(
                    words,
                    bigFontWords,
                    shapeBitmap.width,
                    shapeBitmap.height,
                    inputStream,
                    getSelectedColorScheme(),
                    binding.cbUseImageBackground.isChecked,
                    binding.checkboxReversePng.isChecked,
                    spacingRatio
                )
                applyParams(params)
                KumoHelper.generateWordCloudWithImage(params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * The positions match bottomNavItems. Entries 0, 1, 3 and 4 switch which panel is shown.
     * Entries 2 and 5 open another screen or a dialog and leave the panels as they are.
     */
    private fun onMenuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        menuAdapter?.setSelectedPosition(position)

        when (position) {
            0 -> { // 颜色
                binding.rvColor.visibility = View.VISIBLE
                binding.rvShape.visibility = View.GONE
                binding.rvFont.visibility = View.GONE
                binding.fontSizeLayout.visibility = View.GONE
            }

            1 -> { // 形状
                binding.rvColor.visibility = View.GONE
                binding.rvShape.visibility = View.VISIBLE
                binding.rvFont.visibility = View.GONE
                binding.fontSizeLayout.visibility = View.GONE
            }

            2 -> {// 文本
                openEditWords()
            }

            3 -> {// 字体
                binding.rvColor.visibility = View.GONE
                binding.rvShape.visibility = View.GONE
                binding.rvFont.visibility = View.VISIBLE
                binding.fontSizeLayout.visibility = View.GONE
            }

            4 -> { // 大小
                binding.rvColor.visibility = View.GONE
                binding.rvShape.visibility = View.GONE
                binding.rvFont.visibility = View.GONE
                binding.fontSizeLayout.visibility = View.VISIBLE
            }

            5 -> { // 设置 - 显示设置对话框
                showSettingsDialog()
            }
        }
    }

    /**
     * Uses the adapter item, not the shapes list, and returns when the position has no item.
     * Tapping the selected shape again still re-renders, because generation does not depend on the
     * selection changing.
     */
    private fun onShapeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val shapeAdapter = shapeAdapter ?: return
        val shape = shapeAdapter.getItem(position) ?: return

        // 取消之前的选中状态
        shapeAdapter.setSelectedPosition(position)
        // 生成新词云
        generateWordCloudFromResource(shape.shapeIcon)
    }

    /**
     * A default may refer to an earlier parameter, so when centerQrBitmap is omitted it is
     * computed from the rectangle sizes passed in. Both call sites pass 1f and 1f instead of the
     * 16 by 9 defaults. The dialog cannot be cancelled and is dismissed in finally, whether or not
     * the render succeeds.
     */
    internal fun generateRectangleWordCloud(
        rectangleX: Int = 1080,
        rectangleY: Int = 1080,
        centerQrBitmap: Bitmap? = validateTargetWidth(minOf(rectangleX, rectangleY)),
        coefficientX: Float = 16f,
        coefficientY: Float = 9f
    ) {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }
        shapeType = WordCloudParams.ShapeType.RECTANGLE
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The params are built and rendered on the IO dispatcher, and only setImageBitmap and the
        // toast run back on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    val params = WordCloudParams.createRectangle(
                        words,
                        bigFontWords,
                        rectangleX,
                        rectangleY,
                        colorScheme = getSelectedColorScheme(),
                        centerImage = centerQrBitmap,
                        aspectWidth = coefficientX,
                        aspectHeight = coefficientY
                    )
                    applyParams(params)
                    KumoHelper.generateWordCloudWithImage(params)
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }

    }


    /**
     * The default center image reads ivKumo's width when the call is made. With canvasWidth null,
     * the size is taken again from the view when the coroutine runs.
     */
    private fun generateCircleWordCloud(
        canvasWidth: Int? = null,
        centerQrBitmap: Bitmap? = validateTargetWidth(canvasWidth?.takeIf { it > 0 } ?: binding.ivKumo.width)
    ) {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }
        shapeType = WordCloudParams.ShapeType.CIRCLE
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                val size = canvasWidth ?: binding.ivKumo.width
                val bitmap = withContext(Dispatchers.IO) {
                    val params = WordCloudParams.createCircle(
                        words,
                        bigFontWords,
                        size,
                        colorScheme = getSelectedColorScheme(),
                        centerImage = centerQrBitmap
                    )
                    applyParams(params)
                    KumoHelper.generateWordCloudWithImage(params)
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Decodes the resource on the IO dispatcher and closes the stream made from it when the params
     * have been used. Any error, including a resource that cannot be decoded, ends in the failure
     * toast.
     */
    private fun generateWordCloudFromResource(resourceId: Int) {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }

        shapeType = WordCloudParams.ShapeType.IMAGE
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                // 在后台线程加载图片并生成词云
                val bitmap = withContext(Dispatchers.IO) {
                    val shapeBitmap = BitmapFactory.decodeResource(resources, resourceId)
                    KumoHelper.bitmapToStream(shapeBitmap).use { inputStream ->
                        val params = WordCloudParams.createImage(
                            words,
                            bigFontWords,
                            shapeBitmap.width,
                            shapeBitmap.height,
                            inputStream,
                            getSelectedColorScheme(),
                            binding.cbUseImageBackground.isChecked,
                            binding.checkboxReversePng.isChecked,
                            spacingRatio
                        )
                        applyParams(params)
                        KumoHelper.generateWordCloudWithImage(params)
                    }
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    // 从本地图片生成词云
    internal fun generateCustomWordCloud(originalBitmap: Bitmap?) {
        // A null bitmap, for example a failed loadBitmapFromUri, shows a "pick an image" toast
        // before the word check. The mask size is the size of the picked bitmap, so large photos
        // give large renders.
        if (originalBitmap == null) {
            ToastUtils.show("请先选择图片")
            return
        }
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }
        shapeType = WordCloudParams.ShapeType.CUSTOM

        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                // 在后台线程生成词云
                val bitmap = withContext(Dispatchers.IO) {
                    KumoHelper.bitmapToStream(originalBitmap).use { inputStream ->
                        val params = WordCloudParams.createImage(
                            words,
                            bigFontWords,
                            originalBitmap.width,
                            originalBitmap.height,
                            inputStream,
                            getSelectedColorScheme(),
                            binding.cbUseImageBackground.isChecked,
                            binding.checkboxReversePng.isChecked,
                            spacingRatio
                        )
                        applyParams(params)
                        KumoHelper.generateWordCloudWithImage(params)
                    }
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Request codes: 100 is a picked shape, 1000 a picked shape that needs its background removed,
     * 101 edited words, 102 an image to layer, 200 an edited color scheme and 1001 a
     * layer-settings image. Every branch requires RESULT_OK and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri = data.data ?: return
            this.customImageUri = selectedImageUri // 保存URI
            // Dropping the cached output means a later CUSTOM regeneration decodes this new URI
            // instead of reusing an old background removal.
            removedBgShape = null
            val bitmap = loadBitmapFromUri(selectedImageUri)
            generateCustomWordCloud(bitmap)
        } else if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri = data.data ?: return
            this.customImageUri = selectedImageUri // 保存URI
            try {
                // A failure here is printed and reported with a toast, before any loading
                // dialog is shown.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)
                // Both the decode and the call run on the main thread; removeBackground does its
                // work in a coroutine.
                removeBackground(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "处理图片失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) { // 添加处理编辑词语返回结果
            val editedWords = data.getStringArrayListExtra("words")
            val bigFontWords = data.getStringArrayListExtra("bigFontWords")

            // A null "words" extra leaves both lists unchanged. A missing "bigFontWords" extra
            // becomes an empty list and is not re-split.
            if (editedWords != null) {
                // 保存编辑后的词语
                words = editedWords
                this.bigFontWords = bigFontWords ?: ArrayList()

                // 重新生成词云
                regenerateWordCloud()
            }
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) { // 处理添加中心图片返回结果
            addCenterImageFromUri(data.data!!)
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            // Handle color scheme edit result
            val colorScheme = data.getSerializableExtra("colorScheme") as? ColorScheme
            val position = data.getIntExtra("position", -1)
            if (colorScheme != null && position != -1) {
                colorSchemeAdapter?.updateScheme(position, colorScheme)
                // The Elvis operator binds tighter than ==, so with no adapter this compares with
                // -1, which is never equal here. Only an edit of the selected scheme re-renders.
                if (position == colorSchemeAdapter?.selectedPosition?:-1) {
                    regenerateWordCloud()
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            // 处理图层设置中的图片选择结果
            val selectedImageUri = data.data ?: return
            // Only stored here; nothing is re-rendered.
            layerSettings.imageUri = selectedImageUri
        }
    }

    // 添加一个辅助方法来从Uri加载Bitmap
    private fun loadBitmapFromUri(uri: Uri): Bitmap? {
        // Returns null when there is no stream, when decoding fails, or when an exception is
        // thrown, and prints the exception.
        return try {
            contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 显示尺寸选择对话框
    private fun showSizePickerDialog(onSizeSelected: (Int, Int) -> Unit) {
        // Every pick is also written to selectedSize, including picks made from the font chooser.
        // So a later RECTANGLE regeneration uses the most recent size picked from either place.
        val sizes = listOf(
            KumoSize("PPT标准", 1024, 768),
            KumoSize("PPT宽屏", 1920, 1080),
            KumoSize("PPT超大屏", 2560, 1114),
            KumoSize("小红书帖子", 1242, 1660),
            KumoSize("微信公众号封面", 900, 383),
            KumoSize("手机海报", 1080, 1920),
            KumoSize("台式电脑", 1920, 1080),
            KumoSize("笔记本", 1400, 900),
            KumoSize("iPhone X", 375, 812),
            KumoSize("iPhone 8 Plus", 414, 736),
            KumoSize("iPhone 8", 375, 667),
            KumoSize("Android", 360, 640),
            KumoSize("横版海报", 900, 500),
            KumoSize("手机海报", 640, 1080),
            KumoSize("ppt", 1024, 768),
            KumoSize("A4 竖版", 210, 297),
            KumoSize("A4 横版", 297, 210),
            KumoSize("正方形", 1080, 1080)
        )

        val bottomSheetDialog = BottomSheetDialog(this)
        val dialogBinding = DialogSizePickerBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogBinding.root)

        // 列表高度设为屏幕高度的一半
        val layoutParams = dialogBinding.sizesList.layoutParams
        // Fixing the height at half the screen keeps the long list scrollable inside the bottom
        // sheet.
        layoutParams.height = resources.displayMetrics.heightPixels / 2
        dialogBinding.sizesList.layoutParams = layoutParams

        val adapter = SizeAdapter(sizes) { selectedSize ->
            this@KumoMainActivity.selectedSize = selectedSize // 记录选择的尺寸
            onSizeSelected(selectedSize.width, selectedSize.height)
            bottomSheetDialog.dismiss()
        }

        dialogBinding.sizesList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        bottomSheetDialog.show()
    }

    /**
     * Highlights the selected tab by setting isSelected on the row, icon and label, which the item
     * layout can style.
     */
    class MenuAdapter(private val items: MutableList<NavBottomItem>) :
        BaseQuickAdapter<NavBottomItem, BaseViewHolder>(R.layout.item_bottom_nav_layout, items) {

        private var selectedPosition = 0 // 默认选中第一个


        override fun convert(holder: BaseViewHolder, item: NavBottomItem) {
            holder.setImageResource(R.id.iconColor, item.icon)
            holder.setText(R.id.textColor, item.name)

            // layoutPosition is compared with selectedPosition, so a row's highlight follows the
            // position it is bound at.
            val position = holder.layoutPosition
            holder.itemView.isSelected = (position == selectedPosition)
            holder.getView<ImageView>(R.id.iconColor).isSelected = (position == selectedPosition)
            holder.getView<TextView>(R.id.textColor).isSelected = (position == selectedPosition)
        }

        /**
         * Positions out of range and repeats are ignored. Otherwise the old and new rows are
         * refreshed so that only one stays highlighted.
         */
        fun setSelectedPosition(position: Int) {
            if (position in items.indices && position != selectedPosition) {
                val oldSelected = selectedPosition
                selectedPosition = position
                notifyItemChanged(oldSelected)
                notifyItemChanged(selectedPosition)
            }
        }

        fun getSelectedPosition(): Int {
            return selectedPosition
        }
    }


    /**
     * Starts with nothing selected (-1). While it stays -1, getSelectedItem fails with an index
     * exception and getSelectedPosition returns -1.
     */
    class ShapeAdapter(private val shapes: MutableList<ShapeItem>) :
        BaseQuickAdapter<ShapeItem, BaseViewHolder>(R.layout.item_shape_layout, shapes) {

        private var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: ShapeItem) {
            holder.setImageResource(R.id.shapeIcon, item.shapeIcon)
            val position = holder.layoutPosition
            holder.itemView.isSelected = (position == selectedPosition)
            holder.getView<ImageView>(R.id.shapeIcon).isSelected = (position == selectedPosition)
        }

        fun setSelectedPosition(position: Int) {
            if (position in shapes.indices && position != selectedPosition) {
                val oldSelected = selectedPosition
                selectedPosition = position
                notifyItemChanged(oldSelected)
                notifyItemChanged(selectedPosition)
            }
        }

        // 只记录选中位置，不刷新列表
        fun setSelectedPositionSilently(position: Int) {
            // Sets the index without refreshing any rows, for use before the adapter is attached
            // to the list.
            selectedPosition = position
        }

        fun getSelectedItem(): ShapeItem = shapes[selectedPosition]
        fun getSelectedPosition(): Int = selectedPosition
    }

    /**
     * Each bind loads the preview typeface from assets and falls back to Typeface.DEFAULT when
     * loading fails. Nothing is selected until the first tap.
     */
    class FontIconAdapter(private val fonts: MutableList<FontItem>) :
        BaseQuickAdapter<FontItem, BaseViewHolder>(R.layout.item_font_layout, fonts) {

        private var selectedPosition = -1

        override fun convert(holder: BaseViewHolder, item: FontItem) {
            holder.setText(R.id.fontName, item.fontName)
            val previewView = holder.getView<TextView>(R.id.tvFontPreview)
            previewView.text = item.previewText

            // 设置字体预览
            val typeface = try {
                Typeface.createFromAsset(previewView.context.assets, "fonts/${item.fontFile}")
            } catch (e: Exception) {
                e.printStackTrace()
                // 使用默认字体
                Typeface.DEFAULT
            }
            previewView.typeface = typeface

            val position = holder.layoutPosition
            holder.itemView.isSelected = (position == selectedPosition)
            holder.getView<TextView>(R.id.tvFontPreview).isSelected = (position == selectedPosition)
            holder.getView<TextView>(R.id.fontName).isSelected = (position == selectedPosition)
        }

        fun setSelectedPosition(position: Int) {
            if (position in fonts.indices && position != selectedPosition) {
                val oldSelected = selectedPosition
                selectedPosition = position
                notifyItemChanged(oldSelected)
                notifyItemChanged(selectedPosition)
            }
        }

        fun getSelectedItem(): FontItem = fonts[selectedPosition]
        fun getSelectedPosition(): Int = selectedPosition
    }

    /**
     * Works like generateWordCloudFromResource but takes the shape from the adapter's selection,
     * passes enable to generateWordCloudWithImage, and leaves shapeType unchanged. With no
     * selection, the exception ends in the failure toast.
     */
    private fun generateWordCloud(enable: Boolean = false) {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }
        // 显示进度对话框
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    val shapeBitmap = shapeAdapter?.getSelectedItem()?.let {
                        BitmapFactory.decodeResource(resources, it.shapeIcon)
                    } ?: throw Exception("No shape selected")
                    KumoHelper.bitmapToStream(shapeBitmap).use { inputStream ->
                        val params = WordCloudParams.createImage(
                            words,
                            bigFontWords,
                            shapeBitmap.width,
                            shapeBitmap.height,
                            inputStream,
                            getSelectedColorScheme(),
                            binding.cbUseImageBackground.isChecked,
                            binding.checkboxReversePng.isChecked,
                            spacingRatio
                        )
                        applyParams(params)
                        KumoHelper.generateWordCloudWithImage(params, enable)
                    }
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * The parameters hide the fontColor and isProcessing fields of the same names, so the values
     * passed in are the ones used. The work runs through generateCharacterWordCloud on the IO
     * dispatcher.
     */
    private fun generateTextWordCloud(
        text: String,
        typeface: Typeface? = null,
        fontColor: Int = Color.WHITE,
        isProcessing: Boolean = false
    ) {
        if (words.isEmpty()) {
            ToastUtils.show("请先输入文字")
            return
        }

        shapeType = WordCloudParams.ShapeType.TEXT

        // 显示进度对话框
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("正在生成词云...")
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)

        // 在后台线程处理词云生成
        lifecycleScope.launch(Dispatchers.Main) {
            progressDialog.show()
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    generateCharacterWordCloud(text, typeface, fontColor, isProcessing)
                }
                binding.ivKumo.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("生成词云失败: ${e.message}")
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * The dialog opens with the current values. Its callback writes all four back and re-renders
     * the current mode.
     */
    private fun showSettingsDialog() {
        val dialog = WordCloudSettingsDialog(
            context = this,
            currentPadding = wordCount,
            currentAngleConfig = angleConfig,
            currentWordReuse = layerEnabled,
            currentBackgroundAlpha = spacingRatio
        ) { newWordCount, newAngleConfig, newLayerEnabled, newAlpha ->
            wordCount = newWordCount
            angleConfig = newAngleConfig
            layerEnabled = newLayerEnabled
            spacingRatio = newAlpha
            regenerateWordCloud()
        }
        dialog.show()
    }

    // 字体选择对话框
    private fun showFontChooser() {
        // The local binding hides the activity's binding, which is why the confirm handler uses
        // this.binding for the checkbox. The font and color are pending until confirm, and empty
        // text commits nothing. The canvas size changes as soon as it is picked.
        val bottomSheet = BottomSheetDialog(this)
        val binding = DialogFontChooserBinding.inflate(layoutInflater)
        bottomSheet.setContentView(binding.root)

        var selectedPosition = selectedFontPosition
        var selectedColor = fontColor

        val adapter = FontAdapter(fonts.toList()) { position ->
            selectedPosition = position
        }

        binding.fontList.layoutManager = LinearLayoutManager(binding.fontList.context)
        binding.fontList.adapter = adapter
        adapter.setSelectedPosition(selectedFontPosition)

        // The scroll is posted so it runs after the list has laid out, putting the saved font a
        // third of the screen from the top.
        binding.fontList.post {
            (binding.fontList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                selectedFontPosition,
                binding.fontList.resources.displayMetrics.heightPixels / 3
            )
        }

        binding.selectedSizeText.text = "$canvasWidth x $canvasHeight"
        binding.selectedSizeText.setOnClickListener {
            showSizePickerDialog { width, height ->
                canvasWidth = width
                canvasHeight = height
                binding.selectedSizeText.text = "$width x $height"
            }
        }

        inputText?.let { text ->
            binding.textInput.setText(text)
        }

        binding.selectedColor.setBackgroundColor(selectedColor)

        binding.colorPickerContainer.setOnClickListener {
            showFontColorPicker { color ->
                selectedColor = color
                binding.selectedColor.setBackgroundColor(color)
            }
        }

        binding.confirmButton.setOnClickListener {
            val text = binding.textInput.text.toString()
            if (text.isNotEmpty()) {
                bottomSheet.dismiss()
                currentTypeface = Typeface.createFromAsset(assets, "fonts/${adapter.getSelectedFont().fontFile}")
                inputText = text
                fontColor = selectedColor
                selectedFontPosition = selectedPosition
                // Forces the image-background option on before every text render started from this
                // dialog.
                this.binding.cbUseImageBackground.isChecked = true
                generateTextWordCloud(inputText!!, currentTypeface, fontColor, false)
            } else {
                Toast.makeText(this, "请输入文字", Toast.LENGTH_SHORT).show()
            }
        }

        bottomSheet.show()
    }

    /**
     * A null image returns without any message. The URI is captured before the coroutine starts,
     * so the cached result stays paired with the image it came from. Each emitted result closes
     * the loading dialog, is cached and is rendered as the CUSTOM shape.
     */
    private fun removeBackground(inputImage: Bitmap?) {
        if (inputImage == null) {
            return
        }
        showLoadingDialog("正在处理中...")
        val removeBg = RemoveBg(this)
        val sourceUri = customImageUri
        lifecycleScope.launch {
            removeBg.clearBackground(inputImage).collect { output ->
                dismissLoadingDialog()
                removedBgShape = sourceUri?.let { it to output }
                generateCustomWordCloud(output)
            }
        }
    }

    /**
     * Only PNG files are offered. The result comes back as request code 102 and is layered by
     * addCenterImageFromUri.
     */
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/png"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(intent, IMAGE_PICK_REQUEST_CODE)
    }

    /**
     * Offers PNG files only. The default code 100 uses the pick as a custom shape, and callers
     * pass 1000 to remove its background first.
     */
    fun openImagePickerForCode(code: Int = 100) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/png"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        startActivityForResult(intent, code)
    }

    /**
     * IMAGE_PICK_REQUEST_CODE must equal the 102 branch in onActivityResult. splitWords turns the
     * first entry of DEFAULT_WORDS into the big word and the rest into small words.
     */
    companion object {
        private const val IMAGE_PICK_REQUEST_CODE = 102
        val DEFAULT_WORDS = listOf(
            "提词宝", "提词器", "远程提词",
            "双机位提词",
            "高清拍摄", "录制助手", "前置摄像头",
            "后置摄像头", "视频制作", "脚本显示",
            "自动滚动", "录制优化", "语音控制",
            "屏幕反射", "实时调整", "演讲辅助",
            "内容创作", "提词软件", "智能同步",
            "多设备支持", "直播提词", "演讲流畅",
            "提词镜", "多语言支持", "高清镜像",
            "录制效率", "视频剪辑", "多功能提词器",
            "远程控制", "定制化脚本", "创作者工具",
            "精准提示", "无缝录制", "视频解说",
            "节目录制", "一键滚动", "远程演讲",
            "视觉清晰", "无线控制", "双屏提词",
            "高效录制", "创意工具", "自由排版",
            "数据备份", "视频创作", "画面优化",
            "提词校准", "用户友好", "设备兼容",
            "灵活设置", "视频课程", "故事叙述",
            "社交媒体创作", "内容录制", "专业辅助",
            "提高效率", "演示文稿", "远程协作",
            "可调节速度", "素材创作", "流媒体支持",
            "提词语言", "视频教学", "短视频制作",
            "演讲培训", "个人录制", "场景应用",
            "精准匹配", "内容脚本", "多样格式",
            "优化创作", "屏幕亮度", "高效创作",
            "实时演示", "剧本创作", "视频博主",
            "一键导入", "清晰阅读", "高品质录制",
            "反光处理", "用户体验", "整体协同",
            "演讲信心", "内容互动", "台词编辑",
            "视觉设计", "剪辑提升", "专业场景",
            "脚本工具", "智能校准", "信息整合",
            "提词辅助", "解决痛点", "性能优越",
            "录制必备", "高端提词器", "创意表达",
            "设备适配", "录制升级"
        )
    }
}
