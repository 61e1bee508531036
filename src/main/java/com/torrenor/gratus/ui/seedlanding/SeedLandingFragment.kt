/*
 * Shows a landing page whose list, loading bar, popups and error toasts all come from one view
 * state emitted by SeedLandingViewModel and rendered through SeedLandingController. Clicks travel
 * the other way: controller relays pass through preventMultipleClicks, are logged to analytics
 * under page id 15169 and a section id, then either navigate through fragmentFlowManager or call
 * back into the view model. Sections are fetched again on every resume, back-resume and retry.
 * One-shot parts of the state, such as popups and errors, are consumed after rendering by calling
 * the matching reset method, so a later emission does not show them twice.
 */
package com.torrenor.gratus.ui.seedlanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.databinding.FragmentSeedLandingBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.ui.seedlanding.dialog.CouponDialogFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SeedLandingFragment : BaseFragment() {

    companion object {
        fun newInstance() = SeedLandingFragment()
    }

    @Inject
    lateinit var controller: SeedLandingController
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated; onResume always runs after that in the fragment lifecycle, so its
     * getSections call finds this set.
     */
    private lateinit var viewModel: SeedLandingViewModel
    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager
    @Inject
    lateinit var codeManager: CodeManager
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager
    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager
    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager
    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager
    @Inject
    lateinit var accessLogManager: AccessLogManager
    @Inject
    lateinit var gson: Gson

    lateinit var binding: FragmentSeedLandingBinding
    /**
     * Built in onViewCreated and shared by every content dialog made in createContentDialog, each
     * of which registers its own link-click callback on it.
     */
    lateinit var customWebViewClient: CustomWebViewClient
    /**
     * The content dialog currently shown, if any, kept so a newer popup can dismiss it first; the
     * dialog's close event sets it back to null.
     */
    private var webViewDialogFragment: WebViewDialogFragment? = null

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId(
            "Seed Landing Page (mission page)", "15169",
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSeedLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "seed_landing_page",
            module = "seed_program",
            appPageId = 15169,
            action = "page",
        )

        // Scoped to this fragment, so the same view model and its state survive configuration
        // changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SeedLandingViewModel::class.java)
        customWebViewClient = CustomWebViewClient(
            fragment = this,
            fragmentFlowManager = fragmentFlowManager,
            analyticsManager = analyticsManager,
            memberReferralCodeManager = memberReferralCodeManager,
            memberReferralCodeShopManager = memberReferralCodeShopManager,
            staffIdReferralManager = staffIdReferralManager,
            staffIdReferralShopManager = staffIdReferralShopManager,
            codeManager = codeManager,
            doctorCodeManager = doctorCodeManager,
        )

        initView()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is not touched after that.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { observeViewState(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads sections each time the page becomes visible, so returning to it shows fresh
        // data.
        viewModel.getSections()
    }

    override fun onBackResume() {
        super.onBackResume()
        viewModel.getSections()
    }

    override fun onDestroy() {
        // Ends every relay subscription made in initView; this happens when the fragment is
        // destroyed, not when its view is.
        disposables.dispose()
        super.onDestroy()
    }

    private fun initView() {

        // Retry repeats the same load that onResume performs.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getSections()
            }

        disposables += controller.popupToggleClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContentsForPopUp()
            }

        // Reminder and CTA relays emit a triple: first is the deep link to open, second the
        // analytics action, third the tracking JSON; both log under section 15495.
        disposables += controller.btnReminderClickRelay
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "seed_landing_page",
                    module = "seed_program",
                    appPageId = 15169,
                    appPageSectionId = 15495,
                    action = it.second,
                    trackingJson = it.third,
                )

                fragmentFlowManager.addFragmentWithDeepLink(it.first)
            }

        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "seed_landing_page",
                    module = "seed_program",
                    appPageId = 15169,
                    appPageSectionId = 15495,
                    action = it.second,
                    trackingJson = it.third,
                )
                fragmentFlowManager.addFragmentWithDeepLink(it.first)
            }

        // it.first is the terms type id; for id 7 the tracking object carries
        // term_and_condition_ids = ["#7#"], and the same id selects which TncFragment opens.
        disposables += controller.termsAndConditionsItemClickRelay
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "seed_landing_page",
                    module = "seed_program",
                    appPageId = 15169,
                    appPageSectionId = 15499,
                    action = "term_and_condition",
                    trackingJson = buildTrackingObject(
                        gson,
                        Pair("term_and_condition_ids", arrayListOf("#${it.first}#")),
                    ),
                )

                fragmentFlowManager.addFragment(
                    TncFragment.Builder().setTermAndConditionTypeId(it.first).build(),
                )
            }

        // Redeem logs under section 15496, the same section the coupon dialog buttons use, then
        // hands off to the view model.
        disposables += controller.btnRedeemRelay
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "seed_landing_page",
                    module = "seed_program",
                    appPageId = 15169,
                    appPageSectionId = 15496,
                    action = "redeem",
                    trackingJson = it.trackingObject,
                )

                viewModel.redeemNow()
            }

        // The controller is attached only after its relays have subscribers.
        binding.recyclerView.setController(controller)
    }

    private fun observeViewState(viewState: SeedLandingViewState?) {
        // Null states are ignored rather than clearing the screen.
        viewState?.run {
            renderViewState(this)
        }
    }

    private fun renderViewState(viewState: SeedLandingViewState) {
        // INVISIBLE keeps the bar's space in the layout.
        binding.pbLoading.visibility =
            if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // The full item list is pushed on every state, whether loading or not.
        controller.setData(viewState.controllerItems)

        // The content popup appears only on the first open or when the user toggled it; for
        // example, with isFirstOpenSeed true and popupFromToggle false it is shown and the flag
        // cleared, while later content arriving without a toggle is dropped.
        viewState.popupContent?.also {
            if (sharedPreferencesManager.isFirstOpenSeed || viewState.popupFromToggle) {
                // Dismissing any open dialog first keeps two content dialogs from stacking.
                webViewDialogFragment?.dismiss()
                webViewDialogFragment = createContentDialog(it.getTriple())

                // The first-open flag is cleared only when a fragment manager exists to show the
                // dialog, so a detached fragment leaves it set.
                fragmentManager?.also { fm ->
                    sharedPreferencesManager.setFirstOpenSeed(false)
                    webViewDialogFragment?.show(fm, "content_dialog")
                }
            }

            // Reset whether or not the popup was shown, so the same content is not evaluated again
            // on the next state.
            viewModel.resetPopupContent()
        }

        // Each coupon button is copied into the dialog's own DeepLinkButton type, keeping its
        // title, deep link, action and tracking object.
        viewState.couponPopupContent?.also { couponPopupContent ->
            fragmentManager?.also { fm ->
                CouponDialogFragment.newInstance(
                    title = couponPopupContent.title,
                    buttons = couponPopupContent.btnList.map { button ->
                        CouponDialogFragment.DeepLinkButton(
                            button.title,
                            button.deepLink,
                            button.action,
                            button.trackingObject,
                        )
                    }.toList(),
                ).apply {
                    // A button click is logged with the action in first and the tracking JSON in
                    // second.
                    onBtnClick = {
                        this@SeedLandingFragment.analyticsManager.logClickEvent(
                            screenNameKey = "seed_landing_page",
                            module = "seed_program",
                            appPageId = 15169,
                            appPageSectionId = 15496,
                            action = it.first,
                            trackingJson = it.second,
                        )
                    }

                    show(fm, "coupon_dialog")
                }
            }
            // Reset even when no fragment manager was available, so the coupon popup is offered
            // only once.
            viewModel.resetCouponPopupContent()
        }

        // The message is toasted once and then cleared, so re-renders do not repeat it.
        viewState.errorMessage?.also {
            showToast(it)
            viewModel.resetErrorMessage()
        }
    }

    /**
     * content holds the web content, the member action to save when a link is clicked, and the one
     * to save when the dialog closes.
     */
    private fun createContentDialog(content: Triple<String, Int, Int>): WebViewDialogFragment {
        customWebViewClient.setOnLinkClicked {
            // The shared client gets a callback bound to this dialog's content.
            viewModel.saveMemberAction(content.second)
        }
        return WebViewDialogFragment.Builder()
            .setWebContent(content.first)
            .setCustomWebViewClient(customWebViewClient)
            .build()
            .apply {
                setOnCloseEvent {
                    // Closing saves the close action and drops the reference, so a later popup
                    // does not try to dismiss a dialog that is already gone.
                    viewModel.saveMemberAction(content.third)
                    webViewDialogFragment = null
                }
            }
    }
}
