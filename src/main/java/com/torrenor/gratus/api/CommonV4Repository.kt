/*
 * Wraps CommonV4Service so that callers never build request bodies: each method sends a fresh
 * BaseRequestModel and passes the service's Observable back. getUsersForIM adds a side effect on
 * each emitted response, storing a user in the injected UserManager before downstream subscribers
 * receive the response.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.OpenForTesting
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.GetContentsForTreatmentZoneResponse
import com.torrenor.gratus.model.GetUsersForIMResponse
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTesting
@Singleton
class CommonV4Repository @Inject constructor(
        private val commonV4Service: CommonV4Service,
        private val userManager: UserManager
) {

    fun getTreatmentZone(): Observable<GetContentsForTreatmentZoneResponse> {
        return commonV4Service.getTreatmentZone(BaseRequestModel())
    }

    fun getUsersForIM(): Observable<GetUsersForIMResponse> {
        // doOnNext runs the loader on the emitting thread before the subscriber's onNext. An
        // exception thrown there turns into an onError for the subscriber.
        return commonV4Service.getUsersForIM(BaseRequestModel())
                .doOnNext(BeldeTroUserLoader())
    }

    // Stores the first IM user of the response as the BeldeTro user.
    private inner class BeldeTroUserLoader : Consumer<GetUsersForIMResponse> {
        override fun accept(response: GetUsersForIMResponse) {
            // A null responseResult, result or datas, or an empty list, skips the call, so
            // UserManager is left untouched.
            response.responseResult?.result?.datas?.firstOrNull()?.let {
                userManager.setBeldeTroUser(it)
            }
        }
    }

}
