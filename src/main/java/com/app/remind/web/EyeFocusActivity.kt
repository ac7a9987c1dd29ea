/*
 * Runs a landscape eye-focus exercise screen with a countdown label. A three-minute countdown
 * starts on creation and restarts at a new length whenever the duration radio choice changes. Only
 * one timer is held in countDownTimer, and each start cancels the previous timer, so two
 * countdowns never update the label at once. The timer is cancelled again in onDestroy.
 */
package com.app.remind.web

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.RadioGroup
import com.app.remind.common.BaseBindingActivity
import com.app.remind.words.R
import com.app.remind.words.databinding.ActivityEyeFocusBinding
import com.app.remind.words.ui.activity.WebViewActivity

class EyeFocusActivity : BaseBindingActivity<ActivityEyeFocusBinding>() {
    override fun getBinding(): ActivityEyeFocusBinding = ActivityEyeFocusBinding.inflate(layoutInflater)

    override fun getLayoutId(): Int = R.layout.activity_eye_focus

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.rgDistinctCount.setOnCheckedChangeListener { group, checkedId -> onDuration(group, checkedId) }
        binding.ivBack.setOnClickListener { onBack(it) }
        binding.tvEyeFocus.text = Html.fromHtml("""
            <big><strong>定眼聚焦训练：</strong></big><br/>
            目标：锻炼眼睛有神感！<br/>
            训练要点：盯着这个圆圈看，中间不要眨眼、眯眼。<br/>
            初始练习不用太追求时长，眼睛发酸就可以休息，每天做5次+，坚持15天即可见效。
        """.trimIndent())
        binding.tvEyeLink.setOnClickListener { onArticle(it) }

        startTimer(180000)
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Any checked id other than the three known buttons leaves the running timer untouched.
     */
    private fun onDuration(group: RadioGroup, id: Int) {
        when(id) {
            R.id.rbDistinct1 -> startTimer(180000)
            R.id.rbDistinct2 -> startTimer(300000)
            R.id.rbDistinct3 -> startTimer(600000)
        }
    }

    private fun startTimer(duration: Long) {
        countDownTimer?.cancel()
        // Ticks arrive about once per second, so 125000 ms left gives 125 s, which is shown as
        // 02:05.
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                binding.tvEyeFocusCountDown.text = String.format("%02d:%02d", minutes, remainingSeconds)
            }

            // Writes 00:00 explicitly because the last tick may not have displayed zero.
            override fun onFinish() {
                binding.tvEyeFocusCountDown.text = "00:00"
            }
        }
        countDownTimer?.start()
    }

    private fun onBack(it: View) {
        finish()
    }

    /**
     * Cancelling before super.onDestroy stops any further ticks from writing to the views of a
     * finished activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun onArticle(it: View) {
        WebViewActivity.launch(this, "https://mp.weixin.qq.com/s/cxa8Vy8qcS5pCbtxqJ4lwg")
    }

}
