package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

/**
 * Sealed, so a `when` expression over these items can be exhaustive without an else branch. Adding
 * a subclass breaks such expressions until the new case is handled.
 */
sealed class TreatmentControllerItem : BaseItem {

    data class Detail(
            val id: String,
            val title: String,
            val img: String,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * Data-class equality compares every field, including the visibility flags and trackingObject.
     */
    data class DoctorMap(
            val id: String,
            val isTitleVisible: Boolean,
            val title: String,
            val isImgVisible: Boolean,
            val img: String,
            val url: String,
            val isDescHtmlVisible: Boolean,
            val descHtml: CharSequence,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Feature(
            val id: String,
            val descHtml: CharSequence,
            val hasIcon: Boolean,
            val iconTextList: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class DMSFeature(
            val id: String,
            val list: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class DeepLinkBanner(
            val id: String,
            val deepLink: String,
            val imgUrl: String,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()
}
