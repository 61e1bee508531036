/*
 * Action that asks to switch the medical channel technology listing's sort order to the given
 * value.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeAction
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse

data class MedicalChannelTechnologySwitchSortByAction(val sortBy: GetContentsForMedicalChannelLandingResponse.SortBy) : IComposeAction
