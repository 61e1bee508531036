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
    private val mainHandler = Handler(Looper.getMainLooper())

    internal val loading = MutableLiveData<Boolean>()
    private val errorMessages = MutableLiveData<Event<String>>()
    private val _listOfModel = MutableLiveData<DataSource2>()

    /**
     * Rebuilt on the IO dispatcher every time the data source changes. The fixed rows come first,
     * then one row per push setting.
     */
    val listOfModel: LiveData<List<NotificationSettingDelegate.Model>> = _listOfModel.switchMap {
        liveData(context = Dispatchers.IO) {
            runCatching {
                emit(
                    listOf(
                        NotificationSettingDelegate.Model.Title,

                        NotificationSettingDelegate.Model.SubscriptionOptInOut(
                            SubscriptionOptInOutOnClickActionFeedback(it.memberResponse)
                        ),

                        NotificationSettingDelegate.Model.NotificationGraciSetting(it.isGraciNotificationEnable),

                        NotificationSettingDelegate.Model.NotificationSetting(it.memberResponse)
                    ) + it.pushNotificationSettings
                )
            }.onFailure { t ->
                t.message?.let { message -> errorMessages.sendEvent(message) }
                // If building the full list throws, a shorter list without the subscription and
                // chat rows is shown instead.
                emit(
                    listOf(
                        NotificationSettingDelegate.Model.Title,

                        NotificationSettingDelegate.Model.NotificationSetting(it.memberResponse)
                    ) + it.pushNotificationSettings
                )
            }
        }
    }

    init {
        getNotificationSettingList()
    }

    val toastMessage: LiveData<Event<String>>
        get() = errorMessages

    val isLoading: LiveData<Boolean>
        get() = loading

    private fun getNotificationSettingList() {
        viewModelScope.launch {
            loading.value = true

            runCatching {
                // Both requests run one after the other before the flows are built. Zipping two
                // one-item flows gives exactly one pair, so the list is set once. If either
                // request throws, the list stays unset and only the error message is sent.
                flowOf(commonRepository.getPushNotificationSettingsForMember())
                    .zip(flowOf(apiManager.getMemberForLogin(GetMemberForLoginRequestModel()))) { p1, p2 ->
                        p1 to p2
                    }
                    .collect { (settings, member) ->
                        _listOfModel.value =
                            DataSource2(settings, member, sharedPreferencesManager.isPushNotificationEnable())
                    }

            }.onFailure {
                it.message?.let { message -> errorMessages.sendEvent(message) }
            }

            // Reached on both success and failure, because runCatching keeps exceptions from
            // skipping it.
            loading.value = false
        }
    }

    fun saveNotificationSetting(isEnable: Boolean) {
        viewModelScope.launch {
            // Saving needs the loaded list. A call before the first load completes does nothing.
            val source = _listOfModel.value ?: return@launch
            val pushNotificationSettings = source.pushNotificationSettings

            loading.value = true

            runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.savePushNotificationSettingsForMember(
                        pushNotificationSettings.map {
                            // Only the chat message entry is changed. Every other setting is sent
                            // back as loaded.
                            if (it.id == CHAT_MESSAGE_PUSH_NOTIFICATION_SETTING_ID) it.copy(isAllowed = isEnable) else it
                        }
                    )
                }
            }.onSuccess { response ->
                response
                    .responseResult
                    ?.savePushNotificationSettingsForMember
                    ?.pushNotificationSetting
                    ?.let { model ->
                        _listOfModel.value = source.copy(pushNotificationSettings = model)

                        val isAllDisabled = model.any { it.isAllowed == false }

                        sharedPreferencesManager.setPushNotificationEnable(!isAllDisabled)

                        savePushNotificationSettingForDevice(!isAllDisabled)
                    }
            }.onFailure {
                it.message?.let { message -> errorMessages.sendEvent(message) }
            }

            loading.value = false
        }
    }

    internal fun onRemoteNotificationSettingChanged(isRemoteNotificationSettingEnabled: Boolean) {
        sharedPreferencesManager.setPushNotificationEnable(isRemoteNotificationSettingEnabled)

        val isLocallyEnabled = NotificationManagerCompat.from(getApplication()).areNotificationsEnabled()
        // Only a mismatch triggers a save. saveNotificationSetting never calls BeldeTro, so this
        // cannot loop back here.
        if (isLocallyEnabled != isRemoteNotificationSettingEnabled) {
            saveNotificationSetting(isLocallyEnabled)
        }
    }

    private fun savePushNotificationSettingForDevice(isEnable: Boolean) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiManager.savePushNotificationSettingForDevice(isEnable)
                }
            }.onFailure {
                Timber.e(it)
                HomeViewState.error()
            }
        }
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            // Feedback types not listed here are ignored.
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

    private fun onGraciSettingClick(feedback: NotificationGraciSettingListOnClickActionFeedback) {
        // runCatching only covers starting the work. Failures inside the posted callback or
        // launched coroutines are not caught here.
        runCatching {
            saveBeldetroNotificationSetting(feedback.isEnable)
        }
    }

    private fun onNotificationSettingClick(feedback: NotificationSettingListOnClickActionFeedback) {
        runCatching {
            IntentUtils.openOsNotificationSetting(getApplication())
        }
    }

    private fun onSubscriptionOptInOutClick(feedback: SubscriptionOptInOutOnClickActionFeedback) {
        runCatching {
            updateSubscriptionOptIn(feedback)
        }
    }

    private fun saveBeldetroNotificationSetting(isEnable: Boolean) {
        // Posted to the main looper so the BeldeTro extension call always starts from the main
        // thread.
        mainHandler.post {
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

            val dndSettings = JSONObject().apply {
                put("dnd", isEnable)
                put("chat", chatSettings)
                put("call", callSettings)
            }

            val data = JSONObject().apply {
                put("user-settings", dndSettings)
            }

            BeldeTro.callExtension(
                "push-notification",
                "POST",
                "/v2/user-settings",
                data,
                object : BeldeTro.CallbackListener<JSONObject>() {
                    override fun onSuccess(res: JSONObject?) {
                        // On success the local preference is synced. If the OS-level notification
                        // state differs, that state is pushed to the member settings.
                        onRemoteNotificationSettingChanged(isEnable)
                    }

                    override fun onError(e: BeldeTroException?) {
                    }
                }
            )
        }
    }

    private fun updateSubscriptionOptIn(feedback: SubscriptionOptInOutOnClickActionFeedback) {
        viewModelScope.launch {

            // Refreshing needs the loaded data. Clicks before the first load are ignored.
            val source = _listOfModel.value ?: return@launch

            loading.value = true
            kotlin.runCatching {
                val model = withContext(Dispatchers.IO) {
                    apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
                }

                // Only the member part is replaced, so the push settings shown stay as they were.
                _listOfModel.value = source.copy(memberResponse = model)
                userManager.setMemberInfo(model)
            }.onFailure { t ->
                t.message?.let { message -> errorMessages.sendEvent(message) }
            }

            loading.value = false
        }
    }

    /**
     * Snapshot behind the list. Each update replaces it with a copy that changes one field.
     */
    data class DataSource2(
        val pushNotificationSettings: List<PushNotificationSettingsForMember.PushNotificationSettingModel>,
        val memberResponse: MemberResponseModel?,
        val isGraciNotificationEnable: Boolean
    )

    companion object {
        /**
         * Id of the push setting entry that saveNotificationSetting toggles.
         */
        const val CHAT_MESSAGE_PUSH_NOTIFICATION_SETTING_ID = 4

        const val TAG = "NotificationSettingFragmentViewModel"
    }
}
