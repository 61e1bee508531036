/*
 * Replaces any error with a default-constructed unread-count response, discarding the throwable.
 */
package com.torrenor.gratus.ui.treatment

import com.torrenor.gratus.api.model.response.GetInboxForUnreadCountResponseModel

internal object UnreadCountErrorFallback :
    (Throwable) -> GetInboxForUnreadCountResponseModel by {
        GetInboxForUnreadCountResponseModel()
    }
