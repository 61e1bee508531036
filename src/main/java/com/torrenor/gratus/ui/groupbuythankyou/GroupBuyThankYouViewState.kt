/*
 * Immutable snapshot the fragment renders: spinner visibility, list items, share data and which
 * action button to show.
 */
package com.torrenor.gratus.ui.groupbuythankyou

data class GroupBuyThankYouViewState(
    val isLoading: Boolean,
    val controllerItems: List<GroupBuyThankYouControllerItem>,
    val shareUrl: String,
    val shareDescription: String,
    val btnAction: BtnAction
) {
    companion object {
        /**
         * Starting state with no spinner, no items, empty share strings and the button hidden.
         */
        fun initial(): GroupBuyThankYouViewState =
            GroupBuyThankYouViewState(
                isLoading = false,
                controllerItems = emptyList(),
                shareUrl = "",
                shareDescription = "",
                btnAction = BtnAction.NONE
            )
    }

    /**
     * NONE hides the button; SHARE shows the invite button.
     */
    enum class BtnAction {
        NONE,
        SHARE
    }
}
