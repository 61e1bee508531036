package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

/**
 * Sealed, so an exhaustive when must handle every subclass below; each overrides trackingObject
 * from BaseItem.
 */
sealed class TreatmentControllerItem: BaseItem {
    data class Introduction(
        val id: String,
        val title: CharSequence,
        val desc: CharSequence,
        val bg: String,
        val color: Int,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()
    data class FeatureV2(
        val id: String,
        val list: List<Detail>,
        val title: CharSequence,
        val color: Int,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()
    data class FreeTrial(
        val id: String,
        val isVisible: Boolean,
        val titleHtml: String,
        val detailHtml: CharSequence,
        val btnTextHtml: CharSequence,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()
    data class FloatingBanner(
        val id: String,
        val deepLink: String,
        val imgUrl: String,
        override val trackingObject: JsonObject?
    ): TreatmentControllerItem()
    /**
     * Not a subtype of TreatmentControllerItem and has no trackingObject, so a when over the
     * sealed type never matches it.
     */
    data class IconText(
        val id: String,
        val desc: CharSequence,
        val img: String
    )
}
