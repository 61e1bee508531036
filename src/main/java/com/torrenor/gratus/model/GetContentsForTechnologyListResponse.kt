/*
 * Maps the JSON body of a technology content list response for Gson: a status code and message,
 * then a result wrapping a list of parent content entries, each with its child entries, item types
 * and multimedia. Every property is nullable, so a missing key leaves null instead of failing the
 * parse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemType
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Callers must null-check down the chain responseResult, getContentsForTechnologyList,
 * contentParents before reading entries.
 */
data class GetContentsForTechnologyListResponse(
        @SerializedName("response_code") val responseCode: Int?,
        @SerializedName("response_message") val responseMessage: String?,
        @SerializedName("response_result") val responseResult: ResponseResult?
) {

    data class ResponseResult(
            @SerializedName("Get_Contents_For_Technology_List") val getContentsForTechnologyList: GetContentsForTechnologyList?
    ) {
        /**
         * Matches the extra JSON object between the result and the parent list.
         */
        data class GetContentsForTechnologyList(
                @SerializedName("m_CONTENT_PARENT") val contentParents: List<ContentParent>?
        )

        /**
         * Parcelize generates parceling from the constructor properties, nested lists included.
         */
        @Parcelize
        data class ContentParent(
                @SerializedName("content_desc") val contentDesc: String?,
                @SerializedName("content_id") val contentId: Int?,
                @SerializedName("content_name") val contentName: String?,
                @SerializedName("content_type_id") val contentTypeId: Int?,
                @SerializedName("m_CONTENT_CHILD") val contentChildren: List<ContentChild>?,
                @SerializedName("m_ITEM_TYPE") val itemTypes: List<ItemType>?,
                @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
        ): TrackingResponse()

        /**
         * Same fields as ContentParent minus children and item types.
         */
        @Parcelize
        data class ContentChild(
                @SerializedName("content_desc") val contentDesc: String?,
                @SerializedName("content_id") val contentId: Int?,
                @SerializedName("content_name") val contentName: String?,
                @SerializedName("content_type_id") val contentTypeId: Int?,
                @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
        ): TrackingResponse()
    }
}
