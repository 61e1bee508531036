/*
 * Declares the two shop endpoints under a lowercase shop path that ShopRepository calls: a read
 * sent with the base request model and a save sent with SaveShopInfoRequest.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetShopInfoResponse
import com.torrenor.gratus.model.SaveShopInfoRequest
import com.torrenor.gratus.model.SaveShopInfoResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ShopV4Service {

    @POST("shop/getShopInfo")
    fun getShopInfo(@Body model: BaseRequestModel): Observable<GetShopInfoResponse>

    @POST("shop/saveShopInfo")
    fun saveShopInfo(@Body model: SaveShopInfoRequest
    ): Observable<SaveShopInfoResponse>
}
