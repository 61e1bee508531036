/*
 * Exposes the Rx member-action save as a suspend call on the view model.
 */
package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel

/**
 * blockingFirst blocks the current thread until the first emission arrives, so run this off the
 * main thread.
 */
internal suspend fun CommunityPostListViewModel.saveMemberActionCoroutine(actionId: Int?): SaveMemberActionForMemberActionResponseModel =
    apiManager.saveMemberActionForMemberAction(
        SaveMemberActionForMemberActionRequestModel(actionId)
    ).blockingFirst()
