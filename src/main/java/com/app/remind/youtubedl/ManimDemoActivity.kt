/*
 * Shows a screen with two buttons that install Manim through ManimInstaller, one from bundled
 * assets and one from GitHub. Each button runs the same flow: it shows a blocking spinner dialog,
 * starts the install with an InstallCallback, updates the dialog text as progress messages arrive,
 * and then dismisses the dialog and shows a toast on completion or error. The activity shares one
 * lazily created installer between both paths.
 */
package com.app.remind.youtubedl

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityManimDemoBinding
import com.valrivio.library.utils.ToastUtils
import kotlinx.coroutines.launch

class ManimDemoActivity : BaseBindingActivity<ActivityManimDemoBinding>() {
    /**
     * The installer is built on first use and is given the application context rather than the
     * activity.
     */
    private val manimInstaller: ManimInstaller by lazy {
        ManimInstaller(applicationContext)
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // The title view id comes from com.tortevan.chroma.R, not this module's R, because the title
        // bar belongs to the base layout.
        (findViewById<TextView>(com.tortevan.chroma.R.id.tvTitle) as TextView).text  = "Manim"

        binding.installFromAssetsButton.setOnClickListener { installFromAssets() }
        binding.installFromGithubButton.setOnClickListener { installFromGithub() }

    }

    override fun getBinding(): ActivityManimDemoBinding {
        return ActivityManimDemoBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manim_demo
    }

    private fun installFromAssets() {
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope on the main dispatcher, so the dialog is
            // created and shown on the UI thread. Setting it non-cancelable keeps it on screen
            // until onComplete or onError dismisses it.
            val progressDialog = ProgressDialog(this@ManimDemoActivity)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setMessage("正在安装...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            manimInstaller.installFromAssets(object : ManimInstaller.InstallCallback {
                override fun onComplete() {
                    progressDialog.dismiss()
                    ToastUtils.show("安装成功")
                }

                override fun onError(message: String) {
                    progressDialog.dismiss()
                    ToastUtils.show(message)
                }

                override fun onProgress(message: String) {
                    // Progress text is posted with runOnUiThread, so setMessage runs on the UI
                    // thread whichever thread calls onProgress.
                    runOnUiThread { progressDialog.setMessage(message) }
                }
            })
        }
    }

    /**
     * This follows the same dialog and callback flow as installFromAssets and differs only in
     * which installer method it calls.
     */
    private fun installFromGithub() {
        lifecycleScope.launch {
            val progressDialog = ProgressDialog(this@ManimDemoActivity)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setMessage("正在安装...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            manimInstaller.installFromGithub(object : ManimInstaller.InstallCallback {
                override fun onComplete() {
                    progressDialog.dismiss()
                    ToastUtils.show("安装成功")
                }

                override fun onError(message: String) {
                    progressDialog.dismiss()
                    ToastUtils.show(message)
                }

                override fun onProgress(message: String) {
                    runOnUiThread { progressDialog.setMessage(message) }
                }
            })
        }
    }
}
