/*
 * A non-cancelable, untitled dialog with a transparent window that shows a looping Lottie
 * animation, a title that fades through loading phrases every three seconds, and an optional
 * progress bar. The bar fills from 0 to 100 over a set duration, 20 seconds by default. Show,
 * dismiss and showWithProgress do their work in blocks posted to a main-looper handler. Call
 * setTotalDuration before showWithProgress, because that is when the duration is read for both the
 * step timing and the minutes hint.
 */
package com.app.remind.deepseek

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import android.view.Window
import com.airbnb.lottie.LottieAnimationView
import com.app.remind.words.R
import com.google.android.material.progressindicator.LinearProgressIndicator

class AILoadingDialog(context: Context) : Dialog(context) {
    private lateinit var titleText: TextView
    private lateinit var subtitleText: TextView
    private lateinit var animationView: LottieAnimationView
    internal lateinit var progressIndicator: LinearProgressIndicator

    /**
     * Every repeating runnable and deferred UI change goes through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so dismiss can cancel the title loop and show can restart it.
     */
    private var animationRunnable: Runnable? = null
    /**
     * Milliseconds for the bar to reach 100.
     */
    private var totalDuration = 0L

    private val loadingTexts = arrayOf(
        "AI正在思考中...",
        "正在分析文章结构...",
        "创造完美排版方案...",
        "调整视觉细节...",
        "优化阅读体验..."
    )
    private var currentTextIndex = 0

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setCancelable(false)
        setContentView(R.layout.dialog_ai_loading)

        initViews()
        startTextAnimation()

        totalDuration = 20_000
    }

    private fun initViews() {
        titleText = findViewById(R.id.titleText)
        subtitleText = findViewById(R.id.subtitleText)
        animationView = findViewById(R.id.animationView)
        progressIndicator = findViewById(R.id.progressIndicator)

        // Posted rather than run inline, so the animation is loaded on a later main-loop pass.
        mainHandler.post {
            animationView.setAnimation(R.raw.ai_thinking_2)
            animationView.playAnimation()
        }


    }

    private fun startTextAnimation() {
        val textChangeRunnable = object : Runnable {
            override fun run() {
                // Fades out over 300 ms, swaps the phrase, then fades back in over 300 ms.
                titleText.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        // The index advances before it is read, so the first pass shows index 1;
                        // after index 4 it wraps, since (4 + 1) % 5 = 0.
                        currentTextIndex = (currentTextIndex + 1) % loadingTexts.size
                        titleText.text = loadingTexts[currentTextIndex]
                        titleText.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .start()
                    }
                    .start()
                // Re-posts itself every 3000 ms until removeCallbacks is called.
                mainHandler.postDelayed(this, 3000)
            }
        }
        animationRunnable = textChangeRunnable
        // Started from init, so the loop is already scheduled before show is called.
        mainHandler.post(textChangeRunnable)
    }

    override fun dismiss() {
        mainHandler.post {
            // Runs on the main thread after earlier posts, so the loop is cancelled before the
            // window goes away.
            animationRunnable?.let { mainHandler.removeCallbacks(it) }
            super.dismiss()
        }
    }

    fun setTotalDuration(durationMs: Long) {
        totalDuration = durationMs
    }

    override fun show() {
        mainHandler.post {
            super.show()
            // Removing before re-posting keeps only one copy of the loop scheduled when show is
            // called again.
            animationRunnable?.let {
                mainHandler.removeCallbacks(it)
                mainHandler.post(it)
            }
        }
    }

    fun showWithProgress() {
        mainHandler.post {
            show()
            progressIndicator.max = 100
            // Integer division truncates: 20_000 gives 0, which is shown as "1", and 150_000 gives
            // 2.
            val durationInMinutes = totalDuration / 1000 / 60
            val minutesText = if (durationInMinutes < 1) "1" else durationInMinutes.toString()
            subtitleText.text = "正在为您生成完美的排版方案\n大约需要 $minutesText 分钟..."

            // 20_000 / 100 = 200 ms per step; any duration under 100 ms gives 0, so the steps run
            // back to back.
            val intervalMillis = totalDuration / 100 // 计算每 1% 的时间
            var currentProgress = 0
            // Stops re-posting once the progress reaches 100.
            mainHandler.post(object : Runnable {
                override fun run() {
                    if (currentProgress < 100) {
                        currentProgress++
                        progressIndicator.setProgressCompat(currentProgress, true)
                        mainHandler.postDelayed(this, intervalMillis) // 每 interval 毫秒更新一次
                    }
                }
            })
        }
    }
}
