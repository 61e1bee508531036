package com.torrenor.gratus.ui.cart

import com.google.gson.JsonElement
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class CartControllerItem {

    data class BannerRemarkItem(
        val bannerRemark: String
    ) : CartControllerItem()

    sealed class BtnAction {

        /**
         * Being sealed, a when over Action covers all cases without an else branch. Both
         * subclasses also implement ClickTrackingSubject, so each carries its own click tracking
         * fields.
         */
        sealed class Action : BtnAction() {
            abstract val text: String

            data class AddToCampaignCart(
                val isNewCart: Boolean,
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
             * text defaults to the literal class name, so this action can be built without passing
             * a label.
             */
            data class AddToCampaignCartReward(
                override val text: String = "AddToCampaignCartReward",
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
            ) : Action(), ClickTrackingSubject
        }
    }
}
