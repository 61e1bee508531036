/*
 * When invoked, runs the logout device-token request off the main thread, then updates the
 * activity's region on the main thread, holding the subscription in the activity's disposables.
 */
package com.torrenor.gratus.page.main.activity

import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

internal class LogoutRegionSync(private val activity: MainActivityCN, private val regionCode: String) :
    Function0<Unit> {
    override fun invoke() {
        activity.disposables += activity.commonRepository.savePushNotificationDeviceTokenForLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                SavePushNotificationDeviceTokenForLogoutResponse(200, "", null)
            }
            .subscribe {
                activity.regionManager.updateRegion(regionCode)
            }
    }
}
