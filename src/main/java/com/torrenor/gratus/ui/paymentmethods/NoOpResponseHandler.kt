/*
 * Callback for an app-page sections response that ignores the response and has no effect.
 */
package com.torrenor.gratus.ui.paymentmethods

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

object NoOpResponseHandler : (GetAppPageSectionsForAppPageResponse) -> Unit {

    override fun invoke(response: GetAppPageSectionsForAppPageResponse) {

    }
}
