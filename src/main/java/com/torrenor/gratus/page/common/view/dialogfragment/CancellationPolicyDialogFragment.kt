/*
 * Shows a non-cancelable alert dialog that loads cancellation-policy terms through an injected
 * view model and lets the user accept them. onCreateDialog inflates the layout with the app theme,
 * subscribes to the view model's loading, error, retry, detail and dismiss streams on the main
 * thread, wires the retry and confirm buttons, and then starts the load. When dismiss emits, an
 * analytics event is logged, finishAction runs and the dialog closes. Injected fields must be set
 * before onCreateDialog, and every subscription is released in onDestroyView.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.DialogFragmentCancellationPolicyBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.CancellationPolicyDialogFragmentViewModel
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class CancellationPolicyDialogFragment : DaggerAppCompatDialogFragment() {

    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: DialogFragmentCancellationPolicyBinding

    /**
     * Hook that callers can replace to react to acceptance; it runs after the analytics event and
     * before dismiss(), and by default does nothing.
     */
    var finishAction: () -> Unit = CancellationPolicyNoOpAction

    @Inject
    lateinit var viewModel: CancellationPolicyDialogFragmentViewModel

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var imageController: ImageController

    /**
     * Stays null until onCreateDialog sets it, so onPause and onResume skip their analytics work
     * before then.
     */
    private var screenName: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themeInflater = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        // Inflated with no parent because the root view is handed to the AlertDialog builder
        // below.
        val editTextBinding = DialogFragmentCancellationPolicyBinding.inflate(themeInflater, null, false)
        binding = editTextBinding

        setScreen("Cancellation Policy")
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(editTextBinding.root)
            .setCancelable(false)
            .create()

        // Makes the window background transparent, so only the inflated layout's own drawing shows
        // around the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Creates the container that both later += calls add to; onDestroyView disposes it, which
        // relies on onCreateDialog having run first.
        disposables = CompositeDisposable(
            viewModel.isLoadingSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setIsLoading),

            viewModel.showErrorMessageSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showToast),

            viewModel.retryViewVisibilitySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRetryViewVisibility),

            viewModel.detailSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setDetailView),

            viewModel.dismissSubject.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    analyticsManager.logEvent("accept_cancellation_policy_tnc", Bundle.EMPTY)
                }
                .doOnNext {
                    finishAction()
                }
                .subscribe {
                    dismiss()
                }
        )

        // Retry reruns the same load request that the dialog makes when it opens.
        disposables +=
            RxViewUtils.clicks(editTextBinding.retryView.btnRetry)
                .subscribe { viewModel.onCreateDialog() }

        // Each tap reads the checkbox state; only a checked box forwards the confirmation to the
        // view model, and an unchecked one shows a toast instead.
        disposables += RxViewUtils.clicks(editTextBinding.tvButton)
            .map { binding.cbAccept.isChecked }
            .subscribe {
                if (it) {
                    viewModel.onConfirmClicked()
                } else {
                    showToast(getString(R.string.common_please_accept_tnc))
                }
            }

        // Starts the load only after all subscriptions exist, so emissions caused by this call
        // reach the handlers above.
        viewModel.onCreateDialog()

        return dialog
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    /**
     * Ends screen tracking only when a name is known and the fragment is still attached.
     */
    override fun onPause() {
        super.onPause()
        if (screenName != null && activity != null) {
            analyticsManager.setScreenEnd(requireActivity(), screenName!!)
        }
    }

    override fun onResume() {
        super.onResume()
        if (screenName != null && activity != null) {
            // Only stores the same name again; no analytics call is made on resume.
            setScreen(screenName!!)
        }
    }

    private fun setScreen(screenName: String) {
        this.screenName = screenName
    }

    fun setDetailView(tnc: String) {
        // The banner host depends on the debug flag, while the image path is the same for both.
        val link = if (AppUtils.isDevDebug) {
            "https://dev.app-host.example/PublicImages/App_Content/Page_185_Section_208_banner.jpg"
        } else {
            "https://www.app-host.example/PublicImages/App_Content/Page_185_Section_208_banner.jpg"
        }
        imageController.loadHttpImage(binding.ivBanner, link)
        // The terms arrive as HTML and are rendered as styled text.
        binding.tvTnC.text = tnc.fromHtml()
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Expects one of the View visibility constants, such as View.GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Delegates to the host activity, which is cast to BaseActivity.
     */
    fun showToast(message: String) {
        (activity as BaseActivity).showToast(message)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An IllegalStateException thrown here, for example after the host has saved its
            // state, is swallowed.
            super.show(manager, tag)
        } catch (ignored: IllegalStateException) {
            // the fragment is simply not shown
        }
    }

    /**
     * Singleton used as the default finishAction.
     */
    private object CancellationPolicyNoOpAction : () -> Unit {
        override fun invoke() {
            // No op.
        }
    }

    companion object
}
