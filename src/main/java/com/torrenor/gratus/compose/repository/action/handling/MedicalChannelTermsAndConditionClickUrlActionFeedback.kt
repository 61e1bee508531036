/*
 * Feedback that holds a list of Intent results, each one either an Intent or a failure.
 */
package com.torrenor.gratus.compose.repository.action.handling

import android.content.Intent
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

data class MedicalChannelTermsAndConditionClickUrlActionFeedback(val task: List<Result<Intent>>) : IComposeActionFeedback
