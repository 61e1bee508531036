/*
 * Loads a completed work order by guid for the thank-you screen and publishes the response through
 * workOrderSubject. Loading, error text and retry-view state go through the base fragment view
 * model's subjects.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.annotation.SuppressLint
import android.view.View

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetWorkOrderForCompletedOrderV3RequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.GetWorkOrderForCompletedOrderV3ResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

@FragmentScope
class EdmTreatmentThankYouFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2
) : BaseFragmentViewModel() {

    val workOrderSubject: PublishSubject<GetWorkOrderForCompletedOrderV3ResponseModel> =
        PublishSubject.create()

    fun getAppPageSectionsForAppPage() {
        // Fixed page section id; errors are replaced by an empty response, so nothing reaches an
        // error handler.
        apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15057)
        )
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    @SuppressLint("CheckResult")
    fun onViewCreated(workOrderGuid: String?) {
        // The guid is passed as given, even when null. Each response is emitted before the success
        // callback hides the retry view.
        apiManager.getWorkOrderForCompletedOrderV3(
            GetWorkOrderForCompletedOrderV3RequestModel(workOrderGuid)
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { response ->
                workOrderSubject.onNext(response)
            }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, { error ->
                // Error handling
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(error))
                // After the mapped error message is shown, the retry view appears so the user can
                // call onViewCreated again.
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }
}
