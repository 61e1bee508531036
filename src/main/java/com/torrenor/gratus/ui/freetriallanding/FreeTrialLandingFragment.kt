/*
 * Shows the free-trial landing page and renders it from the state emitted by
 * FreeTrialLandingViewModel. onViewCreated creates the view model and subscribes the controller's
 * click relays to analytics, view-model calls and coordinators; then it renders each state it
 * receives. The referral code read from the arguments in onCreate is passed to every content load
 * and to activateOffer. Rendering drives the progress bar, the list items, a single non-cancelable
 * dialog and a one-time navigation that is reset once it has run.
 */
package com.torrenor.gratus.ui.freetriallanding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.SeedCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentFreeTrialLandingBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FreeTrialLandingFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var controller: FreeTrialLandingController

    @Inject
    lateinit var seedCoordinator: SeedCoordinator

    private lateinit var viewModel: FreeTrialLandingViewModel

    /**
     * Holds at most one dialog, because each render dismisses the previous dialog before it
     * creates a new one.
     */
    private var popUpDialog: AlertDialog? = null
    /**
     * Null when the arguments carry no code; the value is passed on unchanged to getContents and
     * activateOffer.
     */
    private var memberReferralCode: String? = null

    lateinit var binding: FragmentFreeTrialLandingBinding
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onBackResume() {
        super.onBackResume()

        viewModel.getContents(memberReferralCode)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page id matches the appPageId 15168 used in the click analytics below.
        setScreenAndAppPageId("Free Sub Trial Landing Page", "15168")
        super.onCreate(savedInstanceState)
        memberReferralCode = arguments?.getString(INTENT_MEMBER_REFERRAL_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFreeTrialLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose, not clear: a disposed CompositeDisposable disposes anything added later
        // straight away, so this instance cannot wire clicks again.
        disposables.dispose()
        popUpDialog?.dismiss()
        viewModel.resetMemberReferralCode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Button subscriptions belong to the view; initView subscribes again for the next view.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getContents(memberReferralCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the state survives view recreation;
        // onResume and onDestroy depend on this assignment having run.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FreeTrialLandingViewModel::class.java)

        initView()

        // Sections are requested once for each created view, while getContents runs again on every
        // resume.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { viewState: FreeTrialLandingViewState? ->
            viewState ?: return@observe

            renderViewState(viewState)
        }
    }

    private fun renderViewState(viewState: FreeTrialLandingViewState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift
        // while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        // Every state with a message rebuilds the dialog, so the same message emitted twice
        // replaces the dialog rather than stacking a second one; a null message dismisses it. With
        // no context the old dialog stays.
        if (viewState.popUpMessage != null) {
            context?.let { context ->
                popUpDialog?.dismiss()

                popUpDialog = createPopUpDialog(context, viewState.popUpMessage).also { it.show() }
            }
        } else {
            popUpDialog?.dismiss()
        }

        // Navigation is one-shot: it is cleared after handling so a later emission or
        // re-observation does not repeat it, and targets other than ACTIVATE_REFERRAL_CODE are
        // simply cleared.
        if (viewState.navigationTarget != null) {
            when (viewState.navigationTarget) {
                FreeTrialLandingViewState.NavigationTarget.ACTIVATE_REFERRAL_CODE ->
                    seedCoordinator.activateReferralCode(fragmentFlowManager)
                else -> {}
            }

            viewModel.resetNavigationTarget()
        }
    }

    private fun initView() {
        // Analytics is logged before activateOffer, using the tracking object carried by the click
        // item.
        disposables += controller.btnActiveClickRelay.preventMultipleClicks().subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "free_trial_landing_page",
                module = "seed_program",
                appPageId = 15168,
                appPageSectionId = 15492,
                action = "activate_now",
                trackingJson = it.introTrackingObject
            )

            viewModel.activateOffer(memberReferralCode)
        }

        disposables += controller.btnLoginClickRelay.preventMultipleClicks().subscribe {
            seedCoordinator.startLogin(this)
        }

        disposables += controller.btnShareClickRelay.preventMultipleClicks().subscribe {
            analyticsManager.logClickEvent(
                screenNameKey = "free_trial_landing_page",
                module = "seed_program",
                appPageId = 15168,
                appPageSectionId = 15492,
                action = "gift_a_friend",
                trackingJson = it.shareTrackingObject
            )

            // The click is logged even when no activity is attached, but sharing only starts if
            // one is.
            activity?.let { activity ->
                shareCoordinator.startShare(
                    activity,
                    it.shareUrl,
                    "",
                    it.shareDescription,
                    "",
                    "seed_free_trial",
                    it.actionIdFacebook,
                    it.actionIdWhatsapp,
                    "free_trial_landing_page",
                    "seed_program",
                    15168,
                    15492,
                    it.shareTrackingObject
                )
            }
        }

        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.getContents(memberReferralCode)
        }

        disposables += controller.questionItemClickRelay.preventMultipleClicks().subscribe {
            viewModel.toggleQuestionItem(it)
        }

        // The emitted value is the terms-and-conditions type id for the page that opens.
        disposables += controller.termsAndConditionsItemClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragment(
                TncFragment.Builder()
                    .setTermAndConditionTypeId(it)
                    .build()
            )
        }

        // The controller is attached only after its relays are subscribed, so no early click is
        // missed.
        binding.recyclerView.setController(controller)
    }

    private fun createPopUpDialog(context: Context, popUpMessage: String?) =
        AlertDialog.Builder(context)
            .setMessage(popUpMessage)
            .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()

                // The message is reset before reloading so that the next emitted state does not
                // show the dialog again.
                viewModel.resetPopUpMessage()
                viewModel.getContents(memberReferralCode)
            }
            .setCancelable(false)
            .create()

    companion object {
        private const val INTENT_MEMBER_REFERRAL_CODE: String = "MEMBER_REFERRAL_CODE"

        @JvmStatic
        fun newInstance(memberReferralCode: String?): FreeTrialLandingFragment {
            return FreeTrialLandingFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_MEMBER_REFERRAL_CODE, memberReferralCode)
                }
            }
        }
    }
}
