/*
 * Loads one invoice's details for a purchase-history product page and publishes the result through
 * three subjects that a view can observe: the loading state, the retry-view visibility and the
 * invoice itself. onViewCreated is the only entry point. It remembers the invoice id, so a later
 * call without one repeats the same request.
 */
package com.torrenor.gratus.page.myaccount.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetInvoiceForInvoiceHistoryDetailRequestModel
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class PurchaseHistoryProductDetailFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) {

    var invoiceId : Int? = null

    val isLoadingSubject = PublishSubject.create<Boolean>()

    val retryViewVisibilitySubject = PublishSubject.create<Int>()

    val responseSubject = PublishSubject.create<InvoiceResponseModel>()

    fun onViewCreated(invoiceId: Int? = null) {
        // A null argument leaves the stored id in place, so calling onViewCreated() again, for
        // example from a retry button, requests the last invoice again.
        invoiceId?.also {
            this.invoiceId = it
        }
        apiManager
            .getInvoiceForInvoiceHistoryDetail(
                GetInvoiceForInvoiceHistoryDetailRequestModel(
                    invoiceId = this.invoiceId
                )
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .map { it.invoice }
            .doOnNext {
                // A null invoice emits nothing on responseSubject, but the retry view below is
                // still hidden.
                it?.run {
                    responseSubject.onNext(this)
                }
            }
            .subscribe(
                {
                    retryViewVisibilitySubject.onNext(View.GONE)
                }, {
                    retryViewVisibilitySubject.onNext(View.VISIBLE)
                }
            )
    }
}
