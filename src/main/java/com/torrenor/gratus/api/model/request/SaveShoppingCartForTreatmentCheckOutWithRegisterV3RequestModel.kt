/*
 * Carries the same registration-with-checkout payload as
 * SaveShoppingCartForTreatmentCheckOutWithRegisterV2RequestModel, with identical JSON keys, types
 * and defaults, so both classes give the same JSON for the same values; a key edited in one class
 * is not edited in the other.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MemberCreateModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TreatmentBookingModel
import kotlinx.parcelize.Parcelize

/**
 * A field left null stays null after parceling, and the keys t_MEMBER_CREATE and
 * t_TREATMENT_BOOKING nest whole MemberCreateModel and TreatmentBookingModel objects.
 */
@Parcelize
class SaveShoppingCartForTreatmentCheckOutWithRegisterV3RequestModel(
    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("is_opt_out")
    var isOptOut: Boolean? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("payment_method_id")
    var paymentMethodId: Int? = null,

    @SerializedName("payment_method_nonce_braintree")
    var paymentMethodNonceBraintree: String? = null,

    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null,

    @SerializedName("sms_verification_code")
    var smsVerificationCode: String? = null,

    @SerializedName("t_MEMBER_CREATE")
    var memberCreate: MemberCreateModel? = null,

    @SerializedName("t_TREATMENT_BOOKING")
    var treatmentBooking: TreatmentBookingModel? = null,

    @SerializedName("term_and_condition_ids")
    var termAndConditionIds: List<TermAndConditionIdsModel>? = null
) : BaseRequestModel()
