/*
 * Wraps the full URL in a request model and asks the API for its shortened form, blocking on the
 * first emission; unlike the campaign lookup, the host is not stripped.
 */
package com.torrenor.gratus.page.main.viewmodel

import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.response.GetShortenUrlForActualUrlResponseModel

suspend fun shortenUrlFetcher(domainWebUrl: String, viewModel: MainActivityViewModel): GetShortenUrlForActualUrlResponseModel =
        GetShortenUrlForActualUrlRequestModel(domainWebUrl)
                .let { getShortenUrlForActualUrlRequestModel ->
                    viewModel.apiManager.getShortenUrlForActualUrl(getShortenUrlForActualUrlRequestModel)
                }
                .blockingFirst()
