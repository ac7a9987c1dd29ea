/*
 * Drives the bottom and top control bars of a camera screen with a green background. One
 * horizontal list switches between skin, shape and filter items, a seek bar edits the selected
 * item's strength, and the top bar holds mirror, camera, scale and resolution toggles and the
 * record buttons. Every intensity read or write goes through the AbstractFaceBeautyDataFactory
 * given to bindDataFactory, so that call must come before any tab or list row is shown. User
 * actions reach the outside by looping over the registered OnControllViewCallBack objects in the
 * order they were added. The checked radio id decides which list the adapter shows and which range
 * the seek bar uses, while skinIndex, shapeIndex, directValueMode and pendingValues hold the
 * current selection.
 */
package com.faceunity.ui.control

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrivio.library.utils.Logger
import com.faceunity.ui.R
import com.faceunity.ui.base.BaseDelegate
import com.faceunity.ui.base.BaseListAdapter
import com.faceunity.ui.base.BaseViewHolder
import com.faceunity.ui.checkbox.CheckGroup
import com.faceunity.ui.dialog.ToastHelper
import com.faceunity.ui.entity.FaceBeautyBean
import com.faceunity.ui.entity.FaceBeautyFilterBean
import com.faceunity.ui.entity.ModelAttributeData
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory
import com.faceunity.ui.seekbar.DiscreteSeekBar
import com.faceunity.ui.utils.DecimalUtils
import kotlinx.android.synthetic.main.layout_face_green_beauty_control.view.*

/**
 * DESC：绿色背景美颜控制UI
 */
class FaceBeautyGreenBgControlView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseControlView(mContext, attrs, defStyleAttr) {
    // Position of the selected row in skinBeauty. It starts at 0 and is used as
    // skinBeauty[skinIndex] with no bounds check, so skinBeauty must not be empty when the skin
    // tab opens.
    private var skinIndex = 0
    // Replaced by bindDataFactory with the list from dataFactory.getSkinBeauty(), and used as the
    // adapter data whenever the skin radio id is checked.
    private var skinBeauty = ArrayList<FaceBeautyBean>()
    // Top-level shape list. It may contain SUB_ITEM_BUTTON rows that swap the adapter to
    // shapeBeautySubItem, and it is reset with only its NORMAL rows written.
    private var shapeBeauty = ArrayList<FaceBeautyBean>()
    // Shown in place of shapeBeauty after a SUB_ITEM_BUTTON tap. A BACK_BUTTON row inside it
    // brings shapeBeauty back.
    private var shapeBeautySubItem = ArrayList<FaceBeautyBean>() //二级美型项目
    // Values of sub-items parked while another sub-item is selected; bindDataFactory takes it from
    // dataFactory.getPendingValues().
    private var pendingValues = HashMap<String, Double>()
    // Position of the selected row in whichever shape list the adapter holds. -1 means no shape
    // row is selected: the seek bar stays hidden and drags on the shape tab are ignored.
    private var shapeIndex = 1
    // True while the top-level shape list is shown and false inside the sub-item list. While it is
    // false, a tap on a NORMAL row parks the previous row's value instead of only reading the
    // tapped one.
    private var directValueMode = true
    // Filter beans from dataFactory.getBeautyFilters(). Index 0 is the one entry for which the
    // seek bar is hidden, and every other bean carries its own intensity in the range 0..1.
    private var filters = ArrayList<FaceBeautyFilterBean>()
    // Maps each item key to its stand, max and defaultValue. Every lookup in this class uses !!,
    // so any key shown in a list without an entry here throws NullPointerException.
    private lateinit var modelAttributeRange: HashMap<String, ModelAttributeData>
    // onRadioDispatchUp shows its position toasts only when this is false. Nothing in this class
    // changes it from true.
    private var ignoreToast = true
    // Stored in ivVideoRecord.tag while recording runs. isRecording compares against it, and a
    // null tag means the record button is idle.
    private val recordingTag = "play"
    // The five aspect labels. ScaleClickListener keeps exactly one of them selected and
    // highlighted, and tvScaleFull starts selected to match scaleType 0.
    private lateinit var tvScaleFull: TextView
    private lateinit var tvScale1_1: TextView
    private lateinit var tvScale16_9: TextView
    private lateinit var tvScale7_6: TextView
    private lateinit var tvScale4_3: TextView

    // The three resolution options. Each click handler highlights one of them and clears the other
    // two.
    private lateinit var tv720p: TextView
    private lateinit var tv1080p: TextView
    private lateinit var tvHight: TextView
    // Preferences file "highDefinition". Its "hasSelectHigh" flag, written by HighSelectTipDialog,
    // keeps highDefinitionTip hidden on later starts.
    private lateinit var highDefinitionSp: SharedPreferences
    // Set to 0..4 by ScaleClickListener for full, 1:1, 16:9, 7:6 and 4:3 in that order.
    // toggleScalePanel picks the light top-bar backgrounds for 0 and 2 and the dark ones
    // otherwise.
    private var scaleType = 0
    // Set true by showCompactBottomBar and false by exitRecordMode and resetRecordLayout.
    // toggleRecording calls exitRecordMode first when this is true.
    private var inRecordMode = false
    // Written only through setPause. When it is true, toggleRecording switches straight to the
    // recording layout; when it is false, it disables the record button instead.
    private var paused = false
    // The enter animation in the shape list's convert plays only when this and needEnterAnimation
    // are both true. Its setter is private to this class.
    var openEnterAnimation = false
        private set
    // Set true whenever the shape adapter swaps lists. convert clears it once the row that ends
    // the animated run has been bound.
    var needEnterAnimation = false

    // Each user action is sent to every entry in insertion order. The same callback added twice is
    // notified twice, and this class has no way to remove one.
    private val controllViewCallBacks = mutableListOf<OnControllViewCallBack>()
    // Lateinit. Any adapter bind, radio change or seek-bar drag before bindDataFactory throws
    // UninitializedPropertyAccessException.
    private lateinit var dataFactory: AbstractFaceBeautyDataFactory
    // Shared by the skin and shape tabs. onRadioCheckedChanged and the shape tap handler swap its
    // data among skinBeauty, shapeBeauty and shapeBeautySubItem.
    private lateinit var beautyAdapter: BaseListAdapter<FaceBeautyBean>
    private lateinit var filtersAdapter: BaseListAdapter<FaceBeautyFilterBean>
    // The constructor context. It is used for inflation, string lookup, dp conversion, the
    // preferences file and the resolution dialog.
    private val context: Context = mContext

