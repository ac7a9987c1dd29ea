/*
 * Builds phone-frame mockups: the user picks a layout model, a size ratio, a background and
 * gallery pictures, and these are drawn inside phone frames, with a PhotoEditor layer on top for
 * stickers, text, emoji, shapes and filters. onCreate inflates the binding, loads the default
 * phone frame, wires the editor and buttons, registers the crop receiver and installs the default
 * model. Shared state (images, frameView, phoneFrame, frameSize, background) feeds setFrameModel,
 * applyFrameSize and onFrameLayoutRefresh, which size the views only after a layout pass by
 * posting to the view queue. Gallery picks leave through startActivityForResult and come back to
 * onActivityResult, which routes them by request code. Saving hides empty text fields, switches
 * the content to software layers and hands off to saveImageAfterLayout, and the layers and
 * visibilities are put back when saving ends.
 */
package com.app.remind.frame_show

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.app.remind.frame_show.adapter.ModelSelectorAdapter
import com.app.remind.frame_show.adapter.SizeSelectorAdapter
import com.app.remind.frame_show.bean.DoubleFrameType
import com.app.remind.frame_show.bean.FrameModel
import com.app.remind.frame_show.bean.FrameSize
import com.app.remind.frame_show.bean.ModelItem
import com.app.remind.frame_show.editor.EmojiBSFragment
import com.app.remind.frame_show.editor.PropertiesBSFragment
import com.app.remind.frame_show.editor.TextEditorDialogFragment
import com.app.remind.frame_show.view.BaseFrameView
import com.app.remind.frame_show.view.DoubleFrameView
import com.app.remind.frame_show.view.LandscapeFrameView
import com.app.remind.frame_show.view.LeftRotateFrameView
import com.app.remind.frame_show.view.RightRotateFrameView
import com.app.remind.frame_show.view.SingleFrameView
import com.app.remind.utils.barUtil
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityFrameMainBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dorrelin.photoediting.ShapeBSFragment
import com.dorrelin.photoediting.StickerBSFragment
import com.dorrelin.photoediting.filters.FilterListener
import com.dorrelin.photoediting.filters.FilterViewAdapter
import com.dorrelin.photoediting.tools.EditingToolsAdapter
import com.dorrelin.photoediting.tools.ToolType
import com.valrivio.library.dialog.LoadingDialog
import com.valrivio.library.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver
import com.steelkiwi.sample.CropActivity
import dev.eren.removebg.RemoveBg
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.io.IOException

/**
 * The activity implements the editor and bottom-sheet listener interfaces itself, so every tool,
 * filter, emoji, sticker, shape and PhotoEditor callback lands on one of the overrides near the
 * end of the class. Those overrides forward the change to mPhotoEditor and update the toolbar
 * title.
 */
