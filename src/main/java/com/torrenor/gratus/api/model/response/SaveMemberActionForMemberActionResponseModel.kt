/*
 * Holds the reply to saving a member action, with Gson mapping each snake_case key to a nullable
 * field.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all five constructor properties, including the nested memberActionJson object,
 * when the model is passed as a Parcelable.
 */
@Parcelize
class SaveMemberActionForMemberActionResponseModel(

	@SerializedName("action_id")
	var actionId: Int? = null,

	@SerializedName("is_success")
	var isSuccess: Boolean? = null,

	@SerializedName("member_action_id")
	var memberActionId: Int? = null,

	@SerializedName("member_action_json")
	var memberActionJson: MemberActionJsonResponseModel? = null,

	@SerializedName("member_id")
	var memberId: Int? = null

) : BaseResponseModel()
