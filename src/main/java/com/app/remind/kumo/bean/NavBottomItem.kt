/*
 * Pairs a navigation item's name with an integer icon value.
 */
package com.app.remind.kumo.bean

data class NavBottomItem(
    val name: String,
    val icon: Int
)
