/*
 * Loads the shops where the selected brand offers treatments for the current work order and pushes
 * them to the fragment through locationsSubject. The loading and retry state goes out through
 * subjects inherited from BaseFragmentViewModel. The request reads brand and work order from the
 * shared EBookingParams, so both must be set before onViewCreated runs. Each call starts a new
 * request.
 */
package com.torrenor.gratus.page.ebooking.module

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetTreatmentsForTreatmentShopV3RequestModel
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@FragmentScope
class EBookingPaidTrialFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val eBookingParams: EBookingParams
) : BaseFragmentViewModel() {

    /**
     * A PublishSubject does not replay past values. Observers must subscribe before onViewCreated,
     * or they miss the list.
     */
    val locationsSubject = PublishSubject.create<List<ShopListResponseModel>>()

    @SuppressLint("CheckResult")
    fun onViewCreated() {
        // The response's treatmentShop entries are flattened, and only the first entry whose
        // brandId matches the selected brand is kept. If both brandIds are null, they still count
        // as equal.
        apiManager.getTreatmentsForTreatmentShopV3(
            GetTreatmentsForTreatmentShopV3RequestModel(
                brandId = eBookingParams.selectedBrand?.brandId,
                workOrderGuid = eBookingParams.workOrderGuid
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .flatMapIterable { it.treatmentShop }
            .filter { it.brandId == eBookingParams.selectedBrand?.brandId }
            .firstOrError()
            .map { it.shopList }
            .doOnSuccess {
                // If shopList is null, nothing is emitted, but the chain still succeeds and the
                // retry view is hidden.
                it?.let { locations -> locationsSubject.onNext(locations) }
            }
            .doAfterTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                Consumer {
                    retryViewVisibilitySubject.onNext(View.GONE)
                },
                Consumer {
                    // Any failure shows the retry view, including a failed request or no entry
                    // matching the brand (firstOrError then signals NoSuchElementException).
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}
