package com.app.remind.kumo

/**
 * Passes a reported width and height to the activity at unscaled size.
 */
internal class WordCloudSizeCallback(
    val activity: KumoMainActivity
) :
    (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        // Third argument keeps its default value
        activity.applyCanvasSize(width, height, scaleX = 1.0f, scaleY = 1.0f)
    }

}
