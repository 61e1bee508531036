/*
 * Wraps one Int field, isAlreadyPaired, carrying the pairing flag as a number.
 */
package com.torrenor.gratus.core.inbody.model

data class InbodyInitDto(
    val isAlreadyPaired: Int
)
