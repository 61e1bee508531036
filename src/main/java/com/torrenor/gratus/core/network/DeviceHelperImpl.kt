package com.torrenor.gratus.core.network

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import com.torrenor.gratus.api.helper.DeviceHelper
import com.torrenor.gratus.core.RegionManager
import io.reactivex.Observable

class DeviceHelperImpl(
    application: Application,
    private val regionManager: RegionManager,
    appVersionName: String,
    deviceOSVersion: String
) : DeviceHelper(application, appVersionName, deviceOSVersion) {

    override fun getNotificationDeviceToken(): Observable<String> {
        // Emits the token, or "" (no token) when the fetch fails, as a failed token deletion is passed
        // on at logout; in CN the observable never emits.
        return Observable.create {

            if (!regionManager.isCN()) { // the token is only fetched outside CN
                FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> it.onNext(token) }
                    .addOnFailureListener { _ -> it.onNext("") }
            }

        }
    }
}
