/*
 * Handles results the WeChat SDK sends to this activity, and for a successful login trades the
 * returned auth code for an access token over HTTP. onCreate takes shared dependencies from the
 * app component and hands the launching intent to the SDK, which reports back through onResp. A
 * successful share fires WeChatManager's relay. The token exchange runs on an IO thread, stores
 * token, openid and unionid on WeChatManager, and reports the outcome as an OnWxLoginResponseEvent
 * on RxBus. finish() runs right after dispatch, so the network result arrives later through the
 * callbacks.
 */
package com.torrenor.gratus.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.model.WxAuthCodeModel
import com.torrenor.gratus.page.login.event.OnWxLoginResponseEvent
import com.torrenor.gratus.utils.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

abstract class BaseWXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * These fields stay null until onCreate fills them; every use goes through safe calls, so a
     * missing app component turns each step into a no-op.
     */
    var client: OkHttpClient? = null

    var gson: Gson? = null

    var iwxapi: IWXAPI? = null

    var weChatManager: WeChatManager? = null

    var rxBus: RxBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = GratusApp.appComponent
        client = appComponent?.okHttpClient
        gson = appComponent?.gson
        iwxapi = appComponent?.iwxapi
        rxBus = appComponent?.rxBus
        weChatManager = appComponent?.weChatManager
        // Must come after the fields are filled, because onResp reads weChatManager and the token
        // path reads client, gson and rxBus.
        iwxapi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    /**
     * Only ERR_OK responses cause work; any other error code falls straight through to finish()
     * without sending an event.
     */
    override fun onResp(baseResp: BaseResp) {
        when {
            baseResp.errCode == BaseResp.ErrCode.ERR_OK -> {
                when {
                    baseResp is SendAuth.Resp -> {
                        val code = baseResp.code
                        // The auth code is appended unencoded to the token URL's query string.
                        fetchAccessToken(code)
                    }

                    baseResp is SendMessageToWX.Resp -> {
                        weChatManager?.shareSuccessRelay?.accept(Unit)
                    }

                    else -> {
                        //do nothing
                    }
                }
            }

            else -> {
                //do nothing
            }
        }

        // Runs for every response type and error code.
        finish()
    }

    private fun fetchAccessToken(code: String) {
        val request = Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code")
                .build()
        // fromCallable runs the blocking execute() on an IO thread; with no observeOn, both
        // handlers also run there. A null result, such as from a null client, or an IOException
        // reaches LoginErrorHandler.
        Single.fromCallable { client?.newCall(request)?.execute() }
                .subscribeOn(Schedulers.io())
                .subscribe(AccessTokenCallback(),LoginErrorHandler())
    }

    /**
     * Success handler for the token request; invoke only forwards to handleResponse.
     */
    private inner class AccessTokenCallback : kotlin.Function1<Response?, Unit> {
        override fun invoke(p1: Response?) {
            handleResponse(p1)
        }

        fun handleResponse(response: Response?) {
            // A null response or body returns here without sending any event.
            val body = response?.body ?: return
            response?.let {
                // For a non-2xx status, the body is closed and failure is reported.
                if (!it.isSuccessful) {
                    body.close()
                    rxBus?.send(OnWxLoginResponseEvent(false))
                    return
                }
                val wxAuthCodeModel = gson?.fromJson(body.string(), WxAuthCodeModel::class.java)
                // Any payload that parses without accessToken counts as a failed login.
                if (wxAuthCodeModel?.accessToken == null) {
                    rxBus?.send(OnWxLoginResponseEvent(false))
                    return
                }

                // Stored before the success event is sent, so subscribers that react to it can
                // already read these values.
                weChatManager?.accessToken = wxAuthCodeModel?.accessToken
                weChatManager?.openId = wxAuthCodeModel?.openid
                weChatManager?.unionId = wxAuthCodeModel?.unionid

                rxBus?.send(OnWxLoginResponseEvent(true))
            }
        }
    }

    private inner class LoginErrorHandler : kotlin.Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) {
            handleError(p1)
        }

        fun handleError(throwable: Throwable?) {
            // The non-null Throwable from invoke always passes this check; the stack trace is
            // printed and failure is reported.
            throwable?.let {
                throwable.printStackTrace()
                rxBus?.send(OnWxLoginResponseEvent(false))
            }
        }
    }

}
