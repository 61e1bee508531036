/*
 * Polls the purchase repository for an invoice's payment status and reports the outcome through
 * the payment manager's result relay. Each poll's response becomes a pair of a done flag and a
 * status message. A missing status, or a FAIL, REFUND or CANCEL status, is thrown as an error
 * instead. The chain resubscribes two seconds after each poll completes, stops at the first true
 * pair, and publishes Success then or Failure on any error, since repeatWhen does not repeat after
 * errors. The subscription lives in a composite disposable that is cleared with the view model.
 */
package com.torrenor.gratus.ui.fpsdialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.core.exception.PaymentException
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.payment.FpsPaymentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FPSDialogViewModel
@Inject
constructor(private val repository: PurchaseRepository,
            private val paymentManager: FpsPaymentManager,
            application: Application) : AndroidViewModel(application) {

    // Holds every polling subscription; clearing it in onCleared ends any repeat loop still
    // running.
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // Starts polling immediately and returns Unit; calling it twice runs two independent polls,
    // both held in disposables.
    fun periodicGetInvoiceForPaymentStatus(invoiceNo: String?, workOrderGuid: String?) =
            repository.getInvoiceForPaymentStatus(invoiceNo, workOrderGuid)
                    .filterApiError()
                    .map { getInvoiceForPaymentStatusResponse ->
                        getInvoiceForPaymentStatusResponse.responseResult?.getInvoiceForPaymentStatus
                                .let {
                                    // A missing status object yields (null, ""), which reaches the
                                    // null branch below; a missing message becomes "".
                                    Pair(it?.statusId, it?.paymentStatusMessage ?: "")
                                }.let { (statusId, paymentStatusMesage) ->

                                    when (statusId) {
                                        null -> {
                                            // The response carries no payment status
                                            throw Exception("Some Exception")
                                        }
                                        // A false flag lets takeUntil pass the pair on, so polling
                                        // continues.
                                        PaymentStatusId.WIP,
                                        PaymentStatusId.PENDING -> {
                                            Pair(false, paymentStatusMesage)
                                        }
                                        // A true flag makes takeUntil emit this pair and complete,
                                        // ending the repeat loop.
                                        PaymentStatusId.COMPLETE -> {
                                            Pair(true, paymentStatusMesage)
                                        }
                                        PaymentStatusId.FAIL,
                                        PaymentStatusId.REFUND,
                                        PaymentStatusId.CANCEL -> {
                                            // Reaching this branch needs a non-null statusId,
                                            // which needs both objects present, so these !! cannot
                                            // throw here.
                                            getInvoiceForPaymentStatusResponse.responseResult!!.getInvoiceForPaymentStatus!!
                                                    .let {
                                                        with(it) {
                                                            // Uses the invoiceNo argument rather than a response
                                                            // field, with "" for absent values; doOnError copies
                                                            // these fields into Failure.
                                                            throw PaymentException(paymentStatusMesage,
                                                                    invoiceNo ?: "",
                                                                    trxNoAssignService ?: "",
                                                                    errorMessage ?: "")
                                                        }
                                                    }
                                        }
                                    } // end of when for statusId
                                }
                    } // end of section of mapping status to boolean for continuation
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .repeatWhen(RetryDelayFunction)
                    .takeUntil(PairFirstFunction)
                    .doOnNext { (success, paymentStatusMessage) ->

                        if (success) {
                            // Only true pairs publish Success, on the main thread because of
                            // observeOn above.
                            paymentManager.paymentResultRelay.accept(FpsPaymentManager.FpsPaymentResult.Success(paymentStatusMessage))
                        }

                    }
                    .doOnError { throwable ->
                        throwable.printStackTrace()
                        // Any other throwable, such as the null-status exception, yields a Failure
                        // with every field empty.
                        val paymentException = throwable as? PaymentException
                        with(paymentManager.paymentResultRelay) {
                            accept(
                                    FpsPaymentManager
                                            .FpsPaymentResult
                                            .Failure(paymentStatusMessage = paymentException?.paymentStatusMessage ?: "",
                                                    invoiceNumber = paymentException?.invoiceNumber ?: "",
                                                    paymentReferenceNumber = paymentException?.paymentReferenceNumber ?: "",
                                                    errorMessage = paymentException?.errorMessage ?: ""))
                        }
                    }
                    .subscribe(NoOpPairConsumer, NoOpErrorConsumer)
                    .let { disposables.plusAssign(it) }
}
