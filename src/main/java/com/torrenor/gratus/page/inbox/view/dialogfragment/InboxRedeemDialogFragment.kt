/*
 * Builds a non-cancelable alert dialog around an inflated input layout. Close and cancel clicks
 * dismiss it. A confirm click reads the input text, dismisses the dialog, then passes the text to
 * the callback that was captured when the dialog was created.
 */
package com.torrenor.gratus.page.inbox.view.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.databinding.DialogFragmentInboxRedeemBinding
import com.torrenor.gratus.utils.RxViewUtils

class InboxRedeemDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentInboxRedeemBinding

    var onConfirmClicked: ((input: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogFragmentInboxRedeemBinding.inflate(LayoutInflater.from(context), null, false)

        RxViewUtils
                .clicks(binding.btnClose)
                .subscribe { dismiss() }

        RxViewUtils
                .clicks(binding.tvCancel)
                .subscribe { dismiss() }

        // The callback is read once here, so setting it after the dialog is created has no effect,
        // and a null callback makes confirm only dismiss.
        onConfirmClicked.let { r ->
            RxViewUtils
                    .clicks(binding.tvConfirm)
                    .map { binding.etInput.text.toString() }
                    .doOnNext {
                        dismiss()
                    }
                    .subscribe { input ->
                        r?.invoke(input)
                    }
        }

        return AlertDialog.Builder(activity!!)
                .setView(binding.root)
                .setCancelable(false)
                .create()
    }
}
