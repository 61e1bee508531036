/*
 * Error callback that takes a throwable and does nothing with it.
 */
package com.torrenor.gratus.ui.paymentmethods

object NoOpErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {

    }
}
