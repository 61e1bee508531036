/*
 * Fetches app update information by sending a default-constructed base request through the popup
 * service and returning its observable unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetAppEffectiveForAppUpdateResponse

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CnPopupRepository @Inject constructor(
    private val cnPopupService: CnPopupService
) {
    /**
     * A new request model is built on every call.
     */
    fun getAppEffectiveForAppUpdate(): Observable<GetAppEffectiveForAppUpdateResponse> {
        return cnPopupService.getAppEffectiveForAppUpdate(BaseRequestModel())
    }
}
