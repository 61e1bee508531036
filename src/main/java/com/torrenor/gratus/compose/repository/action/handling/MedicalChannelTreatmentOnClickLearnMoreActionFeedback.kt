/*
 * Echoes back the learn-more button, already checked non-null, whose redirect URL the handler sent
 * on as a deep link.
 */
package com.torrenor.gratus.compose.repository.action.handling

import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.model.GetContentsForMedicalChannelTreatmentResponse

data class MedicalChannelTreatmentOnClickLearnMoreActionFeedback(
    val buttonLearnMore: GetContentsForMedicalChannelTreatmentResponse.ButtonLearnMore
): IComposeActionFeedback
