/*
 * Shows a dialog where the user enters a promo code and a referral code. Tapping submit passes
 * both, with shoppingCartTypeId, to the view model. View-model errors appear as toasts through the
 * host activity, and the completion signal dismisses the dialog. The view-model subscriptions made
 * in onCreateDialog are disposed in onDismiss, which then runs onDismissAction.
 */
package com.torrenor.gratus.page.payment.view.dialogfragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.databinding.ViewPaymentCartApplyCodeCnBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.payment.viewmodel.ApplyCodeDialogFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ApplyCodeDialogFragment : DaggerAppCompatDialogFragment() {
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var viewModel: ApplyCodeDialogFragmentViewModel
    /**
     * Runs after every dismissal, including the one triggered by a successful apply. The default
     * does nothing.
     */
    var onDismissAction: () -> Unit = {}

    private lateinit var binding: ViewPaymentCartApplyCodeCnBinding
    /**
     * Passed unchanged to applyCode on each submit, so set it before the dialog is shown. It stays
     * null otherwise.
     */
    var shoppingCartTypeId: Int? = null

    private lateinit var disposables: CompositeDisposable


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = ViewPaymentCartApplyCodeCnBinding.inflate(inflater, null, false)

        disposables = CompositeDisposable()
        // Both subscriptions are kept in disposables so onDismiss can cut them off together.
        disposables.addAll(viewModel.showErrorMessageSubject.subscribe(::showToast),
                viewModel.applyCodeCompleteSubject.subscribe { dismiss() })

        RxViewUtils.clicks(binding.tvSubmit).subscribe {
            viewModel.applyCode(binding.etPromoCode.text.toString(), binding.etReferralCode.text.toString(), shoppingCartTypeId)
        }

        // The !! throws if the fragment is not attached to an activity when the dialog is built.
        return AlertDialog.Builder(activity!!)
                .setView(binding.root)
                .setCancelable(false)
                .create()
                .apply {
                    // Clears the window background so only the inflated layout's own background is
                    // drawn.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Disposes before the callbacks run, so later view-model emissions no longer show toasts
        // or call dismiss.
        disposables.dispose()
        super.onDismiss(dialog)
        onDismissAction()
    }

    fun showToast(message: String) {
        (activity as BaseActivity).showToast(message)
    }
}
