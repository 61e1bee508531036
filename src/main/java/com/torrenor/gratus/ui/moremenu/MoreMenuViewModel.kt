/*
 * Drives the more menu screen. Each public method starts one Rx chain that calls the repository or
 * API, maps the result into a copy of the current MoreMenuViewState, and writes it to viewState on
 * the main thread. Menu loading runs through viewStateTransformer, which flatMaps each state into
 * a MenuLoader; logout reuses it to rebuild the menu after a fixed series of server calls. Every
 * subscription goes into one CompositeDisposable that is cleared with the model, and the reset
 * methods each null out a single field.
 */
package com.torrenor.gratus.ui.moremenu

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MoreMenuViewModel @Inject constructor(
        internal val commonRepository: CommonRepository,
        internal val userManager: UserManager,
        private val databaseManager: DatabaseManager,
        private val apiManager: ApiManager,
        private val memberReferralCodeManager: MemberReferralCodeManager,
        private val memberReferralCodeShopManager: MemberReferralCodeShopManager,
        private val staffIdReferralManager: StaffIdReferralManager,
        private val staffIdReferralShopManager: StaffIdReferralShopManager,
        private val doctorCodeManager: DoctorCodeManager,
        application: Application
) : GratusViewModel<MoreMenuViewState>(application) {

    /**
     * Collects each subscription started by this model so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shared by getContents and logout: it turns each incoming state into a full menu reload
     * through switchViewStates.
     */
    private val viewStateTransformer: ObservableTransformer<MoreMenuViewState, MoreMenuViewState> =
        ObservableTransformer { viewState -> switchViewStates(this, viewState) }

    init {
        // Sets the initial state at construction, before any request is made.
        viewState.value = MoreMenuViewState.initial()
    }

    /**
     * startWith emits the loading copy first, then the loaded state follows, and any error becomes
     * MoreMenuViewState.error(). The state is read once when the chain is built, so later changes
     * do not reach MenuLoader.
     */
    fun getContents() {
        Observable
                .just(viewState())
                .compose(viewStateTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    MoreMenuViewState.error()
                }
                .subscribe { viewState.value = it }
                .also { disposables += it }
    }

    fun logout() {
        // The state at call time is carried unchanged through every step and becomes the base of
        // the rebuilt menu state.
        val before = Observable
                .just(viewState())

        // Unregisters the device token on the server. Only after it emits are the caches, user
        // data, referral codes and doctor code reset, and this happens before any later step.
        val firebaseTokenDeleteSink = commonRepository
                .savePushNotificationDeviceTokenForLogout()
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    databaseManager.clearUserCache()
                    userManager.clearUserData()
                    // Clear Member Referral Code after logout
                    memberReferralCodeManager.reset()
                    memberReferralCodeShopManager.reset()
                    staffIdReferralManager.reset()
                    staffIdReferralShopManager.reset()
                    // Clear Doctor Code after logout
                    doctorCodeManager.reset()
                }

        // The steps run one after another through flatMap: delete the Firebase token, fetch and
        // save a guest token, register the device token again, then reload the menu. An error at
        // any step skips the rest and ends in onErrorReturn.
        Observables.zip(before, firebaseTokenDeleteSink)
                .flatMap(FirebaseTokenDeleter)
                .flatMap {
                    // Each step zips the carried state with its network result, so the state
                    // survives into the next step.
                    val viewState = Observable.just(it.first)
                    // The guest token is saved before registerDeviceToken is called, because the
                    // next flatMap starts only after this zip emits.
                    val saveGuestRefreshTokenSink = commonRepository
                            .getAccessTokenForLogin(loginType = 2)
                            .filterApiError()
                            .doOnNext(GuestTokenSaver(this))

                    Observables.zip(viewState, saveGuestRefreshTokenSink)
                }
                .flatMap {
                    val viewState = Observable.just(it.first)
                    val registerFirebaseTokenSink = commonRepository
                            .registerDeviceToken()

                    Observables.zip(viewState, registerFirebaseTokenSink)
                }
                .map(ViewStateExtractor)
                .compose(viewStateTransformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Navigation here
                    it.copy(
                            errorMessage = getFormattedString(R.string.common_logout_success),
                            navigationTarget = MoreMenuViewState.NavigationTarget.Home
                    )
                }
                .onErrorReturn {
                    Timber.e(it)

                    // Reads the state at error time and stops loading; the success message and
                    // Home navigation are not set in this case.
                    viewState().copy(isLoading = false, errorMessage = it.message)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
                .also { disposables += it }
    }

    /**
     * Loads the pop-up content for 15198 and stores it as contentDialog. No loading state is
     * emitted, and an error only sets errorMessage.
     */
    fun getContentsForPopUp() {

        commonRepository
            .getContentsForPopUp(15198)
            .filterApiError()
            .map(ContentDialogMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(contentDialog = it)
            }
            .onErrorReturn {
                Timber.e(it)

                viewState().copy(errorMessage = it.message)
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    /**
     * Each reset writes a copy of the current state with one field set to null and leaves all
     * other fields as they are.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(contentDialog = null)
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription but, unlike dispose, leaves the composite usable for
        // later additions.
        disposables.clear()
    }

    /**
     * Each incoming state starts its own MenuLoader, and with flatMap the results of overlapping
     * loads are all emitted.
     */
    private fun switchViewStates(model: MoreMenuViewModel, viewStates: Observable<MoreMenuViewState>) =
            viewStates
                    .flatMap(MenuLoader(model))


    /**
     * Saves a member action; the result and any error are ignored.
     */
    fun saveMemberAction(actionId: Int?) {
        // actionId may be null and goes into the request as is. No subscribeOn is set, so the call
        // runs on whatever scheduler the API observable uses.
        val request = SaveMemberActionForMemberActionRequestModel(actionId)
        apiManager.saveMemberActionForMemberAction(request)
            .subscribe(MemberActionSink, MemberActionErrorIgnorer)
            .let { disposables += it }
    }

    /**
     * Requests the sections for getAppPageId(). Both callbacks discard their input, so the request
     * never changes the view state.
     */
    fun getAppPageSectionForAppPage() {
        commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppPageSectionsSink, AppPageErrorIgnorer)
            .let { disposables += it }
    }

    /**
     * A pop-up flag of true leads to GN04 with the consent text and terms. A false flag or a
     * missing member leads to TreatmentZone. Loading is shown first and cleared on both success
     * and error.
     */
    fun checkGN04() {
        commonRepository.getMemberForMemberMapStatus(15198, 15543)
            .filterApiError()
            .map(MemberMapStatusMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (hasGN04, consentFormContent, termAndConditions) ->
                viewState().copy(
                    isLoading = false,
                    navigationTarget = when (hasGN04) {
                        true -> MoreMenuViewState.NavigationTarget.GN04(
                            consentFormContent,
                            termAndConditions
                        )
                        else -> MoreMenuViewState.NavigationTarget.TreatmentZone
                    }
                )
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
            .run {
                disposables += this
            }
    }
}
