/*
 * Shows the affiliate point balance screen: a header, a list of balances and point history, and
 * dialogs for terms acceptance and suggested gifts. The view model's subjects drive the screen.
 * onViewCreated subscribes to them, then asks the view model to load, and each emission is routed
 * to setIsLoading, setRetryViewVisibility, showTncDialogFragment, setViews or setHeaderView.
 * Subscriptions and the RecyclerView's layout manager last only as long as the view; both are
 * released in onDestroyView.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel
import com.torrenor.gratus.api.model.response.MemberPointBalancesResponseModel
import com.torrenor.gratus.api.model.response.MemberPointHistoryResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentAffiliateBalanceBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateBalanceFragmentRecyclerViewAdapter
import com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateBalanceFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateBalanceFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var affiliateBalanceFragmentRecyclerViewAdapter: AffiliateBalanceFragmentRecyclerViewAdapter

    @Inject
    lateinit var viewModel: AffiliateBalanceFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var binding: FragmentAffiliateBalanceBinding

    /**
     * Created in onViewCreated and disposed in onDestroyView, so each new view gets a fresh
     * container rather than reusing a disposed one.
     */
    private lateinit var disposables: CompositeDisposable

    class Builder {

        fun build(): AffiliateBalanceFragment {
            val fragment = AffiliateBalanceFragment()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Point Balance")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentAffiliateBalanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops view-model emissions from reaching a binding whose view is gone.
        disposables.dispose()
        // The injected LinearLayoutManager outlives the view, and RecyclerView rejects a layout
        // manager still attached to another RecyclerView, so it is detached here before the next
        // view reattaches it.
        binding.recyclerView.layoutManager = null
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a raw View visibility constant such as View.VISIBLE or View.GONE straight from the
     * view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    internal fun showTncDialogFragment(content: String) {
        val dialogFragment = AffiliateTncDialogFragment.Builder()
            .setContent(content)
            .build()
        // A false confirmation leaves the dialog open and only shows a toast. Acceptance is saved
        // only after a true confirmation.
        dialogFragment.setOnConfirmClick { confirmed ->
            if (confirmed) {
                dialogFragment.dismiss()
                viewModel.saveTermAndConditionAccepted()
            } else {
                showToast(R.string.my_account_affilaite_landing_msg_please_accept_tnc)
            }
        }
        // Cancelling leaves the balance screen entirely by popping this fragment, so the user
        // cannot stay without accepting.
        dialogFragment.setOnCancelClick {
            dialogFragment.dismiss()
            fragmentFlowManager.popBackStackFragment()
        }
        // If the fragment has no fragmentManager, the dialog is silently not shown.
        fragmentManager?.let { dialogFragment.show(it, "affiliate_tnc_dialog_fragment") }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            null,
            null,
            "affiliate_point",
            "network_affiliate",
            15022,
            null,
            "page"
        )

        binding.recyclerView.layoutManager = linearLayoutManager

        binding.recyclerView.adapter = affiliateBalanceFragmentRecyclerViewAdapter

        binding.recyclerView.isNestedScrollingEnabled = false

        // All subscriptions are made before viewModel.onViewCreated() at the end, so the loading,
        // retry, terms and data emissions that call triggers find their subscribers already in
        // place.
        disposables = CompositeDisposable()

        disposables += viewModel.isLoadingSubject
            .subscribe(this::setIsLoading)

        disposables += viewModel.retryViewVisibilitySubject
            .subscribe(this::setRetryViewVisibility)

        disposables += viewModel.tncSubject
            .subscribe(this::showTncDialogFragment)

        disposables += viewModel.historiesSubject
            .subscribe(this::setViews)

        disposables += viewModel.headerSubject
            .subscribe(this::setHeaderView)

        // Only open the gift list when there are suggested gifts to show
        disposables += RxViewUtils.clicks(binding.headerView.binding.giftSuggestListButton)
            .filter { !CollectionUtils.isEmptyOrNull(viewModel.suggestedGifts) }
            .subscribe {
                showGiftListDialog()
            }

        // Retry runs the same load as the initial one in onViewCreated.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe {
                viewModel.onViewCreated()
            }

        viewModel.onViewCreated()
    }

    override fun initNavigationBar() {
        // The last argument sets the cart icon. Its item count is refreshed each time the bar is
        // set up.
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_affiliate_title),
            R.drawable.btn_back,
            R.drawable.icn_affiliate_cart
        )

        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Choosing a gift closes the list first, then pushes the detail screen for that gift's id.
     */
    private fun showGiftListDialog() {
        val dialogFragment = AffiliateGiftListDialogFragment.Builder().build()
        dialogFragment.setOnDetailClick {
            dialogFragment.dismiss()
            openGiftDetail(it.giftId)
        }

        fragmentManager?.let { dialogFragment.show(it, "affiliate_gift_list_dialog_fragment") }
    }

    /**
     * A null giftId is passed on unchanged to the detail builder.
     */
    internal fun openGiftDetail(giftId: Int?) {
        fragmentFlowManager.addFragment(
            AffiliateGiftDetailFragment.Builder()
                .setGiftId(giftId).build()
        )
    }

    internal fun setViews(it: Pair<List<MemberPointBalancesResponseModel>?, List<MemberPointHistoryResponseModel>?>) {
        // The container becomes visible even when data is missing. With balances non-null and
        // histories null, the method returns here and the adapter keeps whatever rows it already
        // had.
        binding.llContainer.visibility = View.VISIBLE
        if (it.first == null || it.second == null)
            return
        // The non-null assertions hold because both elements were checked for null just above.
        affiliateBalanceFragmentRecyclerViewAdapter.setData(it.first!!, it.second!!)
    }

    internal fun setHeaderView(it: Pair<MemberPointBalanceTotalResponseModel?, String>) {
        // The whole pair, including a possibly null total, goes to the header view to render.
        binding.headerView.bind(it)
    }
}
