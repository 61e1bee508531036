/*
 * Declares the Retrofit POST call that reads the app update data.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetAppEffectiveForAppUpdateResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CnPopupService {
    /**
     * The base model becomes the POST body, and the reply arrives through an observable.
     */
    @POST("appVersion/GetAppEffectiveForAppUpdate")
    fun getAppEffectiveForAppUpdate(@Body @NonNull model: BaseRequestModel): Observable<GetAppEffectiveForAppUpdateResponse>
}
