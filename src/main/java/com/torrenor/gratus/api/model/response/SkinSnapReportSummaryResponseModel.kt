/*
 * Models a skin snap report summary with the member's greeting, name and profile image, skin age,
 * report detail, content ids and a link. Gson fills each property from the snake_case key in its
 * SerializedName, and Parcelize lets the object travel in a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize can only write the nested image and icon models if they are Parcelable too. hasReport
 * is a nullable Boolean, so a missing key gives null, not false.
 */
@Parcelize
class SkinSnapReportSummaryResponseModel(

        @SerializedName("action_image")
        var actionImage: ActionImageResponseModel? = null,

        @SerializedName("content_id")
        var contentId: Int? = null,

        @SerializedName("content_id_offer")
        var contentIdOffer: Int? = null,

        @SerializedName("content_name")
        var contentName: String? = null,

        @SerializedName("content_type_id")
        var contentTypeId: Int? = null,

        @SerializedName("display_seq")
        var displaySeq: Int? = null,

        @SerializedName("greeting_msg")
        var greetingMsg: String? = null,

        @SerializedName("has_report")
        var hasReport: Boolean? = null,

        @SerializedName("major_jtbd")
        var majorJtbd: String? = null,

        @SerializedName("major_jtbd_icon")
        var majorJtbdIcon: MajorJtbdIconResponseModel? = null,

        @SerializedName("member_name")
        var memberName: String? = null,

        @SerializedName("member_profile_image")
        var memberProfileImage: MemberProfileImageResponseModel? = null,

        @SerializedName("report_detail")
        var reportDetail: String? = null,

        @SerializedName("skin_age")
        var skinAge: String? = null,

        @SerializedName("url")
        var url: String? = null

) : BaseResponseModel(), Parcelable
