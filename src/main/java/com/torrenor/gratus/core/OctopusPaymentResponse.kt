/*
 * Receives the payment SDK's callbacks for a host activity. A result has its carried text parsed
 * as a URI and opened in a view intent for a result. Failures show a toast, but only when the
 * activity is a BaseActivity.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.ralvolix.sdk.integration.Data
import com.ralvolix.sdk.integration.PayResult
import com.ralvolix.sdk.integration.PaymentResponse
import com.torrenor.gratus.page.BaseActivity

class OctopusPaymentResponse(private val activity: Activity) : PaymentResponse() {
    // The error message carries the URI to open for the payment
    override fun getResponse(payResult: PayResult) {
        try {
            val uri = Uri.parse(payResult.errMsg)
            val data = Intent(Intent.ACTION_VIEW, uri)
            // 22 is the request code that the activity's onActivityResult receives for this
            // launch.
            activity.startActivityForResult(data, 22)
        } catch (e: Exception) {
            // A parse or launch exception, such as no app handling the URI, is shown only on a
            // BaseActivity and is otherwise dropped.
            if (activity is BaseActivity) {
                activity.showToast("octopus: exp " + e.message)
            }
        }
    }

    override fun onError(data: Data) {
        try {
            if (activity is BaseActivity) {
                // The message and error are joined with no separator.
                activity.showToast(data.message + data.error)
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
