/*
 * A class with no fields, so an instance signals only through its type.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AddAddressSuccessEvent
