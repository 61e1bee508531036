// Stand-in for the InBody band SDK's IB_BleManager: there is no band on this machine. Every request is answered
// on the main thread through the callback the app registered: not paired, not connected (BleState 0), the request
// failed; a sleep-data request ends at once with no records. Nothing is sent to a band.
package com.calretix.inbodysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance makes one shared instance on first call. Each request builds its result at once and
 * posts its delivery to the main looper, so a request made on the main thread is answered only
 * after it returns. The callback is read when that task runs, so the one set by then is called, or
 * none.
 */
public class IB_BleManager {
    private static final int NOT_PAIRED = 3;
    private static final int NO_BAND = -2;
    private static IB_BleManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private BLECallback callback;
    private BLENoyiCallback notiCallback;

    public interface BLECallback {
        void CallbackConnectDisconnect(JSONObject jobj);
        void CallbackGetActivityData(JSONObject jobj);
        void CallbackGetBcaData(JSONObject jobj);
        void CallbackGetEcgRawData(JSONObject jobj);
        void CallbackGetEcgRawDataCnt(JSONObject jobj);
        void CallbackGetHRData(JSONObject jobj);
        void CallbackGetPPGHR(JSONObject jobj);
        void CallbackGetSleepData(JSONObject jobj);
        void CallbackInitSDK(JSONObject jobj);
        void CallbackRemoveDevice(JSONObject jobj);
        void CallbackSelectDevice(JSONObject jobj);
        void CallbackSetBand1Setting(JSONObject jobj);
        void CallbackSetBand2Setting(JSONObject jobj);
        void CallbackSetBandTimeAlarm(JSONObject jobj);
        void CallbackSetEZtraining(JSONObject jobj);
        void CallbackSetInBodyH20(JSONObject jobj);
        void CallbackSetInBodyON(JSONObject jobj);
        void CallbackSetMobileNumber(JSONObject jobj);
        void CallbackSetProfileSync(JSONObject jobj);
        void CallbackSetSync(JSONObject jobj);
        void CallbackSetWait(JSONObject jobj);
        void CallbackStartBandHRTest(JSONObject jobj);
        void CallbackStartBandInBodyTest(JSONObject jobj);
        void CallbackStartEcgPpg(JSONObject jobj);
    }

    public interface BLENoyiCallback {
        void CallbackNoti(JSONObject jsonObj);
    }

    private interface Call {
        void run(BLECallback cb, JSONObject result);
    }

    public static synchronized IB_BleManager getInstance() {
        if (instance == null) instance = new IB_BleManager();
        return instance;
    }

    public void SetCallback(BLECallback callback) {
        this.callback = callback;
    }

    public void SetNotiCallback(BLENoyiCallback callback) {
        this.notiCallback = callback;
    }

    /** 0: no band connected. */
    public int GetConnectionState() {
        return 0;
    }

    public JSONObject GetDeviceInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("Firmware", "").put("SerialNumber", "").put("Battery", 0).put("UUID", "");
        } catch (JSONException ignored) {
        }
        return info;
    }

    public void InitSDKWithCallback(double height, double weight, int age, String gender, String deviceName,
                                    boolean isPairMode, Context context) {
        answer(true, "{}", BLECallback::CallbackInitSDK);
    }

    public void InitSDKWithCallback(String deviceName, Context context) {
        answer(true, "{}", BLECallback::CallbackInitSDK);
    }

    /**
     * Unlike the other requests, this one also hands the same result to the notification callback.
     */
    public void ConnectDisconnectWithCallback() {
        final JSONObject result = result(false, "{}");
        main.post(() -> {
            if (callback != null) callback.CallbackConnectDisconnect(result);
            if (notiCallback != null) notiCallback.CallbackNoti(result);
        });
    }

    public void SelectDeviceWithCallback(String deviceName, boolean isPairMode) {
        answer(false, "{}", BLECallback::CallbackSelectDevice);
    }

    public void RemoveDeviceWithCallback() {
        answer(true, "{}", BLECallback::CallbackRemoveDevice);
    }

    public void SetProfileWithoutSync(double height, double weight, int age, String gender, boolean isTimeFormat24) {
    }

    public void SetProfileSyncWithCallback() {
        answer(false, "{}", BLECallback::CallbackSetProfileSync);
    }

    public void SetBand2SettingWithCallback(byte[] setting, int size) {
        answer(false, "{}", BLECallback::CallbackSetBand2Setting);
    }

    public void SetSyncWithCallback() {
        answer(false, "{}", BLECallback::CallbackSetSync);
    }

    public void SetWaitWithCallback() {
        answer(false, "{}", BLECallback::CallbackSetWait);
    }

    public void GetSleepDataWithCallback(Boolean clearData) {
        answer(false, "{\"Sleep\":\"\",\"IsComplete\":1}", BLECallback::CallbackGetSleepData);
    }

    public void GetHRDataWithCallback(Boolean clearData) {
        answer(false, "{}", BLECallback::CallbackGetHRData);
    }

    public void GetBcaDataWithCallback(Boolean clearData) {
        answer(false, "{}", BLECallback::CallbackGetBcaData);
    }

    public void GetActivityDataWithCallback(Boolean clearData) {
        answer(false, "{}", BLECallback::CallbackGetActivityData);
    }

    public void StartBandHRTestWithCallback(boolean isGuestMode) {
        answer(false, "{}", BLECallback::CallbackStartBandHRTest);
    }

    public void StartBandInBodyTestWithCallback(double bodyFatPercent, double weight, boolean isGuestMode,
                                                boolean isBodyFatPercentMode) {
        answer(false, "{}", BLECallback::CallbackStartBandInBodyTest);
    }

    public void SendSNS(int type, String title, String text) {
    }

    public void SendSMS(String number, String name, String message) {
    }

    public void SendIncommingCall(String number, String name) {
    }

    private void answer(boolean success, String jsonData, Call call) {
        final JSONObject result = result(success, jsonData);
        main.post(() -> {
            if (callback != null) call.run(callback, result);
        });
    }

    /**
     * Only IsSuccess, ErrorCode and Log follow success: 1, 0 and empty when it holds, else 0,
     * NO_BAND and a message. BleState and IsAlreadyPaired stay fixed.
     */
    private static JSONObject result(boolean success, String jsonData) {
        JSONObject o = new JSONObject();
        try {
            o.put("IsSuccess", success ? 1 : 0).put("ErrorCode", success ? 0 : NO_BAND).put("BleState", 0)
                    .put("Log", success ? "" : "no band connected").put("DetailLog", "")
                    .put("IsAlreadyPaired", NOT_PAIRED).put("JsonData", jsonData);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