    // Order matters. Inflating first makes the synthetic view references usable, and the adapters
    // must exist before any later call touches filtersAdapter or beautyAdapter.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_face_green_beauty_control, this)
        initViews()
        initAdapters()
        initListeners()
    }

    // Both adapters start with empty lists. bindDataFactory fills filtersAdapter, and
    // onRadioCheckedChanged sets beautyAdapter's data when a tab id is checked.
    private fun initAdapters() {
        filtersAdapter = BaseListAdapter<FaceBeautyFilterBean>(
            ArrayList(),
            object : BaseDelegate<FaceBeautyFilterBean>() {
                // Binds one filter row: its title, its image and a selected state that matches the
                // factory's current filter index.
                override fun convert(viewType: Int, helper: BaseViewHolder, data: FaceBeautyFilterBean, position: Int) {
                    helper.setText(R.id.tv_control, data.desRes)
                    helper.setImageResource(R.id.iv_control, data.imageRes)

                    // Selection is read from dataFactory.getCurrentFilterIndex() on every bind, so bindDataFactory
                    // must run before the list is shown.
                    helper.itemView.isSelected = dataFactory.getCurrentFilterIndex() == position
                }

                override fun onItemClick(view: View, data: FaceBeautyFilterBean, position: Int) {
                    super.onItemClick(view, data, position)
                    // Acts only on a different filter. The old index from dataFactory.getCurrentFilterIndex() is
                    // passed to changeAdapterSelected before setCurrentFilterIndex is called with the new one.
                    if (dataFactory.getCurrentFilterIndex() != position) {
                        this@FaceBeautyGreenBgControlView.changeAdapterSelected(filtersAdapter, dataFactory.getCurrentFilterIndex(), position)
                        dataFactory.setCurrentFilterIndex(position)
                        dataFactory.onFilterSelected(data.key, data.intensity, data.desRes)

                        // Example: a filter bean with intensity 0.6 sets the plain 0..100 scale to
                        // progress 60. Position 0 instead hides the bar with INVISIBLE, so the row
                        // layout keeps its space.
                        if (position == 0) {
                            beauty_seek_bar.visibility = View.INVISIBLE
                        } else {
                            setSeekBarProgress(data.intensity, 0.0, 1.0)
                        }
                    }
                }
            }, R.layout.list_item_control_title_image_square
        )

        beautyAdapter = BaseListAdapter<FaceBeautyBean>(
            ArrayList(),
            object : BaseDelegate<FaceBeautyBean>() {
                // Binds one skin or shape row. The icon rule depends on the button type, and the
                // enter animation plays only for rows after the first.
                override fun convert(viewType: Int, helper: BaseViewHolder, data: FaceBeautyBean, position: Int) {
                    // On the skin tab skinIndex marks the highlighted row, and on any other tab
                    // shapeIndex does. A shapeIndex of -1 therefore highlights nothing.
                    val select = beauty_radio_group.checkedCheckBoxId == R.id.beauty_radio_skin_beauty
                    helper.itemView.isSelected = if (select) skinIndex == position else shapeIndex == position

                    helper.setText(R.id.tv_control, data.desRes)
                    // Read for every row, but only the NORMAL branch below compares it with the
                    // stand bound.
                    val currentValue = dataFactory.getParamIntensity(data.key)
                    // A BACK_BUTTON row always shows its closeRes icon, whatever the values are.
                    if (data.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                        helper.setImageResource(R.id.iv_control, data.closeRes)
                    } else if (data.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                        // The entry switches to the alternate icon data.openRes when any parked value
                        // in pendingValues is positive or any NORMAL sub-item reads above zero
                        // through dataFactory.getParamIntensity. Parked values therefore still count.
                        var showRed = false
                        pendingValues.entries.forEach { entry ->
                            if (entry.value > 0) {
                                showRed = true
                            }
                        }

                        shapeBeautySubItem.forEach {
                            if (it.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                                if (dataFactory.getParamIntensity(it.key) > 0) {
                                    showRed = true
                                }
                            }
                        }

                        helper.setImageResource(R.id.iv_control, if (showRed) data.openRes else data.closeRes)
                    } else {
                        // Shows data.closeRes while DecimalUtils.doubleEquals holds for the value and the stand
                        // bound, and data.openRes otherwise. updateItemIcon applies the same rule
                        // after drags.
                        if (DecimalUtils.doubleEquals(currentValue, modelAttributeRange[data.key]!!.stand)) {
                            helper.setImageResource(R.id.iv_control, data.closeRes)
                        } else {
                            helper.setImageResource(R.id.iv_control, data.openRes)
                        }

                        // Because && binds tighter than ||, the flag clears at position 4, or, in
                        // a list with fewer than 5 rows, at its last row. Example: with 8 rows,
                        // rows 1 to 4 animate; with 3 rows, rows 1 and 2 do. Row 0 never animates.
                        if (openEnterAnimation && needEnterAnimation) {
                            if (position != 0) {
                                playEnterAnimation(helper.itemView)
                                if (position >= 4 || beautyAdapter.itemCount < 5 && position == beautyAdapter.itemCount - 1) {
                                    needEnterAnimation = false
                                }
                            }
                        }
                    }
                }

                // A tap on the row that is already selected in the current tab returns at once, so
                // it neither redraws the row nor resets the bar.
                override fun onItemClick(view: View, data: FaceBeautyBean, position: Int) {
                    val select = beauty_radio_group.checkedCheckBoxId == R.id.beauty_radio_skin_beauty
                    if (select && position == skinIndex || !select && position == shapeIndex) {
                        return
                    }

                    if (select) {
                        // Runs before skinIndex is updated, so changeAdapterSelected receives the
                        // old index and the new one. The bar then takes the stand and max bounds
                        // of the tapped row.
                        this@FaceBeautyGreenBgControlView.changeAdapterSelected(beautyAdapter, skinIndex, position)

                        val currentValue = dataFactory.getParamIntensity(data.key)
                        val min = modelAttributeRange[data.key]!!.stand
                        val max = modelAttributeRange[data.key]!!.max
                        setSeekBarProgress(currentValue, min, max)
                        skinIndex = position
                    } else {
                        // BACK_BUTTON goes back to the top-level list with nothing selected.
                        // Setting directValueMode true makes later NORMAL taps read values
                        // directly instead of parking them.
                        if (data.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                            beautyAdapter.setData(shapeBeauty)
                            beauty_seek_bar.visibility = View.INVISIBLE
                            this@FaceBeautyGreenBgControlView.changeAdapterSelected(beautyAdapter, shapeIndex, -1)
                            shapeIndex = -1
                            directValueMode = true
                            needEnterAnimation = true
                        } else if (data.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                            //点击二级美型界面item

                            for ((index, bean) in shapeBeautySubItem.withIndex()) {
                                if (dataFactory.getCurrentSubItemKey() == bean.key) {
                                    shapeIndex = index
                                    break
                                }
                            }
                            beautyAdapter.setData(shapeBeautySubItem)
                            // The bar is shown only for a non-empty sub list, and it is set only
                            // when the restored row is NORMAL. Otherwise it keeps its previous
                            // range and progress.
                            if (shapeBeautySubItem.size >= 1) {
                                beauty_seek_bar.visibility = View.VISIBLE
                                val bean = shapeBeautySubItem[shapeIndex]
                                if (bean.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                                    val currentValue = dataFactory.getParamIntensity(bean.key)
                                    val min = modelAttributeRange[bean.key]!!.stand
                                    val max = modelAttributeRange[bean.key]!!.max
                                    setSeekBarProgress(currentValue, min, max)
                                }
                            }
                            // From here on, taps in this list go through the parking branch below.
                            // This lasts until a BACK_BUTTON tap sets directValueMode back to
                            // true.
                            directValueMode = false
                            needEnterAnimation = true
                        } else {
                            // NORMAL row. The bar is made visible before the old and new indexes
                            // are passed to changeAdapterSelected, and shapeIndex still holds the
                            // old position at that point.
                            beauty_seek_bar.visibility = View.VISIBLE
                            this@FaceBeautyGreenBgControlView.changeAdapterSelected(beautyAdapter, shapeIndex, position)
                            // Inside the sub-item list (directValueMode false), only the tapped
                            // sub-item keeps a live value. A value parked in pendingValues for it
                            // is passed to dataFactory.updateParamIntensity and becomes the seek-bar value. The
                            // previously selected NORMAL item is parked and passed to
                            // dataFactory.updateParamIntensity as 0.0. Example: A at 0.4 is selected and B is parked
                            // at 0.7; tapping B passes B=0.7, parks A=0.4 and passes A=0.0.
                            val currentValue = if (directValueMode) {
                                dataFactory.getParamIntensity(data.key)
                            } else {

                                val old = if (pendingValues.containsKey(data.key)) {
                                    dataFactory.updateParamIntensity(data.key, pendingValues[data.key]!!)
                                    pendingValues.remove(data.key)!!
                                } else {
                                    dataFactory.getParamIntensity(data.key)
                                }

                                // With shapeIndex -1 nothing is parked. Only a NORMAL row at the
                                // old index is parked and zeroed; BACK and SUB rows are left
                                // alone.
                                if (shapeIndex >= 0) {
                                    val removedBean = beautyAdapter.getItem(shapeIndex)
                                    if (removedBean.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                                        doNothing()
                                    } else if (removedBean.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                                        doNothing()
                                    } else if (removedBean.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                                        pendingValues[removedBean.key] = dataFactory.getParamIntensity(removedBean.key)
                                        dataFactory.updateParamIntensity(removedBean.key, 0.0)
                                    }
                                }
                                // Stores the tapped key, which the lookup loop in the
                                // SUB_ITEM_BUTTON branch uses to reselect this row when the sub
                                // list is opened again.
                                dataFactory.setCurrentSubItemKey(data.key)
                                // Both the old and new rows are rebound so that their highlight
                                // and icon match the values just written to the factory.
                                beautyAdapter.notifyItemChanged(shapeIndex)
                                beautyAdapter.notifyItemChanged(position)
                                old
                            }
                            // The stand bound decides the scale: setSeekBarProgress switches to
                            // the centred -50..50 range only when it equals 0.5.
                            val min = modelAttributeRange[data.key]!!.stand
                            val max = modelAttributeRange[data.key]!!.max
                            setSeekBarProgress(currentValue, min, max)
                            // Updated last, because everything above in this branch needs the
                            // previously selected position.
                            shapeIndex = position
                        }
                    }
                }
            }, R.layout.list_item_control_title_image_circle)
    }

    // Drawable alpha runs from 0 to 255, so 110 leaves the bottom bar background partly
    // see-through.
    private fun initViews() {
        // 底部栏背景
        fyt_bottom_view.background.alpha = 110

        // 初始化 RecyclerView
        initHorizontalRecyclerView(recycler_view)

        // 初始化按钮
        ivTopBarOriginCamera.setOnClickListener { onOriginalCameraClick(it) }
        ivVideoRecord.setOnClickListener { onRecordClick(it) }
        ivTopBarMirror.setOnClickListener { onMirrorClick(it) }
        ivTopBarChangeCamera.setOnClickListener { onCameraSwitchClick(it) }
        // One listener instance serves all five scale labels and tells them apart by view id.
        val tvListener = ScaleClickListener()
        ivTopBarScale.setOnClickListener { onScaleClick(it) }
        tvScaleFull = findViewById(R.id.tv_scale_full)
        tvScale1_1 = findViewById(R.id.tv_scale_1_1)
        tvScale16_9 = findViewById(R.id.tv_scale_16_9)
        tvScale7_6 = findViewById(R.id.tv_scale_7_6)
        tvScale4_3 = findViewById(R.id.tv_scale_4_3)

        tvScaleFull.setSelected(true)
        tvScaleFull.setOnClickListener(tvListener)
        tvScale1_1.setOnClickListener(tvListener)
        tvScale16_9.setOnClickListener(tvListener)
        tvScale7_6.setOnClickListener(tvListener)
        tvScale4_3.setOnClickListener(tvListener)

        ivChangeResolution.setOnClickListener { onResolutionToggleClick(it) }
        // The tip stays visible until the dialog's confirm button stores "hasSelectHigh" as true.
        highDefinitionSp = context.getSharedPreferences("highDefinition",Context.MODE_PRIVATE)
        if (highDefinitionSp.getBoolean("hasSelectHigh", false)){
            highDefinitionTip.visibility = View.GONE
        }else {
            highDefinitionTip.visibility = View.VISIBLE
        }

        tv720p = findViewById(R.id.tvResolution720P)
        tv1080p = findViewById(R.id.tvResolution1080P)
        tvHight = findViewById(R.id.tvResolutionHight)

        //默认是高清
        tv1080p.setTextColor(Color.parseColor("#FFFADB22"))
        tv720p.setOnClickListener { onResolution720Click(it) }
        tv1080p.setOnClickListener { onResolution1080Click(it) }
        tvHight.setOnClickListener { onResolutionHighClick(it) }


        // The virtual-background buttons are wired here, while the beauty tabs, radio group and
        // seek bar are wired later in initListeners.
        initVirtualBgListeners()

    }

    // Flips the button's selected state and icon, then notifies every callback. No state is passed
    // along, so receivers must track the toggle themselves. setBeautyEnable sets the same state
    // from outside without notifying anyone.
    private fun onOriginalCameraClick(view: View) {
        if (!view.isSelected) {
            view.isSelected = true
            ivTopBarOriginCamera.setImageResource(R.drawable.icon_origin_camera_selected)



        } else {
            view.isSelected = false
            ivTopBarOriginCamera.setImageResource(R.drawable.icon_origin_camera_unselected)
        }
        controllViewCallBacks.forEach {
            it.onOriginalCameraToggle()
        }
    }


    // Same toggle pattern as the original-camera button: flip the state, swap the icon, then call
    // onMirrorToggle on each callback.
    private fun onMirrorClick(view: View) {
        if (!view.isSelected) {
            view.isSelected = true
            ivTopBarMirror.setImageResource(R.drawable.icon_camera_mirror_selected)

        } else {
            view.isSelected = false
            ivTopBarMirror.setImageResource(R.drawable.icon_camera_mirror_unselected)
        }
        controllViewCallBacks.forEach {
            it.onMirrorToggle()
        }
    }

    // Flips the selected state, sets the icon and calls switchCamera on each callback. Both
    // branches set the same drawable.
    private fun onCameraSwitchClick(view: View) {
        if (!view.isSelected) {
            view.isSelected = true
            ivTopBarChangeCamera.setImageResource(R.drawable.icon_camera_switch_unselected)
        } else {
            view.isSelected = false
            ivTopBarChangeCamera.setImageResource(R.drawable.icon_camera_switch_unselected)
        }
        controllViewCallBacks.forEach {
            it.switchCamera()
        }
    }

    // Shows or hides the row of resolution options. Picking any option hides the row again and
    // clears this button's selection.
    private fun onResolutionToggleClick(view: View) {
        if (!view.isSelected) {
            llTopBarResolution.visibility = View.VISIBLE
            view.isSelected = true

        } else {
            llTopBarResolution.visibility = View.GONE
            view.isSelected = false

        }
    }

    // A tap on the option already selected does nothing. Otherwise it highlights 720p, clears the
    // others, closes the option row, reports index 0 and swaps the toggle icon.
    private fun onResolution720Click(view: View) {
        if (tv720p.isSelected) return
        tv720p.setTextColor(Color.parseColor("#FFFADB22"))
        tv720p.isSelected = true
        tv1080p.setTextColor(Color.WHITE)
        tv1080p.isSelected = false
        tvHight.setTextColor(Color.WHITE)
        tvHight.isSelected = false
        llTopBarResolution.visibility = View.GONE
        ivChangeResolution.isSelected = false
        controllViewCallBacks.forEach {
            it.onResolutionChanged(0)
        }
        ivChangeResolution.setImageResource(R.drawable.icon_resolution720)
    }

    // Same steps as the 720p handler, but it reports index 1 and shows the 1080 icon.
    private fun onResolution1080Click(view: View) {
        if (tv1080p.isSelected) return
        tv1080p.setTextColor(Color.parseColor("#FFFADB22"))
        tv1080p.isSelected = true
        tv720p.setTextColor(Color.WHITE)
        tv720p.isSelected = false
        tvHight.setTextColor(Color.WHITE)
        tvHight.isSelected = false
        llTopBarResolution.visibility = View.GONE
        ivChangeResolution.isSelected = false
        controllViewCallBacks.forEach {
            it.onResolutionChanged(1)
        }
        ivChangeResolution.setImageResource(R.drawable.icon_resolution1080)
    }

    // Does not switch resolution itself. Only the dialog's tvIKnow button selects the high option
    // and reports index 2.
    private fun onResolutionHighClick(view: View) {
        if (tvHight.isSelected) return

        HighSelectTipDialog(context).show()
    }

    private fun initVirtualBgListeners() {
        llResetVirtual.setOnClickListener { onVirtualBgResetClick(it) }
        llVirtualBgImport.setOnClickListener { onVirtualBgImportClick(it) }
        llMoreVirtualBg.setOnClickListener { onMoreVirtualBgClick(it) }
        tvBgGreen.setOnClickListener { onVirtualBgClick(it) }

    }

    // Forwards the import tap to every callback. Nothing in the view changes here.
    private fun onVirtualBgImportClick(view: View) {
        controllViewCallBacks.forEach {
            it.onVirtualBgImport()
        }
    }

    private fun onMoreVirtualBgClick(view: View) {
        controllViewCallBacks.forEach {
            it.onMoreVirtualBg()
        }
    }

    // selectVirtualBg already fires onVirtualBgSelected, so callbacks receive that before
    // onVirtualBgReset. The title and icon are set to their closed look.
    private fun onVirtualBgResetClick(view: View) {
        selectVirtualBg()
        setVirtualSateOpen(false)

        controllViewCallBacks.forEach {
            it.onVirtualBgReset()
        }
    }

    // The Int returned by toggleRecording is dropped here.
    private fun onRecordClick(view: View) {
        toggleRecording()
    }

    private fun onSaveWrapClick(view: View) {
        stopRecording()
    }

    // Callbacks are notified before the layout is restored. resetRecordLayout returns early while
    // the record button's tag marks a recording.
    private fun onBackWrapClick(view: View) {
        controllViewCallBacks.forEach {
            it.onBackClick()
        }
        resetRecordLayout()
    }

    private fun onScaleClick(view: View) {
        ivTopBarScale.let { toggleScalePanel(it) }
    }

    // The v parameter supplies only the context for drawables. The open or closed state always
    // comes from ivTopBarScale, whichever view is passed.
    private fun toggleScalePanel(v: View) {
        if (!ivTopBarScale.isSelected) {
            llTopBarScale.visibility = View.VISIBLE
            if (scaleType == 0 || scaleType == 2) {
                llTopBar.background = v.context.resources.getDrawable(R.drawable.bg_beauty_controll_top_bar_expand)
            } else {
                llTopBar.background = v.context.resources.getDrawable(R.drawable.bg_beauty_controll_top_bar_expand_dark)
            }


            //图标高亮
            ivTopBarScale.isSelected = true
            ivTopBarScale.setImageResource(R.drawable.icon_camera_scale_selected)

        } else {
            llTopBarScale.visibility = View.GONE
            if (scaleType == 0 || scaleType == 2) {
                llTopBar.background = v.context.resources.getDrawable(R.drawable.bg_beauty_controll_top_bar_unexpand)
            } else {
                llTopBar.background = v.context.resources.getDrawable(R.drawable.bg_beauty_controll_top_bar_unexpand_dark)
            }

            ivTopBarScale.isSelected = false
            ivTopBarScale.setImageResource(R.drawable.icon_camera_scale_unselected)
        }
    }

    private fun initBeautyTabListeners() {
        llBeautyFace.setOnClickListener { onBeautyFaceTabClick(it) }
        llCameraFilter.setOnClickListener { onCameraFilterTabClick(it) }
        llBackgroundButton.setOnClickListener { onBackgroundTabClick(it) }
    }

    // Shows the beauty panel, checks the skin radio id and makes the seek bar visible.
    private fun onBeautyFaceTabClick(view: View) { // Tab 切换:美颜
        llSkinFaceFilter.visibility = View.VISIBLE
        beauty_radio_group.check(R.id.beauty_radio_skin_beauty)
        beauty_seek_bar.visibility = View.VISIBLE
    }

    // Uses GONE for the bar, whereas the filter handlers elsewhere use INVISIBLE for filter index
    // 0.
    private fun onCameraFilterTabClick(view: View) { // Tab 切换:滤镜
        llSkinFaceFilter.visibility = View.VISIBLE
        beauty_radio_group.check(R.id.beauty_radio_filter)
        beauty_seek_bar.visibility = View.GONE
    }

    // Checks the id R.id.llVirtualBackground, which onRadioCheckedChanged maps to the compact
    // bottom bar without the operator bar.
    private fun onBackgroundTabClick(view: View) { // Tab 切换:背景
        llSkinFaceFilter.visibility = View.GONE
        llVirtualBackground.visibility = View.VISIBLE
        beauty_radio_group.check(R.id.llVirtualBackground)
    }

    private fun initRadioGroupListeners() {
        beauty_radio_group.setOnDispatchActionUpListener { x -> onRadioDispatchUp(x) }
        beauty_radio_group.setOnCheckedChangeListener { group, checkedId -> onRadioCheckedChanged(group, checkedId) }
    }

    // Splits the group's measured width into quarters. Example: with a width of 400, x=90 gives
    // the skin toast, 150 the shape toast, 250 the filter toast, and 350 gives none.
    private fun onRadioDispatchUp(i: Int) {
        if (!ignoreToast) {
            val width = beauty_radio_group.measuredWidth
            if (i < 0.25 * width) {
                val msg = context.getString(R.string.beauty_face_style_toast, context.getString(R.string.beauty_radio_skin_beauty))
                ToastHelper.showToast(context, msg)
            } else if (i < 0.5 * width) {
                val msg = context.getString(R.string.beauty_face_style_toast, context.getString(R.string.beauty_radio_face_shape))
                ToastHelper.showToast(context, msg)
            } else if (i < width * 0.75f) {
                val msg = context.getString(R.string.beauty_face_style_toast, context.getString(R.string.beauty_radio_filter))
                ToastHelper.showToast(context, msg)
            }
        }
    }

    // -1 is the value that bindDataFactory and exitRecordMode pass to beauty_radio_group.check.
    private fun onRadioCheckedChanged(group: CheckGroup, checkedId: Int) {
        // The skin and shape ids share one visibility setup, with reset and divider shown. The
        // filter id hides both of those.
        val beautify = checkedId == R.id.beauty_radio_skin_beauty || checkedId == R.id.beauty_radio_face_shape
        if (beautify) {
            llCompare.visibility = View.VISIBLE
            beauty_seek_bar.visibility = View.VISIBLE
            llReset.visibility = View.VISIBLE
            iv_line.visibility = View.VISIBLE
            // showCompactBottomBar also sets inRecordMode to true, so any checked tab puts the
            // view into the compact layout.
            showCompactBottomBar(true)
        } else if (checkedId == R.id.beauty_radio_filter) {
            llCompare.visibility = View.VISIBLE
            beauty_seek_bar.visibility = if (dataFactory.getCurrentFilterIndex() == 0) View.INVISIBLE else View.VISIBLE
            llReset.visibility = View.GONE
            iv_line.visibility = View.GONE
            showCompactBottomBar(true)
        } else if (checkedId == R.id.llVirtualBackground) {
            showCompactBottomBar(false)
        } else if (checkedId == -1) {
            llCompare.visibility = View.INVISIBLE
            dataFactory.enableFaceBeauty(true)
        }

        when (checkedId) {
            R.id.beauty_radio_skin_beauty -> {
                beautyAdapter.setData(skinBeauty)
                recycler_view.adapter = beautyAdapter
                // Reads skinBeauty[skinIndex] right away, so the skin list must hold at least
                // skinIndex+1 rows. The reset button's look follows isSkinBeautyModified.
                val bean = skinBeauty[skinIndex]
                val currentValue = dataFactory.getParamIntensity(bean.key)
                val min = modelAttributeRange[bean.key]!!.stand
                val max = modelAttributeRange[bean.key]!!.max
                setSeekBarProgress(currentValue, min, max)
                setRecoverFaceSkinEnable(isSkinBeautyModified())
            }
            R.id.beauty_radio_face_shape -> {
                beautyAdapter.setData(shapeBeauty)
                recycler_view.adapter = beautyAdapter
                // With shapeIndex -1 the bar is hidden. Otherwise the row's value from shapeBeauty
                // sets the bar and the reset button.
                if (shapeIndex >= 0) {
                    val bean = shapeBeauty[shapeIndex]
                    val currentValue = dataFactory.getParamIntensity(bean.key)
                    val min = modelAttributeRange[bean.key]!!.stand
                    val max = modelAttributeRange[bean.key]!!.max
                    setSeekBarProgress(currentValue, min, max)
                    setRecoverFaceSkinEnable(isShapeBeautyModified())
                } else {
                    beauty_seek_bar.visibility = View.INVISIBLE
                }
            }
            R.id.beauty_radio_filter -> {
                recycler_view.adapter = filtersAdapter
                // Scrolls so that the current filter row is on screen when the filter list comes
                // back.
                recycler_view.scrollToPosition(dataFactory.getCurrentFilterIndex())
                if (dataFactory.getCurrentFilterIndex() == 0) {
                    beauty_seek_bar.visibility = View.INVISIBLE
                } else {
                    // The bar is restored from the bean's own intensity on the plain 0..1 scale.
                    setSeekBarProgress(filters[dataFactory.getCurrentFilterIndex()].intensity, 0.0, 1.0)
                }
            }
            -1 -> {
                dataFactory.enableFaceBeauty(true)
            }
        }
    }

    private fun initSeekBarListener() {
        beauty_seek_bar.setOnProgressChangeListener(object : DiscreteSeekBar.OnSimpleProgressChangeListener() {
            override fun onProgressChanged(seekBar: DiscreteSeekBar?, progress: Int, fromUser: Boolean) {
                // setSeekBarProgress changes the progress from code, and this guard keeps those
                // changes from being written back to the factory.
                if (!fromUser) return
                // This is the inverse of setSeekBarProgress. On the centred scale, progress 0 with
                // min -50 gives a ratio of 0.5; on the plain scale, progress 30 gives 0.3. The
                // ratio is then multiplied by the max bound, the one passed as max when the bar
                // was set.
                val ratio = (progress - seekBar!!.min) * 1.0 / 100

                // 判断当前选中的 RadioButton
                when (beauty_radio_group.checkedCheckBoxId) {
                    R.id.beauty_radio_skin_beauty -> {
                        val filterBean = skinBeauty[skinIndex]
                        // Example on the centred scale: progress 20 with min -50 gives a ratio of
                        // 0.7, and with max 1.0 the new value is 0.7. setSeekBarProgress(0.7, 0.5,
                        // 1.0) then gives 70-50=20, so the value round-trips.
                        val currentValue = ratio * modelAttributeRange[filterBean.key]!!.max
                        // Writes only when DecimalUtils.doubleEquals is false for the new and stored value,
                        // so a drag that lands on the same value refreshes neither the reset
                        // button nor the icon.
                        if (!DecimalUtils.doubleEquals(currentValue, dataFactory.getParamIntensity(filterBean.key))) {
                            dataFactory.updateParamIntensity(filterBean.key, currentValue)
                            setRecoverFaceSkinEnable(isSkinBeautyModified())
                            updateItemIcon(beautyAdapter.getViewHolderByPosition(skinIndex), filterBean)
                        }
                    }
                    R.id.beauty_radio_face_shape -> {
                        // No shape row is selected, so the drag is ignored.
                        if (shapeIndex < 0) return
                        val filterBean = beautyAdapter.getItem(shapeIndex)
                        // Only NORMAL rows carry a value. Drags while a BACK or SUB row is
                        // selected change nothing.
                        if (filterBean.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                            val currentValue = ratio * modelAttributeRange[filterBean.key]!!.max
                            if (!DecimalUtils.doubleEquals(currentValue, dataFactory.getParamIntensity(filterBean.key))) {
                                dataFactory.updateParamIntensity(filterBean.key, currentValue)
                                setRecoverFaceSkinEnable(isShapeBeautyModified())
                                updateItemIcon(beautyAdapter.getViewHolderByPosition(shapeIndex), filterBean)
                            }
                        } else if (filterBean.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                            //整型返回按钮
                            doNothing()
                        } else if (filterBean.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                            doNothing()
                        }
                    }
                    R.id.beauty_radio_filter -> {
                        // Filter strength is kept both on the bean, which restores the bar on a
                        // tab switch, and through dataFactory.updateFilterIntensity.
                        val filterBean = filters[dataFactory.getCurrentFilterIndex()]
                        // The ratio is stored unscaled, because filters use the fixed 0..1 range
                        // passed when the bar was set.
                        if (!DecimalUtils.doubleEquals(filterBean.intensity, ratio)) {
                            filterBean.intensity = ratio
                            dataFactory.updateFilterIntensity(ratio)
                        }
                    }
                }
            }
        })
    }

    // Empty placeholder used in the BACK and SUB branches where no action is taken.
    fun doNothing() {}

    // 缩小底部栏，隐藏底部 Tab
    private fun showCompactBottomBar(showOperatorBar: Boolean) {
        if (showOperatorBar) {
            llOperatorBar.visibility = View.VISIBLE
        }
        inRecordMode = true
        ivVideoRecord.layoutParams.width = dpToPx(context, 42f)
        ivVideoRecord.layoutParams.height = dpToPx(context, 42f)
        val params = llBottomBar.layoutParams as LinearLayout.LayoutParams
        params.height = dpToPx(context, 70f)
        params.gravity = Gravity.CENTER
        llBeautyFace.visibility = View.INVISIBLE
        llCameraFilter.visibility = View.INVISIBLE
        llBackgroundButton.visibility = View.INVISIBLE
    }

    // True if any NORMAL row in either the top-level or the sub-item shape list differs from its
    // defaultValue.
    private fun isShapeBeautyModified() = isAnyBeautyModified(shapeBeauty) || isAnyBeautyModified(shapeBeautySubItem)

    private fun isAnyBeautyModified(filterBeans: ArrayList<FaceBeautyBean>): Boolean {
        // The row at shapeIndex is checked first, and only when the list is long enough. The loop
        // then compares every NORMAL row with its defaultValue.
        if (filterBeans.size > shapeIndex) {
            // Indexed with shapeIndex no matter which shape list the row belongs to, so the row
            // checked here depends on the position alone.
            val filterBean = filterBeans[shapeIndex]
            val currentValue = dataFactory.getParamIntensity(filterBean.key)
            if (!DecimalUtils.doubleEquals(currentValue, modelAttributeRange[filterBean.key]!!.defaultValue)) {
                return true
            }
        }

        for (bean in filterBeans) {
            if (bean.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                val currentValue = dataFactory.getParamIntensity(bean.key)
                if (!DecimalUtils.doubleEquals(currentValue, modelAttributeRange[bean.key]!!.defaultValue)) {
                    return true
                }
            } else if (bean.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                doNothing()
            } else if (bean.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                doNothing()
            }
        }
        return false
    }

    // Checks the selected row first, then every row of skinBeauty. Skin rows are compared whatever
    // their button type.
    private fun isSkinBeautyModified(): Boolean {
        val filterBean = skinBeauty[skinIndex]
        val currentValue = dataFactory.getParamIntensity(filterBean.key)
        if (!DecimalUtils.doubleEquals(currentValue, modelAttributeRange[filterBean.key]!!.defaultValue)) {
            return true
        }
        for (skin in skinBeauty) {
            val value = dataFactory.getParamIntensity(skin.key)
            if (!DecimalUtils.doubleEquals(value, modelAttributeRange[skin.key]!!.defaultValue)) {
                return true
            }
        }
        return false
    }

    // Lowers the reset label and icon to 0.6 alpha and disables the click when nothing differs
    // from the defaults.
    private fun setRecoverFaceSkinEnable(enable: Boolean) {
        if (enable) {
            tv_beauty_recover.alpha = 1.0f
            iv_beauty_recover.alpha = 1.0f
        } else {
            tv_beauty_recover.alpha = 0.6f
            iv_beauty_recover.alpha = 0.6f
        }

        llReset.isEnabled = enable
    }

    // getViewHolderByPosition can return null for a row off screen. In that case nothing is set
    // here, and convert applies the same icon rule when the row is bound again.
    private fun updateItemIcon(viewHolder: BaseViewHolder?, item: FaceBeautyBean) {
        val currentValue = dataFactory.getParamIntensity(item.key)
        if (DecimalUtils.doubleEquals(currentValue, modelAttributeRange[item.key]!!.stand)) {
            viewHolder?.setImageResource(R.id.iv_control, item.closeRes)
        } else {
            viewHolder?.setImageResource(R.id.iv_control, item.openRes)
        }
    }

    // Registers the touch, radio, tab, seek-bar, compare and reset listeners. It runs last in
    // init, after both adapters exist.
    private fun initListeners() {
        fyt_bottom_view.setOnTouchListener { v, event -> onBottomBarTouch(v, event) }
        initRadioGroupListeners()
        initBeautyTabListeners()
        initSeekBarListener()

        // 对比按钮触摸监听
        iv_compare.setOnTouchStateListener { v, event -> onCompareTouchState(v, event) }

        // 对比文字触摸监听
        tvCompare.setOnTouchListener { v, event -> onCompareTextTouch(v, event) }

        // 重置按钮点击事件
        llReset.setOnClickListener { onResetClick(it) }
    }

    // Returning true consumes every touch on the bottom area, so those touches go no further.
    private fun onBottomBarTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    // While the button is held, the factory is told to disable face beauty so the user sees the
    // unprocessed image. Release restores it.
    private fun onCompareTouchState(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on ACTION_DOWN is what lets ACTION_UP arrive, which then calls
            // dataFactory.enableFaceBeauty(true).
            MotionEvent.ACTION_DOWN -> {
                v.alpha = 0.7f

                dataFactory.enableFaceBeauty(false)
            }
            MotionEvent.ACTION_UP -> {
                v.alpha = 1.0f
                dataFactory.enableFaceBeauty(true)
            }
        }
        return true
    }

    // The compare text forwards its touch events to iv_compare and returns that view's result, so
    // holding the text acts like holding the button.
    private fun onCompareTextTouch(v: View, event: MotionEvent): Boolean {
        return iv_compare.onTouchEvent(event)
    }

    private fun onResetClick(v: View) {
        val message = context.getString(R.string.dialog_reset_avatar_model)
        // resetBeautyToDefault runs inside the block passed to showConfirmDialog.
        showConfirmDialog(message) {
            resetBeautyToDefault()
        }
    }

    // Acts only on the skin and shape tabs; for any other checked id it does nothing. Afterwards
    // the bar, the row icons and the reset button are refreshed.
    private fun resetBeautyToDefault() {
        when (beauty_radio_group.checkedCheckBoxId) {
            R.id.beauty_radio_skin_beauty -> {
                // 重置美肤
                skinBeauty.forEach {
                    // Writes every skin row back to its defaultValue. notifyDataSetChanged below
                    // then rebinds every row so each icon matches its new value.
                    dataFactory.updateParamIntensity(it.key, modelAttributeRange[it.key]!!.defaultValue)
                }
                val bean = skinBeauty[skinIndex]
                val currentValue = dataFactory.getParamIntensity(bean.key)
                val min = modelAttributeRange[bean.key]!!.stand
                val max = modelAttributeRange[bean.key]!!.max
                setSeekBarProgress(currentValue, min, max)
                beautyAdapter.notifyDataSetChanged()
                setRecoverFaceSkinEnable(false)
            }
            // Both shape lists are reset. Values parked in pendingValues stay as they are, so a
            // later tap on a parked sub-item writes its parked value back.
            R.id.beauty_radio_face_shape -> {
                // 重置美型
                shapeBeauty.forEach {
                    if (it.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                        dataFactory.updateParamIntensity(it.key, modelAttributeRange[it.key]!!.defaultValue)
                    } else if (it.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                        doNothing()
                    } else if (it.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                        doNothing()
                    }

                }

                shapeBeautySubItem.forEach {
                    if (it.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                        dataFactory.updateParamIntensity(it.key, modelAttributeRange[it.key]!!.defaultValue)
                    } else if (it.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                        doNothing()
                    } else if (it.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                        doNothing()
                    }

                }

                // These fallbacks apply when no NORMAL row is selected. setSeekBarProgress(0.0,
                // 0.0, 1.0) then shows the bar on the plain scale at progress 0.
                var value = 0.0
                var min = 0.0
                var max = 1.0
                // 更新当前选中项的进度条
                if (shapeIndex >= 0) {
                    val filterBean = beautyAdapter.getItem(shapeIndex)
                    if (filterBean.buttonType == FaceBeautyBean.ButtonType.NORMAL_BUTTON) {
                        value = dataFactory.getParamIntensity(filterBean.key)
                        min = modelAttributeRange[filterBean.key]!!.stand
                        max = modelAttributeRange[filterBean.key]!!.max

                    } else if (filterBean.buttonType == FaceBeautyBean.ButtonType.BACK_BUTTON) {
                        doNothing()
                    } else if (filterBean.buttonType == FaceBeautyBean.ButtonType.SUB_ITEM_BUTTON) {
                        doNothing()
                    }
                }

                setSeekBarProgress(value, min, max)
                beautyAdapter.notifyDataSetChanged()
                setRecoverFaceSkinEnable(false)
            }
        }
    }

    // Uses exact equality on min. Example: value 0.5 with stand 0.5 and max 1.0 gives progress 0
    // on the centred scale; value 0.3 with stand 0 and max 1.0 gives 30. toInt truncates, so 29.9
    // becomes 29. The bar is always made visible.
    private fun setSeekBarProgress(progress: Double, min: Double, max: Double) {
        if (min == 0.5) {
            beauty_seek_bar.min = -50
            beauty_seek_bar.max = 50
            beauty_seek_bar.progress = (progress * 100 / max - 50).toInt()

        } else {
            beauty_seek_bar.min = 0
            beauty_seek_bar.max = 100
            beauty_seek_bar.progress = (progress * 100 / max).toInt()
        }
        beauty_seek_bar.visibility = View.VISIBLE
    }

    private fun deselectVirtualBg() {
        tvBgGreen.background = resources.getDrawable(R.drawable.bg_green_sec_unselect)
        controllViewCallBacks.forEach {
            it.onVirtualBgDeselected()
        }
    }

    // Sets the selected background on the green option and calls onVirtualBgSelected on each
    // callback. It is also called from the reset handler.
    private fun selectVirtualBg() {
        tvBgGreen.background = resources.getDrawable(R.drawable.bg_green_sec_select)
        controllViewCallBacks.forEach {
            it.onVirtualBgSelected()
        }
    }

    private fun onVirtualBgClick(view: View) {
        selectVirtualBg()
    }

    // Set as the llSwitchWrap click handler by showRecordingState. It only notifies the callbacks
    // and changes no layout.
    private fun onRecordingSwitchClick(view: View) {
        controllViewCallBacks.forEach {
            it.onRecordingPause()
        }
    }

    /**
     * 控制栏回调接口
     */
    interface OnControllViewCallBack {
        /**
         * Called with 0 from the 720p option, 1 from 1080p and 2 from the high option's dialog.
         */
        fun onResolutionChanged(index: Int)
        fun onVirtualBgImport()
        fun onMirrorToggle()
        fun onRecordingPause()
        /**
         * Called with the new scaleType, 0..4, after ScaleClickListener has updated the labels.
         */
        fun onScaleChanged(index: Int)
        /**
         * Called by stopRecording before the layout is restored.
         */
        fun onRecordingStop()
        fun onVirtualBgDeselected()
        fun onBackClick()
        /**
         * Called by showRecordEditBar before the pause flag is set.
         */
        fun onEditModeEnter()

        // 本控件内未回调
        fun onExtraAction()
        fun onVirtualBgReset()
        fun onMoreVirtualBg()
        fun onOriginalCameraToggle()
        fun onVirtualBgSelected()
        /**
         * Called by toggleRecording whenever the record button's tag is null.
         */
        fun startRecording()
        fun switchCamera()
    }

    // Looked up with findViewById on every access, so outside code can fill the background list
    // without holding a reference to it.
    val virtualBgRecyclerView: RecyclerView
        get() = findViewById(R.id.rvVirtualBg)

    // Slides the view up from 100 pixels below its place while fading it from 0 to 1 over 300 ms.
    // fillAfter keeps the final state once the animation ends.
    fun playEnterAnimation(view: View) {
        val animationSet = AnimationSet(false)
        val translateAnimation = TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 100f, Animation.ABSOLUTE, 0f)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 300
        animationSet.fillAfter = true
        animationSet.addAnimation(alphaAnimation)
        view.startAnimation(animationSet)
    }

    // Adding 0.5 before truncation rounds to the nearest pixel. Example: at density 2.75, 42dp is
    // 115.5, and 115.5+0.5 becomes 116.
    private fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    // Checking -1 clears the tab selection, which onRadioCheckedChanged answers by hiding compare
    // and re-enabling face beauty, and then the full-size layout is restored.
    fun exitRecordMode() {
        inRecordMode = false
        beauty_radio_group.check(-1)
        resetRecordLayout()
    }

    // Switches to the post-recording layout. Clearing the tag makes isRecording false, the tabs
    // and top bar are hidden, and back, switch and save are shown with their click handlers.
    fun showRecordEditBar() {
        controllViewCallBacks.forEach {
            it.onEditModeEnter()
        }
        setPause(true)

        ivVideoRecord.isEnabled = true
        ivVideoRecord.tag = null
        ivVideoRecord.setImageResource(R.drawable.icon_videorecord_normal)
        llBeautyFace.visibility = View.GONE
        llCameraFilter.visibility = View.GONE
        llBackgroundButton.visibility = View.GONE
        llTopBar.visibility = View.GONE

        llBackWrap.visibility = View.VISIBLE
        llSwitchWrap.visibility = View.VISIBLE
        llSaveWrap.visibility = View.VISIBLE
        llBackWrap.setOnClickListener { onBackWrapClick(it) }
        llSaveWrap.setOnClickListener { onSaveWrapClick(it) }
    }

    // A null tag means idle, so it leaves the compact mode, starts recording and returns 1. A
    // non-null tag shows the edit bar and returns 2. Without pause, the button stays disabled
    // until showRecordingState enables it again.
    fun toggleRecording(): Int {
        if (ivVideoRecord.tag == null) {
            if (inRecordMode) {
                exitRecordMode()
            }
            if (isPaused) {
                showRecordingState()
            } else {
                ivVideoRecord.isEnabled = false
            }
            controllViewCallBacks.forEach {
                it.startRecording()
            }
            return 1 // START
        } else {
            showRecordEditBar()
            return 2 // STOP
        }
    }

    // Notifies the callbacks first, then brings back the idle layout: tabs and top bar visible,
    // recording controls hidden, pause cleared.
    fun stopRecording() {
        controllViewCallBacks.forEach {
            it.onRecordingStop()
        }
        ivVideoRecord.tag = null
        ivVideoRecord.setImageResource(R.drawable.icon_videorecord_normal)
        llBeautyFace.visibility = View.VISIBLE
        llCameraFilter.visibility = View.VISIBLE
        llBackgroundButton.visibility = View.VISIBLE
        llTopBar.visibility = View.VISIBLE
        llSwitchWrap.visibility = View.GONE
        llSwitchWrap.setOnClickListener(null)
        llBackWrap.visibility = View.INVISIBLE
        llSwitchWrap.visibility = View.INVISIBLE
        llSaveWrap.visibility = View.INVISIBLE
        setPause(false)
    }

    // Setting the tag to recordingTag is what makes isRecording return true. The switch wrapper
    // gets its click handler here, and the tabs and top bar are hidden.
    fun showRecordingState() {
        setPause(false)
        llBackWrap.visibility = View.INVISIBLE
        llSwitchWrap.visibility = View.INVISIBLE
        llSaveWrap.visibility = View.INVISIBLE
        llBeautyFace.visibility = View.INVISIBLE
        llCameraFilter.visibility = View.INVISIBLE
        llBackgroundButton.visibility = View.INVISIBLE
        llSwitchWrap.visibility = View.VISIBLE
        llTopBar.visibility = View.INVISIBLE

        ivVideoRecord.isEnabled = true
        ivVideoRecord.tag = recordingTag
        ivVideoRecord.setImageResource(R.drawable.icon_videorecord_doing)
        findViewById<View>(R.id.llSwitchWrap).setOnClickListener { onRecordingSwitchClick(it) }
    }

    // Always hides the panels and the seek bar. While recording it stops there so the recording
    // controls stay. Otherwise it restores the 52dp button, the 100dp bar and the tabs, and clears
    // the tag.
    fun resetRecordLayout() {
        // 隐藏虚拟背景和滤镜面板
        llVirtualBackground.visibility = View.GONE
        llSkinFaceFilter.visibility = View.GONE
        beauty_seek_bar.visibility = View.GONE
        if (isRecording()) return
        inRecordMode = false
        setPause(false)
        ivVideoRecord.layoutParams.width = dpToPx(context, 52f)
        ivVideoRecord.layoutParams.height = dpToPx(context, 52f)
        val params = llBottomBar.layoutParams as LinearLayout.LayoutParams
        params.height = dpToPx(context, 100f)
        params.gravity = Gravity.CENTER
        llSwitchWrap.visibility = View.GONE
        llSaveWrap.visibility = View.GONE
        llBackWrap.visibility = View.GONE
        llBeautyFace.visibility = View.VISIBLE
        llCameraFilter.visibility = View.VISIBLE
        llBackgroundButton.visibility = View.VISIBLE
        llTopBar.visibility = View.VISIBLE
        ivVideoRecord.tag = null
    }

    // Appends the callback with no duplicate check. Every later user action is sent to it.
    fun addControllViewCallBack(callback: OnControllViewCallBack) {
        controllViewCallBacks.add(callback)
    }

    override fun onDetachedFromWindow() {
        for (entry in pendingValues) {
        }
        super.onDetachedFromWindow()
    }

    // Sets the original-camera button's state from outside without notifying any callback.
    // enable=true shows it unselected.
    fun setBeautyEnable(enable: Boolean) {
        if (enable) {
            ivTopBarOriginCamera.isSelected = false
            ivTopBarOriginCamera.setImageResource(R.drawable.icon_origin_camera_unselected)
        } else {
            ivTopBarOriginCamera.isSelected = true
            ivTopBarOriginCamera.setImageResource(R.drawable.icon_origin_camera_selected)
        }
    }

    // Only the title colour and icon change. No callback is notified.
    fun setVirtualSateOpen(isOpen: Boolean) {
        if (isOpen) {
            tvVirtualBgTitle.setTextColor(Color.parseColor("#FFFADB22"))
            ivVirtualOpenSate.setImageResource(R.drawable.icon_camera_background_select)
        } else {
            tvVirtualBgTitle.setTextColor(Color.parseColor("#ffffff"))
            ivVirtualOpenSate.setImageResource(R.drawable.icon_camera_background)
        }
    }

    // dataFactory is assigned first because check(-1) can reach onRadioCheckedChanged, which uses
    // it. The lists and the range map are replaced with what the factory returns, and
    // filtersAdapter gets the new filter list.
    fun bindDataFactory(dataFactory: AbstractFaceBeautyDataFactory) {
        this.dataFactory = dataFactory
        modelAttributeRange = dataFactory.getModelAttributeRange()
        skinBeauty = dataFactory.getSkinBeauty()
        shapeBeauty = dataFactory.getShapeBeauty()
        shapeBeautySubItem = dataFactory.getShapeBeautySubItem()
        filters = dataFactory.getBeautyFilters()
        filtersAdapter.setData(filters)
        beauty_radio_group.check(-1)
        // Assigned after the radio reset, so rows bound after this call see the factory's parked
        // values.
        pendingValues = dataFactory.getPendingValues()
    }

    // String == compares by equals, so any tag other than recordingTag, null included, means not
    // recording.
    fun isRecording(): Boolean = recordingTag == ivVideoRecord.tag
    val isPaused: Boolean
        get() = paused

    // Only stores the flag. toggleRecording reads it through isPaused.
    fun setPause(pause: Boolean) {
        paused = pause
    }

    // A tap on the option already selected just closes the panel. Otherwise scaleType is set
    // before toggleScalePanel, so the closing background matches the new type, and callbacks get
    // the same index.
    inner class ScaleClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            Logger.debug("id=$id")
            when (id) {
                R.id.tv_scale_full -> {
                    if (tvScaleFull.isSelected) {
                        toggleScalePanel(llTopBarScale)
                        return
                    }
                    scaleType = 0
                    tvScaleFull.setTextColor(Color.parseColor("#FADB22"))
                    tvScaleFull.setSelected(true)
                    tvScale1_1.setTextColor(Color.WHITE)
                    tvScale1_1.setSelected(false)
                    tvScale16_9.setTextColor(Color.WHITE)
                    tvScale16_9.setSelected(false)
                    tvScale7_6.setTextColor(Color.WHITE)
                    tvScale7_6.setSelected(false)
                    tvScale4_3.setTextColor(Color.WHITE)
                    tvScale4_3.setSelected(false)
                    toggleScalePanel(llTopBarScale)
                    for (callBack in controllViewCallBacks) {
                        callBack.onScaleChanged(0)
                    }
                }
                R.id.tv_scale_1_1 -> {
                    if (tvScale1_1.isSelected) {
                        toggleScalePanel(llTopBarScale)
                        return
                    }
                    scaleType = 1
                    tvScaleFull.setTextColor(Color.WHITE)
                    tvScaleFull.setSelected(false)
                    tvScale1_1.setTextColor(Color.parseColor("#FADB22"))
                    tvScale1_1.setSelected(true)
                    tvScale16_9.setTextColor(Color.WHITE)
                    tvScale16_9.setSelected(false)
                    tvScale7_6.setTextColor(Color.WHITE)
                    tvScale7_6.setSelected(false)
                    tvScale4_3.setTextColor(Color.WHITE)
                    tvScale4_3.setSelected(false)
                    toggleScalePanel(llTopBarScale)
                    for (callBack in controllViewCallBacks) {
                        callBack.onScaleChanged(1)
                    }
                }
                R.id.tv_scale_16_9 -> {
                    if (tvScale16_9.isSelected) {
                        toggleScalePanel(llTopBarScale)
                        return
                    }
                    scaleType = 2
                    tvScaleFull.setTextColor(Color.WHITE)
                    tvScaleFull.setSelected(false)
                    tvScale1_1.setTextColor(Color.WHITE)
                    tvScale1_1.setSelected(false)
                    tvScale16_9.setTextColor(Color.parseColor("#FADB22"))
                    tvScale16_9.setSelected(true)
                    tvScale7_6.setTextColor(Color.WHITE)
                    tvScale7_6.setSelected(false)
                    tvScale4_3.setTextColor(Color.WHITE)
                    tvScale4_3.setSelected(false)
                    toggleScalePanel(llTopBarScale)
                    for (callBack in controllViewCallBacks) {
                        callBack.onScaleChanged(2)
                    }
                }
                R.id.tv_scale_7_6 -> {
                    if (tvScale7_6.isSelected) {
                        toggleScalePanel(llTopBarScale)
                        return
                    }
                    scaleType = 3
                    tvScaleFull.setTextColor(Color.WHITE)
                    tvScaleFull.setSelected(false)
                    tvScale1_1.setTextColor(Color.WHITE)
                    tvScale1_1.setSelected(false)
                    tvScale16_9.setTextColor(Color.WHITE)
                    tvScale16_9.setSelected(false)
                    tvScale7_6.setTextColor(Color.parseColor("#FADB22"))
                    tvScale7_6.setSelected(true)
                    tvScale4_3.setTextColor(Color.WHITE)
                    tvScale4_3.setSelected(false)
                    toggleScalePanel(llTopBarScale)
                    for (callBack in controllViewCallBacks) {
                        callBack.onScaleChanged(3)
                    }
                }
                R.id.tv_scale_4_3 -> {
                    if (tvScale4_3.isSelected) {
                        toggleScalePanel(llTopBarScale)
                        return
                    }
                    scaleType = 4
                    tvScaleFull.setTextColor(Color.WHITE)
                    tvScaleFull.setSelected(false)
                    tvScale1_1.setTextColor(Color.WHITE)
                    tvScale1_1.setSelected(false)
                    tvScale16_9.setTextColor(Color.WHITE)
                    tvScale16_9.setSelected(false)
                    tvScale7_6.setTextColor(Color.WHITE)
                    tvScale7_6.setSelected(false)
                    tvScale4_3.setTextColor(Color.parseColor("#FADB22"))
                    tvScale4_3.setSelected(true)
                    toggleScalePanel(llTopBarScale)
                    for (callBack in controllViewCallBacks) {
                        callBack.onScaleChanged(4)
                    }
                }
                else -> {}
            }
        }
    }


    // The high option takes effect only when tvIKnow is tapped: it highlights high, reports index
    // 2, stores "hasSelectHigh", hides the tip and dismisses. Closing the dialog any other way
    // leaves the resolution unchanged.
    inner class HighSelectTipDialog(context: Context) : Dialog(context){
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_high_definition)
            findViewById<TextView>(R.id.tvIKnow).setOnClickListener {
                tvHight.setTextColor(Color.parseColor("#FFFADB22"))
                tvHight.isSelected = true
                tv1080p.setTextColor(Color.WHITE)
                tv1080p.isSelected = false
                tv720p.setTextColor(Color.WHITE)
                tv720p.isSelected = false
                llTopBarResolution.visibility = View.GONE
                ivChangeResolution.isSelected = false
                controllViewCallBacks.forEach {
                    it.onResolutionChanged(2)
                }
                ivChangeResolution.setImageResource(R.drawable.icon_resolution_high)
                highDefinitionSp.edit().putBoolean("hasSelectHigh",true).apply()
                highDefinitionTip.visibility = View.GONE
                dismiss()
            }
        }
    }

}
