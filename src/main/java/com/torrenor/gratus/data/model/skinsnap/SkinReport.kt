package com.torrenor.gratus.data.model.skinsnap

/**
 * A skin report as SkinAnimationView shows it: the skin age and one measurement per level bar.
 */
data class SkinReport(
    val age: Int?,
    val measurements: List<SkinMeasurement>?
)
