/*
 * Pairs a consultant's id and name as read from JSON; both are nullable, so a record may carry
 * either, both or neither.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MemberConsultantsResponseModel(@SerializedName("consultant_id")
                                     var consultantId: Int? = null,
                                     @SerializedName("consultant_name")
                                     var consultantName: String? = null) : BaseResponseModel()
