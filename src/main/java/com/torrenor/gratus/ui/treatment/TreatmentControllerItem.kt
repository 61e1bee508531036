package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

/**
 * Sealed, so a `when` over these items is exhaustive; every new subclass must also supply
 * trackingObject, which may be null.
 */
sealed class TreatmentControllerItem : BaseItem {

    /**
     * Only a value held by other items, not a TreatmentControllerItem itself.
     */
    data class IconText(
        val iconRes: Int,
        val text: CharSequence
    )

    data class BBLIntroduction(
        val id: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLLeadIn(
        val id: String,
        val imageUrl: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLTreatmentSelection(
        val id: String,
        val title: CharSequence,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class BBLFeature(
        val id: String,
        val title: CharSequence,
        val iconTextList: List<IconText>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Banners(
        val id: String,
        val bannerItems: List<BannerItem>,
        override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * A value held inside Banners, not a TreatmentControllerItem itself.
     */
    data class BannerItem(
        val imageUrl: String,
        val url: String
    )
}
