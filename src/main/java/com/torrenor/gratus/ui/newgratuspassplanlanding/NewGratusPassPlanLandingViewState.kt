/*
 * Immutable screen state for the plan landing page, implementing MvvmViewState, with nested sealed
 * types describing each possible tab, action button, share button, navigation target and popup.
 * The companion's initial() builds an empty, not-loading state, and error() derives from it.
 * controllerItems and btnAction sit alongside maps keyed by Tab that hold per-tab lists and
 * buttons. Tabs, most action buttons and popup buttons carry click-tracking data through
 * ClickTrackingSubject.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Tab is used as a map key, and every Tab subtype is a data class, so lookups compare all of a
 * tab's fields, including its tracking properties, and not just its id.
 */
data class NewGratusPassPlanLandingViewState(
    val isLoading: Boolean,
    val controllerItems: List<NewGratusPassPlanLandingControllerItem>,
    val controllerItemsMap: Map<Tab, List<NewGratusPassPlanLandingControllerItem>>,
    val btnAction: BtnAction,
    val btnActionsMap: Map<Tab, BtnAction>,
    val tab: Tab,
    val btnShare: BtnShare,
    val errorMessage: String?,
    val navigationTarget: NavigationTarget?,
    val popUpContent: PopupContent?
) : MvvmViewState {
    companion object {
        /**
         * Every list and map starts empty and every nullable field starts null. The tab is a
         * default Tab.None, and both buttons are their None variants.
         */
        fun initial(): NewGratusPassPlanLandingViewState = NewGratusPassPlanLandingViewState(
            isLoading = false,
            controllerItems = emptyList(),
            controllerItemsMap = emptyMap(),
            btnAction = BtnAction.None,
            btnActionsMap = emptyMap(),
            tab = Tab.None(),
            btnShare = BtnShare.None,
            errorMessage = null,
            navigationTarget = null,
            popUpContent = null
        )

        /**
         * Copies initial() and replaces only controllerItems, so the result holds exactly one
         * RetryItem and isLoading stays false.
         */
        fun error(): NewGratusPassPlanLandingViewState = initial().copy(
            controllerItems = listOf(NewGratusPassPlanLandingControllerItem.RetryItem)
        )
    }

    /**
     * Only id is declared here. The click fields come from ClickTrackingSubject, which Privileges
     * narrows to a non-null appPageSectionId, while MyMembership and None keep it nullable.
     */
    sealed class Tab : ClickTrackingSubject {
        abstract val id: String

        data class MyMembership(
            override val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        data class Privileges(
            override val id: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        /**
         * Every field has a default, so None() needs no arguments. Each call evaluates the
         * defaults again, building a new TrackingProperties with a new TrackingUuid.
         */
        data class None(
            override val id: String = "NONE",
            override val clickAction: String = "none",
            override val clickTrackingObject: TrackingObject? = null,
            override val appPageSectionId: Int? = -1,
            override val trackingProperties: TrackingProperties = TrackingProperties("", "", -1, trackingUuid = TrackingUuid())
        ) : Tab()
    }

    /**
     * None and Disabled carry no tracking data. AddToCart, DeepLink and MyMembershipTab also
     * implement ClickTrackingSubject and need a non-null appPageSectionId.
     */
    sealed class BtnAction {
        object None : BtnAction()

        data class Disabled(val text: String) : BtnAction()

        /**
         * Besides the label, this variant holds the item and price type ids next to its tracking
         * fields.
         */
        data class AddToCart(
            val text: String,
            val itemTypeId: Int,
            val priceTypeId: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class DeepLink(
            val text: String,
            val url: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject

        data class MyMembershipTab(
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

    /**
     * Share bundles the URL, title, description and image URL to share, with an optional tracking
     * object.
     */
    sealed class BtnShare {
        object None : BtnShare()

        data class Share(
            val shareUrl: String,
            val shareTitle: String,
            val shareDescription: String,
            val shareImageUrl: String,
            val trackingObject: TrackingObject?
        ) : BtnShare()
    }

    /**
     * Both variants hold only a URL. A null navigationTarget in the state means no target is set.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()

        data class Redirect(val url: String) : NavigationTarget()
    }

    /**
     * The title and the left and right buttons may be absent, but a close button is always
     * required.
     */
    data class PopupContent(
        val title: String?,
        val desc: String,
        val btnLeft: PopupButton?,
        val btnRight: PopupButton?,
        val btnClose: PopupButton) {

        /**
         * Besides its name and optional URL, each button carries separate isShow and isEnabled
         * flags plus its click-tracking fields.
         */
        data class PopupButton(
            val btnName: String,
            val isShow: Boolean,
            val isEnabled: Boolean,
            val url: String?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject
    }
}
