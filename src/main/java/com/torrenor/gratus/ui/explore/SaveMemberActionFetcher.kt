package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

/**
 * Saves one member action. fetch blocks until the save call emits and throws if it errors.
 */
internal class SaveMemberActionFetcher(private val apiManager: ApiManager, private val actionId: Int?) {
    fun fetch(): SaveMemberActionForMemberActionResponseModel =
        apiManager.saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(actionId = actionId))
            .blockingFirst()
}
