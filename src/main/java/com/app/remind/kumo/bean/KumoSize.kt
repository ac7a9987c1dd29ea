/*
 * A named output size given as integer width and height.
 */
package com.app.remind.kumo.bean

data class KumoSize(
	val name:String,
	val width:Int,
	val height:Int
)
