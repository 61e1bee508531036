/*
 * Feedback with the same two fields as SubscriptionOptInOutOnClickAction. As a data class,
 * instances with equal isOptOut and response compare equal.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class SubscriptionOptInOutOnClickActionFeedback(
    val isOptOut : Boolean?,
    val response: MemberResponseModel
) : IComposeActionFeedback
