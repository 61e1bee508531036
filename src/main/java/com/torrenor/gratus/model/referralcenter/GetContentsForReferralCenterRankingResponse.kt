/*
 * Models the JSON reply as nested Gson-mapped classes. The outer response fills the code and
 * message that BaseResponse requires, plus an optional result. That result wraps one keyed object
 * holding lists of campaigns and tabs. Every nested field is nullable, so callers must handle a
 * missing result, a missing ranking object or a missing list.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForReferralCenterRankingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The payload sits under a capitalized key, and the SerializedName must match that exact
     * spelling or Gson leaves the field null.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center_Ranking")
        val getContentsForReferralCenterRanking: GetContentsForReferralCenterRanking?
    )

    @Keep
    data class GetContentsForReferralCenterRanking(
        @SerializedName("campaigns")
        val campaigns: List<Campaign>?,
        @SerializedName("tab")
        val tab: List<Tab>?
    )

    @Keep
    @Parcelize
    data class AppPageSectionContentJsonParsed(
        @SerializedName("tab_key")
        val tabKey: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class Campaign(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_name")
        val campaignName: String?
    ) : TrackingResponse(), Parcelable
}
