/*
 * Yields the throwable's message, or an empty string when it is null.
 */
package com.torrenor.gratus.ui.personalizedoffer

class ErrorMessageExtractor(
    private val error: Throwable
) {
    suspend operator fun invoke(): String {
        return error.message ?: ""
    }
}
