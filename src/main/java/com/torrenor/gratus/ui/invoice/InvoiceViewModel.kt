/*
 * Drives the invoice detail screen by turning repository calls into successive InvoiceViewState
 * values. Each action builds an Rx chain that does its work on the io scheduler, then on the main
 * thread emits a loading state, then either a result state or an error state, each copied from the
 * current state. Every subscription goes into one CompositeDisposable, which onCleared clears.
 * getContents stores the invoice number that getHsbcFpsQrCodeForInvoice later sends, so the QR
 * request needs an earlier load. The reset methods clear one-shot fields once the UI has handled
 * them.
 */
package com.torrenor.gratus.ui.invoice

import android.app.Application

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FileCacheManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetHsbcFpsQrCodeForInvoiceResponse
import com.torrenor.gratus.model.GetInvoiceForInvoiceHistoryDetailResponse
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.tracking.TrackingObject

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class InvoiceViewModel @Inject constructor(
    private val apiExceptionHelper: ApiExceptionHelperV2,
    internal val currencyManager: CurrencyManager,
    internal val fileCacheManager: FileCacheManager,
    private val memberRepository: MemberRepository,
    private val purchaseRepository: PurchaseRepository,
    private val fpsPaymentManager: FpsPaymentManager,
    application: Application
) : GratusViewModel<InvoiceViewState>(application) {

    init {
        // Seeds the state so the first copy call in any chain starts from the initial values.
        viewState.value = InvoiceViewState.initial()
    }

    /**
     * Holds every chain started by the public actions; clear() in onCleared cancels any that are
     * still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Controller items transformer from Content
     */
    private val controllersTransformer =
        ObservableTransformer<GetInvoiceForInvoiceHistoryDetailResponse, List<InvoiceControllerItem>> { upstream ->
            upstream.map(InvoiceItemsMapper(this))
        }

    /**
     * Invoice number used to fetch the HSBC FPS QR code
     */
    private var invoiceNo: String = ""

    /**
     * The relay is created on first read of the public getter below. A PublishRelay never emits a
     * terminal event, so click subscribers stay attached for the whole ViewModel.
     */
    private val cancelNoticeRelayLazy: Lazy<PublishRelay<TrackingObject>> = lazy { PublishRelay.create<TrackingObject>() }

    val cancelOfflinePaymentNoticeUrlTextClickRelay: PublishRelay<TrackingObject>
        get() = cancelNoticeRelayLazy.value

    private val groupBuyNoticeRelayLazy: Lazy<PublishRelay<String>> = lazy { PublishRelay.create<String>() }

    val groupBuyNoticeUrlTextClickRelay: PublishRelay<String>
        get() = groupBuyNoticeRelayLazy.value

    /**
     * flatMap starts the detail refetch only after the cancel call emits without an API error, so
     * the rebuilt items show the invoice's new status.
     */
    fun cancelOfflinePayment(invoiceId: Int, invoiceStatus: Int) {
        disposables += memberRepository.saveInvoiceForCancelPayment(invoiceId, invoiceStatus, null)
            .filterApiError()
            .flatMap {
                // The refetched response goes through the same mapper as getContents, so both
                // paths produce the same kind of item list.
                memberRepository.getInvoiceForInvoiceHistoryDetail(invoiceId)
                    .filterApiError()
                    .compose(controllersTransformer)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(isLoading = false, controllerItems = it) }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // An error from the cancel call or the refetch replaces the rest of the stream
                // with this one state, which ends the chain.
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .subscribe { viewState.value = it }
    }

    /**
     * The file name is the cache key, for example invoiceId 42 gives "invoice_42.pdf", so a second
     * download of the same invoice skips the network.
     */
    fun downloadInvoice(invoiceId: Int) {
        disposables += Observable.just("invoice_${invoiceId}.pdf")
            .switchMap { fileFullName ->
                if (fileCacheManager.cacheExists(fileFullName)) {
                    // Whatever this branch emits becomes the Pdf navigation target: the cached
                    // name here, or the value SavePdfToFile returns below.
                    Observable.just(fileFullName)
                } else {
                    memberRepository.getInvoicePdf(invoiceId)
                        .filterApiError()
                        .map {
                            SavePdfToFile(this, fileFullName).invoke(it)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(isLoading = false, navigationTarget = InvoiceViewState.NavigationTarget.Pdf(it)) }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // startWith's argument is built when this method runs, so the loading state copies
                // the state as it was at call time.
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .subscribe { viewState.value = it }
    }

    /**
     * A positive delay holds back the request. On error, the state goes back to initial values
     * with the raw exception message, which drops any items already shown.
     */
    fun getContents(invoiceId: Int, delayMilliSeconds: Long = 0) {
        disposables += memberRepository.getInvoiceForInvoiceHistoryDetail(invoiceId)
            .filterApiError()
            .doOnNext {
                // The invoice number is kept for the FPS QR request; a missing link anywhere in
                // this chain stores "" instead.
                invoiceNo = it.responseResult?.getInvoiceForInvoiceHistoryDetail?.invoice?.invoiceNo.orEmpty()
            }
            .compose(controllersTransformer)
            // No timer for no delay: a 0 ms timer could fire before RxJava stored its task, and storing it then
            // cancelled the running request with an interrupt ("interrupted" toast, empty page).
            .let { if (delayMilliSeconds > 0) it.delaySubscription(delayMilliSeconds, TimeUnit.MILLISECONDS) else it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(isLoading = false, controllerItems = it, errorMessage = null) }
            .onErrorReturn { InvoiceViewState.initial().copy(errorMessage = it.message) }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Fetches the HSBC FPS QR code for the current invoice and shows the payment popup when requested.
     */
    fun getHsbcFpsQrCodeForInvoice() {
        // Sends whatever invoiceNo the last successful getContents stored, or "" if none has.
        disposables += purchaseRepository.getHsbcFpsQrCodeForInvoice(invoiceNo)
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response ->
                val result: GetHsbcFpsQrCodeForInvoiceResponse.Result? =
                    response.responseResult?.result
                val popupContent = result?.popupContent
                // The popup opens only when isPopup is exactly true; null or false skips it and
                // just clears loading.
                if (result != null && true == result.isPopup) {
                    // Missing popup text becomes "", and a null enable or show flag counts as
                    // false.
                    fpsPaymentManager.pay(
                        popupContent?.iconGratus.orEmpty(),
                        popupContent?.iconFPS.orEmpty(),
                        popupContent?.title.orEmpty(),
                        popupContent?.desc.orEmpty(),
                        result.qrCode.orEmpty(),
                        popupContent?.buttonRight?.buttonName.orEmpty(),
                        true == popupContent?.buttonRight?.isEnable,
                        true == popupContent?.buttonRight?.isShow,
                        result.invoiceNo,
                        result.workOrderGuid
                    )
                }
            }
            .map { viewState().copy(isLoading = false) }
            .onErrorReturn {
                Timber.e(it)
                // Errors here go to popupMessage, not errorMessage, so the screen can show them
                // apart from load failures.
                viewState().copy(isLoading = false, popupMessage = it.message)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun resetErrorMessage() {
        // Called once the UI has shown the error, so the same message is not shown again.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Clearing the target after navigation stops a later state copy from reopening the PDF.
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun resetPopupMessage() {
        viewState.value = viewState().copy(popupMessage = null)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
