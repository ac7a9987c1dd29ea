/*
 * Provides a bottom sheet where the user picks a shape type, a color, an opacity and a size for
 * shape drawing. Each choice is forwarded at once to the Properties listener that the host passes
 * in through setProperties. The radio group handler dereferences that listener with !!, so it
 * throws if no listener has been set. The seek bar and color handlers use safe calls and simply do
 * nothing when the listener is null.
 */
package com.dorrelin.photoediting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.frame_show.editor.ColorPickerAdapter
import com.app.remind.words.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ja.burhanrashid52.photoeditor.shape.ShapeType

class ShapeBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * This is the host callback. It can be null until setProperties is called, and passing null to
     * setProperties clears it again.
     */
    private var properties: Properties? = null

    interface Properties {
        fun onColorChanged(color: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
        fun onShapeSelected(shapeType: ShapeType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_bottom_shapes_dialog, container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvColors: RecyclerView = view.findViewById(R.id.shapeColors)
        val opacitySeekbar: SeekBar = view.findViewById(R.id.shapeOpacity)
        val shapeSizeSeekbar: SeekBar = view.findViewById(R.id.shapeSize)
        val radioGroup: RadioGroup = view.findViewById(R.id.shapeRadioGroup)
        // Any checked id that matches none of the four buttons falls through to Brush. This
        // includes -1, which RadioGroup reports when the selection is cleared.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rectRadioButton -> properties!!.onShapeSelected(ShapeType.Rectangle)
                R.id.ovalRadioButton -> properties!!.onShapeSelected(ShapeType.Oval)
                R.id.lineRadioButton -> properties!!.onShapeSelected(ShapeType.Line)
                R.id.arrowRadioButton -> properties!!.onShapeSelected(ShapeType.Arrow())
                else -> {
                    properties!!.onShapeSelected(ShapeType.Brush)
                }
            }
        }
        // The fragment itself listens to both seek bars, and onProgressChanged tells them apart by
        // view id.
        opacitySeekbar.setOnSeekBarChangeListener(this)
        shapeSizeSeekbar.setOnSeekBarChangeListener(this)
        val activity: FragmentActivity = requireActivity()
        //rvColors
        rvColors.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL, false
        )
        rvColors.setHasFixedSize(true)
        val colorPickerAdapter = ColorPickerAdapter(activity)
        //The adapter triggers this listener when a color is picked
        colorPickerAdapter.setListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPicked(colorCode: Int) {
                // When no listener is set, run is skipped and the sheet stays open. Otherwise the
                // sheet is dismissed first, and then the picked color is forwarded.
                properties?.run {
                    dismiss()
                    onColorChanged(colorCode)
                }
            }
        })
        rvColors.adapter = colorPickerAdapter
    }

    /**
     * The raw progress value is forwarded for both user drags and programmatic changes, because
     * fromUser is not checked. Ids other than the two seek bars are ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.shapeOpacity -> properties?.onOpacityChanged(progress)
            R.id.shapeSize -> properties?.onShapeSizeChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    //This is used to pass the values
    fun setProperties(properties: Properties?) {
        this.properties = properties
    }
}
