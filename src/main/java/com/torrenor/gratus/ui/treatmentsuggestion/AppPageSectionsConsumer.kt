/*
 * Serves as a success callback whose body does nothing, so any app page sections response passed
 * to it is dropped.
 */
package com.torrenor.gratus.ui.treatmentsuggestion

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

object AppPageSectionsConsumer : (GetAppPageSectionsForAppPageResponse) -> Unit {
    override fun invoke(response: GetAppPageSectionsForAppPageResponse) {
        // The response is not used
    }
}
