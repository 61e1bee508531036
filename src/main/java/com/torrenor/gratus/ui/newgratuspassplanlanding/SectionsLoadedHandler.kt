/*
 * Forwards a loaded page-sections response to a private handler that performs no work, so
 * receiving sections changes no state or UI.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

internal object SectionsLoadedHandler : (GetAppPageSectionsForAppPageResponse) -> Unit {
    override fun invoke(response: GetAppPageSectionsForAppPageResponse) {
        onSectionsLoaded(response)
    }

    private fun onSectionsLoaded(response: GetAppPageSectionsForAppPageResponse) {
        // do nothing now
    }
}
