/*
 * Fetches the payment methods for the cart type held in
 * productCartParams.selectedShoppingCartTypeId. The list is kept in paymentMethods and emitted on
 * paymentMethodsSubject, while the inherited subjects show loading and the retry view. The request
 * is held in a CompositeDisposable that is cleared in onCleared.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetPaymentMethodsForPaymentRequestModel
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class ProductCartSelectPaymentMethodViewModelCN @Inject constructor(
        private val apiManager: ApiManager,
        private val productCartParams: ProductCartParams
) : BaseFragmentViewModel() {
    /**
     * Keeps the last non-null list so code that reads it later still has the methods after the
     * subject has emitted. It stays null until a response brings a non-null list.
     */
    var paymentMethods: List<PaymentMethodResponseModel>? = null
    val paymentMethodsSubject: PublishSubject<List<PaymentMethodResponseModel>> = PublishSubject.create()
    private val disposables = CompositeDisposable()

    fun onViewCreated() {
        disposables.add(apiManager.getPaymentMethodsForPayment(GetPaymentMethodsForPaymentRequestModel(productCartParams.selectedShoppingCartTypeId))
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .doOnNext {
                    // A response with a null paymentMethod leaves both the cache and the subject
                    // unchanged, but it still counts as success and hides the retry view.
                    it.paymentMethod?.let { methods ->
                        paymentMethods = methods
                        paymentMethodsSubject.onNext(methods)
                    }
                }
                .subscribe(
                        { retryViewVisibilitySubject.onNext(View.GONE) },
                        { retryViewVisibilitySubject.onNext(View.VISIBLE) }
                ))
    }

    override fun onCleared() {
        // Clearing disposes a request that is still running, so its callbacks cannot reach the
        // subjects after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
