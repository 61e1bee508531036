/*
 * Drives a two-step sign-up form made of an SMS code, a resend button with a countdown, an email
 * field, terms and opt-in checkboxes and a submit button, all held in one view state published
 * through LiveData. Each public action copies the current state, swaps the changed controller item
 * for an edited copy and posts the result. Repository calls run on the io scheduler, and their
 * results are mapped back into state on the main thread. Term links in the agreement text report
 * clicks through relays for the UI to handle. The getContents method builds the item list; submit
 * checks the input, checks the email and verifies the SMS code, then sets a navigation target.
 */
package com.torrenor.gratus.ui.semimemberregistration

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.exception.ErrorMessageException
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.isFreeTrial
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SemiMemberRegistrationViewModel @Inject constructor(
        private val purchaseRepository: PurchaseRepository,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        application: Application) : AndroidViewModel(application) {

    /**
     * Holds every subscription started by the public actions so that onCleared can dispose of any
     * request still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Single source of truth for the screen; every action reads it through viewState() and
     * replaces it with a new copy.
     */
    private val viewStateHolder = MutableLiveData<SemiMemberRegistrationViewState>()

    /**
     * Emits when the privacy part of the agreement text is tapped; the span built in getContents
     * calls accept, and the UI subscribes.
     */
    val privacyPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    val tncPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the treatment terms text itself rather than Unit, so the UI can show it without its
     * own access to the purchase parameters.
     */
    val treatmentPartClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    init {
        // Seeded here so viewState() normally never needs its null fallback.
        viewStateHolder.value = SemiMemberRegistrationViewState.initial()
    }

    /**
     * Every read of the state goes through this, so any caller of viewState(), including those
     * that run it while building a chain, must be on the main thread.
     */
    private fun ensureMainThread(methodName: String) {
        if (!ArchTaskExecutor.getInstance().isMainThread) {
            throw IllegalStateException("Cannot invoke $methodName on a background thread")
        }
    }

    /**
     * Flips the opt-in flag on a copy of the item list; if no opt-in item exists, the returned
     * state holds the same items.
     */
    private fun toggleOptInCheckBox(): SemiMemberRegistrationViewState {
        val prevState = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()

        // firstOrNull yields null when no item of the type exists, indexOf(null) then gives -1,
        // and takeIf drops that case so no cast or write happens.
        controllerItems.indexOf(controllerItems.firstOrNull { it is SemiMemberRegistrationControllerItem.OptInCheckBoxItem })
                .takeIf { it != -1 }?.let {
                    val clickItem = controllerItems[it] as SemiMemberRegistrationControllerItem.OptInCheckBoxItem
                    controllerItems[it] = clickItem.copy(isChecked = !clickItem.isChecked)
                }

        return prevState.copy(controllerItems = controllerItems)
    }

    private fun toggleTncCheckBox(): SemiMemberRegistrationViewState {
        val prevState = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()

        controllerItems.indexOf(controllerItems.firstOrNull { it is SemiMemberRegistrationControllerItem.TermsAndConditionsCheckBoxItem })
                .takeIf { it != -1 }?.let {
                    val clickItem = controllerItems[it] as SemiMemberRegistrationControllerItem.TermsAndConditionsCheckBoxItem
                    controllerItems[it] = clickItem.copy(isChecked = !clickItem.isChecked)
                }

        return prevState.copy(controllerItems = controllerItems)
    }

    /**
     * Rebuilds the resend button for the number of seconds left, which the UI is expected to push
     * once per tick.
     */
    private fun updateResendCountdown(durationInSeconds: Long): SemiMemberRegistrationViewState {
        val prevState = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()

        controllerItems.indexOf(controllerItems.firstOrNull { it is SemiMemberRegistrationControllerItem.ResendMessageButtonItem })
                .takeIf { it != -1 }?.let {
                    val changeItem = controllerItems[it] as SemiMemberRegistrationControllerItem.ResendMessageButtonItem
                    // For example, 45 gives the countdown text with "45" and a button that cannot
                    // be clicked, while 0 or any negative value gives the resend text and a
                    // clickable button.
                    val text = if (durationInSeconds > 0)
                        getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, "$durationInSeconds")
                    else
                        getApplication<Application>().getString(R.string.login_resend_sms_code_text)
                    controllerItems[it] = changeItem.copy(durationInSeconds = durationInSeconds, title = text, isClickable = durationInSeconds <= 0)
                }

        // Each field update also clears isHideKeyboard, so the form is not left in a submitting
        // state once the user changes something.
        return prevState.copy(controllerItems = controllerItems, isHideKeyboard = false)
    }

    private fun setEmailState(email: String): SemiMemberRegistrationViewState {
        val prevState = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()

        controllerItems.indexOf(controllerItems.firstOrNull { it is SemiMemberRegistrationControllerItem.EmailItem })
                .takeIf { it != -1 }?.let {
                    val updateItem = controllerItems[it] as SemiMemberRegistrationControllerItem.EmailItem
                    // Positional copy replaces the item's first constructor property with the
                    // typed text and keeps any others.
                    controllerItems[it] = updateItem.copy(email)
                }

        return prevState.copy(controllerItems = controllerItems, isHideKeyboard = false)
    }

    /**
     * Same pattern as setEmailState, applied to the SMS code item.
     */
    private fun setSmsCodeState(smsCode: String): SemiMemberRegistrationViewState {
        val prevState = viewState()
        val controllerItems = viewState().controllerItems.toMutableList()

        controllerItems.indexOf(controllerItems.firstOrNull { it is SemiMemberRegistrationControllerItem.SmsCodeItem })
                .takeIf { it != -1 }?.let {
                    val updateItem = controllerItems[it] as SemiMemberRegistrationControllerItem.SmsCodeItem
                    controllerItems[it] = updateItem.copy(smsCode)
                }

        return prevState.copy(controllerItems = controllerItems, isHideKeyboard = false)
    }

    /**
     * fromCallable without subscribeOn runs the toggle at once on the calling thread, which keeps
     * the main-thread check in viewState() satisfied.
     */
    fun checkOptIn() {
        disposables += Observable.fromCallable { toggleOptInCheckBox() }
                .onErrorReturn { Timber.e(it); viewState() }
                .subscribe { viewStateHolder.value = it }
    }

    fun checkTermsAndConditions() {
        disposables += Observable.fromCallable { toggleTncCheckBox() }
                .onErrorReturn { Timber.e(it); viewState() }
                .subscribe { viewStateHolder.value = it }
    }

    /**
     * Loads the initial form: it requests an SMS code, then reads the purchase parameters, and
     * only the parameters are used to build the items.
     */
    fun getContents() {
        // The chain emits a loading state at once through startWith, builds the list on the io
        // thread, and then maps it into state on the main thread, where viewState() may be read.
        disposables += purchaseRepository.smsVerificationCodeForLogin
                .flatMap { purchaseRepository.currentPurchaseParameters }
                .map { purchaseParameters ->
                    val countDown = 120L
                    // Order here is the order of the rows on screen: SMS code, resend button,
                    // email, terms checkbox, opt-in checkbox, submit.
                    mutableListOf<SemiMemberRegistrationControllerItem>().apply {
                        add(SemiMemberRegistrationControllerItem.SmsCodeItem(""))

                        val text = getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, "$countDown")
                        // The button starts disabled with the full 120-second countdown, matching
                        // the value that resendSmsCode restores.
                        add(SemiMemberRegistrationControllerItem.ResendMessageButtonItem(durationInSeconds = countDown, title = text, isClickable = false))

                        add(SemiMemberRegistrationControllerItem.EmailItem(""))

                        val text3 = getApplication<Application>().getString(R.string.treatment_cart_tnc_with_member)
                        // Each linked part is found by text search in the full agreement string;
                        // if a part is missing, its span falls back to start at 0, so a
                        // 5-character part would cover characters 0 to 5.
                        val tnc = SpannableString(text3)
                        // Each pair holds the start index of the part (0 when not found) and the part itself
                        val t1 = getApplication<Application>().getString(R.string.treatment_cart_tnc_part_terms).let { part ->
                            text3.indexOf(part).let { if (it < 0) 0 else it } to part
                        }
                        tnc.setSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                tncPartClickRelay.accept(Unit)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                            }
                        }, t1.first, t1.first + t1.second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val t2 = getApplication<Application>().getString(R.string.treatment_cart_tnc_part_privacy).let { part ->
                            text3.indexOf(part).let { if (it < 0) 0 else it } to part
                        }
                        tnc.setSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                privacyPartClickRelay.accept(Unit)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                            }
                        }, t2.first, t2.first + t2.second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val t3 = getApplication<Application>().getString(R.string.treatment_cart_tnc_part_treatment_terms).let { part ->
                            text3.indexOf(part).let { if (it < 0) 0 else it } to part
                        }
                        tnc.setSpan(object : ClickableSpan() {
                            override fun onClick(tv: View) {
                                // Joins all term descriptions with line breaks, with a null
                                // description becoming an empty line: "A", null, "B" gives
                                // "A\n\nB".
                                treatmentPartClickRelay.accept(purchaseParameters.termsAndConditions!!.
                                        joinToString(separator = "\n") { it.termAndConditionDesc ?: "" })
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                            }
                        }, t3.first, t3.first + t3.second.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        add(SemiMemberRegistrationControllerItem.TermsAndConditionsCheckBoxItem(isChecked = false, spannableString = tnc))

                        // Both checkboxes start unchecked, so submit fails on the terms check
                        // until the user ticks it.
                        add(SemiMemberRegistrationControllerItem.OptInCheckBoxItem(isChecked = false, stringResource = R.string.treatment_cart_is_opt_out))
                        add(SemiMemberRegistrationControllerItem.SubmitButtonItem)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { viewState().copy(isLoading = false, controllerItems = it, errorMessage = null) as SemiMemberRegistrationViewState }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    // Any failure in the SMS request or the parameter lookup replaces the whole
                    // state with the error state.
                    Timber.e(it)
                    SemiMemberRegistrationViewState.error()
                }
                .subscribe { viewStateHolder.value = it }
    }

    /**
     * Clearing the disposables stops pending requests from posting into the LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Requests a new SMS code, then resets only the resend button to a disabled 120-second
     * countdown.
     */
    fun resendSmsCode() {
        // The snapshot is taken at call time on the calling thread; the io-side map works only on
        // this copy because viewState() cannot be read there.
        disposables += Observable.just(viewState())
                .flatMap { prevState ->
                    purchaseRepository.smsVerificationCodeForLogin
                            .map { prevState }
                }
                .map { prevState ->
                    val countDown = 120L
                    // If the snapshot has no resend button, return@apply leaves the list
                    // unchanged.
                    prevState.controllerItems.toMutableList().apply {
                        val changeItem = prevState.controllerItems.firstOrNull {
                            it is SemiMemberRegistrationControllerItem.ResendMessageButtonItem
                        } ?: return@apply

                        val text = getApplication<Application>().getString(R.string.treatment_cart_semi_member_sms_count_down, "$countDown")
                        // The index comes from the snapshot list, which lines up with the mutable
                        // copy because toMutableList keeps the order.
                        prevState.controllerItems.indexOf(changeItem).let { idx ->
                            set(idx, (changeItem as SemiMemberRegistrationControllerItem.ResendMessageButtonItem)
                                    .copy(durationInSeconds = countDown, title = text, isClickable = false))
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { items ->
                    val resendItem = items.firstOrNull { it is SemiMemberRegistrationControllerItem.ResendMessageButtonItem }
                    // Fresh state is read again on the main thread and only the resend item is
                    // taken from the result, so text typed while the request ran, such as the
                    // email or SMS code, is kept.
                    val currentItems = viewState().controllerItems.map {
                        if (resendItem != null && it is SemiMemberRegistrationControllerItem.ResendMessageButtonItem) resendItem else it
                    }
                    viewState().copy(isLoading = false, controllerItems = currentItems, errorMessage = null) as SemiMemberRegistrationViewState
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    SemiMemberRegistrationViewState.error()
                }
                .subscribe { viewStateHolder.value = it }
    }

    /**
     * Called once the UI has shown the message, so that LiveData does not hand the same error to a
     * new observer.
     */
    fun resetErrorMessage() {
        viewStateHolder.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears the one-shot navigation target after it has been acted on, so it does not fire again.
     */
    fun resetNavigationTarget() {
        viewStateHolder.value = viewState().copy(navigationTarget = null)
    }

    fun submit() {
        // Pairs a snapshot of the form taken at call time with the first emission of the purchase
        // parameters.
        disposables += Observables.zip(Observable.just(viewState()), purchaseRepository.currentPurchaseParameters)
                .flatMap { (prevState, purchaseParameters) ->
                    val prevControllerItems = prevState.controllerItems
                    val email = prevControllerItems.getEmail()
                    // Validation failures throw ErrorMessageException inside flatMap, so they end
                    // the stream and are turned into an error message by onErrorReturn before any
                    // network call is made.
                    if (email.isNullOrEmpty()) {
                        throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_input_invalid))
                    }
                    if (!prevControllerItems.isTncChecked()) {
                        throw ErrorMessageException(getApplication<Application>().getString(R.string.common_please_accept_tnc))
                    }
                    purchaseRepository.getMemberForRegistrationStatus(email)
                            .filterApiError()
                            .flatMap {
                                // Only an explicit true blocks the flow; a missing status lets
                                // registration go on.
                                if (it.responseResult?.getMemberForRegistrationStatus?.isRegisteredEmail == true) {
                                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_email_registered))
                                }
                                // A missing SMS code is sent as an empty string and left for the
                                // server check to reject.
                                val smsCode = prevControllerItems.getSmsCode() ?: ""
                                // The three values are handed to the repository before
                                // verification, whatever its result turns out to be.
                                purchaseRepository.sourceSemiMemberRegistrationEmail(email)
                                purchaseRepository.sourceSemiMemberRegistrationSmsCode(smsCode)
                                purchaseRepository.sourceSemiMemberRegistrationIsOptOut(prevControllerItems.isOptOut())
                                purchaseRepository.getVerifySMSVerificationCodeResultForLogin(smsCode)
                                        .filterApiError()
                                        .map { it to purchaseParameters }
                            }
                }
                .map { (response, purchaseParameters) ->
                    when (response.responseResult?.getVerifySMSVerificationCodeResultForLogin?.isVerified == false) {
                        // Only an explicit isVerified of false fails here; a missing result passes
                        // the parameters through.
                        true -> throw IllegalStateException()
                        else -> purchaseParameters
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { purchaseParameters ->
                    viewState().copy(isLoading = false, navigationTarget = when (purchaseParameters.formTypeId.isFreeTrial()) {
                        // Free-trial form types go straight to confirmation; all others go to
                        // payment method selection.
                        true -> SemiMemberRegistrationViewState.NavigationTarget.Confirm
                        else -> SemiMemberRegistrationViewState.NavigationTarget.SelectPaymentMethod
                    }) as SemiMemberRegistrationViewState
                }
                .startWith(viewState().copy(isLoading = true, isHideKeyboard = true))
                .onErrorReturn {
                    // Errors end the chain with a state that has loading cleared, the keyboard
                    // flag reset and a message resolved by apiExceptionHelper.
                    Timber.e(it)
                    when (it) {
                        is ErrorMessageException -> viewState()
                                .copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it), isHideKeyboard = false)
                        else -> viewState().copy(isLoading = false, errorMessage = apiExceptionHelper.getErrorMessage(it), isHideKeyboard = false)
                    }
                }
                .subscribe { viewStateHolder.value = it }
    }

    /**
     * Called repeatedly by the countdown; each call replaces only the resend button and clears
     * isHideKeyboard.
     */
    fun updateDurationInSeconds(durationInSeconds: Long) {
        disposables += Observable.fromCallable { updateResendCountdown(durationInSeconds) }
                .onErrorReturn { Timber.e(it); viewState() }
                .subscribe { viewStateHolder.value = it }
    }

    fun updateEmail(email: String) {
        disposables += Observable.fromCallable { setEmailState(email) }
                .onErrorReturn { Timber.e(it); viewState() }
                .subscribe { viewStateHolder.value = it }
    }

    fun updateSmsCode(smsCode: String) {
        disposables += Observable.fromCallable { setSmsCodeState(smsCode) }
                .onErrorReturn { Timber.e(it); viewState() }
                .subscribe { viewStateHolder.value = it }
    }

    /**
     * Returns the initial state instead of null so callers can always copy from it; this throws
     * when called off the main thread.
     */
    fun viewState(): SemiMemberRegistrationViewState {
        ensureMainThread("viewState")
        return viewStateHolder.value ?: SemiMemberRegistrationViewState.initial()
    }

    /**
     * Exposed as read-only LiveData so that only this ViewModel can post new states.
     */
    fun viewStateLiveData(): LiveData<SemiMemberRegistrationViewState> {
        return viewStateHolder
    }

}
