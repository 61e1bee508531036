/*
 * Wraps the band SDK's BLE manager singleton. Commands go out through bleManager calls, and
 * results come back through the BLECallback methods implemented here. Each handled callback either
 * parses its JSON with the injected Gson or turns it into a string, then emits it on the matching
 * PublishSubject. init must run before any command so the SDK calls back into this object, and
 * setData starts SDK initialization. Because PublishSubject does not replay, subscribers only get
 * results emitted after they subscribe.
 */
package com.torrenor.gratus.core

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.calretix.inbodysdk.IB_BleManager
import com.torrenor.gratus.core.inbody.model.InbodyBcaDto
import com.torrenor.gratus.core.inbody.model.InbodyBcaTestDto
import com.torrenor.gratus.core.inbody.model.InbodyConnectionDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestDto
import com.torrenor.gratus.core.inbody.model.InbodyInitDto
import com.torrenor.gratus.core.inbody.model.InbodySleepDto
import com.torrenor.gratus.core.inbody.model.InbodyStepDto
import com.orhanobut.logger.Logger
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class InbodyBandSDKDevManager
@Inject constructor(private val application: Application, @Named("InbodyGson") private val gson: Gson)
    : IB_BleManager.BLECallback {

    // getInstance is called once here, so every command in this class goes to the same manager.
    private val bleManager = IB_BleManager.getInstance()

    // Set as soon as setData requests initialization, before CallbackInitSDK reports a result, so
    // it stays true even when initialization later fails.
    var sdkAlreadyInit = false

    fun init() {
        Logger.d(bleManager)
        // Without this registration, no SDK result reaches the callback methods below, and the
        // subjects never emit.
        bleManager.SetCallback(this)
    }

    // These getters pass clearData straight to the SDK. Their data arrives later through the
    // matching Callback method and its subject; for example, heart rate comes through
    // CallbackGetHRData on onGetHeartRateDataSubject.
    fun getHeartRateData(clearData: Boolean? = false) = bleManager.GetHRDataWithCallback(clearData)

    fun getInbodyBcaData(clearData: Boolean? = false) = bleManager.GetBcaDataWithCallback(clearData)

    fun getSleepData(clearData: Boolean? = false) = bleManager.GetSleepDataWithCallback(clearData)

    fun getStepData(clearData: Boolean? = false) = bleManager.GetActivityDataWithCallback(clearData)

    fun setData(
        height: Double,
        weight: Double,
        age: Int,
        gender: String,
        deviceName: String = "InBodyBand2",
        isPairMode: Boolean = false,
        context: Context = application
    ) {
        // The flag is set before the SDK call, so it is true even if that call throws.
        sdkAlreadyInit = true
        bleManager.InitSDKWithCallback(height, weight, age, gender, deviceName, isPairMode, context)
    }

    fun startHeartRateTest(isGuestMode: Boolean = false) = bleManager.StartBandHRTestWithCallback(isGuestMode)

    fun startInbodyTest(
        bodyFatPercent: Double = 0.0,
        weight: Double = 0.0,
        isGuestMode: Boolean = false,
        isBodyFatPercentMode: Boolean = true
    ) = bleManager.StartBandInBodyTestWithCallback(
        bodyFatPercent,
        weight,
        isGuestMode,
        isBodyFatPercentMode
    )

    // connect and disconnect both call the same toggle. The result depends on the band's current
    // state and is reported through CallbackConnectDisconnect.
    fun connect() = bleManager.ConnectDisconnectWithCallback()

    fun disconnect() = bleManager.ConnectDisconnectWithCallback()

    // Unlike the other commands, device info is read synchronously and emitted right away as a
    // string, with no SDK callback involved.
    fun getDeviceInfo() = onGetDeviceInfoSubject.onNext(bleManager.GetDeviceInfo().toString())

    fun removeDevice() = bleManager.RemoveDeviceWithCallback()

    fun setPersonalInfo(height: Double, weight: Double, age: Int, gender: String) {
        // Sets the profile without syncing, then requests a sync. The sync result arrives in
        // CallbackSetProfileSync and goes to onSetPersonalInfoSubject.
        bleManager.SetProfileWithoutSync(height, weight, age, gender, false)
        bleManager.SetProfileSyncWithCallback()
    }
    fun setWait() {
        bleManager.SetWaitWithCallback()
    }

    // Hot subjects fed only by the callbacks below, plus getDeviceInfo. Each emits on whatever
    // thread the SDK or the caller uses, so subscribers choose their own scheduler.
    val onInitSuccessSubject: PublishSubject<InbodyInitDto> = PublishSubject.create()

    val onConnectionStatusChangeSubject: PublishSubject<InbodyConnectionDto> = PublishSubject.create()

    val onRemoveDeviceSubject: PublishSubject<String> = PublishSubject.create()
    val onWaitSubject: PublishSubject<String> = PublishSubject.create()

    val onGetInbodyBcaDataSubject: PublishSubject<InbodyBcaDto> = PublishSubject.create()

    val onGetHeartRateDataSubject: PublishSubject<InbodyHeartRateDto> = PublishSubject.create()

    val onGetStepDataSubject: PublishSubject<InbodyStepDto> = PublishSubject.create()

    val onGetSleepDataSubject: PublishSubject<InbodySleepDto> = PublishSubject.create()

    val onCompleteInbodyTestSubject: PublishSubject<InbodyBcaTestDto> = PublishSubject.create()

    val onCompleteHeartRateTestSubject: PublishSubject<InbodyHeartRateTestDto> = PublishSubject.create()

    val onSetPersonalInfoSubject: PublishSubject<String> = PublishSubject.create()

    val onGetDeviceInfoSubject: PublishSubject<String> = PublishSubject.create()

    // Empty overrides drop these results, so no subject emits for them.
    override fun CallbackSelectDevice(p0: JSONObject?) {
    }

    override fun CallbackSetSync(p0: JSONObject?) {
    }

    override fun CallbackSetWait(jobj: JSONObject?) {
        // A null payload gives a null string, so nothing is emitted. Otherwise the raw JSON text
        // is passed on unparsed.
        val onWaitString = jobj?.toString()
        onWaitString?.let {
            onWaitSubject.onNext(onWaitString)
        }
    }

    override fun CallbackRemoveDevice(jobj: JSONObject?) {
        val onRemoveDeviceString = jobj?.toString()
        onRemoveDeviceString?.let {
            onRemoveDeviceSubject.onNext(onRemoveDeviceString)
        }
    }

    override fun CallbackStartEcgPpg(p0: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackSetMobileNumber(p0: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackSetBand1Setting(p0: JSONObject?) {
    }

    override fun CallbackSetInBodyON(p0: JSONObject?) {

    }

    override fun CallbackSetInBodyH20(p0: JSONObject?) {

    }

    override fun CallbackGetBcaData(jobj: JSONObject?) {
        // Gson returns null for a null string, so a null payload emits nothing. Malformed JSON
        // throws inside the SDK callback instead.
        gson.fromJson(jobj?.toString(), InbodyBcaDto::class.java)?.let { onGetInbodyBcaDataSubject.onNext(it) }
    }

    override fun CallbackGetHRData(p0: JSONObject?) {
        gson.fromJson(p0?.toString(), InbodyHeartRateDto::class.java)?.let { onGetHeartRateDataSubject.onNext(it) }
    }

    override fun CallbackGetActivityData(p0: JSONObject?) {
        gson.fromJson(p0?.toString(), InbodyStepDto::class.java)?.let { onGetStepDataSubject.onNext(it) }
    }

    override fun CallbackGetSleepData(p0: JSONObject?) {
        gson.fromJson(p0?.toString(), InbodySleepDto::class.java)?.let { onGetSleepDataSubject.onNext(it) }
    }

    override fun CallbackStartBandInBodyTest(p0: JSONObject?) {
        gson.fromJson(p0?.toString(), InbodyBcaTestDto::class.java)?.let { onCompleteInbodyTestSubject.onNext(it) }
    }

    override fun CallbackStartBandHRTest(p0: JSONObject?) {
        gson.fromJson(p0?.toString(), InbodyHeartRateTestDto::class.java)?.let { onCompleteHeartRateTestSubject.onNext(it) }
    }

    // Receives the result of the sync requested by setPersonalInfo and passes it on as raw JSON
    // text, skipping null payloads.
    override fun CallbackSetProfileSync(jobj: JSONObject?) {
        val onSetPersonalInfoString = jobj?.toString()
        onSetPersonalInfoString?.let {
            onSetPersonalInfoSubject.onNext(onSetPersonalInfoString)
        }
    }

    override fun CallbackGetPPGHR(p0: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackSetBandTimeAlarm(p0: JSONObject?) {
        TODO("not implemented")
    }

    override fun CallbackGetEcgRawData(p0: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackGetEcgRawDataCnt(p0: JSONObject?) {
        TODO("Not yet implemented")
    }

    override fun CallbackSetEZtraining(p0: JSONObject?) {
        TODO("not implemented")
    }

    override fun CallbackSetBand2Setting(p0: JSONObject?) {
        TODO("not implemented")
    }

    // Result of the InitSDKWithCallback call made in setData. It is the only signal of whether
    // initialization actually succeeded.
    override fun CallbackInitSDK(jobj: JSONObject?) {
        gson.fromJson(jobj?.toString(), InbodyInitDto::class.java)?.let { onInitSuccessSubject.onNext(it) }
    }

    // Reports each toggle from connect or disconnect. Subscribers read the new status from the
    // parsed dto.
    override fun CallbackConnectDisconnect(jobj: JSONObject?) {
        gson.fromJson(jobj?.toString(), InbodyConnectionDto::class.java)?.let { onConnectionStatusChangeSubject.onNext(it) }
    }
}
