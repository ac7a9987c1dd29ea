/*
 * Holds three color ints, a name and a direction string for one gradient.
 */
package com.app.remind.frame_show.bean

data class GradientScheme(
    val startColor: Int,
    val middleColor: Int,
    val endColor: Int,
    val name: String,
    val direction: String
)
