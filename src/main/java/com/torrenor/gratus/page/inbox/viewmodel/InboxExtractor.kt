/*
 * Function object that takes the inbox out of an inbox-detail response, giving null when the
 * response carries none.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import com.torrenor.gratus.api.model.response.GetInboxForInboxDetailResponseModel
import com.torrenor.gratus.api.model.response.InboxResponseModel

private object InboxExtractor : (GetInboxForInboxDetailResponseModel) -> InboxResponseModel? {
    override operator fun invoke(res: GetInboxForInboxDetailResponseModel) = res.inbox
}
