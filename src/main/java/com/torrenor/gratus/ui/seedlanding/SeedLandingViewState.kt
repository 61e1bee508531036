/*
 * Immutable screen state holding a loading flag, list items, an optional error message and two
 * optional popup payloads; the companion builds a blank starting state and a retry state derived
 * from it.
 */
package com.torrenor.gratus.ui.seedlanding

import com.google.gson.JsonObject

data class SeedLandingViewState(
        val isLoading: Boolean,
        val controllerItems: List<SeedLandingControllerItem>,
        val errorMessage: String?,
        val popupContent: PopupContent?,
        val couponPopupContent: CouponPopupContent?,
        val popupFromToggle: Boolean = false
) {

    data class PopupContent(
            val popupContent: String,
            val actionIdClickButton: Int,
            val actionIdClose: Int
    ) {
        /**
         * Packs the fields in declaration order: text first, then the click-button action id, then
         * the close action id.
         */
        fun getTriple() = Triple(popupContent, actionIdClickButton, actionIdClose)
    }

    data class CouponPopupContent(
            val title: String,
            val btnList: List<CouponButton>
    ) {
        data class CouponButton(
                val title: String,
                val deepLink: String,
                val action: String,
                val trackingObject: JsonObject?
        )
    }

    companion object {
        fun initial() = SeedLandingViewState(
                isLoading = false,
                controllerItems = emptyList(),
                errorMessage = null,
                popupContent = null,
                couponPopupContent = null,
                popupFromToggle = false
        )

        /**
         * Starts from initial(), so isLoading stays false and errorMessage stays null; only the
         * list changes, to a single RetryItem.
         */
        fun error() = initial().copy(
                controllerItems = listOf(SeedLandingControllerItem.RetryItem())
        )
    }
}
