package com.torrenor.gratus.page.ebooking.viewmodel

/**
 * NOTE: do nothing for this request
 */
internal object TreatmentDetailErrorCallback : (Throwable) -> Unit {
    /**
     * A failed booking load leaves the detail view without data.
     */
    override fun invoke(error: Throwable) {
        //do nothing
    }
}
