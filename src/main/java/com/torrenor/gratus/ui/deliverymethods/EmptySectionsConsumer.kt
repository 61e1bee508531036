/*
 * Serves as a function-typed sink for app page sections responses; invoking it forwards to
 * onSectionsLoaded, whose empty body leaves the response without effect.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

internal object EmptySectionsConsumer: (GetAppPageSectionsForAppPageResponse) -> Unit {

    // The loaded sections are intentionally not used.
    fun onSectionsLoaded(response: GetAppPageSectionsForAppPageResponse) {
    }

    override fun invoke(response: GetAppPageSectionsForAppPageResponse) =
        onSectionsLoaded(response)

}
