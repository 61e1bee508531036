package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import kotlinx.parcelize.Parcelize

/**
 * Checks out a product cart and registers the guest with the mobile number and SMS code in one
 * call. Every field is nullable.
 */
@Parcelize
data class SaveShoppingCartForProductCheckOutWithRegisterRequest(@SerializedName("address") val address: AddressModel?,
                                                                 @SerializedName("email") val email: String?,
                                                                 @SerializedName("is_delivery_address_default") val isDeliveryAddressDefault: Boolean?,
                                                                 @SerializedName("is_auto_generate_address") val isAutoGenerateAddress: Boolean?,
                                                                 @SerializedName("is_delivery") val isDelivery: Boolean?,
                                                                 @SerializedName("is_new_address") val isNewAddress: Boolean?,
                                                                 @SerializedName("is_opt_out") val isOptOut: Boolean?,
                                                                 @SerializedName("member_email") val memberEmail: String?,
                                                                 @SerializedName("mobile_no") val mobileNo: String?,
                                                                 @SerializedName("mobile_no_country_code") val mobileNoCountryCode: String?,
                                                                 @SerializedName("payment_method_id") val paymentMethodId: Int?,
                                                                 @SerializedName("payment_method_nonce_braintree") val paymentMethodNonceBrainTree: String?,
                                                                 @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
                                                                 @SerializedName("sms_verification_code") val smsCode: String?) : BaseRequestModel()
