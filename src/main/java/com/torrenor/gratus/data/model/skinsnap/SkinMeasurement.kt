package com.torrenor.gratus.data.model.skinsnap

/**
 * One measurement of a skin report; SkinAnimationView shows a level bar for it from its value.
 */
data class SkinMeasurement(
    val value: Int?
)
