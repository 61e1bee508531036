/*
 * Holds one media item read from JSON, with each property bound to a snake_case key by Gson's
 * @SerializedName. Every property is nullable, so a missing key leaves that property null. An item
 * can nest another MultiMedia under item_type_image, and a Cta for its tap action.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiMedia(
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("content_id_post") val contentIdPost: Int?,
        @SerializedName("content_type_desc") val contentTypeDesc: String?,
        @SerializedName("content_type_id") val contentTypeId: Int?,
        @SerializedName("display_seq") val displaySeq: Int?,
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_desc") val multimediaDesc: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("multimedia_name") val multimediaName: String?,
        @SerializedName("multimedia_type_id") val multimediaTypeId: Int?,
        @SerializedName("url") val url: String?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_image") val itemTypeImage: MultiMedia?,
	@SerializedName("tag_id_ratio") val tagIdRatio: Int?,
        @SerializedName("button_action") val buttonAction: ButtonAction?,
	@SerializedName("tag_name_ratio") val tagNameRatio: String?,
        @SerializedName("cta") val cta: Cta? = null
) : TrackingResponse() {

    /**
     * What tapping the item does: go to the next page, or open a chat with uid.
     */
    @Parcelize
    data class Cta(
            @SerializedName("is_next_content") val isNextContent: Boolean?,
            @SerializedName("is_beldetro_chat_to") val isBeldetroChatTo: Boolean?,
            @SerializedName("uid") val uid: String?
    ) : TrackingResponse()
}
