/*
 * Holds the immutable state for the explore screen: loading and error flags, the items shown now,
 * a per-tab item map, floating buttons, per-tab remark bars and an optional dialog. The companion
 * factories give the starting state and the error state. Buttons and remark bars carry click and
 * impression tracking data so that each one can be reported as it is shown or tapped. Tab links
 * each tab to its filter tag ids, page ids and menu action, and builds that tab's tracking
 * properties.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.config.FilterTagIdCat
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * controllerItems holds the list being shown, while listAllControllerItemsMap keeps a list for
 * each Tab. isLoaded is the only field with a default, and neither factory sets it, so both start
 * with it false.
 */
data class ExploreViewState(
        val isLoading: Boolean,
        val controllerItems: List<ExploreControllerItem>,
        val errorMessage: String?,
        val isScrollToTop: Boolean,
        val listAllControllerItemsMap: Map<Tab, List<ExploreControllerItem>>,
        val tab: Tab,
        val tagIds: List<Int>?,
        val buttons: List<Button>,
        val remarkTopBarMap: Map<Tab, RemarkTopBar>,
        val contentDialog: ContentDialog?,
        val isLoaded: Boolean = false
) : MvvmViewState {

    companion object {
        /**
         * Starts on the PRODUCT tab with no items, no buttons, no remark bars, no dialog and
         * tagIds null.
         */
        fun initial() = ExploreViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                isScrollToTop = false,
                listAllControllerItemsMap = emptyMap(),
                tab = Tab.PRODUCT,
                tagIds = null,
                buttons = emptyList(),
                remarkTopBarMap = emptyMap(),
                contentDialog = null
        )

        /**
         * Builds on initial(), so it also sits on PRODUCT with loading off; its only item is a
         * RetryItem.
         */
        fun error() = initial().copy(
                controllerItems = listOf(
                        ExploreControllerItem.RetryItem()
                )
        )
    }

    /**
     * Both variants implement both tracking interfaces, so any button can report its clicks and
     * impressions without checking which kind it is.
     */
    sealed class Button : ClickTrackingSubject, ImpressionTrackingSubject {
        data class FloatingButton(
                val imageUrl: String,
                val url: String,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : Button()

        /**
         * Unlike FloatingButton, this variant has no image or link. It carries a millisecond value
         * and a FlashOfferTypes instead.
         */
        data class FlashOfferButton(
                val milliSeconds: Long,
                val offerType: FlashOfferTypes,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties,
                override val impressionAction: String,
                override val impressionTrackingObject: TrackingObject?
        ) : Button()
    }

    /**
     * buttonName and url sit beside the isShowButton flag, and the three colours are stored as Int
     * values. The view state keeps one bar per Tab in remarkTopBarMap.
     */
    data class RemarkTopBar(
            val desc: String,
            val isShowButton: Boolean,
            val buttonName: String,
            val url: String,
            val remarkTextColor: Int,
            val remarkButtonColor: Int,
            val remarkBackgroundColor: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
    ) : ClickTrackingSubject, ImpressionTrackingSubject

    enum class Tab(
            val ids: List<Int>,
            val appPageId: Int,
            val menuAppPageSectionId: Int,
            val menuAction: String
    ) {
        SUBSCRIPTION(
                listOf(FilterTagIdCat.SUBSCRIPTION.id),
                15150,
                15564,
                "subscription_menu"
        ),
        /**
         * Lists two category tag ids, so the PRODUCT tab covers both aesthetic and health product
         * tags.
         */
        PRODUCT(
                listOf(FilterTagIdCat.AESTHETIC_PRODUCTS.id, FilterTagIdCat.HEALTH_PRODUCTS.id),
                10011,
                15450,
                "product_menu"
        ),
        TREATMENT(
                listOf(FilterTagIdCat.TREATMENT.id),
                10532,
                15449,
                "treatment_menu"
        );

        /**
         * As a getter, it constructs a new TrackingProperties and TrackingUuid on each read. Its
         * appPageId values repeat the constructor's appPageId, so the two must be changed
         * together. For example, PRODUCT gives "product_list", "product" and 10011.
         */
        val trackingProperties
            get() = TrackingProperties(
                    screenNameKey = when (this) {
                        SUBSCRIPTION -> "subscription_list"
                        PRODUCT -> "product_list"
                        TREATMENT -> "treatment_list"
                    },
                    module = when (this) {
                        SUBSCRIPTION -> "subscription"
                        PRODUCT -> "product"
                        TREATMENT -> "treatment"
                    },
                    appPageId = when (this) {
                        SUBSCRIPTION -> 15150
                        PRODUCT -> 10011
                        TREATMENT -> 10532
                    },
                    trackingUuid = TrackingUuid()
            )
    }
}
