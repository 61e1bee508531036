/*
 * Uploads the sleep records stored on the device for a band and user, then deletes them locally
 * after the server call succeeds. isLoadingSubject is set to true when the chain is subscribed and
 * to false when it ends, whether it ends with success or an error.
 */
package com.torrenor.gratus.page.inbodyband.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.SaveInbodyIndicatorForInbodyBandSleepDataRequestModel
import com.torrenor.gratus.api.model.response.SleepStringModel
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import javax.inject.Inject

@FragmentScope
class InbodyBandMainFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager, private val inbodyDao: InbodyDao
) : BaseFragmentViewModel() {

    /**
     * Each list the DAO emits becomes one request with the band id, the user id and every record
     * mapped to a SleepStringModel. Each model has 0 as its first value and copies percent and
     * sleep. Null ids are passed on as they are.
     */
    fun saveInbodySleepData(inbodyBandId: String?, userId: String?) {
        inbodyDao.loadAllSleep()
                .toObservable()
                .flatMap { apiManager.saveInbodyIndicatorForInbodyBandSleepData(SaveInbodyIndicatorForInbodyBandSleepDataRequestModel(inbodyBandId, userId, it.map { SleepStringModel(0, it.percent, it.sleep) }.toMutableList())) }
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe(
                        {
                            // Deletion runs only in the success handler, so a failed upload leaves
                            // the stored records in place.
                            inbodyDao.deleteSleep()
                        },
                        {

                        }
                )
    }

}
