package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * Kept from shrinking so Gson can still find these classes and fields by reflection.
 */
@Keep
class GetContentsForClassPassMembershipResponse {

    /**
     * Every field is nullable because Gson fills properties by reflection without Kotlin null
     * checks, so a missing JSON key arrives as null. Dates stay raw strings and are not parsed
     * here.
     */
    @Keep
    @Parcelize
    data class Row(
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("contract_start_date")
        val contractStartDate: String?,
        @SerializedName("referral_desc")
        val referralDesc: String?,
        @SerializedName("reward_desc")
        val rewardDesc: String?,
        @SerializedName("reward_status")
        val rewardStatus: String?,
        @SerializedName("reward_active_date")
        val rewardActiveDate: String?,
        @SerializedName("reward_used_date")
        val rewardUsedDate: String?
    ) : Parcelable

    @Keep
    @Parcelize
    data class ShareContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("share_banner")
        val shareBanner: String?,
        @SerializedName("share_message")
        val shareMessage: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_url")
        val shareUrl: String?
    ) : TrackingResponse()

    /**
     * Code ordering by displaySeq must decide where null values go.
     */
    @Keep
    @Parcelize
    data class Sorting(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("value")
        val value: Value?
    ) : TrackingResponse()

}
