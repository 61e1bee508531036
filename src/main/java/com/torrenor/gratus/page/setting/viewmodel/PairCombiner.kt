/*
 * Packs the two response observables into one Pair so they can travel as a single value.
 */
package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.model.GetPushNotificationSettingsForMemberResponse
import io.reactivex.Observable

class PairCombiner {
    suspend operator fun invoke(
        it1: Observable<GetPushNotificationSettingsForMemberResponse>,
        it2: Observable<GetMemberForLoginResponseModel>
    ): Pair<
        Observable<GetPushNotificationSettingsForMemberResponse>,
        Observable<GetMemberForLoginResponseModel>
    > {
        // Nothing is subscribed or awaited here; both observables are returned exactly as given.
        return Pair(it1, it2)
    }
}
