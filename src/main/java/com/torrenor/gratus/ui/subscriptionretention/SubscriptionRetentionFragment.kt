/*
 * Shows a subscription retention screen. It reads a parcelled Request from its arguments and has a
 * view model load page sections and contents. Each view state it emits is drawn as a loading
 * indicator, a toast for errors and the item list of an injected controller. Button and banner
 * clicks arrive as relays on that controller, and every subscription ignores clicks while the view
 * model reports loading. After logging analytics, a click either saves a revoke request, opens a
 * confirmation dialog or pushes another screen through the flow manager. All subscriptions share
 * one injected CompositeDisposable, and contents are fetched again on onBackResume.
 */
package com.torrenor.gratus.ui.subscriptionretention

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForCancelSubscriptionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentRetentionLayoutBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.page.myaccount.fragment.RetentionUnsubSurveyFragment
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class SubscriptionRetentionFragment : BaseFragment() {

    /**
     * Parcelable argument for the screen; id defaults to a new random UUID string on each
     * construction, so two Requests with the same appPageId are unequal unless id is passed
     * explicitly.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val appPageId: Int
    ) : Parcelable

    companion object {
        /**
         * Stores the request under "ARG_REQUEST", the key the request getter reads back; a
         * fragment built any other way has no arguments and a null request.
         */
        fun newInstance(request: Request) = SubscriptionRetentionFragment().apply {
            arguments = bundleOf("ARG_REQUEST" to request)
        }
    }

    @Inject
    lateinit var vmf: SubscriptionRetentionViewModelFactory
    /**
     * Built lazily by the injected factory on first access, so vmf must already be injected when
     * viewModel is first used in onViewCreated; the request is handed over as is, possibly null.
     */
    private val viewModel by viewModels<SubscriptionRetentionViewModel> {
        vmf.create(request)
    }

    @Inject
    lateinit var controller: SubscriptionRetentionController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    /**
     * Null when arguments are absent or hold no Request under the key.
     */
    private val appPageIdOrNull: Int?
        get() = request?.appPageId

    /**
     * Section id attached to click analytics; only two page ids map, e.g. appPageId 10078 yields
     * 10064 and 16255 yields 19293, while any other value or a missing request yields null.
     */
    private fun getMappedAppPageId(): Int? = when (appPageIdOrNull) {
        10078 -> 10064
        16255 -> 19293
        else -> null
    }

    /**
     * Parsed from the arguments bundle on every access rather than cached.
     */
    private val request: Request?
        get() = arguments?.let { BundleCompat.getParcelable(it, "ARG_REQUEST", Request::class.java) }

    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentRetentionLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; with no request, toString on the null Int passes the text
        // "null".
        setScreenAndAppPageId("My Subscription", appPageIdOrNull.toString())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRetentionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every relay subscription added in initView, tying them to the fragment's
        // lifetime rather than the view's.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(screenNameKey = "my_subscription", module = "subscription_retention", appPageId = appPageIdOrNull, action = "page")

        // Subscribes to the controller relays and attaches the controller before the first loads
        // start.
        initView()
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()

        // Observed with viewLifecycleOwner so rendering stops once the view is destroyed; null
        // states are skipped.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) {
            it ?: return@observe

            renderViewState(it)
        }
    }

    private fun initView() {

        with(disposables) {
            // Each relay below follows one pattern: drop clicks while loading, pass through
            // preventMultipleClicks, then act; retry only reloads contents.
            this += controller.btnRetryClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getContents()
                }

            this += controller.btnChangePlanClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe {

                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "subscription_retention",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = getMappedAppPageId(),
                        action = "change_subscription_plan",
                        trackingJson = it.trackingObject?.asJsonObject()
                    )

                    // Only an explicit true shows the dialog; null or false goes straight to
                    // toChangePlan, and a missing message shows an empty dialog text.
                    if (it.isChangePlanDisplayPopUp == true) {
                        showConfirmDialog(
                            msg = it.changePlanPopUpMessage ?: "",
                            model = it,
                            confirmFun = this@SubscriptionRetentionFragment::toChangePlan,
                            confirmBtnRes = R.string.common_confirm,
                            cancelBtnRes = R.string.common_btn_cancel
                        )
                    } else {
                        toChangePlan(it)
                    }
                }

            this += controller.btnReSubClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe {
                    // Revoke is saved straight away with no confirmation; both analytics events
                    // are logged after the save has been started.
                    val requestModel = SaveMemberContractDtlForRevokeCancelledSubscriptionRequestModel(
                        it.memberContractDtlId,
                        it.memberContractId
                    )
                    viewModel.saveMemberContractDtlForRevokeCancelledSubscription(
                        requestModel
                    )

                    analyticsManager.logEvent("retention_revoke_cancel_subscription", Bundle.EMPTY)

                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "subscription_retention",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = getMappedAppPageId(),
                        action = "revoke_unsubscribe",
                        trackingJson = it.trackingObject?.asJsonObject()
                    )
                }

            this += controller.btnUnSubClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe {

                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "subscription_retention",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = getMappedAppPageId(),
                        action = "unsubscribe",
                        trackingJson = it.trackingObject?.asJsonObject()
                    )

                    val buttonActionRight = it.buttonActionRight
                    // Dialog appears only when isPopup is true; its buttons read unsubscribe and
                    // continue subscription, and confirming runs toUnsubscribe, otherwise the
                    // survey opens directly.
                    if (buttonActionRight?.isPopup == true) {
                        showConfirmDialog(
                            msg = buttonActionRight.popupContent?.message ?: "",
                            model = it,
                            confirmFun = this@SubscriptionRetentionFragment::toUnsubscribe,
                            confirmBtnRes = R.string.common_unsubscribe,
                            cancelBtnRes = R.string.common_continue_subscription
                        )
                    } else {
                        toUnsubscribe(it)
                    }
                }

            this += controller.btnNewCardClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe { contract ->

                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "subscription_retention",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = getMappedAppPageId(),
                        action = "change_credit_card",
                        trackingJson = contract.trackingObject?.asJsonObject()
                    )

                    // Gson serialises the contract's tracking object into the builder's argument;
                    // a null trackingObject becomes the text "null".
                    RetentionSelectCreditCardFragment.Builder(gson.toJson(contract.trackingObject)).build()
                        .let {
                            fragmentFlowManager.addFragment(it)
                        }
                }

            this += controller.btnNewAddressClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe { contract ->
                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "subscription_retention",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = getMappedAppPageId(),
                        action = "change_address",
                        trackingJson = contract.trackingObject?.asJsonObject()
                    )
                    // Choosing a new delivery method is delegated to the coordinator, which
                    // receives the flow manager and the clicked contract.
                    subscriptionCoordinator.selectDeliveryMethod(fragmentFlowManager, contract)
                }

            this += controller.bannerClickRelay
                .filter {
                    !viewModel.isLoading
                }
                .preventMultipleClicks()
                .subscribe {
                    // Unlike the other clicks, the banner logs module "seed_program" with the
                    // fixed section id 15504, and passes its tracking object without conversion.
                    analyticsManager.logClickEvent(
                        screenNameKey = "my_subscription",
                        module = "seed_program",
                        appPageId = appPageIdOrNull,
                        appPageSectionId = 15504,
                        action = "apply_voucher",
                        trackingJson = it.trackingObject
                    )
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
        }

        // Binds the list to the same controller whose items renderViewState replaces on each
        // state.
        binding.recyclerView.setController(controller)
    }

    private fun renderViewState(viewState: SubscriptionRetentionViewState) {
        // The error is toasted and the view model is asked to clear it, so it is shown for that
        // one state.
        viewState.errorMessage?.let {
            showToast(it)

            viewModel.resetErrorMessage()
        }

        // INVISIBLE rather than GONE keeps the indicator's layout space reserved.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Controller items are replaced wholesale with each state.
        controller.setData(viewState.controllerItems)
    }

    /**
     * Does not cancel by itself: it builds the cancel request from the contract ids and opens the
     * survey screen carrying it, then records an analytics event and an access log with that
     * request model.
     */
    private fun toUnsubscribe(it: GetMemberContractForRetentionZoneResponse.MemberContract) {
        val requestModel = SaveMemberContractDtlForCancelSubscriptionRequestModel(
            it.memberContractDtlId,
            it.memberContractId
        )

        RetentionUnsubSurveyFragment.Builder()
            .setCancelSubRequestModel(requestModel).build()
            .let {
                fragmentFlowManager.addFragment(it)
            }

        analyticsManager.logEvent("retention_cancel_subscription", Bundle.EMPTY)

        accessLogManager.saveAccessLogForUserClick(
            model = requestModel,
            action = "cancel subscription",
            appPageId = appPageIdOrNull,
            module = "Retention"
        )
    }

    private fun toChangePlan(it: GetMemberContractForRetentionZoneResponse.MemberContract) {
        // The left button's url is passed as is, even when buttonActionLeft or its url is null.
        fragmentFlowManager.addFragmentWithDeepLink(it.buttonActionLeft?.url)

        // Access log records the whole contract as its model, not a request model as in
        // toUnsubscribe.
        accessLogManager.saveAccessLogForUserClick(
            model = it,
            action = "change_plan",
            appPageId = appPageIdOrNull,
            module = "Retention"
        )
    }

    override fun onBackResume() {
        super.onBackResume()
        // Contents are fetched again each time the screen resumes through back navigation, so
        // changes made in screens opened from here are shown.
        viewModel.getContents()
    }

    private fun showConfirmDialog(
        @StringRes confirmBtnRes: Int = R.string.common_confirm,
        @StringRes cancelBtnRes: Int = R.string.common_btn_cancel,
        msg: String,
        model: GetMemberContractForRetentionZoneResponse.MemberContract,
        confirmFun: (model: GetMemberContractForRetentionZoneResponse.MemberContract) -> Unit
    ) {
        // No dialog is shown when the fragment has no context; the negative button only closes the
        // dialog, and confirming calls confirmFun with the captured model.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(msg)
                .setPositiveButton(confirmBtnRes) { _, _ ->
                    confirmFun(model)
                }
                .setNegativeButton(cancelBtnRes) { _, _ -> }
                .show()
        }
    }

    override fun initNavigationBar() {
        // Title from the subscription menu string with a back icon on the left.
        navigationBarViewModel.setNavigationBar(
            title = getString(R.string.my_account_landing_menu_subscription),
            leftButtonDrawableResId = R.drawable.btn_back
        )
    }

    /**
     * Back press is always allowed.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Bottom bar is hidden on this screen.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }
}
