/*
 * Gson maps a treatment tag's description, id and name from JSON, and any of them may be null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The constructor properties are what Parcelize puts in the Parcel.
 */
@Parcelize
class TagTreatmentResponseModel (
  @SerializedName("tag_desc")
  var tagDesc: String? = null,

  @SerializedName("tag_id")
  var tagId: Int? = null,

  @SerializedName("tag_name")
  var tagName: String? = null
) : BaseResponseModel()
