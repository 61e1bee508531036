package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
class GetContentsForClassPassMembershipResponse {

    /**
     * Every property is nullable because Gson can leave a field null when its key is missing from
     * the JSON. The field: target puts SerializedName on the backing field, which is what Gson
     * reads.
     */
    @Keep
    @Parcelize
    data class Tab(
        @field:SerializedName("display_seq")
        val displaySeq: Int?,

        @field:SerializedName("main_media")
        val mainMedia: MultiMedia?,

        @field:SerializedName("tab_key")
        val tabKey: String?,

        @field:SerializedName("title")
        val title: String?
    ) : TrackingResponse()

    /**
     * Unlike Tab and Tnc, this has no Parcelize, so it cannot be written to a Parcel.
     */
    @Keep
    data class TabsSection(

        @field:SerializedName("tabs")
        val tabs: List<Tab>?
    )

    @Keep
    @Parcelize
    data class Tnc(
        @field:SerializedName("content_id")
        val contentId: Int?,

        @field:SerializedName("content_name")
        val contentName: String?,

        @field:SerializedName("content_type_id")
        val contentTypeId: Int?,

        @field:SerializedName("display_seq")
        val displaySeq: Int?,

        @field:SerializedName("display_seq_multimedia")
        val displaySeqMultimedia: Int?,

        @field:SerializedName("multimedia_desc")
        val multimediaDesc: String?,

        @field:SerializedName("multimedia_id")
        val multimediaId: Int?,

        @field:SerializedName("multimedia_name")
        val multimediaName: String?,

        @field:SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,

        @field:SerializedName("url")
        val url: String?
    ) : TrackingResponse()
}
