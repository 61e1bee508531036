/*
 * Holds the immutable state of a home screen: loading and error flags, the preselected tab, an
 * optional dialog and navigation target, a list of floating buttons and a tutorial flag. Floating
 * buttons form a sealed hierarchy. Each variant carries the click and impression tracking fields
 * that its two tracking interfaces require, next to its own display data. The companion gives a
 * starting state, and error() derives a state from it with copy, the way any new state is made
 * from an old one.
 */
package com.torrenor.gratus.ui.home

import androidx.annotation.DrawableRes
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class HomeViewState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val isTabInitialized: Boolean,
    val preselectedTab: Tab,
    val contentDialog: ContentDialog?,
    val floatingButtons: List<FloatingButton>,
    val navigationTarget: NavigationTarget?,
    val showTutorial: Boolean
) {
    /**
     * initial() preselects ATTENTION, but isTabInitialized starts false alongside it.
     */
    enum class Tab {
        ATTENTION,
        DISCOVERY,
        MALL
    }

    enum class NavigationTarget {
        SKIN_SNAP_SHOPPING_CART,
        URL_GUID_SHOPPING_CART
    }

    /**
     * Sealed, so a when over the variants must cover all four and fails to compile when a new
     * variant goes unhandled.
     */
    sealed class FloatingButton : ClickTrackingSubject, ImpressionTrackingSubject {
        data class CountDown(
            val visibility: Int,
            val flashOfferType: FlashOfferTypes,
            val milliSeconds: Long,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : FloatingButton()

        data class Christmas(
            val imageUrl: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : FloatingButton()

        /**
         * Unlike Christmas and Gamification, whose image is an imageUrl string, this variant's
         * image is a local resource id.
         */
        data class CoronaFreeMovement(
            @DrawableRes val srcResId: Int, // from drawable
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : FloatingButton()

        data class Gamification(
            val isRegistered: Boolean,
            val imageUrl: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties,
            override val impressionAction: String,
            override val impressionTrackingObject: TrackingObject?
        ) : FloatingButton()
    }

    companion object {
        /**
         * Starts as loading, with no buttons, dialog or navigation target and the tutorial shown.
         */
        fun initial() = HomeViewState(
            isLoading = true,
            errorMessage = null,
            isTabInitialized = false,
            preselectedTab = Tab.ATTENTION,
            contentDialog = null,
            floatingButtons = emptyList(),
            navigationTarget = null,
            showTutorial = true
        )

        /**
         * Only errorMessage changes, so isLoading stays true as in initial(), and showTutorial
         * stays true.
         */
        fun error(): HomeViewState = initial().copy(errorMessage = "Unknown error")
    }
}
