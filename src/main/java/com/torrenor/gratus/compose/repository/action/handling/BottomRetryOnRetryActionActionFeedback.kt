/*
 * Singleton feedback returned by BottomRetryOnRetryHandling; having no state, one shared instance
 * serves every retry.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback

@StabilityInferred(parameters = 0)
object BottomRetryOnRetryActionActionFeedback: IComposeActionFeedback
