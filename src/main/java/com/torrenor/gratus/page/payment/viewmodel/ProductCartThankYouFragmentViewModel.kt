/*
 * Backs the thank-you screen shown after a cart purchase. onViewCreated requests the completed
 * work order and fans its fields out to Rx subjects, relays and LiveData that the fragment
 * observes. The loading subject goes true on subscribe and false on terminate, and the retry view
 * is shown only when the request fails. refreshContentPopup separately loads popup content on a
 * coroutine and emits a one-shot dialog event, and saveAccessLogForUserClick turns a clicked item
 * into an access log entry. The fetch subscription lives in one CompositeDisposable that onCleared
 * clears.
 */
package com.torrenor.gratus.page.payment.viewmodel

import android.app.Application
import android.os.Parcelable
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ItemTypeCatId
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.formatDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@FragmentScope
class ProductCartThankYouFragmentViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val commonRepository: CommonRepository,
    private val accessLogManager: AccessLogManager,
    private val gson: Gson,
    private val currencyManager: CurrencyManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Overwritten on every response with the order's tracking object; stays null before the first
     * response or when the order has none.
     */
    var trackingObject: JsonObject? = null
    val disposable = CompositeDisposable()

    /**
     * PublishSubjects and PublishRelays replay nothing, so observers must subscribe before
     * onViewCreated's request emits or they miss those values.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()
    val invoiceNoSubject: PublishSubject<String> = PublishSubject.create()
    val treatmentSubject: PublishSubject<GetWorkOrderForCompletedOrderV3Response.ItemTypeTreatment> =
        PublishSubject.create()
    val skinCvSubject: PublishSubject<GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent> =
        PublishSubject.create()
    val contentOfferSubject: PublishSubject<GetWorkOrderForCompletedOrderV3Response.OfferContent> =
        PublishSubject.create()

    val merchantNameRelay = PublishRelay.create<String>()
    val transactionDateRelay = PublishRelay.create<String>()
    val installmentPlanRelay = PublishRelay.create<String>()
    val totalAmountRelay = PublishRelay.create<String>()
    val paymentReferenceNumberRelay = PublishRelay.create<String>()
    val customButtonRelay = PublishRelay.create<GetWorkOrderForCompletedOrderV3Response.Button?>()
    /**
     * Emits true whenever a buttonAction exists at all, even when that button is disabled or
     * hidden.
     */
    val hasBtnActionRelay = PublishRelay.create<Boolean>()
    val hasFreeTreatmentRelay = PublishRelay.create<Boolean>()

    /**
     * Holds button name, url and tracking object, with empty strings for a missing name or url;
     * plain LiveData, so a newly attached observer receives the last value again.
     */
    private val _btnAction = MutableLiveData<Triple<String, String, TrackingObject?>>()
    /**
     * Wrapped in Event so a dialog is handled once rather than on every re-observation.
     */
    private val _contentDialog = MutableLiveData<Event<ContentDialog>>()

    val btnAction: LiveData<Triple<String, String, TrackingObject?>>
        get() = _btnAction

    val contentDialog: LiveData<Event<ContentDialog>>
        get() = _contentDialog

    /**
     * True if at least one of the Facebook or WhatsApp action ids is present.
     */
    fun isNeedToShare(model: GetWorkOrderForCompletedOrderV3Response.OfferContent) =
        model.actionIdFacebook != null || model.actionIdWhatsapp != null

    override fun onCleared() {
        super.onCleared()
        // Disposing the fetch stops its doOnNext steps from pushing into the subjects after the
        // view model is gone.
        disposable.clear()
    }

    fun onViewCreated(workOrderGuid: String?) {
        // A null guid is sent as an empty string, and the push flag reflects the notification
        // setting at call time.
        disposable += purchaseRepository
            .getWorkOrderForCompletedOrder(
                workOrderGuid = workOrderGuid ?: "",
                reportId = null,
                isAppPushOn = NotificationManagerCompat.from(getApplication()).areNotificationsEnabled(),
                message = null
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { data ->
                val order = data.responseResult?.getWorkOrderForCompletedOrderV3
                order?.dbaName?.let { merchantNameRelay.accept(it) }
                order?.transactionDt?.let {
                    // The pattern puts two spaces between date and time.
                    val date = it.formatDate("yyyy-MM-dd  HH:mm:ss")
                    transactionDateRelay.accept(date)
                }
                order?.installmentPlanName?.let { installmentPlanRelay.accept(it) }
                order?.orderAmtTotal?.let {
                    // The total goes through Int conversion, so the currency formatter receives it
                    // as a whole number.
                    val x: Int = it.toInt()
                    totalAmountRelay.accept(currencyManager.format(x.toString()))
                }
                order?.invoiceNo?.let { invoiceNoSubject.onNext(it) }
                order?.trxNo?.let { paymentReferenceNumberRelay.accept(it) }
                order?.button?.let { customButtonRelay.accept(it) }
                // Evaluates to false when the order or its treatment is null, since null never
                // equals the category value.
                val hasFreeTreatment =
                    order?.itemTypeTreatment?.itemTypeCatId == ItemTypeCatId.FREE_TREATMENT.value
                hasFreeTreatmentRelay.accept(hasFreeTreatment)
                val btn = order?.buttonAction
                hasBtnActionRelay.accept(btn != null)
                // Comparing with true treats null isEnabled or isShow as false, leaving _btnAction
                // unchanged.
                if (btn != null && btn.isEnabled == true && btn.isShow == true) {
                    _btnAction.value = Triple(btn.buttonName ?: "", btn.url ?: "", btn.trackingObject)
                }
            }
            .doOnNext {
                val order = it.responseResult?.getWorkOrderForCompletedOrderV3
                val treatment = order?.itemTypeTreatment
                if (treatment != null) {
                    treatmentSubject.onNext(treatment)
                }
                trackingObject = order?.trackingObject?.asJsonObject()
            }
            .doOnNext {
                // Only the first offer content is emitted; an empty or null list emits nothing.
                val data = it.responseResult?.getWorkOrderForCompletedOrderV3
                data?.offerContents?.let { contents ->
                    contents.firstOrNull()?.let { offerContent ->
                        contentOfferSubject.onNext(offerContent)
                    }
                }

                data?.skinCvOfferContent?.let { content ->
                    skinCvSubject.onNext(content)
                }
            }
            .subscribe(
                { retryViewVisibilitySubject.onNext(View.GONE) },
                { retryViewVisibilitySubject.onNext(View.VISIBLE) }
            )
    }

    /**
     * Uses the same page id, 15055, that saveAccessLogForUserClick logs.
     */
    fun refreshContentPopup(workOrderGuid: String) {
        viewModelScope.launch {
            try {
                // blockingFirst parks the IO thread until the first item and rethrows a stream
                // error, which the catch below swallows.
                val result = withContext(Dispatchers.IO) {
                    commonRepository.getContentsForPopUp(
                        15055,
                        workOrderGuid = workOrderGuid
                    ).filterApiError()
                        .blockingFirst()
                }
                // Returns without an event when there are no contents or toContentDialog yields
                // null.
                val content = result.responseResult
                    ?.getContentsForPopUp
                    ?.contents
                    ?.firstOrNull() ?: return@launch
                _contentDialog.sendEvent(content.toContentDialog() ?: return@launch)
            } catch (e: Throwable) {
                // Fail silently
            }
        }
    }


    fun saveAccessLogForUserClick(parcelable: Parcelable) {
        // Round-trips the parcelable through a Gson string to get a mutable JsonObject of its
        // serialized fields; addProperty then overwrites any field with the same name.
        val jsonObject = gson.toJson(parcelable)
            .let { json -> gson.fromJson(json, JsonObject::class.java) }
            .apply {
                addProperty("app_page_id", 15055)
                addProperty("app_page_section_id", 15222)
                addProperty("action", "click")
                addProperty("module", "thank_you")
            }
        accessLogManager.saveAccessLogForUserClick(jsonObject)
    }
}
