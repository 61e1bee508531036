/*
 * Fetches one-click-buy contents by posting a default BaseRequestModel through the injected
 * service and returning the service's Observable.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import javax.inject.Inject

class OneClickRepository @Inject constructor(
        private val oneClickService: OneClickService
) {

    fun getContentsForOneClickBuy() = oneClickService.getContentsForOneClickBuy(BaseRequestModel())

}
