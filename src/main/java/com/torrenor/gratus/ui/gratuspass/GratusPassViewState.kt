/*
 * Immutable screen state for a pass screen under an MVVM contract, with one data class holding the
 * item list, per-tab item and button maps, error text, tabs, an optional navigation target, the
 * action and share buttons and an optional popup. Nested sealed hierarchies keep each tab, button
 * and navigation case a closed set, so a `when` over them can be exhaustive. Tabs, the join button
 * and popup buttons implement ClickTrackingSubject, so each carries its tracking data next to its
 * display data. The companion builds a blank state and derives an error state from it.
 */
package com.torrenor.gratus.ui.gratuspass

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class GratusPassViewState(
    val isLoading: Boolean,
    val controllerItems: List<GratusPassControllerItem>,
    val controllerItemsMap: Map<Tab, List<GratusPassControllerItem>>,
    val errorMessage: String?,
    val tabs: List<Tab>,
    val navigationTarget: NavigationTarget?,
    val btnAction: BtnAction,
    val btnActionsMap: Map<Tab, BtnAction>,
    val btnShare: BtnShare,
    val popUpContent: PopupContent?
) : MvvmViewState {
    sealed class Tab : ClickTrackingSubject {
        abstract val id: String
        abstract val isSelected: Boolean

        /**
         * id defaults to a fixed string per subclass, so callers usually pass only the selection
         * and tracking fields.
         */
        data class MyMembership(
            override val id: String = "MY_MEMBERSHIP",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        data class Privileges(
            override val id: String = "PRIVILEGES",
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()
    }

    sealed class BtnAction {
        object None : BtnAction()

        data class MyMembership(
            val text: String
        ) : BtnAction()

        data class Disabled(
            val text: String
        ) : BtnAction()

        /**
         * Join is the only button case that implements ClickTrackingSubject.
         */
        data class Join(
            val text: String,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BtnAction(), ClickTrackingSubject
    }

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

    sealed class NavigationTarget {
        object CardPlans : NavigationTarget()

        data class DeepLink(
            val url: String
        ) : NavigationTarget()
    }

    /**
     * btnClose is non-null while both side buttons may be absent, so every popup has at least a
     * close button.
     */
    data class PopupContent(
        val title: String?,
        val desc: String,
        val btnLeft: PopupButton?,
        val btnRight: PopupButton?,
        val btnClose: PopupButton
    ) {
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

    companion object {
        /**
         * Arguments are positional and must follow the constructor order: isLoading is false and
         * errorMessage, navigationTarget and popUpContent are null.
         */
        fun initial(): GratusPassViewState =
            GratusPassViewState(
                false,
                emptyList(),
                emptyMap(),
                null,
                emptyList(),
                null,
                BtnAction.None,
                emptyMap(),
                BtnShare.None,
                null
            )

        /**
         * copy keeps every other initial() value, such as isLoading false and a null errorMessage,
         * and swaps in a single RetryItem as the only item.
         */
        fun error(): GratusPassViewState =
            initial().copy(
                controllerItems = listOf(GratusPassControllerItem.RetryItem())
            )
    }
}
