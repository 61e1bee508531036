package com.torrenor.gratus.page.ewallet.gratuscredit

class ErrorMessageFetcher(
    private val model: GratusCreditEWalletViewModel,
    private val e: Throwable
) {
    /**
     * Delegates to the view model's apiExceptionHelperV2 to turn e into text for display.
     */
    fun fetch(): String = model.apiExceptionHelperV2.getErrorMessage(e)
}
