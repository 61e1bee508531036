/*
 * Loads the treatment zone data and sends a member action. loadTreatmentZone launches a coroutine
 * that fetches the zone contents and then the reward transactions on IO, each falling back to null
 * and posting a toast when it fails. It starts reminderRefresh alongside, derives the item lists
 * and the empty-benefit flag, builds a DataSource, publishes it and then updates the saved-item
 * source. saveMemberAction wraps the action id in a request and blocks until the first response.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private fun loadTreatmentZone(zoneId: Int?, memberId: Int?) {
    launch {
        runCatching {
            // Each request reports its own failure and falls back to null
            val treatmentResponse = runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.getContentsForTreatmentZone().blockingFirst()
                }
            }.onFailure { throwable ->
                val errorMessage = withContext(Dispatchers.IO) {
                    apiExceptionHelper.getErrorMessage(throwable)
                }

                toastMessageLiveData.sendEvent(errorMessage)
            }.getOrNull()

            // Starts only after the contents request has finished, so the two requests run one
            // after the other.
            val treatmentRewardResponse = runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.getRewardTransactionsForTreatmentZone().blockingFirst()
                }
            }.onFailure { throwable ->
                val errorMessage = withContext(Dispatchers.IO) {
                    apiExceptionHelper.getErrorMessage(throwable)
                }

                toastMessageLiveData.sendEvent(errorMessage)
            }.getOrNull()

            // The async result is never awaited, so building the DataSource does not wait for the
            // reminder refresh.
            async {
                reminderRefresh()
            }

            val productItems = emptyList<Subject>()
            val technologyItems = treatmentResponse?.responseResult?.getContentsForTreatmentZone?.technology?.technologyItems
            val abnormalReservationItem = null
            val voucherList = treatmentRewardResponse?.responseResult?.getRewardTransactionsForTreatmentZone?.voucherSection?.vouchers
            // True when the voucher list is null or empty, so a failed reward request also counts
            // as no benefit.
            val isEmptyBenefit = voucherList.isNullOrEmpty()

            DataSource(
                treatmentResponse = treatmentResponse,
                treatmentZoneRewardResponseModel = treatmentRewardResponse,
                productItems = productItems,
                technologyItems = technologyItems,
                abnormalReservationItem = abnormalReservationItem,
                memberId = memberId ?: -1,
                zoneId = zoneId ?: -1,
                isEmptyBenefit = isEmptyBenefit
            )
        }.onFailure { throwable ->
            val errorMessage = withContext(Dispatchers.IO) {
                apiExceptionHelper.getErrorMessage(throwable)
            }

            // Only errors outside the two guarded requests reach this point, because each of those
            // already turned its own failure into null.
            toastMessageLiveData.sendEvent(errorMessage)
        }.onSuccess { dataSource ->
            // save data source
            dataSourceLiveData.value = dataSource

            // update savedItem source
            updateTreatmentSource(
                contentsForTreatmentZone = dataSource.treatmentResponse?.responseResult?.getContentsForTreatmentZone,
                memberId = memberId ?: -1,
                zoneId = zoneId ?: -1
            )
        }
    }
}

private fun saveMemberAction(memberActionId: Int?): SaveMemberActionForMemberActionResponseModel {
    val memberActionRequestModel = SaveMemberActionForMemberActionRequestModel(
            actionId = memberActionId
    )

    // blockingFirst holds the calling thread until the first response arrives or throws its error,
    // so this call belongs off the main thread.
    return apiManager.saveMemberActionForMemberAction(
            saveMemberActionForMemberActionRequestModel = memberActionRequestModel)
            .blockingFirst()
}
