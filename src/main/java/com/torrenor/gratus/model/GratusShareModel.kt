/*
 * Share payload where only the title is required; the other fields default to empty.
 */
package com.torrenor.gratus.model

data class GratusShareModel(
    val title: String,
    val desc: String = "",
    val url: String = "",
    val imageUrl: String = ""
)
