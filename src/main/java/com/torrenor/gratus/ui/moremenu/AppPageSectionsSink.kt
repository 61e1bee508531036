/*
 * Success callback that discards the app page sections response without reading it.
 */
package com.torrenor.gratus.ui.moremenu

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

internal object AppPageSectionsSink : (GetAppPageSectionsForAppPageResponse) -> Unit {
    override fun invoke(p1: GetAppPageSectionsForAppPageResponse) {
        // No-Op
    }
}
