/*
 * Connects the app to the band's BLE SDK. It builds the SDK singleton lazily, registers itself as
 * the SDK's callback, and turns each JSON callback into RxJava subject events and calls on one
 * registered listener. Public operations that need a live link either run at once when bleState is
 * connected, or park a closure in pendingAction and ask the SDK to connect.
 * CallbackConnectDisconnect then runs that closure. Multi-step work chains further through
 * pendingProfileSyncAction and pendingSyncAction, each run by its own callback. Each slot holds
 * one closure, so a newer request replaces an older pending one.
 */
package com.torrenor.gratus.core

import android.app.Application

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.calretix.inbodysdk.IB_BleManager
import com.torrenor.gratus.R
import com.torrenor.gratus.config.InBodyType
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.core.inbody.model.InbodyBand2Setting
import com.torrenor.gratus.core.inbody.model.InbodyConnectionDto
import com.torrenor.gratus.core.inbody.model.InbodyDeviceInfo
import com.torrenor.gratus.core.inbody.model.InbodyInitDto
import com.torrenor.gratus.core.inbody.model.InbodyPersonalDto
import com.torrenor.gratus.core.inbody.model.InbodySaveSettingDto
import com.torrenor.gratus.core.inbody.model.InbodySleepDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySyncProfileDto
import com.torrenor.gratus.model.InbodyScaleData
import com.torrenor.gratus.utils.age
import java.util.GregorianCalendar

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.json.JSONObject

import timber.log.Timber

/**
 * Implements the SDK callback interface, so every result the SDK reports arrives in one of the
 * Callback* overrides below.
 */
