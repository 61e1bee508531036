/*
 * Action carrying a nullable isOptOut flag, allowing true, false or null, alongside a
 * MemberResponseModel.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.repository.action.IComposeAction

data class SubscriptionOptInOutOnClickAction(
    val isOptOut : Boolean?,
    val response: MemberResponseModel
) : IComposeAction
