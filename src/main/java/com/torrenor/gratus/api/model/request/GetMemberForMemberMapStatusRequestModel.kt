/*
 * Request body whose properties Gson maps to snake_case JSON keys, including a list of
 * TermAndConditionIdsModel entries.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import kotlinx.parcelize.Parcelize

/**
 * All four properties default to null, so an empty instance can be built and filled in later.
 */
@Parcelize
class GetMemberForMemberMapStatusRequestModel(

    @SerializedName("app_page_id")
    var appPageId: Int? = null,

    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,

    @SerializedName("member_mapping_request_guid")
    var memberMappingRequestGuid: String? = null,

    @SerializedName("term_and_condition_ids")
    var termAndConditionIds: List<TermAndConditionIdsModel>? = null

) : BaseRequestModel()
