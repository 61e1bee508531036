/*
 * Gson fills these three tag fields from their JSON keys, and absent keys stay null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads the constructor properties.
 */
@Parcelize
class TagTreatmentOfferModel (
  @SerializedName("tag_desc")
  var tagDesc: String? = null,

  @SerializedName("tag_id")
  var tagId: Int? = null,

  @SerializedName("tag_name")
  var tagName: String? = null
) : BaseResponseModel()
