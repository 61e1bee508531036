/*
 * Maps one member-to-content association record from JSON, with the same shape as the channel
 * association model but keyed by content_id and member_content_assoc_cat_id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All six properties are var and default to null; Gson sets them from the matching SerializedName
 * keys, and Parcelize carries them across a Parcel in constructor order.
 */
@Parcelize
class MemberContentAssocResponseModel(@SerializedName("content_id")
                                      var contentId: Int? = null,
                                      @SerializedName("display_seq")
                                      var displaySeq: Int? = null,
                                      @SerializedName("eff_dt")
                                      var effDt: String? = null,
                                      @SerializedName("member_content_assoc_cat_id")
                                      var memberContentAssocCatId: Int? = null,
                                      @SerializedName("member_id")
                                      var memberId: Int? = null,
                                      @SerializedName("system_language_id")
                                      var systemLanguageId: Int? = null) : BaseResponseModel()
