package com.torrenor.gratus.page.ebooking.viewmodel

/**
 * NOTE: do nothing for this request
 */
internal object AppPageSectionsErrorCallback : (Throwable) -> Unit {
    /**
     * Errors are swallowed, so the page shows no retry or message.
     */
    override fun invoke(error: Throwable) {
        //do nothing
    }
}
