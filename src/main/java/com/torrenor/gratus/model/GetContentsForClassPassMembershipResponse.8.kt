package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
class GetContentsForClassPassMembershipResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult?

) {

    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Class_Pass_Membership")
        val getContentsForClassPassMembership: GetContentsForClassPassMembership?
    )

    @Keep
    class GetContentsForClassPassMembership(
        @SerializedName("revoke_unsub_section")
        val revokeUnsubSection: RevokeUnsubSection?,
        @SerializedName("popup")
        val popup: PopupContent?,
        @SerializedName("referral_section")
        val referralSection: ReferralSection?,
        @SerializedName("record_section")
        val recordSection: RecordSection?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    @Keep
    @Parcelize
    class Tnc(
        @SerializedName("title")
        val title: String?,
        @SerializedName("detail")
        val detail: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    class ButtonConfirm(
        @SerializedName("text")
        val text: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    @Keep
    @Parcelize
    class ButtonBack(
        @SerializedName("text")
        val text: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Although this is a data class, equals compares buttonBack and buttonConfirm by identity
     * because those are plain classes. Two popups parsed from identical JSON are therefore
     * unequal.
     */
    @Keep
    @Parcelize
    data class PopupContent(
        @SerializedName("button_back")
        val buttonBack: ButtonBack?,
        @SerializedName("button_confirm")
        val buttonConfirm: ButtonConfirm?,
        @SerializedName("message")
        val message: String?
    ) : TrackingResponse()

    /**
     * The JSON key "button_action" fills the property button. The property can be renamed freely,
     * but changing the key breaks parsing.
     */
    @Keep
    data class RevokeUnsubSection(
        @SerializedName("button_action")
        val button: ButtonFloat?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?
    )

    @Keep
    data class ReferralSection(
        @SerializedName("button_share")
        val buttonShare: ButtonShare?,
        @SerializedName("columns")
        val columns: List<Column>?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?,
        @SerializedName("more_detail")
        val moreDetail: String?,
        @SerializedName("pop_up_title")
        val popUpTitle: String?,
        @SerializedName("pop_up_tnc")
        val popUpTnc: String?,
        @SerializedName("referral_desc")
        val referralDesc: String?,
        @SerializedName("rows")
        val rows: List<Row>?,
        @SerializedName("tnc")
        val tnc: Tnc?
    )

    @Keep
    data class RecordSection(
        @SerializedName("button_float")
        val buttonFloat: ButtonFloat?,
        @SerializedName("title")
        val title: String?
    )
}
