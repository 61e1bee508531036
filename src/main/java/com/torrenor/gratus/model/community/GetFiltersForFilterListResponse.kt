/*
 * Maps the JSON reply to a filter-list request onto Gson-named classes, nested as response, then
 * ResponseResult, then GetFiltersForFilterList, then a list of Filter. Every nested field is
 * nullable, so a reader must null-check each level before reaching the filters.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetFiltersForFilterListResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Holds the object found under the key Get_Filters_For_Filter_List; the field is null when the
     * reply has no such key.
     */
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Filters_For_Filter_List")
        val getFiltersForFilterList: GetFiltersForFilterList?
    ) : TrackingResponse()

    @Parcelize
    data class GetFiltersForFilterList(
        @SerializedName("m_FILTER")
        val filters: List<Filter>?
    ) : TrackingResponse()

    /**
     * Holds one filter entry. The display order and default flag are kept exactly as received,
     * with no sorting or defaulting applied here.
     */
    @Parcelize
    data class Filter(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("filter_desc")
        val filterDesc: String?,
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("filter_name")
        val filterName: String?,
        @SerializedName("filter_type_id")
        val filterTypeId: Int?,
        @SerializedName("is_default_filter")
        val isDefaultFilter: Boolean?
    ) : TrackingResponse()
}
