/*
 * Builds a screen entirely in code that renders word clouds into one ImageView through KumoUtils.
 * The cloud can be a circle, a 16:9 shape, a raw background image used as a mask, or a single
 * typed character drawn in a chosen asset font. The mutable fields mode, resourceId and
 * colorConfig remember what was last generated, so the colour dialog can redo it with a new
 * palette. Each generating method shows a non-cancelable spinner in lifecycleScope, runs the
 * KumoUtils work on Dispatchers.IO, sets the bitmap back on the main thread and dismisses the
 * spinner in finally. onCreate must call buildLayout first, because that is where the lateinit
 * view fields get assigned.
 */
package com.app.remind.kumo

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.app.remind.kumo.utils.KumoUtils
import com.app.remind.words.R

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KumoDemoActivity : AppCompatActivity() {
    private lateinit var imageView: ImageView
    private lateinit var btnCircle: Button
    private lateinit var btnSquare: Button
    private lateinit var btnImage: Button
    private lateinit var btnChinese: Button
    private lateinit var btnColor: Button
    private lateinit var editText: EditText
    private lateinit var imageListContainer: LinearLayout
    private lateinit var horizontalScrollView: HorizontalScrollView

    /**
     * Raw resource id of the thumbnail tapped last. It stays 0 until a thumbnail is tapped, and
     * the colour dialog reads it only when mode is 3.
     */
    private var resourceId = 0
    /**
     * Palette passed to every KumoUtils.generateWordCloud call in this class, including the
     * character cloud. It starts as blackToGray and only the colour dialog replaces it.
     */
    private var colorConfig: KumoUtils.ColorConfig = KumoUtils.ColorSchemes.blackToGray
    /**
     * Records what is on screen: 1 circle, 2 16:9 shape, 3 tapped thumbnail, 4 typed character. It
     * starts at 1 to match the cloud onCreate generates first.
     */
    private var mode = 1

    // 颜色方案选择
    private fun showColorSchemeDialog() {
        val schemes = KumoUtils.ColorSchemes
        // Label and config pairs in display order. The dialog reports the tapped row as an index,
        // and that index reads back into this same array.
        val colorSchemes = arrayOf(
            "黑白" to schemes.blackToGray,
            "红绿" to schemes.redToGreen,
            "蓝色渐变" to schemes.blueToCyan,
            "彩虹" to schemes.redToPurple,
            "海洋" to schemes.blueToLightBlue,
            "日落" to schemes.orangeToYellow,
            "森林" to schemes.greenToLightGreen
        )

        AlertDialog.Builder(this)
            .setTitle("选择颜色方案")
            .setItems(colorSchemes.map { it.first }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // The new palette must be stored before the regeneration below, because the
                // generators read colorConfig when they run.
                colorConfig = colorSchemes[which].second
                // The button shows the first two characters of the label, so "蓝色渐变" becomes "蓝色".
                // Every label here has at least two characters.
                btnColor.text = colorSchemes[which].first.subSequence(0, 2)

                // 按当前模式，自动应用新颜色方案重新生成
                when (mode) {
                    1, 2 -> generateWordCloud(mode) // 重新生成当前模式的词云
                    // Redoes the last tapped thumbnail, using the id stored by its click listener.
                    3 -> generateWordCloudFromResource(resourceId) // 重新生成图片模式
                }
            }.show()
    }

    private fun showFontChooser() {
        var dialog: AlertDialog? = null
        // The variable is declared first so the cancel listener lambda can refer to the dialog.
        // The tapped index picks from fontNames for the label and from fontFiles for the file, so
        // both arrays must keep the same length and order.
        dialog = AlertDialog.Builder(this).setTitle("选择字体").setItems(fontNames) { dialogInterface, which ->
                dialogInterface.dismiss()
                // 启动协程
                lifecycleScope.launch(Dispatchers.Main) {
                    // 创建进度对话框
                    val progressDialog = ProgressDialog(this@KumoDemoActivity).apply {
                        setMessage("正在生成词云...")
                        setCancelable(false)
                        setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    }
                    try {
                        progressDialog.show()
                        // Set before generation starts, so even a failed font load leaves mode at
                        // 4.
                        mode = 4
                        // The EditText is limited to one character, and an empty field falls back
                        // to "1", the same value the field starts with.
                        val text = editText.text.toString().ifEmpty { "1" }
                        // 在IO线程中生成Bitmap，避免阻塞主线程
                        val bitmap = withContext(Dispatchers.IO) {
                            // Loading the font happens on the IO thread. A missing or unreadable
                            // file throws, which the catch below turns into a toast.
                            val typeface = Typeface.createFromAsset(assets, "fonts/${fontFiles[which]}")
                            // The cloud size comes from the rendered character bitmap, not from
                            // the ImageView, so this path does not need a finished layout.
                            createCharacterCloud(text,  typeface)
                        }
                        // 在主线程中更新UI
                        imageView.setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@KumoDemoActivity, "加载字体失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    } finally {
                        progressDialog.dismiss()
                    }
                }
            }.setOnCancelListener { dialog?.dismiss() }.create()
        dialog.show()
    }

    /**
     * type selects the shape: 1 circle with logo, 2 16:9 with logo, 3 random raw background, 4 the
     * character "1". Any other value gives a plain type 1 cloud without a center image.
     */
    private fun generateWordCloud(type: Int) {
        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在生成词云...")
            setCancelable(false)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                progressDialog.show()
                // Sizes are read on the main thread before switching dispatchers, because view
                // properties belong to the UI thread.
                val width = imageView.width
                val height = imageView.width
                // Both sizes are 0 before the first layout pass, which is the case for the call
                // from onCreate.
                if (width > 0 && height > 0) {
                    // 在IO线程中生成Bitmap，避免阻塞主线程
                    val bitmap = withContext(Dispatchers.IO) {
                        when (type) {
                            1 -> {
                                val maskImage = BitmapFactory.decodeResource(resources, com.tencent.pag.R.drawable.ic_app_logo)
                                // With integer division by 4, a width of 1080 gives a 270 pixel
                                // mask edge.
                                val scaleFactor = 4
                                val scaledMask = Bitmap.createScaledBitmap(maskImage, width / scaleFactor, height / scaleFactor, true)
                                KumoUtils.generateWordCloud(width, height, 1, centerImage = scaledMask, colorConfig = colorConfig)
                            }

                            2 -> {
                                val maskImage = BitmapFactory.decodeResource(resources, com.tencent.pag.R.drawable.ic_app_logo)
                                val scaleFactor = 4
                                val scaledMask = Bitmap.createScaledBitmap(maskImage, width / scaleFactor, height / scaleFactor, true)
                                // Type 2 passes padding 3 and a 16:9 aspect to KumoUtils along
                                // with the same quarter-size logo mask.
                                KumoUtils.generateWordCloud(
                                    width,
                                    height,
                                    2,
                                    padding = 3,
                                    centerImage = scaledMask,
                                    aspectWidth = 16f,
                                    aspectHeight = 9f,
                                    colorConfig = colorConfig
                                )
                            }

                            3 -> {
                                // 验证是否有有效的背景资源
                                if (backgroundResources.isEmpty()) {
                                    throw Exception("没有可用的背景图片")
                                }
                                // Picks a random entry on every call. The thumbnail list instead
                                // uses the exact tapped resource through
                                // generateWordCloudFromResource.
                                val resId = backgroundResources.random()
                                // use closes the raw stream once KumoUtils returns or throws.
                                resources.openRawResource(resId).use { inputStream ->
                                    KumoUtils.generateWordCloud(width, height, 3, inputStream, colorConfig = colorConfig)
                                }
                            }

                            // Ignores the view size, the typed text and the selected font. It
                            // renders "1" with the default typeface.
                            4 -> createCharacterCloud("1")
                            else -> KumoUtils.generateWordCloud(width, height, 1, colorConfig = colorConfig)
                        }
                    }
                    // 在主线程中更新UI
                    imageView.setImageBitmap(bitmap)
                } else {
                    // 尺寸尚未确定，等布局完成后重试
                    imageView.post {
                        progressDialog.dismiss()
                        // Retries repeat through post until the ImageView reports a non-zero
                        // width.
                        generateWordCloud(type)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Shows failures from decoding, scaling, KumoUtils or the empty-background check
                // to the user.
                Toast.makeText(this@KumoDemoActivity, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Converts a bitmap into a stream because KumoUtils takes image input as an InputStream. The
     * PNG bytes are held fully in memory. PNG is lossless, so the quality value 100 does not
     * change the output.
     */
    private fun toStream(bitmap: Bitmap): InputStream {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return ByteArrayInputStream(stream.toByteArray())
    }

    // 预定义的背景图片资源数组
    private val backgroundResources = listOf(
        R.raw.whale_small,
        R.raw.cloud_fg,
        R.raw.earth,
        R.raw.pho_full,
        R.raw.sm_logo,
        R.raw.ic_word_bg_1,
        R.raw.ic_word_bg_2,
        R.raw.ic_word_bg_3,
        R.raw.ic_word_bg_4,
        R.raw.ic_word_bg_5,
        R.raw.ic_word_bg_6,
    )

    /**
     * Assigns every lateinit view field, so it must run before any listener or generator touches
     * them. Margins are raw pixels, not dp.
     */
    private fun buildLayout(): View {
        // 使用Kotlin代码构建布局
        val constraintLayout = ConstraintLayout(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        // 创建工具栏LinearLayout
        val toolbarLayout = LinearLayout(constraintLayout.context).apply {
            // A generated id is required because the ImageView and EditText constraints refer to
            // the toolbar by id.
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Pins the toolbar to the top and centres it horizontally by anchoring both the
                // start and end to the parent.
                topMargin = 16
            }
        }

        // 创建按钮
        btnCircle = Button(constraintLayout.context).apply {
            text = "圆形"
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8
            }
        }

        btnSquare = Button(constraintLayout.context).apply {
            text = "方形"
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8
            }
        }

        btnImage = Button(constraintLayout.context).apply {
            text = "图片"
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        btnChinese = Button(constraintLayout.context).apply {
            text = "中文"
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8
            }
        }

        btnColor = Button(constraintLayout.context).apply {
            text = "颜色"
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 8
            }
        }

        // 添加按钮到工具栏
        toolbarLayout.addView(btnCircle)
        // Buttons appear left to right in the order they are added.
        toolbarLayout.addView(btnSquare)
        toolbarLayout.addView(btnImage)
        toolbarLayout.addView(btnChinese)
        toolbarLayout.addView(btnColor)

        // 创建ImageView
        imageView = ImageView(constraintLayout.context).apply {
            id = View.generateViewId()
            // A height of 0 in ConstraintLayout means match constraints: the view stretches
            // between its top and bottom anchors.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                0 // 高度为0，使用约束来设置
            ).apply {
                // Provisional anchor. Later code re-points it to the EditText, and the bottom is
                // re-pointed to the image list.
                topToBottom = toolbarLayout.id
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = 16
                marginEnd = 16
                topMargin = 16
                bottomMargin = 16
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // 将视图添加到ConstraintLayout
        constraintLayout.addView(toolbarLayout)
        constraintLayout.addView(imageView)
        editText = EditText(constraintLayout.context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = toolbarLayout.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = 8
            }
            // Starts at "1", the same fallback the font path uses for an empty field.
            setText("1")
            minWidth = 100
            gravity = Gravity.CENTER
            // 设置输入过滤器，只允许输入单个字符
            filters = arrayOf(InputFilter.LengthFilter(1))
            // 设置只能输入字符（可根据需要调整输入类型）
            inputType = android.text.InputType.TYPE_CLASS_TEXT
            // 设置简单的背景
            background= ContextCompat.getDrawable(context, R.drawable.edit_text_background)
        }
        // 更新ImageView的约束，使其位于EditText下方
        imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Re-anchors the ImageView under the EditText, which itself sits under the toolbar.
            topToBottom = editText.id
        }
        constraintLayout.addView(editText)
        
        // 添加图片列表容器
        horizontalScrollView = HorizontalScrollView(constraintLayout.context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = 16
            }
            // Starts hidden; onCreate makes it visible right after building the layout.
            visibility = View.GONE // 初始隐藏
        }

        // 创建图片列表的容器
        imageListContainer = LinearLayout(constraintLayout.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // Thumbnails go into the inner LinearLayout, because a HorizontalScrollView hosts only one
        // direct child.
        horizontalScrollView.addView(imageListContainer)
        constraintLayout.addView(horizontalScrollView)
        // 更新ImageView的约束，使其位于图片列表上方
        imageView.layoutParams = (imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The ImageView bottom now follows the list, so its height shrinks or grows as the
            // list is shown or hidden.
            bottomToTop = horizontalScrollView.id
        }
        return constraintLayout
    }

    // 创建图片列表项
    private fun populateImageList() {
        // Clearing first keeps repeated calls, one each time the list is shown, from duplicating
        // thumbnails.
        imageListContainer.removeAllViews()

        // The loop variable shadows the resourceId field, which is why the click listener writes
        // the field through this@KumoDemoActivity.
        for (resourceId in backgroundResources) {
            // 创建ImageView作为列表项
            val imageView = ImageView(this).apply {
                // The thumbnail edge and spacing come from dimension resources, so they scale with
                // density.
                val size = this@KumoDemoActivity.resources.getDimensionPixelSize(R.dimen.thumbnail_size)
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.thumbnail_margin)
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                // 加载资源图片
                try {
                    // Decodes the full-size resource for each thumbnail. An exception is only
                    // logged, and the item is still added and clickable.
                    val bitmap = BitmapFactory.decodeResource(resources, resourceId)
                    setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // 添加点击事件
                setOnClickListener {
                    // Storing mode and resourceId lets a later colour change rebuild this same
                    // image.
                    mode = 3
                    this@KumoDemoActivity.resourceId = resourceId
                    generateWordCloudFromResource(resourceId)
                }
                // 添加边框效果
                background = ContextCompat.getDrawable(context, R.drawable.thumbnail_background)
            }
            // 添加到容器
            imageListContainer.addView(imageView)
        }
    }

    // 定义字体数组（名称与文件名对应）
    val fontNames = arrayOf(
        "JetBrains Mono",
        "Fira Code",
        "Source Code Pro",
        "RobotoMono"
    )

    /**
     * Must stay aligned index for index with fontNames, because the font dialog uses one index for
     * both.
     */
    val fontFiles = arrayOf(
        "JetBrainsMono-Regular.ttf",
        "FiraCode-Regular.ttf",
        "SourceCodePro-Regular.ttf",
        "RobotoMono-Regular.ttf"
    )

    // 字符转Bitmap后生成词云
    private fun createCharacterCloud(character: String, typeface: Typeface? = null): Bitmap {
        // Renders the character to a bitmap, PNG-encodes it into memory, and feeds it to KumoUtils
        // as a type 3 image mask at that bitmap's own width and height. It is called from the IO
        // dispatcher.
        try {
            // 首先创建包含字符的bitmap
            val characterBitmap = createCharacterBitmap(character, typeface)
            // 将bitmap转换为InputStream
            val inputStream = toStream(characterBitmap)
            // 以背景图片形式生成词云
            return inputStream.use { stream ->
                KumoUtils.generateWordCloud(
                    characterBitmap.width,
                    characterBitmap.height,
                    3,
                    stream,
                    colorConfig = colorConfig
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrown after logging, so the caller's catch shows the failure toast and its
            // finally closes the spinner.
            throw e
        }
    }

    // 创建包含指定字符的bitmap
    private fun createCharacterBitmap(character: String, typeface: Typeface? = null): Bitmap {
        // 创建字符渲染样式
        val style = KumoUtils.CharacterStyle(
            textColor = Color.RED,
            backgroundColor = 0,
            fillRatio = 0.9f,
            typeface = typeface,
            boldness = 2F,
        )

        // 使用KumoUtils渲染字符
        return KumoUtils.renderCharacter(this, character, style)
    }

    /**
     * Generates a type 3 cloud from one specific raw resource instead of a random one. It is used
     * by thumbnail taps and by colour changes in mode 3.
     */
    private fun generateWordCloudFromResource(resourceId: Int) {
        val progressDialog = ProgressDialog(this).apply {
            setMessage("正在生成词云...")
            setCancelable(false)
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                progressDialog.show()
                // Captured on the main thread before withContext, because the IO block must not
                // read view state.
                val width = imageView.width
                val height = imageView.width
                val bitmap = withContext(Dispatchers.IO) {
                    // use closes the raw resource stream whether generation succeeds or throws.
                    resources.openRawResource(resourceId).use { inputStream ->
                        KumoUtils.generateWordCloud(
                            width,
                            height,
                            3,
                            inputStream,
                            colorConfig = colorConfig
                        )
                    }
                }
                // 在主线程中更新UI
                imageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@KumoDemoActivity, "生成词云失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Writes the bitmap as PNG into the app's external files directory, replacing any file with
     * the same name. Failures are only logged and nothing is returned to the caller.
     */
    fun saveBitmap(bitmap: Bitmap, filename: String) {
        try {
            val file = File(getExternalFilesDir(null), filename)
            FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters: buildLayout assigns the views that generateWordCloud, the list and the
     * listeners use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = buildLayout()
        setContentView(view)
        // 默认显示圆形词云
        generateWordCloud(1)
        // 默认显示图片列表
        horizontalScrollView.visibility = View.VISIBLE
        // 初始化图片列表
        populateImageList()
        // 设置按钮点击事件
        btnCircle.setOnClickListener {
            // Each shape button updates mode before generating, so a later colour change redoes
            // the same shape.
            mode = 1
            generateWordCloud(1)
        }
        btnSquare.setOnClickListener {
            mode = 2
            generateWordCloud(2)
        }
        btnImage.setOnClickListener {
            // 切换图片列表的显示/隐藏
            horizontalScrollView.visibility = if (horizontalScrollView.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // 如果显示则刷新列表
            if (horizontalScrollView.visibility == View.VISIBLE) {
                // Rebuilds the thumbnails each time the list is shown; removeAllViews in
                // populateImageList prevents duplicates.
                populateImageList()
            }
        }
        btnChinese.setOnClickListener {
            // The font dialog both picks the font and starts generation, setting mode to 4.
            showFontChooser()
        }
        // 添加颜色方案按钮点击事件
        btnColor.setOnClickListener {
            // Changing the palette regenerates the current cloud for modes 1 to 3.
            showColorSchemeDialog()
        }
    }
}
