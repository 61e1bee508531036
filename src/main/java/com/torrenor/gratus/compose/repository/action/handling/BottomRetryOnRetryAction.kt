/*
 * Singleton action with no data; every retry request is the same value.
 */
package com.torrenor.gratus.compose.repository.action.handling

import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.compose.repository.action.IComposeAction

@StabilityInferred(parameters = 0)
object BottomRetryOnRetryAction: IComposeAction
