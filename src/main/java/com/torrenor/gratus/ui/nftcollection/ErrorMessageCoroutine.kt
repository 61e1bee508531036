package com.torrenor.gratus.ui.nftcollection

import kotlinx.coroutines.CoroutineScope

// Coroutine body that resolves the user-facing error message for a failed request.
internal fun errorMessageCoroutine(
    viewModel: NFTCollectionViewModel,
    throwable: Throwable
): suspend CoroutineScope.() -> String? = {
    viewModel.apiExceptionHelperV2.getErrorMessage(throwable)
}
