/*
 * Runs after the BeldeTro SDK call succeeds. It stores `enable.not()` in the view model's data
 * source and shared preferences. It then sends the same value to the server as the member push
 * setting with id 4. The server's returned settings list replaces the data source's list, and a
 * failure message is sent as a toast event. The `loading` flag is set for the length of the
 * request.
 */
package com.torrenor.gratus.page.setting.viewmodel

import androidx.lifecycle.viewModelScope
import com.beldetro.pro.core.BeldeTro
import com.beldetro.pro.exceptions.BeldeTroException
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SavePushNotificationSettingsForMemberRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Every value this callback stores or sends is `enable.not()`, so passing true writes false
 * everywhere.
 */
class BeldetroSettingCallback(
    private val viewModel: NotificationSettingFragmentViewModel,
    private val enable: Boolean,
) :
    BeldeTro.CallbackListener<JSONObject>() {

    override fun onSuccess(jsonObject: JSONObject) {
        viewModel.viewModelScope.launch {
            // If the data source holds no value, the whole success path is skipped, including the
            // preference write and the server call.
            val ds = viewModel.dataSource.value ?: return@launch
            // The local state changes before the server answers and is not reverted if the request
            // fails.
            viewModel.dataSource.value = ds.copy(
                isGraciNotificationEnable = enable.not()
            )
            viewModel.sharedPreferencesManager.setBeldeTroPushNotificationEnable(
                enable.not()
            )

            viewModel.loading.value = true
            val responseResult = runCatching {

                // `blockingFirst` blocks its thread, so the request runs on the IO dispatcher
                // rather than the main thread.
                withContext(Dispatchers.IO) {
                    // 4 is the id of the chat push notification setting
                    val model = SavePushNotificationSettingsForMemberRequest.PushNotificationSettingModel(
                        enable.not(),
                        4
                    )

                    val request = SavePushNotificationSettingsForMemberRequest(
                        mutableListOf(model)
                    )

                    viewModel.commonRepository.savePushNotificationSettingsForMember(request)
                        .filterApiError()
                        .blockingFirst()
                }
            }

            responseResult.onSuccess {
                it
                    .responseResult
                    ?.savePushNotificationSettingsForMember
                    ?.pushNotificationSetting
                    ?.let {
                        // This re-reads the data source, so the earlier
                        // `isGraciNotificationEnable` change is kept. A null value here writes
                        // null back.
                        viewModel.dataSource.value =
                            viewModel.dataSource.value?.copy(pushNotificationSettings = it)
                    }
            }
            responseResult.onFailure {
                // A failure whose message is null shows no toast.
                it.message?.let { viewModel.toastMessages.sendEvent(it) }
            }
            viewModel.loading.value = false
        }
    }

    override fun onError(e: BeldeTroException) {
    }
}
