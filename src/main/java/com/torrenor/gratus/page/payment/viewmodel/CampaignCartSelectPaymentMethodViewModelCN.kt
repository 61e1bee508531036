/*
 * Loads the payment methods available for the skin snap campaign cart, keeps them in a field for
 * the fragment, and publishes them through a subject. Loading and retry-view state come from the
 * base fragment view model's subjects.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View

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
class CampaignCartSelectPaymentMethodViewModelCN @Inject constructor(
    private val apiManager: ApiManager
) : BaseFragmentViewModel() {

    /**
     * Last list received; null until the first successful load that carries a non-null list.
     */
    var paymentMethods: List<PaymentMethodResponseModel>? = null
    var selectedPaymentMethod: PaymentMethodResponseModel? = null

    val paymentMethodsSubject: PublishSubject<List<PaymentMethodResponseModel>> =
        PublishSubject.create()

    fun getAppPageSectionsForAppPage() {
        // Fixed page section id; errors become an empty response, so the call never reports
        // failure.
        apiManager.getAppPageSectionsForAppPage(
            GetAppPageSectionsForAppPageRequestModel(15048)
        )
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * A response whose paymentMethod is null leaves the field and subject untouched but still
     * hides the retry view.
     */
    fun onViewCreated() {
        apiManager.getPaymentMethodsForPayment(
            GetPaymentMethodsForPaymentRequestModel(ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value)
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { response ->
                response.paymentMethod?.let { paymentMethods ->
                    this.paymentMethods = paymentMethods
                    paymentMethodsSubject.onNext(paymentMethods)
                }
            }
            .subscribe({
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                // Any request error shows the retry view and emits no message.
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }
}
