/*
 * Drives an FPS withdrawal-amount screen by turning the form data carried in the request into a
 * list of compose models, and rebuilds that list each time the DataSource holding the user's input
 * is replaced. Text typed into the amount field is sent as an action to the first
 * ComposeActionViewModel in the controller's repos. When a ReferralCenterFpsTypingAmountFeedback
 * is later passed to onFeedback, the amount is copied into DataSource, and switchMap re-runs the
 * builder so the error line updates. refresh fills the button name and the terms label once from
 * the request. saveFrom posts the typed amount and the contact field that matches the method key,
 * then emits either a toast or a success event.
 */
package com.torrenor.gratus.ui.fpswithdrawamount

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsAmountDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsTopDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsTransferToDelegate
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAmountAction
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAmountFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getAPIFilterErrorMessage
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse
import com.torrenor.gratus.tracking.SectionTrackedSubject
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request may be null; every value read from it then falls back to an empty string, null or
 * zero, so the screen still builds.
 */
class FpsWithdrawAmountViewModel(
    private val request: FpsWithdrawAmountFragment.Request?,
    private val referralCenterRepository: ReferralCenterRepository,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * The only mutable input state; each new value assigned here re-runs the listOfModel builder
     * below.
     */
    private val _dataSource = MutableLiveData<DataSource>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Toast, deep-link and success values are wrapped in Event so each one is meant to be handled
     * once.
     */
    private val _toastMessage = MutableLiveData<Event<String>>()
    private val _deepLink = MutableLiveData<Event<String>>()
    private val _buttonName = MutableLiveData<String>()
    private val _tnc = MutableLiveData<String>()
    private val _success = MutableLiveData<Event<SaveRewardForCreateTransferRequestResponse>>()

    val isLoading: LiveData<Boolean> get() = _loading
    val toastMessage: LiveData<Event<String>> get() = _toastMessage
    val deepLink: LiveData<Event<String>> get() = _deepLink
    val buttonName: LiveData<String> get() = _buttonName
    val tnc: LiveData<String> get() = _tnc
    val success: LiveData<Event<SaveRewardForCreateTransferRequestResponse>> get() = _success
    val dataSource: LiveData<DataSource> get() = _dataSource

    /**
     * switchMap starts a new liveData builder on Dispatchers.IO for each DataSource value, and it
     * emits exactly one list. Only the amount affects the output, so a change to the terms flag
     * rebuilds an identical list.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { dataSource ->
        liveData(Dispatchers.IO) {
            // The form is re-read from the request on every rebuild; only the typed amount comes
            // from the switchMap argument.
            val data = request?.dataSource
            val form = data?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm

            val listOfModel: MutableList<ComposeModel> = ArrayList()
            val formFields = form?.formFields

            // The cast in rootViewDecorator assumes the row's layout params are
            // MarginLayoutParams; the top row gets a 48dp top margin.
            listOfModel.add(
                ReferralCenterFpsTopDelegate.Model(
                    id = "fps_top",
                    title = form?.title.orEmpty(),
                    amount = form?.amountDisplay.orEmpty()
                ).copy(
                    rootViewDecorator = {
                        (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = it.dp(48)
                    },
                    visibilityChangeCallbackBuilder = {
                        val properties = fragmentTracker.trackingProperties.spawn()
                        val subject = SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_METHOD", 20264, properties)
                        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                            if (isVisible) {
                                // All three models build their tracked subject with the same
                                // arguments, so enter and leave events from any of the sections
                                // are reported under the same section name and id.
                                tracker.trackViewEnter(subject)
                            } else {
                                tracker.trackViewLeave(subject)
                            }
                        }
                    }
                )
            )

            // The destination text depends on methodKey; for example, "fps_mobile_number" with
            // country code 852 and phone 12345678 gives "+852 12345678". An unknown key or a null
            // data gives an empty string.
            val typeDeposit = when {
                data == null -> ""
                data.methodKey == "fps_mobile_number" -> {
                    "+" + data.countryCode + " " + data.mobilePhone
                }
                data.methodKey == "fps_email" -> {
                    data.email.orEmpty()
                }
                data.methodKey == "fps_id" -> {
                    data.fpsId.orEmpty()
                }
                else -> ""
            }

            // The second row shows the account holder's name under the destination, and also uses
            // a 48dp top margin.
            listOfModel.add(
                ReferralCenterFpsTransferToDelegate.Model(
                    id = "fps_transfer",
                    title = formFields?.transferTo?.label.orEmpty(),
                    info = typeDeposit,
                    name = request?.dataSource?.accountHolder.orEmpty()
                ).copy(
                    rootViewDecorator = {
                        (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = it.dp(48)
                    },
                    visibilityChangeCallbackBuilder = {
                        val properties = fragmentTracker.trackingProperties.spawn()
                        val subject = SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_METHOD", 20264, properties)
                        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                            if (isVisible) {
                                tracker.trackViewEnter(subject)
                            } else {
                                tracker.trackViewLeave(subject)
                            }
                        }
                    }
                )
            )

            // Each keystroke is routed as a ReferralCenterFpsTypingAmountAction to the first
            // ComposeActionViewModel found, and nothing is sent if there is none. The error text
            // is the first error message in the form, and it is shown or hidden by
            // errorVisibility.
            listOfModel.add(
                ReferralCenterFpsAmountDelegate.Model(
                    id = "fps_amount",
                    title = formFields?.transferAmount?.label.orEmpty(),
                    prefix = formFields?.transferAmount?.prefix.orEmpty(),
                    placeHolder = formFields?.transferAmount?.placeholder.orEmpty(),
                    error = formFields?.transferAmount?.errors?.firstOrNull()?.errorMessage.orEmpty(),
                    // The error shows when the typed amount is empty or larger than the available amount
                    errorVisibility = when {
                        // Null means the user has not typed yet, which is the state set in init,
                        // so a fresh screen shows no error.
                        dataSource.amount == null -> {
                                View.GONE
                            }
                        // An empty string means the user cleared the field, so the error is shown.
                        dataSource.amount.isEmpty() -> {
                                View.VISIBLE
                            }
                        (dataSource.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) >
                            (request?.dataSource?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm?.amount
                                ?: BigDecimal.ZERO) -> {
                                // For example, a typed "150" against an available amount of 100
                                // shows the error, while "80" hides it. Unparseable text counts as
                                // zero, so it hides the error. A missing available amount also
                                // counts as zero, so any positive entry shows the error.
                                View.VISIBLE
                            } else -> View.GONE
                    }
                ).copy(
                    onTextChanged = { composeController, typingText ->
                        composeController.context.listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                            ?.onComposeAction(
                                composeController.context,
                                ReferralCenterFpsTypingAmountAction(typingText)
                            )
                    },
                    rootViewDecorator = {
                        (it.layoutParams as ViewGroup.MarginLayoutParams).topMargin = it.dp(28)
                    },
                    visibilityChangeCallbackBuilder = {
                        val properties = fragmentTracker.trackingProperties.spawn()
                        val subject = SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_METHOD", 20264, properties)
                        ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                            if (isVisible) {
                                tracker.trackViewEnter(subject)
                            } else {
                                tracker.trackViewLeave(subject)
                            }
                        }
                    }
                )
            )
            // Emits a read-only copy of the three models, in the order top, transfer-to, amount.
            emit(listOfModel.toList())
        }
    }

    init {
        _dataSource.value = DataSource(null, false)
        refresh()
    }

    private suspend fun handleDeepLink(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        // Any exception thrown while sending the URL is swallowed.
        runCatching {
            _deepLink.sendEvent(feedback.url)
        }
    }

    private suspend fun handleTypingAmount(feedback: ReferralCenterFpsTypingAmountFeedback) {
        runCatching {
            // This return leaves handleTypingAmount entirely, because runCatching is inline, so
            // nothing happens when there is no DataSource.
            val oldData = _dataSource.value ?: return
            val newData = oldData.copy(amount = feedback.amount)
            // Setting the value runs on the main dispatcher of viewModelScope and triggers the
            // list rebuild with the new error visibility.
            _dataSource.value = newData
        }
    }

    fun checkedTNC(isChecked: Boolean) {
        viewModelScope.launch {
            // The copy keeps the typed amount and changes only the terms flag; observers of
            // dataSource see the new flag.
            val oldData = _dataSource.value ?: return@launch
            val newData = oldData.copy(
                isCheckedTNC = isChecked
            )
            _dataSource.value = newData
        }
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            // Feedback types other than these two are ignored.
            when (feedback) {
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> {
                    handleDeepLink(feedback)
                }
                is ReferralCenterFpsTypingAmountFeedback -> {
                    handleTypingAmount(feedback)
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val response = request?.dataSource?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm
            // Each value is set only when the form provides it; otherwise the LiveData keeps its
            // previous value, which may be none.
            response?.formFields?.buttonSubmit?.buttonName?.let {
                _buttonName.value = it
            }
            response?.formFields?.tnc?.label?.let {
                _tnc.value = it
            }
        }
    }

    /**
     * The order is: read the current input, show loading, call the repository off the main thread,
     * report the result, then clear loading.
     */
    fun saveFrom() {
        viewModelScope.launch {
            // Without a DataSource the call returns before loading is set, so no request is sent.
            val dataSource = _dataSource.value ?: return@launch
            _loading.value = true
            val source = request?.dataSource
            val item = source?.methodKey.orEmpty()
            runCatching {
                withContext(Dispatchers.IO) {
                    // blockingFirst holds the IO thread until the first emission or error arrives,
                    // and either outcome is caught by runCatching. Only the contact fields that
                    // match the method key are non-null; for example, "fps_email" sends the email
                    // and passes null for the id and the phone fields. A null amount is sent as an
                    // empty string.
                    referralCenterRepository.saveRewardForCreateTransferRequest(
                        accountHolder = request?.dataSource?.accountHolder.orEmpty(),
                        amount = dataSource.amount.orEmpty(),
                        transferMethod = item,
                        fpsEmail = source?.email?.takeIf { item == "fps_email" },
                        fpsId = source?.fpsId?.takeIf { item == "fps_id" },
                        fpsMobileNumberCountryCode = source?.countryCode?.takeIf { item == "fps_mobile_number" },
                        fpsMobileNumber = source?.mobilePhone?.takeIf { item == "fps_mobile_number" }
                    ).filterApiError()
                        .blockingFirst()
                }
            }.onFailure { e ->
                e.getAPIFilterErrorMessage()?.let {
                    // A toast is sent only when an error message can be derived; any other failure
                    // only ends the loading state.
                    _toastMessage.sendEvent(it)
                }
            }.onSuccess {
                delay(3_000)
                _success.sendEvent(it)
            }
            // Reached after both failure and success, so the loading indicator is always cleared
            // once the request finishes.
            _loading.value = false
        }
    }

    /**
     * A null amount means the field is untouched and an empty string means it was cleared; the
     * error logic treats these two states differently.
     */
    data class DataSource(
        val amount: String?,
        val isCheckedTNC: Boolean
    )

}
