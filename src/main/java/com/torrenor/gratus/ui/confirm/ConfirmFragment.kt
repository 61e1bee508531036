/*
 * Drives the checkout confirmation screen: it renders the state stream of ConfirmViewModel into a
 * list controller, a total price, an action button and dialogs, and hands navigation to the cart,
 * treatment and seed coordinators. Payment managers report results through Rx relays, which mostly
 * make the view model poll the invoice for its payment status. The view model answers with
 * one-shot events such as page action codes, payment statuses and rollback counts, and these
 * become thank-you, booking, registration or payment-error screens. Relay subscriptions share one
 * CompositeDisposable that is cleared with the view and disposed with the fragment. The PayMe and
 * Octopus registrations span the whole fragment lifetime.
 */
package com.torrenor.gratus.ui.confirm

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.coordinator.SeedCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentConfirmBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.PaymentResult
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.OctopusManager
import com.torrenor.gratus.payment.PayMeManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Creates no state of its own before injection; every lateinit field below must be injected before
 * onCreate reads payMeManager and octopusManager.
 */
class ConfirmFragment : BaseFragment() {

    @Inject
    lateinit var aliPayManager: AliPayManager

    @Inject
    lateinit var controller: ConfirmController

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var seedCoordinator: SeedCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var weChatPayManager: WeChatPayManager

    @Inject
    lateinit var webPaymentManager: WebPaymentManager

    @Inject
    lateinit var payMeManager: PayMeManager

    @Inject
    lateinit var octopusManager: OctopusManager

    @Inject
    lateinit var fpsPaymentManager: FpsPaymentManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProvider, so a recreated view gets the same
     * instance and the same state.
     */
    private lateinit var viewModel: ConfirmViewModel
    /**
     * Reassigned on each onCreateView, so it always refers to the current view hierarchy.
     */
    lateinit var binding: FragmentConfirmBinding
    /**
     * Holds the last popup so that a new popUpMessage, or onDestroy, can dismiss it before it is
     * replaced.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the last subscription-offer dialog for the same replace-or-dismiss handling as
     * alertDialog.
     */
    private var dialogFragment: DialogFragment? = null

