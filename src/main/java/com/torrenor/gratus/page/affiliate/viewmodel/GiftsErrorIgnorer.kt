/*
 * Error callback that discards a suggested-gifts failure, leaving suggestedGifts unchanged.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

internal object GiftsErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {}
}
