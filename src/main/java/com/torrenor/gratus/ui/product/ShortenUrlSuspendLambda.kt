/*
 * Asks the API manager to shorten the given URL and returns the response, passing actualUrl
 * through even when it is null.
 */
package com.torrenor.gratus.ui.product

import com.torrenor.gratus.api.model.request.GetShortenUrlForActualUrlRequestModel
import com.torrenor.gratus.api.model.response.GetShortenUrlForActualUrlResponseModel

internal suspend fun ProductViewModel.getShortenUrlResponse(actualUrl: String?): GetShortenUrlForActualUrlResponseModel {
    // blockingFirst holds the calling thread until the first item arrives; it rethrows a stream
    // error and throws if the stream ends empty.
    return apiManager.getShortenUrlForActualUrl(
            GetShortenUrlForActualUrlRequestModel(
                    actualUrl)
    )
            .blockingFirst()

}
