/*
 * Turns shop screen actions into ShopV4Service calls and returns the service Observables
 * unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetShopInfoResponse
import com.torrenor.gratus.model.SaveShopInfoRequest
import com.torrenor.gratus.model.SaveShopInfoResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopRepository @Inject constructor(private val shopV4Service: ShopV4Service) {

    fun getShopInfo(): Observable<GetShopInfoResponse> =
        shopV4Service.getShopInfo(BaseRequestModel())

    /**
     * The middle constructor argument is always sent as null, so only the image URL and the name
     * come from the caller.
     */
    fun saveShopInfo(profileImageUrl: String?, shopName: String?): Observable<SaveShopInfoResponse> =
        shopV4Service.saveShopInfo(
            SaveShopInfoRequest(
                profileImageUrl,
                null,
                shopName
            )
        )
}
