package com.torrenor.gratus.ui.cart

import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.TermAndCondition

/**
 * copy() is shallow, so copies share the same mutable cartJson and trackingObject instances.
 */
data class CartViewState(
        @StringRes val titleStringResource: Int,
        val isLoading: Boolean,
        val controllerItems: List<Any>,
        val errorMessage: String?,
        val footerRemark: String,
        val totalPrice: String,
        val isTncChecked: Boolean,
        @StringRes val btnActionStringResource: Int,
        val isHideKeyboard: Boolean,
        val popUpMessage: String?,
        val confirmProceedPopUpMessage: String?,
        val isShowConfirmProceedPopUpMessage: Boolean,
        val specialDialogMessage: String?,
        val navigationTarget: NavigationTarget?,
        val preSelectedVoucherId: Int,
        val cartJson: JsonObject,
        val isScrollToBottom: Boolean,
        val isFreeTrial: Boolean,
        val termsAndConditions: List<TermAndCondition>,
        val firstItemId: Int,
        val firstItemTypeName: String,
        val orderTotalAmount: Double,
        val trackingObject: JsonObject?,
        val isCouponPartsVisible: Boolean,
        val isDefaultUseGratusDollar: Boolean
) : MvvmViewState {

    companion object {
        fun initial(): CartViewState {
            // String resource ids start at 0, which Android never assigns to a resource, so they
            // must be set before being resolved. Both id fields start at -1. Unlike the other
            // flags, coupon visibility and gratus-dollar use start true.
            return CartViewState(
                    titleStringResource = 0,
                    isLoading = false,
                    controllerItems = emptyList(),
                    errorMessage = null,
                    footerRemark = "",
                    totalPrice = "",
                    isTncChecked = false,
                    btnActionStringResource = 0,
                    isHideKeyboard = false,
                    popUpMessage = null,
                    confirmProceedPopUpMessage = null,
                    isShowConfirmProceedPopUpMessage = false,
                    specialDialogMessage = null,
                    navigationTarget = null,
                    preSelectedVoucherId = -1,
                    cartJson = JsonObject(),
                    isScrollToBottom = false,
                    isFreeTrial = false,
                    termsAndConditions = emptyList(),
                    firstItemId = -1,
                    firstItemTypeName = "",
                    orderTotalAmount = 0.0,
                    trackingObject = null,
                    isCouponPartsVisible = true,
                    isDefaultUseGratusDollar = true
            )
        }

        /**
         * Every field except controllerItems is reset to initial(), so the list holds only the
         * retry row.
         */
        fun error() = initial().copy(
                controllerItems = listOf(CartControllerItem.RetryItem)
        )
    }

    /**
     * Sealed, so an exhaustive when must handle any new subtype.
     */
    sealed class NavigationTarget {
        data class DeepLink(val url: String) : NavigationTarget()

        object FinishCart : NavigationTarget()

        object SemiMemberRegistration : NavigationTarget()

        object EdmTreatmentCart : NavigationTarget()
    }
}
