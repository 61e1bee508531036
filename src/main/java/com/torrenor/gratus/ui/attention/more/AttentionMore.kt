/*
 * Holds the image, link, label and label line count for one grid item.
 */
package com.torrenor.gratus.ui.attention.more

data class AttentionMore(
    val imageUrl: String,
    val url: String,
    val itemName: String,
    val lines: Int
)
