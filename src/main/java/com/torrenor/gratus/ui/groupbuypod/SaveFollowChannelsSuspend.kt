/*
 * Saves whether the member follows a channel by calling the view model's community repository,
 * passing the result through filterApiError and blocking until the first value arrives, which it
 * returns.
 */
package com.torrenor.gratus.ui.groupbuypod

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse

internal class SaveFollowChannelsSuspend(
        private val viewModel: GroupBuyPodViewModel,
        private val channelId: Int,
        private val follow: Boolean
) {
    suspend operator fun invoke(): SaveMemberCommunityChannelAssocsForFollowResponse {
        return viewModel.communityRepository.saveMemberCommunityChannelAssocsForFollow(channelId, follow)
                .filterApiError()
                .blockingFirst()
    }
}
