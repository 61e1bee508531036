/*
 * Gson fills the member form list from the t_MEMBER_FORM key, and the list stays null when that
 * key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberFormsForEcsatFormListResponseModel(
        @SerializedName("t_MEMBER_FORM")
        var memberForm: List<MemberFormResponseModel>? = null
) : BaseResponseModel()
