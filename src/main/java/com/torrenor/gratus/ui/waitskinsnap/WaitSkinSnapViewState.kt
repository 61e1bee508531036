/*
 * Holds the immutable state of the wait-skin-snap screen: a loading flag, the controller items to
 * show, optional error text, a request id, a referral code, an optional bottom-right button and an
 * optional navigation target. The companion builds a blank starting state and an error state
 * derived from it. The nested sealed classes limit the button kinds and navigation destinations to
 * fixed sets, so a `when` over them can be exhaustive.
 */
package com.torrenor.gratus.ui.waitskinsnap

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

@StabilityInferred(parameters = 0)
data class WaitSkinSnapViewState(
    val isLoading: Boolean,
    val controllerItems: List<WaitSkinSnapControllerItem>,
    val errorMessage: String?,
    val requestId: Int,
    val referralCode: String?,
    val bottomRightButton: BottomRightButton.Button?,
    val navigationTarget: NavigationTarget?
): MvvmViewState {

    companion object {
        /**
         * The starting state has requestId set to -1, empty items, isLoading false and every
         * optional field null.
         */
        fun initial() = WaitSkinSnapViewState(
            isLoading = false,
            controllerItems = listOf(),
            errorMessage = null,
            requestId = -1,
            referralCode = null,
            bottomRightButton = null,
            navigationTarget = null
        )

        /**
         * Built on initial(), so it keeps those defaults. Only controllerItems changes, to a
         * single RetryItem, and errorMessage stays null.
         */
        fun error() = initial().copy(
            controllerItems = listOf(WaitSkinSnapControllerItem.RetryItem)
        )

    }

    sealed class BottomRightButton{
        /**
         * Both button kinds share icon, title, enabled flag and click-tracking fields through this
         * interface, while the sealed parent keeps the set closed.
         */
        interface Button: ClickTrackingSubject {
            @get:DrawableRes
            val iconRes: Int

            @get:StringRes
            val titleRes: Int

            val isEnable: Boolean
        }

        @StabilityInferred(parameters = 0)
        data class ReTakeBtn(
            @DrawableRes override val iconRes: Int,
            @StringRes override val titleRes: Int,
            override val isEnable: Boolean,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BottomRightButton(), Button

        /**
         * Same fields as ReTakeBtn plus a nullable reportId.
         */
        @StabilityInferred(parameters = 0)
        data class ReportBtn(
            @DrawableRes override val iconRes: Int,
            @StringRes override val titleRes: Int,
            override val isEnable: Boolean,
            val reportId: Int?,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : BottomRightButton(), Button
    }

    /**
     * The state holds one nullable target, so at most one destination is pending at a time.
     */
    sealed class NavigationTarget{
        data class DeepLink(
            val deepLink: String
        ) : NavigationTarget()

        data class AddCart(
            val itemTypeId: Int,
            val priceTypeId: Int,
            val qty: Int,
            val memberOfferId: Int,
            val shoppingCartTypeId: Int,
            val redirectUrl: String
        ) : NavigationTarget()

        /**
         * Carries its own requestId, separate from the state's requestId field.
         */
        data class ReTake(
            val requestId: Int
        ) : NavigationTarget()

        data class DeepLinkWithDelay(
            val redirectUrl: String
        ) : NavigationTarget()

    }
}
