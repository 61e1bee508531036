/*
 * Holds the notification settings screen state in a single DataSource2 snapshot, and every value
 * assigned to dataSource rebuilds listOfModel through switchMap. The first load starts from init
 * and fills dataSource. Saves and the opt-in update run worker objects on the IO dispatcher, then
 * write the results back into dataSource on the main thread. The Graci toggle goes through the
 * BeldeTro push extension, and its success callback may start saveNotificationSetting, which then
 * saves the device setting. The load, save and opt-in coroutines share the loading and
 * toastMessages LiveData.
 */
package com.torrenor.gratus.page.setting.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.compose.delegates.NotificationSettingDelegate
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NotificationGraciSettingListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NotificationSettingListOnClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.SubscriptionOptInOutOnClickActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.PushNotificationSettingsForMember
import com.torrenor.gratus.page.setting.fragment.NotificationSettingFragment
import com.torrenor.gratus.ui.home.HomeViewState
import com.torrenor.gratus.utils.IntentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * Backs the notification settings screen. It loads the member's push settings and member info once
 * on creation. It saves changes to the member and device settings and to the BeldeTro push
 * extension.
 */
class NotificationSettingFragmentViewModel(
    private val request: NotificationSettingFragment.Request?,
    internal val commonRepository: CommonRepository,
    internal val apiManager: ApiManager,
    private val userManager: UserManager,
    internal val sharedPreferencesManager: SharedPreferencesManager,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {
    /**
     * Used only by saveBeldetroNotificationSetting, to post the extension call onto the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set to true before and false after the load, save and opt-in requests; the device save
     * leaves it untouched.
     */
    internal val loading = MutableLiveData<Boolean>()
    /**
     * Error messages are wrapped in Event and posted through sendEvent; a failure whose message is
     * null shows no toast.
     */
    internal val toastMessages = MutableLiveData<Event<String>>()
    /**
     * Stays null until the first load succeeds; saveNotificationSetting and
     * updateSubscriptionOptIn return early while it is null.
     */
    internal val dataSource = MutableLiveData<DataSource2>()

    /**
     * Rebuilt on the IO dispatcher every time the data source changes.
     */
    val listOfModel: LiveData<List<NotificationSettingDelegate.Model>> = dataSource.switchMap {
        // The builder's LiveDataScope is handed to emitItems, so the builder emits the items; when
        // a new DataSource2 arrives, switchMap detaches the previous builder LiveData.
        liveData<List<NotificationSettingDelegate.Model>>(context = Dispatchers.IO) {
            SettingsItemsBuilder(it, this@NotificationSettingFragmentViewModel).emitItems(this)
        }
    }

    init {
        // Placed after the property initializers, so dataSource and listOfModel already exist when
        // the load begins.
        getNotificationSettingList()
    }

    val toastMessage: LiveData<Event<String>>
        get() = toastMessages

    val isLoading: LiveData<Boolean>
        get() = loading

    private fun getNotificationSettingList() {
        viewModelScope.launch {
            loading.value = true

            runCatching {
                // Both repository calls are evaluated before flowOf wraps their results, so they
                // run one after the other in this coroutine, and zip only pairs the two single
                // values for PairFlowCollector.
                flowOf(commonRepository.getPushNotificationSettingsForMember())
                    .zip(flowOf(apiManager.getMemberForLogin(GetMemberForLoginRequestModel()))) { p1, p2 ->
                        p1 to p2
                    }
                    .collect(PairFlowCollector(this@NotificationSettingFragmentViewModel))

            }.onFailure {
                it.message?.let { message -> toastMessages.sendEvent(message) }
            }

            // Reached on success and on failure, because runCatching keeps any exception from
            // escaping the coroutine.
            loading.value = false
        }
    }

    fun saveNotificationSetting(isEnable: Boolean) {
        viewModelScope.launch {
            val source = dataSource.value ?: return@launch
            // Takes a snapshot of the current list, which the worker sends along with isEnable.
            val pushNotificationSettings = source.pushNotificationSettings

            loading.value = true

            runCatching {
                withContext(Dispatchers.IO) {
                    SavePushSettingsWorker(pushNotificationSettings, this@NotificationSettingFragmentViewModel, isEnable)()
                }
            }.onSuccess { response ->
                response
                    .responseResult
                    ?.savePushNotificationSettingsForMember
                    ?.pushNotificationSetting
                    ?.let { model ->
                        dataSource.value = source.copy(pushNotificationSettings = model)

                        // True as soon as one entry has isAllowed == false; a null isAllowed does
                        // not count. For example, [true, false] gives true, so the preference and
                        // the device setting both become false.
                        val isAllDisabled = model.any { it.isAllowed == false }

                        // This step and the device save only run when every nullable link down to
                        // pushNotificationSetting is present; otherwise the response is dropped
                        // without a toast.
                        sharedPreferencesManager.setPushNotificationEnable(!isAllDisabled)

                        savePushNotificationSettingForDevice(!isAllDisabled)
                    }
            }.onFailure {
                it.message?.let { message -> toastMessages.sendEvent(message) }
            }

            loading.value = false
        }
    }

    /**
     * Stores the remote state first, then compares it with the system-level notification
     * permission. For example, remote true with notifications off in the OS calls
     * saveNotificationSetting(false).
     */
    internal fun onRemoteNotificationSettingChanged(isRemoteNotificationSettingEnabled: Boolean) {
        sharedPreferencesManager.setPushNotificationEnable(isRemoteNotificationSettingEnabled)

        val isLocallyEnabled = NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
        // Only a mismatch triggers a save. saveNotificationSetting never calls BeldeTro, so this
        // cannot loop back here.
        if (isLocallyEnabled != isRemoteNotificationSettingEnabled) {
            saveNotificationSetting(isLocallyEnabled)
        }
    }

    /**
     * Launched as a separate coroutine, so a failure here is logged and reported through
     * HomeViewState.error() instead of a toast.
     */
    private fun savePushNotificationSettingForDevice(isEnable: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    SavePushSettingForDeviceWorker(this@NotificationSettingFragmentViewModel, isEnable)()
                }
            }.onFailure {
                Timber.e(it)
                HomeViewState.error()
            }
        }
    }

    /**
     * The handlers run inside viewModelScope; feedback types that match no branch are ignored.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is NotificationSettingListOnClickActionFeedback -> {
                    onNotificationSettingClick(feedback)
                }
                is NotificationGraciSettingListOnClickActionFeedback -> {
                    onGraciSettingClick(feedback)
                }
                is SubscriptionOptInOutOnClickActionFeedback -> {
                    onSubscriptionOptInOutClick(feedback)
                }
            }
        }
    }

    /**
     * Exceptions thrown while the post is being queued are swallowed; failures of the extension
     * call itself arrive in the callback.
     */
    internal fun onGraciSettingClick(feedback: NotificationGraciSettingListOnClickActionFeedback) {
        runCatching {
            saveBeldetroNotificationSetting(feedback.isEnable)
        }
    }

    /**
     * Any exception from opening the OS settings screen is discarded.
     */
    internal fun onNotificationSettingClick(feedback: NotificationSettingListOnClickActionFeedback) {
        runCatching {
            IntentUtils.openOsNotificationSetting(getApplication())
        }
    }

    /**
     * Only exceptions thrown while launching the update are caught here; request failures are
     * handled inside updateSubscriptionOptIn.
     */
    internal fun onSubscriptionOptInOutClick(feedback: SubscriptionOptInOutOnClickActionFeedback) {
        runCatching {
            updateSubscriptionOptIn(feedback)
        }
    }

    private fun saveBeldetroNotificationSetting(isEnable: Boolean) {
        // Posted to the main looper so the BeldeTro extension call always starts from the main
        // thread.
        mainHandler.post {
            // With isEnable true, group actions, guids and uids are muted for chat; with false
            // they are unmuted. allow_only_mentions is always false.
            val chatSettings = JSONObject().apply {
                put("allow_only_mentions", false)
                put("mute_group_actions", isEnable)
                put("mute_all_guids", isEnable)
                put("mute_all_uids", isEnable)
            }

            val callSettings = JSONObject().apply {
                put("mute_all_guids", isEnable)
                put("mute_all_uids", isEnable)
            }

            // The same isEnable turns dnd on and sits beside the chat and call blocks.
            val dndSettings = JSONObject().apply {
                put("dnd", isEnable)
                put("chat", chatSettings)
                put("call", callSettings)
            }

            // The whole settings object is nested under the "user-settings" key.
            val data = JSONObject().apply {
                put("user-settings", dndSettings)
            }

            // The POST goes to /v2/user-settings of the push-notification extension; the result
            // only feeds back through the listener below.
            BeldeTro.callExtension(
                "push-notification",
                "POST",
                "/v2/user-settings",
                data,
                object : BeldeTro.CallbackListener<JSONObject>() {
                    override fun onSuccess(res: JSONObject?) {
                        // Passes the value that was sent, not anything read from res.
                        onRemoteNotificationSettingChanged(isEnable)
                    }

                    override fun onError(e: BeldeTroException?) {
                        Timber.e(e)
                        // sendEvent is launched in viewModelScope, so it runs on the main
                        // dispatcher whatever thread delivers the error.
                        viewModelScope.launch {
                            e?.message?.let { message -> toastMessages.sendEvent(message) }
                        }
                    }
                }
            )
        }
    }

    private fun updateSubscriptionOptIn(feedback: SubscriptionOptInOutOnClickActionFeedback) {
        viewModelScope.launch {

            val source = dataSource.value ?: return@launch

            loading.value = true
            kotlin.runCatching {
                // The worker returns the updated member, which replaces memberResponse in the
                // snapshot taken at the start and is also stored in userManager.
                val model = withContext(Dispatchers.IO) {
                    SubscriptionOptInWorker(this@NotificationSettingFragmentViewModel, feedback)()
                }

                dataSource.value = source.copy(memberResponse = model)
                userManager.setMemberInfo(model)
            }.onFailure { t ->
                t.message?.let { message -> toastMessages.sendEvent(message) }
            }

            loading.value = false
        }
    }

    /**
     * An immutable snapshot that is only replaced through copy, so each change yields a new value
     * for switchMap.
     */
    data class DataSource2(
        val pushNotificationSettings: List<PushNotificationSettingsForMember.PushNotificationSettingModel>,
        val memberResponse: MemberResponseModel?,
        val isGraciNotificationEnable: Boolean
    )

    companion object {
        /**
         * Id of the chat message push setting entry.
         */
        const val CHAT_MESSAGE_PUSH_NOTIFICATION_SETTING_ID = 4

        const val TAG = "NotificationSettingFragmentViewModel"
    }
}
