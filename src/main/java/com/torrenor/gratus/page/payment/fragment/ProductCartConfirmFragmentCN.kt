/*
 * Shows the checkout summary for a product cart and sends the buyer on to a thank-you or failure
 * screen once a payment reports back. onCreate subscribes once to the view model's loading, error,
 * retry and cart subjects and to the Alipay, WeChat and RxBus payment streams, keeping them until
 * onDestroy. onViewCreated logs analytics, asks the view model to load, and binds step, delivery
 * and footer views from the injected ProductCartParams. Each cart emission then redraws the items,
 * the price breakdown and the footer total. Navigation goes through FragmentFlowManager.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.SaveShoppingCartForProductCheckOutResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentProductCartConfirmBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.payment.viewmodel.ProductCartConfirmFragmentViewModelCN
import com.torrenor.gratus.payment.AliPayManager
import com.torrenor.gratus.payment.WeChatPayManager
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.wxapi.OnWxPayResponseEvent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProductCartConfirmFragmentCN : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var viewModel: ProductCartConfirmFragmentViewModelCN
    @Inject
    lateinit var aliPayManager: AliPayManager
    @Inject
    lateinit var weChatPayManager: WeChatPayManager
    @Inject
    lateinit var rxBus: RxBus
    /**
     * Supplies the form type, delivery method and group, address or pickup details and the first
     * order total shown before the cart loads.
     */
    @Inject
    lateinit var productCartParams: ProductCartParams
    @Inject
    lateinit var imageController: ImageController
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var currencyManager: CurrencyManager
    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Created in onCreate and disposed in onDestroy, so it spans the whole fragment lifetime
     * rather than a single view.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentProductCartConfirmBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_subscription_payment_flow_title), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart Summary")
        super.onCreate(savedInstanceState)
        // Must be created before the addAll below, because the lateinit field would otherwise
        // throw on access.
        disposables = CompositeDisposable()

        // The bind callbacks write to binding, which is set only in onCreateView, so cart
        // emissions must come after the view exists; loading starts from onViewCreated.
        listOf(
                viewModel.isLoadingSubject.subscribe {
                    setIsBlockingView(it)
                },
                viewModel.showErrorMessageSubject.subscribe {
                    showToast(it)
                },
                viewModel.retryViewVisibilitySubject.subscribe {
                    setRetryViewVisibility(it)
                },
                viewModel.shoppingCartSubject.subscribe {
                    bindCartItems(it)
                },
                viewModel.shoppingCartSubject.subscribe {
                    bindPricesView(it)
                },
                viewModel.shoppingCartSubject.subscribe {
                    bindPaymentFooter(it)
                },
                aliPayManager.onAliPayCompleteSubject.subscribe {
                    handlePaymentResult(success = it)
                },
                weChatPayManager.onWeChatPaymentCompleteSubject.subscribe {
                    handlePaymentResult(success = it)
                },
                rxBus.event(OnWxPayResponseEvent::class.java).subscribe {
                    handlePaymentResult(success = it.success)
                }
        ).let {
            // The spread operator turns the list into the vararg that addAll takes.
            disposables.addAll(*it.toTypedArray())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductCartConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Bundle().let {
            it.putInt("checkout_step", 3)
            it.putString("checkout_category", "Product")
            // Reports this screen as step 3 of the product checkout.
            analyticsManager.logEvent("checkout_progress", it)
        }

        // The retry button calls this same method again, so it is the single entry point for
        // loading the cart.
        viewModel.onViewCreated()

        // show suitable checkout process view
        when (productCartParams.formTypeId) {
            1, 2 -> {
                binding.twoStepsView.visibility = View.GONE
                binding.threeStepsView.visibility = View.VISIBLE
            }
            3, 4 -> {
                binding.twoStepsView.visibility = View.VISIBLE
                binding.threeStepsView.visibility = View.GONE
            }
            else -> {
                binding.twoStepsView.visibility = View.GONE
                binding.threeStepsView.visibility = View.VISIBLE
            }
        }

        // show delivery
        bindDeliveryInfo()

        // show payment
        binding.paymentFooterView.setPrice(currencyManager.format(productCartParams.orderAmtTotal), currencyManager = currencyManager, regionManager = regionManager)

        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated() }
        // The footer's inner binding is nullable, so the proceed button is reached through a safe
        // call.
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe { viewModel.onProceedClicked() }
    }

    /**
     * true opens the thank-you screen and false opens the failure screen.
     */
    private fun handlePaymentResult(success: Boolean) {
        if (success) {
            // The response model comes from the view model and may be null, in which case the
            // invoice number passed on is null too.
            navigateToThankYouFragment(responseModel = viewModel.responseModel)
        } else {
            navigateToFailFragment()
        }
    }

    private fun navigateToThankYouFragment(responseModel: SaveShoppingCartForProductCheckOutResponseModel?) {
        fragmentFlowManager.addFragment(
                ProductCartThankYouFragmentCN.Builder()
                        .setInvoiceNo(invoiceNo = responseModel?.invoiceNo)
                        .build())
    }

    private fun navigateToFailFragment() {
        fragmentFlowManager.addFragment(ProductCartFailFragment.Builder().build())
    }

    fun setIsBlockingView(loading: Boolean) {
        if (loading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Takes one of the View visibility constants as sent by retryViewVisibilitySubject.
        binding.retryView.root.visibility = visibility
    }

    private fun bindDeliveryInfo() {
        // Method ids 1, 2 and 8 bind the selected address; id 9 binds pickup name, phone and
        // location description; any other id leaves the address view untouched.
        val deliveryMethod = productCartParams.selectedDeliveryMethod
        if (deliveryMethod.deliveryMethodId == 1 || deliveryMethod.deliveryMethodId == 2 || deliveryMethod.deliveryMethodId == 8) {
            binding.deliveryAddressView.bind(productCartParams.selectedAddress)
            binding.expectedDeliveryDateContainer.visibility = View.VISIBLE
            productCartParams.expectedDeliveryDate?.let {
                // The date text is set only when an expected date exists; otherwise the previous
                // text stays.
                binding.tvExpectedDeliveryDate.text = DateUtils.getFormatString(it)
            }
        } else if (deliveryMethod.deliveryMethodId == 9) {
            binding.deliveryAddressView.bind(productCartParams.pickupName, productCartParams.pickupTel, productCartParams.selectedLocation.locationDesc)
        }
        // The group name is shown for every method, including ids that match neither branch above.
        binding.tvDeliveryMethod.text = productCartParams.selectedDeliveryMethodGroup.groupName
        binding.expectedDeliveryDateContainer.visibility = View.GONE
        binding.llCreditCardInfo.visibility = View.GONE
    }

    private fun bindPaymentFooter(responseModel: GetShoppingCartForProductResponseModel) {
        binding.paymentFooterView.setPrice(currencyManager.format(responseModel.orderAmtTotal), currencyManager = currencyManager, regionManager = regionManager)
    }

    private fun bindPricesView(responseModel: GetShoppingCartForProductResponseModel) {
        binding.pricesView.bind(currencyManager = currencyManager, responseModel = responseModel)
    }

    private fun bindCartItems(responseModel: GetShoppingCartForProductResponseModel) {
        binding.productCartItemsView.bindWithoutControl(responseModel, imageController, currencyManager, regionManager)
        // The items container is made visible only here, after the first cart response has been
        // bound.
        binding.llContainer.visibility = View.VISIBLE
    }

    /**
     * Back navigation is always allowed from this screen.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The bottom bar is hidden while this summary is shown.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Takes no arguments, since the fragment reads all its data from injected objects.
     */
    class Builder {
        fun build(): ProductCartConfirmFragmentCN {
            return ProductCartConfirmFragmentCN()
        }
    }
}
