/*
 * A data class, so two events with the same success flag compare equal.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OnInstallPaymentEvent(val success: Boolean)
