/*
 * Shows a member's affiliate referral history as a header with the point balance and a list of
 * referrals, both fed by the view model's Rx subjects. In onViewCreated, the injected layout
 * manager and adapter are attached to the list, the loading, retry, referral and header streams
 * are subscribed on the main thread, and finally the view model's onViewCreated is called. The
 * retry button calls that same method again. All subscriptions share one CompositeDisposable,
 * which is created in onViewCreated and disposed in onDestroyView. The header's gift-suggestion
 * button opens a gift list dialog, and a detail click there pushes a gift detail fragment through
 * the fragment flow manager.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel
import com.torrenor.gratus.api.model.response.MemberReferralResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentAffiliateReferralHistoryBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateReferralHistoryRecyclerViewAdapter
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferralHistoryFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateReferralHistoryFragment : BaseFragment() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModel: AffiliateReferralHistoryFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var affiliateReferralHistoryRecyclerViewAdapter: AffiliateReferralHistoryRecyclerViewAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * A new instance is made on every view creation, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Assigned in onCreateView and used only while the view exists.
     */
    private lateinit var binding: FragmentAffiliateReferralHistoryBinding

    /**
     * Takes no arguments; build always returns a new fragment.
     */
    class Builder {
        fun build(): AffiliateReferralHistoryFragment {
            return AffiliateReferralHistoryFragment()
        }
    }

    private fun bindHeader(pair: Pair<MemberPointBalanceTotalResponseModel, String>) {
        binding.headerView.bind(pair)
    }

    private fun showReferrals(referrals: List<MemberReferralResponseModel>) {
        // Reveals the container before the adapter receives the list.
        binding.llContainer.visibility = View.VISIBLE
        affiliateReferralHistoryRecyclerViewAdapter.setAffiliateReferralHistoryItemModels(referrals)
    }

    private fun showGiftListDialog() {
        AffiliateGiftListDialogFragment.Builder()
            .build()
            .apply {
                // The dialog is dismissed first, then the detail screen is pushed; a null giftId
                // is passed on unchanged.
                this.setOnDetailClick { model ->
                    dismiss()
                    openGiftDetail(model.giftId)
                }
            }
            .show(parentFragmentManager, "affiliate_gift_list_dialog_fragment")
    }

    /**
     * The nullable giftId goes straight to the detail builder, so any null handling is left to it.
     */
    internal fun openGiftDetail(giftId: Int?) {
        fragmentFlowManager.addFragment(AffiliateGiftDetailFragment.Builder().setGiftId(giftId).build())
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_affiliate_title), R.drawable.btn_back, R.drawable.icn_affiliate_cart)
        // Refreshes the cart count shown on the cart icon that was just set.
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun onBackResume() {
        super.onBackResume()
        // Returning to this screen with back refreshes the cart count again, since it may have
        // changed on the screens above.
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Referral History")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAffiliateReferralHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposing first stops subject emissions from reaching the binding of a view that is
        // being torn down.
        disposables.dispose()
        // Detaches the layout manager so it can be set on the list of a recreated view.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(null, null, "affiliate_refer_history", "network_affiliate", 15024, null, "page", null)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = affiliateReferralHistoryRecyclerViewAdapter
        // The list stops passing nested scroll events to its parents.
        binding.recyclerView.isNestedScrollingEnabled = false

        disposables = CompositeDisposable()

        // Each stream is observed on the main thread because its handler touches views.
        disposables += viewModel.isLoadingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.setIsLoading(it) }

        disposables += viewModel.retryViewVisibilitySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.setRetryViewVisibility(it) }

        disposables += viewModel.referralsSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.showReferrals(it) }

        disposables += viewModel.headerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { this.bindHeader(it) }

        // Only open the gift list when there are suggested gifts to show
        disposables += RxViewUtils.clicks(binding.headerView.binding.giftSuggestListButton)
            .filter { !CollectionUtils.isEmptyOrNull(viewModel.suggestedGifts) }
            .subscribe { this.showGiftListDialog() }

        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { viewModel.onViewCreated() }

        // Called after every subscription is attached, so no emission made during this call goes
        // unobserved.
        viewModel.onViewCreated()
    }


    fun setIsLoading(isLoading: Boolean) {
        // For example, false gives GONE, so the bar also gives up its layout space.
        binding.progressBar.visibility = if (isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Takes a raw View visibility constant such as View.VISIBLE or View.GONE and applies it
     * unchanged.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun allowBackPress(): Boolean {
        // Back press is always allowed on this screen.
        return true
    }

    override fun isBottomBarShown(): Boolean {
        // The bottom bar is always hidden here.
        return false
    }
}
