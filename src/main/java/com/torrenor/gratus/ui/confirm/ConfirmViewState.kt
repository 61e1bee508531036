/*
 * Holds the immutable UI state of a checkout confirmation screen: title, loading flag, list items,
 * price and button text, messages, tracking payload and an optional navigation destination.
 * NavigationTarget lists the possible destinations, each carrying the invoice, work order and
 * contact details that destination needs. The companion builds a blank starting state and an error
 * state derived from it with copy, so every other field keeps its initial value.
 */
package com.torrenor.gratus.ui.confirm

import androidx.annotation.StringRes
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId

data class ConfirmViewState(
    @StringRes val titleStringResource: Int,
    val isLoading: Boolean,
    val controllerItems: List<Any>,
    val totalPrice: String,
    val btnActionTitle: String,
    val navigationTarget: NavigationTarget?,
    val isPaymentProcessed: Boolean,
    val popUpMessage: String?,
    val dialogMessage: String?,
    val trackingObject: JsonObject?,
    val errorMessage: String?
) {

    /**
     * Sealed, so a when over the subclasses can be exhaustive; initial() leaves navigationTarget
     * null.
     */
    sealed class NavigationTarget {
        data class SubscriptionThankYou(
            val invoiceNo: String?,
            val workOrderGuid: String?
        ) : NavigationTarget()

        data class ProductThankYou(
            val invoiceNo: String?,
            val workOrderGuid: String?
        ) : NavigationTarget()

        /**
         * Bundles the contact fields with the order ids so one target supplies both the thank-you
         * screen and the registration that follows.
         */
        data class ProductThankYouThenRegistration(
            val mobileNoCountryCode: String?,
            val mobileNo: String?,
            val email: String?,
            val invoiceNo: String?,
            val workOrderGuid: String?
        ) : NavigationTarget()

        data class Booking(
            val workOrderGuid: String?,
            val invoiceNo: String?,
            val shoppingCartTypeId: ShoppingCartTypeId,
            val formTypeId: FormTypeId,
            val message: JsonElement?
        ) : NavigationTarget()

        data class MemberRegistrationWithQueryString(
            val queryString: String?
        ) : NavigationTarget()

        data class MemberRegistrationWithUserInfo(
            val gender: String?,
            val mobileNoCountryCode: String?,
            val mobileNo: String?,
            val email: String?,
            val invoiceNo: String?,
            val workOrderGuid: String?,
            val message: JsonElement?,
            val isRequireBooking: Boolean
        ) : NavigationTarget()

        data class CampaignThankYou(
            val invoiceNo: String?,
            val workOrderGuid: String?,
            val message: JsonElement?
        ) : NavigationTarget()

        data class RegistrationThenCampaignThankYou(
            val gender: String?,
            val mobileNoCountryCode: String?,
            val mobileNo: String?,
            val email: String?,
            val invoiceNo: String?,
            val workOrderGuid: String?,
            val message: JsonElement?
        ) : NavigationTarget()

        /**
         * Carries no data, so a single object instance stands for it.
         */
        object GroupBuyThankYou : NavigationTarget()
        /**
         * The only target whose fields are all non-null, so every one of the four strings must be
         * supplied.
         */
        data class PaymentError(
            val paymentStatusMessage: String,
            val invoiceNumber: String,
            val paymentReferenceNumber: String,
            val errorMessage: String
        ) : NavigationTarget()
    }

    companion object {
        fun initial(): ConfirmViewState {
            return ConfirmViewState(
                isLoading = false,
                titleStringResource = 0,
                controllerItems = listOf(),
                totalPrice = "",
                btnActionTitle = "",
                navigationTarget = null,
                isPaymentProcessed = false,
                popUpMessage = null,
                dialogMessage = null,
                trackingObject = null,
                errorMessage = null
            )
        }

        /**
         * Built by copying initial(), so loading is false, the texts are empty and the list holds
         * only the retry item.
         */
        fun error(): ConfirmViewState {
            return initial().copy(
                controllerItems = listOf(ConfirmControllerItem.RetryItem)
            )
        }
    }
}
