package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {

    @Parcelize
    data class GroupBuyShareContent(
            @SerializedName("button_text")
            val buttonText: String?,
            @SerializedName("content_desc")
            val contentDesc: String?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?
    ) : Parcelable
}
