/*
 * Posts a comment with the given content, parent comment id and type, tagged with the current
 * user's member name, and blocks until the repository stream's first response.
 */
package com.torrenor.gratus.ui.communitycommentlist

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SaveCommentForPostCommentResponse

class SaveCommentBlock(
    private val model: CommunityCommentListViewModel,
    private val content: String,
    private val parentCommentId: Int?,
    private val commentType: Int
) {
    operator fun invoke(): SaveCommentForPostCommentResponse {
        // The arguments are positional, so any change to the parameter order of
        // saveCommentForPostComment shifts these values into the wrong parameters.
        return model.communityRepository
            .saveCommentForPostComment(
                null,
                null,
                content,
                parentCommentId,
                null,
                commentType,
                null,
                model.userManager.userData.memberName
            )
            .filterApiError()
            .blockingFirst()
    }
}
