package com.torrenor.gratus.ui.treatment

import com.google.gson.JsonObject

// Models the items shown on the treatment screen.
sealed class TreatmentControllerItem : BaseItem {
    data class PriceItemList(
            val id: String,
            val title: CharSequence,
            val desc: CharSequence,
            val isVisible: Boolean,
            val items: List<PriceItem>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class PurchaseStep(
            val id: String,
            val title: String,
            val iconTextList: List<IconText>,
            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    data class Remarks(val id: String, val text: CharSequence, override val trackingObject: JsonObject?) : TreatmentControllerItem()

    /**
     * One shared stateless instance; it has no tracking data, so trackingObject is always null.
     */
    object RetryItem : TreatmentControllerItem() {
        override val trackingObject: JsonObject?
            get() = null
    }

    data class ShareContent(val id: String,
                            val title: String,
                            val desc: String,
                            val imgUrl: String,
                            val shareUrl: String,
                            override val trackingObject: JsonObject?
    ) : TreatmentControllerItem()

    /**
     * This does not extend TreatmentControllerItem, so it cannot be an item in the list itself; it
     * is a nested data holder.
     */
    data class SliderItem(
        val id: String,
        val img: String
    )
}
