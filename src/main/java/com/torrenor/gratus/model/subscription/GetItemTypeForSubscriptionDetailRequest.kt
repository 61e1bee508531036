/*
 * Gathers a page and section, an item type and packing, a referral code and a change-plan flag,
 * which Gson writes out under snake_case keys.
 */
package com.torrenor.gratus.model.subscription

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Unlike the referral models, it is neither Parcelable nor a TrackingResponse.
 */
@Keep
data class GetItemTypeForSubscriptionDetailRequest(
    @SerializedName("app_page_id")
    val appPageId: Int?,

    @SerializedName("app_page_section_id")
    val appPageSectionId: Int?,

    @SerializedName("is_change_plan")
    val isChangePlan: Boolean?,

    @SerializedName("item_type_id")
    val itemTypeId: Int?,

    @SerializedName("item_type_packing_id")
    val itemTypePackingId: Int?,

    @SerializedName("referral_code")
    val referralCode: String?
)
