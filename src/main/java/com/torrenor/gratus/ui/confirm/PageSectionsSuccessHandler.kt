/*
 * Acts as a success callback for app page section responses; invoking it passes the response to a
 * private method with an empty body.
 */
package com.torrenor.gratus.ui.confirm

import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse

object PageSectionsSuccessHandler : (GetAppPageSectionsForAppPageResponse) -> Unit {

    override fun invoke(response: GetAppPageSectionsForAppPageResponse) {
        onPageSections(response)
    }

    // The page sections response needs no handling here.
    private fun onPageSections(it: GetAppPageSectionsForAppPageResponse) {
    }
}
