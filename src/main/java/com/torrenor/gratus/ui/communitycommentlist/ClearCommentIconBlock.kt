/*
 * Removes the like mark from one comment by calling the repository with isLike false, runs the
 * stream through filterApiError, and blocks the calling thread until the first response arrives.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.community.SaveCommentIconForUpdateResponse

class ClearCommentIconBlock(private val model: CommunityCommentListViewModel, private val commentId: Int) {
    operator fun invoke(): SaveCommentIconForUpdateResponse {
        return model
            .communityRepository
            .saveCommentIconForUpdate(commentId, isLike = false)
            .filterApiError()
            .blockingFirst()
    }
}
