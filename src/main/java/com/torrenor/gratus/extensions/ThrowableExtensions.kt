/*
 * Picks an error message, preferring a wrapped NetworkException's errorMessage over the
 * throwable's own, possibly null, message.
 */
package com.torrenor.gratus.extensions

import com.torrenor.gratus.core.exception.NetworkException

fun Throwable.getAPIFilterErrorMessage(): String? {
    val cause = this.cause
    return if (cause is NetworkException) cause.errorMessage else this.message
}
