/*
 * Posts the member action with the given id through the API manager and returns the first
 * response, blocking the calling thread until it arrives.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

internal class SaveMemberActionAction(
        private val viewModel: MainActivityViewModel,
        private val actionId: Int
) {
    suspend operator fun invoke(): SaveMemberActionForMemberActionResponseModel {
        return viewModel.apiManager.saveMemberActionForMemberAction(
                SaveMemberActionForMemberActionRequestModel(actionId)
        ).blockingFirst()
    }
}
