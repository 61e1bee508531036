package com.torrenor.gratus.page.ebooking.viewmodel

import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel

/**
 * NOTE: do nothing for this request
 */
internal object AppPageSectionsSuccessCallback: (GetAppPageSectionsForAppPageResponseModel) -> Unit{
    /**
     * The sections response is not used on this page.
     */
    override fun invoke(model: GetAppPageSectionsForAppPageResponseModel) {
        //do nothing
    }

}
