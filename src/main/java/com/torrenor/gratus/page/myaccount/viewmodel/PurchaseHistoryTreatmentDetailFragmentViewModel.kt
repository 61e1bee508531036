package com.torrenor.gratus.page.myaccount.viewmodel

import android.util.Base64
import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetInvoiceForTreatmentHistoryDetailRequestModel
import com.torrenor.gratus.api.model.response.InvoiceResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Loads one treatment invoice. An invoice that comes with its file is shown as that PDF;
 * otherwise its details are shown.
 */
@FragmentScope
class PurchaseHistoryTreatmentDetailFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) {

    val isLoadingSubject = PublishSubject.create<Boolean>()

    val retryViewVisibilitySubject = PublishSubject.create<Int>()

    val responseSubject = PublishSubject.create<InvoiceResponseModel>()

    /**
     * The invoice file, decoded from the base64 text the server sends.
     */
    val pdfContentSubject = PublishSubject.create<ByteArray>()

    fun onViewCreated(invoiceId: Int?, invoiceTypeId: Int?, invoiceNo: String?) {
        // 0 and "" are what the page reads for arguments it was not given, so they are sent as
        // absent.
        apiManager
            .getInvoiceForTreatmentHistoryDetail(
                GetInvoiceForTreatmentHistoryDetailRequestModel(
                    invoiceId = invoiceId?.takeIf { it != 0 },
                    invoiceNo = invoiceNo?.takeIf { it.isNotBlank() },
                    invoiceTypeId = invoiceTypeId?.takeIf { it != 0 }
                )
            )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .doOnNext { response ->
                response.invoice?.let { invoice ->
                    val file = invoice.fileContent
                    if (file.isNullOrBlank()) {
                        responseSubject.onNext(invoice)
                    } else {
                        pdfContentSubject.onNext(Base64.decode(file, Base64.DEFAULT))
                    }
                }
            }
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }
}
