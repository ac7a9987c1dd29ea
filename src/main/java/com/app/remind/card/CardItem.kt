/*
 * Parcelable value holding a card's title, page URL and optional color.
 */
package com.app.remind.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardItem(
    val title: String,
    val url: String,
    val backgroundColor: String? = null
) : Parcelable
