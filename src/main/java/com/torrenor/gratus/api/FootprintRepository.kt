/*
 * Singleton repository that hands a tracking-log JsonObject unchanged to FootprintService and
 * returns its Observable, adding no mapping, retry or error handling of its own.
 */
package com.torrenor.gratus.api

import com.google.gson.JsonObject
import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.model.IgnoredResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class FootprintRepository
@Inject
constructor(private val footprintService: FootprintService) {

    fun saveTrackingLogGratus(
        jsonObject: JsonObject
    ): Observable<IgnoredResponse> =
        footprintService.saveTrackingLogGratus(jsonObject)
}
