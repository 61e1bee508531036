/*
 * Consumes the response to marking an inbox item as read. invoke forwards it to handle, which does
 * nothing, so the result is discarded.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.api.model.response.SaveInboxForUpdateInboxAsReadResponseModel

private object InboxReadResponseHandler : (SaveInboxForUpdateInboxAsReadResponseModel) -> Unit {
    override operator fun invoke(it: SaveInboxForUpdateInboxAsReadResponseModel) {
        handle(it)
    }

    fun handle(model: SaveInboxForUpdateInboxAsReadResponseModel) {
        /*ignore*/
    }

}
