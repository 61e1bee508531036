/*
 * Shows the outcome of a failed payment and sends the user on to their purchase history, their
 * cart or a personalized offer. newInstance packs its arguments into a parcelable Request, and the
 * request getter reads it back; the view model is built from that request. initView, run from
 * onViewCreated, does three things: it observes the view model's loading flag and its two one-shot
 * events, subscribes to the controller's two button relays, and hands the controller its rows. A
 * cart lookup result goes to onShoppingCartInfo, and a failed reload goes to showNoRecordDialog,
 * whose dismissal closes the cart or pops the back stack. Button subscriptions are cleared with
 * the view and disposed with the fragment.
 */
package com.torrenor.gratus.ui.paymentfailure

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.config.toShoppingCartType
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPaymentFailureBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.ui.cart.CartFragment
import com.torrenor.gratus.ui.personalizedoffer.PersonalizedOfferFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class PaymentFailureFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance(
            paymentStatusMessage: String = "",
            invoiceNumber: String = "",
            paymentReferenceNumber: String = "",
            errorMessage: String = "",
            countRollbackCartPage: Int = 0,
            shoppingCartTypeId: Int = ShoppingCartTypeId.COMBINED.value,

        ) =
            PaymentFailureFragment().apply {
                // Stored under the same "ARG_REQUEST" key the request getter reads, so the values
                // survive fragment recreation; the empty-string defaults let initView's isNotBlank
                // checks drop the matching rows.
                arguments = bundleOf(
                    "ARG_REQUEST" to Request(
                        paymentStatusMessage = paymentStatusMessage,
                        invoiceNumber = invoiceNumber,
                        paymentReferenceNumber = paymentReferenceNumber,
                        errorMessage = errorMessage,
                        countRollbackCartPage = countRollbackCartPage,
                        shoppingCartTypeId = shoppingCartTypeId
                    )
                )
            }
    }

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: PaymentFailureViewModelFactory

    @Inject
    lateinit var controller: PaymentFailureController

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var shoppingCartGuidManager: ShoppingCartGuidManager

    @Parcelize
    data class Request(
        val paymentStatusMessage: String,
        val invoiceNumber: String,
        val paymentReferenceNumber: String,
        val errorMessage: String,
        val countRollbackCartPage: Int,
        val shoppingCartTypeId: Int
    ): Parcelable

    /**
     * The lambda runs on first access of viewModel, in initView, so the factory gets the request
     * as read from the arguments at that point.
     */
    private val viewModel: PaymentFailureViewModel by viewModels {
        viewModelFactory.create(request)
    }

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated calls
     * initView.
     */
    lateinit var binding: FragmentPaymentFailureBinding

    /**
     * Kept so onDestroy can dismiss a dialog still showing; the dialog's own dismiss listener sets
     * it back to null.
     */
    private var dialog: AlertDialog? = null

    private fun initView() {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the rows do not
        // shift when loading toggles.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding?.pbLoading?.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.shoppingCartGuid.observeEvent(viewLifecycleOwner) { info -> onShoppingCartInfo(info) }

        viewModel.failReload.observeEvent(viewLifecycleOwner) { showNoRecordDialog() }

        // The safe cast makes this a no-op when the host is not a CartActivity; otherwise that
        // activity finishes with the product history tab and "default_tab" set to 0.
        disposables += controller.btnCheckPurchaseHistoryClickRelay
            .preventMultipleClicks()
            .subscribe {
                (activity as? CartActivity)?.finishResultOK(
                    EnumFragmentName.PRODUCT_HISTORY_TAB,
                    Bundle().apply {
                        putInt("default_tab", 0)
                    }
                )
            }

        disposables += controller.btnCheckShoppingCartClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The result comes back through shoppingCartGuid on success or failReload on
                // failure, both observed above.
                viewModel.getShoppingCartExisting()
            }

        // 设置显示内容
        binding.recyclerView.setController(controller)

        // In the CN region only the single failure item is shown; elsewhere the rows are built
        // from the request.
        controller.setData(if (regionManager.isCN()) {
            listOf(PaymentFailureControllerItem.PaymentFailureItem)
        } else {
            mutableListOf<PaymentFailureControllerItem>().apply {
                // "支付状态"
                val title = getString(R.string.common_payment_status)
                add(PaymentFailureControllerItem.PaymentStatusTitleItem(title))
                // Example: with an empty status message, errorMessage "X" and an empty invoice
                // number, the rows are the status title, the error title, the "X" content and the
                // button.
                request?.paymentStatusMessage?.takeIf { it.isNotBlank() }?.let { message ->
                    add(PaymentFailureControllerItem.PaymentStatusMessageItem(message))
                }
                //支付失败原因
                request?.errorMessage?.takeIf { it.isNotBlank() }?.let { message ->
                    //"支付失败原因"
                    add(PaymentFailureControllerItem.TitleItem(
                        "error_message",
                        R.string.common_payment_failed_reason))
                    // The "error_message" key pairs this content row with its title row, the same
                    // way "invoice_number" pairs the invoice rows.
                    add(PaymentFailureControllerItem.ContentItem("error_message", message))
                }
                //发票号
                request?.invoiceNumber?.takeIf { it.isNotBlank() }?.let { invoiceNumber ->
                    //"发票号"
                    add(PaymentFailureControllerItem.TitleItem(
                        "invoice_number",
                        R.string.common_payment_invoice_no))
                    add(PaymentFailureControllerItem.ContentItem("invoice_number", invoiceNumber))
                }
                add(PaymentFailureControllerItem.ButtonItem)
            }
        })
    }

    /**
     * Read fresh on every access; it is null when the fragment has no arguments or none under
     * "ARG_REQUEST".
     */
    private val request: Request?
        get() = arguments?.getParcelable("ARG_REQUEST")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentFailureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear drops this view's subscriptions but leaves the composite usable, so a view created
        // later can subscribe again without handling clicks twice.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose, unlike clear, makes the composite dispose anything added afterwards.
        disposables.dispose()
        // The listener is removed first so that dismissing during teardown does not run the
        // dialog's navigation.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo_white, 0)
    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown() = false

    private fun onShoppingCartInfo(info: PaymentFailureViewModel.ShoppingCartInfo) {
        // The ICB branch depends on the type in this fragment's request, not on the type in the
        // lookup result.
        val type = request?.shoppingCartTypeId
        if (type == ShoppingCartTypeId.ICB.value) {
            with(fragmentFlowManager) {
                // Pops the back stack using PersonalizedOfferFragment's class name, then shows a
                // fresh instance with a default Request.
                popBackStackFragment(PersonalizedOfferFragment::class.java.name)
                replaceFragment(
                    PersonalizedOfferFragment.newInstance(PersonalizedOfferFragment.Request())
                )
            }
        } else {
            // The guid is stored before navigating, so the cart screen opened below can read it.
            shoppingCartGuidManager.set(info.shoppingCartGuid)

            // An unknown value such as one with no matching ShoppingCartTypeId makes getByValue
            // return null, and COMBINED is used instead.
            val typeId =
                ShoppingCartTypeId.getByValue(info.shoppingCartTypeId)
                    ?: ShoppingCartTypeId.COMBINED

            // Inside a CartActivity the cart fragment is swapped in place; from any other activity
            // a new CartActivity is started; a null activity means the fragment is detached, and
            // nothing happens.
            when (val ctx: Context? = activity) {
                is CartActivity -> {
                    with(fragmentFlowManager) {
                        popBackStackFragment(CartFragment::class.java.name)
                        replaceFragment(
                            CartFragment.newInstance(typeId)
                        )
                    }
                }
                null -> {}
                else -> {
                    ctx.startActivity(
                        CartActivity.newIntent(
                        context = ctx,
                        shoppingType = typeId.toShoppingCartType(),
                        shoppingCartType = typeId.value
                    ))
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity, so no dialog is kept.
     */
    private fun showNoRecordDialog() {
        activity?.let { activity ->
            dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.common_no_record)
                .setPositiveButton(R.string.common_button_ok) { _, _ -> dialog?.dismiss() }
                .setOnDismissListener {
                    // Clear the reference first so onDestroy has no dialog left to dismiss. This
                    // listener runs for the OK button and for any other dismissal except the one
                    // in onDestroy, which removes it first, so every other close path leads to the
                    // navigation below.
                    dialog = null

                    // Uses the activity captured when the dialog was built: a CartActivity has its
                    // cart closed through the coordinator, and any other host has its back stack
                    // popped.
                    if (activity is CartActivity) {
                        shoppingCartCoordinator.closeShoppingCart(activity)
                    } else {
                        with(fragmentFlowManager) {
                            popBackStackFragment(PersonalizedOfferFragment::class.java.name)
                            // After the named pop, this pops one more entry to leave the failure
                            // screen.
                            popBackStackFragment()
                        }
                    }

                }.create().also {
                    it.show()
                }
        }

    }


}
