/*
 * Backs a sign-up, login and photo-request screen by keeping one NewSkinSnapViewState whose
 * controllerItems list holds the form fields, and writing every change back through
 * viewState.value. Field edits and toggles find the first item of a given type in that list,
 * replace it with an edited copy and publish the new state. proceed checks the mobile number and
 * asks the repository for a registration status, saveSkinSnapForReportRequestWithLoginRegister
 * validates the form, submits it and then picks a navigation target, and checkGN04 checks a member
 * status on its own. Dialogs, error messages and navigation targets sit in the state until the
 * screen calls the reset methods. Every subscription goes into one CompositeDisposable, which is
 * cleared when the view model is cleared.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.app.Application
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.core.exception.PopupWithButtonErrorException
import com.torrenor.gratus.core.exception.SkinSnapSharePopUpMessageException
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds the form state for the screen and the repositories it calls. The internal properties are
 * readable elsewhere in the module, and the view model is passed as `this` to helpers such as
 * BuildControllerItems and RegistrationStatusToViewState.
 */
class NewSkinSnapViewModel @Inject constructor(
        internal val skinSnapRepository: SkinSnapRepository,
        internal val commonRepository: CommonRepository,
        private val commonV4Repository: CommonV4Repository,
        private val purchaseRepository: PurchaseRepository,
        internal val userManager: UserManager,
        internal val apiExceptionHelper: ApiExceptionHelperV2,
        private val apiManager: ApiManager,
        private val appDatabase: AppDatabase,
        internal val regionManager: RegionManager,
        deviceHelper: DeviceHelper,
        application: Application
) : GratusViewModel<NewSkinSnapViewState>(application) {

    /**
     * Every subscription made here is added to this container so that onCleared can drop them all
     * together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A PublishRelay passes values only to subscribers present at the time of emission and never
     * replays. `lazy` creates each relay on first access.
     */
    val privacyPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val termsAndConditionsClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val tncPartClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so the initial state
     * is set before afterLoginViewModel and viewStatesTransformer are built.
     */
    init {
        viewState.value = NewSkinSnapViewState.initial()
    }

    /**
     * A separate AfterLoginViewModel built from the same dependencies. It is used only after a
     * save response carries a token, to run its callExtraAPI step.
     */
    private val afterLoginViewModel: AfterLoginViewModel = AfterLoginViewModel(
            apiManager,
            userManager,
            appDatabase,
            purchaseRepository,
            commonRepository,
            commonV4Repository,
            application
    )

    /**
     * Shared by getContents and checkGN04: each state that passes through is mapped by
     * BuildControllerItems, which receives this view model. The lambda captures `this` but only
     * runs when a stream is subscribed.
     */
    private val viewStatesTransformer = ObservableTransformer<NewSkinSnapViewState, NewSkinSnapViewState> { upstream ->
        upstream.map(BuildControllerItems(this))
    }

    /**
     * Called with the remaining seconds of the resend countdown. It runs synchronously, because
     * fromCallable is subscribed without a scheduler, and it leaves the state unchanged if no
     * ResendMessageButtonItem is present.
     */
    fun updateDurationInSeconds(durationInSeconds: Long) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.ResendMessageButtonItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.ResendMessageButtonItem
                // For example, 45 gives the count-down text formatted with "45", while 0 or a
                // negative value gives the plain resend text.
                val text = if (durationInSeconds > 0L) {
                    getApplication<Application>().getString(
                            com.torrenor.gratus.R.string.skinsnap_sms_count_down_text_format,
                            durationInSeconds.toString()
                    )
                } else {
                    getApplication<Application>().getString(com.torrenor.gratus.R.string.login_resend_sms_code_text)
                }
                // The resend button becomes enabled once the countdown has run out
                controllerItems[index] = item.copy(durationInSeconds, text, durationInSeconds <= 0L)
            }
            // isHideKeyboard is cleared on each update so that a tick does not hide the keyboard
            // while the user types.
            state.copy(controllerItems = controllerItems, isHideKeyboard = false)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Stores both the Calendar and its text form in the DateOfBirthItem. The later save reads
     * year, month and day from the Calendar, not from the string.
     */
    fun updateDateOfBirth(dateOfBirthCalendar: Calendar) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.DateOfBirthItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.DateOfBirthItem
                // The "yyyy-MM-dd" pattern renders, for example, 3 March 1990 as "1990-03-03".
                val formattedString: String = DateUtils.getFormattedString(dateOfBirthCalendar.time, "yyyy-MM-dd")
                controllerItems[index] = item.copy(formattedString, dateOfBirthCalendar)
            }
            state.copy(controllerItems = controllerItems)
        }
                .subscribe { viewState.value = it }
    }

    /**
     * Replaces only the number text on MobileNoItem; the selected country code index in its
     * `value` field is kept by copy().
     */
    fun updateMobileNo(mobileNo: String) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.MobileNoItem
                // If no MobileNoItem exists the list is left as it was, and the state is still
                // re-emitted with isHideKeyboard false.
                controllerItems[index] = item.copy(mobileNo = mobileNo)
            }
            state.copy(controllerItems = controllerItems, isHideKeyboard = false)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Stores the typed SMS code. Saving in the semi-member registration flow rejects the form when
     * this value is null or empty.
     */
    fun updateSmsCode(smsCode: String) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.SmsCodeItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.SmsCodeItem
                controllerItems[index] = item.copy(smsCode)
            }
            state.copy(controllerItems = controllerItems, isHideKeyboard = false)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Stores the typed password. Saving in the login flow rejects the form when this value is null
     * or empty.
     */
    fun updatePassword(password: String) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.PasswordItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.PasswordItem
                controllerItems[index] = item.copy(password)
            }
            state.copy(controllerItems = controllerItems, isHideKeyboard = false)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * The stored code is read back by getReferralCode() when the form is saved.
     */
    fun updateReferralCode(referralCode: String) {
        disposables += Observable.fromCallable {
            // Unlike the other update methods, this reads viewState() both here and again when
            // building the result.
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.ReferralCodeItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.ReferralCodeItem
                controllerItems[index] = item.copy(referralCode = referralCode)
            }
            viewState().copy(controllerItems = controllerItems, isHideKeyboard = false)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Works like a pair of radio buttons: each of the two buttons is marked selected only when its
     * id equals the tapped button's id.
     */
    fun selectCleanButton(cleanStatusButtonItem: NewSkinSnapControllerItem.CleanStatusButtonItem) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.StatusItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.StatusItem
                // If the tapped id matches neither button, both end up deselected. If it matches
                // one, only that one is selected, which the clean-status check at save time reads.
                controllerItems[index] = item.copy(
                        cleanedStatusButton = item.cleanedStatusButton.copy(
                                isSelected = item.cleanedStatusButton.id == cleanStatusButtonItem.id
                        ),
                        uncleanStatusButton = item.uncleanStatusButton.copy(
                                isSelected = item.uncleanStatusButton.id == cleanStatusButtonItem.id
                        )
                )
            }
            state.copy(controllerItems = controllerItems)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Marks only the gender whose id matches as selected and clears the rest, so a repeated tap on
     * the same gender keeps it selected.
     */
    fun selectGenderItem(selectedGenderItem: NewSkinSnapControllerItem.GenderItem) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.GendersItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.GendersItem
                // The genderItems list is rebuilt with map; order and count are unchanged.
                controllerItems[index] = item.copy(
                        genderItems = item.genderItems.map { genderItem ->
                            genderItem.copy(isSelected = genderItem.id == selectedGenderItem.id)
                        }
                )
            }
            state.copy(controllerItems = controllerItems)
        }
                .subscribe { viewState.value = it }
    }

    /**
     * Stores the picked country code position in MobileNoItem.value. proceed and the save read the
     * selected code back through getSelectedMobileNumberCountryCode().
     */
    fun selectMobileNoCountryCode(selectedMobileNoCountryCodeIndex: Int) {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.MobileNoItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.MobileNoItem
                // A value outside the country list is stored as given, because no bounds check
                // happens here.
                controllerItems[index] = item.copy(value = selectedMobileNoCountryCodeIndex)
            }
            state.copy(controllerItems = controllerItems)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * The referral code is handed to the repository first; then the current state is run through
     * viewStatesTransformer on the io scheduler and published on the main thread.
     */
    fun getContents(referralCode: String?) {
        // Passes the referral code to the repository before the state is rebuilt; checkGN04 does
        // the same.
        skinSnapRepository.sourceReferralCode(referralCode)
        // The snapshot is taken when this line runs. A failure while building is turned into a
        // state by ErrorStateMapper rather than ending with an error.
        disposables += Observable.just(viewState())
                .compose(viewStatesTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { ErrorStateMapper(it) }
                .subscribe { viewState.value = it }
    }

    /**
     * Requests page sections for the given id on the io scheduler. The success value is not used
     * here, and a failure is only logged.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += commonRepository.getAppPageSectionsForAppPage(15152)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    Timber.e(it)
                })
    }

    fun getAppDatabase(): AppDatabase = appDatabase

    fun getApiManager(): ApiManager = apiManager

    /**
     * Flips OptInCheckBoxItem each time it is called, so two calls restore the first value.
     */
    fun checkOptIn() {
        disposables += Observable.fromCallable {
            val state = viewState()
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.OptInCheckBoxItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.OptInCheckBoxItem
                controllerItems[index] = item.copy(isChecked = !item.isChecked)
            }
            state.copy(controllerItems = controllerItems)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Flips TermsAndConditionsCheckBoxItem. In the semi-member registration flow, the save is
     * refused while isTncChecked() is false.
     */
    fun checkTermsAndConditions() {
        disposables += Observable.fromCallable {
            val controllerItems = viewState().controllerItems.toMutableList()
            val index = controllerItems.indexOfFirst { it is NewSkinSnapControllerItem.TermsAndConditionsCheckBoxItem }
            if (index != -1) {
                val item = controllerItems[index] as NewSkinSnapControllerItem.TermsAndConditionsCheckBoxItem
                controllerItems[index] = item.copy(isChecked = !item.isChecked)
            }
            viewState().copy(controllerItems = controllerItems)
        }
                .onErrorReturn {
                    Timber.e(it)
                    viewState()
                }
                .subscribe { viewState.value = it }
    }

    /**
     * First publishes a loading state with the keyboard hidden, via startWith. Then it either
     * reports a number error, asks the repository for the member's registration status, or
     * re-emits the unchanged snapshot when the number is not editable.
     */
    fun proceed(referralCode: String?) {
        // Observable.just captures the state at call time, before loading is set, so each state
        // built from `it` below carries the earlier isLoading value and not the true set by
        // startWith.
        disposables += Observable.just(viewState())
                .flatMap {
                    when {
                        // The number is only validated and sent when the items report it as
                        // editable. Otherwise `Observable.just(it)` re-publishes the snapshot,
                        // which replaces the loading state that startWith emitted.
                        it.controllerItems.isMobileNumberEditable() -> {
                            val mobileNumberCountryCode = it.controllerItems.getSelectedMobileNumberCountryCode()
                            val mobileNumber = it.controllerItems.getMobileNumber()
                            // The country code and number may be null here;
                            // ValidationUtils.isValidNumber decides validity before either is
                            // force-unwrapped below.
                            if (!ValidationUtils.isValidNumber(mobileNumberCountryCode, mobileNumber)) {
                                // The validator returns a string resource id, which is resolved to
                                // text through the Application so it can go into errorMessage.
                                val numErrorMsgResId = ValidationUtils.getNumberErrorMessage(mobileNumberCountryCode!!, mobileNumber!!)
                                Observable.just(it.copy(errorMessage = getApplication<Application>().getString(numErrorMsgResId)))
                            } else {
                                // filterApiError runs before the map that force-unwraps
                                // getMemberForRegistrationStatus. The resulting status is turned
                                // into further states by RegistrationStatusToViewState, which
                                // receives the code, number and referral code.
                                skinSnapRepository.getMemberForRegistrationStatus(mobileNumberCountryCode, mobileNumber)
                                        .filterApiError()
                                        .map { response -> response.responseResult!!.getMemberForRegistrationStatus!! }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .flatMap(RegistrationStatusToViewState(this, countryCode = mobileNumberCountryCode, mobileNo = mobileNumber, referalCode = referralCode))
                            }
                        }
                        else -> Observable.just(it)
                    }

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    // Any error in the chain, from the network or from a force-unwrap, ends
                    // loading and shows a message from apiExceptionHelper. It uses the state
                    // current at that moment, not the snapshot.
                    Timber.e(it)
                    viewState().copy(
                            isLoading = false,
                            errorMessage = apiExceptionHelper.getErrorMessage(it),
                            isHideKeyboard = false
                    )
                }
                .startWith(
                        viewState().copy(
                                isLoading = true,
                                isHideKeyboard = true
                        )
                )
                .subscribe { viewState.value = it }
    }

    /**
     * The country code and number are read once when the call starts, so edits made during the
     * request do not affect it. The request is made with the "register" value.
     */
    fun resendSmsCode() {
        // These values come from the form items and are passed as read, without the validation
        // used by proceed.
        val mobileNumberCountryCode = viewState().controllerItems.getSelectedMobileNumberCountryCode()
        val mobileNumber = viewState().controllerItems.getMobileNumber()
        disposables += commonRepository.getSMSVerificationCodeForLoginV2Rx(
                "register",
                mobileNumber,
                mobileNumberCountryCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Runs on the main thread after the response and reads the state current then,
                    // so field edits made while waiting are kept.
                    val state = viewState()
                    val controllerItems = viewState().controllerItems.toMutableList()
                    val index = controllerItems.indexOfFirst { item -> item is NewSkinSnapControllerItem.ResendMessageButtonItem }
                    if (index != -1) {
                        val item = controllerItems[index] as NewSkinSnapControllerItem.ResendMessageButtonItem
                        // Restart the resend countdown at 120 seconds with the button disabled
                        val text = getApplication<Application>().getString(
                                com.torrenor.gratus.R.string.skinsnap_sms_count_down_text_format,
                                120L.toString()
                        )
                        controllerItems[index] = item.copy(120L, text, false)
                    }
                    // A successful resend clears any earlier error message and ends loading.
                    state.copy(isLoading = false, controllerItems = controllerItems, errorMessage = null)
                }
                .startWith(
                        viewState().copy(
                                isLoading = true
                        )
                )
                .onErrorReturn {
                    // On failure, loading is cleared but the countdown item is left untouched, so
                    // the button keeps whatever state it had.
                    Timber.e(it)
                    viewState().copy(isLoading = false)
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Validates the form in a fixed order, stopping at the first failure with an errorMessage and
     * no request. Then it submits, maps special responses to dialogs through exceptions, waits
     * 2000 ms, fetches member status and chooses between the GN04 target and the camera.
     */
    fun saveSkinSnapForReportRequestWithLoginRegister(campaignCode: String?, isShareExternalParties: Boolean?) {
        val mobileNo = viewState().controllerItems.getMobileNumber()
        val regionNo = viewState().controllerItems.getSelectedMobileNumberCountryCode()
        val password = viewState().controllerItems.getPassword()
        val smsCode = viewState().controllerItems.getSmsCode()
        val gender = viewState().controllerItems.getSelectedGenderItem()?.value
        // Each date part is null when no date of birth has been picked, and is sent as null.
        val yearOfBirth = viewState().controllerItems.getDateOfBirthCalendar()?.let { it[Calendar.YEAR] }
        // Calendar.MONTH counts from zero, so 1 is added: a March date reads 2 and is sent as 3.
        val monthOfBirth = viewState().controllerItems.getDateOfBirthCalendar()?.let { it[Calendar.MONTH] + 1 }
        val dayOfBirth = viewState().controllerItems.getDateOfBirthCalendar()?.let { it[Calendar.DAY_OF_MONTH] }
        // The value from isOptOut() is passed as the isReceiveUpdate argument of the save call.
        val isReceiveUpdate = viewState().controllerItems.isOptOut()
        val isLogin = viewState().controllerItems.isLoginFlow()
        val isSemiMemberRegistration = viewState().controllerItems.isSemiMemberRegistrationFlow()
        val isSemiLogin = viewState().controllerItems.isSemiLoginFlow()

        // isLogin is nullable, so only an explicit true requires a password; null or false skips
        // this check.
        if (isLogin == true && password.isNullOrEmpty()) {
            viewState.value = viewState().copy(
                    errorMessage = getString(com.torrenor.gratus.R.string.login_register_validation_error_password_invalid)
            )
            return
        }

        // In the semi-member registration flow, three checks run in order: SMS code, then gender,
        // then the terms box. Only the first failing one is reported.
        if (isSemiMemberRegistration) {
            if (smsCode.isNullOrEmpty()) {
                viewState.value = viewState().copy(
                        errorMessage = getString(com.torrenor.gratus.R.string.login_enter_code_from_sms_invalid)
                )
                return
            }

            if (gender.isNullOrEmpty()) {
                viewState.value = viewState().copy(
                        errorMessage = getString(com.torrenor.gratus.R.string.login_register_validation_error_gender_invalid)
                )
                return
            }

            if (!viewState().controllerItems.isTncChecked()) {
                viewState.value = viewState().copy(
                        errorMessage = getString(com.torrenor.gratus.R.string.common_validation_error_missing_tnc)
                )
                return
            }
        }

        // Any request in the semi-login flow is stopped here with an error message, after the
        // checks above have passed.
        if (isSemiLogin == true) {
            viewState.value = viewState().copy(
                    errorMessage = getString(com.torrenor.gratus.R.string.treatment_cart_not_complete_register_remark)
            )
            return
        }

        // Reached by every flow that got this far: one of the clean-status buttons must be
        // selected before anything is sent.
        if (!viewState().controllerItems.isSelectedCleanStatus()) {
            viewState.value = viewState().copy(
                    errorMessage = getString(com.torrenor.gratus.R.string.skinsnap_validation_error_clean_status)
            )
            return
        }

        // Subscribed on the io scheduler. The loading state from startWith is published first, and
        // every outcome, success or error, ends with isLoading false.
        disposables += skinSnapRepository
                .saveSkinSnapForReportRequestWithLoginRegister(
                        isLogin,
                        isSemiMemberRegistration,
                        mobileNo,
                        regionNo,
                        password,
                        smsCode,
                        gender,
                        yearOfBirth,
                        monthOfBirth,
                        dayOfBirth,
                        isReceiveUpdate,
                        viewState().controllerItems.isCleaned(),
                        isShareExternalParties,
                        viewState().controllerItems.getReferralCode(),
                        campaignCode
                )
                .filterApiError()
                .map {
                    // The response object may be null. In that case none of the checks or token
                    // handling below run, and the block returns a null requestId.
                    val saveSkinSnapForReportRequestWithLoginRegister = it.responseResult?.saveSkinSnapForReportRequestWithLoginRegister
                    if (saveSkinSnapForReportRequestWithLoginRegister != null) {
                        // Checked in a fixed order: incomplete profile, then share prompt, then
                        // error object. The first match throws, and onErrorReturn turns that
                        // exception into the matching dialog.
                        if (saveSkinSnapForReportRequestWithLoginRegister.isCompleteProfile == false) {
                            throw PopUpMessageException(saveSkinSnapForReportRequestWithLoginRegister.message
                                    ?: "")
                        }

                        // Only an explicit true triggers the share prompt; the message and both
                        // button labels become "" when missing.
                        if (saveSkinSnapForReportRequestWithLoginRegister.isSharePrompt == true) {
                            throw SkinSnapSharePopUpMessageException(
                                    saveSkinSnapForReportRequestWithLoginRegister.message ?: "",
                                    saveSkinSnapForReportRequestWithLoginRegister.promptYes ?: "",
                                    saveSkinSnapForReportRequestWithLoginRegister.promptNo ?: ""
                            )
                        }

                        // An error object in an otherwise accepted response is also shown as a
                        // dialog with a button, through PopupWithButtonErrorException.
                        val errorObject = saveSkinSnapForReportRequestWithLoginRegister.errorObject
                        if (errorObject != null) {
                            throw PopupWithButtonErrorException(
                                    errorObject.errorMessage ?: "",
                                    errorObject.buttonName ?: ""
                            )
                        }
                    }

                    // When a token comes back, it is stored on userManager before callExtraAPI
                    // runs, so later calls see the new session.
                    saveSkinSnapForReportRequestWithLoginRegister?.token?.run {
                        userManager.setUserToken(TokenModel.from(accessToken, refreshToken, expiresIn, tokenType))
                        afterLoginViewModel.callExtraAPI()
                    }

                    // The request id becomes the stream value. After a 2000 ms delay the member
                    // status is fetched, and MemberMapStatusMapper pairs it with this id into a
                    // four-part result.
                    saveSkinSnapForReportRequestWithLoginRegister?.requestId
                }
                .delay(2000, TimeUnit.MILLISECONDS)
                .flatMap {requestId ->
                    commonRepository
                            .getMemberForMemberMapStatus(
                                    15152,
                                    15444
                            )
                            .filterApiError()
                            .map(MemberMapStatusMapper(requestId))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Unpacks the mapper result as request id, whether there is data, pop-up
                    // message and terms list.
                    val requestId = it.first
                    val hasData = it.second
                    val popUpMessage = it.third
                    val termAndConditions = it.fourth

                    viewState().copy(
                            isLoading = false,
                            navigationTarget =
                            if (hasData && !viewState().hasReadGN04) {
                                // The GN04 target with isOpenCamera true is chosen only when there
                                // is data and hasReadGN04 is still false. Once
                                // setHasReadGN04(true) has been called, a later save goes to the
                                // camera instead.
                                NewSkinSnapViewState.NavigationTarget.GN04(
                                        title = popUpMessage,
                                        termAndConditions = termAndConditions,
                                        isOpenCamera = true
                                )
                            } else {
                                // The camera is the target whenever the member status has no data
                                // or GN04 has already been read.
                                NewSkinSnapViewState.NavigationTarget.Camera
                            },
                            requestId = requestId!!
                    )
                }
                .onErrorReturn {
                    // All failures land here, including the exceptions thrown on purpose above,
                    // and each becomes a dialog instead of an errorMessage.
                    Timber.e(it)

                    // Built from the state current at the time of the error, so fields edited
                    // during the request are kept.
                    viewState()
                            .run {
                                // Each exception type selects its own dialog kind, and each branch
                                // also ends loading and releases the keyboard.
                                when (it) {
                                    is PopUpMessageException -> {
                                        this.copy(
                                                isLoading = false,
                                                isHideKeyboard = false,
                                                dialog = NewSkinSnapViewState.Dialog.IncompleteProfile(it.popUpMessage)
                                        )
                                    }

                                    is SkinSnapSharePopUpMessageException -> {
                                        this.copy(
                                                isLoading = false,
                                                isHideKeyboard = false,
                                                dialog = NewSkinSnapViewState.Dialog.SharePartTimeTherapistsPopUp(
                                                        message = it.popUpMessage,
                                                        confirm = it.confirm,
                                                        cancel = it.cancel
                                                )
                                        )
                                    }

                                    is PopupWithButtonErrorException -> {
                                        this.copy(
                                                isLoading = false,
                                                isHideKeyboard = false,
                                                dialog = NewSkinSnapViewState.Dialog.PopUpWithButton(
                                                        message = it.errorMessage,
                                                        buttonName = it.buttonName
                                                )
                                        )
                                    }

                                    else -> {
                                        // Any other error, such as a network or parsing failure,
                                        // shows a plain pop-up with text from apiExceptionHelper.
                                        this.copy(
                                                isLoading = false,
                                                isHideKeyboard = false,
                                                dialog = NewSkinSnapViewState.Dialog.PopUp(
                                                        apiExceptionHelper.getErrorMessage(it)
                                                )
                                        )
                                    }
                                }
                            }
                }
                .startWith(viewState().copy(isLoading = true, isHideKeyboard = true))
                .subscribe { viewState.value = it }
    }

    /**
     * Checks member status without saving anything. It sets the GN04 target with isOpenCamera
     * false only when the member's isShowPopUp is true, and clears the navigation target
     * otherwise.
     */
    fun checkGN04(referralCode: String?) {
        // Passes the referral code to the repository before the status request, as getContents
        // does.
        skinSnapRepository.sourceReferralCode(referralCode)
        disposables += commonRepository
                .getMemberForMemberMapStatus(
                        15152,
                        15444
                )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Every field is read through safe calls, so a missing member gives
                    // isShowPopUp false and empty texts rather than an error.
                    val response = it.responseResult?.getMemberForMemberMapStatus
                    val isShowPopUp = response?.member?.isShowPopUp == true
                    val titleText = response?.member?.consentFormTitle ?: ""
                    val desc = response?.member?.consentFormDesc ?: ""
                    // Title and description are joined with an HTML line break: "A" and "B" become
                    // "A<br/>B".
                    val popUpMessage = "$titleText<br/>$desc"
                    // Null entries are dropped from the terms list, and a missing list becomes
                    // empty.
                    val termsAndConditions = response?.member?.termAndCondition?.filterNotNull() ?: listOf()

                    // Unlike the save path, this map does not read hasReadGN04, and the result
                    // also passes through viewStatesTransformer.
                    viewState().copy(
                            isLoading = false,
                            navigationTarget = if (isShowPopUp) {
                                NewSkinSnapViewState.NavigationTarget.GN04(
                                        title = popUpMessage,
                                        termAndConditions = termsAndConditions,
                                        isOpenCamera = false
                                )
                            } else {
                                null
                            }
                    )
                }
                .compose(viewStatesTransformer)
                .onErrorReturn {
                    // A failed check only ends loading; no message or dialog is shown.
                    Timber.e(it)

                    viewState().copy(
                            isLoading = false
                    )
                }
                .subscribe { viewState.value = it }
    }

    /**
     * Navigation targets stay in the state until cleared, so the screen calls this after acting on
     * one to stop it firing again when the state is re-published.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Clears errorMessage so the same message is not shown again on the next state emission.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Shows a plain pop-up with a given text, using the same dialog type as the generic error
     * case.
     */
    fun displayDialog(message: String) {
        viewState.value = viewState().copy(dialog = NewSkinSnapViewState.Dialog.PopUp(message))
    }

    fun resetDialog() {
        viewState.value = viewState().copy(dialog = null)
    }

    /**
     * The stored value decides, in the save path, whether the GN04 target or the camera is chosen.
     */
    fun setHasReadGN04(hasReadGN04: Boolean) {
        viewState.value = viewState().copy(hasReadGN04 = hasReadGN04)
    }
    /**
     * Sets the flag back to false, so the next save with data goes to the GN04 target again.
     */
    fun resetHasReadGN04() {
        viewState.value = viewState().copy(hasReadGN04 = false)
    }

    /**
     * Runs when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // clear() disposes every stored subscription, so no callback writes to viewState after
        // this point.
        disposables.clear()
        // Asks the repository to reset its code parameters, including those set by
        // sourceReferralCode, so a new screen starts fresh.
        skinSnapRepository.resetSkinSnapCodeParameters()
    }
}
