/*
 * Carries a treatment-item change for a shopping cart. Gson writes each property under the
 * snake_case key in its annotation, and @Parcelize makes the model passable between Android
 * components.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so callers can fill in only the fields that a given update
 * needs.
 */
@Parcelize
class SaveShoppingCartForTreatmentItemUpdateRequestModel(
    @SerializedName("content_id") var contentId: Int? = null,
    @SerializedName("invoice_guid_dms") var invoiceGuidDms: String? = null,
    @SerializedName("item_type_id") var itemTypeId: Int? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("member_referral_code") var memberReferralCode: String? = null,
    @SerializedName("staff_id_referral") var staffIdReferral: String? = null
) : BaseRequestModel(), Parcelable
