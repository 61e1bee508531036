/*
 * Shows the payment methods for a product cart checkout, lets the user pick one, and moves on to
 * the confirm step. Subscriptions made in onCreate push loading state, retry visibility and the
 * fetched method list from the view model into the views. onViewCreated logs the checkout step,
 * fills in the footer price and asks the view model to load. Rows are rebuilt on each list
 * emission, filtered to ids 7, 10 and 14, and the chosen row is tracked only through each row
 * view's isSelected flag. On proceed, the selected row's index is mapped back into the view
 * model's list filtered the same way, so both filters must match.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.PaymentMethodResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.WeChatManager
import com.torrenor.gratus.databinding.FragmentPaymentSelectPaymentMethodCnBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.model.ProductCartParams
import com.torrenor.gratus.page.payment.view.PaymentMethodItemView
import com.torrenor.gratus.page.payment.viewmodel.ProductCartSelectPaymentMethodViewModelCN
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProductCartSelectPaymentMethodCN : BaseFragment() {

    class Builder {

        fun build(): ProductCartSelectPaymentMethodCN {
            return ProductCartSelectPaymentMethodCN()
        }
    }

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: ProductCartSelectPaymentMethodViewModelCN

    @Inject
    lateinit var productCartParams: ProductCartParams

    @Inject
    lateinit var currencyManager: CurrencyManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var weChatManager: WeChatManager

    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentPaymentSelectPaymentMethodCnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Product Cart Select Credit Card")
        super.onCreate(savedInstanceState)

        // Created here and disposed in onDestroy, so these subscriptions outlive any single view;
        // their handlers write to binding, which is only assigned in onCreateView.
        disposables = CompositeDisposable()
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe {
                setIsLoading(it)
            },

            viewModel.retryViewVisibilitySubject.subscribe { visibility ->
                setRetryViewVisibility(visibility)
            },

            viewModel.paymentMethodsSubject.subscribe { paymentMethods ->
                showPaymentMethods(paymentMethods)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaymentSelectPaymentMethodCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putInt("checkout_step", 2)
        bundle.putString("checkout_category", "Product")
        analyticsManager.logEvent("checkout_progress", bundle)
        // The footer receives the already formatted total plus the managers it needs for its own
        // display.
        binding.paymentFooterView.setPrice(currencyManager.format(productCartParams.orderAmtTotal), currencyManager, regionManager)

        // Starts the first load; the retry button calls the same method again to reload.
        viewModel.onViewCreated()
        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }

        // tvProceed is reached through a nullable binding on the footer view.
        RxViewUtils.clicks(binding.paymentFooterView.binding?.tvProceed)
                .subscribe { onProceedClicked() }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_subscription_payment_flow_title),
                R.drawable.btn_back
        )
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodResponseModel>) {
        // Clearing first means each emission replaces the rows rather than appending to them.
        binding.llPaymentMethods.removeAllViews()
        paymentMethods
            // Only WeChat Pay, Alipay and UnionPay are offered here
            .filter{
                // Only these ids produce rows, so row positions match positions in this filtered
                // list.
                it.paymentMethodId in arrayListOf(7, 10, 14)
            }
            .forEach { paymentMethod ->
                activity?.let {
                    val paymentMethodItemView = PaymentMethodItemView(it)
                    val drawable = ContextCompat.getDrawable(
                        it,
                        when (paymentMethod.paymentMethodId) {
                            7 -> R.drawable.logo_wechatpay
                            10 -> R.drawable.logo_alipay
                            14 -> R.drawable.logo_cuppay
                            else -> 0
                        }
                    )
                    paymentMethodItemView.binding.tvPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    paymentMethodItemView.binding.tvPaymentMethod.text = paymentMethod.paymentMethodDesc
                    // Every row gets its own click subscription, which routes the click through
                    // single selection.
                    RxViewUtils.clicks(paymentMethodItemView)
                            .subscribe { selectPaymentMethodView(paymentMethodItemView) }

                    binding.llPaymentMethods.addView(paymentMethodItemView)
                }
            }
    }

    private fun onProceedClicked() {
        // Scans the rows in display order and acts on the first selected one.
        for (i: Int in 0 until binding.llPaymentMethods.childCount) {
            if (binding.llPaymentMethods.getChildAt(i).isSelected) {
                // Maps the row index back through the same filter; for example, if the view model
                // holds ids [3, 7, 14], the filtered list is [7, 14], so selecting row 1 stores
                // method 14.
                productCartParams.selectedPaymentMethod = viewModel.paymentMethods
                    ?.filter { it.paymentMethodId in arrayListOf(7, 10, 14) }
                    ?.get(i)
                val isWeChatPay = productCartParams.selectedPaymentMethod?.paymentMethodId == 7
                // WeChat Pay needs the WeChat app, so without it the user gets a toast and stays
                // on this screen.
                if (isWeChatPay && !weChatManager.isAppInstalled()) {
                    showToast(R.string.payment_no_install_app_wechatpay)
                    return
                } else {
                    fragmentFlowManager.addFragment(
                        ProductCartConfirmFragmentCN.Builder().build()
                    )
                    return
                }
            }
        }

        // Reached only when no row is selected, including when the list shown was empty.
        showToast(R.string.common_no_payment_method_selected)
    }

    private fun selectPaymentMethodView(paymentMethodItemView: PaymentMethodItemView) {
        // Clears every row before marking the clicked one, so at most one row is selected at a
        // time.
        for (i: Int in 0 until binding.llPaymentMethods.childCount) {
            binding.llPaymentMethods.getChildAt(i).isSelected = false
        }

        paymentMethodItemView.isSelected = true
    }

    fun setIsLoading(isLoading: Boolean) {
        // The blocking layer is shown and hidden together with the progress bar, so it covers the
        // screen only while loading.
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
}
