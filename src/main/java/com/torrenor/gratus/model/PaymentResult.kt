/*
 * Outcome of a payment attempt; a user cancel is kept apart from failure.
 */
package com.torrenor.gratus.model

enum class PaymentResult {
    SUCCESS,
    FAILURE,
    USER_CANCEL
}
