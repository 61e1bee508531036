/*
 * Immutable state for the new skin snap screen: loading and keyboard flags, the list of controller
 * items, an optional error message, navigation target and dialog, a request id and the hasReadGN04
 * flag. States start from initial() or error() and are meant to be derived with data-class copy.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.TermAndCondition

data class NewSkinSnapViewState(
    val isLoading: Boolean,
    val controllerItems: List<NewSkinSnapControllerItem>,
    val errorMessage: String?,
    val isHideKeyboard: Boolean,
    val navigationTarget: NavigationTarget?,
    val requestId: Int,
    val dialog: Dialog?,
    val hasReadGN04: Boolean
) : MvvmViewState {

    companion object {

        fun initial(): NewSkinSnapViewState = NewSkinSnapViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            isHideKeyboard = false,
            navigationTarget = null,
            requestId = -1,
            dialog = null,
            hasReadGN04 = false
        )

        /**
         * Same as initial(), except the item list holds only RetryItem, while loading, the error
         * message, navigation and dialog all stay cleared.
         */
        fun error(): NewSkinSnapViewState = initial().copy(controllerItems = listOf(NewSkinSnapControllerItem.RetryItem))
    }

    /**
     * Closed set of destinations; initial() leaves navigationTarget null.
     */
    sealed class NavigationTarget {

        data class GN04(val title: String, val termAndConditions: List<TermAndCondition>, val isOpenCamera: Boolean): NavigationTarget()
        object Camera: NavigationTarget()
    }

    /**
     * Closed set of dialog variants, each carrying its own message; SharePartTimeTherapistsPopUp
     * adds confirm and cancel labels and PopUpWithButton a button name.
     */
    sealed class Dialog {

        data class SharePartTimeTherapistsPopUp(val message: String, val confirm: String, val cancel: String): Dialog()
        data class IncompleteProfile(val message: String): Dialog()
        data class PopUp(val message: String): Dialog()
        data class PopUpWithButton(val message: String, val buttonName: String): Dialog()
    }
}
