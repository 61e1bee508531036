/*
 * Shows a dialog where the user enters a country code and phone number, then grants or revokes
 * access to one report. `newInstance` stores the report id in the arguments, and `onViewCreated`
 * reads it back. That step also loads the region-specific code list, builds the spinner and wires
 * both buttons to the view model. Results come back through the view model's view state, which
 * this fragment turns into toasts and dismissals. Click subscriptions live in the injected
 * `disposables` until `onDestroy`.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentSkinSnapShareDialogBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.getIntOrNull
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SkinSnapShareDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Holds both button subscriptions; they are disposed in `onDestroy`.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var regionManager: RegionManager

    lateinit var binding: FragmentSkinSnapShareDialogBinding

    private lateinit var viewModel: SkinSnapShareDialogViewModel

    /**
     * Must be loaded before `initView`, because the spinner adapter is built from it.
     */
    lateinit var countryCodes: Array<String>

    /**
     * Stays null if the arguments carry no id, and then both buttons do nothing.
     */
    private var reportId: Int? = null

    companion object {
        @JvmStatic
        fun newInstance(reportId: Int): SkinSnapShareDialogFragment {
            val fragment = SkinSnapShareDialogFragment()
            val args = Bundle()
            // The key must match the one `onViewCreated` reads back.
            args.putInt("REPORT_ID", reportId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSkinSnapShareDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mainland China builds get `areaCodeCN`; every other region gets `areaCode`.
        countryCodes = view.context.resources.getStringArray(if (regionManager.isCN()) R.array.areaCodeCN else R.array.areaCode)

        reportId = arguments?.getIntOrNull("REPORT_ID")

        // The provider is keyed on this fragment, so the view model is scoped to it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SkinSnapShareDialogViewModel::class.java)

        initView()

        viewModel
            .viewStateLiveData()
            .observe(
                viewLifecycleOwner,
                Observer {
                    // Other emitted types are ignored.
                    when (it) {
                        is SkinSnapShareDialogViewState -> handleViewState(it)
                    }
                }
            )
    }

    private fun handleViewState(viewState: SkinSnapShareDialogViewState) {
        viewState.run {
            // Each result field is null until an outcome arrives. After handling, it is reset
            // through the view model so the same result is not shown again. For example, `true`
            // gives the authorized toast and `false` gives the retry message.
            this.isGrantSuccess?.let { isGrantSuccess ->
                activity?.run {
                    val successMsg =
                        if(isGrantSuccess) getString(R.string.skinsnap_authorized_successfully) else getString(R.string.common_error_retry)
                    showToast(successMsg)
                    dismissAllowingStateLoss()
                }
                viewModel.resetIsGrantSuccess()
                // Runs even when there is no activity, so the dialog closes without a toast.
                dismissAllowingStateLoss()
            }

            // Same pattern as the grant result: a toast, a reset, then the dialog closes.
            this.isRevokeSuccess?.let { isRevokeSuccess ->
                activity?.run {
                    val revokeMsg =
                        if(isRevokeSuccess) getString(R.string.common_revoked) else getString(R.string.common_error_retry)
                    showToast(revokeMsg)
                }
                viewModel.resetIsRevokeSuccess()
                dismissAllowingStateLoss()
            }

            // An error only shows a toast and clears the message; the dialog stays open so the
            // user can retry.
            this.errorMessage?.let { errorMessage ->
                showToast(errorMessage)
                viewModel.resetErrorMessage()
            }
        }
    }


    private fun initView() {
        activity?.let { activity ->
            binding.spCountryCode.adapter =
                object : ArrayAdapter<String>(activity, R.layout.item_spinner_skinsnap, countryCodes) {}
        }

        // The spinner selection and phone text are read when the click arrives, not when the
        // subscription is set up.
        binding.tvRevokeBtn.clicks()
            .preventMultipleClicks()
            .subscribe {
                reportId?.let {  reportId ->
                    viewModel.revokeReportAccess(
                        reportId,
                        binding.spCountryCode.selectedItem.toString(),
                        binding.etPhone.text.toString()
                    )
                }
            }
            .also { disposables += it }

        // Mirrors the revoke button, but calls `grantReportAccess` with the same three values.
        binding.tvAuthorizeBtn.clicks()
                .preventMultipleClicks()
            .subscribe {
                reportId?.let {  reportId ->
                    viewModel.grantReportAccess(
                        reportId,
                        binding.spCountryCode.selectedItem.toString(),
                        binding.etPhone.text.toString()
                    )
                }
            }
            .also { disposables += it }
    }


    /**
     * Uses the host activity as the context and shows the toast for the long duration.
     */
    fun showToast(toastMsg: String) {
        Toast.makeText(activity, toastMsg, Toast.LENGTH_LONG).show()
    }

}
