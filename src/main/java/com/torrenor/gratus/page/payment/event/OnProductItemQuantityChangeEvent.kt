/*
 * A data class whose productId may be null but whose newQuantity may not.
 */
package com.torrenor.gratus.page.payment.event

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class OnProductItemQuantityChangeEvent (val productId: Int?, val newQuantity: Int)
