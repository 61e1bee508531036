package com.torrenor.gratus.ui.bookingtimelots

import android.os.Bundle

/**
 * Null when no Response was stored under the "ARG_RESPONSE" key.
 */
fun Bundle.toBookingTimeslotsFragmentResponse(): BookingTimeslotsFragment.Response? =
        getParcelable("ARG_RESPONSE")
