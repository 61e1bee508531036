/*
 * Singleton repository that forwards gamification content requests to GamificationService and
 * returns the service's Observable unchanged.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.model.GetContentsForGamificationRequest
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class GamificationRepository
@Inject
constructor(private val gamificationService: GamificationService) {
    // No arguments are taken, so every call sends a freshly built request constructed with no
    // arguments.
    fun getContentsForGamification(): Observable<GetContentsForGamificationResponse> {
        val requestModel = GetContentsForGamificationRequest()
        return gamificationService.getContentsForGamification(requestModel)
    }
}
