/*
 * Gson maps the tag_id and tag_name JSON keys onto two nullable properties.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Default values let Gson build it, leaving any missing key null.
 */
@Parcelize
class TagTreatmentPerformedByResponseModel (
  @SerializedName("tag_id")
  var tagId: Int? = null,

  @SerializedName("tag_name")
  var tagName: String? = null
) : BaseResponseModel()
