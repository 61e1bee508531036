/*
 * Request body for fetching tail contents, serialized with Gson under the snake_case names given
 * and parcelable for passing between components; any of the three fields may be null.
 */
package com.torrenor.gratus.model.webuy

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForWebuyTailRequest(
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("member_referral_code")
        val memberReferralCode: Int?
) : BaseRequestModel(), Parcelable
