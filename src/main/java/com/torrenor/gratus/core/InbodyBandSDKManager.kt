/*
 * Wraps the band's BLE SDK singleton: public methods issue SDK commands, and the SDK answers
 * asynchronously through the BLECallback overrides, which decode the JSON with the named Gson and
 * republish results on Rx subjects. Commands that need a live link first check connectionStatus.
 * When it is not 2, they ask the SDK to connect and park the command in actionAfterConnected,
 * which CallbackConnectDisconnect runs once it reports bleState 2. connectionStatus and
 * pairingStatus change only from callbacks, so they lag until the SDK answers. Sleep records are
 * stored through the DAO as they arrive.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.calretix.inbodysdk.IB_BleManager
import com.torrenor.gratus.R
import com.torrenor.gratus.core.inbody.InbodyDao
import com.torrenor.gratus.core.inbody.model.InbodyBand2Setting
import com.torrenor.gratus.core.inbody.model.InbodyConnectionDto
import com.torrenor.gratus.core.inbody.model.InbodyInitDto
import com.torrenor.gratus.core.inbody.model.InbodyPersonalDto
import com.torrenor.gratus.core.inbody.model.InbodySaveSettingDto
import com.torrenor.gratus.core.inbody.model.InbodySleepDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySyncProfileDto
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.RxNull
import com.orhanobut.logger.Logger
import com.tencent.mm.opensdk.utils.Log

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.json.JSONObject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class InbodyBandSDKManager @Inject constructor(
    private val application: Application,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val inbodyDao: InbodyDao,
    @Named("InbodyGson") private val gson: Gson
) : IB_BleManager.BLECallback {

    /**
     * Defers fetching the SDK instance until bleManager is first read, so constructing this
     * singleton does not touch the SDK.
     */
    private val bleManagerLazy = lazy {
        IB_BleManager.getInstance()
    }

    internal val bleManager get() = bleManagerLazy.value

    /**
     * Carries (isLoading, message) pairs; in this class only CallbackSetProfileSync emits here,
     * always with false and an empty message.
     */
    val getIsLoadingSubject = PublishSubject.create<Pair<Boolean, String>>()
    /**
     * Like getIsLoadingSubject but carries a string resource id; syncProfile emits true here
     * before starting a sync.
     */
    val getIsLoadingByResIdSubject = PublishSubject.create<Pair<Boolean, Int>>()
    val syncErrorSubject = PublishSubject.create<RxNull>()
    /**
     * Replays the latest bleState to new subscribers, starting at 0 before any connection callback
     * arrives.
     */
    val connectionStatusSubject = BehaviorSubject.createDefault<Int>(0)
    val onPairingStatusChangeSubject = PublishSubject.create<Boolean>()
    val onConnectionStatusChangeSubject = PublishSubject.create<InbodyConnectionDto>()
    val onSuccessProfileSyncSubject = PublishSubject.create<Boolean>()
    val onSuccessGetDataSubject = PublishSubject.create<Boolean>()
    val onSuccessSaveSettingSubject = PublishSubject.create<Boolean>()
    val deviceInfoSubject = PublishSubject.create<JSONObject>()

    /**
     * Guards setData so InitSDKWithCallback is issued at most once per instance.
     */
    var isSdkAlreadyInit = false
    /**
     * Starts at 3 and returns to 3 on device removal. It becomes 2 on a successful bleState 2
     * connection, and otherwise takes the SDK's isAlreadyPaired value.
     */
    var pairingStatus = 3
    /**
     * Mirrors the last bleState from CallbackConnectDisconnect; commands treat 2 as connected.
     */
    var connectionStatus = 0

    // Runs once when the band reports it is connected, then resets to a no-op
    var actionAfterConnected: () -> Unit = {}

    fun init() {
        if (AppUtils.isDevBuild) {
            Logger.d(bleManager)
            bleManager.SetCallback(this)
        }
    }

    fun setData(data: InbodyPersonalDto,
                deviceName: String = "InBodyBand2",
                isPairMode: Boolean = false,
                context: Context = application) {
        // The profile is saved on every call, even when the SDK is already initialised and these
        // values are not resent.
        sharedPreferencesManager.setInbodyPersonalDto(data)

        if (!isSdkAlreadyInit) {
            bleManager.InitSDKWithCallback(
                data.height,
                data.weight,
                data.age,
                data.gender,
                deviceName,
                isPairMode,
                context
            )
            // Set when the request is made, not when CallbackInitSDK answers, so later calls never
            // repeat the init.
            isSdkAlreadyInit = true
        }
    }

    fun setPersonalInfo(height: Double,
                        weight: Double,
                        age: Int,
                        gender: String) {
        // Updates the profile inside the SDK without pushing it to the band; syncProfile does the
        // push.
        bleManager.SetProfileWithoutSync(
            height, weight, age, gender, false
        )
    }

    fun getDeviceInfo() {
        if (connectionStatus == 2) {
            val deviceInfo = bleManager.GetDeviceInfo()
            deviceInfoSubject.onNext(deviceInfo)
        } else {
            // Starts a connection and leaves the read to CallbackConnectDisconnect. This replaces
            // any pending action, so only the last deferred request runs.
            bleManager.ConnectDisconnectWithCallback()
            actionAfterConnected = {
                val deviceInfo =  bleManager.GetDeviceInfo()
                deviceInfoSubject.onNext(deviceInfo)
            }
        }
    }

    fun syncProfile() {
        if (connectionStatus == 2) {
            // Signals loading before the sync; the result arrives later in CallbackSetProfileSync.
            getIsLoadingByResIdSubject.onNext(Pair(true, R.string.inband_update_profile))
            bleManager.SetProfileSyncWithCallback()
        } else {
            bleManager.ConnectDisconnectWithCallback()
            actionAfterConnected = {
                getIsLoadingByResIdSubject.onNext(Pair(true, R.string.inband_update_profile))
                bleManager.SetProfileSyncWithCallback()
            }
        }
    }

    fun saveSetting(setting: InbodyBand2Setting) {
        // Connects even when connectionStatus is already 2, so the write waits for the next
        // connection callback with bleState 2.
        bleManager.ConnectDisconnectWithCallback()
        actionAfterConnected = {
            val bs = setting.toByteArray()
            bleManager.SetBand2SettingWithCallback(bs, bs.size)
        }
    }

    fun removeDevice() {
        bleManager.RemoveDeviceWithCallback()
    }

    override fun CallbackConnectDisconnect(jobj: JSONObject?) {
        Log.d("Inband", "Connection = $jobj")
        // Gson yields null for a null string, so a null payload returns before any state changes.
        val data = gson.fromJson(jobj?.toString(), InbodyConnectionDto::class.java) ?: return
        connectionStatus = data.bleState
        connectionStatusSubject.onNext(data.bleState)
        onConnectionStatusChangeSubject.onNext(data)

        // Success with bleState 2 runs and clears the pending action. Success in another state
        // reports an error except for codes 0, -6 and -8, and failure reports one unless the code
        // is -1.
        if (data.isSuccess == 1) {
            if (data.bleState == 2) {
                pairingStatus = 2
                onPairingStatusChangeSubject.onNext(true)
                actionAfterConnected()
                // Clearing after the call stops the action from repeating on the next connect; if
                // the action throws, it stays queued.
                actionAfterConnected = {}
            } else {
                if (data.errorCode != 0 && data.errorCode != -6 && data.errorCode != -8) {
                    syncErrorSubject.onNext(RxNull.INSTANCE)
                }
            }
        } else {
            if (data.errorCode != -1) {
                syncErrorSubject.onNext(RxNull.INSTANCE)
            }
        }
    }

    override fun CallbackGetActivityData(jobj: JSONObject?) {

    }

    override fun CallbackGetBcaData(jobj: JSONObject?) {

    }

    override fun CallbackGetEcgRawData(jobj: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackGetEcgRawDataCnt(jobj: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackGetHRData(jobj: JSONObject?) {
    }

    override fun CallbackGetPPGHR(jobj: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackGetSleepData(jsonObject: JSONObject?) {
        // Decodes twice: the outer DTO holds the record as a JSON string in jsonData, which is
        // parsed again. A null from either step drops the callback.
        val sleepData = gson.fromJson(jsonObject?.toString(), InbodySleepDto::class.java) ?: return
        val sleepJson = gson.fromJson(sleepData.jsonData, InbodySleepJsonDto::class.java) ?: return
        Log.d("INBODY_LOGGER", "GET SLEEP DATA JSON $sleepJson")

        // isComplete 1 ends the transfer and emits whether the link is still in state 2; records
        // arriving before it are stored one at a time.
        if (sleepJson.isComplete == 1) {
            if (connectionStatus == 2) {
                onSuccessGetDataSubject.onNext(true)
            } else {
                onSuccessGetDataSubject.onNext(false)
            }
        } else {
            if (sleepJson.sleep.isNotBlank()) {
                // For "a,b,c", date becomes "a" and time "b", and the rest is ignored; a value
                // without a comma is not stored.
                val spl = sleepJson.sleep.split(",")
                if (spl.size >= 2) {
                    sleepJson.date = spl[0]
                    sleepJson.time = spl[1]

                    inbodyDao.insert(sleepJson)
                }
            }

        }
    }

    override fun CallbackInitSDK(jobj: JSONObject?) {
        val data = gson.fromJson(jobj?.toString(), InbodyInitDto::class.java) ?: return
        // Pairing is reported as true only when the SDK returns 2.
        pairingStatus = data.isAlreadyPaired
        onPairingStatusChangeSubject.onNext(data.isAlreadyPaired == 2)
    }

    override fun CallbackRemoveDevice(jobj: JSONObject?) {
        // Resets to the initial value whatever the payload says.
        pairingStatus = 3
        onPairingStatusChangeSubject.onNext(false)
    }

    override fun CallbackSelectDevice(jobj: JSONObject?) {

    }

    override fun CallbackSetBand1Setting(jobj: JSONObject?) {

    }

    override fun CallbackSetBand2Setting(jobj: JSONObject?) {
        val data = gson.fromJson(jobj?.toString(), InbodySaveSettingDto::class.java)
        // A null payload gives a null DTO, so false is emitted.
        onSuccessSaveSettingSubject.onNext(data?.isSuccess == 1)
    }

    override fun CallbackSetBandTimeAlarm(jsobj: JSONObject?) {
        TODO("not implemented")
    }

    override fun CallbackSetEZtraining(jsobj: JSONObject?) {
        TODO("not implemented")
    }

    override fun CallbackSetInBodyH20(jobj: JSONObject?) {

    }

    override fun CallbackSetInBodyON(jobj: JSONObject?) {

    }

    override fun CallbackSetMobileNumber(jobj: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackSetProfileSync(jobj: JSONObject?) {
        Log.d("Inband", "Profile Sync = $jobj")
        val data = gson.fromJson(jobj?.toString(), InbodySyncProfileDto::class.java)
        // Emitted after the result, whether the sync succeeded or not.
        onSuccessProfileSyncSubject.onNext(data?.isSuccess == 1)

        getIsLoadingSubject.onNext(Pair(false, ""))
    }

    override fun CallbackSetSync(jobj: JSONObject?) {

    }

    override fun CallbackSetWait(jobj: JSONObject?) {

    }

    override fun CallbackStartBandHRTest(jobj: JSONObject?) {

    }

    override fun CallbackStartBandInBodyTest(jobj: JSONObject?) {

    }

    override fun CallbackStartEcgPpg(jobj: JSONObject?) {
        TODO("Not yet implemented")
    }

    fun getData() {
        bleManager.ConnectDisconnectWithCallback()
        // Always reconnects first and queues a profile sync, without the loading signal that
        // syncProfile sends.
        actionAfterConnected = {
            bleManager.SetProfileSyncWithCallback()
        }
    }
}
