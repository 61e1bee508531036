package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
class GetContentsForClassPassMembershipResponse {

    @Parcelize
    @Keep
    data class ButtonShare(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_share")
            val isShare: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("share_content")
            val shareContent: ShareContent?,
            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()

    /**
     * Unlike its sibling classes, this one is not Parcelable, so it cannot go into a Bundle or
     * Intent as it stands.
     */
    @Keep
    data class CheckoutSection(
            @SerializedName("button_action")
            val buttonAction: ButtonAction?,
            @SerializedName("button_action_book_now")
            val buttonActionBookNow: ButtonAction?,
            @SerializedName("button_before_select")
            val buttonBeforeSelect: ButtonAction?,
            @SerializedName("button_top_up")
            val buttonTopUp: ButtonAction?,
            @SerializedName("button_redirect")
            val buttonRedirect: ButtonAction?,
            @SerializedName("remarks")
            val remarks: String?,
            @SerializedName("selection_summary_template")
            val selectionSummaryTemplate: String?,
            @SerializedName("top_up_remarks_template")
            val topUpRemarksTemplate: String?
    )

    @Parcelize
    @Keep
    data class Column(
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("label")
            val label: String?
    ) : Parcelable
}
