package com.torrenor.gratus.payment

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.jakewharton.rxrelay2.PublishRelay
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Pays with PayMe: the payment link from the server is opened in the PayMe app, and
 * startPaymentRelay tells the registered screen that the payment has started, so it can poll the
 * invoice status.
 */
@Singleton
class PayMeManager @Inject constructor() {

    /**
     * Emits the link of each payment handed to the PayMe app.
     */
    val startPaymentRelay: PublishRelay<String> = PublishRelay.create()

    private var fragment: WeakReference<Fragment>? = null

    fun register(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    fun unregister() {
        fragment = null
    }

    /**
     * A blank link, or no registered screen, starts nothing. When no app can open the link, the
     * failure is shown and the payment is not reported as started.
     */
    fun pay(link: String) {
        val activity = fragment?.get()?.activity ?: return
        if (link.isBlank()) return
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }.onSuccess {
            startPaymentRelay.accept(link)
        }.onFailure {
            Toast.makeText(activity, it.message ?: link, Toast.LENGTH_SHORT).show()
        }
    }
}