@Singleton
class InbodyBandManager @Inject constructor(
    private val application: Application,
    private val preferencesManager: SharedPreferencesManager,
    private val userManager: UserManager,
    private val inbodyDao: InbodyDao,
    @Named("InbodyGson") private val gson: Gson
) : IB_BleManager.BLECallback {

    /**
     * Filled by CallbackSetSync from GetDeviceInfo. getSleepData checks whether its firmware is
     * blank to decide if a sync must run before sleep data is fetched.
     */
    var inbodyDeviceInfo: InbodyDeviceInfo? = null

    /**
     * Last bleState reported by CallbackConnectDisconnect, starting at 0. Every public operation
     * compares it with BLE_STATE_CONNECTED (2) to choose between running now and connecting first.
     */
    private var bleState = 0

    /**
     * Built on first getBleManager() call. It always sets this object as callback, but only calls
     * InitSDKWithCallback when personal data is stored. With no stored data, the SDK is left
     * uninitialised by this block.
     */
    private val bleManagerLazy: Lazy<IB_BleManager> = lazy {
        IB_BleManager.getInstance().apply {
            SetCallback(this@InbodyBandManager)
            preferencesManager.getInbodyPersonalDto()?.also { inbodyPersonal ->
                // Prefer the age derived from the user's date of birth over the stored one
                val age = userManager.userData.takeIf { it.birthYear > 0 }
                    ?.let { GregorianCalendar(it.birthYear, it.birthMonth - 1, it.birthDay).age }
                    ?: inbodyPersonal.age
                // Writes the refreshed age back so later reads of the stored data, such as in
                // saveSetting, use it. The month is passed minus one because Calendar months are
                // zero-based: birth month 5 becomes index 4.
                preferencesManager.setInbodyPersonalDto(
                    InbodyPersonalDto(
                        inbodyPersonal.height,
                        inbodyPersonal.weight,
                        age,
                        inbodyPersonal.gender
                    )
                )
                InitSDKWithCallback(
                    inbodyPersonal.height,
                    inbodyPersonal.weight,
                    age,
                    inbodyPersonal.gender,
                    InBodyType.BAND.deviceName,
                    true,
                    application
                )
            }
        }
    }

    /**
     * PublishSubject only delivers events emitted after subscription, so a screen that subscribes
     * late misses earlier dialog requests.
     */
    val showLoadingDialogSubject: PublishSubject<String> = PublishSubject.create()
    val showLoadingDialogByResourceIdSubject: PublishSubject<Int> = PublishSubject.create()
    val hideLoadingDialogSubject: PublishSubject<Unit> = PublishSubject.create()
    val connectErrorSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Each completion subject carries the SDK's success flag, true when isSuccess equals
     * RESPONSE_SUCCESS (1).
     */
    val onSyncProfileCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onSyncSettingCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()
    val onSyncSleepCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Holds INIT_SDK_ACTIVATE (2) or INIT_SDK_INACTIVATE (3). It is set by the init, connect and
     * remove callbacks.
     */
    private var pairState = INIT_SDK_INACTIVATE
    // Runs once the band reports that it is connected
    private var pendingAction: () -> Unit = {}
    // Runs after the profile sync callback
    private var pendingProfileSyncAction: () -> Unit = {}
    // Runs after the device sync callback
    private var pendingSyncAction: () -> Unit = {}
    /**
     * Only one listener is held; setting another replaces it.
     */
    private var callBack: InBodyConnectDataCallBack? = null

    /**
     * The first call here triggers the lazy SDK setup above.
     */
    private fun getBleManager(): IB_BleManager = bleManagerLazy.value

    /**
     * Only updates the profile inside the SDK. Sending it to the band is a separate
     * SetProfileSyncWithCallback call.
     */
    private fun applyProfile(
        height: Double,
        weight: Double,
        age: Int,
        gender: String,
        isTimeFormat24: Boolean = true
    ) {
        getBleManager().SetProfileWithoutSync(height, weight, age, gender, isTimeFormat24)
    }

    /**
     * A null or unparseable payload makes Gson return null, so nothing is updated or emitted.
     */
    override fun CallbackConnectDisconnect(obj: JSONObject?) {
        Timber.d("CallbackConnectDisconnect: $obj")
        gson.fromJson(obj?.toString(), InbodyConnectionDto::class.java)?.let {
            bleState = it.bleState
            // Scanning (1) and connecting (3) show a progress message; any other state hides the
            // dialog.
            when (bleState) {
                BLE_STATE_SCANNING -> showLoadingDialogByResourceIdSubject.onNext(R.string.inband_scanning)
                BLE_STATE_CONNECTING -> showLoadingDialogByResourceIdSubject.onNext(R.string.inband_connecting)
                else -> hideLoadingDialogSubject.onNext(Unit)
            }
            if (it.isSuccess == RESPONSE_SUCCESS) {
                when {
                    // Runs the parked operation, then resets the slot so it runs only once per
                    // connection.
                    it.bleState == BLE_STATE_CONNECTED -> {
                        pairState = INIT_SDK_ACTIVATE
                        pendingAction.invoke()
                        pendingAction = {}
                    }
                    // A successful report that is not "connected" and carries error code 0, -6 or
                    // -8 is ignored. Any other code is reported and the device is removed.
                    it.errorCode == 0 || it.errorCode == -6 || it.errorCode == -8 -> {
                    }
                    else -> {
                        connectErrorSubject.onNext(Unit)
                        getBleManager().RemoveDeviceWithCallback()
                    }
                }
            } else {
                // On failure every code except -1 reports an error and removes the device.
                if (it.errorCode != INBODY_PERMISSION_REJECTED) {
                    connectErrorSubject.onNext(Unit)
                    getBleManager().RemoveDeviceWithCallback()
                }
            }
            // The listener hears every state change. isPaired is true for state 0, false for
            // states 1, 2, 3 and 5, and null for anything else.
            callBack?.onConnectStateChanged(
                it.isSuccess == RESPONSE_SUCCESS,
                it.errorCode,
                it.bleState,
                when (it.bleState) {
                    0 -> true
                    BLE_STATE_SCANNING, BLE_STATE_CONNECTED, BLE_STATE_CONNECTING, 5 -> false
                    else -> null
                }
            )
        }
    }

    override fun CallbackGetActivityData(obj: JSONObject?) {
        Timber.d("CallbackGetActivityData: $obj")
    }

    override fun CallbackGetBcaData(obj: JSONObject?) {
        Timber.d("CallbackGetBcaData: $obj")
    }

    override fun CallbackGetEcgRawData(obj: JSONObject?) {
        Timber.d("CallbackGetEcgRawData: $obj")
    }

    override fun CallbackGetEcgRawDataCnt(obj: JSONObject?) {
        Timber.d("CallbackGetEcgRawDataCnt: $obj")
    }

    override fun CallbackGetHRData(obj: JSONObject?) {
        Timber.d("CallbackGetHRData: $obj")
    }

    override fun CallbackGetPPGHR(obj: JSONObject?) {
        Timber.d("CallbackGetPPGHR: $obj")
    }

    override fun CallbackGetSleepData(obj: JSONObject?) {
        Timber.d("CallbackGetSleepData: $obj")
        // The payload's jsonData is parsed a second time. Each callback carries either one sleep
        // record or, with isComplete equal to 1, the end-of-sync marker.
        gson.fromJson(obj?.toString(), InbodySleepDto::class.java)?.let {
            gson.fromJson(it.jsonData, InbodySleepJsonDto::class.java)?.let { sleepData ->
                if (sleepData.isComplete == RESPONSE_SUCCESS) {
                    hideLoadingDialogSubject.onNext(Unit)
                    onSyncSleepCompleteSubject.onNext(true)
                    callBack?.onInBodyBandSyncComplete()
                } else {
                    // The sleep string is split on commas. For "X,Y,Z", date becomes X and time
                    // becomes Y. Blank strings and strings with fewer than two fields are not
                    // stored.
                    if (sleepData.sleep.isNotBlank()) {
                        sleepData.sleep.split(",").apply {
                            if (this.size >= 2) {
                                sleepData.date = this[0]
                                sleepData.time = this[1]
                                inbodyDao.insert(sleepData)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * pairState takes the raw isAlreadyPaired value. The listener is told the device is paired
     * only when that value is 2.
     */
    override fun CallbackInitSDK(obj: JSONObject?) {
        Timber.d("CallbackInitSDK: $obj")
        gson.fromJson(obj?.toString(), InbodyInitDto::class.java)?.let {
            pairState = it.isAlreadyPaired
            callBack?.onInitSDK(it.isAlreadyPaired == INIT_SDK_ACTIVATE)
        }
    }

    override fun CallbackRemoveDevice(obj: JSONObject?) {
        Timber.d("CallbackRemoveDevice: $obj")
        // Reset before parsing, so even an unparseable payload marks the device unpaired.
        pairState = INIT_SDK_INACTIVATE
        gson.fromJson(obj?.toString(), InbodyInitDto::class.java)?.let {
            callBack?.onRemoveCallback(it.isAlreadyPaired == INIT_SDK_ACTIVATE)
        }
    }

    override fun CallbackSelectDevice(obj: JSONObject?) {
        Timber.d("CallbackSelectDevice: $obj")
        gson.fromJson(obj?.toString(), InbodyInitDto::class.java)?.let {
            callBack?.onSelectDevice(it.isAlreadyPaired == INIT_SDK_ACTIVATE)
        }
    }

    override fun CallbackSetBand1Setting(obj: JSONObject?) {
        Timber.d("CallbackSetBand1Setting: $obj")
    }

    /**
     * Ends the saveSetting chain by reporting whether the band accepted the setting bytes and
     * closing the dialog.
     */
    override fun CallbackSetBand2Setting(obj: JSONObject?) {
        Timber.d("CallbackSetBand2Setting: $obj")
        gson.fromJson(obj?.toString(), InbodySaveSettingDto::class.java)?.let {
            onSyncSettingCompleteSubject.onNext(it.isSuccess == RESPONSE_SUCCESS)
            hideLoadingDialogSubject.onNext(Unit)
        }
    }

    override fun CallbackSetBandTimeAlarm(obj: JSONObject?) {
        Timber.d("CallbackSetBandTimeAlarm: $obj")
        TODO("not implemented")
    }

    override fun CallbackSetEZtraining(obj: JSONObject?) {
        Timber.d("CallbackSetEZtraining: $obj")
        TODO("not implemented")
    }

    override fun CallbackSetInBodyH20(obj: JSONObject?) {
        Timber.d("CallbackSetInBodyH20: $obj")
        // The scale payload's jsonData is handed to the listener as a JsonObject. The result is
        // reported on the same subject the band setting uses.
        gson.fromJson(obj?.toString(), InbodyScaleData::class.java)?.apply {
            callBack?.onInBodyScaleData(gson.fromJson(this.jsonData, JsonObject::class.java))
            onSyncSettingCompleteSubject.onNext(this.isSuccess == RESPONSE_SUCCESS)
            hideLoadingDialogSubject.onNext(Unit)
        }
    }

    override fun CallbackSetInBodyON(obj: JSONObject?) {
        Timber.d("CallbackSetInBodyON: $obj")
    }

    override fun CallbackSetMobileNumber(obj: JSONObject?) {
        Timber.d("CallbackSetMobileNumber: $obj")
    }

    override fun CallbackSetProfileSync(obj: JSONObject?) {
        Timber.d("CallbackSetProfileSync: $obj")
        // Runs the follow-up step whether or not the sync succeeded. When the link has dropped,
        // the step is parked as pendingAction and a connection is requested.
        gson.fromJson(obj?.toString(), InbodySyncProfileDto::class.java)?.let {
            onSyncProfileCompleteSubject.onNext(it.isSuccess == RESPONSE_SUCCESS)
            hideLoadingDialogSubject.onNext(Unit)
            if (bleState == BLE_STATE_CONNECTED) {
                pendingProfileSyncAction.invoke()
            } else {
                pendingAction = pendingProfileSyncAction
                getBleManager().ConnectDisconnectWithCallback()
            }
            // Cleared after being run or copied, so the same follow-up cannot fire on a later
            // profile sync.
            pendingProfileSyncAction = {}
        }
    }

    override fun CallbackSetSync(obj: JSONObject?) {
        Timber.d("CallbackSetSync: $obj")
        // Ignores the payload and reads device info from the SDK directly. It then runs the step
        // getSleepData left, if any.
        getBleManager().GetDeviceInfo().let { json ->
            inbodyDeviceInfo = gson.fromJson(json.toString(), InbodyDeviceInfo::class.java)
        }
        pendingSyncAction.invoke()
        pendingSyncAction = {}
    }

    override fun CallbackSetWait(obj: JSONObject?) {
        Timber.d("CallbackSetWait: $obj")
    }

    override fun CallbackStartBandHRTest(obj: JSONObject?) {
        Timber.d("CallbackStartBandHRTest: $obj")
    }

    override fun CallbackStartBandInBodyTest(obj: JSONObject?) {
        Timber.d("CallbackStartBandInBodyTest: $obj")
    }

    override fun CallbackStartEcgPpg(obj: JSONObject?) {
        Timber.d("CallbackStartEcgPpg: $obj")
    }

    /**
     * The same SDK call is used elsewhere to connect, so it is guarded here to avoid connecting
     * when the band is not connected.
     */
    fun disconnect() {
        if (bleState == BLE_STATE_CONNECTED) {
            getBleManager().ConnectDisconnectWithCallback()
        }
    }

    fun getDialData() {
        getBleManager().ConnectDisconnectWithCallback()
    }

    /**
     * When firmware is unknown, connectAndSync runs first; its CallbackSetSync fills
     * inbodyDeviceInfo and then invokes this step. Otherwise the step runs immediately. Records
     * then stream to CallbackGetSleepData until isComplete is 1.
     */
    fun getSleepData() {
        pendingSyncAction = {
            val launchGetSleepData: () -> Unit = {
                showLoadingDialogByResourceIdSubject.onNext(R.string.inband_sleep_data_syncing)
                getBleManager().GetSleepDataWithCallback(false)
                // continue call back
            }
            if (bleState == BLE_STATE_CONNECTED) {
                launchGetSleepData.invoke()
            } else {
                pendingAction = launchGetSleepData
                getBleManager().ConnectDisconnectWithCallback()
            }
        }
        if (inbodyDeviceInfo?.firmware.isNullOrBlank()) {
            connectAndSync()
        } else {
            pendingSyncAction.invoke()
            pendingSyncAction = {}
        }
    }

    /**
     * Requests a sync, connecting first if needed. The result arrives in CallbackSetSync.
     */
    private fun connectAndSync() {
        val connectAndFetch: () -> Unit = {
            showLoadingDialogByResourceIdSubject.onNext(R.string.inband_connecting)
            getBleManager().SetSyncWithCallback()
            // continue callback
        }
        if (bleState == BLE_STATE_CONNECTED) {
            connectAndFetch.invoke()
        } else {
            pendingAction = connectAndFetch
            getBleManager().ConnectDisconnectWithCallback()
        }
    }

    /**
     * Clears the listener only if it is the caller's own, so a screen being torn down cannot
     * remove a newer screen's listener.
     */
    fun removeInBodyScaleDataCallBack(callBack: InBodyConnectDataCallBack) {
        if (this.callBack == callBack) {
            this.callBack = null
        }
    }

    /**
     * Runs in two stages. The profile is re-applied with the 24-hour flag and synced; then
     * CallbackSetProfileSync runs pendingProfileSyncAction, which sends the setting bytes. If no
     * personal data is stored, the profile is not re-applied but the sync still runs.
     */
    fun saveSetting(setting: InbodyBand2Setting) {
        preferencesManager.getInbodyPersonalDto()?.also {
            applyProfile(it.height, it.weight, it.age, it.gender, setting.is24HourSwitch)
        }

        val launchUpdateSetting: () -> Unit = {
            showLoadingDialogByResourceIdSubject.onNext(R.string.inband_update_setting)
            getBleManager().SetProfileSyncWithCallback()
        }

        pendingProfileSyncAction = {
            showLoadingDialogByResourceIdSubject.onNext(R.string.inband_update_setting)
            setting.toByteArray().apply {
                // Passes the serialised setting and its byte count; the result arrives in
                // CallbackSetBand2Setting.
                getBleManager().SetBand2SettingWithCallback(this, size)
                // callback
            }
        }
        if (bleState == BLE_STATE_CONNECTED) {
            launchUpdateSetting.invoke()
        } else {
            pendingAction = launchUpdateSetting
            getBleManager().ConnectDisconnectWithCallback()
        }
    }

    fun selectDevice(inBodyType: InBodyType) {
        // Does nothing when no personal data is stored, since the SDK is only initialised with
        // that data.
        if (preferencesManager.getInbodyPersonalDto() != null) {
            getBleManager().SelectDeviceWithCallback(inBodyType.deviceName, true)
        }
    }

    fun setInBodyScaleDataCallBack(callBack: InBodyConnectDataCallBack) {
        this.callBack = callBack
    }

    /**
     * Stores the data, applies it in the SDK, then syncs it to the band. Because
     * pendingProfileSyncAction is not set here, CallbackSetProfileSync runs whatever follow-up was
     * left, usually none.
     */
    fun setPersonalData(data: InbodyPersonalDto) {
        preferencesManager.setInbodyPersonalDto(data)
        applyProfile(data.height, data.weight, data.age, data.gender)
        val launchSetPersonalData: () -> Unit = {
            showLoadingDialogByResourceIdSubject.onNext(R.string.inband_update_profile)
            getBleManager().SetProfileSyncWithCallback()
            // continue callback
        }
        if (bleState == BLE_STATE_CONNECTED) {
            launchSetPersonalData.invoke()
        } else {
            pendingAction = launchSetPersonalData
            getBleManager().ConnectDisconnectWithCallback()
        }
    }

    /**
     * The result arrives in CallbackRemoveDevice, which resets pairState.
     */
    fun unPair() {
        getBleManager().RemoveDeviceWithCallback()
    }

    /**
     * Values overlap across groups: BLE_STATE_CONNECTED and INIT_SDK_ACTIVATE are both 2, and
     * BLE_STATE_SCANNING and RESPONSE_SUCCESS are both 1. Each is compared only against its own
     * field.
     */
    companion object {
        private const val INIT_SDK_ACTIVATE = 2
        private const val INIT_SDK_INACTIVATE = 3
        private const val BLE_STATE_CONNECTED = 2
        private const val RESPONSE_SUCCESS = 1
        private const val BLE_STATE_SCANNING = 1
        private const val BLE_STATE_CONNECTING = 3
        private const val INBODY_PERMISSION_REJECTED = -1
    }

    /**
     * Called from the SDK callbacks above. Each isPaired flag is derived by comparing the SDK's
     * isAlreadyPaired value with 2.
     */
    interface InBodyConnectDataCallBack {
        fun onInitSDK(isPaired: Boolean)
        fun onRemoveCallback(isPaired: Boolean)
        fun onSelectDevice(isPaired: Boolean)
        fun onConnectStateChanged(isSuccess: Boolean, errorCode: Int, state: Int, isPaired: Boolean?)
        fun onInBodyScaleData(jsonObject: JsonObject?)
        fun onInBodyBandSyncComplete()
    }
}
