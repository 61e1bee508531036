/*
 * Shows a list of the member's addresses for an invoice, lets the user tap one as the selection
 * and sends it to the view model when Proceed is pressed. The fragment subscribes in onCreate to
 * the view model's loading, retry-view, address-list and change-complete subjects and drops those
 * subscriptions in onDestroy. When the change completes, it pops itself off the back stack through
 * the flow manager. The Builder passes the invoice number in through the arguments bundle, and
 * onViewCreated reads it back and hands it to the view model.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberAddressResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentPurchaseHistorySelectAddressBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.AddressItemView
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.PurchaseHistorySelectAddressFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PurchaseHistorySelectAddressFragment : BaseFragment() {

    companion object {
        const val ARG_INVOICE_NO = "invoice_no"
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: PurchaseHistorySelectAddressFragmentViewModel

    private var invoiceNo: String? = null
    private lateinit var binding: FragmentPurchaseHistorySelectAddressBinding
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds the row the user last tapped and stays null until the first tap, so Proceed does
     * nothing before then.
     */
    private var selectedAddress: MemberAddressResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        val isLoading = viewModel.isLoadingSubject
        val retryViewVisibility = viewModel.retryViewVisibilitySubject
        val addresses = viewModel.addressesSubject
        val completeChangeAddress = viewModel.completeChangeAddressSubject

        // All four subscriptions go into one CompositeDisposable, so a single dispose in onDestroy
        // ends them together.
        disposables.addAll(isLoading.subscribe({ setIsLoading(it) }),
                retryViewVisibility.subscribe({ setRetryViewVisibility(it) }),
                addresses.subscribe({ renderAddresses(it) }),
                completeChangeAddress.subscribe({ fragmentFlowManager.popBackStackFragment() }))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPurchaseHistorySelectAddressBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is null when the Builder was built without an invoice number, because build only
        // puts the key when the value is non-null.
        invoiceNo = arguments?.getString(ARG_INVOICE_NO)
        viewModel.onViewCreated(invoiceNo)

        RxViewUtils.clicks(binding.tvNewAddress)
                .subscribe {
                    fragmentFlowManager.addFragment(PurchaseHistoryAddAddressFragment.Builder().apply {
                        invoiceNo = invoiceNo
                        provinces = viewModel.deliveryMethodGroup?.deliveryProvince
                        cities = viewModel.deliveryMethodGroup?.deliveryCity
                        districts = viewModel.deliveryMethodGroup?.deliveryDistrict
                    }.build())
                }

        // The filter drops Proceed clicks while no address is selected, which is why the !! on the
        // next line cannot meet null.
        RxViewUtils.clicks(binding.tvProceed)
                .filter { selectedAddress != null }
                .subscribe {
                    viewModel.changeAddress(selectedAddress!!)
                }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.common_purchase_history), R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Maps the loading flag from the view model to showing or hiding the blocking progress dialog.
     */
    private fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * Takes an Android View visibility constant such as View.GONE straight from the view model.
     */
    private fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun renderAddresses(addresses: List<MemberAddressResponseModel>) {
        // Clearing first means each new emission replaces the rows instead of adding to them.
        binding.llAddresses.removeAllViews()

        addresses.forEach {
            AddressItemView(activity!!).apply {
                bind(it)
                this@PurchaseHistorySelectAddressFragment.binding.llAddresses.addView(this)

                RxViewUtils.clicks(this)
                        .subscribe {
                            selectAddressItem(this)
                        }
            }
        }

        // Hides the separator only on the last row, so the list ends without a trailing line; an
        // empty list leaves no child and skips this step.
        if (binding.llAddresses.childCount > 0)
            (binding.llAddresses.getChildAt(binding.llAddresses.childCount - 1) as AddressItemView)
                    .setSeparatorVisibility(View.GONE)
    }

    /**
     * Selection is single-choice: every row is cleared, the tapped row is marked, and its position
     * picks the model.
     */
    private fun selectAddressItem(view: AddressItemView) {
        for (index in 0 until binding.llAddresses.childCount) {
            binding.llAddresses.getChildAt(index).isSelected = false
        }

        view.isSelected = true
        for (index in 0 until binding.llAddresses.childCount) {
            if (binding.llAddresses.getChildAt(index).isSelected) {
                // The child index is used as an index into viewModel.addresses, so rows must stay
                // in the same order as that list. For example, tapping the third of three rows
                // gives index 2 and selects addresses[2].
                viewModel.addresses?.let { selectedAddress = it[index] }

                break
            }
        }
    }

    class Builder {
        var invoiceNo: String? = null

        /**
         * An arguments bundle is always attached, even when it is empty, so arguments is non-null
         * when onViewCreated runs.
         */
        fun build(): PurchaseHistorySelectAddressFragment {
            val fragment = PurchaseHistorySelectAddressFragment()
            val args = Bundle().apply {
                invoiceNo?.let { putString(ARG_INVOICE_NO, it) }
            }
            fragment.arguments = args

            return fragment
        }
    }
}
