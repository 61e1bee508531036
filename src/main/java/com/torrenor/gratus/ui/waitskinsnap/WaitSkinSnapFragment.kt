/*
 * Shows the waiting screen for a skin snap report: it reads a request id and referral code from
 * its arguments, passes them to the view model, and asks for page sections and report status.
 * State comes back through render, which fills the Epoxy controller, sets up the bottom-right
 * button and acts on any navigation target before resetting it. Retry and button taps are Rx
 * subscriptions held in disposables, which are cleared with the view and disposed with the
 * fragment. Home and dismiss actions stay in the fragment stack under MainActivity or
 * MainActivityCN, and go through the coordinator under any other host. A retake starts the snap
 * flow, and a successful result opens a new waiting report.
 */
package com.torrenor.gratus.ui.waitskinsnap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentWaitSkinSnapBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.setSizedTopDrawable
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.main.activity.MainActivityCN
import com.torrenor.gratus.tracking.ClickTrackedSubject
import javax.inject.Inject

class WaitSkinSnapFragment :
        GratusFragment<WaitSkinSnapViewModel, WaitSkinSnapViewState>(WaitSkinSnapViewModel::class.java, "skin_snap_report_waiting", "skin_snap", 15155) {

    @Inject
    lateinit var controller: WaitSkinSnapController
    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    lateinit var binding: FragmentWaitSkinSnapBinding

    private fun onHomeClicked(view: View) {
        trackClick(ClickTrackedSubject("home", null, 15447, getTrackingProperties()))

        // Under either main activity the stack is cleared in place, which leaves the host's root
        // page showing. Other hosts leave through the coordinator.
        if (activity is MainActivity || activity is MainActivityCN) {
            fragmentFlowManager.clearBackStack()
        } else {
            skinSnapCoordinator.backHome()
        }
    }

    private fun showErrorToast(msg: String) {
        (activity as? BaseActivity)?.showToast(msg)
    }

    private fun handleDismissAction(redirectUrl: String) {

        // A blank redirect, such as "" or "   ", only pops CampaignWebFragment and does not
        // navigate anywhere else.
        if (redirectUrl.isBlank()) {
            fragmentFlowManager.popBackStackFragment(CampaignWebFragment::class.java.name)
        } else {
            // Under the main activities the deep link opens as a fragment on a cleared stack.
            // Elsewhere the app goes home, and the URL is sent to the deep link relay for whoever
            // receives it.
            if (activity is MainActivity || activity is MainActivityCN) {
                fragmentFlowManager.clearBackStack()
                fragmentFlowManager.addFragmentWithDeepLink(redirectUrl)
            } else {
                skinSnapCoordinator.backHome()
                deepLinkManager.deepLinkReceiveRelay.accept(redirectUrl)
            }
        }
    }

    override val gratusController: WaitSkinSnapController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWaitSkinSnapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The controller outlives the view, so the subscriptions initView makes are released here; a
     * new view subscribes again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The value is -1 whether arguments is null or the key is missing.
        val requestId = arguments?.getInt(KEY_REQUEST_ID, -1) ?: -1
        // This may be null, both here and in the result intent read in onActivityResult.
        val referralCode = arguments?.getString(KEY_REFERRAL_CODE)

        viewModel.setRequestId(requestId)
        viewModel.setReferralCode(referralCode)
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getReportStatus()
    }

    private fun initView() {

        // Each retry tap that comes from the controller's items requests the report status again.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
                .subscribe {
                    viewModel.getReportStatus()
                }

        binding.vHome.setOnClickListener(this::onHomeClicked)

        // The action is chosen from the view state at click time, so it matches what render last
        // showed. A null button matches no branch, and the tap does nothing.
        disposables += binding.btnBottomRight.clicks().preventMultipleClicks().subscribe {
            val bottomRightButton = viewModel.viewState().bottomRightButton

            when (bottomRightButton) {
                is WaitSkinSnapViewState.BottomRightButton.ReportBtn -> {
                    trackClick(bottomRightButton)
                    // A ReportBtn whose reportId is null still tracks the click but opens nothing.
                    bottomRightButton.reportId?.let {
                        skinSnapCoordinator.readNewReport(fragmentFlowManager, it)
                    }
                }

                is WaitSkinSnapViewState.BottomRightButton.ReTakeBtn -> {
                    trackClick(bottomRightButton)
                    viewModel.reTakePhoto()
                }
            }
        }

        // INVISIBLE keeps the bar's layout space. Render also sets this visibility from the view
        // state, so whichever update runs last wins.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // Errors reach the screen in two ways: this event goes through the host activity's toast,
        // and the view state's message goes through a plain Toast in render.
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            showErrorToast(it)
        }

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            handleDismissAction(it)
        }

        binding.recyclerView.setController(controller)

        // The button stays hidden until render receives a bottomRightButton. Render only ever
        // makes it visible and never hides it again.
        binding.btnBottomRight.visibility = View.GONE
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.tab_bar_menu_skin_snap), R.drawable.btn_back)
    }

    override fun render(viewState: WaitSkinSnapViewState) {

        binding.pbLoading.visibility = if (viewState.isLoading) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Epoxy builds the list from these items. The controller is field-injected, and its
        // subscriptions are tied to this view's lifetime.
        controller.setData(viewState.controllerItems)

        viewState.errorMessage?.let {
            Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
            viewModel.resetErrorMessage()
        }

        viewState.bottomRightButton?.let {
            binding.btnBottomRight.setText(it.titleRes)
            binding.btnBottomRight.setSizedTopDrawable(it.iconRes, R.dimen.icon_s)
            binding.btnBottomRight.isEnabled = it.isEnable
            binding.btnBottomRight.visibility = View.VISIBLE
        }

        // Exactly one branch runs for a non-null target. After that, resetNavigationTarget is
        // called whichever branch ran.
        if (viewState.navigationTarget != null) {
            when (viewState.navigationTarget) {
                is WaitSkinSnapViewState.NavigationTarget.ReTake -> {
                    // If the fragment is detached, activity is null and the retake is skipped.
                    activity?.let {
                        // The retake snap flow's result is handled in onActivityResult
                        skinSnapCoordinator.snap(it, this, viewState.navigationTarget.requestId, BaseActivity.ACTIVITY_REQUEST_CODE_CAMERA)
                    }
                }

                is WaitSkinSnapViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.clearBackStack ()
                    fragmentFlowManager.addFragmentWithDeepLink( viewState.navigationTarget.deepLink )

                }

                is WaitSkinSnapViewState.NavigationTarget.AddCart -> {
                    // The cart and delayed deep-link targets are passed back to the view model;
                    // the fragment does no navigation for them itself.
                    viewModel.addCartObject(viewState.navigationTarget)
                }

                is WaitSkinSnapViewState.NavigationTarget.DeepLinkWithDelay -> {
                    viewModel.deepLinkWithDelay(viewState.navigationTarget.redirectUrl)
                }
            }
            viewModel.resetNavigationTarget()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the camera request is handled here, and results other than RESULT_OK are ignored.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_CAMERA ) {

            when (resultCode) {

                Activity.RESULT_OK -> {
                    // A missing intent or extra gives -1, which matches the default used in
                    // onViewCreated.
                    val snapId = data?.getIntExtra(KEY_REQUEST_ID, -1) ?: -1
                    val referralCode = data?.getStringExtra(KEY_REFERRAL_CODE)
                    // The new snap id and referral code open a fresh waiting report through the
                    // coordinator.
                    skinSnapCoordinator.waitReport(fragmentFlowManager ,snapId, referralCode)
                }

                else -> { }

            }

        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    companion object {
        private const val KEY_REQUEST_ID = "request_id"
        private const val KEY_REFERRAL_CODE = "referral_code"

        @JvmStatic
        fun newInstance(requestId: Int, referralCode: String?) = WaitSkinSnapFragment().apply {
            arguments = bundleOf(
                KEY_REQUEST_ID to requestId,
                KEY_REFERRAL_CODE to referralCode
            )
        }
    }
}
