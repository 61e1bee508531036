/*
 * Bundles accepted term and condition ids, a mapping request guid, a page section id and raw
 * member JSON for one consent submission.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue lets Parcelize write the untyped Gson JsonObject through Parcel.writeValue instead of a
 * typed parcel path.
 */
@Parcelize
class SaveMemberMapForOnlineConsentFormRequestModel(
  @SerializedName("term_and_condition_ids")
  var termAndConditionIds: List<TermAndConditionIdsModel>? = null,

  @SerializedName("member_mapping_request_guid")
  var memberMappingRequestGuid: String? = null,

  @SerializedName("app_page_section_id")
  var appPageSectionId: Int? = null,

  @SerializedName("t_member")
  var tMember: @RawValue JsonObject? = null

) : BaseRequestModel()
