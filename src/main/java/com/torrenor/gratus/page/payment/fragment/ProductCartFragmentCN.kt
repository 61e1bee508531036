/*
 * Shows a product shopping cart that can hold a PRODUCT_CN cart and a PRODUCT cart together, and
 * starts checkout for one of them. The view model drives the screen through Rx subjects: each
 * response on shoppingCartSubject is handed in turn to four renderers (banner, items, prices,
 * footer), while the loading and retry subjects toggle the blocking overlay and the retry view.
 * Reloads go through viewModel.onViewCreated, which is called on view creation, on retry clicks
 * and when the apply-code dialog is dismissed. Proceeding writes the chosen cart into the shared,
 * injected ProductCartParams before the delivery-method fragment is pushed.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartsForShoppingCartListResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDataResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentProductCartBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.payment.view.dialogfragment.ApplyCodeDialogFragment
import com.torrenor.gratus.page.payment.viewmodel.ProductCartFragmentViewModelCN
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProductCartFragmentCN : BaseFragment() {

    @Inject
    lateinit var productCartParams: ProductCartParams
    @Inject
    lateinit var viewModel: ProductCartFragmentViewModelCN
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var imageController: ImageController
    @Inject
    lateinit var currencyManager: CurrencyManager
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var regionManager: RegionManager
    /**
     * Created in onCreate and disposed in onDestroy, so the view model subscriptions outlive a
     * destroyed view and are only released when the fragment itself is destroyed.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentProductCartBinding

    override fun onBackResume() {
        super.onBackResume()
        viewModel.onBackResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // The four shoppingCartSubject subscribers run in the order listed for each emission. All
        // of them write to the binding, so a cart emission must not arrive before onCreateView has
        // inflated it.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsBlockingView),
            viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
            viewModel.showErrorMessageSubject.subscribe(::showToast),
            viewModel.showErrorMessageByResourceIdSubject.subscribe(::showToast),
            viewModel.shoppingCartSubject.subscribe(::showBannerRemark),
            viewModel.shoppingCartSubject.subscribe(::updateCartItems),
            viewModel.shoppingCartSubject.subscribe(::updatePrices),
            viewModel.shoppingCartSubject.subscribe(::updateFooter)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = Bundle()
        params.putString("checkout_category", "Product")
        analyticsManager.logEvent("begin_checkout", params)

        // Starts the first load only now, after the binding exists, so the renderers subscribed in
        // onCreate have views to write to.
        viewModel.onViewCreated()

        binding.retryView.btnRetry.apply {
            // Retry repeats the same load as the first view creation.
            RxViewUtils.clicks(this).subscribe {
                viewModel.onViewCreated()
            }
        }
    }

    /**
     * Collects the bannerRemark of every cart that has data, remarks and a non-null banner, joined
     * by newlines. For example, two carts with remarks "A" and "B" give "A\nB", and the banner is
     * shown.
     */
    private fun showBannerRemark(responseModel: GetShoppingCartsForShoppingCartListResponseModel) {
        val listOfMessages = responseModel.shoppingCarts
            ?.mapNotNull { it.shoppingCartData }
            ?.mapNotNull { it.shoppingCartRemarks }
            ?.filter { it.bannerRemark != null }
            ?.joinToString("\n") { it.bannerRemark!! }

        // isNullOrBlank covers a null cart list, no remarks at all and whitespace-only text, and
        // each of these hides the banner.
        val visibility = if (listOfMessages.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.tvBannerRemark.text = listOfMessages
        binding.tvBannerRemark.visibility = visibility
    }

    /**
     * Flattens the detail lines of all carts; a cart without data or details adds nothing. For
     * example, carts with 0 and 3 details give 3 items, so the list is shown.
     */
    private fun updateCartItems(responseModel: GetShoppingCartsForShoppingCartListResponseModel) {
        val items = responseModel.shoppingCarts?.flatMap { it.shoppingCartData?.shoppingCartDtl ?: emptyList() }
        // With no detail lines in any cart, the empty-state container replaces the list and no
        // item binding happens.
        if (items.isNullOrEmpty()) {
            binding.llContainer.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
            return
        }

        binding.llContainer.visibility = View.VISIBLE
        binding.flNoItemContainer.visibility = View.GONE

        // Binds the whole response rather than the flattened items. Delete and quantity changes
        // pass the cart id, cart type id and detail id back to the view model, and the two
        // apply-code actions open the dialog for PRODUCT_CN and PRODUCT respectively.
        binding.productCartItemsView.bind(
            responseModel = responseModel,
            imageController = imageController,
            currencyManager = currencyManager,
            onItemDelete = { shoppingCartId, shoppingCartTypeId, shoppingCartDtlId ->
                viewModel.deleteCartItem(shoppingCartId, shoppingCartTypeId, shoppingCartDtlId)
            }, onItemQuantityChange = { shoppingCartId, shoppingCartTypeId, shoppingCartDtlId ->
                viewModel.updateCartItem(shoppingCartId, shoppingCartTypeId, shoppingCartDtlId)
            }, applyCodeAction = {
                showApplyCodeDialog(ShoppingCartTypeId.PRODUCT_CN.value)
            }, applyCodeInternationalAction = {
                showApplyCodeDialog(ShoppingCartTypeId.PRODUCT.value)
            })
    }

    private fun showApplyCodeDialog(shoppingCartTypeId: Int) {
        // Does nothing when there is no fragmentManager. On dismiss the cart is reloaded so that
        // the result of the code is shown.
        fragmentManager?.also {
            ApplyCodeDialogFragment().apply {
                this.shoppingCartTypeId = shoppingCartTypeId
                this.onDismissAction = {
                    this@ProductCartFragmentCN.viewModel.onViewCreated()
                }
            }.show(it, "apply_code_dialog_fragment")
        }
    }

    private fun updatePrices(responseModel: GetShoppingCartsForShoppingCartListResponseModel) {
        // Takes the data of the first PRODUCT cart, or null when there is none. The name
        // localCartData refers to this PRODUCT cart throughout the file.
        val localCartData = responseModel.shoppingCarts?.filter { it.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT.value }?.map { it.shoppingCartData }?.firstOrNull()
        // Despite its name, this holds the whole data of the first PRODUCT_CN cart, not just an
        // amount.
        val cnOrderAmtTotal = responseModel.shoppingCarts?.filter { it.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT_CN.value }?.map { it.shoppingCartData }?.firstOrNull()

        // A panel is visible only when its cart has an orderAmtTotal. A cart that is present but
        // has a null total counts as absent everywhere below.
        binding.pricesView.visibility =
            if (cnOrderAmtTotal?.orderAmtTotal != null) View.VISIBLE else View.GONE
        binding.internationalPricesView.visibility =
            if (localCartData?.orderAmtTotal != null) View.VISIBLE else View.GONE

        // The title that marks two carts appears only when both totals exist.
        binding.pricesView.binding.tvTwoCartTitle.visibility =
            if (cnOrderAmtTotal?.orderAmtTotal != null && localCartData?.orderAmtTotal != null) View.VISIBLE else View.GONE

        // The branches test the same conditions as the visibility lines above. When neither total
        // exists, nothing is bound and both panels are already hidden.
        when {
            cnOrderAmtTotal?.orderAmtTotal != null && localCartData?.orderAmtTotal != null -> {
                binding.pricesView.binding.priceSubtotal.setTitle(R.string.product_cart_china_total_title)
                binding.internationalPricesView.binding.priceSubtotal.setTitle(R.string.product_cart_international_total_title)
                // With two carts, the China panel drops its top line and the international panel
                // its bottom line.
                binding.pricesView.bind(currencyManager, cnOrderAmtTotal, needTopLine = false)
                binding.internationalPricesView.bind(currencyManager, localCartData, needBottomLine = false, needShowImage = true)
            }
            cnOrderAmtTotal?.orderAmtTotal != null -> {
                binding.pricesView.binding.priceSubtotal.setTitle(R.string.product_cart_china_total_title)
                binding.pricesView.bind(currencyManager, cnOrderAmtTotal)
            }
            localCartData?.orderAmtTotal != null -> {
                binding.internationalPricesView.binding.priceSubtotal.setTitle(R.string.product_cart_international_total_title)
                binding.internationalPricesView.bind(currencyManager, localCartData, needShowImage = true)
            }
        }
    }

    /**
     * Uses the same cart selection as updatePrices. With both totals it shows the combined footer,
     * where the user picks a cart; otherwise it shows the single payment footer.
     */
    private fun updateFooter(responseModel: GetShoppingCartsForShoppingCartListResponseModel) {
        val localCartData = responseModel.shoppingCarts?.filter { it.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT.value }?.map { it.shoppingCartData }?.firstOrNull()
        val cnOrderAmtTotal = responseModel.shoppingCarts?.filter { it.shoppingCartTypeId == ShoppingCartTypeId.PRODUCT_CN.value }?.map { it.shoppingCartData }?.firstOrNull()

        // if both carts not empty
        if (cnOrderAmtTotal?.orderAmtTotal != null && localCartData?.orderAmtTotal != null) {
            binding.paymentFooterView.visibility = View.GONE
            binding.productFooterCnView.visibility = View.VISIBLE
            binding.productFooterCnView.binding.tvTotalPrice.text =
                currencyManager.format(cnOrderAmtTotal.orderAmtTotal, 2)
            binding.productFooterCnView.binding.tvTotalPriceProductCartInternational.text =
                currencyManager.format(localCartData.orderAmtTotal, 2)

            // Defaults the selection only when neither option is selected, so a choice made
            // earlier survives a reload that re-renders this view.
            if (!binding.productFooterCnView.binding.ivProductCart.isSelected && !binding.productFooterCnView.binding.ivProductCartInternational.isSelected) {
                binding.productFooterCnView.selectLocal()
            }

            // These click subscriptions are created on every cart emission that takes this branch.
            binding.productFooterCnView.binding.llProductCart.apply {
                RxViewUtils.clicks(this).subscribe {
                    binding.productFooterCnView.selectLocal()
                }
            }
            binding.productFooterCnView.binding.llProductCartInternational.apply {
                RxViewUtils.clicks(this).subscribe {
                    binding.productFooterCnView.selectInternational()
                }
            }
            binding.productFooterCnView.binding.tvProceed.apply {
                RxViewUtils.clicks(this).subscribe {
                    // The cart type and the cart data are chosen by the same isSelected check, so
                    // they always belong together: a selected ivProductCart means PRODUCT_CN, and
                    // anything else means PRODUCT.
                    val shoppingCartTypeId = when {
                        binding.productFooterCnView.binding.ivProductCart.isSelected ->
                            ShoppingCartTypeId.PRODUCT_CN.value
                        else ->
                            ShoppingCartTypeId.PRODUCT.value
                    }
                    openDeliveryMethod(
                        shoppingCartTypeId = shoppingCartTypeId,
                        shoppingCartData = when {
                            binding.productFooterCnView.binding.ivProductCart.isSelected ->
                                cnOrderAmtTotal
                            else ->
                                localCartData
                        }
                    )
                }
            }
        } else {
            // This branch is also taken when neither cart has a total; the single footer is then
            // made visible but gets no price and no proceed handler here.
            binding.paymentFooterView.visibility = View.VISIBLE
            binding.productFooterCnView.visibility = View.GONE

            // only CN orders
            if (cnOrderAmtTotal?.orderAmtTotal != null) {
                // When both totals exist, the PRODUCT_CN cart wins in the single footer only if
                // the other has none, because this check comes first.
                binding.paymentFooterView.setPrice(
                    currencyManager.format(cnOrderAmtTotal.orderAmtTotal),
                    currencyManager,
                    regionManager
                )
                RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe {
                    openDeliveryMethod(
                        shoppingCartTypeId = ShoppingCartTypeId.PRODUCT_CN.value,
                        shoppingCartData = cnOrderAmtTotal
                    )
                }
            }
            // only local orders
            else if (localCartData?.orderAmtTotal != null) {
                binding.paymentFooterView.setPrice(
                    currencyManager.format(localCartData.orderAmtTotal),
                    currencyManager,
                    regionManager
                )
                RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed).subscribe {
                    val shoppingCartTypeId = ShoppingCartTypeId.PRODUCT.value
                    openDeliveryMethod(
                        shoppingCartTypeId = shoppingCartTypeId,
                        shoppingCartData = localCartData
                    )
                }
            }
        }
    }

    /**
     * Copies the cart type, form type and total into the injected ProductCartParams before the
     * fragment is added, so the values are in place when the delivery-method step starts.
     */
    private fun openDeliveryMethod(shoppingCartTypeId: Int, shoppingCartData: ShoppingCartDataResponseModel) {
        productCartParams.selectedShoppingCartTypeId = shoppingCartTypeId
        productCartParams.formTypeId = shoppingCartData.formTypeId
        productCartParams.orderAmtTotal = shoppingCartData.orderAmtTotal
        fragmentFlowManager.addFragment(ProductCartSelectDeliveryMethodFragmentCN.Builder().build())
    }

    /**
     * Both the blocking layer and the progress bar follow isLoading. The safe calls skip whichever
     * of these views the binding holds as null.
     */
    fun setIsBlockingView(isLoading: Boolean) {
        binding.blockingLayer?.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (!isLoading) {
            binding.progressBar?.visibility = View.GONE
        } else {
            binding.progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the visibility constant as emitted by the view model, without any mapping.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Sets the title and back icon, allows finishing and disables the left menu for this screen.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.product_subscription_payment_flow_title),
            R.drawable.btn_back
        )
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * build takes no arguments; everything the fragment needs comes through the injected fields.
     */
    class Builder {
        fun build(): ProductCartFragmentCN {
            return ProductCartFragmentCN()
        }
    }
}
