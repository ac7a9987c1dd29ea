/*
 * A shape with an icon; its style fields stay null until they are assigned.
 */
package com.app.remind.kumo.bean

class ShapeItem(
    var shapeIcon: Int,
    var name: String? = null
) {
    var tintColor: Int? = null
    var borderColor: Int? = null
    var label: String? = null
    var strokeWidth: Float? = null
    var cornerRadius: Float? = null
}
