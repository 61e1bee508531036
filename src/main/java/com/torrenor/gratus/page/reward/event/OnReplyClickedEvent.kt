/*
 * Immutable event value that wraps one comments response model.
 */
package com.torrenor.gratus.page.reward.event

import com.torrenor.gratus.api.model.response.CommentsResponseModel

data class OnReplyClickedEvent(val comments: CommentsResponseModel)
