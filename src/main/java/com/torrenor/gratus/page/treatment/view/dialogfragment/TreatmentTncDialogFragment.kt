/*
 * Shows terms and conditions in a dialog whose agree button stays hidden, with a disabled
 * placeholder in its place, until the web view reports that its bottom was reached. The Builder
 * stores the message in the fragment's arguments. onCreateDialog reads the message back, loads it
 * into the web view and wires up the close and agree clicks.
 */
package com.torrenor.gratus.page.treatment.view.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.databinding.DialogFragmentTreatmentTncBinding
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable

class TreatmentTncDialogFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentTreatmentTncBinding

    private var message: String? = null

    /**
     * Runs after the agree click has dismissed the dialog. It does nothing by default, so callers
     * assign it after build().
     */
    var confirmAction: () -> Unit = {}

    lateinit var disposables: CompositeDisposable

    /**
     * Exactly one of the two agree views is visible at a time: true shows tvAgree and false shows
     * tvDisabledAgree.
     */
    private fun updateAgreeState(enable: Boolean) {
        binding.tvAgree.visibility = if (enable) View.VISIBLE else View.GONE
        binding.tvDisabledAgree.visibility = if (enable) View.GONE else View.VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)

        binding = DialogFragmentTreatmentTncBinding.inflate(inflater, null, false)

        RxViewUtils.clicks(binding.btnClose)
            .subscribe { dismiss() }

        // If there are no arguments, the web view is never loaded. If the message was never set,
        // the empty default is used.
        arguments?.let {
            message = it.getString(KEY_MESSAGE, "")

            with(binding.webView) {
                settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                webViewClient = WebViewClient()
                loadSrc(message)
                allowDistance = 50
            }
        }

        // Starts disabled so the user cannot agree before reaching the bottom.
        updateAgreeState(false)

        // dismiss runs in doOnNext before confirmAction, so the dialog is already closing when the
        // callback runs.
        RxViewUtils.clicks(binding.tvAgree)
            .doOnNext { dismiss() }
            .subscribe { confirmAction() }

        disposables = CompositeDisposable()
        // Agree becomes available once the terms have been scrolled to the bottom
        disposables.addAll(binding.webView.bottomReachedActionSubject.subscribe { updateAgreeState(true) })

        return AlertDialog.Builder(activity!!).setView(binding.root).create()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        private const val KEY_MESSAGE = "message"
    }

    class Builder {
        private var message: String? = null

        /**
         * Only a message that was set is written, so an unset message leaves the key absent.
         */
        fun build(): TreatmentTncDialogFragment {
            return TreatmentTncDialogFragment().apply {
                arguments = Bundle().apply {
                    message?.let { putString(TreatmentTncDialogFragment.KEY_MESSAGE, it) }
                }
            }
        }

        fun setMessage(message: String) = apply {
            this.message = message
        }
    }
}