class FrameMainActivity : AppCompatActivity(), OnPhotoEditorListener,
    PropertiesBSFragment.Properties, ShapeBSFragment.Properties,
    EmojiBSFragment.EmojiListener, StickerBSFragment.StickerListener,
    EditingToolsAdapter.OnItemSelected, FilterListener {

    /**
     * Set first in onCreate; every other method reads it. It is internal, so other code in the
     * module can reach the views as well.
     */
    internal lateinit var binding: ActivityFrameMainBinding
    /**
     * Holds an Int color, a GradientDrawable or a Bitmap, and updateBackgroundView branches on
     * that runtime type. null, or any other type, falls back to the default color. A Bitmap stored
     * here is recycled when a new background picture replaces it.
     */
    private var background: Any? = null

    /**
     * Null until loadPhoneFrame runs. While it is null, setFrameModel and refreshFrameViews set no
     * frames. Its name being exactly "iPhone" picks setPhoneType(true) and the 0.4668 width
     * multiplier in onFrameLayoutRefresh instead of 0.4842932.
     */
    private var phoneFrame: PhoneFrame? = null
    /**
     * The single view currently inside binding.frameLayout; setFrameModel replaces it.
     * showSizeSelector dereferences it with !!, so it must be set before that dialog can open.
     */
    private var frameView: BaseFrameView? = null

    /**
     * Registered in initCropReceiver and unregistered both before any replacement and in
     * onDestroy, so at most one receiver from this activity is registered at a time.
     */
    private var cropReceiver: CropIwaResultReceiver? = null
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var lastClickTime = 0L
    private var loadingDialog: LoadingDialog? = null

    lateinit var mPhotoEditor: PhotoEditor
    private lateinit var mPropertiesBSFragment: PropertiesBSFragment
    private lateinit var mShapeBSFragment: ShapeBSFragment
    private lateinit var shapeBuilder: ShapeBuilder
    private lateinit var mEmojiBSFragment: EmojiBSFragment
    private lateinit var mStickerBSFragment: StickerBSFragment

    /**
     * Read by onFrameLayoutRefresh for the aspect ratio and captured by saveImage. Only onCreate
     * and applyFrameSize change it.
     */
    private var frameSize = FrameSize.getDefault()

    /**
     * Pictures shown inside the frames. They are kept across model switches, so setFrameModel and
     * applyFrameSize push them into the new view again. Single-picture models hold one entry and
     * double models hold up to two (see addImageBitmap).
     */
    private var images = mutableListOf<Bitmap>()

    private val animationDuration: Long = 200
    /**
     * A dp value that the crop path passes to applyBorderedImage, which converts it to pixels.
     */
    private val defaultBorderWidth = 10f
    /**
     * Shared by applyBorderedImage and refreshBorders, so a color picked later also restyles
     * images already added.
     */
    private var borderColor = Color.RED
    /**
     * Stored in pixels once applyBorderedImage has run (dp2px of the dp value passed in).
     * refreshBorders reuses it, so existing images are redrawn with the stroke width of the last
     * bordered image.
     */
    var borderWidth = 3f

    /**
     * Both adapters take this activity as their listener; taps arrive in onToolSelected and
     * onFilterSelected.
     */
    private val editingToolsAdapter = EditingToolsAdapter(this)
    private val filterViewAdapter = FilterViewAdapter(this)
    /**
     * Reused by setBottomBarVisible, which clones the root's current constraints into it before
     * each change.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Written by setBottomBarVisible to record which way the filter list was last moved.
     */
    private var isBottomBarVisible = false

    /**
     * The four list entries map in order to the four pick request codes. What happens to the
     * chosen picture is decided later, when onActivityResult switches on that code.
     */
    private fun showImageSourceDialog() {
        AlertDialog.Builder(this).apply {
            setTitle("选择图片来源")
            setItems(arrayOf("从相册选择图片装入壳内", "插入并剪裁自定义图片", "去背导入", "导入背景图片")) { _, which ->
                when (which) {
                    0 -> pickImage(REQUEST_PICK_IMAGE)
                    1 -> pickImage(REQUEST_PICK_CROP_IMAGE)
                    2 -> pickImage(REQUEST_PICK_REPLACE_IMAGE)
                    3 -> pickImage(REQUEST_PICK_BACKGROUND)
                }
            }
            setNegativeButton("取消", null)
            show()
        }
    }


    /**
     * Opens the system picker for any image type. The result comes back to onActivityResult with
     * the same request code; cancelled picks are dropped there by the RESULT_OK check.
     */
    private fun pickImage(requestCode: Int) {
        startActivityForResult(
            Intent(Intent.ACTION_PICK).apply { type = "image/*" },
            requestCode
        )
    }

    /**
     * Swaps in the frame view for the chosen model and then sizes it in two posted passes: the
     * first applies the start size once the view is attached, the second pushes the images and
     * frames again after that size has been laid out.
     */
    private fun setFrameModel(model: FrameModel) {
        // The container only ever holds the current frame view, so the old one and its children
        // are removed first.
        binding.frameLayout.removeAllViews()

        // All five double models share DoubleFrameView and differ only in frameType. Any model not
        // listed falls back to a centered single frame.
        val newView: BaseFrameView = when (model) {
            FrameModel.SINGLE_CENTER -> SingleFrameView(this)
            FrameModel.SINGLE_LEFT_ROTATE -> LeftRotateFrameView(this)
            FrameModel.SINGLE_RIGHT_ROTATE -> RightRotateFrameView(this)
            FrameModel.SINGLE_LANDSCAPE -> LandscapeFrameView(this)
            FrameModel.DOUBLE_HORIZONTAL -> DoubleFrameView(this).apply {
                frameType = DoubleFrameType.NORMAL
            }

            FrameModel.DOUBLE_ROTATE -> DoubleFrameView(this).apply {
                frameType = DoubleFrameType.ROTATE
            }

            FrameModel.DOUBLE_VERTICAL_OFFSET -> DoubleFrameView(this).apply {
                frameType = DoubleFrameType.VERTICAL_OFFSET
            }

            FrameModel.DOUBLE_VERTICAL_OFFSET_REVERSE -> DoubleFrameView(this).apply {
                frameType = DoubleFrameType.VERTICAL_OFFSET_REVERSE
            }

            FrameModel.DOUBLE_OVERLAP -> DoubleFrameView(this).apply {
                frameType = DoubleFrameType.OVERLAP
            }

            else -> SingleFrameView(this)
        }
        frameView = newView

        // Every list built in getAvailableSizes for a concrete view type contains RATIO_3_4, so a
        // new model always starts at 3:4. first() only matters for the fallback list of all sizes.
        val availableSizes = getAvailableSizes(newView)
        val initialSize = if (availableSizes.contains(FrameSize.RATIO_3_4)) {
            FrameSize.RATIO_3_4
        } else {
            availableSizes.first()
        }

        // These parameters apply to the frame view inside frameLayout. onFrameLayoutRefresh later
        // sizes frameLayout itself, and this child fills its width.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        newView.layoutParams = params
        binding.frameLayout.addView(newView)

        // The first post waits until the new view is attached so applyFrameSize can read real root
        // sizes. The nested post runs after that resize, then pushes the saved images and frames.
        // OVERLAP gets a refresh 200 ms later and one more layout pass.
        binding.frameLayout.post {
            applyFrameSize(initialSize)
            binding.frameLayout.post {
                if (images.isNotEmpty()) {
                    newView.setImages(images)
                    if (newView is DoubleFrameView && newView.frameType == DoubleFrameType.OVERLAP) {
                        binding.frameLayout.postDelayed({ scheduleOverlapUpdate(newView) }, 200)
                    }
                }
                // The landscape model always uses the landscape iPhone frame, one per stored
                // image. With no images the list is empty and no frame is set.
                if (newView is LandscapeFrameView) {
                    newView.setPhoneType(true)
                    newView.setFrames(List(images.size) { R.drawable.ic_frame_iphone_landscape })
                } else {
                    phoneFrame?.let { frame ->
                        newView.setPhoneType(frame.name == "iPhone")
                        // Double views get two copies of the frame drawable; the others get one.
                        val count = if (newView is DoubleFrameView) 2 else 1
                        newView.setFrames(List(count) { frame.frameResourceId })
                    }
                }
                if (newView is DoubleFrameView && newView.frameType == DoubleFrameType.OVERLAP) {
                    binding.frameLayout.post { onFrameLayoutRefresh() }
                }
            }
        }

        // The same frame setup also runs right away, before the posted blocks fire, so the new
        // view has its frames from its first draw. The posted copy applies them again after
        // resizing.
        if (newView is LandscapeFrameView) {
            newView.setPhoneType(true)
            newView.setFrames(List(images.size) { R.drawable.ic_frame_iphone_landscape })
        } else {
            phoneFrame?.let { frame ->
                newView.setPhoneType(frame.name == "iPhone")
                val count = if (newView is DoubleFrameView) 2 else 1
                val frames = List(count) { frame.frameResourceId }
                newView.setFrames(frames)
            }
        }
    }

    /**
     * setupEditor runs first so that mPhotoEditor is built before any click handler that uses it
     * can fire.
     */
    private fun setupListeners() {
        setupEditor()
        binding.btnSelectImage.setOnClickListener { showImageSourceDialog() }
        binding.btnSelectFrame.setOnClickListener { showFrameSelector() }
        binding.btnBackground.setOnClickListener { showColorPicker() }
        binding.btnModel.setOnClickListener { showModelSelector() }
        binding.btnRatio.setOnClickListener { showSizeSelector() }
        binding.btnSave.setOnClickListener { saveImage() }
        binding.btnShape.setOnClickListener { }
        binding.imgFontColor.setOnClickListener {
            showTextColorPicker()
        }

        binding.imgBorderColor.setOnClickListener {
            showBorderColorPicker()
        }

        // Hides the bottom tool bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                binding.layoutBottomView.visibility = if (isOpen) View.GONE else View.VISIBLE
            }
        })
    }
    private fun logViewHierarchy(view: View, indent: String = "") {
        Log.d("ViewHierarchy", "$indent${view.javaClass.simpleName} - Tag: ${view.tag}")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                logViewHierarchy(view.getChildAt(i), "$indent  ")
            }
        }
    }

    /**
     * Sets up undo/redo, reset and brush-mode controls, creates the bottom-sheet fragments,
     * attaches the tool and filter lists, and builds the PhotoEditor on top of a transparent
     * source image.
     */
    private fun setupEditor() {
        binding.imgUndo.setOnClickListener {
            // Undo stays enabled only while undo() returns true. Redo becomes available after any
            // undo, and the reverse holds in the redo handler.
            binding.imgUndo.isEnabled = mPhotoEditor.undo()
            binding.imgRedo.isEnabled = true
        }

        binding.imgRedo.setOnClickListener {
            binding.imgRedo.isEnabled = mPhotoEditor.redo()
            binding.imgUndo.isEnabled = true
        }
        binding.imgReset.setOnClickListener { mPhotoEditor.clearAllViews() }
        binding.imgBrushToggle.setOnClickListener {
            // Flips the editor's current brush state, then matches the label and icon to the new
            // state.
            val isBrushMode = !mPhotoEditor.brushDrawableMode!!
            mPhotoEditor.setBrushDrawingMode(isBrushMode)

            val modeText = if (isBrushMode) "画笔模式" else "编辑模式"
            binding.tvEditMode.text = modeText

            val iconRes = if (isBrushMode) {
                R.drawable.ic_brush_enabled
            } else {
                R.drawable.ic_brush_disabled
            }
            binding.imgBrushToggle.setImageResource(iconRes)
        }
        // Each bottom sheet is created once and reused; showBottomSheet does not show one that is
        // already added.
        mPropertiesBSFragment = PropertiesBSFragment()
        mEmojiBSFragment = EmojiBSFragment()
        mStickerBSFragment = StickerBSFragment()
        mShapeBSFragment = ShapeBSFragment()

        mStickerBSFragment.setStickerListener(this)
        mEmojiBSFragment.setListener(this)
        mPropertiesBSFragment.setPropertiesChangeListener(this)
        mShapeBSFragment.setProperties(this)

        binding.rvConstraintTools.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvConstraintTools.adapter = editingToolsAdapter

        binding.rvFilterView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFilterView.adapter = filterViewAdapter

        // A transparent bitmap the size of the screen becomes the editor's source image, so
        // stickers and drawings sit on an empty canvas over the frame. At 1080×2400 this is
        // 1080·2400·4 = 10,368,000 bytes.
        val emptyBitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888)
        emptyBitmap.eraseColor(Color.TRANSPARENT)
        binding.photoEditorView.source.setImageBitmap(emptyBitmap)
        mPhotoEditor = PhotoEditor.Builder(this, binding.photoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(true)
            .build()

        // Posted so layoutContent has been measured before its size is copied.
        binding.photoEditorView.post { adjustEditorLayout() }

        mPhotoEditor.setOnPhotoEditorListener(this)
    }
    /**
     * Slides the filter list in or out by rewriting its horizontal constraints and animating the
     * change. Visible: start and end are tied to the parent's edges, so it spans the width.
     * Hidden: start is tied to the parent's end and end is cleared, so it sits just past the right
     * edge.
     */
    private fun setBottomBarVisible(isVisible: Boolean) {
        isBottomBarVisible = isVisible
        // Cloning starts from the root's current constraints, so only the filter list's anchors
        // change.
        constraintSet.clone(binding.layoutRoot)

        val filterViewId = binding.rvFilterView.id
        if (isBottomBarVisible) {
            constraintSet.clear(filterViewId, ConstraintSet.START)
            constraintSet.connect(filterViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(filterViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            constraintSet.connect(
                filterViewId, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            constraintSet.clear(filterViewId, ConstraintSet.END)
        }

        // ChangeBounds animates the new position over 350 ms with a slight overshoot at both ends.
        val changeBounds: Transition = ChangeBounds()
        changeBounds.setDuration(350L)
        changeBounds.setInterpolator(AnticipateOvershootInterpolator(1.0f))

        TransitionManager.beginDelayedTransition(binding.layoutRoot, changeBounds)
        constraintSet.applyTo(binding.layoutRoot)
    }
    /**
     * Pins the editor view to layoutContent on all four sides and copies its current pixel size. A
     * size of 0, read before layout, is match-constraint in ConstraintLayout, so the editor still
     * fills layoutContent.
     */
    private fun adjustEditorLayout() {
        val layoutParams = binding.photoEditorView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = binding.layoutContent.width
        layoutParams.height = binding.layoutContent.height
        layoutParams.startToStart = binding.layoutContent.id
        layoutParams.endToEnd = binding.layoutContent.id
        layoutParams.topToTop = binding.layoutContent.id
        layoutParams.bottomToBottom = binding.layoutContent.id
        binding.photoEditorView.layoutParams = layoutParams
    }

    /**
     * The landscape model always uses its own fixed landscape frame, so the picker is refused for
     * it. Any other pick is stored and applied at once.
     */
    private fun showFrameSelector() {
        if (frameView?.javaClass == LandscapeFrameView::class.java) {
            Toast.makeText(this, "横屏模型不支持选择框", Toast.LENGTH_SHORT).show()
            return
        }

        FrameSelectorDialog().apply {
            setOnFrameSelectedListener { frame ->
                phoneFrame = frame
                refreshFrameViews()
            }
        }.show(supportFragmentManager, "FrameSelector")
    }

    /**
     * Applies the chosen phone frame to the current view. It returns quietly if no frame or view
     * exists yet. Layout sizes that depend on the frame name are recomputed only when
     * onFrameLayoutRefresh next runs.
     */
    private fun refreshFrameViews() {
        val frame = phoneFrame ?: return
        val view = frameView ?: return
        view.setPhoneType(frame.name == "iPhone")
        // Only DoubleFrameView gets two frames; every other type gets one.
        val count = if (view is SingleFrameView || view is LeftRotateFrameView || view is RightRotateFrameView) 1
        else (if (view is DoubleFrameView) 2 else 1)
        view.setFrames(List(count) { frame.frameResourceId })
        if (images.isNotEmpty()) view.setImages(images)
    }

    /**
     * The picked value is stored untyped and updateBackgroundView decides how to show it.
     * colorType is not read.
     */
    private fun showColorPicker() {
        ColorPickerDialog().apply {
            setColorPickerListener(object : frameShowUtil.ColorPickerListener {
                override fun onColorPicked(
                    colorType: frameShowUtil.ColorType,
                    color: Any
                ) {
                    background = color
                    updateBackgroundView()
                }
            })
        }.show(supportFragmentManager, "ColorPicker")
    }

    /**
     * Shows the brush state in the label and icon without touching the editor. SHAPE and ERASER
     * call it after they have switched modes themselves.
     */
    private fun setBrushModeUi() {
        binding.tvEditMode.text = "画笔模式"
        binding.imgBrushToggle.setImageResource(R.drawable.ic_brush_enabled)
    }

    /**
     * One color is applied to both title and subtitle, and to both their text and hint. The
     * preference name differs from the border picker's, so the library remembers each picker's
     * last color separately.
     */
    private fun showTextColorPicker() {
        com.skydoves.colorpickerview.ColorPickerDialog.Builder(this, R.style.ColorPickerDialogTheme)
            .setTitle("选择字体颜色")
            .setPreferenceName("MyColorPickerDialog")
            .setPositiveButton("确定", ColorEnvelopeListener { envelope, _ ->
                val color = envelope.color
                binding.etTitle.setTextColor(color)
                binding.etTitle.setHintTextColor(color)
                binding.etSubtitle.setTextColor(color)
                binding.etSubtitle.setHintTextColor(color)
            })
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    /**
     * Stores the new border color and redraws the borders of images already on the editor.
     */
    private fun showBorderColorPicker() {
        com.skydoves.colorpickerview.ColorPickerDialog.Builder(this, R.style.ColorPickerDialogTheme)
            .setTitle("选择边框颜色")
            .setPreferenceName("BorderColorPickerDialog")
            .setPositiveButton("确定", ColorEnvelopeListener { envelope, _ ->
                borderColor = envelope.color
                refreshBorders()
            })
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .attachAlphaSlideBar(true)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    private fun showTextInputDialog(isTitle: Boolean) {
        val editText = EditText(this)
        val source = if (isTitle) binding.etTitle else binding.etSubtitle
        editText.setText(source.text)
        editText.hint = if (isTitle) "输入标题" else "输入副标题"
        AlertDialog.Builder(this)
            .setTitle(if (!isTitle) "输入副标题" else "输入标题")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val text = editText.text.toString()
                if (isTitle) {
                    binding.etTitle.setText(text)
                } else {
                    binding.etSubtitle.setText(text)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Puts a picture into the current frame view. Single, rotated and landscape models keep only
     * the newest picture. Double models append until two are held; a third asks which slot to
     * replace. If frameView is null, nothing happens.
     */
    private fun addImageBitmap(bitmap: Bitmap) {
        when (frameView) {
            is SingleFrameView, is LeftRotateFrameView, is RightRotateFrameView -> {
                images.clear()
                images.add(bitmap)
                frameView?.setImages(images)
            }

            is DoubleFrameView -> {
                if (images.size < 2) {
                    images.add(bitmap)
                    frameView?.setImages(images)
                } else {
                    // which is 0 for the left entry and 1 for the right, matching the two indexes
                    // in images. Cancelling leaves the list unchanged and the new bitmap is not
                    // kept.
                    showReplacePositionDialog { position ->
                        images[position] = bitmap
                        frameView?.setImages(images)
                    }
                }
            }
            is LandscapeFrameView -> {
                images.clear()
                images.add(bitmap)
                frameView?.setImages(images)
            }
        }
    }

    /**
     * Conditions are checked in order and the first match wins. Only the landscape model offers
     * 4:3, and only the single and landscape models offer 1:1. Any other view type gets every
     * FrameSize.
     */
    private fun getAvailableSizes(view: BaseFrameView): List<FrameSize> {
        return when {
            view is LeftRotateFrameView || view is RightRotateFrameView ->
                listOf(FrameSize.RATIO_3_4, FrameSize.IPHONE_6_5, FrameSize.IPHONE_6_9, FrameSize.RATIO_9_16)

            view is SingleFrameView ->
                listOf(FrameSize.RATIO_3_4, FrameSize.IPHONE_6_5, FrameSize.IPHONE_6_9,  FrameSize.RATIO_1_1, FrameSize.RATIO_9_16)

            view is DoubleFrameView ->
                listOf(FrameSize.RATIO_3_4, FrameSize.IPHONE_6_5, FrameSize.IPHONE_6_9,  FrameSize.RATIO_9_16)

            view is LandscapeFrameView ->
                listOf(
                    FrameSize.RATIO_3_4, FrameSize.IPHONE_6_5, FrameSize.IPHONE_6_9,
                    FrameSize.RATIO_9_16, FrameSize.RATIO_4_3, FrameSize.RATIO_1_1
                )

            else -> FrameSize.values().toList()
        }
    }

    /**
     * Offers the two slots and passes the chosen index to the callback. The negative button text
     * is set to black after show(), because the button exists only once the dialog is shown.
     */
    private fun showReplacePositionDialog(onPositionSelected: (Int) -> Unit) {
        AlertDialog.Builder(this)
            .setTitle("选择要替换的图片")
            .setItems(arrayOf("左侧图片", "右侧图片")) { dialog, which ->
                dialog.dismiss()
                onPositionSelected(which)
            }.setCancelable(true)
            .setNegativeButton("取消",null)
            .show().getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.BLACK)
    }

    /**
     * Shows a bottom-anchored, dimmed dialog with a three-column grid of the nine layout models.
     * Each item carries a lambda that calls setFrameModel with its model; the adapter click
     * callback here only dismisses the dialog.
     */
    private fun showModelSelector() {
        val dialog = Dialog(
            this,
            R.style.BottomDialogBottom2
        ).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            setContentView(R.layout.dialog_model_selector)
            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
                // A transparent window background lets the dialog layout's own background and
                // shape show through.
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0.5f)
            }

            setCanceledOnTouchOutside(true)

        }
        val modelItems = listOf(
            ModelItem("单图居中", R.drawable.ic_model_single) {
                setFrameModel(FrameModel.SINGLE_CENTER)
            },
            ModelItem("单图左倾", R.drawable.ic_model_left_rotate) {
                setFrameModel(FrameModel.SINGLE_LEFT_ROTATE)
            },
            ModelItem("单图右倾", R.drawable.ic_model_right_rotate) {
                setFrameModel(FrameModel.SINGLE_RIGHT_ROTATE)
            },
            ModelItem("单图横屏", R.drawable.ic_model_landscape) {
                setFrameModel(FrameModel.SINGLE_LANDSCAPE)
            },
            ModelItem("双图水平", R.drawable.ic_model_double_horizontal) {
                setFrameModel(FrameModel.DOUBLE_HORIZONTAL)
            },
            ModelItem("双图倾斜", R.drawable.ic_model_double_rotate) {
                setFrameModel(FrameModel.DOUBLE_ROTATE)
            },
            ModelItem("双图上下", R.drawable.ic_model_double_vertical) {
                setFrameModel(FrameModel.DOUBLE_VERTICAL_OFFSET)
            },
            ModelItem("双图下上", R.drawable.ic_model_double_vertical_reverse) {
                setFrameModel(FrameModel.DOUBLE_VERTICAL_OFFSET_REVERSE)
            },
            ModelItem("双图重叠", R.drawable.ic_model_double_overlap) {
                setFrameModel(FrameModel.DOUBLE_OVERLAP)
            }
        )

        val recyclerView = dialog.findViewById<RecyclerView>(com.app.remind.gybao.R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = ModelSelectorAdapter(modelItems) { item ->
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Lists only the sizes the current view supports and applies the tapped one at once. It needs
     * frameView set, which onCreate guarantees through setFrameModel.
     */
    private fun showSizeSelector() {
        val dialog = Dialog(this, R.style.BottomDialogBottom2).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_frame_size_selector)

            window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
                setBackgroundDrawableResource(android.R.color.transparent)
                setDimAmount(0.5f)
            }

            setCanceledOnTouchOutside(true)
        }

        val availableSizes = getAvailableSizes(frameView!!)

        val recyclerView = dialog.findViewById<RecyclerView>(com.app.remind.gybao.R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = SizeSelectorAdapter(availableSizes) { size ->
            applyFrameSize(size)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Order matters: store the size, let the view adapt, recompute container sizes, then push the
     * images again so they are redrawn at the new size.
     */
    private fun applyFrameSize(size: FrameSize) {
        frameSize = size
        frameView?.applySize(size)
        onFrameLayoutRefresh()
        if (images.isNotEmpty()) {
            frameView?.setImages(images)
        }
    }

    /**
     * Sizes layoutContent and frameLayout from the space between the toolbar and the bottom bar.
     * Each model then gets its own frame geometry.
     */
    private fun onFrameLayoutRefresh() {
        val rootWidth = binding.root.width
        val toolbarHeight = binding.toolbar.height
        val bottomHeight = binding.layoutBottomView.height
        val availableHeight = binding.root.height - toolbarHeight - bottomHeight

        // Before the first layout these sizes are 0, so the method posts itself again and retries
        // once per pass until the views have been measured.
        if (rootWidth == 0 || availableHeight == 0) {
            binding.root.post { onFrameLayoutRefresh() }
            return
        }

        // 30 dp of margin on each side: at density 3, margin = 180 px, and a 1080 px root gives
        // maxWidth 900.
        val margin = (30 * 2 * resources.displayMetrics.density).toInt()
        val maxWidth = rootWidth - margin

        // 检查当前是否为上下错位或重叠的双图模型
        val isDoubleFrame = frameView is DoubleFrameView &&
                (frameView as DoubleFrameView).frameType in listOf(
                    DoubleFrameType.VERTICAL_OFFSET,
                    DoubleFrameType.VERTICAL_OFFSET_REVERSE,
                    DoubleFrameType.OVERLAP
                )

        // Height follows the width for the ratio but is capped at the available height minus 40
        // dp. With a ratio value of 0.75 and maxWidth 900, the first term is 1200. At density 3
        // with 1100 px available, the cap 1100 − 120 = 980 wins.
        val aspectRatio = frameSize.getAspectRatio()
        val contentHeight = minOf(
            if (isDoubleFrame) (maxWidth / aspectRatio * 1.0).toInt() else (maxWidth / aspectRatio).toInt(),
            availableHeight - (40 * resources.displayMetrics.density).toInt()
        )

        // 设置 ConstraintLayout 的宽高
        binding.layoutContent.layoutParams = binding.layoutContent.layoutParams.apply {
            width = maxWidth
            height = contentHeight
        }
        binding.layoutContent.requestLayout()

        // The edit row and the blank row take their measured heights out of the content height.
        // Both are 0 if they have not been laid out yet.
        val frameAvailableHeight = contentHeight - binding.llEdit.height - binding.llBlank.height
        binding.frameLayout.layoutParams = (binding.frameLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            when (frameView) {
                is SingleFrameView -> {
                    // 单图模型：按手机比例居中
                    width = (frameAvailableHeight * (if (phoneFrame?.name == "iPhone") 0.4668f else 0.4842932f)).toInt()
                    // The width comes from the height times the phone multiplier. For example, a
                    // height of 1000 with an iPhone frame gives width 466, and the margins (900 −
                    // 466) / 2 = 217 center it.
                    height = frameAvailableHeight
                    leftMargin = (maxWidth - width) / 2
                    rightMargin = leftMargin
                }
                is DoubleFrameView -> {
                    if (isDoubleFrame) {
                        // 上下错位/重叠双图：容器铺满可用区域，按手机比例计算子框大小
                        width = maxWidth
                        height = (frameAvailableHeight * 1.0).toInt()
                        val frameType = (frameView as DoubleFrameView).frameType
                        // Overlap splits maxWidth exactly in half. The offset types take
                        // ConvertUtils.dp2px(37f) off the width before halving.
                        val sideLeftWidth = if (frameType == DoubleFrameType.OVERLAP) {
                            maxWidth / 2
                        } else {
                            (maxWidth - ConvertUtils.dp2px(37f)) / 2
                        }
                        // Vertical room kept free below the sub-frames: 60 dp for OVERLAP and 80
                        // dp for the offset types, which is 180 or 240 px at density 3.
                        val bottomOffset = if (frameType == DoubleFrameType.OVERLAP) {
                            ConvertUtils.dp2px(60f)
                        } else {
                            ConvertUtils.dp2px(80f)
                        }
                        val subFrameAvailableHeight = frameAvailableHeight - bottomOffset
                        val aspectRatioPhone = if (phoneFrame?.name == "iPhone") 0.4668f else 0.4842932f
                        val maxWidthPerSubFrame = sideLeftWidth.toFloat()
                        val maxHeightPerSubFrame = subFrameAvailableHeight

                        // 动态计算子框大小
                        val finalWidth: Int
                        val finalHeight: Int
                        // Fits one phone into sideLeftWidth × subFrameAvailableHeight. If the
                        // full-width height would overflow, the height is capped and the width
                        // becomes height × ratio. Example: 450 / 0.4668 ≈ 964 > 820, so the result
                        // is about 382 × 820.
                        if (maxWidthPerSubFrame / aspectRatioPhone > maxHeightPerSubFrame) {
                            // 高度受限，调整宽度
                            val adjustedWidth = (maxWidthPerSubFrame * (maxHeightPerSubFrame / (maxWidthPerSubFrame / aspectRatioPhone))).toInt()
                            finalWidth = adjustedWidth
                            finalHeight = maxHeightPerSubFrame
                        } else {
                            // 宽度受限，调整高度
                            finalWidth = sideLeftWidth
                            finalHeight = (maxWidthPerSubFrame / aspectRatioPhone).toInt()
                        }

                        // 设置 DoubleFrameView 的子框大小
                        (frameView as? DoubleFrameView)?.setTargetSize(finalWidth, finalHeight)
                    } else {
                        // 其他双图模型
                        width = maxWidth
                        height = (frameAvailableHeight * 1.0).toInt()
                    }
                }
                is LeftRotateFrameView, is RightRotateFrameView -> {
                    // The container fills the available area. The phone inside is sized so that
                    // its bounding box, tilted 20 degrees, still fits.
                    width = maxWidth
                    height = frameAvailableHeight
                    val aspectRatioPhone = if (phoneFrame?.name == "iPhone") 0.4668f else 0.4842932f
                    val rotationDegree = if (frameView is LeftRotateFrameView) -20f else 20f
                    val angleRad = Math.abs(rotationDegree * Math.PI / 180)
                    val cosA = Math.cos(angleRad)
                    val sinA = Math.sin(angleRad)
                    // A tilted w × (w/ratio) box spans w(cos + sin/ratio) across and w(sin +
                    // cos/ratio) down. Example at 20°, iPhone, 900 × 1000: 900 / 1.672 ≈ 538 and
                    // 1000 / 2.355 ≈ 425, so width 425 and height ≈ 910.
                    val maxWidthByHeight = maxWidth / (cosA + sinA / aspectRatioPhone)
                    val maxHeightByWidth = frameAvailableHeight / (sinA + cosA / aspectRatioPhone)
                    val contentWidth = minOf(maxWidthByHeight, maxHeightByWidth).toFloat()
                    val contentFrameHeight = contentWidth / aspectRatioPhone
                    when (frameView) {
                        is LeftRotateFrameView -> (frameView as LeftRotateFrameView).resizeFrameAsync(contentWidth.toInt(), contentFrameHeight.toInt())
                        is RightRotateFrameView -> (frameView as RightRotateFrameView).resizeFrameAsync(contentWidth.toInt(), contentFrameHeight.toInt())
                    }
                }
                else -> {
                    // 其他模型：自适应
                    width = maxWidth
                    height = frameAvailableHeight
                }
            }
        }
        // Requested again after the parameters change so both containers are measured with the new
        // sizes.
        binding.layoutContent.requestLayout()
        binding.frameLayout.requestLayout()
    }

    /**
     * Only called for DoubleFrameView instances, so the cast holds.
     */
    private fun scheduleOverlapUpdate(view: BaseFrameView) {
        (view as DoubleFrameView).refresh()
    }

    /**
     * Skips null and already-added fragments. Showing a fragment that is already added would make
     * the fragment manager throw.
     */
    private fun showBottomSheet(fragment: BottomSheetDialogFragment?) {
        if (fragment != null && !fragment.isAdded) {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    private fun showMarkMenu() {
        val menu = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_menu_mark, null)
        menu.setContentView(view)

        view.findViewById<View>(R.id.btn_add_annotation).setOnClickListener {
            showImageMarkDialog()
            menu.dismiss()
        }
        view.findViewById<View>(R.id.btn_text_color).setOnClickListener {
            showTextColorPicker()
            menu.dismiss()
        }

        menu.show()
    }

    /**
     * The first callback takes a drawable resource id and loads it as a sticker through
     * loadPresetImage. The second clears the marks on stickerView.
     */
    private fun showImageMarkDialog() {
        ImageMarkDialog(this, { resourceId -> loadPresetImage(resourceId) }, { binding.stickerView.clearMarks() }).show()
    }

    /**
     * Runs in onCreate before setFrameModel, so phoneFrame is set when the first model attaches
     * its frames. background is still null here, so the default color shows.
     */
    private fun loadPhoneFrame() {
        phoneFrame = PhoneFrameManager.getDefaultFrame()
        updateBackgroundView()
    }

    /**
     * Clears any previous image first so an old background bitmap does not stay on top of a new
     * color or gradient.
     */
    private fun updateBackgroundView() {
        binding.backgroundView.setImageDrawable(null)
        when (background) {
            is Int -> {
                binding.backgroundView.background = null
                binding.backgroundView.setBackgroundColor(background as Int)
            }
            is GradientDrawable -> {
                binding.backgroundView.background = background as Drawable
            }
            is Bitmap -> {
                // CENTER_CROP needs the view's real size. Before layout, the method posts itself
                // and tries again.
                if (binding.backgroundView.width <= 0 || binding.backgroundView.height <= 0) {
                    Log.d("FrameMain", "ImageView size invalid, retrying... width=${binding.backgroundView.width}, height=${binding.backgroundView.height}")
                    binding.backgroundView.post { updateBackgroundView() }
                    return
                }
                val bitmap = background as Bitmap
                binding.backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.backgroundView.setImageBitmap(bitmap)
                binding.backgroundView.background = null
                Log.d("FrameMain", "Set image: ${bitmap.width}x${bitmap.height}, View: ${binding.backgroundView.width}x${binding.backgroundView.height}")
            }
            else -> {
                binding.backgroundView.background = null
                // Used when background is null or of any type not handled above.
                binding.backgroundView.setBackgroundColor(Color.parseColor("#F5E5FF"))
            }
        }
    }

    /**
     * Decodes the resource off the main thread and hands it to addCenterImageToBackground. Decode
     * errors show a toast on the main thread.
     */
    private fun loadPresetImage(resourceId: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bitmap = BitmapFactory.decodeResource(resources, resourceId)
                addCenterImageToBackground(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@FrameMainActivity, "加载图片失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Scales the bitmap to fit a square one fifth of the screen width, recycles the source, then
     * adds the result as a sticker on the main thread. If backgroundView has no width yet, adding
     * waits for a post.
     */
    private suspend fun addCenterImageToBackground(selectedBitmap: Bitmap) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val screenWidth = ScreenUtils.getScreenWidth()
                // For a screen 1080 px wide, the target box is 216 px.
                val targetSize = screenWidth / 5
                val bitmap = scaleBitmap(selectedBitmap, targetSize)
                selectedBitmap.recycle()

                withContext(Dispatchers.Main) {
                    if (binding.backgroundView.width <= 0) {
                        binding.backgroundView.post {
                            mPhotoEditor.addImage(bitmap)
                            binding.toolbar.setTitle(R.string.label_sticker)
                            setBottomBarVisible(false)
                        }
                    } else {
                        mPhotoEditor.addImage(bitmap)
                        binding.toolbar.setTitle(R.string.label_sticker)
                        setBottomBarVisible(false)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastUtils.show("加载图片失败: ${e.message}")
                }
            }
        }
    }

    /**
     * Fits the bitmap inside a targetSize square and keeps its aspect ratio; smaller inputs are
     * scaled up. Example: 4000×3000 at 216 gives ratio min(0.054, 0.072) = 0.054 and a result of
     * 216×162. A non-positive target, or a scaling error, returns the input unchanged.
     */
    private fun scaleBitmap(bitmap: Bitmap, targetSize: Int): Bitmap {
        if (targetSize <= 0) return bitmap
        val ratio = minOf(targetSize.toFloat() / bitmap.width, targetSize.toFloat() / bitmap.height)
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
     * The dialog is created once, cannot be cancelled, and is reused. Each call only updates its
     * message and shows it.
     */
    private fun showLoadingDialog(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
            }
        }
        loadingDialog?.setTip(message)
        loadingDialog?.show()
    }

    /**
     * Dismisses only the shared dialog from showLoadingDialog, not the separate one that saveImage
     * creates.
     */
    internal fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Sets hardware layers on a view and all its descendants. The save path uses it to undo
     * setSoftwareLayerRecursive.
     */
    internal fun setHardwareLayerRecursive(view: View) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setHardwareLayerRecursive(view.getChildAt(i))
            }
        }
    }

    /**
     * Sets software layers on the whole subtree while saving (hideTextFieldsForSave).
     */
    internal fun setSoftwareLayerRecursive(view: View) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setSoftwareLayerRecursive(view.getChildAt(i))
            }
        }
    }

    /**
     * From Android Q up, no runtime permission is checked and the method always returns true.
     * Below Q, it depends on WRITE_EXTERNAL_STORAGE being granted.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else {
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks only below Q, matching hasStoragePermission. saveImage returns right after calling
     * this.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_STORAGE_PERMISSION
            )
        }
    }

    /**
     * Uses the focused view's window token; if nothing has focus, nothing is hidden.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Clears focus from both text fields and from any other focused view, so no cursor or
     * highlight is drawn while saving.
     */
    private fun clearInputFocus() {
        binding.etTitle.clearFocus()
        binding.etSubtitle.clearFocus()
        currentFocus?.clearFocus()
    }

    /**
     * Lazily yields only the direct children, in index order.
     */
    private fun getChildrenSequence(viewGroup: ViewGroup): Sequence<View> = sequence {
        for (i in 0 until viewGroup.childCount) {
            yield(viewGroup.getChildAt(i))
        }
    }

    /**
     * Shows the loading dialog and collects the background-removal flow on the lifecycle scope's
     * main dispatcher. Each emission adds a scaled sticker, or shows a toast if it is null, and
     * then hides the dialog. A null input returns before anything is shown.
     */
    @Throws(IOException::class)
    private fun removeBackground(inputImage: Bitmap?) {
        if (inputImage == null) return
        showLoadingDialog("正在处理中...")

        val bg = RemoveBg(this)

        lifecycleScope.launch {
            try {
                bg.clearBackground(inputImage).collect { output ->
                    if (output != null) {
                        // The cut-out is scaled to fit a square one fifth of the screen width,
                        // like preset stickers.
                        val bitmap = scaleBitmap(output, ScreenUtils.getScreenWidth() / 5)
                        mPhotoEditor.addImage(bitmap)
                        binding.toolbar.setTitle(R.string.label_sticker)
                        setBottomBarVisible(false)
                    } else {
                        Toast.makeText(this@FrameMainActivity, "图片处理失败，请重试", Toast.LENGTH_SHORT).show()
                    }
                    hideLoadingDialog()
                }
            } catch (error: Exception) {
                error.printStackTrace()
                Toast.makeText(this@FrameMainActivity, "发生错误: ${error.message}", Toast.LENGTH_SHORT).show()
                hideLoadingDialog()
            }
        }
    }

    /**
     * Returns at once while storage permission is missing. Otherwise it clears focus and the
     * keyboard, shows a local loading dialog, and runs the save steps on the main thread in order.
     */
    private fun saveImage() {
        if (!hasStoragePermission()) {
            requestStoragePermission()
            return
        }

        try {
            clearInputFocus()
            hideKeyboard()

            val frameSizeValue = frameSize
            val loadingDialog = LoadingDialog(this).apply {
                setTip("正在保存...")
                setCancelable(false)
                show()
            }

            // The visibilities are captured before anything is hidden, so the finish and error
            // paths can restore them exactly.
            val titleVisibility = binding.etTitle.visibility
            val subtitleVisibility = binding.etSubtitle.visibility

            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Hiding happens in its own main-thread step first, so the fields are already
                    // hidden when saveImageAfterLayout runs.
                    withContext(Dispatchers.Main) {
                        hideTextFieldsForSave(titleVisibility, subtitleVisibility)
                    }
                    withContext(Dispatchers.Main) {
                        saveImageAfterLayout(this@FrameMainActivity, frameSizeValue, titleVisibility, subtitleVisibility, loadingDialog)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleSaveError(titleVisibility, subtitleVisibility, loadingDialog, e)
                    }
                }
            }
        } catch (e: Exception) {
            // This outer path runs only if setup fails before the coroutine starts, and it sets
            // both fields to VISIBLE.
            binding.etTitle.visibility = View.VISIBLE
            binding.etSubtitle.visibility = View.VISIBLE
            e.printStackTrace()
            Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fields that are visible but empty become INVISIBLE rather than GONE, so the layout keeps
     * their space and the other content does not move in the saved image. The content subtree is
     * then switched to software layers.
     */
    private fun hideTextFieldsForSave(titleVisibility: Int, subtitleVisibility: Int) {
        // 空的标题/副标题不出现在保存的图片中
        if (titleVisibility == View.VISIBLE && binding.etTitle.text.isNullOrEmpty()) {
            binding.etTitle.visibility = View.INVISIBLE
        }
        if (subtitleVisibility == View.VISIBLE && binding.etSubtitle.text.isNullOrEmpty()) {
            binding.etSubtitle.visibility = View.INVISIBLE
        }
        setSoftwareLayerRecursive(binding.layoutContent)
    }

    /**
     * Undoes hideTextFieldsForSave: restores the captured visibilities, puts hardware layers back
     * and closes the save dialog.
     */
    private fun finishSave(frameSizeValue: FrameSize, titleVisibility: Int, subtitleVisibility: Int, loadingDialog: LoadingDialog) {
        binding.etTitle.visibility = titleVisibility
        binding.etSubtitle.visibility = subtitleVisibility
        setHardwareLayerRecursive(binding.layoutContent)
        loadingDialog.dismiss()
    }

    /**
     * Does the same restore as finishSave, then logs the error and shows the failure message.
     */
    private fun handleSaveError(titleVisibility: Int, subtitleVisibility: Int, loadingDialog: LoadingDialog, e: Exception) {
        binding.etTitle.visibility = titleVisibility
        binding.etSubtitle.visibility = subtitleVisibility
        setHardwareLayerRecursive(binding.layoutContent)
        loadingDialog.dismiss()
        e.printStackTrace()
        Toast.makeText(this, "保存失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Finds each editor child that is a FrameLayout tagged "IMAGE" and redraws its first
     * bitmap-backed ImageView with a 30 px corner, the current border width and borderColor. The
     * redraw starts from the bitmap already shown, so earlier borders are drawn over.
     */
    private fun refreshBorders() {
        val photoEditorView = binding.photoEditorView
        (0 until photoEditorView.childCount).forEach { i ->
            val child = photoEditorView.getChildAt(i)
            if (child is FrameLayout && child.tag == "IMAGE") {
                getChildrenSequence(child).filterIsInstance<ImageView>().firstOrNull { it.drawable is BitmapDrawable }?.let { img ->
                    val drawable = img.drawable
                    if (drawable is BitmapDrawable) {
                        val newBitmap = createRoundedBitmap(drawable.bitmap, 30f, borderWidth, borderColor, false)
                        img.setImageBitmap(newBitmap)
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK with a data URI goes on. Picks load into the frame, open the cropper, go
     * through background removal, or replace the background. REQUEST_CROP_IMAGE has no branch
     * here; cropped results reach the listener in initCropReceiver.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return

        data?.data?.let { uri ->
            when (requestCode) {
                REQUEST_PICK_IMAGE -> loadImageFromUri(uri)
                REQUEST_PICK_CROP_IMAGE -> startActivityForResult(CropActivity.createIntent(this, uri), REQUEST_CROP_IMAGE)
                REQUEST_PICK_REPLACE_IMAGE -> {
                    try {
                        var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        removeBackground(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "加载图片失败", Toast.LENGTH_SHORT).show()
                    }
                }
                REQUEST_PICK_BACKGROUND -> {
                    try {
                        // From Android P up, ImageDecoder with the software allocator gives a
                        // bitmap whose pixels can be read and drawn in software, which the
                        // software-layer save path needs.
                        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(contentResolver, uri)
                            ) { decoder, _, _ ->
                                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                            }
                        } else {
                            MediaStore.Images.Media.getBitmap(contentResolver, uri)
                        }
                        // The old background bitmap is recycled only after the new one has
                        // decoded, so a failed decode leaves the current background in place.
                        if (background is Bitmap) (background as Bitmap).recycle()
                        background = bitmap
                        updateBackgroundView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, "加载背景图片失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Shared by gallery picks and the "image_uri" extra in onCreate. It decodes like the
     * background path and then applies addImageBitmap's replace or append rules.
     */
    private fun loadImageFromUri(uri: Uri) {
        try {
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(contentResolver, uri)
                ) { decoder, _, _ ->
                    decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                }
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
            addImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "加载图片失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces any earlier receiver so only one is registered. A successful crop decodes the
     * cropped URI and adds it as a bordered sticker using the 10 dp default border. isOval picks
     * an oval or a rounded rectangle.
     */
    private fun initCropReceiver() {
        cropReceiver?.unregister(this)
        cropReceiver = CropIwaResultReceiver().apply {
            setListener(object : CropIwaResultReceiver.Listener {
                override fun onCropSuccess(croppedUri: Uri?, isOval: Boolean) {
                    croppedUri?.let {
                        var bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            ImageDecoder.decodeBitmap(
                                ImageDecoder.createSource(contentResolver, it)
                            ) { decoder, _, _ ->
                                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                            }
                        } else {
                            MediaStore.Images.Media.getBitmap(contentResolver, it)
                        }
                        applyBorderedImage(bitmap, defaultBorderWidth, isOval)
                    }
                }

                override fun onCropFailed(e: Throwable?) {
                    ToastUtils.show(getString(R.string.msg_crop_failed, e!!.message))
                }
            })
        }
        cropReceiver?.register(this)
    }

    /**
     * Shows the border-color button and stores the width in pixels for later refreshBorders calls.
     * For example, 10 dp at density 3 is 30 px. Oval images get no corner radius; rectangles get a
     * 30 px radius. A null result adds nothing.
     */
    private fun applyBorderedImage(bitmap: Bitmap, borderWidthDp: Float = 3f, isOval: Boolean = false) {
        binding.imgBorderColor.visibility = View.VISIBLE
        borderWidth = ConvertUtils.dp2px(borderWidthDp).toFloat()
        if (isOval) {
            // 圆形图片
            val newBitmap = createRoundedBitmap(
                bitmap,
                cornerRadius = 0f,  // 圆形不需圆角
                borderWidth = borderWidth,
                borderColor = borderColor,
                isOval = true
            )

            if (newBitmap != null) {
                mPhotoEditor.addImage(newBitmap)
            }
        } else {
            // 矩形图片（带圆角和边框）
            val newBitmap = createRoundedBitmap(
                bitmap,
                cornerRadius = 30f,
                borderWidth = borderWidth,
                borderColor = borderColor,
                isOval = false
            )

            if (newBitmap != null) {
                mPhotoEditor.addImage(newBitmap)
            }
        }
    }

    /**
     * Returns a new ARGB bitmap of the same size: the source is clipped to an oval, a rounded
     * rectangle or a plain rectangle, and an optional stroke is drawn on top. The input is never
     * changed, and null input gives null.
     */
    private fun createRoundedBitmap(
        bitmap: Bitmap?, cornerRadius: Float, borderWidth: Float,
        borderColor: Int, isOval: Boolean
    ): Bitmap? {
        if (bitmap == null) return null

        val width = bitmap.width
        val height = bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint().apply {
            isAntiAlias = true
        }

        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())

        if (isOval) {
            // The oval is drawn on a temporary bitmap that is copied onto the output and then
            // recycled.
            val tempBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(tempBitmap)
            val tempPaint = Paint().apply {
                isAntiAlias = true
                shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }

            tempCanvas.drawOval(rectF, tempPaint)

            if (borderWidth > 0) {
                tempPaint.shader = null
                tempPaint.color = borderColor
                tempPaint.style = Paint.Style.STROKE
                tempPaint.strokeWidth = borderWidth
                // The stroke rectangle is inset by half the stroke width so the whole stroke stays
                // inside the bitmap. For a 30 px stroke the inset is 15 px, and the stroke covers
                // 0 to 30 px from each edge.
                val borderRect = RectF(
                    borderWidth / 2f,
                    borderWidth / 2f,
                    width - borderWidth / 2f,
                    height - borderWidth / 2f
                )
                tempCanvas.drawOval(borderRect, tempPaint)
            }

            canvas.drawBitmap(tempBitmap, 0f, 0f, null)
            tempBitmap.recycle()
        } else {
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            // With a radius of 0 or less, the picture is drawn as a plain rectangle.
            if (cornerRadius > 0) {
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(rectF, paint)
            }

            if (borderWidth > 0) {
                paint.shader = null
                paint.color = borderColor
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = borderWidth
                val borderRect = RectF(
                    borderWidth / 2f,
                    borderWidth / 2f,
                    width - borderWidth / 2f,
                    height - borderWidth / 2f
                )

                if (cornerRadius > 0) {
                    canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)
                } else {
                    canvas.drawRect(borderRect, paint)
                }
            }
        }

        return output
    }

    /**
     * Releases the crop receiver registered in initCropReceiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        cropReceiver?.unregister(this)
    }

    /**
     * Reopens the text dialog with the tapped text and color. The confirmed text comes back as a
     * bitmap and is added as a new image.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        TextEditorDialogFragment.showDialog(
            this,
            inputText = text,
            colorCode = colorCode
        ).setTextEditorListener(object : TextEditorDialogFragment.TextEditorListener {
            override fun onTextEntered(inputText: String, textBitmap: Bitmap) {
                mPhotoEditor.addImage(textBitmap)
                binding.toolbar.setTitle(R.string.label_text)
            }
        })
    }

    /**
     * A new view makes undo possible and ends any redo chain, so redo is turned off.
     */
    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(TAG, "onAddViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
        binding.imgUndo.isEnabled = true
        binding.imgRedo.isEnabled = false
    }

    /**
     * Undo stays on only while views remain; a removal can be redone.
     */
    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        Log.d(TAG, "onRemoveViewListener() called with: viewType = [$viewType], numberOfAddedViews = [$numberOfAddedViews]")
        binding.imgUndo.isEnabled = numberOfAddedViews > 0
        binding.imgRedo.isEnabled = true
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStartViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
        Log.d(TAG, "onStopViewChangeListener() called with: viewType = [$viewType]")
    }

    override fun onTouchSourceImage(event: MotionEvent) {
        Log.d(TAG, "onTouchView() called with: event = [$event]")
    }

    /**
     * SHAPE turns on brush mode and builds the shape builder once, as a rectangle of size 10, then
     * reuses it. ERASER switches to the eraser, FILTER slides in the filter list, EMOJI opens its
     * sheet and STICKER opens the preset-image dialog.
     */
    override fun onToolSelected(toolType: ToolType) {
        when (toolType) {
            ToolType.SHAPE -> {
                mPhotoEditor.setBrushDrawingMode(true)
                // The lazy initialization here is the only place shapeBuilder is set. Until SHAPE
                // has been chosen once, the property callbacks below only change the title.
                if (!::shapeBuilder.isInitialized) {
                    shapeBuilder = ShapeBuilder().apply {
                        withShapeType(ShapeType.Rectangle)
                        withShapeSize(10f)
                    }
                }
                mPhotoEditor.setShape(shapeBuilder)
                binding.toolbar.setTitle(R.string.label_shape)
                setBrushModeUi()
                showBottomSheet(mShapeBSFragment)
            }
            ToolType.TEXT -> {
                TextEditorDialogFragment.showDialog(this).setTextEditorListener(object : TextEditorDialogFragment.TextEditorListener {
                    override fun onTextEntered(inputText: String, textBitmap: Bitmap) {
                        mPhotoEditor.addImage(textBitmap)
                        binding.toolbar.setTitle(R.string.label_text)
                    }
                })
            }
            ToolType.ERASER -> {
                mPhotoEditor.brushEraser()
                setBrushModeUi()
                binding.toolbar.setTitle(R.string.label_eraser_mode)
            }
            ToolType.FILTER -> {
                binding.toolbar.setTitle(R.string.label_filter)
                setBottomBarVisible(true)
            }
            ToolType.EMOJI -> showBottomSheet(mEmojiBSFragment)
            ToolType.STICKER -> showImageMarkDialog()
            else -> {}
        }
    }

    override fun onFilterSelected(photoFilter: PhotoFilter) {
        // Applies the chosen filter through the editor.
        mPhotoEditor.setFilterEffect(photoFilter)
    }

    /**
     * Changes the shared builder and hands it to the editor again, so later shapes use the new
     * color.
     */
    override fun onColorChanged(colorCode: Int) {
        if (::shapeBuilder.isInitialized) {
            mPhotoEditor.setShape(shapeBuilder.withShapeColor(colorCode))
        }
        binding.toolbar.setTitle(R.string.label_brush)
    }

    /**
     * Same pattern as onColorChanged, but for opacity.
     */
    override fun onOpacityChanged(opacity: Int) {
        if (::shapeBuilder.isInitialized) {
            mPhotoEditor.setShape(shapeBuilder.withShapeOpacity(opacity))
        }
        binding.toolbar.setTitle(R.string.label_brush)
    }

    /**
     * The sheet reports an Int size, which is converted to the builder's Float.
     */
    override fun onShapeSizeChanged(shapeSize: Int) {
        if (::shapeBuilder.isInitialized) {
            mPhotoEditor.setShape(shapeBuilder.withShapeSize(shapeSize.toFloat()))
        }
        binding.toolbar.setTitle(R.string.label_brush)
    }

    /**
     * Unlike the other property callbacks, this one leaves the toolbar title as it is.
     */
    override fun onShapeSelected(shapeType: ShapeType) {
        if (::shapeBuilder.isInitialized) {
            mPhotoEditor.setShape(shapeBuilder.withShapeType(shapeType))
        }
    }

    override fun onEmojiSelected(emojiUnicode: String) {
        // Emoji are added as editor views and counted in undo/redo like any other added view.
        mPhotoEditor.addEmoji(emojiUnicode)
        binding.toolbar.setTitle(R.string.label_emoji)
    }

    override fun onStickerSelected(bitmap: Bitmap) {
        // Stickers from the sticker sheet are added unscaled, unlike preset and cut-out images.
        mPhotoEditor.addImage(bitmap)
        binding.toolbar.setTitle(R.string.label_sticker)
    }

    /**
     * The request codes are distinct, so onActivityResult can tell every pick flow apart.
     * REQUEST_STORAGE_PERMISSION only tags the permission request.
     */
    companion object {
        private const val TAG = "FrameMainActivity"
        private const val REQUEST_PICK_IMAGE = 100
        private const val REQUEST_CROP_IMAGE = 109
        private const val REQUEST_STORAGE_PERMISSION = 101
        private const val REQUEST_PICK_CROP_IMAGE = 1101
        private const val REQUEST_PICK_REPLACE_IMAGE = 1102
        private const val REQUEST_PICK_BACKGROUND = 1103
    }

    /**
     * Order matters: the binding comes first, the phone frame is loaded before the first model so
     * frames can attach, the editor is built in setupListeners, and the crop receiver is
     * registered before any crop can finish.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFrameMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        barUtil.applyImmersiveBar(this)

        frameSize = FrameSize.RATIO_3_4
        loadPhoneFrame()
        setupListeners()

        // 初始化裁剪接收器
        initCropReceiver()
        // The default model is installed before the intent image is loaded, so addImageBitmap has
        // a frame view to receive it.
        setFrameModel(FrameModel.getDefault())
        // An optional URI string from the launching intent is loaded straight into the frame; when
        // it is absent, the editor starts empty.
        val imageUri = intent.getStringExtra("image_uri")
        if (imageUri != null) {
            val uri = imageUri.toUri()
            loadImageFromUri(uri)
        }
    }
}
