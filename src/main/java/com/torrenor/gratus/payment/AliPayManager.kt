/*
 * Runs an Alipay payment off the main thread and reports the outcome as a Boolean on
 * onAliPayCompleteSubject. pay passes its order string to the SDK unchanged. payWithBlueOcean
 * first rewrites a JSON object as key="value" pairs joined by &. Both methods call PayTask.payV2
 * on a new thread and handle the result on the main thread. They emit true only for resultStatus
 * "9000" and false for any other status or error.
 */
package com.torrenor.gratus.payment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.torrenor.gratus.payment.alipay.PayResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

@SuppressLint("CheckResult")
class AliPayManager(private val activity: AppCompatActivity) {

    /**
     * Each pay call emits exactly one value, because the Single ends in either success or error.
     * Callers must subscribe before paying, since nothing is replayed.
     */
    val onAliPayCompleteSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun pay(json: String) {
        // fromCallable delays creating the PayTask and making the blocking payV2 call until
        // subscription.
        val payRunnable: Single<Map<String, String>> = Single.fromCallable {
            val alipay = PayTask(activity)
            alipay.payV2(json, true)
        }

        payRunnable
                // a Single that emits the return from 'call'
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe(
                        {
                            val payResult = PayResult(it)

                            val resultStatus = payResult.resultStatus
                            // 判断resultStatus 为“9000”则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                onAliPayCompleteSubject.onNext(true)
                            } else {
                                onAliPayCompleteSubject.onNext(false)
                            }
                        },
                        { onAliPayCompleteSubject.onNext(false)}
                )

    }

    fun payWithBlueOcean(aliPayParameters: String?) {
        val orderInfo = StringBuilder()

        val json = JSONObject(aliPayParameters)

        // For {"a":1,"b":"x"} this builds a="1"&b="x". Pair order follows JSONObject.keys(). Index
        // 0 skips the leading separator.
        json.keys().asSequence().forEachIndexed { index, key ->
            if (index != 0) {
                orderInfo.append("&")
            }
            orderInfo.append("$key=\"${json.get(key)}\"")
        }

        val blueOceanParameter = orderInfo.toString()


        // Same flow as pay, but it uses the rebuilt parameter string.
        val payRunnable: Single<Map<String, String>> = Single.fromCallable {
            val alipay = PayTask(activity)
            alipay.payV2(blueOceanParameter, true)
        }

        payRunnable
                // a Single that emits the return from 'call'
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { it.printStackTrace() }
                .subscribe(
                        {
                            val payResult = PayResult(it)

                            val resultStatus = payResult.resultStatus
                            // 判断resultStatus 为“9000”则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                onAliPayCompleteSubject.onNext(true)
                            } else {
                                onAliPayCompleteSubject.onNext(false)
                            }
                        },
                        { onAliPayCompleteSubject.onNext(false)}
                )

    }
}
