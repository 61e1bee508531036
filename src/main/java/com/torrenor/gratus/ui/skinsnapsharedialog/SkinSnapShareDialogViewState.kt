/*
 * Immutable snapshot of the share dialog: a loading flag, nullable grant and revoke outcomes where
 * null means no result yet, and optional error text.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog

data class SkinSnapShareDialogViewState(val isLoading: Boolean,
                                        val isGrantSuccess: Boolean?,
                                        val isRevokeSuccess: Boolean?,
                                        val errorMessage: String?) {
    companion object {
        /**
         * Starting state: not loading, no outcomes, no error.
         */
        fun initial() = SkinSnapShareDialogViewState(
                isLoading = false,
                isGrantSuccess = null,
                isRevokeSuccess = null,
                errorMessage = null)
    }
}
