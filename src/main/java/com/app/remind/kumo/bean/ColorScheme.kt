/*
 * Holds a named, serializable palette: a color list, a step count, an optional background and a
 * shape background color; any list passed in is copied into a new ArrayList.
 */
package com.app.remind.kumo.bean

import java.io.Serializable

data class ColorScheme(
	var name: String,
	var colors: ArrayList<Int>,
	var steps: Int = 5,
	var backgroundColor: Int? = null,
	var shapeBackgroundColor: Int
) : Serializable {
	companion object {
		private const val serialVersionUID = 1L
	}

	// Accepts any list and copies it into an ArrayList
	constructor(name: String, colorsList: List<Int>, steps: Int = 5, backgroundColor: Int? = null, shapeBackgroundColor: Int) : this(
		name,
		ArrayList(colorsList),
		steps,
		backgroundColor,
		shapeBackgroundColor
	)

	/**
	 * Builds the result through the List constructor, so the copy gets its own color list and
	 * edits to it leave this scheme's list unchanged.
	 */
	fun copy(
		name: String = this.name,
		colors: List<Int> = this.colors,
		steps: Int = this.steps,
		backgroundColor: Int? = this.backgroundColor,
		shapeBackgroundColor: Int = this.shapeBackgroundColor
	): ColorScheme {
		return ColorScheme(name, colors, steps, backgroundColor, shapeBackgroundColor)
	}
}
