/*
 * Gson reads one terms-and-conditions id, name and description from JSON into nullable properties.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * It shares its three keys with the consent form model but extends BaseResponseModel.
 */
@Parcelize
class TermAndConditionIdsModel (
  @SerializedName("term_and_condition_desc")
  var termAndConditionDesc: String? = null,

  @SerializedName("term_and_condition_id")
  var termAndConditionId: Int? = null,

  @SerializedName("term_and_condition_name")
  var termAndConditionName: String? = null
) : BaseResponseModel()
