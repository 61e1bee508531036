/*
 * Sends a save-member-action request for the given action id through the view model's API manager
 * and returns the first response.
 */
package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

class SaveMemberActionSuspend(
    private val viewModel: DiscoveryViewModel,
    private val actionId: Int?
) {

    /**
     * blockingFirst holds the calling thread until a response arrives, and it throws if the stream
     * errors or completes empty.
     */
    suspend operator fun invoke(): SaveMemberActionForMemberActionResponseModel = viewModel.apiManager.saveMemberActionForMemberAction(
        SaveMemberActionForMemberActionRequestModel(
            actionId = actionId
        )
    ).blockingFirst()
}
