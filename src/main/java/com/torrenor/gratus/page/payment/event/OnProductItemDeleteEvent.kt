/*
 * Plain class holding nullable productId and newQuantity, so equality is by identity.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class OnProductItemDeleteEvent (val productId: Int?, val newQuantity: Int?)
