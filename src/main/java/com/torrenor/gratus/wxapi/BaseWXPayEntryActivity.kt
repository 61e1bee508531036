/*
 * Receives WeChat Pay results and reports each one two ways: as an OnWxPayResponseEvent on RxBus
 * and as a Boolean on WeChatPayManager's payment-complete subject. onCreate takes dependencies
 * from the app component, then passes the intent to the SDK; onNewIntent repeats this for a reused
 * instance. Any code other than ERR_OK counts as false.
 */
package com.torrenor.gratus.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torrenor.gratus.GratusApp
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.utils.RxBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

abstract class BaseWXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    var weChatPayManager: WeChatPayManager? = null
    var iwxapi: IWXAPI? = null
    var rxBus: RxBus? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = GratusApp.appComponent
        iwxapi = appComponent?.iwxapi
        rxBus = appComponent?.rxBus
        weChatPayManager = appComponent?.weChatPayManager
        // An exception here is printed and swallowed, so onResp is not called and the activity
        // stays open.
        try {
            iwxapi?.handleIntent(intent, this)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this newest one.
        setIntent(intent)
        iwxapi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            rxBus?.send(OnWxPayResponseEvent(true))
            weChatPayManager?.onWeChatPaymentCompleteSubject?.onNext(true)
        } else {
            rxBus?.send(OnWxPayResponseEvent(false))
            weChatPayManager?.onWeChatPaymentCompleteSubject?.onNext(false)
        }

        finish()
    }
}
