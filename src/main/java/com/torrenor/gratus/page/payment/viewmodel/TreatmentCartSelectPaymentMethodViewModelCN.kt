/*
 * Loads the payment methods for the treatment cart type, keeps the latest list in paymentMethods,
 * and pushes it to paymentMethodsSubject. The loading and retry-view subjects from the base class
 * are toggled around the request. getAppPageSectionsForAppPage sends a page-section request whose
 * result is ignored.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetPaymentMethodsForPaymentRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
@StabilityInferred(parameters = 0)
class TreatmentCartSelectPaymentMethodViewModelCN @Inject constructor(
    private val apiManager: ApiManager
) : BaseFragmentViewModel() {

    /** Payment Methods */
    var paymentMethods: List<PaymentMethodResponseModel>? = null

    var selectedPaymentMethod: PaymentMethodResponseModel? = null

    /**
     * A publish subject, so a view that subscribes after the list arrives misses it and can read
     * paymentMethods instead.
     */
    val paymentMethodsSubject = PublishSubject.create<List<PaymentMethodResponseModel>>()

    fun getAppPageSectionsForAppPage() {
        // Errors are replaced with an empty response, so the bare subscribe, which has no error
        // handler, never receives one. The subscription is not kept, so it is not disposed along
        // with the view model.
        apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15053))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    fun onViewCreated() {
        apiManager.getPaymentMethodsForPayment(
            GetPaymentMethodsForPaymentRequestModel(
                ShoppingCartTypeId.TREATMENT.value
            )
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { res ->
                res.paymentMethod?.let {
                    // A response with a null list leaves the earlier list in place and emits
                    // nothing, yet the retry view is still hidden.
                    paymentMethods = it
                    paymentMethodsSubject.onNext(it)
                }
            }
            .subscribe(
                {
                    // Runs for each emitted response; any error, including one from the request
                    // itself, shows the retry view instead.
                    retryViewVisibilitySubject.onNext(View.GONE)
                },
                {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}
