/*
 * Pairs an action id with its MemberActionJsonModel payload, and either may be left null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.MemberActionJsonModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize can generate parceling here only because MemberActionJsonModel is itself parcelable.
 */
@Parcelize
class SaveMemberActionForMemberActionRequestModel (

    @SerializedName("action_id")
    var actionId: Int? = null,

    @SerializedName("member_action_json")
    var memberActionJson: MemberActionJsonModel? = null
) : BaseRequestModel()
