/*
 * Shows the confirmation and payment screen for a personalized offer's shopping cart. It reads a
 * Request from its arguments, hands it to the view model, and mostly reacts to the view model's
 * LiveData and one-shot events. Those reactions update the loading bar, list and total, or
 * navigate through ShoppingCartCoordinator and TreatmentCoordinator, or show payment-error
 * screens. Payment managers report back through Rx streams subscribed in initView, and most of
 * those reports only ask the view model to poll the invoice's payment status. Later status results
 * return through paymentStatus, navigationTarget or pageActionId, so a payment's outcome reaches
 * the UI in two stages.
 */
package com.torrenor.gratus.ui.personalizedofferconfirm

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torrenor.gratus.R
import com.torrenor.gratus.config.PaymentStatusId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusBaseFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPersonalizedOfferConfirmBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetShoppingCartByGuidResponse
import com.torrenor.gratus.model.PaymentResult
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.FpsPaymentManager
import com.torrenor.gratus.payment.OctopusManager
import com.torrenor.gratus.payment.PayMeManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.payment.WebPaymentManager
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class PersonalizedOfferConfirmFragment : GratusBaseFragment() {

    /**
     * Input for this screen, carried in the arguments under KEY_REQUEST. uuid defaults to a fresh
     * random UUID per Request and is the key used for the fragment result sent on dismiss. The
     * cart response and both amounts may be null.
     */
    @Parcelize
    data class Request(
        val uuid: String = UUID.randomUUID().toString(),
        val responseOfShoppingCart: GetShoppingCartByGuidResponse?,
        val selectedPaymentMethodPaymentAmount: Double?,
        val selectedPaymentMethodCompanyPaidTotalAmt: Double?,
    ) : Parcelable

    /**
     * Parcelable wrapper around the Request that produced it.
     */
    @Parcelize
    data class Response(val request: Request) : Parcelable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: PersonalizedOfferConfirmViewModelFactory

    @Inject
    lateinit var controller: PersonalizedOfferConfirmController

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var aliPayManager: AliPayManager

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
    lateinit var treatmentCoordinator: TreatmentCoordinator

    /**
     * Created lazily on first access, which happens in onViewCreated. getRequest() may return null
     * when the arguments lack the key, and the factory receives that null as is.
     */
    private val viewModel: PersonalizedOfferConfirmViewModel by viewModels {
        viewModelFactory.create(getRequest(), fragmentTracker)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through safe calls,
     * so a callback that arrives while no view exists changes nothing on screen.
     */
    private var binding: FragmentPersonalizedOfferConfirmBinding? = null

    /**
     * Null whenever the view is not created, because it reads through the nullable binding.
     */
    override val epoxyRecyclerView get() = binding?.recyclerView

    override val gratusController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
    }

    /**
     * Registration is tied to the fragment's lifetime rather than the view's, matching the
     * unregister calls in onDestroy. This keeps the PayMe and Octopus callbacks in place while the
     * view is torn down and rebuilt on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register PayMe callback
        payMeManager.register(this)

        // Register OctopusManager callback
        octopusManager.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentPersonalizedOfferConfirmBinding.inflate(inflater, container, false)
        return this.binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Subscriptions added in initView are disposed only here. They stay alive between
        // onDestroyView and onDestroy.
        disposables.dispose()

        // Unregister PayMe callback
        payMeManager.unregister()

        // Unregister OctopusManager callback
        octopusManager.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references once the view is gone. Later safe calls on binding then do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the controller to the RecyclerView before bindView starts observing
        // controllerItems, so the first setData already has a host view.
        initView()
        bindView()
    }

    private fun bindView() {

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the progress bar's layout space, so the screen does
            // not shift when loading toggles.
            binding?.pbLoading?.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.errorMessage.observeEvent(viewLifecycleOwner) {
            showToastMessage(it)
        }

        viewModel.controllerItems.observe(viewLifecycleOwner) { list ->
            controller.setData(list)

            // The bottom total label copies the total of the first TotalItem in the list. If there
            // is no such item or its total is null, the label keeps its previous text.
            list.filterIsInstance<PersonalizedOfferConfirmControllerItem.TotalItem>().firstOrNull()
                ?.total
                ?.let {
                    binding?.tvTotalPrice?.text = it
                }
        }

        // Sends an empty result keyed by the request's uuid, so whoever listens on that key learns
        // the screen closed, then pops this fragment. Without a Request, it still pops but sends
        // no result.
        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) {
            getRequest()?.let {
                setFragmentResult(it.uuid, Bundle.EMPTY)
            }

            fragmentFlowManager.popBackStackFragment()
        }

        // Maps each navigation target to a coordinator call. Nullable string fields become ""
        // before they are passed on.
        viewModel.navigationTarget.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PersonalizedOfferConfirmViewModel.NavigationTarget.MemberRegistrationWithQueryString -> {
                    shoppingCartCoordinator.startMemberRegistration(
                        fragmentFlowManager,
                        MemberRegistrationFragment.MemberRegistrationParameters.WithQueryString(it.queryString ?: "")
                    )
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.MemberRegistrationWithUserInfo -> {
                    // This branch passes invoiceNo unchanged and also forwards isRequireBooking.
                    // The RegistrationThenCampaignThankYou branch below defaults invoiceNo to ""
                    // and omits isRequireBooking.
                    shoppingCartCoordinator.startMemberRegistration(
                        fragmentFlowManager,
                        MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                            it.gender,
                            it.mobileNoCountryCode ?: "",
                            it.mobileNo ?: "",
                            it.email ?: "",
                            it.workOrderGuid ?: "",
                            it.invoiceNo,
                            it.message,
                            it.isRequireBooking
                        )
                    )
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.RegistrationThenCampaignThankYou -> {
                    shoppingCartCoordinator.startMemberRegistration(
                        fragmentFlowManager,
                        MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                            it.gender,
                            it.mobileNoCountryCode ?: "",
                            it.mobileNo ?: "",
                            it.email ?: "",
                            it.workOrderGuid ?: "",
                            it.invoiceNo ?: "",
                            it.message
                        )
                    )
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.ProductThankYouThenRegistration -> {
                    // Opens the product thank-you screen with the registration reminder on,
                    // passing only contact details and not the invoice or work order.
                    shoppingCartCoordinator.startProductThankYou(
                        fragmentFlowManager,
                        isShowRegistrationReminder = true,
                        mobileNoCountryCode = it.mobileNoCountryCode ?: "",
                        mobileNo = it.mobileNo ?: "",
                        email = it.email ?: ""
                    )
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.ProductThankYou -> {
                    shoppingCartCoordinator.startProductThankYou(
                        fragmentFlowManager,
                        it.invoiceNo ?: "",
                        it.workOrderGuid ?: "",
                        false,
                    )
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.SubscriptionThankYou -> {
                    shoppingCartCoordinator.startSubscriptionThankYou(fragmentFlowManager, it.invoiceNo ?: "", it.workOrderGuid ?: "")
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.GroupBuyThankYou -> {
                    shoppingCartCoordinator.startGroupBuyThankYou(fragmentFlowManager)
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.CampaignThankYou -> {
                    shoppingCartCoordinator.startCampaignThankYou(fragmentFlowManager, it.invoiceNo ?: "", it.workOrderGuid ?: "", false, message = it.message)
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.Booking -> {
                    // The back stack is cleared before the activity check. If the fragment has no
                    // activity, the stack is still cleared but no booking starts.
                    fragmentFlowManager.clearBackStack()
                    activity?.let { activity ->
                        treatmentCoordinator.book(
                            activity,
                            it.workOrderGuid,
                            it.invoiceNo,
                            it.shoppingCartTypeId,
                            message = it.message,
                            formTypeId = it.formTypeId
                        )
                    }
                }
                is PersonalizedOfferConfirmViewModel.NavigationTarget.PaymentError -> {
                    activity?.let { activity ->
                        if (isResumed) {
                            shoppingCartCoordinator.showPaymentError(
                                activity,
                                fragmentFlowManager,
                                it.paymentStatusMessage,
                                it.invoiceNumber,
                                it.paymentReferenceNumber,
                                it.errorMessage,
                                10,
                                ShoppingCartTypeId.ICB.value,
                            )
                        }
                    }
                }
            }
        }

        // Handles integer page-action codes. Extra data is read from actionData's current value
        // when the event arrives, not from the event itself. Codes not listed here are ignored.
        viewModel.pageActionId.observeEvent(viewLifecycleOwner) { pageActionId ->
            val data = viewModel.actionData.value
            when (pageActionId) {
                101 -> {
                    // 101 starts repeated invoice polling for the payment status, while 102 below
                    // asks for the invoice status through a separate call.
                    viewModel.periodicGetInvoiceForPaymentStatus()
                }
                102 -> {
                    viewModel.getInvoiceForInvoiceStatus()
                }
                103,
                108 -> {
                    // 103 and 108 share this branch, and the stored navigation target chooses the
                    // screen. For CampaignThankYou, the invoice number, work order and message
                    // come from actionData rather than from the target. Any other target type does
                    // nothing.
                    val navigationTarget = data?.navigationTarget
                    if (navigationTarget is PersonalizedOfferConfirmViewModel.NavigationTarget.RegistrationThenCampaignThankYou) {
                        shoppingCartCoordinator.startMemberRegistration(
                            fragmentFlowManager,
                            MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                                navigationTarget.gender,
                                navigationTarget.mobileNoCountryCode ?: "",
                                navigationTarget.mobileNo ?: "",
                                navigationTarget.email ?: "",
                                navigationTarget.workOrderGuid ?: "",
                                navigationTarget.invoiceNo ?: "",
                                navigationTarget.message
                            )
                        )
                    } else if (navigationTarget is PersonalizedOfferConfirmViewModel.NavigationTarget.CampaignThankYou) {
                        shoppingCartCoordinator.startCampaignThankYou(
                            fragmentFlowManager,
                            data?.invoiceNo ?: "",
                            data?.workOrderGuid ?: "",
                            false,
                            message = data?.message
                        )
                    }
                }
                104 -> {
                    // 104 opens member registration with the target's own fields. For Booking, it
                    // clears the back stack and books using the invoice, work order and message
                    // from actionData, and the cart type and form type from the target.
                    val navigationTarget = data?.navigationTarget
                    if (navigationTarget is PersonalizedOfferConfirmViewModel.NavigationTarget.MemberRegistrationWithUserInfo) {
                        shoppingCartCoordinator.startMemberRegistration(
                            fragmentFlowManager,
                            MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                                navigationTarget.gender,
                                navigationTarget.mobileNoCountryCode ?: "",
                                navigationTarget.mobileNo ?: "",
                                navigationTarget.email ?: "",
                                navigationTarget.workOrderGuid ?: "",
                                navigationTarget.invoiceNo,
                                navigationTarget.message,
                                navigationTarget.isRequireBooking
                            )
                        )
                    } else if (navigationTarget is PersonalizedOfferConfirmViewModel.NavigationTarget.Booking) {
                        fragmentFlowManager.clearBackStack()
                        activity?.let { activity ->
                            treatmentCoordinator.book(
                                activity,
                                data?.workOrderGuid,
                                data?.invoiceNo,
                                navigationTarget.shoppingCartTypeId,
                                message = data?.message,
                                formTypeId = navigationTarget.formTypeId
                            )
                        }
                    }
                }
                105 -> {
                    // 105 pops back to the PersonalizedOfferFragment entry, found by its class
                    // name.
                    fragmentFlowManager.popBackStackFragment(PersonalizedOfferFragment::class.java.name)
                }
                106 -> {
                    // 106 shows the payment error with only the invoice number from actionData.
                    // Unlike the PaymentError target, there is no isResumed check.
                    activity?.let { activity ->
                        shoppingCartCoordinator.showPaymentError(
                            activity,
                            fragmentFlowManager,
                            "",
                            data?.invoiceNo ?: "",
                            "",
                            "",
                            10,
                            ShoppingCartTypeId.ICB.value,
                        )
                    }
                }
            }
        }

        viewModel.paymentStatus.observeEvent(viewLifecycleOwner) { paymentStatus ->
            when (paymentStatus.paymentStatusId) {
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
                            ShoppingCartTypeId.ICB.value,
                        )
                    }
                }
                else -> Unit
            }
        }

        viewModel.countRollbackCartPage.observeEvent(viewLifecycleOwner) { countRollbackCartPage ->
            activity?.let { activity ->
                val data = viewModel.actionData.value
                // A rollback-count event shows the error screen with that count and the invoice
                // number from actionData. The other text fields are left empty.
                shoppingCartCoordinator.showPaymentError(
                    activity,
                    fragmentFlowManager,
                    "",
                    data?.invoiceNo ?: "",
                    "",
                    "",
                    countRollbackCartPage,
                    ShoppingCartTypeId.ICB.value,
                )
            }
        }
    }

    /**
     * Subscribes to the retry button and to every payment manager's result stream, adding each
     * subscription to disposables, then wires the list and the action button.
     */
    private fun initView() {
        // preventMultipleClicks filters rapid repeat taps, so one burst of taps on retry triggers
        // a single refresh.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.refresh()
            }

        // distinctUntilChanged drops a completion value equal to the one just before it, so an
        // identical repeated emission does not restart polling.
        disposables += aliPayManager.onAliPayCompleteSubject
            .distinctUntilChanged()
            .subscribe {
                viewModel.periodicGetInvoiceForPaymentStatus()
            }

        disposables += weChatPayManager.onWeChatPaymentCompleteSubject
            .distinctUntilChanged()
            .subscribe {
                viewModel.periodicGetInvoiceForPaymentStatus()
            }

        // SUCCESS and FAILURE both start polling, so the outcome shown comes from the invoice
        // status rather than the web result. USER_CANCEL closes the cart instead.
        disposables += webPaymentManager.paymentResultRelay
            .distinctUntilChanged()
            .subscribe { webPaymentResult ->
                when (webPaymentResult) {
                    PaymentResult.SUCCESS,
                    PaymentResult.FAILURE -> viewModel.periodicGetInvoiceForPaymentStatus()

                    PaymentResult.USER_CANCEL -> {
                        shoppingCartCoordinator.closeCart(fragmentFlowManager)
                    }
                }
            }

        // FPS payment result
        disposables += fpsPaymentManager.paymentResultRelay
            .distinctUntilChanged()
            .subscribe { fpsPaymentResult ->

                fpsPaymentManager.dismiss()

                // After the FPS UI is dismissed, Success only marks the payment as processed in
                // the view model. Failure shows the error screen with the result's own texts and
                // the fixed 10. UserCancel hands off to cancelFPS.
                when (fpsPaymentResult) {
                    is FpsPaymentManager.FpsPaymentResult.Success -> {
                        viewModel.setIsPaymentProcessed(true)
                    }
                    is FpsPaymentManager.FpsPaymentResult.Failure -> {
                        activity?.let { activity ->
                            shoppingCartCoordinator.showPaymentError(
                                activity,
                                fragmentFlowManager,
                                fpsPaymentResult.paymentStatusMessage,
                                fpsPaymentResult.invoiceNumber,
                                fpsPaymentResult.paymentReferenceNumber,
                                fpsPaymentResult.errorMessage,
                                10,
                                ShoppingCartTypeId.ICB.value,
                            )
                        }
                    }
                    FpsPaymentManager.FpsPaymentResult.UserCancel -> {
                        viewModel.cancelFPS()
                    }
                }
            }

        // PayMe payment result
        disposables += payMeManager.startPaymentRelay
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The observeOn above makes this poll start on the main thread, whatever thread
                // the PayMe relay emits on. The Octopus subscription below does the same.
                viewModel.periodicGetInvoiceForPaymentStatus()
            }

        // OCTOPUS payment result
        disposables += octopusManager.startPaymentRelay
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.periodicGetInvoiceForPaymentStatus()
            }

        binding?.recyclerView?.setController(controller)

        // Saving the cart is delegated to the view model. What follows arrives through the
        // LiveData observed here and in bindView, for example payMe.
        binding?.btnAction?.setOnClickListener {
            onSaveCartClicked(it)
        }

        // Each payMe value is passed to payMeManager.pay. The startPaymentRelay subscription above
        // then starts status polling.
        viewModel.payMe.observe(viewLifecycleOwner, Observer {
            payMeManager.pay(it)
        })
    }

    private fun onSaveCartClicked(view: View) {
        viewModel.saveShoppingCart()
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    private fun showToastMessage(it: String) {
        // The toast is shown only when the host activity is a BaseActivity. With no activity or
        // another activity type, the message is dropped.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showToast(it)
        }
    }

    /**
     * Returns null when the fragment has no arguments or no Request under KEY_REQUEST.
     */
    private fun getRequest() = arguments?.getParcelable<Request>(KEY_REQUEST)

    companion object {

        const val KEY_REQUEST = "Request"

        @JvmStatic
        fun newInstance(request: Request): PersonalizedOfferConfirmFragment {
            return PersonalizedOfferConfirmFragment().apply {
                arguments = bundleOf(
                    KEY_REQUEST to request
                )
            }
        }
    }
}
