package com.torrenor.gratus.page.ewallet.gratuscredit

class ErrorMessageFetcher(
    private val model: GratusCreditEWalletViewModel,
    private val throwable: Throwable
) {
    /**
     * Delegates to the view model's apiExceptionHelperV2 to turn throwable into text for display.
     */
    fun fetch(): String = model.apiExceptionHelperV2.getErrorMessage(throwable)
}
