/*
 * Feedback that echoes the chosen sort order back after the technology sort-switch action is
 * handled.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse

data class MedicalChannelTechnologySwitchSortByActionFeedback(val sortBy: GetContentsForMedicalChannelLandingResponse.SortBy) : IComposeActionFeedback
