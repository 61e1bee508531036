/*
 * Maps each FormTypeId to the checkout steps it needs: booking, payment, delivery method
 * selection, and the free trial case. Each when lists all eight constants without else, so a new
 * constant does not compile until every function here classifies it.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.FormTypeId.*

fun FormTypeId.isFreeTrial() =
        this == SKIP_PAYMENT_WITH_TREATMENT_BOOKING

/**
 * True for the four booking kinds, including SKIP_DELIVERY_METHOD and
 * SKIP_DELIVERY_METHOD_SKIP_PAYMENT, whose names do not mention booking.
 */
fun FormTypeId.isRequireBooking() =
        when (this) {
            WITH_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD,
            SKIP_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT -> true
            WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
            ONLY_PAYMENT,
            SKIP_PAYMENT_SKIP_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT_SKIP_TREATMENT_BOOKING -> false
        }

/**
 * Only WITH_PAYMENT_WITH_TREATMENT_BOOKING needs all three steps.
 */
fun FormTypeId.isRequireShippingPaymentBooking() =
        when (this) {
            WITH_PAYMENT_WITH_TREATMENT_BOOKING -> true
            WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD,
            ONLY_PAYMENT,
            SKIP_PAYMENT_SKIP_TREATMENT_BOOKING,
            SKIP_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT_SKIP_TREATMENT_BOOKING -> false
        }

/**
 * True exactly for the four constants whose names contain SKIP_PAYMENT.
 */
fun FormTypeId.isSkipPayment() =
        when (this) {
            WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
            WITH_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD,
            ONLY_PAYMENT -> false
            SKIP_PAYMENT_SKIP_TREATMENT_BOOKING,
            SKIP_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT_SKIP_TREATMENT_BOOKING -> true
        }

/**
 * ONLY_PAYMENT is grouped with the SKIP_DELIVERY_METHOD kinds, so it also skips delivery
 * selection.
 */
fun FormTypeId.isSkipSelectDeliveryMethod() =
        when (this) {
            WITH_PAYMENT_SKIP_TREATMENT_BOOKING,
            WITH_PAYMENT_WITH_TREATMENT_BOOKING,
            SKIP_PAYMENT_SKIP_TREATMENT_BOOKING,
            SKIP_PAYMENT_WITH_TREATMENT_BOOKING -> false
            SKIP_DELIVERY_METHOD,
            ONLY_PAYMENT,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT,
            SKIP_DELIVERY_METHOD_SKIP_PAYMENT_SKIP_TREATMENT_BOOKING -> true
        }
