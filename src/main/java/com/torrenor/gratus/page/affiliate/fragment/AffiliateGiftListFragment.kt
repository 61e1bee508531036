/*
 * Shows the affiliate gift catalogue so a member can pick gifts, filter them by category and add
 * the picked ones to the affiliate cart. onViewCreated connects the adapter's callbacks and the
 * redeem, filter and retry buttons to the view model. It also subscribes the view's setters to the
 * view model's subjects, then starts the load. Those subjects drive the progress bar, error
 * toasts, retry view, point total, filter link and list. Subscriptions live in a
 * CompositeDisposable that is built for each view and disposed in onDestroyView.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GiftCatResponseModel
import com.torrenor.gratus.api.model.response.GiftInventoryResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentAffiliateGiftListBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.recyclerview.adapter.AffiliateGiftListRecyclerViewAdapter
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftListFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.NumberUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateGiftListFragment : BaseFragment() {

    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var affiliateGiftListRecyclerViewAdapter: AffiliateGiftListRecyclerViewAdapter

    @Inject
    lateinit var viewModel: AffiliateGiftListFragmentViewModel

    private lateinit var binding: FragmentAffiliateGiftListBinding

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Sets the title, a back icon and a cart icon, then refreshes the cart badge count so it
     * matches the current cart.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(
                        R.string.my_account_affiliate_title
                ), R.drawable.btn_back,
                R.drawable.icn_affiliate_cart
        )
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Gift List")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAffiliateGiftListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs when onRedeemSuccessSubject emits. It refreshes the cart badge and clears the adapter's
     * selection, so the next batch starts with nothing checked.
     */
    private fun onAddedToCart() {
        showToast(R.string.my_account_affiliate_msg_added_to_cart)
        navigationBarViewModel.updateAffiliateCartItemCount()
        affiliateGiftListRecyclerViewAdapter.clearSelectedGifts()
    }

    override fun onDestroyView() {
        // A disposed CompositeDisposable rejects later additions, which is why onViewCreated
        // builds a new one each time the view is created.
        disposables.dispose()
        // A LayoutManager can belong to only one RecyclerView at a time, so detaching the injected
        // manager lets a recreated view attach it again.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    private lateinit var disposables: CompositeDisposable
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(screenNameKey = "affiliate_gift_list", module = "network_affiliate", appPageId = 15020, action = "page")

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = affiliateGiftListRecyclerViewAdapter.apply {
            // The click pair's first value goes to the view model, and its second value supplies
            // the gift's tracking object. That object is merged with the member id wrapped in
            // hashes, so member id 42 is sent as "#42#".
            onClicked = {
                analyticsManager.logClickEvent(screenNameKey = "affiliate_gift_list", module = "network_affiliate", appPageId = 15020, appPageSectionId = 15096, action = "select_gift", trackingJson = arrayListOf(it.second.trackingObject, JsonObject().apply { add("member_ids", JsonArray().apply { add("#${userManager.memberInfo?.memberId}#") }) }).toMergedTrackingObject())
                viewModel.onItemClicked(it.first)
            }

            // Opens the detail screen for the tapped gift by its giftId, added on top through the
            // flow manager.
            onDetailClicked = {
                fragmentFlowManager.addFragment(AffiliateGiftDetailFragment.Builder().setGiftId(it.giftId).build())
            }
        }
        binding.recyclerView.isNestedScrollingEnabled = false

        disposables = CompositeDisposable()
        // All subjects are subscribed before viewModel.onViewCreated at the end runs, so emissions
        // from the first load reach these setters.
        disposables += viewModel.isLoadingSubject.subscribe(::setIsLoading)
        disposables += viewModel.showErrorMessageByResourceIdSubject.subscribe(::showToast)
        disposables += viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility)
        disposables += viewModel.memberPointSubject.subscribe(::setMemberPoint)
        disposables += viewModel.giftCatsSubject.subscribe(::setGiftCats)
        disposables += viewModel.giftsSubject.subscribe(::setGifts)
        disposables += viewModel.onRedeemSuccessSubject.subscribe { onAddedToCart() }

        // doOnNext logs the tracking objects of the selected gifts before onRedeemClicked runs, so
        // analytics records the selection as it was at the click.
        disposables += RxViewUtils.clicks(binding.btnRedeem).doOnNext { analyticsManager.logClickEvent(screenNameKey = "affiliate_gift_list", module = "network_affiliate", appPageId = 15020, appPageSectionId = 15096, action = "add_to_cart", trackingJson = viewModel.selectedGiftTrackingObjects.toMergedTrackingObject()) }.subscribe {
            viewModel.onRedeemClicked()
        }

        disposables += RxViewUtils.clicks(binding.tvFilter).subscribe {
            showFilterDialog()
        }

        // Retry calls the same entry point as the first load, rerunning the whole fetch.
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated()
        }

        viewModel.onViewCreated()
    }

    private fun showFilterDialog() {
        val giftCats = viewModel.giftCats
        // No dialog opens when categories are null or empty.
        if (CollectionUtils.isEmptyOrNull(giftCats)) {
            return
        }

        // The dialog edits a copy; the view model only sees it on submit
        val selectedGiftCats = viewModel.selectedGiftCats?.copyOf()
        // If the fragment has no activity, no builder is made and nothing is shown.
        val dialogBuilder = activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.common_filter)
                // Check boxes map by index to giftCats, so the selection array must have the same
                // length and order. For example, with categories [A, B, C] and copy [true, false,
                // false], checking C makes it [true, false, true]. If the copy is null, toggles
                // are not recorded and submit passes null.
                setMultiChoiceItems(
                        giftCats.map { it.giftCatDesc }.toTypedArray(),
                        selectedGiftCats
                ) { _, which, isChecked ->
                    selectedGiftCats?.set(
                            which,
                            isChecked
                    )
                }
            }
        }

        dialogBuilder?.let { builder ->
            builder.create().let {
                // Only the submit button hands the edited copy to the view model; dismissing the
                // dialog drops the changes.
                it.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.common_button_submit)
                ) { _, _ ->
                    viewModel.onFilterSelected(selectedGiftCats)
                }
                it.show()
            }
        }
    }

    fun setGiftCats(giftCats: List<GiftCatResponseModel>) {
        // The filter link is hidden when no categories exist.
        binding.tvFilter.visibility = if (giftCats.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setGifts(gifts: Pair<List<GiftResponseModel>, List<GiftInventoryResponseModel>>) {
        // The content container is made visible the first time gifts arrive.
        binding.llContainer.visibility = View.VISIBLE
        // The pair holds the gift list and the inventory list. The current selection is passed
        // along so the adapter can show which gifts are already chosen.
        affiliateGiftListRecyclerViewAdapter.setGifts(gifts, viewModel.selectedGifts)
    }

    fun setMemberPoint(memberPoint: Double) {
        // The point total is shown as text formatted by NumberUtils.getCommaNumber.
        binding.tvMemberPoint.text = NumberUtils.getCommaNumber(memberPoint)
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.apply {
            visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Receives a View visibility constant straight from the view model.
        binding.retryView.root.visibility = visibility
    }

    /**
     * Takes no arguments, so every built fragment starts with default state.
     */
    class Builder {
        fun build(): AffiliateGiftListFragment {
            return AffiliateGiftListFragment()
        }
    }
}
