/*
 * Marks one comment as liked by calling the repository with isLike true, runs the stream through
 * filterApiError, and blocks until the first response arrives.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateResponse

class SetCommentIconBlock(private val model: CommunityCommentListViewModel, private val commentId: Int) {
    operator fun invoke(): SaveCommentIconForUpdateResponse {
        return model
            .communityRepository
            .saveCommentIconForUpdate(commentId, isLike = true)
            .filterApiError()
            .blockingFirst()
    }
}
