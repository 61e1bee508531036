/*
 * Holds a member_form_id read from JSON by Gson and made Parcelable through Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class MemberActionJsonModel(@SerializedName("member_form_id")
                            var memberFormId: Int? = null) : BaseResponseModel()
