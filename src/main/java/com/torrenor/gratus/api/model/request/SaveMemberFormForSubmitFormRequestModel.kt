/*
 * Pairs a form id with the member's answers, which are kept as an untyped map under the
 * member_form_json key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
class SaveMemberFormForSubmitFormRequestModel(
  @SerializedName("form_id")
  var formId: Int? = null,

  @SerializedName("member_form_json")
  var memberFormJson: @RawValue Map<Any, Any>? = null

) : BaseRequestModel()
