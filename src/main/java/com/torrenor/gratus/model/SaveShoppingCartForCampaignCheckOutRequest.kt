/*
 * Holds the data for checking out a campaign shopping cart: address or guest details, Braintree
 * card token, nonce or masked number, payment and invoice choices, delivery locations, the cart's
 * GUID and type, and the total amount. Gson reads and writes each property under the snake_case
 * key named in its SerializedName annotation. Parcelize lets the same object travel inside an
 * Android Bundle or Intent, so one instance can be handed between components and then turned into
 * JSON.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import com.torrenor.gratus.api.model.response.CartDtlLocationModel
import com.torrenor.gratus.api.model.response.GuestModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so a caller can leave out any field that does not apply. Parcelize
 * generates the Parcelable code from this primary constructor, so AddressModel, GuestModel and
 * CartDtlLocationModel must themselves be parcelable for this to compile. Renaming a Kotlin
 * property does not change the JSON, because the key comes from the annotation.
 */
@Parcelize
data class SaveShoppingCartForCampaignCheckOutRequest(@SerializedName("address") val address: AddressModel?,
                                                      @SerializedName("credit_card_mask_number") val creditCardMaskNumber: String?,
                                                      @SerializedName("credit_card_token_braintree") val creditCardTokenBraintree: String?,
                                                      @SerializedName("guest") val guest: GuestModel?,
                                                      @SerializedName("invoice_type_id") val invoiceTypeId: Int?,
                                                      @SerializedName("is_default_address") val isDefaultAddress: Boolean?,
                                                      @SerializedName("is_enable_queue_payment") val isEnableQueuePayment: Boolean?,
                                                      @SerializedName("is_enable_queue_invoice") val isEnableQueueInvoice: Boolean?,
                                                      @SerializedName("is_new_address") val isNewAddress: Boolean?,
                                                      @SerializedName("is_used_default_credit_card_braintree") val isUsedDefaultCreditCardBraintree: Boolean?,
                                                      @SerializedName("location_id") val locationId: Int?,
                                                      @SerializedName("locations") val locations: ArrayList<CartDtlLocationModel>?,
                                                      @SerializedName("member_email") val memberEmail: String?,
                                                      @SerializedName("member_type_id") val memberTypeId: Int?,
                                                      @SerializedName("payment_method_id") val paymentMethodId: Int?,
                                                      @SerializedName("payment_method_nonce_braintree") val paymentMethodNonceBraintree: String?,
                                                      @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?,
                                                      @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
                                                      @SerializedName("total_amt") val totalAmt: Double?) : BaseRequestModel()
