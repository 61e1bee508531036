/*
 * Sends a member-action request carrying the device id, which may be null, through the view
 * model's apiManager and blocks until the first response arrives.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

internal suspend fun saveMemberActionCoroutine(model: CommunityEditorProfileViewModel, deviceId: Int?): SaveMemberActionForMemberActionResponseModel {
    return model.apiManager.saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(deviceId)).blockingFirst()
}
