/*
 * Wraps Weibo sign-in and profile lookup for one activity. The constructor pulls the HTTP client,
 * Gson and event bus from the app component. It creates the SSO handler only in the CN region, so
 * elsewhere authorization and result forwarding do nothing. A successful authorization stores a
 * token that fetchUserInfo later reads. Both steps report their outcome as events on the bus
 * rather than returning values.
 */
package com.torrenor.gratus.core

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.di.core.scope.ActivityScope
import com.torrenor.gratus.page.login.event.OnWbLoginResponseEvent
import com.torrenor.gratus.page.login.event.OnWbUserInfoResponseEvent
import com.torrenor.gratus.utils.RxBus
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.auth.sso.SsoHandler

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request

@ActivityScope
class SinaWeiboManager @Inject constructor(activity: AppCompatActivity, regionManager: RegionManager) {

    /**
     * Filled from the app component in init and null if that component is absent, so every use
     * goes through a safe call.
     */
    var client: OkHttpClient?
    var gson: Gson?
    var rxBus: RxBus?

    private var ssoHandler: SsoHandler? = null

    /**
     * Set only by SelfWbAuthListener after a valid login; fetchUserInfo takes both the token and
     * the uid from it.
     */
    var accessToken: Oauth2AccessToken? = null
    /**
     * Replaced as a whole by each successful fetchUserInfo, and written from the io thread.
     */
    var userInfo: HashMap<String, String>? = null

    init {
        client = GratusApp.appComponent?.okHttpClient
        gson = GratusApp.appComponent?.gson
        rxBus = GratusApp.appComponent?.rxBus

        if (regionManager.isCN()) {
            ssoHandler = SsoHandler(activity)
        }
    }

    /**
     * The hosting activity has to forward its onActivityResult here so the SDK can deliver the
     * authorization result to SelfWbAuthListener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ssoHandler?.authorizeCallBack(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Registers the app key, redirect URL and comma-separated scope list with the SDK through
         * a static call.
         */
        fun install(context: Context) {
            WbSdk.install(context, AuthInfo(context,
                    "YOUR_WEIBO_APP_KEY",
                    "https://dev.example",
                    "email,direct_messages_read,direct_messages_write," +
                            "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                            "follow_app_official_microblog," +
                            "invitation_write"))
        }
    }

    fun wbSSOAuth(activity: AppCompatActivity) {
        ssoHandler?.authorize(SelfWbAuthListener(activity))
    }

    fun fetchUserInfo() {

        // If no login has succeeded, accessToken is null and both query values render as the text
        // "null".
        val url = "https://api.weibo.com/2/users/show.json?" +
                "access_token=${accessToken?.token}&uid=${accessToken?.uid}"
        val targetRequest = Request.Builder()
                .get()
                .url(url)
                .build()

        // just(0) only triggers the work. The blocking call runs on an io thread, and with no
        // observeOn the callbacks run there too. If client is null the map yields null, which
        // RxJava treats as an error, so the false event is sent.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map { _ -> client?.newCall(targetRequest)?.execute() }
                .subscribe({ response ->
                    val responseBody = response?.body
                    if (responseBody != null) {
                        // A non-2xx status throws here. RxJava routes an exception from the
                        // success callback to the error callback, which sends the false event.
                        check(response.isSuccessful) { "HTTP ${response.code}" }
                        val json = gson?.fromJson(responseBody.string(), JsonObject::class.java)
                        // Flattens the top-level JSON object. For
                        // {"id":5,"name":"a","status":{"x":1}} the result is id→"5", name→"a",
                        // status→"{\"x\":1}".
                        userInfo = json?.entrySet()?.associateTo(HashMap<String, String>()) { (key, value) ->
                            key to (if (value.isJsonPrimitive) value.asString else value.toString())
                        }
                        rxBus?.send(OnWbUserInfoResponseEvent(true))
                    }
                }, { error ->
                    error.printStackTrace()
                    rxBus?.send(OnWbUserInfoResponseEvent(false))
                })
    }

    inner class SelfWbAuthListener(internal var activity: AppCompatActivity) : WbAuthListener {

        override fun onSuccess(token: Oauth2AccessToken) {
            activity.runOnUiThread {
                // An invalid session is reported as a failed login and is neither saved nor kept.
                if (token.isSessionValid) {
                    AccessTokenKeeper.writeAccessToken(this.activity, token)
                    this@SinaWeiboManager.accessToken = token
                    this@SinaWeiboManager.rxBus?.send(OnWbLoginResponseEvent(true))
                } else {
                    this@SinaWeiboManager.rxBus?.send(OnWbLoginResponseEvent(false))
                }
            }
        }

        override fun cancel() {

        }

        override fun onFailure(errorMessage: WbConnectErrorMessage) {

        }
    }
}
