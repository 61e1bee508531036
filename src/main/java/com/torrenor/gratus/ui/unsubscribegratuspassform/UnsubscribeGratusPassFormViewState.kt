/*
 * Holds the unsubscribe form screen as one immutable snapshot: a loading flag, the list of
 * controller items, an optional error message, the optional title and message shown after
 * submission, and the floating buttons. New states are made by copying an existing one, as error()
 * does from initial(). The submit button also carries the click-tracking data.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

data class UnsubscribeGratusPassFormViewState(
    val isLoading: Boolean,
    val controllerItems: List<UnsubscribeGratusPassFormControllerItem>,
    val errorMessage: String?,
    val submittedFormTitle: String?,
    val submittedFormMessage: String?,
    val floatingButtons: List<FloatingButton>
) : MvvmViewState {

    companion object {
        /**
         * Blank state: not loading, with no items, no error, no submitted texts and no buttons.
         */
        fun initial() =
            UnsubscribeGratusPassFormViewState(
                isLoading = false,
                controllerItems = listOf(),
                errorMessage = null,
                submittedFormTitle = null,
                submittedFormMessage = null,
                floatingButtons = listOf()
            )

        // Initial state showing only a retry item
        fun error(): UnsubscribeGratusPassFormViewState =
            initial().copy(
                controllerItems = listOf(UnsubscribeGratusPassFormControllerItem.RetryItem())
            )
    }

    /**
     * Back holds only its label, while Submit also holds an enabled flag, an alpha and the
     * click-tracking data.
     */
    sealed class FloatingButton {
        data class Back(val text: String) : FloatingButton()
        data class Submit(
            val text: String,
            val isEnabled: Boolean,
            val alpha: Float,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : FloatingButton(), ClickTrackingSubject
    }
}
