/*
 * Holds optional member profile fields, each bound by Gson to a snake_case JSON key and defaulting
 * to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds its parcel code from constructor properties only, so any new field belongs in
 * the constructor.
 */
@Parcelize
class SaveMemberForUpdateProfileRequestModel(
  @SerializedName("birth_day")
  var birthDay: Int? = null,

  @SerializedName("birth_month")
  var birthMonth: Int? = null,

  @SerializedName("birth_year")
  var birthYear: Int? = null,

  @SerializedName("email")
  var email: String? = null,

  @SerializedName("gender")
  var gender: String? = null,

  @SerializedName("is_opt_out")
  var isOptOut: Boolean? = null,

  @SerializedName("member_name")
  var memberName: String? = null,

  @SerializedName("member_nick_name")
  var memberNickName: String? = null,

  @SerializedName("system_language_id_preference")
  var systemLanguageIdPreference: Int? = null

) : BaseRequestModel()
