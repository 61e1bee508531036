/*
 * Synchronously fetches the brand page for the view model's request, taking the first emission
 * after API-error filtering.
 */
package com.torrenor.gratus.ui.brand

import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetBrandPageResponse

internal class BrandPageLoader(val viewModel: BrandViewModel) {

    fun load(): GetBrandPageResponse {
        // A null request sends a null brandId.
        return viewModel.brandRepository.getBrandPage(viewModel.request?.brandId)
                .filterApiError()
                .blockingFirst()
    }
}
