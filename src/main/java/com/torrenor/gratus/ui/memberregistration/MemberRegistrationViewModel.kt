/*
 * Drives a member registration screen by keeping its form as a list of controller items inside one
 * view state and publishing every change through viewState. initPage builds that list through a
 * chain of loaders on the io scheduler. The update and select methods then replace single items on
 * the calling thread. register, completeRegistration, registerAndBook and registerWithMobileNo
 * read those items back, validate them, send them to a repository and set a navigation target. All
 * flows except registerAndBook emit a loading state first, and every flow turns a failure into an
 * error message rather than ending with an error. Subscriptions share one CompositeDisposable, and
 * resetErrorMessage and resetNavigateTarget clear the one-shot fields.
 */
package com.torrenor.gratus.ui.memberregistration

import android.app.Application
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommonV4Repository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.TreatmentRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.exception.ErrorMessageException
import com.torrenor.gratus.db.AppDatabase
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.TokenModel
import com.torrenor.gratus.page.common.viewmodel.AfterLoginViewModel
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationViewState.NavigationTarget
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RSAUtils
import com.torrenor.gratus.utils.isValidPassword
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The repositories, managers and database are public so the chain steps built in initPage can
 * reach them through the view model passed to them. Some of them are also handed on to the
 * internally built AfterLoginViewModel.
 */
