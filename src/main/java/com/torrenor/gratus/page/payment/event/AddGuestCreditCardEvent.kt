/*
 * Carries one non-null nonce string as its only payload.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AddGuestCreditCardEvent (val nonce: String)
