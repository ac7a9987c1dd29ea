// Replacement of the view accessors that the kotlin-android-extensions compiler plugin (gone in
// Kotlin 2.2, not served) generated for layout_face_green_beauty_control: one extension property for
// each id of that layout that FaceBeautyGreenBgControlView reads, looked up under the view it is
// called on, with the type that the layout gives it.
package kotlinx.android.synthetic.main.layout_face_green_beauty_control.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.faceunity.ui.R
import com.faceunity.ui.checkbox.CheckGroup
import com.faceunity.ui.seekbar.DiscreteSeekBar
import com.faceunity.ui.widget.TouchStateImageView

/**
 * A missing id throws a NullPointerException here, unlike the plugin's accessors, which gave null.
 * Each of these non-null typed properties asserts the findViewById result, so reading a property
 * under a view whose tree lacks that id throws.
 */
val View.beauty_radio_group: CheckGroup get() = findViewById(R.id.beauty_radio_group)
val View.beauty_seek_bar: DiscreteSeekBar get() = findViewById(R.id.beauty_seek_bar)
val View.fyt_bottom_view: FrameLayout get() = findViewById(R.id.fyt_bottom_view)
val View.highDefinitionTip: View get() = findViewById(R.id.highDefinitionTip)
val View.iv_beauty_recover: ImageView get() = findViewById(R.id.iv_beauty_recover)
val View.iv_compare: TouchStateImageView get() = findViewById(R.id.iv_compare)
val View.iv_line: ImageView get() = findViewById(R.id.iv_line)
val View.ivChangeResolution: ImageView get() = findViewById(R.id.ivChangeResolution)
val View.ivTopBarChangeCamera: ImageView get() = findViewById(R.id.ivTopBarChangeCamera)
val View.ivTopBarMirror: ImageView get() = findViewById(R.id.ivTopBarMirror)
val View.ivTopBarOriginCamera: ImageView get() = findViewById(R.id.ivTopBarOriginCamera)
val View.ivTopBarScale: ImageView get() = findViewById(R.id.ivTopBarScale)
val View.ivVideoRecord: ImageView get() = findViewById(R.id.ivVideoRecord)
val View.ivVirtualOpenSate: ImageView get() = findViewById(R.id.ivVirtualOpenSate)
val View.llBackgroundButton: LinearLayout get() = findViewById(R.id.llBackgroundButton)
val View.llBackWrap: LinearLayout get() = findViewById(R.id.llBackWrap)
val View.llBeautyFace: LinearLayout get() = findViewById(R.id.llBeautyFace)
val View.llBottomBar: LinearLayout get() = findViewById(R.id.llBottomBar)
val View.llCameraFilter: LinearLayout get() = findViewById(R.id.llCameraFilter)
val View.llCompare: LinearLayout get() = findViewById(R.id.llCompare)
val View.llMoreVirtualBg: LinearLayout get() = findViewById(R.id.llMoreVirtualBg)
val View.llOperatorBar: LinearLayout get() = findViewById(R.id.llOperatorBar)
val View.llReset: LinearLayout get() = findViewById(R.id.llReset)
val View.llResetVirtual: LinearLayout get() = findViewById(R.id.llResetVirtual)
val View.llSaveWrap: LinearLayout get() = findViewById(R.id.llSaveWrap)
val View.llSkinFaceFilter: LinearLayout get() = findViewById(R.id.llSkinFaceFilter)
val View.llSwitchWrap: LinearLayout get() = findViewById(R.id.llSwitchWrap)
val View.llTopBar: LinearLayout get() = findViewById(R.id.llTopBar)
val View.llTopBarResolution: LinearLayout get() = findViewById(R.id.llTopBarResolution)
val View.llTopBarScale: LinearLayout get() = findViewById(R.id.llTopBarScale)
val View.llVirtualBackground: LinearLayout get() = findViewById(R.id.llVirtualBackground)
val View.llVirtualBgImport: LinearLayout get() = findViewById(R.id.llVirtualBgImport)
val View.recycler_view: RecyclerView get() = findViewById(R.id.recycler_view)
val View.tv_beauty_recover: TextView get() = findViewById(R.id.tv_beauty_recover)
val View.tvBgGreen: TextView get() = findViewById(R.id.tvBgGreen)
val View.tvCompare: TextView get() = findViewById(R.id.tvCompare)
val View.tvVirtualBgTitle: TextView get() = findViewById(R.id.tvVirtualBgTitle)
