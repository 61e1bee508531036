/*
 * Sends the given actionId through the view model's API manager as a save-member-action request,
 * then blocks for the first response. A null actionId is sent as is.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel

internal class MemberActionSaver(private val viewModel: CommunityViewModel, private val actionId: Int?) {
    suspend operator fun invoke() = viewModel.apiManager.saveMemberActionForMemberAction(
        SaveMemberActionForMemberActionRequestModel(
            actionId = actionId
        )
    ).blockingFirst()
}
