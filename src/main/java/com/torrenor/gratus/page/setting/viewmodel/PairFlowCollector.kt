/*
 * Collects pairs of settings and member observables, waits for the first value of each on the IO
 * dispatcher, and hands the merged result to the view model. The same settings list feeds both the
 * view model's dataSource LiveData and its onRemoteNotificationSettingChanged callback.
 */
package com.torrenor.gratus.page.setting.viewmodel

import com.torrenor.gratus.api.model.response.GetMemberForLoginResponseModel
import com.torrenor.gratus.model.GetPushNotificationSettingsForMemberResponse
import com.torrenor.gratus.page.setting.viewmodel.NotificationSettingFragmentViewModel.DataSource2
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PairFlowCollector(private val viewModel: NotificationSettingFragmentViewModel) :
    FlowCollector<
        Pair<
            Observable<GetPushNotificationSettingsForMemberResponse>,
            Observable<GetMemberForLoginResponseModel>
        >
        > {

    override suspend fun emit(
        value: Pair<
            Observable<GetPushNotificationSettingsForMemberResponse>,
            Observable<GetMemberForLoginResponseModel>
            >
    ) {

        val observable1 = value.first
        val observable2 = value.second

        // blockingFirst blocks the calling thread, so it runs under Dispatchers.IO; it throws if
        // an observable errors or completes without a value.
        withContext(Dispatchers.IO) {
            val settingViewModel =
                observable1.blockingFirst().responseResult?.getPushNotificationSettingsForMember
                    ?.pushNotificationSetting

            // With no settings list, nothing is posted, the callback is skipped and the member
            // observable is never subscribed.
            if (settingViewModel != null) {

                val combinedItem = DataSource2(
                    pushNotificationSettings = settingViewModel,
                    memberResponse = observable2.blockingFirst().member,
                    viewModel.sharedPreferencesManager.isBeldeTroPushNotificationEnable(),
                )

                // postValue is needed because this runs on a background thread.
                viewModel.dataSource.postValue(combinedItem)

                // True unless some setting is explicitly false, and an empty list yields true;
                // unlike SettingsItemsBuilder, setting id 4 is not excluded here.
                val acceptAllNotiSettings =
                    !settingViewModel.any { it.isAllowed == false }

                viewModel.onRemoteNotificationSettingChanged(acceptAllNotiSettings)
            }
        }
    }
}
