/*
 * Gathers a treatment-cart checkout into one parcelable object. It nests a member-creation model
 * and a booking model under the keys "t_MEMBER_CREATE" and "t_TREATMENT_BOOKING", and adds a list
 * of term-and-condition ids. It also holds payment and SMS-code fields, every one nullable and
 * null by default.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MemberCreateModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TreatmentBookingModel
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForTreatmentCheckOutForTwoStepRequestModel(

    @SerializedName("credit_card_token_braintree")
    var creditCardTokenBraintree: String? = null,

    @SerializedName("is_opt_out")
    var isOptOut: Boolean? = null,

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
) : BaseRequestModel(), Parcelable {

}
