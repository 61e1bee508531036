/*
 * Loads the screen's contents from the common repository.
 */
package com.torrenor.gratus.ui.iconnectpassmain

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForiConnectPassResponse

/**
 * Waits on the first response after API errors are filtered; a null request sends a null item type
 * id.
 */
suspend fun IConnectPassMainViewModel.fetchContents(): GetContentsForiConnectPassResponse =
    this.commonRepository
        .getContentsForiConnectPass(request?.itemTypeId)
        .filterApiError()
        .blockingFirst()
