/*
 * Retrofit interface declaring the single POST used by GamificationRepository, which sends a
 * GetContentsForGamificationRequest body and returns the parsed response as an Observable.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.model.GetContentsForGamificationRequest
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GamificationService {
    @POST("Content/GetContentsForGamification")
    fun getContentsForGamification(@Body model: GetContentsForGamificationRequest): Observable<GetContentsForGamificationResponse>
}
