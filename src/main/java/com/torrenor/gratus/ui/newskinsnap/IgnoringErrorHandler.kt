/*
 * Takes any throwable and does nothing, so passed errors vanish silently.
 */
package com.torrenor.gratus.ui.newskinsnap

private object IgnoringErrorHandler : (Throwable) -> Unit {
    private fun ignore(throwable: Throwable) {}

    override fun invoke(throwable: Throwable) = ignore(throwable)
}
