/*
 * Loads one page of community comments limited to the normal and Instagram comment types, newest
 * first, and blocks the calling thread until the repository stream's first response.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.config.CommentTypeIds
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.community.GetCommentsForCommunityResponse

class FetchCommentsBlock(private val model: CommunityCommentListViewModel, private val page: Int) {
    /**
     * An error that reaches blockingFirst is rethrown here to the caller.
     */
    operator fun invoke(): GetCommentsForCommunityResponse {
        return model
            .communityRepository
            .getCommentsForCommunity(
                page,
                commentTypeIds = listOf(
                    CommentTypeIds.NORMAL.value,
                    CommentTypeIds.INSTAGRAM.value
                ),
                isAscendingOrder = false
            )
            .filterApiError()
            .blockingFirst()
    }
}
