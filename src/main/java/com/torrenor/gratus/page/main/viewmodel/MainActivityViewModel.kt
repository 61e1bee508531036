/*
 * Backs the main screen: most public methods launch a coroutine in viewModelScope, run a step on
 * Dispatchers.IO inside runCatching, and report the outcome as one-shot Event values in
 * MutableLiveData fields that the screen reads through read-only getters. Calls that show progress
 * send loading true before the work and false after it, whether it succeeded or failed, because
 * runCatching never rethrows. The member's push notification settings are cached in a private
 * state holder that getPushNotificationSetting fills. Both save methods read that holder first and
 * do nothing until it has a value.
 */
package com.torrenor.gratus.page.main.viewmodel

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.core.GlobalStatusManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.PushNotificationSettingsForMember
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.home.HomeViewState
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The helper calls below each receive this instance, which gives them access to the internal
 * dependencies from within the module.
 */
class MainActivityViewModel @Inject constructor(
    internal val apiManager: ApiManager,
    internal val sharedPreferencesManager: SharedPreferencesManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    private val deviceHelper: DeviceHelper,
    internal val userManager: UserManager,
    internal val databaseManager: DatabaseManager,
    private val globalStatusManager: GlobalStatusManager,
    private val regionManager: RegionManager,
    internal val commonRepository: CommonRepository,
    internal val liveStreamingRepository: LiveStreamingRepository,
    internal val purchaseRepository: PurchaseRepository
) : ViewModel() {

    /**
     * Assigned only in saveMemberOfferForHomeGridsTutorial, and only when the response carries a
     * tracking object; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animPopUpTracking: TrackingObject

    // Push Notification Settings
    private val pushNotificationSettingsLiveData = MutableLiveData<PushNotificationSettingsState>()

    /**
     * The first value is true when no setting is explicitly disallowed; the second repeats the
     * isInitializing flag so observers can tell the startup load from a later refresh.
     */
    private val _notificationSettingCompleted = MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    private val _saveNotificationSettingCompleted = MutableLiveData<Event<Boolean>>()
    private val _initSubject = MutableLiveData<Event<Unit>>()
    private val _initButtonPlusSubject = MutableLiveData<Event<Unit>>()
    /**
     * A list of (filePath, url) pairs for the tutorial images, plus the finishing action id, which
     * is -1 when absent.
     */
    private val _gridsTutorial = MutableLiveData<Event<Pair<List<Pair<String, String>>, Int>>>()
    private val _toastMessage = MutableLiveData<Event<String>>()
    private val _animPopUp = MutableLiveData<Event<String>>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so every field this
     * block touches is declared above it.
     */
    init {
        viewModelScope.launch {
            _initSubject.sendEvent(Unit)
        }
        // The settings are loaded only for a logged-in member; until they arrive, both save
        // methods return without doing anything.
        if (userManager.isLoggedIn()) getPushNotificationSetting(true)
    }

    val animPopUp: LiveData<Event<String>>
        get() = _animPopUp

    val getNotificationSettingCompleted: LiveData<Event<Pair<Boolean, Boolean>>>
        get() = _notificationSettingCompleted

    val goToActualUrlSubject: LiveData<Event<String>>
        get() = _goToActualUrlSubject

    val gridsTutorial: LiveData<Event<Pair<List<Pair<String, String>>, Int>>>
        get() = _gridsTutorial

    /**
     * Unlike the other getters, this one exposes the mutable type, so observers can also post to
     * it.
     */
    val initButtonPlusSubject: MutableLiveData<Event<Unit>>
        get() = _initButtonPlusSubject

    val initSubject: LiveData<Event<Unit>>
        get() = _initSubject

    val regionChangeSubject: LiveData<Event<String>>
        get() = _regionChangeSubject

    val retryViewVisibilitySubject: LiveData<Event<Int>>
        get() = _retryViewVisibilitySubject

    val saveNotificationSettingCompleted: LiveData<Event<Boolean>>
        get() = _saveNotificationSettingCompleted

    val setLogoutSubject: LiveData<Event<Unit>>
        get() = _setLogoutSubject

    val showAnimationRelay: LiveData<Event<String>>
        get() = _showAnimationRelay

    val showCancellationPolicyDialogSubject: LiveData<Event<Unit>>
        get() = _showCancellationPolicyDialogSubject

    val showErrorMessageByResourceIdSubject: LiveData<Event<Int>>
        get() = _showErrorMessageByResourceIdSubject

    val showErrorMessageSubject: LiveData<Event<String>>
        get() = _showErrorMessageSubject

    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    val toastRelay: LiveData<Event<Int>>
        get() = _toastRelay

    val tryToShowTutorialSubject: LiveData<Event<GetContentsForPopUpResponse.GetContentsForPopUp>>
        get() = _tryToShowTutorialSubject

    val isLoadingSubject: LiveData<Event<Boolean>>
        get() = _loadingSubject

    private val _loadingSubject = MutableLiveData<Event<Boolean>>()
    private val _retryViewVisibilitySubject = MutableLiveData<Event<Int>>()
    private val _showErrorMessageSubject = MutableLiveData<Event<String>>()
    private val _showErrorMessageByResourceIdSubject = MutableLiveData<Event<Int>>()
    private val _setLogoutSubject = MutableLiveData<Event<Unit>>()
    private val _goToActualUrlSubject = MutableLiveData<Event<String>>()
    private val _showCancellationPolicyDialogSubject = MutableLiveData<Event<Unit>>()
    private val _regionChangeSubject = MutableLiveData<Event<String>>()
    private val _tryToShowTutorialSubject = MutableLiveData<Event<GetContentsForPopUpResponse.GetContentsForPopUp>>()
    private val _toastRelay = MutableLiveData<Event<Int>>()
    private val _showAnimationRelay = MutableLiveData<Event<String>>()

    /**
     * Emits a region change only when the fetched code is non-null, differs from the current
     * region and is in the supported list; failures are only logged.
     */
    fun checkRegion() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { geoIpFetcher(this@MainActivityViewModel) }
            }.onSuccess { countryCode ->
                countryCode?.let {
                    if (regionManager.regionCode != it && regionManager.supportRegionList.contains(it)) {
                        _regionChangeSubject.sendEvent(it)
                    }
                }
            }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Once the tutorial flag is set, this makes no request at all.
     */
    fun checkTutorial(isFirstEnter: Boolean) {
        if (!sharedPreferencesManager.isShowedTutorial) {
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) { popUpTutorialFetcher(this@MainActivityViewModel, isFirstEnter) }
                }.onSuccess { result ->
                    result?.let {
                        // The flag is set as soon as any non-null result arrives, even if the
                        // popup ends up not being shown, so the tutorial is never fetched again.
                        sharedPreferencesManager.updateIsShowTutorial()

                        // Only the first popup info of the first content item decides; a null
                        // isShowPopUp counts as not showing.
                        it.contents?.firstOrNull()?.popUpInfos?.firstOrNull()?.let { info ->
                            if (info.isShowPopUp == true) {
                                _tryToShowTutorialSubject.sendEvent(it)
                            }
                        }
                    }
                }.onFailure { Timber.e(it) }
            }
        }
    }

    fun getCampaignUrl(fullUrl: String) {
        viewModelScope.launch {
            _loadingSubject.sendEvent(true)

            runCatching {
                withContext(Dispatchers.IO) { campaignAccessFetcher(fullUrl, this@MainActivityViewModel) }
            }.onSuccess { result ->
                val redirectUrl = result.first
                val data = result.second

                // A null isAllowAccess is treated like false, so the campaign's own redirectUrl is
                // used, or an empty string when that is null too.
                if (data.isAllowAccess == true) {
                    _goToActualUrlSubject.sendEvent(redirectUrl)
                } else {
                    _goToActualUrlSubject.sendEvent(data.redirectUrl ?: "")
                }
            }.onFailure {
                _showErrorMessageSubject.sendEvent(apiExceptionHelperV2.getErrorMessage(it))
            }

            _loadingSubject.sendEvent(false)
        }
    }

    /**
     * Setting isInitializing marks the emitted completion event as coming from the constructor's
     * load rather than from a user refresh.
     */
    fun getPushNotificationSetting(isInitializing: Boolean = false) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { pushSettingsFetcher(this@MainActivityViewModel) }
            }.onSuccess { result ->
                result.responseResult?.getPushNotificationSettingsForMember?.pushNotificationSetting?.let { list ->
                    pushNotificationSettingsLiveData.postValue(PushNotificationSettingsState(list))
                    // True when no entry has isAllowed == false; null counts as allowed, so [true,
                    // null] gives true, [true, false] gives false, and an empty list gives true.
                    val isCompleted = list.filter { it.isAllowed == false }.isEmpty()
                    _notificationSettingCompleted.sendEvent(
                        Pair(isCompleted, isInitializing)
                    )
                }
            }.onFailure { Timber.e(it); HomeViewState.error() }
        }
    }

    /**
     * A null shortenUrl is sent as an empty string; the query parameters from utmParameter are
     * added to the resolved URL before navigating.
     */
    fun getShortenUrlForActualUrl(shortenUrl: String?, utmParameter: Uri?) {
        viewModelScope.launch {
            _loadingSubject.sendEvent(true)

            runCatching {
                withContext(Dispatchers.IO) { shortenUrlFetcher(shortenUrl.orEmpty(), this@MainActivityViewModel) }
            }.onSuccess { result ->
                result.shortenUrl?.actualUrl?.let { actualUrl ->
                    val actualUri = Uri.parse(actualUrl).addQueryParametersFromUri(utmParameter)

                    // When the response has no actual URL, no navigation event is sent, but
                    // loading is still cleared below.
                    _goToActualUrlSubject.sendEvent(actualUri.toString())
                }
            }.onFailure {
                _showErrorMessageSubject.sendEvent(
                    apiExceptionHelperV2.getErrorMessage(it)
                )
            }

            _loadingSubject.sendEvent(false)
        }
    }

    /**
     * A failed request is turned into null here, so nothing is shown and nothing is logged.
     */
    fun getTutorial() {
        viewModelScope.launch {
            val data = runCatching {
                withContext(Dispatchers.IO) { homeGridsTutorialFetcher(this@MainActivityViewModel) }
            }.getOrNull()?.responseResult?.getContentsForHomeGridsTutorialPopUp

            // Entries with a null or blank filePath are dropped, and a missing url becomes an
            // empty string. For example, three media with one blank path give two pairs.
            val paths =
                data?.mainMedias?.filter { !it.filePath.isNullOrBlank() }
                    ?.map { Pair(it.filePath ?: "", it.url ?: "") }
                    ?: listOf()

            // With no usable images, no event is sent at all.
            if (paths.isNotEmpty()) {
                _gridsTutorial.sendEvent(
                    Pair(paths, data?.actionIdFinish ?: -1)
                )
            }
        }
    }

    /**
     * Success sends nothing from here; only a failure is reported, as an error message.
     */
    fun logout() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { logoutSequence(this@MainActivityViewModel) }
            }.onFailure {
                _showErrorMessageSubject.sendEvent(
                    apiExceptionHelperV2.getErrorMessage(it)
                )
            }
        }
    }

    /**
     * Reloads the menus and the login member one after the other; the second step runs whatever
     * the first step's outcome was.
     */
    fun refreshPlusMenuConfig() {
        viewModelScope.launch {
            Logger.d("refreshPlusMenuConfig")

            _loadingSubject.sendEvent(true)

            // Only the menu load decides whether the retry view is shown: it is hidden on success
            // and made visible on failure.
            runCatching {
                withContext(Dispatchers.IO) { LoadMenusAction(this@MainActivityViewModel)() }
            }.onSuccess {
                _retryViewVisibilitySubject.sendEvent(View.GONE)
            }.onFailure {
                _retryViewVisibilitySubject.sendEvent(View.VISIBLE)
            }

            // A failure here is ignored without logging, and the medical channel flag is left
            // unchanged.
            runCatching {
                withContext(Dispatchers.IO) { LoadMemberForLoginAction(this@MainActivityViewModel)() }
            }.onSuccess {
                // A missing member stores false.
                sharedPreferencesManager.setMedicalChannel(it.member?.isMedicalChannel ?: false)
            }

            _loadingSubject.sendEvent(false)
        }
    }

    /**
     * Every error from fetchMemberPermission is caught and dropped, including the one thrown when
     * no non-null member arrives.
     */
    fun requestMemberPermission() {
        viewModelScope.launch {
            runCatching {
                fetchMemberPermission()
            }
        }
    }

    fun saveBeldetroNotificationSetting(allowed: Boolean) {
        viewModelScope.launch {
            // Returns silently while the settings have not been loaded yet.
            val state = pushNotificationSettingsLiveData.value ?: return@launch

            val list = state.getPushNotificationSettings()

            // Sends the cached list together with the new allowed value; on success the cache is
            // replaced by the server's list, not patched locally.
            runCatching {
                withContext(Dispatchers.IO) { SavePushNotificationSettingsAction(list, this@MainActivityViewModel, allowed)() }
            }.onSuccess { result ->
                result.responseResult?.savePushNotificationSettingsForMember
                    ?.pushNotificationSetting?.let { list ->
                        pushNotificationSettingsLiveData.value =
                            state.withPushNotificationSettings(list)

                        // The same completion rule as in getPushNotificationSetting: complete only
                        // when no entry is explicitly disallowed.
                        val isCompleted =
                            list.filter { it.isAllowed == false }.isEmpty()
                        _saveNotificationSettingCompleted.sendEvent(isCompleted)
                    }
            }.onFailure { Timber.e(it); HomeViewState.error() }
        }
    }

    /**
     * Fire-and-forget: the result and any error are both discarded.
     */
    fun saveMemberActionForMemberAction(memberActionType: Int) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { SaveMemberActionAction(this@MainActivityViewModel, memberActionType)() }
            }
        }
    }

    fun saveMemberOfferForHomeGridsTutorial() {
        viewModelScope.launch {
            // A failure is logged and becomes null, so neither the tracking object nor the popup
            // event is set.
            val result = runCatching {
                withContext(Dispatchers.IO) { SaveTutorialAction(this@MainActivityViewModel)() }
            }.onFailure { Timber.e(it) }.getOrNull()

            val animPopUp =
                result?.responseResult?.saveMemberOfferForHomeGridsTutorial

            // The tracking object is taken whenever main media carries one, but the popup event needs a
            // non-null filePath as well.
            animPopUp?.mainMedia?.let {
                it.trackingObject?.let { tracking -> animPopUpTracking = tracking }
            }

            animPopUp?.mainMedia?.filePath?.let {
                _animPopUp.sendEvent(it)
            }
        }
    }

    /**
     * Matches saveBeldetroNotificationSetting except for the save helper it calls; the cache and
     * completion handling are identical.
     */
    fun saveNotificationSetting(allowed: Boolean) {
        viewModelScope.launch {
            val state = pushNotificationSettingsLiveData.value ?: return@launch

            val list = state.getPushNotificationSettings()

            runCatching {
                withContext(Dispatchers.IO) { MainActivityViewModelSavePushSettings(list, this@MainActivityViewModel, allowed).save() }
            }.onSuccess { result ->
                result.responseResult?.savePushNotificationSettingsForMember
                    ?.pushNotificationSetting?.let { list ->
                        pushNotificationSettingsLiveData.value =
                            state.withPushNotificationSettings(list)

                        val isCompleted =
                            list.filter { it.isAllowed == false }.isEmpty()
                        _saveNotificationSettingCompleted.sendEvent(isCompleted)
                    }
            }.onFailure { Timber.e(it); HomeViewState.error() }
        }
    }

    /**
     * Only failures are observable here, and they are only logged; the cached member settings are
     * not touched.
     */
    fun savePushNotificationSettingForDevice(allowed: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { MainActivityViewModelSaveDeviceSetting(this@MainActivityViewModel, allowed).save() }
            }.onFailure { Timber.e(it); HomeViewState.error() }
        }
    }

    /**
     * On success the item type id in the repository is reset after the toast; on failure it stays
     * as it was and the error is only logged at debug level.
     */
    fun addLiveStreamingItemToProductCart() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    cartItemUpdater(this@MainActivityViewModel)
                }
            }.onSuccess {
                _toastRelay.sendEvent(R.string.product_shopping_cart_dialog_message)
                liveStreamingRepository.resetItemTypeId()
            }.onFailure { Timber.d(it) }
        }
    }

    /**
     * Runs on Dispatchers.IO because blockingFirst blocks the calling thread until the first
     * non-null member arrives. If the stream completes without one, blockingFirst throws
     * NoSuchElementException and the events below are skipped.
     */
    private suspend fun fetchMemberPermission() {
        withContext(Dispatchers.IO) {
            val fromApi =
                apiManager
                    .getMemberForUserPermission(
                        GetMemberForUserPermissionRequestModel()
                    ).map { it.member }
                    .filter { it != null }
                    .blockingFirst()

            // The permission is stored before any event is sent, so observers already see the
            // updated member.
            userManager.setMemberPermission(fromApi)

            // The animation is requested only when the member asks for it and it has not yet been
            // shown globally; a missing redirect URL is sent as an empty string.
            fromApi?.let { model ->
                if (model.isShowAnimation == true && !globalStatusManager.isShownAnimation) {
                    _showAnimationRelay.sendEvent(model.animationRedirectUrl ?: "")
                }
            }

            // Sent after every successful fetch, whether or not the animation event was sent.
            _showCancellationPolicyDialogSubject.sendEvent(Unit)
        }
    }

    /**
     * Holds the member's current push notification settings.
     */
    private class PushNotificationSettingsState(
        private val pushNotificationSettings:
        List<PushNotificationSettingsForMember.PushNotificationSettingModel>
    ) {

        /**
         * Returns a new holder instead of mutating this one, so callers must assign the result
         * back to the LiveData.
         */
        fun withPushNotificationSettings(
            pushNotificationSettings:
            List<PushNotificationSettingsForMember.PushNotificationSettingModel>
        ): PushNotificationSettingsState {
            return PushNotificationSettingsState(pushNotificationSettings)
        }

        fun getPushNotificationSettings():
            List<PushNotificationSettingsForMember.PushNotificationSettingModel> {
            return pushNotificationSettings
        }

        /**
         * Equality depends only on the wrapped list, compared element by element through
         * List.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PushNotificationSettingsState) return false

            if (pushNotificationSettings != other.pushNotificationSettings) return false

            return true
        }

        /**
         * Uses the list's hash, consistent with equals.
         */
        override fun hashCode(): Int {
            return pushNotificationSettings.hashCode()
        }

        override fun toString(): String {
            return "DataSource(pushNotificationSettings=$pushNotificationSettings)"
        }
    }
}
