package com.torrenor.gratus.ui.product

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ProductControllerItem {

    /**
     * The generated equals and hashCode compare images and urls by array reference, so items built
     * from separate arrays with equal contents are unequal.
     */
    data class InstagramItem(
        val images: IntArray,
        val urls: Array<String>,
        val infoUrl: String,
        val usernameAndCaption: String,
        val type: Int
    ) : ProductControllerItem()

    data class ProgressItem(
        val type: Int
    ) : ProductControllerItem()

    data class HelloItem(
        val name: String,
        val type: Int
    ) : ProductControllerItem()

    /**
     * ThreeTabItem is not a ProductControllerItem; it exists only inside ThreeTabsItem, each tab
     * tracking its own clicks.
     */
    data class ThreeTabItem(
            val id: Int,
            val text: String,
            val isSelected: Boolean,
            val isEnabled: Boolean,
            val content: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    data class ThreeTabsItem(
        val threeTabItems: List<ThreeTabItem>
    ) : ProductControllerItem()

    data class YoutubeItem(
        val imageUrl: String,
        val videoUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ProductControllerItem(), ClickTrackingSubject

}