class MemberRegistrationViewModel @Inject constructor(
    val purchaseRepository: PurchaseRepository,
    val treatmentRepository: TreatmentRepository,
    val commonRepository: CommonRepository,
    val commonV4Repository: CommonV4Repository,
    val apiManager: ApiManager,
    val facebookManager: FacebookManager,
    val userManager: UserManager,
    val apiExceptionHelperV2: ApiExceptionHelperV2,
    val appDatabase: AppDatabase,
    deviceHelper: DeviceHelper,
    @get:JvmName("application") val application: Application
) : GratusViewModel<MemberRegistrationViewState>(application) {

    /**
     * Collects every subscription started by this view model so that onCleared can drop them all
     * at once. A request still in flight at that point never writes its result into viewState.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs before the afterLoginViewModel initializer below, because Kotlin runs property
     * initializers and init blocks in declaration order. The state therefore holds the initial
     * value before any other member exists.
     */
    init {
        viewState.value = MemberRegistrationViewState.initial()
    }

    /**
     * Built here rather than injected, and given the same repositories, user manager and database.
     * callExtraAPI therefore works against the same token that the registration flows store
     * through userManager.
     */
    private val afterLoginViewModel = AfterLoginViewModel(
        apiManager,
        userManager,
        appDatabase,
        purchaseRepository,
        commonRepository,
        commonV4Repository,
        application
    )

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but leaves the container usable, so a late
        // call to an update method would still be tracked.
        compositeDisposable.clear()
    }

    /**
     * Loads the registration status, lets RegistrationStatusFlow decide the next step, then builds
     * the form items. Each stage receives the same parameters and this view model. The chain runs
     * on the io scheduler and delivers on the main thread. ItemsBuilder yields a pair that is
     * destructured into the item list and the work order guid. The loading state from startWith is
     * built when initPage is called and is emitted first.
     */
    fun initPage(memberRegistrationParameters: MemberRegistrationFragment.MemberRegistrationParameters) {
        compositeDisposable += Observable.just(Unit)
            .flatMap(LoadRegistrationStatus(memberRegistrationParameters, this))
            .flatMap(RegistrationStatusFlow(memberRegistrationParameters, this))
            .map(ItemsBuilder(memberRegistrationParameters, this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (controllerItems, workOrderGuid) ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null,
                    workOrderGuid = workOrderGuid
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // A failure in any stage ends the chain here. Loading is cleared and a message is
                // set, while the previous controllerItems are kept because copy only replaces the
                // two named fields.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Writes the typed name into the NameItem. Like the other update methods, it builds a new list
     * and a new state rather than changing the current one.
     */
    fun updateName(name: String) {
        // fromCallable has no scheduler here, so the callable and the assignment to viewState both
        // run on the calling thread during subscribe. The new state is visible as soon as this
        // method returns.
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            // Only the first NameItem is replaced. If the page was built without one, the index is
            // -1 and the state is copied unchanged.
            val nameIndex = controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.NameItem }
            if (nameIndex != -1) {
                val nameItem = controllerItems[nameIndex] as MemberRegistrationControllerItem.NameItem
                controllerItems[nameIndex] = nameItem.copy(name = name)
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Same pattern as updateName for the PasswordItem; the value is stored as typed, and
     * validation happens only when a register method runs.
     */
    fun updatePassword(password: String) {
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            val passwordIndex =
                controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.PasswordItem }
            if (passwordIndex != -1) {
                val passwordItem =
                    controllerItems[passwordIndex] as MemberRegistrationControllerItem.PasswordItem
                controllerItems[passwordIndex] = passwordItem.copy(password = password)
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Stores the retyped password, which the register methods compare with the password field for
     * an exact match.
     */
    fun updateConfirmPassword(confirmPassword: String) {
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            val confirmPasswordIndex =
                controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.ConfirmPasswordItem }
            if (confirmPasswordIndex != -1) {
                val confirmPasswordItem =
                    controllerItems[confirmPasswordIndex] as MemberRegistrationControllerItem.ConfirmPasswordItem
                controllerItems[confirmPasswordIndex] =
                    confirmPasswordItem.copy(confirmPassword = confirmPassword)
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Stores the email in the EmailItem. Only registerWithMobileNo reads it back.
     */
    fun updateEmail(email: String) {
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            val emailIndex = controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.EmailItem }
            if (emailIndex != -1) {
                val emailItem = controllerItems[emailIndex] as MemberRegistrationControllerItem.EmailItem
                controllerItems[emailIndex] = emailItem.copy(email = email)
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Keeps both a display string and the Calendar itself. The register methods test the string to
     * see whether a date was chosen, and take day, month and year for the request from the
     * Calendar.
     */
    fun updateDateOfBirth(dateOfBirthCalendar: Calendar) {
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            val dateOfBirthIndex =
                controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.DateOfBirthItem }
            if (dateOfBirthIndex != -1) {
                val dateOfBirthItem =
                    controllerItems[dateOfBirthIndex] as MemberRegistrationControllerItem.DateOfBirthItem
                // The chosen date is formatted as yyyy/MM/dd for display.
                // handleFacebookRegistration produces the same format, so both sources look alike
                // in the item.
                val dateOfBirth = DateUtils.getFormattedString(
                    dateOfBirthCalendar.time,
                    "yyyy/MM/dd"
                )
                controllerItems[dateOfBirthIndex] = dateOfBirthItem.copy(
                    dateOfBirth = dateOfBirth,
                    dateOfBirthCalendar = dateOfBirthCalendar
                )
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Makes the gender choice exclusive: every GenderItem inside the GendersItem is rebuilt, and
     * only those whose id equals the chosen id are marked selected.
     */
    fun selectGenderItem(selectedGenderItem: MemberRegistrationControllerItem.GenderItem) {
        compositeDisposable += Observable.fromCallable {
            val currentViewState = viewState()
            val controllerItems = currentViewState.controllerItems.toMutableList()
            val genderIndex = controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.GendersItem }
            if (genderIndex != -1) {
                val gendersItem = controllerItems[genderIndex] as MemberRegistrationControllerItem.GendersItem
                // The chosen item is matched by id rather than by instance, so a stale copy of an
                // item from an older state still selects the right entry.
                val newGenderItems = gendersItem.genderItems.map {
                    it.copy(isSelected = it.id == selectedGenderItem.id)
                }
                controllerItems[genderIndex] = gendersItem.copy(genderItems = newGenderItems)
            }
            currentViewState.copy(controllerItems = controllerItems)
        }.subscribe { viewState.value = it }
    }

    /**
     * Registers using the SMS code. It validates the form, saves the login, stores the returned
     * token, runs the after-login calls and then navigates back to the cart.
     */
    fun register(smsCode: String) {
        // The state is captured once, when register is called. Edits made while the request runs
        // are not sent.
        compositeDisposable += Observable.just(viewState())
            .flatMap { currentViewState ->
                val name = currentViewState.controllerItems.getName()
                val password = currentViewState.controllerItems.getPassword()
                val confirmPassword = currentViewState.controllerItems.getConfirmPassword()
                val gender = currentViewState.controllerItems.getSelectedGenderItem()
                val dateOfBirth = currentViewState.controllerItems.getDateOfBirth()
                // Checks run in a fixed order and the first failure wins. A thrown
                // ErrorMessageException becomes an error event that reaches onErrorReturn, so no
                // request is sent. Example: an empty name with mismatched passwords reports only
                // the name error.
                if (name.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_username_invalid))
                }
                if (password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                // This runs only after the empty check above, so isValidPassword is never called
                // with null or an empty value.
                if (!password.isValidPassword()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                // Password and confirmation must match exactly. Because of this, the request below
                // can send the password for both password and passwordRetyped.
                if (password != confirmPassword) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_confirm_password_invalid))
                }
                // The date is required only when the form contains a DateOfBirthItem. A form
                // without one passes even if no date is set.
                if (dateOfBirth == "" && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.DateOfBirthItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid))
                }
                // Gender is required only when a GendersItem is on the form, in the same way as
                // the date check above.
                if (gender == null && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.GendersItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid))
                }
                // A null Calendar, possible when the form has no date item, makes all three birth
                // fields below null through the safe calls.
                val dateOfBirthCalendar = currentViewState.controllerItems.getDateOfBirthCalendar()
                // Calendar.MONTH counts from zero, hence plus(1): a Calendar set in March has
                // MONTH 2 and sends 3. The password is RSA-encrypted only when RSAUtils says so,
                // and isEncrypted tells the server which form it got. filterApiError is applied
                // before the response reaches the next map.
                purchaseRepository.saveLoginForCompleteRegistration(
                    smsVerificationCode = smsCode,
                    name = name,
                    birthDay = dateOfBirthCalendar?.get(Calendar.DAY_OF_MONTH),
                    birthMonth = dateOfBirthCalendar?.get(Calendar.MONTH)?.plus(1),
                    birthYear = dateOfBirthCalendar?.get(Calendar.YEAR),
                    gender = gender?.value,
                    password = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    passwordRetyped = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    facebookToken = facebookManager.token,
                    isEncrypted = RSAUtils.isRsaEncryptedString()
                )
                    .filterApiError()
            }
            .map { response ->
                val token = response.responseResult?.saveLoginForCompleteRegistration?.token
                // The token fields are read with safe calls, so a response without a token passes
                // nulls to TokenModel.from instead of failing here.
                userManager.setUserToken(
                    TokenModel.from(
                        token?.accessToken,
                        token?.refreshToken,
                        token?.expiresIn,
                        token?.tokenType
                    )
                )
                // Its return value is ignored by the next stage. The following delay holds the
                // success emission for 2000 ms, while an RxJava error passes delay without
                // waiting.
                afterLoginViewModel.callExtraAPI()
            }
            .delay(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(isLoading = false, navigationTarget = NavigationTarget.BackToCart) }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Validation, network and after-login failures all end here: loading is cleared
                // and a message is set, with no navigation.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Finishes registration without an SMS code, then chooses where to go from the booking flag,
     * the campaign code and the work order guid.
     */
    fun completeRegistration(
        workOrderGuid: String?,
        campaignCode: String?,
        isTreatmentBooking: Boolean
    ) {
        // Uses the same captured-state and validation steps as register. A failed check stops the
        // chain before any request.
        compositeDisposable += Observable.just(viewState())
            .flatMap { currentViewState ->
                val name = currentViewState.controllerItems.getName()
                val password = currentViewState.controllerItems.getPassword()
                val confirmPassword = currentViewState.controllerItems.getConfirmPassword()
                val gender = currentViewState.controllerItems.getSelectedGenderItem()
                val dateOfBirth = currentViewState.controllerItems.getDateOfBirth()
                if (name.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_username_invalid))
                }
                if (password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (!password.isValidPassword()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (password != confirmPassword) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_confirm_password_invalid))
                }
                if (dateOfBirth == "" && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.DateOfBirthItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid))
                }
                if (gender == null && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.GendersItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid))
                }
                val dateOfBirthCalendar = currentViewState.controllerItems.getDateOfBirthCalendar()
                // smsVerificationCode is null here, which is the only argument that differs from
                // the call in register.
                purchaseRepository.saveLoginForCompleteRegistration(
                    smsVerificationCode = null,
                    name = name,
                    birthDay = dateOfBirthCalendar?.get(Calendar.DAY_OF_MONTH),
                    birthMonth = dateOfBirthCalendar?.get(Calendar.MONTH)?.plus(1),
                    birthYear = dateOfBirthCalendar?.get(Calendar.YEAR),
                    gender = gender?.value,
                    password = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    passwordRetyped = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    facebookToken = facebookManager.token,
                    isEncrypted = RSAUtils.isRsaEncryptedString()
                )
                    .filterApiError()
            }
            .map {
                // The response is not read on this path. The save call serves only to run the
                // after-login calls once it has succeeded.
                afterLoginViewModel.callExtraAPI()
            }
            .delay(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The order of the branches matters. With isTreatmentBooking true and a null guid,
                // the target is TreatmentBooking(""). With a campaign code and a guid, it is
                // CampaignThankYou, because campaignCode is checked first. With neither, it is
                // MemberRegistrationThankYou. Only a guid with no flag and no campaign code
                // reaches the last branch.
                val navigateTarget = when {
                    isTreatmentBooking -> NavigationTarget.TreatmentBooking(workOrderGuid ?: "")
                    campaignCode != null -> NavigationTarget.CampaignThankYou
                    workOrderGuid == null -> NavigationTarget.MemberRegistrationThankYou
                    else -> NavigationTarget.TreatmentBooking(workOrderGuid)
                }
                // viewState() is read on the main thread when the result arrives, so this copy
                // keeps any edits made while the request ran.
                viewState().copy(isLoading = false, navigationTarget = navigateTarget)
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Any failure, including a validation message, clears loading and sets a message
                // without setting navigationTarget.
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Validates the form and hands the data to treatmentRepository, then navigates to treatment
     * booking with the work order guid stored in the state. It never sets isLoading.
     */
    fun registerAndBook() {
        // There is no subscribeOn, so the validation and the repository call both run on the
        // calling thread during subscribe.
        compositeDisposable += Observable.just(viewState())
            .map { currentViewState ->
                val name = currentViewState.controllerItems.getName()
                val password = currentViewState.controllerItems.getPassword()
                val confirmPassword = currentViewState.controllerItems.getConfirmPassword()
                val gender = currentViewState.controllerItems.getSelectedGenderItem()
                val dateOfBirth = currentViewState.controllerItems.getDateOfBirth()
                val dateOfBirthCalendar = currentViewState.controllerItems.getDateOfBirthCalendar()
                if (name.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_username_invalid))
                }
                if (password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (!password.isValidPassword()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (password != confirmPassword) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_confirm_password_invalid))
                }
                // Unlike the other flows, gender and date of birth are required here whether or
                // not their items are on the form.
                if (gender == null) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid))
                }
                // Both the string and the Calendar must be present. The non-null Calendar lets the
                // indexing below skip safe calls.
                if (dateOfBirth == "" || dateOfBirthCalendar == null) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid))
                }
                // The return value is discarded. Only an exception from this call, or from the RSA
                // encryption, stops the navigation.
                treatmentRepository.sourceSimplifiedRegistrationParameters(
                    memberName = name,
                    birthDay = dateOfBirthCalendar[Calendar.DAY_OF_MONTH],
                    birthMonth = dateOfBirthCalendar[Calendar.MONTH] + 1, //Calender month is 0 based
                    birthYear = dateOfBirthCalendar[Calendar.YEAR],
                    facebookToken = facebookManager.token,
                    gender = gender.value,
                    password = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    isEncrypted = RSAUtils.isRsaEncryptedString()
                )
                // The target takes currentViewState.workOrderGuid, the value that initPage stored
                // from ItemsBuilder.
                currentViewState.copy(navigationTarget = NavigationTarget.TreatmentBooking(currentViewState.workOrderGuid))
            }
            .onErrorReturn {
                Timber.e(it)
                // Unlike the other flows, the raw exception message is shown, and the error does
                // not go through apiExceptionHelperV2.
                viewState().copy(errorMessage = it.message)
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Registers with a mobile number and SMS code, also sending the email. On success it stores
     * the token, runs the after-login calls and shows the thank-you page.
     */
    fun registerWithMobileNo(
        mobileNoCountryCode: String,
        mobileNo: String,
        smsCode: String
    ) {
        compositeDisposable += Observable.just(viewState())
            .flatMap { currentViewState ->
                val name = currentViewState.controllerItems.getName()
                val email = currentViewState.controllerItems.getEmail()
                val password = currentViewState.controllerItems.getPassword()
                val confirmPassword = currentViewState.controllerItems.getConfirmPassword()
                val gender = currentViewState.controllerItems.getSelectedGenderItem()
                val dateOfBirth = currentViewState.controllerItems.getDateOfBirth()
                if (name.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_username_invalid))
                }
                // Email is required only when an EmailItem on the form is editable. Only null
                // fails this check, so an empty but non-null email passes. The failure shows the
                // same message as an invalid name.
                if (email == null && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.EmailItem && it.isEditable }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_username_invalid))
                }
                if (password.isNullOrEmpty() || confirmPassword.isNullOrEmpty()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (!password.isValidPassword()) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_password_invalid))
                }
                if (password != confirmPassword) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_confirm_password_invalid))
                }
                if (dateOfBirth == "" && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.DateOfBirthItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_birthday_invalid))
                }
                if (gender == null && currentViewState.controllerItems.any { it is MemberRegistrationControllerItem.GendersItem }) {
                    throw ErrorMessageException(getApplication<Application>().getString(R.string.login_register_validation_error_gender_invalid))
                }
                val dateOfBirthCalendar = currentViewState.controllerItems.getDateOfBirthCalendar()
                // The arguments match register apart from the mobile number pair and the email.
                // The birth month gets the same zero-based correction.
                purchaseRepository.saveLoginForCompleteRegistrationWithMobileNo(
                    smsVerificationCode = smsCode,
                    mobileNoCountryCode = mobileNoCountryCode,
                    mobileNo = mobileNo,
                    name = name,
                    email = email,
                    birthDay = dateOfBirthCalendar?.get(Calendar.DAY_OF_MONTH),
                    birthMonth = dateOfBirthCalendar?.get(Calendar.MONTH)?.plus(1),
                    birthYear = dateOfBirthCalendar?.get(Calendar.YEAR),
                    gender = gender?.value,
                    password = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    passwordRetyped = if (RSAUtils.isRsaEncrypted()) RSAUtils.encrypt(password) else password,
                    facebookToken = facebookManager.token,
                    isEncrypted = RSAUtils.isRsaEncryptedString()
                )
                    .filterApiError()
            }
            .map {
                // The token is read from the same saveLoginForCompleteRegistration field as in
                // register, with the same null-tolerant safe calls.
                val token = it.responseResult?.saveLoginForCompleteRegistration?.token
                userManager.setUserToken(
                    TokenModel.from(
                        token?.accessToken,
                        token?.refreshToken,
                        token?.expiresIn,
                        token?.tokenType
                    )
                )
                afterLoginViewModel.callExtraAPI()
            }
            .delay(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The target is always MemberRegistrationThankYou, whatever the work order guid or
                // campaign.
                viewState().copy(
                    isLoading = false,
                    navigationTarget = NavigationTarget.MemberRegistrationThankYou
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    isLoading = false,
                    errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Does nothing when the Facebook login failed. Otherwise it asks whether the Facebook token
     * already belongs to an account and, if not, prefills gender and birthday from the Facebook
     * profile.
     */
    fun handleFacebookRegistration(isSuccessful: Boolean) {
        if (isSuccessful) {
            compositeDisposable += purchaseRepository.getLoginForFacebookLoginRegistrationStatus(
                facebookToken = facebookManager.token
            )
                .filterApiError()
                .map(FacebookRegisteredCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { isRegistered ->
                    if (!isRegistered) {
                        // The profile gender string maps to an id: "male" gives 0 and "female"
                        // gives 1. Any other value gives -1, which marks only an item whose id is
                        // -1, if there is one.
                        val genderInt = when (facebookManager.gender) {
                            "male" -> 0
                            "female" -> 1
                            else -> -1
                        }
                        // The state is read again here on the main thread, so values the user
                        // typed during the check are kept and only the gender and date items are
                        // replaced.
                        val currentViewState = viewState()
                        val controllerItems = currentViewState.controllerItems.toMutableList()
                        val genderIndex =
                            controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.GendersItem }
                        if (genderIndex != -1) {
                            val gendersItem =
                                controllerItems[genderIndex] as MemberRegistrationControllerItem.GendersItem
                            val newGenderItems = gendersItem.genderItems.map {
                                it.copy(isSelected = it.id == genderInt)
                            }
                            controllerItems[genderIndex] = gendersItem.copy(genderItems = newGenderItems)
                        }
                        val dateOfBirthIndex =
                            controllerItems.indexOfFirst { it is MemberRegistrationControllerItem.DateOfBirthItem }
                        if (dateOfBirthIndex != -1) {
                            var dateOfBirthItem =
                                controllerItems[dateOfBirthIndex] as MemberRegistrationControllerItem.DateOfBirthItem
                            // The date item is still written back when the birthday is blank, but
                            // unchanged, so a date the user already picked remains.
                            if (facebookManager.birthday.isNotBlank()) {
                                val dateOfBirthCalendar = Calendar.getInstance()
                                // The profile birthday is parsed as MM/dd/yyyy with Locale.US and
                                // reformatted as yyyy/MM/dd. A string in another format makes
                                // parse throw, and the chain ends in onErrorReturn.
                                dateOfBirthCalendar.time =
                                    SimpleDateFormat("MM/dd/yyyy", Locale.US)
                                        .parse(facebookManager.birthday)
                                val dateOfBirth = DateUtils.getFormattedString(
                                    dateOfBirthCalendar.time,
                                    "yyyy/MM/dd"
                                )
                                dateOfBirthItem =
                                    dateOfBirthItem.copy(
                                        dateOfBirth = dateOfBirth,
                                        dateOfBirthCalendar = dateOfBirthCalendar
                                    )
                            }
                            controllerItems[dateOfBirthIndex] = dateOfBirthItem
                        }
                        currentViewState.copy(isLoading = false, controllerItems = controllerItems)
                    } else {
                        // An already registered Facebook account is logged out of facebookManager,
                        // so its token is not sent with a later registration. The user sees the
                        // already-registered message.
                        facebookManager.logout()
                        viewState().copy(
                            isLoading = false,
                            errorMessage = getApplication<GratusApp>().getString(R.string.treatment_cart_facebook_already_registered)
                        )
                    }
                }
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    // A failure of the status call or of the parsing above clears loading and
                    // shows the mapped message.
                    Timber.e(it)
                    viewState().copy(
                        isLoading = false,
                        errorMessage = apiExceptionHelperV2.getErrorMessage(it)
                    )
                }
                .subscribe { viewState.value = it }
        }
    }

    fun resetErrorMessage() {
        // Clears a shown error so that the same message is not acted on again when the state is
        // next published.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetNavigateTarget() {
        // Clears a navigation target after it has been followed, so a later publish of the state
        // does not trigger the same navigation twice.
        viewState.value = viewState().copy(navigationTarget = null)
    }
}
