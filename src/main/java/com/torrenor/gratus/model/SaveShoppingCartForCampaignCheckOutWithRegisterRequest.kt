package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.api.model.response.AddressModel
import kotlinx.parcelize.Parcelize

/**
 * Checks out a campaign cart and registers the guest with the mobile number, SMS code and the
 * given gender and birth date in one call. Every field is nullable.
 */
@Parcelize
data class SaveShoppingCartForCampaignCheckOutWithRegisterRequest(@SerializedName("address") val address: AddressModel?,
                                                                  @SerializedName("birth_day") val birthDay: Int?,
                                                                  @SerializedName("birth_month") val birthMonth: Int?,
                                                                  @SerializedName("birth_year") val birthYear: Int?,
                                                                  @SerializedName("email") val email: String?,
                                                                  @SerializedName("gender") val gender: String?,
                                                                  @SerializedName("is_delivery_address_default") val isDeliveryAddressDefault: Boolean?,
                                                                  @SerializedName("is_auto_generate_address") val isAutoGenerateAddress: Boolean?,
                                                                  @SerializedName("is_delivery") val isDelivery: Boolean?,
                                                                  @SerializedName("is_new_address") val isNewAddress: Boolean?,
                                                                  @SerializedName("is_opt_out") val isOptOut: Boolean?,
                                                                  @SerializedName("mobile_no") val mobileNo: String?,
                                                                  @SerializedName("mobile_no_country_code") val mobileNoCountryCode: String?,
                                                                  @SerializedName("payment_method_id") val paymentMethodId: Int?,
                                                                  @SerializedName("payment_method_nonce_braintree") val paymentMethodNonceBrainTree: String?,
                                                                  @SerializedName("shopping_cart_guid") val shoppingCartGuid: String?,
                                                                  @SerializedName("shopping_cart_type_id") val shoppingCartTypeId: Int?,
                                                                  @SerializedName("sms_verification_code") val smsCode: String?) : BaseRequestModel()