    /**
     * Only a confirm action is set; confirming lets the cart coordinator apply the offer update
     * through the flow manager.
     */
    private fun createSubscriptionOfferDialog(message: String): DialogFragment {
        return ConfirmDialogFragment.Builder()
                .setMessage(message)
                .build().apply {
                    setConfirmAction {
                        shoppingCartCoordinator.confirmSubscriptionOfferUpdate(fragmentFlowManager)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads the values newInstance stored; when arguments or a key are missing, null is
        // passed. This happens before super.onCreate.
        setScreenAndAppPageId(arguments?.getString("SCREEN_NAME"), arguments?.getString("APP_PAGE_ID"))
        super.onCreate(savedInstanceState)
        // Registered here, not with the view, so payment callbacks keep their target across view
        // recreation; onDestroy unregisters both.
        payMeManager.register(this)
        octopusManager.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Relay subscriptions from initView live with the view; onViewCreated makes them again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The relay subscriptions from initView are cleared in onDestroyView; this disposes the
        // container itself. A disposed CompositeDisposable also
        // disposes anything added to it afterwards.
        disposables.dispose()
        // Dismisses whatever render last showed so no popup outlives the fragment.
        alertDialog?.dismiss()
        dialogFragment?.dismiss()
        payMeManager.unregister()
        octopusManager.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated and initView, which both depend on viewModel being
        // set.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions and observers are set up before the view model starts loading, so the
        // results of the calls below reach the view.
        initView()
        viewModel.getAppPageSectionsForAppPage()
        viewModel.drawPage()
        viewModel.logPageViewEvent()

        // A null state is skipped; each non-null one is fully re-rendered.
        viewModel.viewStateLiveData().observe(
            viewLifecycleOwner,
            Observer {
                it?.let { viewState -> render(viewState) }
            })
    }

    override fun initNavigationBar() {
        // The view model emits the title through the view state; render puts it into the
        // navigation bar.
        viewModel.drawPageTitle()
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    private fun initView() {
        // preventMultipleClicks throttles repeated taps so a retry redraws the page once.
        controller
            .btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.drawPage() }
            .let { disposables.plusAssign(it) }

        // distinctUntilChanged stops repeated equal completion values from restarting polling; a
        // different value starts it again.
        aliPayManager.onAliPayCompleteSubject
            .distinctUntilChanged()
            .subscribe { viewModel.periodicGetInvoiceForPaymentStatus() }
            .let { disposables += it }

        weChatPayManager.onWeChatPaymentCompleteSubject
            .distinctUntilChanged()
            .subscribe {
                viewModel.periodicGetInvoiceForPaymentStatus()
            }
            .let { disposables += it }

        // Both success and failure poll the invoice, so the server status decides what comes next.
        // A cancel shows a toast and closes the cart, and other values are ignored.
        webPaymentManager.paymentResultRelay
            .distinctUntilChanged()
            .subscribe { paymentResult ->
                when (paymentResult) {
                    PaymentResult.SUCCESS, PaymentResult.FAILURE -> {
                        viewModel.periodicGetInvoiceForPaymentStatus()
                    }

                    PaymentResult.USER_CANCEL -> {
                        showToast(R.string.common_cancelled)
                        activity?.let {
                            shoppingCartCoordinator.closeShoppingCart(it)
                        }
                    }
                    else -> {
                    }
                }
            }
            .let { disposables += it }

        // The manager is dismissed before every branch. On success the payment is marked
        // processed, which lets render navigate once a target exists.
        fpsPaymentManager.paymentResultRelay
            .distinctUntilChanged()
            .subscribe { paymentResult ->
                fpsPaymentManager.dismiss()
                when (paymentResult) {
                    is FpsPaymentManager.FpsPaymentResult.Success -> {
                        fpsPaymentManager.dismiss()
                        viewModel.setIsPaymentProcessed(true)
                    }
                    is FpsPaymentManager.FpsPaymentResult.Failure -> {
                        fpsPaymentManager.dismiss()
                        activity?.let {
                            // Uses the failure's own status, reference and error text. The retry
                            // count 10 and the cart type value come from the repository
                            // parameters.
                            shoppingCartCoordinator.showPaymentError(
                                it,
                                fragmentFlowManager,
                                paymentResult.paymentStatusMessage,
                                paymentResult.invoiceNumber,
                                paymentResult.paymentReferenceNumber,
                                paymentResult.errorMessage,
                                10,
                                purchaseRepository.purchaseParameters.shoppingCartTypeId.value
                            )
                        }
                    }
                    FpsPaymentManager.FpsPaymentResult.UserCancel -> {
                        fpsPaymentManager.dismiss()
                        // The view model handles the cancel itself; no error screen is shown here.
                        viewModel.cancelFPS()
                    }
                }
            }.let { disposables += it }

        // observeOn moves the view model call onto the main thread whatever thread the relay emits
        // on.
        payMeManager.startPaymentRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.periodicGetInvoiceForPaymentStatus()
        }.let { disposables += it }

        octopusManager.startPaymentRelay.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.periodicGetInvoiceForPaymentStatus()
        }.let { disposables += it }

        // Writes the same progress bar as render, so the last update from either source decides
        // its visibility.
        viewModel
                .isLoading
                .observe(viewLifecycleOwner, Observer { isLoading ->
                    binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
                })

        // Integer action codes are read once per event. actionData is read at that moment, and
        // when it or its target is null, the navigation branches do nothing. Codes not listed here
        // are ignored.
        viewModel.pageActionId.observeEvent(viewLifecycleOwner) {
            val actionData = viewModel.actionData.value
            when (it) {
                101 -> viewModel.periodicGetInvoiceForPaymentStatus()
                102 -> viewModel.getInvoiceForInvoiceStatus()
                // thank-you page after the purchase is processed
                103 -> {
                    // A Booking target becomes a campaign thank-you. The constructors take the
                    // fields in different order: Booking(workOrderGuid "g", invoiceNo "i", …)
                    // becomes CampaignThankYou("i", "g", message). Any other target is passed on
                    // unchanged.
                    actionData?.navigationTarget?.let { navigationTarget ->
                        val payload =
                            if (navigationTarget is ConfirmViewState.NavigationTarget.Booking) {
                                ConfirmViewState.NavigationTarget.CampaignThankYou(
                                    navigationTarget.invoiceNo,
                                    navigationTarget.workOrderGuid,
                                    navigationTarget.message
                                )
                            } else {
                                navigationTarget
                            }
                        navigate(payload)
                    }
                }
                // booking after the purchase is processed
                104 -> {
                    actionData?.navigationTarget?.let { navigationTarget ->
                        val payload = if (navigationTarget is ConfirmViewState.NavigationTarget.CampaignThankYou) {
                            // The reverse mapping. Cart type and form type come from the purchase
                            // parameters, not from the target, and the cart type is passed whole
                            // rather than as its value.
                            ConfirmViewState.NavigationTarget.Booking(
                                navigationTarget.workOrderGuid,
                                navigationTarget.invoiceNo,
                                purchaseRepository.purchaseParameters.shoppingCartTypeId,
                                purchaseRepository.purchaseParameters.formTypeId,
                                navigationTarget.message
                            )
                        } else {
                            navigationTarget
                        }
                        navigate(payload)
                    }
                }
                // Pops back to the cart entry, removing the confirmation from the back stack.
                105 -> fragmentFlowManager.popBackStackFragment(CartFragment::class.java.name)
                // An error screen with only the invoice number, or "" when actionData is null.
                // Message, reference and error text are all blank.
                106 -> {
                    activity?.let { activity ->
                        val invoiceNumber = actionData?.invoiceNo ?: ""

                        shoppingCartCoordinator.showPaymentError(
                                activity,
                                fragmentFlowManager,
                                "",
                                invoiceNumber,
                                "",
                                "",
                                10,
                                purchaseRepository.purchaseParameters.shoppingCartTypeId.value
                        )
                    }
                }
                108 -> {
                    // Navigates to the target exactly as the view model set it.
                    actionData?.navigationTarget?.let { navigationTarget ->
                        navigate(navigationTarget)
                    }
                }
            }
        }

        viewModel.paymentStatus.observeEvent(viewLifecycleOwner) { paymentStatus ->
            when (paymentStatus.paymentStatusId) {
                // These three statuses all lead to the error screen, using the rollback count
                // carried by the status; null texts become "".
                PaymentStatusId.FAIL,
                PaymentStatusId.CANCEL,
                PaymentStatusId.REFUND -> {
                    activity?.let { activity ->
                        shoppingCartCoordinator.showPaymentError(
                                activity,
                                fragmentFlowManager,
                                paymentStatus.paymentStatusMessage ?: "",
                                paymentStatus.invoiceNo ?: "",
                                "",
                                paymentStatus.errorMessage ?: "",
                                paymentStatus.countRollbackCartPage,
                                purchaseRepository.purchaseParameters.shoppingCartTypeId.value
                        )
                    }
                }

                else -> {
                    // Other statuses show nothing from here; successful flows go through
                    // actionData and navigationTarget instead.
                    Unit
                }
            }
        }

        // The event value is the rollback count. The invoice number comes from actionData, or ""
        // when it is absent.
        viewModel.countRollbackCartPage.observeEvent(viewLifecycleOwner) {
            activity?.let { activity ->

                val invoiceNumber = viewModel.actionData.value?.invoiceNo ?: ""

                shoppingCartCoordinator.showPaymentError(
                        activity,
                        fragmentFlowManager,
                        "",
                        invoiceNumber,
                        "",
                        "",
                        it,
                        purchaseRepository.purchaseParameters.shoppingCartTypeId.value
                )
            }
        }

        // One-shot toast, separate from viewState.errorMessage, which render shows and then
        // resets.
        viewModel.errorMessage.observeEvent(viewLifecycleOwner) { displayMessage ->
            showToast(displayMessage)
        }

        // The controller gets its items in render through setData.
        binding.recyclerView.setController(controller)

        binding.btnAction.setOnClickListener {
            // When no state has been emitted yet, value is null and null == false is false, so the
            // tap is ignored, just as while loading.
            if (viewModel.viewStateLiveData().value?.isLoading == false) {
                viewModel.saveShoppingCart(aliPayManager)
            }
        }

        // A PayMe code starts payment in the manager; its startPaymentRelay later triggers invoice
        // polling.
        viewModel.payMe.observe(viewLifecycleOwner, Observer { qrCode ->
            payMeManager.pay(qrCode)
        })
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    private fun render(viewState: ConfirmViewState) {
        // A resource id of 0 means no title, so the bar keeps its current one.
        if (viewState.titleStringResource != 0) {
            navigationBarViewModel.setNavigationBar(getString(viewState.titleStringResource), R.drawable.btn_back)
        }

        // Repeats the isLoading observer from the full state, so a re-render also restores the
        // progress bar.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // Reset right after showing, so the next render of an unchanged state does not toast
        // again.
        viewState.errorMessage?.let {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        binding.tvTotalPrice.text = viewState.totalPrice

        // An empty title keeps the button's current text.
        if (viewState.btnActionTitle.isNotEmpty()) {
            binding.btnAction.text = viewState.btnActionTitle
        }

        viewState.navigationTarget?.let { navigationTarget ->
            if (viewState.isPaymentProcessed) {
                navigate(navigationTarget)
                viewModel.resetNavigateTarget()
            }
        }

        viewState.popUpMessage?.let { popUpMessage ->
            alertDialog?.dismiss()
            // Not cancelable: the popup ends only through OK, which dismisses it and hands control
            // back to the referral-code flow.
            alertDialog = AlertDialog.Builder(context)
                .setMessage(popUpMessage)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    activity?.let {
                        seedCoordinator.backToActivateReferralCode(it)
                    }
                }
                .setCancelable(false)
                .create().also {
                    it.show()
                }

            // Cleared so the same message is not shown again on the next render.
            viewModel.resetPopUpMessage()
        }

        viewState.dialogMessage?.also { dialogMessage ->
            dialogFragment?.dismiss()
            // Shown under a fixed tag in the parent fragment manager after any earlier instance is
            // dismissed. The message is reset so it appears once.
            dialogFragment = createSubscriptionOfferDialog(dialogMessage).apply {
                show(this@ConfirmFragment.parentFragmentManager, "product_subscription_new_offer_update")
            }
            viewModel.resetDialogMessage()
        }
    }

    /**
     * Maps each target subtype to one coordinator call. Nullable strings are mostly defaulted to
     * "" before they are passed on.
     */
    private fun navigate(navigationTarget: ConfirmViewState.NavigationTarget) {
        when (navigationTarget) {
            is ConfirmViewState.NavigationTarget.GroupBuyThankYou -> {
                shoppingCartCoordinator.startGroupBuyThankYou(fragmentFlowManager)
            }
            is ConfirmViewState.NavigationTarget.ProductThankYou -> {
                shoppingCartCoordinator.startProductThankYou(
                    fragmentFlowManager,
                    navigationTarget.invoiceNo ?: "",
                    navigationTarget.workOrderGuid ?: "",
                    false
                )
            }
            is ConfirmViewState.NavigationTarget.SubscriptionThankYou -> {
                shoppingCartCoordinator.startSubscriptionThankYou(
                    fragmentFlowManager,
                    navigationTarget.invoiceNo ?: "",
                    navigationTarget.workOrderGuid ?: ""
                )
            }
            is ConfirmViewState.NavigationTarget.CampaignThankYou -> {
                shoppingCartCoordinator.startCampaignThankYou(
                    fragmentFlowManager,
                    navigationTarget.invoiceNo ?: "",
                    navigationTarget.workOrderGuid ?: "",
                    false,
                    message = navigationTarget.message
                )
            }
            is ConfirmViewState.NavigationTarget.Booking -> {
                // The back stack is cleared even when activity is null, in which case no booking
                // starts.
                fragmentFlowManager.clearBackStack()
                activity?.let { activity ->
                    treatmentCoordinator.book(
                        activity = activity,
                        workOrderGuid = navigationTarget.workOrderGuid,
                        invoiceNo = navigationTarget.invoiceNo,
                        shoppingCartTypeId = navigationTarget.shoppingCartTypeId,
                        formTypeId = navigationTarget.formTypeId,
                        message = navigationTarget.message
                    )
                }
            }
            is ConfirmViewState.NavigationTarget.MemberRegistrationWithQueryString -> {
                // A null query string is passed as "".
                shoppingCartCoordinator.startMemberRegistration(
                    fragmentFlowManager,
                    MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString(
                        navigationTarget.queryString ?: ""
                    )
                )
            }
            is ConfirmViewState.NavigationTarget.MemberRegistrationWithUserInfo -> {
                // invoiceNo is passed as it is, even when null, and the isRequireBooking flag is
                // forwarded.
                shoppingCartCoordinator.startMemberRegistration(
                    fragmentFlowManager,
                    MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                        gender = navigationTarget.gender,
                        mobileNoCountryCode = navigationTarget.mobileNoCountryCode ?: "",
                        mobileNo = navigationTarget.mobileNo ?: "",
                        email = navigationTarget.email ?: "",
                        workOrderGuid = navigationTarget.workOrderGuid ?: "",
                        invoiceNo = navigationTarget.invoiceNo,
                        message = navigationTarget.message,
                        isRequireBooking = navigationTarget.isRequireBooking
                    )
                )
            }
            is ConfirmViewState.NavigationTarget.ProductThankYouThenRegistration -> {
                // Only the contact fields reach the thank-you screen with the registration
                // reminder on; no invoice number or work order is passed.
                val mobileNoCountryCode = navigationTarget.mobileNoCountryCode ?: ""
                val mobileNo = navigationTarget.mobileNo ?: ""
                val email = navigationTarget.email ?: ""
                shoppingCartCoordinator.startProductThankYou(
                    fragmentFlowManager,
                    isShowRegistrationReminder = true,
                    mobileNoCountryCode = mobileNoCountryCode,
                    mobileNo = mobileNo,
                    email = email)
            }
            is ConfirmViewState.NavigationTarget.RegistrationThenCampaignThankYou -> {
                // Unlike MemberRegistrationWithUserInfo, a null invoiceNo becomes "" and no
                // isRequireBooking value is given.
                shoppingCartCoordinator.startMemberRegistration(
                    fragmentFlowManager,
                    MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                        gender = navigationTarget.gender,
                        mobileNoCountryCode = navigationTarget.mobileNoCountryCode ?: "",
                        mobileNo = navigationTarget.mobileNo ?: "",
                        email = navigationTarget.email ?: "",
                        workOrderGuid = navigationTarget.workOrderGuid ?: "",
                        invoiceNo = navigationTarget.invoiceNo ?: "",
                        message = navigationTarget.message
                    )
                )
            }
            is ConfirmViewState.NavigationTarget.PaymentError -> {
                // Shown only while the fragment is resumed; otherwise this target is dropped here
                // without being queued.
                activity?.let { activity ->
                    if (isResumed) {
                        shoppingCartCoordinator.showPaymentError(
                                activity,
                                fragmentFlowManager,
                                navigationTarget.paymentStatusMessage,
                                navigationTarget.invoiceNumber,
                                navigationTarget.paymentReferenceNumber,
                                navigationTarget.errorMessage,
                                10,
                                purchaseRepository.purchaseParameters.shoppingCartTypeId.value
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores both values under the keys that onCreate reads; null values are stored as null.
         */
        fun newInstance(screenName: String?, appPageId: String?): ConfirmFragment {
            val paymentFragment = ConfirmFragment()
            val bundle = Bundle()
            bundle.putString("SCREEN_NAME", screenName)
            bundle.putString("APP_PAGE_ID", appPageId)
            paymentFragment.arguments = bundle
            return paymentFragment
        }
    }
}
