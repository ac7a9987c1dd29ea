package com.app.remind.gpupixel

import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityGpupixelDemoBinding

/**
 * "美颜相机": the beauty levels (smoothing, whitening, thin face, big eyes, lipstick), each 0–100
 * on its seek bar and shown beside its name. The GPUPixel engine that would apply them is a
 * stand-in here (see stubs/com/pixpark), so there is no filtered preview.
 */
class GPUPixelDemoActivity : BaseBindingActivity<ActivityGpupixelDemoBinding>() {

    override fun getLayoutId() = R.layout.activity_gpupixel_demo

    override fun getBinding(): ActivityGpupixelDemoBinding {
        return ActivityGpupixelDemoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        bindLevel(binding.smoothSeekbar, binding.mopi, "磨皮")
        bindLevel(binding.whitenessSeekbar, binding.skinWhite, "美白")
        bindLevel(binding.thinfaceSeekbar, binding.thinface, "瘦脸")
        bindLevel(binding.bigeyeSeekbar, binding.bigeye, "大眼")
        bindLevel(binding.lipstickSeekbar, binding.lipstick, "口红")
    }

    private fun bindLevel(seekBar: SeekBar, label: TextView, name: String) {
        seekBar.max = 100
        label.text = "$name ${seekBar.progress}"
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                label.text = "$name $progress"
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }
}
