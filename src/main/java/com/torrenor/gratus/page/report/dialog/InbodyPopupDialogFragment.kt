/*
 * Shows a popup whose content is an inflated layout inside an AlertDialog; tapping the confirm
 * view runs the caller's action and then closes the dialog.
 */
package com.torrenor.gratus.page.report.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.databinding.DialogFragmentInbodyPopupBinding
import com.torrenor.gratus.utils.RxViewUtils

class InbodyPopupDialogFragment : DialogFragment() {

    lateinit var binding: DialogFragmentInbodyPopupBinding
    /**
     * Defaults to a no-op, so confirming without setting an action only dismisses; the action
     * lives only in memory, so a recreated dialog falls back to the no-op.
     */
    var action: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogFragmentInbodyPopupBinding.inflate(LayoutInflater.from(context), null, false)

        RxViewUtils.clicks(binding.tvConfirm).subscribe {
            action()
            dismiss()
        }

        return AlertDialog.Builder(activity!!)
            .setView(binding.root)
            .create()
    }

    class Builder {
        fun build() = InbodyPopupDialogFragment()
    }
}
