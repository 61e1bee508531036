/*
 * Retrofit definition that posts a free-form Gson JsonObject as the tracking-log body and parses
 * the reply as IgnoredResponse.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.model.IgnoredResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FootprintService {
    @POST("api/pt_save_tracking_log_gratus")
    fun saveTrackingLogGratus(@Body jsonObject: JsonObject): Observable<IgnoredResponse>
}
