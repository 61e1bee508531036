package com.torrenor.gratus.page.ewallet.gratuscredit

class ErrorMessageFetcher(
    private val model: GratusCreditEWalletViewModel,
    private val e: Throwable
) {
    /**
     * Delegates to the view model's apiExceptionHelper to turn e into text for display.
     */
    fun fetch(): String = model.apiExceptionHelper.getErrorMessage(e)
}
