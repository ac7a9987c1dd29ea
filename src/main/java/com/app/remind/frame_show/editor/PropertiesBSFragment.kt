/*
 * Shows a bottom sheet with a horizontal color list and two seek bars, and passes the user's
 * choices to a Properties listener. Each seek bar's progress goes to onOpacityChanged or
 * onShapeSizeChanged, chosen by the bar's view id. Picking a color closes the sheet and then calls
 * onColorChanged. The listener is optional, and while none is set every change is dropped.
 */
package com.app.remind.frame_show.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.remind.words.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PropertiesBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Stays null until setPropertiesChangeListener is called; every callback goes through a null
     * check, so events before that are lost.
     */
    private var properties: Properties? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_bottom_properties_dialog,
            container,
            false
        )
    }

    /**
     * Both bars report here, including changes made in code, since fromUser is not checked; a bar
     * with any other id does nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbOpacity -> properties?.onOpacityChanged(progress)
            R.id.sbSize -> properties?.onShapeSizeChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvColors: RecyclerView = view.findViewById(R.id.rvColors)
        val sbOpacity: SeekBar = view.findViewById(R.id.sbOpacity)
        val sbSize: SeekBar = view.findViewById(R.id.sbSize)

        sbOpacity.setOnSeekBarChangeListener(this)
        sbSize.setOnSeekBarChangeListener(this)

        rvColors.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rvColors.setHasFixedSize(true)

        // The adapter needs the host activity; when the fragment has no activity, the adapter is
        // null and the list gets no adapter.
        val colorPickerAdapter: ColorPickerAdapter? =
            activity?.let { ColorPickerAdapter(it) }
        colorPickerAdapter?.setListener(object : ColorPickerAdapter.OnColorPickerClickListener {
            override fun onColorPicked(colorCode: Int) {
                // A listener must be set for a tap to do anything; with one set, the sheet is
                // dismissed first and the color is reported after.
                if (properties != null) {
                    dismiss()
                    properties?.onColorChanged(colorCode)
                }
            }
        })
        rvColors.adapter = colorPickerAdapter
    }

    /**
     * Passing null detaches the current listener.
     */
    fun setPropertiesChangeListener(properties: Properties?) {
        this.properties = properties
    }

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onShapeSizeChanged(shapeSize: Int)
    }

}
