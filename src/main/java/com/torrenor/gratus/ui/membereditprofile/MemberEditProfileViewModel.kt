/*
 * Builds and updates the state of a member profile edit screen, then sends the edited profile to
 * the server. getContents turns the stored user data into an ordered list of controller items:
 * name, an email field outside the CN region, mobile number, an optional date of birth, an
 * optional gender choice, and a save button. The select and update methods each replace one item
 * in a copy of the current state, and updateProfile later reads the edited values back from those
 * items. Every subscription goes into a shared CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.torrenor.gratus.ui.membereditprofile

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.MemberRepository
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileRequestModel
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.DateOfBirthItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.EmailItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.GenderItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.GendersItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.MobileNoItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.NameItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileControllerItem.SaveButtonItem
import com.torrenor.gratus.ui.membereditprofile.MemberEditProfileViewState.NavigationTarget
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class MemberEditProfileViewModel @Inject constructor(
    private val repository: MemberRepository,
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val regionManager: RegionManager,
    private val application: Application
) : GratusViewModel<MemberEditProfileViewState>(application) {

    /**
     * Holds every subscription made below, so that onCleared can stop any that are still running.
     */
    private val disposables = CompositeDisposable()

    init {
        // Sets a state before any other call, because every method starts from viewState() and
        // copies it.
        viewState.value = MemberEditProfileViewState.initial()
    }

    fun getContents() {
        // The argument to just is evaluated when this line runs, so userData is read on the
        // calling thread. Only the list building in the following map moves to the io scheduler.
        Observable.just(userManager.userData)
            .map { userData ->
                arrayListOf<MemberEditProfileControllerItem>().apply {
                    val name = getFormattedString(R.string.my_account_member_profile_name_input_placeholder)
                        .let { "$it*" }
                    add(NameItem(name, System.currentTimeMillis(), userData.memberName ?: ""))

                    // The email field is left out in the CN region. That changes which items
                    // updateEmail and the required-email check in updateProfile can find.
                    if (!regionManager.isCN()) {
                        val email = getFormattedString(R.string.my_account_input_your_email)
                            .let { "$it*" }
                        add(EmailItem(email, System.currentTimeMillis(), userData.memberEmail ?: ""))
                    }

                    // The CN region uses its own area-code array, so the selected index always
                    // refers to the list passed in the same MobileNoItem.
                    val mobileNoAreaCode = if (regionManager.isCN()) {
                        application.resources.getStringArray(R.array.areaCodeCN).toList()
                    } else {
                        application.resources.getStringArray(R.array.areaCode).toList()
                    }

                    // Falls back to index 0 when the stored country code is not in the list, for
                    // example when it is null. If the user's code is third in the list, the index
                    // is 2.
                    var selectedAreaCode = 0
                    if (mobileNoAreaCode.contains(userData.telNoCountryCode)) {
                        selectedAreaCode = mobileNoAreaCode.indexOf(userData.telNoCountryCode)
                    }

                    add(
                        MobileNoItem(
                            value = selectedAreaCode,
                            hintText = R.string.my_account_member_profile_contact,
                            mobileNoCountryCodes = mobileNoAreaCode,
                            mobileNoKey = System.currentTimeMillis(),
                            mobileNo = userData.telNo ?: "",

                            clickAction = "update_tel_no",
                            clickTrackingObject = null,
                            appPageSectionId = 15741,
                            trackingProperties = getTrackingProperties()
                        )
                    )

                    // A null memberInfo counts as not allowed, so no date item is added and
                    // updateProfile sends no birth fields.
                    val isAllowEditDob = userManager.memberInfo?.isAllowEditDob == true
                    if (isAllowEditDob) {
                        // Without a stored birth year, default to 18 years before the current year
                        val defaultDoB = Calendar.getInstance().apply {
                            set(
                                Calendar.YEAR, if (userData.birthYear == 0) get(Calendar.YEAR) - 18 else userData.birthYear
                            )
                            // Calendar months are zero-based, so a stored month of 3 becomes 2
                            // here. A field stored as 0 keeps the current date's value.
                            if (userData.birthMonth != 0) set(Calendar.MONTH, userData.birthMonth - 1)
                            if (userData.birthDay != 0) set(Calendar.DAY_OF_MONTH, userData.birthDay)
                        }

                        add(DateOfBirthItem(
                            DateUtils.getFormattedString(defaultDoB.time, "yyyy-MM-dd"),
                            defaultDoB
                        ))
                    }

                    // The gender picker appears only when no gender is stored. Both options start
                    // unselected, and their values come from the first two entries of gender_key.
                    if (userData.gender.isNullOrEmpty()) {
                        add(
                            GendersItem(
                                listOf(
                                    GenderItem(
                                        0, false, application.resources.getStringArray(R.array.gender_key)[0],
                                        application.getString(R.string.common_gender_male)
                                    ),
                                    GenderItem(
                                        1, false, application.resources.getStringArray(R.array.gender_key)[1],
                                        application.getString(R.string.common_gender_female)
                                    )
                                ),
                                R.string.common_gender_title
                            )
                        )
                    }

                    // The save button is always added last, after all input items.
                    add(SaveButtonItem(
                        "Save_button_Item",
                        stringResource = R.string.my_account_member_profile_nextStep,
                        clickAction = "update_profile_submit",
                        clickTrackingObject = null,
                        appPageSectionId = 15741,
                        trackingProperties = getTrackingProperties()
                    ))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null
                )
            }
            .onErrorReturn {
                // Any failure while building the list replaces the whole state with the error
                // state, so earlier items are discarded.
                Timber.e(it)

                MemberEditProfileViewState.error()
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes pending work, so a late server reply cannot write to the state after
        // the ViewModel is gone.
        disposables.clear()
    }

    /**
     * Clears the message once it has been shown, so later copies of the state do not carry it
     * again.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    /**
     * Clears the target once it has been used, so that later state copies do not repeat the
     * navigation.
     */
    fun resetNavigateTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun selectGenderItem(selectedGenderItem: GenderItem) {
        // No scheduler is set here, so the callable runs on the calling thread as soon as it is
        // subscribed.
        Observable.fromCallable {
            viewState().copy(
                controllerItems = viewState().controllerItems.toMutableList().apply {
                    // If there is no gender item, because a gender is already stored, the list is
                    // copied unchanged.
                    val index = indexOfFirst { it is GendersItem }
                    if (index != -1) {
                        val selectedItem = this[index] as GendersItem
                        this[index] = selectedItem.copy(genderItems = selectedItem.genderItems.map {
                            // Marks only the option whose id matches and unselects the rest, so at
                            // most one option is selected. An id that matches nothing clears the
                            // selection.
                            it.copy(isSelected = it.id == selectedGenderItem.id)
                        })
                    }
                }
            )
        }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    fun updateDateOfBirth(dateOfBirthCalendar: Calendar) {
        Observable.fromCallable {
            viewState().copy(
                controllerItems = viewState().controllerItems.toMutableList().apply {
                    // If date editing is not allowed, there is no DateOfBirthItem and this call
                    // changes nothing.
                    val index = indexOfFirst { it is DateOfBirthItem }
                    if (index != -1) {
                        val dateOfBirthItem = this[index] as DateOfBirthItem
                        // Keeps both the formatted text shown to the user and the Calendar that
                        // updateProfile reads the year, month and day from.
                        this[index] = dateOfBirthItem.copy(dateOfBirth = dateOfBirthCalendar.time.let {
                            DateUtils.getFormattedString(
                                it,
                                "yyyy-MM-dd"
                            )
                        }, dateOfBirthCalendar = dateOfBirthCalendar)
                    }
                })
        }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    fun updateEmail(email: String) {
        Observable.fromCallable {
            // Replaces only the EmailItem. In the CN region there is none, so the text is dropped.
            val controllerItems = viewState().controllerItems.toMutableList().apply {
                val index = indexOfFirst { it is EmailItem }
                if (index != -1) {
                    val emailItem = this[index] as EmailItem
                    this[index] = emailItem.copy(email = email)
                }
            }

            // Keeps the keyboard open while the user types. An error below leaves the current
            // state unchanged.
            viewState().copy(
                controllerItems = controllerItems,
                isHideKeyboard = false
            )
        }
            .onErrorReturn {
                Timber.e(it)

                viewState()
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    fun updateProfile() {
        // A blank name is sent as null, not as spaces.
        val userName = viewState().controllerItems.name?.let {
            if (it.isBlank()) null else it
        }
        val email = viewState().controllerItems.email
        val birthYear = viewState().controllerItems.dateOfBirthCalendar?.get(Calendar.YEAR)
        // Adds one to turn Calendar's zero-based month back into the 1–12 value that getContents
        // reads.
        val birthMonth = viewState().controllerItems.dateOfBirthCalendar?.let { it.get(Calendar.MONTH) + 1 }
        val birthDay = viewState().controllerItems.dateOfBirthCalendar?.get(Calendar.DAY_OF_MONTH)
        val gender = viewState().controllerItems.selectedGenderItem?.value

        val isEmailRequired = viewState().controllerItems.isEmailRequired

        // Validation runs only when email is required. The checks go in order: name, empty email,
        // then email format. The first one that fails sets errorMessage and returns before any
        // request is made.
        if (isEmailRequired) {
            when {
                userName.isNullOrBlank() -> {
                    viewState.value = viewState().copy(errorMessage = application.getString(R.string.my_account_member_profile_error_input_name))
                    return
                }
                email.isNullOrBlank() -> {
                    viewState.value = viewState().copy(errorMessage = application.getString(R.string.my_account_member_profile_error_input_email))
                    return
                }
                !ValidationUtils.isValidEmail(email) -> {
                    viewState.value = viewState().copy(errorMessage = application.getString(R.string.my_account_member_profile_error_invalid_email))
                    return
                }
            }
        }

        // Saves the profile, then fetches the member again after the save succeeds and stores it
        // with setMemberInfo. Any error in either call goes to onErrorReturn.
        apiManager.saveMemberForUpdateProfile(
            SaveMemberForUpdateProfileRequestModel(
                birthDay = birthDay,
                birthMonth = birthMonth,
                birthYear = birthYear,
                email = email,
                gender = gender,
                memberName = userName
            )
        ).flatMap {
            apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
                .map { it.member }
        }
            .map { userManager.setMemberInfo(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The success text goes into errorMessage together with a BACK navigation target.
                // Both fields are cleared through resetErrorMessage and resetNavigateTarget.
                viewState().copy(
                    isLoading = false,
                    errorMessage = application.getString(R.string.my_account_member_profile_change_profile_success),
                    navigationTarget = NavigationTarget.BACK
                )
            }
            .startWith(viewState().copy(isLoading = true, isHideKeyboard = true))
            .onErrorReturn {
                Timber.e(it)

                // Shows the throwable's own message, which may be null. The edited items stay in
                // place, so the user can retry.
                viewState().copy(
                    isLoading = false,
                    errorMessage = it.message
                )
            }
            .subscribe {
                viewState.value = it
            }
            .let { disposables += it }
    }

    fun updateUserName(userName: String) {
        Observable.fromCallable {
            // Replaces only the NameItem and copies the rest of the list unchanged.
            val controllerItems = viewState().controllerItems.toMutableList().apply {
                val index = indexOfFirst { it is NameItem }
                if (index != -1) {
                    val item = this[index] as NameItem
                    this[index] = item.copy(name = userName)
                }
            }

            // The same as updateEmail: the keyboard stays open, and any error leaves the state
            // unchanged.
            viewState().copy(
                controllerItems = controllerItems,
                isHideKeyboard = false
            )
        }
            .onErrorReturn {
                Timber.e(it)

                viewState()
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }
}
