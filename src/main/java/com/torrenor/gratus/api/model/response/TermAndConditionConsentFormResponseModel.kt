/*
 * Gson reads a terms-and-conditions entry and its type, each as an id, a name and a description,
 * from JSON.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * It implements Parcelable directly instead of extending BaseResponseModel like the other models
 * here, so it has none of that base class's members.
 */
@Parcelize
class TermAndConditionConsentFormResponseModel (
  @SerializedName("term_and_condition_desc")
  var termAndConditionDesc: String? = null,

  @SerializedName("term_and_condition_id")
  var termAndConditionId: Int? = null,

  @SerializedName("term_and_condition_name")
  var termAndConditionName: String? = null,

  @SerializedName("term_and_condition_type_desc")
  var termAndConditionTypeDesc: String? = null,

  @SerializedName("term_and_condition_type_id")
  var termAndConditionTypeId: Int? = null,

  @SerializedName("term_and_condition_type_name")
  var termAndConditionTypeName: String? = null
) : Parcelable
