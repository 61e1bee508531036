/*
 * Holds the entire cart screen state as one immutable data class that implements MvvmViewState. It
 * also holds a nested contact-input record, two factory states and the closed set of navigation
 * destinations. Constructor parameters without defaults have to be supplied explicitly, and
 * initial() is the one place here that does so. The remaining flags and inputs default to false,
 * empty or null. error() builds its state by copying initial() and changing a single field.
 */
package com.torrenor.gratus.ui.cart

import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.core.MvvmViewState
import com.torrenor.gratus.model.common.TermAndCondition
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse

/**
 * Because this is a data class, equals and copy cover every constructor field, including the
 * JsonObject fields. controllerItems is typed List<Any>, so the list can mix item types; error()
 * fills it with CartControllerItem.RetryItem.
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
        val itemTypeId: Int,
        val itemTypeName: String,
        val orderAmtTotal: Double,
        val trackingObject: JsonObject?,
        val isCouponPartsVisible: Boolean,
        val isDefaultUseGratusDollar: Boolean,
        val recommendations: GetShoppingCartForRecommendationResponse? = null,
        val isRefreshing: Boolean = false,
        val isRefreshed: Boolean = false,
        val isUpdating: Boolean = false,
        val isUpdatingQuantity: Boolean = false,
        val isDeleting: Boolean = false,
        val showDialog: Boolean = false,
        val showLoadingDialog: Boolean = false,
        val shouldScrollToTop: Boolean = false,
        val proceeding: Boolean = false,
        val resetInput: Boolean = false,
        val isInitialized: Boolean = false,
        val invoiceToOther: Boolean = false,
        val memberEmail: String? = null,
        val contactInfo: ContactInfo = ContactInfo(),
        val enableCta: Boolean = false,
        val inputsValid: Boolean = false,
        val referralCodeSubmitted: Boolean = false,
        val isSmsCodeSubmitted: Boolean = false,
        val isStaffIdReferralSubmitted: Boolean = false,
        val isStaff: Boolean = false,
        val discountCode: String = "",
        val memberPointToggled: Boolean = false,
        val isIntentServiceError: Boolean = false,
        val isRenewViewElement: Boolean = false,
        val isFromSimplifiedLoginFlow: Boolean = false,
        val isEnablePasswordOnlyChange: Boolean = false
) : MvvmViewState {

    // Every field defaults to an empty string, and isValidated defaults to false. As a result,
    // ContactInfo() with no arguments is the starting value used for contactInfo.
    data class ContactInfo(
            val email: String = "",
            val contactNo: String = "",
            val password: String = "",
            val refCode: String = "",
            val smsCode: String = "",
            val staffIdReferral: String = "",
            val isValidated: Boolean = false
    )

    companion object {
        /**
         * Builds the baseline state. preSelectedVoucherId and itemTypeId start at -1 rather than
         * 0. isCouponPartsVisible and isDefaultUseGratusDollar start true. All other supplied
         * fields start false, empty, zero or null.
         */
        fun initial(): CartViewState {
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
                    itemTypeId = -1,
                    itemTypeName = "",
                    orderAmtTotal = 0.0,
                    trackingObject = null,
                    isCouponPartsVisible = true,
                    isDefaultUseGratusDollar = true
            )
        }

        /**
         * Returns the initial() state with controllerItems replaced by a one-element list holding
         * only RetryItem. Each call creates a fresh state, including a new empty cartJson.
         */
        fun error() = initial().copy(
                controllerItems = listOf(CartControllerItem.RetryItem)
        )
    }

    // Being sealed, this lets a when over navigationTarget be exhaustive across the four subtypes
    // below. A null navigationTarget is the case where no destination is set.
    sealed class NavigationTarget {
        /**
         * This is the only destination that carries data, the url string.
         */
        data class DeepLink(val url: String) : NavigationTarget()

        object FinishCart : NavigationTarget()

        object SemiMemberRegistration : NavigationTarget()

        object EdmTreatmentCart : NavigationTarget()
    }
}
