/*
 * Runs the WeChat login flow through the SDK handle and fetches the user's profile over HTTP.
 * login starts authorization, and handleIntent passes the SDK's callback intent to a caller's
 * handler. openId and accessToken must be stored before getUserInfo runs; it parses the reply into
 * wxUserInfoModel and announces the outcome on rxBus.
 */
package com.torrenor.gratus.core

import android.content.Intent
import com.google.gson.Gson
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.WxUserInfoModel
import com.torrenor.gratus.page.login.event.OnWxUserInfoResponseEvent
import com.torrenor.gratus.utils.RxBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class WeChatManager @Inject constructor() {

    @Inject
    internal lateinit var iwxapi: IWXAPI

    @Inject
    internal lateinit var client: OkHttpClient

    @Inject
    internal lateinit var rxBus: RxBus

    @Inject
    internal lateinit var gson: Gson

    val shareSuccessRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    var wxUserInfoModel: WxUserInfoModel? = null

    /**
     * These start empty until assigned; a null here is written into the request URL as the text
     * "null".
     */
    var openId: String? = ""
    var unionId: String? = ""
    var accessToken: String? = ""

    fun init() {

    }

    fun login() {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "com.torrenor.gratus"
        }

        iwxapi.sendReq(req)
    }

    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) {
        iwxapi.handleIntent(intent, handler)
    }

    fun isAppInstalled() = iwxapi.isWXAppInstalled

    fun getUserInfo() {
        val url =
            "https://api.weixin.qq.com/sns/userinfo?access_token=$accessToken&openid=$openId"
        val request = Request.Builder()
            .url(url)
            .build()
        // The blocking execute call runs on the IO scheduler, so both handlers below also run
        // there, not on the main thread.
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .map {
                client.newCall(request).execute()
            }
            .subscribe({
                // When the response has no body, no event is sent, and an HTTP error status still
                // reaches the parser.
                it.body?.let {
                    wxUserInfoModel =
                        gson.fromJson(it.string(), WxUserInfoModel::class.java)
                    rxBus.send(OnWxUserInfoResponseEvent(true))
                }
            }, {
                // Both network and parse failures land here and are reported as a false event.
                it.printStackTrace()
                rxBus.send(OnWxUserInfoResponseEvent(false))

            })
    }
}
