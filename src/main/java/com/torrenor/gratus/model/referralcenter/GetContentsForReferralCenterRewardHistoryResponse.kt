/*
 * Gson maps a referral-center reward-history reply onto these nested classes: the outer response
 * fills the code and message required by BaseResponse, then wraps a history section holding a
 * description, an image for the no-record state and a list of reward entries. Every nested field
 * is nullable, so any missing JSON key arrives as null and callers must check before use.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForReferralCenterRewardHistoryResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?

) : BaseResponse() {

    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center_Reward_History")
        val getContentsForReferralCenterRewardHistory: GetContentsForReferralCenterRewardHistory?
    )

    /**
     * Both the list and each of its entries may be null, so consumers must filter nulls before
     * rendering.
     */
    @Keep
    data class GetContentsForReferralCenterRewardHistory(
        @SerializedName("desc") val desc: String?,
        @SerializedName("no_record_found_image") val noRecordFoundImage: MultiMedia?,
        @SerializedName("reward_history") val rewardHistories: List<RewardHistory?>?
    )

    /**
     * Amount parses as an exact BigDecimal, while amountDisplay and transactionDt stay as the
     * server's raw strings.
     */
    @Keep
    data class RewardHistory(
        @SerializedName("amount") val amount: BigDecimal?,
        @SerializedName("amount_display") val amountDisplay: String?,
        @SerializedName("icon") val icon: MultiMedia?,
        @SerializedName("title") val title: String?,
        @SerializedName("transaction_dt") val transactionDt: String?
    )

    @Keep
    @Parcelize
    data class MultiMedia(
        @SerializedName("app_page_section_id") val appPageSectionId: Int?,
        @SerializedName("app_page_section_json") val appPageSectionJson: String?,
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("content_multimedia_assoc_display_seq") val contentMultimediaAssocDisplaySeq: Int?,
        @SerializedName("content_name") val contentName: String?,
        @SerializedName("content_type_id") val contentTypeId: Int?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?
    ) : TrackingResponse(), Parcelable
}
