/*
 * Shows the confirmation screen after a product purchase in the cart, reading the invoice number
 * from arguments that the nested Builder sets. Once the view exists, it logs an ecommerce_purchase
 * analytics event and fills the title and invoice texts. For logged-in users, it also reveals a
 * history link that finishes the cart activity with a result naming the product history tab. Both
 * allowBackPress and isBottomBarShown return false for this screen.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentProductCartThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.utils.RxViewUtils

import javax.inject.Inject

class ProductCartThankYouFragmentCN : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var imageController: ImageController

    private lateinit var binding: FragmentProductCartThankYouBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.subscription_success_navigation_bar_title),
            0,
            R.drawable.close
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is set before super.onCreate runs.
        setScreen("Product Cart Thank You")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductCartThankYouBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so recreating the view logs the purchase event again.
        val eventContent = Bundle()
        eventContent.putString("checkout_category", "Product")
        analyticsManager.logEvent("ecommerce_purchase", eventContent)

        binding.run {
            tvTitle.setText(R.string.payment_processing_message)
            tvInvoiceDetail.setText(R.string.product_common_payment_order_no_title)
            ultvCheckHistory.setText(R.string.product_common_payment_check_history_title)

            llContainer.visibility = View.VISIBLE
            // A Builder given a null invoice stores null under this key, which shows here as an
            // empty string.
            tvInvoiceNo.text = arguments?.getString("invoice_no") ?: ""

            // For guests, the link keeps whatever visibility the layout gives it and gets no click
            // handler.
            if (userManager.isLoggedIn()) {
                ultvCheckHistory.visibility = View.VISIBLE
                RxViewUtils.clicks(ultvCheckHistory)
                    .subscribe {
                        (activity as? CartActivity)?.finishResultOK(EnumFragmentName.PRODUCT_HISTORY_TAB, bundleOf("default_tab" to 0))
                    }
            }
        }
    }

    override fun allowBackPress(): Boolean = false

    override fun isBottomBarShown(): Boolean = false

    /**
     * Builds the fragment with the invoice number stored under the "invoice_no" key that
     * onViewCreated reads.
     */
    class Builder {
        private var invoiceNo: String? = null

        fun setInvoiceNo(invoiceNo: String?): Builder {
            this.invoiceNo = invoiceNo
            return this
        }

        fun build(): ProductCartThankYouFragmentCN {
            val ret = ProductCartThankYouFragmentCN()
            ret.arguments = Bundle().apply {
                putString("invoice_no", invoiceNo)
            }
            return ret
        }
    }


}
