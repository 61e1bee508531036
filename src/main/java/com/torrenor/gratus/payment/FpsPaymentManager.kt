/*
 * Shows one FPS payment dialog at a time on an injected FragmentManager. Each pay call replaces
 * any dialog already open. dismiss and setFailMessage act on whichever dialog is tracked. Results
 * are exposed through a relay, but this class never emits into it itself. fragmentManager must be
 * set before pay is called.
 */
package com.torrenor.gratus.payment

import androidx.fragment.app.FragmentManager
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.ui.fpsdialog.FPSDialogFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FpsPaymentManager @Inject constructor() {

    /**
     * Must be assigned before pay runs; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentManager: FragmentManager

    /**
     * Null when no dialog is tracked; dismiss, setFailMessage and the next pay all go through this
     * reference.
     */
    private var currentFragment: FPSDialogFragment? = null

    /**
     * A PublishRelay gives each subscriber only results emitted after it subscribes, and it never
     * terminates on errors.
     */
    private val resultRelay by lazy { PublishRelay.create<FpsPaymentResult>() }

    val paymentResultRelay: PublishRelay<FpsPaymentResult>
        get() = resultRelay

    /**
     *  dismiss dialog if showing
     */
    fun dismiss() {
        currentFragment?.dismissAllowingStateLoss()
        currentFragment = null
    }

    /**
     *  show fps payment dialog
     */
    fun pay(
        iconGratus: String,
        iconFPS: String,
        title: String,
        desc: String,
        qrCode: String,
        buttonName: String,
        isEnable: Boolean,
        isShow: Boolean,
        invoiceNo: String?,
        workOrderGuid: String?
    ) {
        // Closes the previous dialog first so at most one stays open; dismissing with state loss
        // avoids throwing after onSaveInstanceState.
        currentFragment?.dismissAllowingStateLoss()
        val fragment = FPSDialogFragment.newInstance(
                iconGratus,
                iconFPS,
                title,
                desc,
                qrCode,
                FPSDialogFragment.Button(buttonName, isEnable, isShow),
                invoiceNo,
                workOrderGuid
        )
        currentFragment = fragment
        fragment?.show(fragmentManager, "fps_payment")
    }

    fun setFailMessage(message: String) {
        // Does nothing when no dialog is tracked.
        currentFragment?.setFailMessage(message)
    }

    /**
     * The outcomes that subscribers of paymentResultRelay can receive.
     */
    sealed class FpsPaymentResult {
        data class Failure(
                val paymentStatusMessage: String,
                val invoiceNumber: String,
                val paymentReferenceNumber: String,
                val errorMessage: String
        ) : FpsPaymentResult()

        data class Success(val paymentStatusMessage: String) : FpsPaymentResult()

        object UserCancel : FpsPaymentResult()
    }
}
