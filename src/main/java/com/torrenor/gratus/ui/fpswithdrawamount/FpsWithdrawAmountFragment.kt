/*
 * Shows an FPS withdrawal amount form made of a list rendered by ComposeAdapter, a proceed button
 * and a terms checkbox. newInstance stores a Request in the arguments, and the injected factory
 * builds the view model from that Request and fragmentTracker. bindView links the view model's
 * LiveData to the views: the loading bar, toasts, deep links, the button label, the terms text and
 * whether proceed is enabled. Tapping proceed calls saveFrom, and a success event then pushes the
 * confirmation fragment. Tapping the terms opens a TncFragment, whose agree and decline callbacks
 * update both the checkbox and the view model.
 */
package com.torrenor.gratus.ui.fpswithdrawamount

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentReferralCenterFpsForm2Binding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.fpswithdraw.FpsWithdrawViewModel
import com.torrenor.gratus.ui.fpswithdrawconfirmation.FpsWithdrawConfirmationFragment
import com.torrenor.gratus.utils.fromHtml
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class FpsWithdrawAmountFragment : ComposeBaseFragment(
    "fps_withdraw_page",
    "campaign",
    16112) {

    @Inject internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var viewModelFactory: FpsWithdrawAmountViewModelFactory

    private var _binding: FragmentReferralCenterFpsForm2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only observers tied to
     * viewLifecycleOwner use it; the terms popup callbacks read _binding instead.
     */
    private val binding: FragmentReferralCenterFpsForm2Binding get() = _binding!!

    /**
     * The id defaults to a new random UUID each time a Request is built, so two requests with the
     * same dataSource differ unless an id is passed; being Parcelable lets it travel in the
     * arguments bundle.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val dataSource: FpsWithdrawViewModel.DataSource
    ) : Parcelable

    companion object {
        fun newInstance(request: Request): FpsWithdrawAmountFragment {
            return FpsWithdrawAmountFragment().apply {
                // The key must match the one read back in requestArgs.
                arguments = bundleOf("ARGS_REQUEST" to request)
            }
        }
    }

    /**
     * Created lazily on first access and kept in the fragment's ViewModelStore, so the factory
     * does not run again after a configuration change; it may receive a null request.
     */
    private val viewModel: FpsWithdrawAmountViewModel by viewModels { viewModelFactory.create(requestArgs, fragmentTracker) }

    /**
     * Re-read from the arguments on every access and null when the arguments or the key are
     * absent.
     */
    private val requestArgs: Request? get() = arguments?.getParcelable("ARGS_REQUEST")

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.gift_n_share_title), R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentReferralCenterFpsForm2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView installs the ComposeAdapter that the listOfModel observer casts to; that safe
        // cast skips submission rather than crashing if another adapter is set.
        initView()
        bindView()
    }

    fun bindView() {
        composeActionViewModel.feedbackLiveData
            .observeEvent(viewLifecycleOwner) { handleFeedback(it) }

        // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift while
        // loading toggles.
        viewModel.isLoading
            .observe(viewLifecycleOwner, { binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE })

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { showToastMessage(it) }

        viewModel.listOfModel.observe(viewLifecycleOwner, { submitList ->
            (binding.vList.adapter as? ComposeAdapter)?.submitList(submitList)
        })

        viewModel.deepLink.observeEvent(viewLifecycleOwner) { openDeepLink(it) }

        viewModel.buttonName.observe(viewLifecycleOwner, {
            binding.btnProceed.text = it
        })

        viewModel.tnc.observe(viewLifecycleOwner, {
            // Every "span>" becomes "u>", so "<span>T&C</span>" turns into "<u>T&C</u>" and is
            // underlined once parsed as HTML; a tag written as "<span class=...>" does not match.
            binding.tvTNC.text = it.replace("span>", "u>").fromHtml()
        })

        viewModel.dataSource.observe(viewLifecycleOwner, { source ->
            var isAbleToWithdraw = source.amount?.isNotBlank() ?: false
            // The limit comes from the request arguments, not from the live source, and a missing
            // limit counts as zero. With a limit of 100, an amount of "150" disables the button,
            // while "100" passes because the check is strictly greater.
            if ((source.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) >
                (requestArgs?.dataSource?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm?.amount
                    ?: BigDecimal.ZERO)) {
                isAbleToWithdraw = false
            }
            // Both conditions must hold. For example, amount "50", limit 100 and terms ticked
            // enable the button; a null or blank amount or unticked terms disable it.
            isAbleToWithdraw = isAbleToWithdraw && source.isCheckedTNC

            // The background is switched together with isEnabled, so the look and the clickability
            // stay in step.
            binding.btnProceed.setBackgroundResource(if (isAbleToWithdraw) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_rectangle_grey9_button_bg_semicircle)
            binding.btnProceed.isEnabled = isAbleToWithdraw
        })

        viewModel.success.observeEvent(viewLifecycleOwner) {
            // Carries the success payload into the confirmation screen as its Request.
            fragmentFlowManager.addFragment(
                FpsWithdrawConfirmationFragment.newInstance(
                    FpsWithdrawConfirmationFragment.Request(
                        response = it
                    )
                )
            )
        }

    }

    fun initView() {
        // The plugin and repository lists hold lambdas, not instances; requireActivity is wrapped
        // in a WeakReference so the tracker does not keep the activity alive.
        with(binding.vList) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter =
                ComposeAdapter(
                    this@FpsWithdrawAmountFragment.composeWith(
                        listOfPluginProvider = listOf(
                            { ComposeTrackingPlugin(
                                fragmentTracker,
                                ComposeVisibilityTracker(WeakReference(requireActivity()))
                            ) }
                        ),
                        listOfRepoProvider = listOf(
                            { composeActionViewModel }
                        )
                    )
                )
            autoPauseOrResumeGlideRequest()
        }

        // The button can only be pressed once the dataSource observer has enabled it.
        binding.btnProceed.setOnClickListener(this::onProceedClicked)

        // The checkbox starts from the view model's ticked state on every view creation. It changes
        // only through the terms popup's confirm or decline.
        binding.cbTNC.isChecked = viewModel.dataSource.value?.isCheckedTNC ?: false
        binding.vTNC.setOnClickListener(this::onTncClicked)

    }

    private fun handleFeedback(it: IComposeActionFeedback) {
        viewModel.onFeedback(it)
    }

    private fun showToastMessage(it: String) {
        showToast(it)
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    private fun onProceedClicked(view: View) {
        trackClick(
            ClickTrackedSubject(
                "confirm",
                requestArgs?.dataSource?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm?.formFields?.buttonSubmit?.trackingObject,
                20264, trackingProperties
            )
        )
        // The click is tracked before saving, so it is recorded even if the save then fails.
        viewModel.saveFrom()
    }

    private fun onTncClicked(view: View) {
        val buttons =
            requestArgs?.dataSource?.formResponse?.responseResult?.getContentsForReferralCenterTransferRequestForm?.formFields?.tnc
        // Each content entry becomes one line, and a null description becomes an empty line; for
        // example "A" followed by null gives "A\n", and missing content gives "".
        val tcDesc = buttons?.popup?.content?.joinToString(separator = "\n") { it.termAndConditionDesc ?: "" }
            ?: ""

        trackClick(
            ClickTrackedSubject(
                "open_term_and_condition", buttons?.trackingObject,
                20264, trackingProperties
            )
        )

        // Built once per tap and shared by the popup's lifecycle callbacks, using the first
        // content entry's tracking object.
        val termAndConditions = ImpressionTrackedSubject(
            "term_and_condition",
            buttons?.popup?.content?.getOrNull(0)?.trackingObject,
            20264,
            trackingProperties
        )
        val agree = ClickTrackedSubject(
            "agree", buttons?.popup?.buttonAgree?.trackingObject,
            20264, trackingProperties
        )
        val back = ClickTrackedSubject(
            "back", buttons?.popup?.buttonCancel?.trackingObject,
            20264, trackingProperties
        )

        fragmentFlowManager.addFragment(TncFragment.Builder()
            .setTermAndConditionDesc(tcDesc)
            .setAgreeText(buttons?.popup?.buttonAgree?.buttonName ?: "")
            .setCancelText(buttons?.popup?.buttonCancel?.buttonName ?: "")
            .setActionListener(object : TncFragment.ActionListener {
                override fun confirm() {
                    // The view model is updated even when the view is gone, and initView reads
                    // that state back into the checkbox when the view is recreated.
                    _binding?.cbTNC?.isChecked = true
                    viewModel.checkedTNC(true)

                    trackClick(agree, true)
                }

                override fun declined() {
                    _binding?.cbTNC?.isChecked = false
                    viewModel.checkedTNC(false)

                    trackClick(back, true)
                }

                // Leaves the checkbox and the view model unchanged.
                override fun cancel() {
                }
            })
            .setLifecycleListener(object : TncFragment.LifecycleListener {
                override fun pause() {
                    // Paired with resume so each time the popup is shown, its visibility is
                    // tracked as a view enter and a leave.
                    trackViewLeave(termAndConditions, true)
                }

                override fun resume() {
                    trackViewEnter(termAndConditions, true)
                }
            })
            .build())
    }

    override fun allowBackPress(): Boolean = true

}
