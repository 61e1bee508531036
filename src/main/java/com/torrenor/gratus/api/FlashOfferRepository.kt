/*
 * Provides the flash offer response in two ways: getExistingOfferForFlashOffer calls the flash
 * offer endpoint directly, while getNewOfferForFlashOffer first fetches home contents and calls
 * that endpoint only when the first content block lists an item whose offerId is in
 * flashOfferTypeOfferIds. Otherwise the new-offer path emits a response built from HTTP_OK, an
 * empty string and null.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.config.flashOfferTypeOfferIds
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForHomeRequest
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.GetOfferForFlashOfferResponse
import io.reactivex.Observable
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

class FlashOfferRepository @Inject constructor(
    private val homeV4Service: HomeV4Service,
    private val flashOfferService: FlashOfferService
) {

    fun getExistingOfferForFlashOffer(): Observable<GetOfferForFlashOfferResponse> =
        flashOfferService.getOfferForFlashOffer(BaseRequestModel())

    fun getNewOfferForFlashOffer(): Observable<GetOfferForFlashOfferResponse> {
        return homeV4Service.getContentsForHome(
            GetContentsForHomeRequest(
                11000, 40099, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null
            )
        )
            .filterApiError()
            .flatMap { response: GetContentsForHomeResponse ->
                val isFlashOfferAvailable =
                    response.responseResult?.getContentsForHome?.contents?.firstOrNull()?.content?.items?.any {
                        // A null at any step, no contents or no items make this false through the
                        // elvis below, so the fallback response is used.
                        it.offerId in flashOfferTypeOfferIds
                    } ?: false
                when (isFlashOfferAvailable) {
                    true -> flashOfferService.getOfferForFlashOffer(BaseRequestModel())
                    false -> Observable.just(
                        GetOfferForFlashOfferResponse(
                            HttpURLConnection.HTTP_OK,
                            "",
                            null
                        )
                    )
                }
            }
            .filterApiError()
            .onErrorReturn {
                // Any upstream error is logged and replaced by the same fallback, so this
                // Observable does not end in onError.
                Timber.e(it)
                GetOfferForFlashOfferResponse(
                    HttpURLConnection.HTTP_OK,
                    "",
                    null
                )
            }
    }
}
