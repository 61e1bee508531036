/*
 * Holds the immutable state of the new-user-content screen: loading and error flags, the list of
 * controller items, one-off messages, a pending navigation target and the current compose or
 * preview mode. Variants are made with copy from the factory states, and Mode and NavigationTarget
 * are sealed so handlers can match them exhaustively.
 */
package com.torrenor.gratus.ui.newusercontent

import android.net.Uri
import androidx.annotation.DrawableRes

data class NewUserContentViewState(
    val isLoading: Boolean,
    val controllerItems: List<NewUserContentControllerItem>,
    val isActionBtnEnabled: Boolean,
    val errorMessage: String?,
    val popUpMessage: String?,
    val navigationTarget: NavigationTarget?,
    val mode: Mode
) {
    companion object {
        /**
         * Baseline state with nothing loading, no items, the action button disabled, no messages
         * and no navigation, starting in Compose mode.
         */
        fun initial() = NewUserContentViewState(
            isLoading = false,
            controllerItems = listOf(),
            isActionBtnEnabled = false,
            errorMessage = null,
            popUpMessage = null,
            navigationTarget = null,
            mode = Mode.Compose
        )

        /**
         * Same as the initial state except that a single RetryItem is the only controller item.
         */
        fun error() = initial().copy(controllerItems = listOf(NewUserContentControllerItem.RetryItem))
    }

    sealed class Mode {
        object Compose : Mode()

        data class PreviewImage(val uri: Uri) : Mode()

        /**
         * Unlike PreviewImage, the uri may be null here, and the toggle icon is passed as a
         * drawable resource id.
         */
        data class PreviewVideo(val uri: Uri?, @DrawableRes val toggleImageResource: Int, val isPlay: Boolean) : Mode()
    }

    sealed class NavigationTarget {
        /**
         * Only the two referral fields are nullable, so every other field must be supplied to
         * build this target.
         */
        data class Preview(
            val names: List<String>,
            val thumbnailName: String,
            val title: String,
            val description: String,
            val selectedProductId: Int,
            val selectedProductName: String,
            val selectedProductDescription: String,
            val selectedProductImageUrl: String,
            val selectedProductDiscountedPrice: String,
            val selectedProductOriginalPrice: String,
            val selectedProductOriginalPriceVisibility: Int,
            val staffIdReferral: String?,
            val memberReferralCode: String?
        ) : NavigationTarget()
    }
}
