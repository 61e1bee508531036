/*
 * Accepts a sections-for-app-page response and returns Unit; the handler's body takes no action on
 * the response.
 */
package com.torrenor.gratus.ui.newskinsnap

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

private object SectionsResponseHandler : (GetAppPageSectionsForAppPageResponse) -> Unit {
    private fun onSectionsLoaded(response: GetAppPageSectionsForAppPageResponse) {}

    override fun invoke(response: GetAppPageSectionsForAppPageResponse) = onSectionsLoaded(response)
}
