/*
 * Drives a screen where a signed-in member changes their phone number, keeping all screen data in
 * one view state whose controllerItems list describes the rows to show. getContents builds the
 * starting rows (a number field and a verify button). The update methods patch one item in that
 * list as the user types. sendSmsCode checks the number, requests a code and swaps in countdown,
 * code, password and save rows. updateDurationInSeconds ticks the countdown, and updateTelNo
 * checks all inputs, saves, reloads the member and navigates back. The code, password and save
 * rows exist only after a successful sendSmsCode, so updatePassword, updateSmsCode and updateTelNo
 * depend on that step having run.
 */
package com.torrenor.gratus.ui.membereditphone

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.model.UserData
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.SaveLoginForUpdateTelNoRequestModel
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.ValidationUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Every public method builds a modified copy of viewState() and assigns it to viewState.value, so
 * the latest assignment is the single source of truth. Method bodies that read viewState() several
 * times see whatever was last assigned.
 */
class MemberEditPhoneViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val commonRepository: CommonRepository,
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val regionManager: RegionManager,
    application: Application
) : GratusViewModel<MemberEditPhoneViewState>(application) {

    /**
     * Owns every subscription started here, so onCleared can cancel in-flight requests and stop
     * them from writing state after the view model is finished.
     */
    private val disposables = CompositeDisposable()

    init {
        // Set in init so that viewState() already holds a value when the first method calls copy
        // on it.
        viewState.value = MemberEditPhoneViewState.initial()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Clears the message once it has been handled, so later state emissions do not carry it again.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears the one-shot navigation value in the same way as resetErrorMessage.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    /**
     * Observable.just reads userManager.userData right away on the calling thread, so later
     * changes to the user data are not picked up. Only the list building in the first map runs on
     * the io scheduler.
     */
    fun getContents() {
        disposables +=
            Observable.just(userManager.userData)
                .map { userData: UserData ->
                    val items = mutableListOf<MemberEditPhoneControllerItem>()
                    // The region decides which resource array supplies the country codes offered
                    // in the picker.
                    val areaCodes = getApplication<Application>().resources.getStringArray(
                        if (regionManager.isCN()) R.array.areaCodeCN else R.array.areaCode
                    ).toList()
                    // Turns the stored country code into a position in the list, falling back to
                    // the first entry. For example, if the list is [a, b] and the stored code
                    // equals b, the index is 1; a code not in the list gives 0.
                    val areaCodeIndex = if (areaCodes.contains(userData.telNoCountryCode)) {
                        areaCodes.indexOf(userData.telNoCountryCode)
                    } else 0
                    // The field starts editable and fully opaque, pre-filled with the stored
                    // number. The timestamp key is replaced in sendSmsCode to force the field to
                    // bind again.
                    items.add(
                        MemberEditPhoneControllerItem.MobileNoItem(
                            value = areaCodeIndex,
                            hintText = R.string.my_account_member_profile_contact,
                            mobileNoCountryCodes = areaCodes,
                            mobileNoKey = System.currentTimeMillis(),
                            mobileNo = userData.telNo,
                            isEditable = true,
                            alpha = 1f
                        )
                    )
                    // The button starts clickable. sendSmsCode disables it, and
                    // updateDurationInSeconds enables it again when the countdown ends.
                    items.add(
                        MemberEditPhoneControllerItem.VerifyButtonItem(
                            id = "next_button",
                            isClickable = true,
                            stringResource = R.string.my_account_member_profile_verification_code,
                            clickAction = "get_verification_code",
                            clickTrackingObject = null,
                            appPageSectionId = 15742,
                            trackingProperties = getTrackingProperties()
                        )
                    )
                    items
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { controllerItems: List<MemberEditPhoneControllerItem> ->
                    viewState().copy(
                        isLoading = false,
                        controllerItems = controllerItems,
                        errorMessage = null
                    )
                }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    // Any failure while building replaces the whole state with the error state,
                    // discarding earlier items.
                    MemberEditPhoneViewState.error()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Stores only the chosen index in the number item's value. If no number item exists, the list
     * is copied unchanged. fromCallable runs on the caller's thread because no scheduler is given,
     * so the state is set before the method returns.
     */
    fun selectMobileNoCountryCode(selectedMobileNoCountryCodeIndex: Int) {
        disposables +=
            Observable.fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val index = indexOfFirst { it is MemberEditPhoneControllerItem.MobileNoItem }
                    if (index != -1) {
                        this[index] = (this[index] as MemberEditPhoneControllerItem.MobileNoItem).copy(value = selectedMobileNoCountryCodeIndex)
                    }
                })
            }
                .onErrorReturn { e ->
                    Timber.e(e)
                    // Errors such as a failed cast fall back to the current state, leaving it
                    // unchanged.
                    viewState()
                }
                .subscribe { viewState ->
                    this.viewState.value = viewState
                }
    }

    /**
     * Setting isHideKeyboard to false on each keystroke keeps a true value from sendSmsCode or
     * updateTelNo from hiding the keyboard again while the user types.
     */
    fun updateMobileNo(mobileNo: String) {
        disposables +=
            Observable.fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val index = indexOfFirst { it is MemberEditPhoneControllerItem.MobileNoItem }
                    if (index != -1) {
                        this[index] = (this[index] as MemberEditPhoneControllerItem.MobileNoItem).copy(mobileNo = mobileNo)
                    }
                }, isHideKeyboard = false)
            }
                .onErrorReturn { e ->
                    Timber.e(e)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Does nothing to the list until sendSmsCode has added the password item.
     */
    fun updatePassword(password: String) {
        disposables +=
            Observable.fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val index = indexOfFirst { it is MemberEditPhoneControllerItem.PasswordItem }
                    if (index != -1) {
                        this[index] = (this[index] as MemberEditPhoneControllerItem.PasswordItem).copy(password = password)
                    }
                }, isHideKeyboard = false)
            }
                .onErrorReturn { e ->
                    Timber.e(e)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Positive values refresh the countdown row. Zero or less removes that row and makes the
     * verify button clickable, so a new code can be requested. For example, 45 sets
     * durationInSeconds to 45 and formats the title with "45".
     */
    fun updateDurationInSeconds(durationInSeconds: Long) {
        disposables +=
            Observable.fromCallable {
                val list = viewState().controllerItems.toMutableList().apply {
                    if (durationInSeconds > 0) {
                        val index = indexOfFirst { it is MemberEditPhoneControllerItem.ResendMessageItem }
                        if (index != -1) {
                            // isClickable is computed as durationInSeconds <= 0, which is false in
                            // this branch because the value is positive.
                            this[index] = (this[index] as MemberEditPhoneControllerItem.ResendMessageItem).copy(
                                durationInSeconds = durationInSeconds,
                                title = getApplication<Application>().getString(R.string.skinsnap_sms_count_down_text_format, durationInSeconds.toString()),
                                isClickable = (durationInSeconds <= 0)
                            )
                        }
                    } else {
                        removeAll { it -> it is MemberEditPhoneControllerItem.ResendMessageItem }
                        val index = indexOfFirst { it is MemberEditPhoneControllerItem.VerifyButtonItem }
                        if (index != -1) {
                            this[index] = (this[index] as MemberEditPhoneControllerItem.VerifyButtonItem).copy(
                                isClickable = true
                            )
                        }
                    }
                }

                // Re-reads viewState() for the other fields and pairs them with the rebuilt list.
                viewState().copy(controllerItems = list, isHideKeyboard = false)
            }.onErrorReturn { e ->
                Timber.e(e)
                viewState()
            }.subscribe {
                viewState.value = it
            }
    }

    fun sendSmsCode() {
        // Both values are taken from the current items, so they reflect the last
        // selectMobileNoCountryCode and updateMobileNo calls.
        val mobileCountryCode = viewState().controllerItems.getSelectedMobileNumberCountryCode()
        val mobileNo = viewState().controllerItems.getMobileNumber()
        Timber.d("mobileNoCountryCode: ${mobileCountryCode}, mobileNo: ${mobileNo}")

        // validate mobile no
        if (!ValidationUtils.isValidNumber(mobileCountryCode, mobileNo)) {
            // An invalid number stops before any request and shows the matching validation
            // message.
            viewState.value = viewState().copy(
                isLoading = false,
                errorMessage = getApplication<Application>().getString(
                    ValidationUtils.getNumberErrorMessage(mobileCountryCode, mobileNo!!)
                )
            )
            return
        }

        // startWith emits a loading copy, which also hides the keyboard, before the request's
        // result arrives. That copy is built when the chain is assembled, not when the request
        // finishes. filterApiError sits before the scheduler switch, and any error it raises
        // becomes the error state below.
        disposables +=
            commonRepository.getSMSVerificationCodeForLoginV2Rx(
                action = "change_tel_no",
                mobileNo = mobileNo,
                countryCode = mobileCountryCode
            )
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Built on the main thread from the state current at response time, so edits
                    // made during the request are kept.
                    viewState().copy(
                        isLoading = false,
                        controllerItems = viewState().controllerItems.toMutableList().apply {
                            // After a code is sent, the number is locked and dimmed so the code
                            // matches the number that will be saved. A new key rebinds the field
                            // with the typed number instead of the one it was first bound with.
                            val mobileNoIndex = indexOfFirst { it is MemberEditPhoneControllerItem.MobileNoItem }
                            if (mobileNoIndex != -1) {
                                this[mobileNoIndex] = (this[mobileNoIndex] as MemberEditPhoneControllerItem.MobileNoItem).copy(
                                    mobileNoKey = System.currentTimeMillis(),
                                    isEditable = false,
                                    alpha = .5f
                                )
                            }
                            val verifyButtonIndex = indexOfFirst { it is MemberEditPhoneControllerItem.VerifyButtonItem }
                            if (verifyButtonIndex != -1) {
                                this[verifyButtonIndex] = (this[verifyButtonIndex] as MemberEditPhoneControllerItem.VerifyButtonItem).copy(
                                    isClickable = false
                                )
                            }
                            // Removing these rows before adding fresh ones keeps a single copy of
                            // each. A second request, after the countdown re-enables the button,
                            // therefore resets the code and password to empty.
                            removeAll { item ->
                                item is MemberEditPhoneControllerItem.ResendMessageItem
                                        || item is MemberEditPhoneControllerItem.SmsCodeItem
                                        || item is MemberEditPhoneControllerItem.PasswordItem
                                        || item is MemberEditPhoneControllerItem.SaveButtonItem
                            }
                            // The countdown length is 10 seconds in dev builds and 120 otherwise.
                            // Later values reach this row only through updateDurationInSeconds.
                            val duration: Long = if (AppUtils.isDevBuild) 10 else 120
                            // The countdown row starts not clickable, and its title uses the same
                            // format string that updateDurationInSeconds uses.
                            add(MemberEditPhoneControllerItem.ResendMessageItem(
                                durationInSeconds = duration,
                                title = getApplication<Application>().getString(
                                    R.string.skinsnap_sms_count_down_text_format,
                                    duration.toString()
                                ),
                                isClickable = false))
                            // The code and password rows start empty. updateSmsCode and
                            // updatePassword fill them.
                            add(MemberEditPhoneControllerItem.SmsCodeItem(""))
                            add(MemberEditPhoneControllerItem.PasswordItem(""))
                            add(
                                MemberEditPhoneControllerItem.SaveButtonItem(
                                    id = "update_tel_no_button",
                                    stringResource = R.string.my_account_member_profile_nextStep,
                                    clickAction = "update_tel_no_submit",
                                    clickTrackingObject = null,
                                    appPageSectionId = 15742,
                                    trackingProperties = getTrackingProperties()
                                )
                            )
                        },
                        errorMessage = null
                    )
                }
                .startWith(
                    viewState().copy(
                        isLoading = true,
                        isHideKeyboard = true
                    )
                )
                .onErrorReturn { e ->
                    Timber.e(e)
                    // On failure the existing items stay in place, and the exception message is
                    // shown.
                    viewState().copy(
                        isLoading = false,
                        errorMessage = e.message
                    )
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Like updatePassword, this has no effect until sendSmsCode has added the code item.
     */
    fun updateSmsCode(smsCode: String) {
        disposables +=
            Observable.fromCallable {
                viewState().copy(controllerItems = viewState().controllerItems.toMutableList().apply {
                    val index = indexOfFirst { it is MemberEditPhoneControllerItem.SmsCodeItem }
                    if (index != -1) {
                        this[index] = (this[index] as MemberEditPhoneControllerItem.SmsCodeItem).copy(smsCode = smsCode)
                    }
                }, isHideKeyboard = false)
            }
                .onErrorReturn { e ->
                    Timber.e(e)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }
    }

    /**
     * Checks run in order: number, then SMS code, then password. The first failure sets its
     * message and returns without starting a request or showing loading.
     */
    fun updateTelNo() {
        val mobileCountryCode = viewState().controllerItems.getSelectedMobileNumberCountryCode()
        val mobileNo = viewState().controllerItems.getMobileNumber()
        val smsCode = viewState().controllerItems.getSmsCode()
        val password = viewState().controllerItems.getPassword()

        // validate mobile no
        if (!ValidationUtils.isValidNumber(mobileCountryCode, mobileNo)) {
            viewState.value = viewState().copy(
                errorMessage = getApplication<Application>().getString(
                    ValidationUtils.getNumberErrorMessage(mobileCountryCode, mobileNo!!)
                )
            )
            return
        }

        // validate sms code
        if (smsCode.isNullOrEmpty()) {
            // A null or empty code is rejected. Any other content passes this check unchanged.
            viewState.value = viewState().copy(
                errorMessage = getApplication<Application>().getString(R.string.my_account_member_profile_error_input_verification_code_retype)
            )
            return
        }

        // validate password
        if (password?.isValidPassword() != true) {
            // A null password fails because the safe call yields null, which is not equal to true.
            viewState.value = viewState().copy(
                errorMessage = getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid)
            )
            return
        }

        // Runs the save first and then fetches the member only if filterApiError lets the save
        // result through. The new member is stored in userManager.memberInfo on the io thread,
        // before the switch to main.
        disposables +=
            memberRepository.saveLoginForUpdateTelNo(
                SaveLoginForUpdateTelNoRequestModel(
                    action = "change_tel_no",
                    mobileNo = mobileNo,
                    mobileNoCountryCode = mobileCountryCode,
                    smsVerificationCode = smsCode,
                    password = password
                )
            )
                .filterApiError()
                .flatMap {
                    // Reloading after the save means userManager holds the member as the server
                    // returns it after the change.
                    apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
                        .map { it.member }
                }
                .map { member ->
                    userManager.memberInfo = member
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The success text travels in errorMessage, so the screen shows it through the
                    // same path as errors, together with navigating back.
                    viewState().copy(
                        isLoading = false,
                        errorMessage = getApplication<Application>().getString(R.string.my_account_member_profile_save_mobile_num_successful),
                        navigationTarget = MemberEditPhoneViewState.NavigationTarget.BACK
                    )
                }
                .onErrorReturn { e ->
                    Timber.e(e)
                    // On failure the screen stays put with the items unchanged. isLoading is
                    // cleared so the save can be retried.
                    viewState().copy(
                        isLoading = false,
                        errorMessage = e.message
                    )
                }
                .startWith(
                    viewState().copy(
                        isLoading = true,
                        isHideKeyboard = true
                    )
                )
                .subscribe {
                    // With startWith placed after onErrorReturn, the loading copy is always
                    // emitted first, then either the success state or the error state.
                    viewState.value = it
                }
    }
}
