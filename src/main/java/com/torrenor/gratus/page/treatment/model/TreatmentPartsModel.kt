/*
 * Describes one treatment part: an Int key, nullable texts and media, and a non-null slider list.
 */
package com.torrenor.gratus.page.treatment.model

data class TreatmentPartsModel (
    val key : Int,
    val title : String?,
    val detail : String?,
    val detailBottom: String?,
    val mainMedia : String?,
    val sliders : List<String>
)
