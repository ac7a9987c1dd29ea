/*
 * Adapts a width-and-height callback into building a rectangle word cloud, with both coefficients
 * fixed at 1.0.
 */
package com.app.remind.kumo

internal class WordCloudSizeCallback(
    val activity: KumoMainActivity
) :
    (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        // Third argument keeps its default value
        activity.generateRectangleWordCloud(width, height, coefficientX = 1.0f, coefficientY = 1.0f)
    }

}
