package com.torrenor.gratus.ui.cart

import com.google.gson.JsonElement
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Subclasses may pass any number of change payloads, including none.
 */
sealed class CartControllerItem(vararg val changePayloads: Any) {

    // Button actions of a cart item: add to cart, deep link, or a disabled button.
    sealed class BtnAction {
        /**
         * Every action exposes its button text, so a label can be read without matching on the
         * subtype.
         */
        sealed class Action : BtnAction() {
            abstract val text: String

            data class AddToProductCart(
                val itemTypeId: Int,
                val priceTypeId: Int,
                val urlBuy: String,
                val cartObject: JsonElement?,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject

            /**
             * Holds only the label text. Unlike the other actions it does not implement
             * ClickTrackingSubject, so it carries no click action or tracking data.
             */
            data class Disabled(override val text: String) :
                Action()

            data class DeepLink(
                val url: String,
                override val text: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject
        }
    }
}
