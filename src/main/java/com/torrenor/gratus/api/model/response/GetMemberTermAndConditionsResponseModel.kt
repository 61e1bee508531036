/*
 * Holds one decoded list of member terms and conditions, and Parcelize lets it pass between
 * Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberTermAndConditionsResponseModel(
            @SerializedName("t_MEMBER_TERM_AND_CONDITION")
        var memberTermAndCondition: List<MemberTermAndConditionResponseModel>? = null) : BaseResponseModel()
