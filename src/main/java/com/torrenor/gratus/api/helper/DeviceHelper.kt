/*
 * Supplies device identity for API calls: a persisted random id, a display name built from build
 * fields, and a push token that subclasses must provide. The id and the name are each computed
 * once, while the object is being constructed.
 */
package com.torrenor.gratus.api.helper

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import io.reactivex.Observable
import java.util.UUID

abstract class DeviceHelper(
        val application: Application,
        val appVersionName: String,
        val deviceOSVersion: String
) {
    companion object {
        const val TAG = "DeviceHelper"
        const val KEY_UUID = "KEY_UUID"

        @SuppressWarnings("WeakerAccess")
        const val REQUEST_ENCRYPT = "REQUEST_ENCRYPT"

        const val DEVICE_TYPE_ID = "2"
    }

    /**
     * Must stay declared above deviceId, because property initializers run in order and
     * loadOrCreateDeviceId reads this field.
     */
    private val sharedPreferences = application
            .getSharedPreferences(TAG, Context.MODE_PRIVATE)

    val deviceTypeId: String = DEVICE_TYPE_ID

    val deviceId: String = loadOrCreateDeviceId()
    val deviceName: String = buildDeviceName()

    abstract fun getNotificationDeviceToken(): Observable<String>

    private fun capitalize(s: String?) =
            if (s.isNullOrEmpty()) {
                ""
            } else {
                val first = s.first()
                if (Character.isUpperCase(first)) {
                    s
                } else {
                    Character.toUpperCase(first) + s.substring(1)
                }
            }

    private fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // For manufacturer "abc" and model "abc X1" this gives "Abc X1"; model "X1" also gives
        // "Abc X1". The prefix check is case-sensitive.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    @WorkerThread
    private fun loadOrCreateDeviceId(): String =
            if (sharedPreferences.contains(KEY_UUID)) {
                sharedPreferences.getString(KEY_UUID, "").orEmpty()
            } else {
                UUID.randomUUID().toString().also {
                    sharedPreferences.edit().putString(KEY_UUID, it).apply()
                }
            }
}
