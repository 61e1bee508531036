/*
 * Bundles a campaign group guid, item type id and two referral values into one parcelable request
 * body, serialized by Gson under snake_case keys.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers may leave any of them unset.
 */
@Parcelize
data class GetContentsForGroupBuyTailRequest(
    @SerializedName("campaign_group_guid")
    val campaignGroupGuid: String?,
    @SerializedName("item_type_id")
    val itemTypeId: Int?,
    @SerializedName("member_referral_code")
    val memberReferralCode: String?,
    @SerializedName("staff_id_referral")
    val staffIdReferral: String?
): BaseRequestModel(), Parcelable
