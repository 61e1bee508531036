/*
 * Maps the three JSON keys of a tag offer response to nullable properties through Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties.
 */
@Parcelize
class TagTreatmentOfferResponseModel (
  @SerializedName("tag_desc")
  var tagDesc: String? = null,

  @SerializedName("tag_id")
  var tagId: Int? = null,

  @SerializedName("tag_name")
  var tagName: String? = null
) : BaseResponseModel()
