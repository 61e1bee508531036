/*
 * Shows a member's affiliate redemption history. An injected view model publishes Rx subjects for
 * loading state, retry visibility, the header, filter visibility and the redemption list, and this
 * fragment draws each emission on the main thread. onViewCreated sets up the recycler view, puts
 * every subscription into one CompositeDisposable and then calls viewModel.onViewCreated. The
 * retry button makes that same call again. Taps open either a status filter dialog, whose chosen
 * index goes back to the view model, or a gift list dialog that leads to a gift detail screen
 * through the fragment flow manager.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel
import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentAffiliateRedemptionStatusBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateRedemptionStatusRecyclerViewAdapter
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateRedemptionStatusFragmentViewModel
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * A screen with no bottom bar whose navigation bar shows a cart icon. The cart count is refreshed
 * both in initNavigationBar and in onBackResume.
 */
class AffiliateRedemptionStatusFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AffiliateRedemptionStatusFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var affiliateRedemptionStatusRecyclerViewAdapter: AffiliateRedemptionStatusRecyclerViewAdapter
    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * A new instance is made in each onViewCreated and disposed in onDestroyView. A disposed
     * CompositeDisposable disposes anything added to it later, so one instance cannot be reused
     * across views.
     */
    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: FragmentAffiliateRedemptionStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Redemption Status")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAffiliateRedemptionStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_affiliate_title), R.drawable.btn_back, R.drawable.icn_affiliate_cart)
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun onBackResume() {
        super.onBackResume()
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun isBottomBarShown() = false

    override fun onDestroyView() {
        disposables.dispose()
        // A LinearLayoutManager can be attached to only one RecyclerView at a time. Detaching the
        // injected one here lets the next view's recycler take it without an exception.
        binding.recyclerView.layoutManager = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(null, null, "affiliate_redeem_history", "network_affiliate", 15023, null, "page", null)

        binding.llContainer.visibility = View.VISIBLE
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = affiliateRedemptionStatusRecyclerViewAdapter
            addItemDecoration(dividerItemDecoration)
            isNestedScrollingEnabled = false
        }
        disposables = CompositeDisposable()
        // Every stream is moved to the main thread before its subscriber runs, because each
        // subscriber changes views.
        disposables += viewModel.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isLoading -> setIsLoading(isLoading) }
        disposables += viewModel.retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { visibility -> setRetryViewVisibility(visibility) }
        disposables += viewModel.headerSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { header -> bindHeader(header) }
        disposables += viewModel.filterVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { visibility -> setFilterVisibility(visibility) }
        disposables += viewModel.contentSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contents -> showRedeemList(contents) }
        // The gift list only opens when there are suggested gifts to show
        disposables += RxViewUtils.clicks(binding.headerView.binding.giftSuggestListButton)
                .filter { !CollectionUtils.isEmptyOrNull(viewModel.suggestedGifts) }
                .subscribe { showGiftListDialog() }
        disposables += RxViewUtils.clicks(binding.tvFilter)
                .subscribe { showFilterDialog() }
        // Retry repeats the view model's initial load path, not a separate reload.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }

        // This runs last, so all the subscriptions above are in place before the view model starts
        // work.
        viewModel.onViewCreated()
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    fun showFilterDialog() {
        // If no status names have been loaded yet, the filter tap does nothing.
        if (CollectionUtils.isEmptyOrNull(viewModel.statusNameList)) {
            return
        }
        // context is null once the fragment is detached, and in that case no dialog is built.
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(R.string.common_filter)
            // which is the position in statusNameList. The view model receives only this index, so
            // it must read the same list order that was shown here.
            builder.setItems(viewModel.statusNameList.toTypedArray()) { _, which ->
                viewModel.onFilterSelected(which)
            }
            builder.create().show()
        }
    }

    private fun setFilterVisibility(visibility: Int) {
        binding.tvFilter.visibility = visibility
    }

    /**
     * The pair holds the point balance total and a string, and both go to the header view
     * unchanged.
     */
    private fun bindHeader(header: Pair<MemberPointBalanceTotalResponseModel, String>) {
        binding.headerView.bind(header)
    }

    private fun showRedeemList(redeemList: List<RequestGiftRedeemResponseModel>) {
        // An empty or null list hides the recycler and shows the no-item container. In both
        // branches the adapter still receives the list, so any old rows are replaced.
        if (CollectionUtils.isEmptyOrNull(redeemList)) {
            binding.recyclerView.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.flNoItemContainer.visibility = View.GONE
        }
        affiliateRedemptionStatusRecyclerViewAdapter.setRedeemList(redeemList)
    }

    private fun showGiftListDialog() {
        // Inside run, dismiss and show act on the dialog fragment. The labelled this is needed to
        // reach this screen.
        AffiliateGiftListDialogFragment.Builder().build().run {
            setOnDetailClick { model ->
                dismiss()
                // The dialog is dismissed first, and then the detail screen for the tapped gift's
                // id is added.
                changeToAffiliateGiftDetailFragment(this@AffiliateRedemptionStatusFragment, model.giftId)
            }
            show(this@AffiliateRedemptionStatusFragment.parentFragmentManager, "affiliate_gift_list_dialog_fragment")
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    class Builder {
        fun build() = AffiliateRedemptionStatusFragment()
    }

    companion object {
        /**
         * This takes the fragment as a parameter because it uses that fragment's injected
         * fragmentFlowManager. A null giftId is passed to the detail builder as it is.
         */
        fun changeToAffiliateGiftDetailFragment(affiliateRedemptionStatusFragment: AffiliateRedemptionStatusFragment, giftId: Int?) {
            val affiliateGiftDetailFragment = AffiliateGiftDetailFragment.Builder()
                    .setGiftId(giftId)
                    .build()
            affiliateRedemptionStatusFragment.fragmentFlowManager.addFragment(affiliateGiftDetailFragment)
        }

    }

}
