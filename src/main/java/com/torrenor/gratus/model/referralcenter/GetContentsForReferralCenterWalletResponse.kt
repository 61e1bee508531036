/*
 * Models the referral center wallet response that Gson builds from JSON, with each field bound to
 * its key through SerializedName. The outer object supplies the code and message that BaseResponse
 * requires, and it holds the payload two levels down, under response_result and then
 * Get_Contents_For_Referral_Center_Wallet. Nearly every property is nullable, so a missing key
 * becomes null and callers must null-check each level. Keep stops shrinking from removing or
 * renaming these classes, which Gson fills by reflection.
 */
package com.torrenor.gratus.model.referralcenter

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override BaseResponse members, so code that handles a
 * BaseResponse can read them without knowing this subtype.
 */
@Keep
data class GetContentsForReferralCenterWalletResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Gson matches key names case-sensitively, so this mixed-case key must match the JSON
     * character for character or the field stays null.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Referral_Center_Wallet")
        val getContentsForReferralCenterWallet: GetContentsForReferralCenterWallet?
    )

    /**
     * tab is a nullable list whose elements may also be null, so both the list and each item need
     * checking.
     */
    @Keep
    data class GetContentsForReferralCenterWallet(
        @SerializedName("reward_cash_balance")
        val rewardCashBalance: RewardCashBalance?,
        @SerializedName("reward_cash_record")
        val rewardCashRecord: RewardCashRecord?,
        @SerializedName("reward_gift_redeem")
        val rewardGiftRedeem: RewardGiftRedeem?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("tab")
        val tab: List<Tab?>?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    /**
     * amount is a BigDecimal, so a value such as 0.1 is kept exactly rather than rounded as a
     * double would be. The two list fields share the RewardList shape.
     */
    @Keep
    data class RewardCashBalance(
        @SerializedName("amount")
        val amount: BigDecimal?,
        @SerializedName("amount_display")
        val amountDisplay: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("icon")
        val icon: MultiMedia?,
        @SerializedName("button_action")
        val buttonAction: Button?,
        @SerializedName("reward_list")
        val rewardList: RewardList?,
        @SerializedName("transfer_request_list")
        val transferRequestList: RewardList?
    )

    /**
     * Parcelize writes only the constructor properties to the Parcel. Any state held in
     * TrackingResponse is not written.
     */
    @Parcelize
    @Keep
    data class Button(
            @SerializedName("button_image")
            val buttonImage: String?,
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("url")
            val url: String?
    ) : Parcelable, TrackingResponse()

    /**
     * This shape serves both reward_list and transfer_request_list in RewardCashBalance.
     */
    @Keep
    data class RewardList(
        @SerializedName("labels")
        val labels: List<String?>?,
        @SerializedName("records")
        val records: List<Record?>?
    )

    /**
     * redeemEndDt is kept as the raw string, and no date parsing happens here.
     */
    @Keep
    data class Record(
        @SerializedName("value")
        val value: String?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?
    )

    /**
     * dateRanges maps the singular key date_range, although it holds a list.
     */
    @Keep
    data class RewardCashRecord(
        @SerializedName("title")
        val title: String?,
        @SerializedName("date_range")
        val dateRanges: List<DateRange?>?
    )

    /**
     * isDefault is a nullable Boolean, so a test such as isDefault == true treats null the same as
     * false.
     */
    @Keep
    data class DateRange(
        @SerializedName("start")
        val start: String?,
        @SerializedName("end")
        val end: String?,
        @SerializedName("display")
        val display: String?,
        @SerializedName("is_default")
        val isDefault: Boolean?
    )

    /**
     * noOfGift arrives apart from gifts, and nothing here keeps it equal to the size of gifts.
     */
    @Keep
    data class RewardGiftRedeem(
        @SerializedName("button_back")
        val buttonBack: Button?,
        @SerializedName("button_bottom_sheet")
        val buttonBottomSheet: Button?,
        @SerializedName("no_of_gift")
        val noOfGift: Int?,
        @SerializedName("title")
        val title: String?,
            @SerializedName("gifts")
            val gifts: List<Gift?>?
    )

    /**
     * Parcelable and TrackingResponse as with Button, so Parcelize also writes only these three
     * properties.
     */
    @Keep
    @Parcelize
    data class Gift(
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("main_media")
            val mainMedia: MultiMedia?,
            @SerializedName("title")
            val title: String?
    ) : Parcelable, TrackingResponse()


    @Keep
    data class Tnc(
            @SerializedName("desc")
            val desc: Desc?
    )

    /**
     * The ids are Int?, so Gson fails the whole parse if a JSON number falls outside the Int
     * range.
     */
    @Keep
    @Parcelize
    data class Desc(
            @SerializedName("app_page_section_id")
            val appPageSectionId: Int?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_name")
            val contentName: String?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("multimedia_desc")
            val multimediaDesc: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_name")
            val multimediaName: String?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ) : Parcelable, TrackingResponse()



    /**
     * Unlike the other Parcelable classes here, this one does not extend TrackingResponse.
     */
    @Parcelize
    @Keep
    data class AppPageSectionContentJsonParsed(
            @SerializedName("tab_key")
            val tabKey: String?
    ) : Parcelable
}
