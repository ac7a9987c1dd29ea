/*
 * Immutable record of one place search result: identifier, title, address and coordinates.
 */
package com.app.remind.map_nav

data class SearchResultItem(
    val id: String,
    val title: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
)
