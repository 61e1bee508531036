/*
 * Holds the immutable state of one screen: a loading flag, the list items, optional error text,
 * month and count values, two buttons and the tabs. The sealed classes BtnAction and BtnShare make
 * each button either None or a case carrying its payload, so rendering branches on the type
 * instead of checking nulls. Report, ShareInfo and both Tab kinds implement ClickTrackingSubject,
 * so each carries its own click tracking data. The companion builds a starting state and an error
 * state derived from it.
 */
package com.torrenor.gratus.ui.skinsnap

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * noOfMonth defaults to 2 and count to 1, and initial() never sets them, so both factory states
 * keep those values. controllerItemsMap is keyed by Tab.AI, a data class, so a lookup matches on
 * every field, including isSelected: once a tab's selection flips, a copy of it no longer finds
 * the entry stored under the old key.
 */
data class SkinSnapViewState(
    val isLoading: Boolean,
    val controllerItems: List<SkinSnapControllerItem>,
    val errorMessage: String?,
    val noOfMonth: Int = 2,
    val count: Int = 1,
    val btnAction: BtnAction,
    val btnShare: BtnShare,
    val controllerItemsMap : Map<Tab.AI, List<SkinSnapControllerItem>>,
    val tabs: List<Tab>
) : MvvmViewState {

    data class Report(
        val reportId: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class ShareInfo(
        val title: String,
        val description: String,
        val url: String,
        val imageUrl: String,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    sealed class BtnAction {
        data class LatestReport(val latestReport: Report) : BtnAction()
        object None : BtnAction()
    }

    sealed class BtnShare {
        object None : BtnShare()
        data class Share(val share: ShareInfo) : BtnShare()
    }

    /**
     * Witness and AI default id to "witness" and "ai", but a caller can pass another id.
     */
    sealed class Tab : ClickTrackingSubject {
        abstract val id: String
        abstract val name: String
        abstract val isSelected: Boolean

        data class Witness(
            override val id: String = "witness",
            override val name: String,
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()

        data class AI(
            override val id: String = "ai",
            override val name: String,
            override val isSelected: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : Tab()
    }

    companion object {
        fun initial(): SkinSnapViewState {
            return SkinSnapViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                btnAction = BtnAction.None,
                btnShare = BtnShare.None,
                controllerItemsMap = emptyMap(),
                tabs = emptyList<Tab>()
            )
        }

        /**
         * Because this starts from initial(), loading is false, both buttons are None and
         * errorMessage stays null. The only item is RetryItem.
         */
        fun error(): SkinSnapViewState {
            return initial().copy(
                controllerItems = listOf(SkinSnapControllerItem.RetryItem)
            )
        }
    }
}
