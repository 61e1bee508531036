/*
 * Holds a title with paired before and after image paths, all nullable.
 */
package com.torrenor.gratus.page.treatment.model

data class TreatmentBeforeAfterModel(
    val title : String?,
    val beforeImagePath : String?,
    val afterImagePath : String?
)
