/*
 * Describes an update to one treatment cart item: content, item type, invoice, quantity, and
 * member referral codes and referring staff IDs, each paired with a shop variant.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps each property to its snake_case JSON key; every field is nullable, so any of
 * them may be left unset.
 */
@Parcelize
data class SaveShoppingCartForTreatmentItemUpdateRequest(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("invoice_guid_dms")
        val invoiceGuidDms: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("member_referral_code")
        val memberReferralCode: String?,
        @SerializedName("member_referral_code_shop")
        val memberReferralCodeShop: String?,
        @SerializedName("staff_id_referral")
        val staffIdReferral: String?,
        @SerializedName("staff_id_referral_shop")
        val staffIdReferralShop: String?
) : BaseRequestModel()
