/*
 * Shows the affiliate gift cart and lets the user change quantities, pick a pickup location and
 * redeem. Quantities live in the injected cart manager, while gifts, loading state, errors, shop
 * names and redeem results come from the view model. onViewCreated subscribes to the view model's
 * subjects and to button clicks in one CompositeDisposable, then asks the view model to load. Each
 * gift list that arrives rebuilds the item views, whose buttons update the cart manager and
 * refresh the point summary. A confirmed redeem calls viewModel.redeem(), and its success signal
 * replaces the whole back stack with the thank-you page.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentAffiliateCartBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.view.AffiliateCartGiftItemView
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateCartFragmentViewModel
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.NumberUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateCartFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AffiliateCartFragmentViewModel

    @Inject
    lateinit var affiliateCartManager: AffiliateCartManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    private lateinit var binding: FragmentAffiliateCartBinding

    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_affiliate_title), R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Cart")
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding is stored here because onViewCreated and every handler read views through it, so
     * it must exist before onViewCreated runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentAffiliateCartBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .run { root }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing ends every subscription, including those renderGifts added for item views, so
        // no emission or click reaches the destroyed view.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "affiliate_cart",
            module = "network_affiliate",
            appPageId = 15019,
            action = "page"
        )

        // Runs before any data arrives and uses the cart manager's current contents. An empty cart
        // hides the content container and shows the no-item view.
        updateEmptyState()

        val acceptTncText = SpannableString(getString(R.string.my_account_gift_cart_accept_tnc))
        // Underlines the whole string, from index 0 to its length.
        acceptTncText.setSpan(UnderlineSpan(), 0, acceptTncText.length, 0)
        binding.btnTnc.text = acceptTncText

        // A new CompositeDisposable is made on each view creation because a disposed one
        // immediately disposes anything added to it later.
        disposables = CompositeDisposable()
        disposables.apply {
            this += viewModel.isBlockingLoadingSubject
                .subscribe { this@AffiliateCartFragment.setIsBlockingView(it) }

            this += viewModel.isLoadingSubject
                .subscribe { this@AffiliateCartFragment.setIsLoading(it) }

            this += viewModel.showErrorMessageSubject
                .subscribe { this@AffiliateCartFragment.showToast(it) }

            this += viewModel.retryViewVisibilitySubject
                .subscribe { this@AffiliateCartFragment.setRetryViewVisibility(it) }

            this += viewModel.giftsSubject
                .subscribe { this@AffiliateCartFragment.renderGifts(it) }

            this += viewModel.onRedeemSuccessSubject
                .subscribe { this@AffiliateCartFragment.showThankYouPage() }

            // Opens the terms page, built with the fixed id passed to its builder, on top of this
            // fragment.
            this += RxViewUtils.clicks(binding.btnTnc)
                .subscribe {
                    fragmentFlowManager.addFragment(
                        TncFragment
                            .Builder()
                            .setTermAndConditionId(79)
                            .build()
                    )
                }

            this += RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    // Retry repeats the same load call that ends onViewCreated.
                    viewModel.onViewCreated()
                }

            this += RxViewUtils.clicks(binding.btnCancel)
                .subscribe {
                    fragmentFlowManager.popBackStackFragment()
                }

            // The click event is logged in doOnNext, before attemptRedeem runs, so every tap is
            // logged even when validation then rejects it.
            this += RxViewUtils.clicks(binding.btnRedeem)
                .doOnNext {
                    analyticsManager.logClickEvent(
                        screenNameKey = "affiliate_cart",
                        module = "network_affiliate",
                        appPageId = 15019,
                        appPageSectionId = 15094,
                        action = "purchase",
                        trackingJson = viewModel.gifts?.map { it.trackingObject }.toMergedTrackingObject()
                    )
                }
                .subscribe {
                    attemptRedeem()
                }
        }

        // Called last, after every subscription is in place, so the handlers are already listening
        // when this call emits.
        viewModel.onViewCreated()
    }

    private fun showThankYouPage() {
        // The back stack is cleared before the thank-you page is added, so the cart and earlier
        // pages do not remain beneath it.
        fragmentFlowManager.clearBackStack()
        fragmentFlowManager.addFragment(
            AffiliateThankYouFragment
                .Builder()
                .build()
        )
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Rebuilds the list on every emission by removing all item views and adding one per gift.
     * Subscriptions for the new views join the same disposables, which are cleared only in
     * onDestroyView.
     */
    private fun renderGifts(gifts: List<GiftResponseModel>?) {
        updateEmptyState()

        // Clear all views first.
        binding.llGiftContainer.removeAllViews()

        // Add gift views.
        activity?.let { activity ->
            gifts?.forEach { gift ->
                val giftId = gift.giftId ?: 0

                // Each item is bound with its gift, its cart quantity (0 when the manager has no
                // entry) and the view model's redeem result for that id. The !! means
                // redeemResults must already be non-null when gifts are rendered.
                val giftItem = AffiliateCartGiftItemView(activity).apply {
                    bind(
                        gift,
                        affiliateCartManager.gifts[giftId] ?: 0,
                        viewModel.redeemResults!![giftId]
                    )
                }
                binding.llGiftContainer.addView(giftItem)

                // Unit price example: memberPoint 500 with discount 400 gives 400. A discount of 0
                // or 600 gives 500. If either value is null the price is 0, so the point check
                // below always passes.
                disposables += RxViewUtils.clicks(giftItem.binding.btnAdd)
                    .subscribe {
                        // The discounted points apply when they are positive and lower than the full points.
                        val price = gift.memberPointDiscount?.toDouble()?.let { memberPointDiscount ->
                            gift.memberPoint?.toDouble()?.let { memberPoint ->
                                if (memberPointDiscount > 0 && memberPointDiscount < memberPoint) {
                                    memberPointDiscount
                                } else {
                                    memberPoint
                                }
                            }
                        } ?: 0.toDouble()

                        // Only one unit's price is compared with the remaining points. For
                        // example, with 300 remaining and a price of 400 the toast is shown and
                        // the cart stays unchanged.
                        if (viewModel.memberPointRemaining < price) {
                            showToast(R.string.my_account_affiliate_msg_point_not_enough)
                        } else {
                            // Add quantity.
                            affiliateCartManager.addGift(gift.giftId)

                            // Rebinds the same view so it shows the new quantity from the cart
                            // manager.
                            giftItem.bind(
                                gift,
                                affiliateCartManager.gifts[giftId] ?: 0,
                                viewModel.redeemResults!![giftId]
                            )

                            refreshPointSummary()
                        }
                    }

                disposables += RxViewUtils.clicks(giftItem.binding.btnMinus)
                    .subscribe {
                        // Subtract quantity.
                        affiliateCartManager.subtractGift(gift.giftId)

                        // Uses a null-safe lookup of redeemResults here, where the add path uses
                        // !!.
                        giftItem.bind(
                            gift,
                            affiliateCartManager.gifts[giftId] ?: 0,
                            viewModel.redeemResults?.get(giftId)
                        )

                        refreshPointSummary()
                    }

                disposables += RxViewUtils.clicks(giftItem.binding.btnRemove)
                    .subscribe {
                        // Remove the gift from the cart.
                        affiliateCartManager.removeGift(gift.giftId)

                        // Only this item's view is removed, and the other items keep their views
                        // and subscriptions.
                        binding.llGiftContainer.removeView(giftItem)

                        refreshPointSummary()
                    }
            }
        }

        // Refreshed once after all items are built, so the totals match the cart even when the
        // list is empty or null.
        refreshPointSummary()

        // Shows the content container after rendering, whatever updateEmptyState decided at the
        // top.
        binding.llContainer.visibility = View.VISIBLE

        // The locations click is subscribed again on every render and added to the same
        // disposables.
        disposables += RxViewUtils.clicks(binding.locations)
            .subscribe {
                showPickupLocationDialog()
            }
    }

    private fun updateEmptyState() {
        // When the cart has items, only the no-item view is hidden. The content container is made
        // visible later by renderGifts.
        if (affiliateCartManager.gifts.size == 0) {
            binding.llContainer.visibility = View.GONE
            binding.flNoItemContainer.visibility = View.VISIBLE
        } else {
            binding.flNoItemContainer.visibility = View.GONE
        }
    }

    /**
     * Checks run in order: at least one item, then a selected pickup location, then the accepted
     * terms checkbox. The first failure shows its toast and returns, so redeem is reachable only
     * after all three pass and the user confirms.
     */
    private fun attemptRedeem() {
        if (affiliateCartManager.getItemCount() == 0) {
            showToast(R.string.my_account_gift_cart_msg_no_gift)
            return
        }

        if (viewModel.selectedShop == null) {
            showToast(R.string.my_account_gift_cart_msg_please_select_pickup_location)
            return
        }

        if (!binding.cbTnc.isChecked) {
            showToast(R.string.my_account_gift_cart_msg_please_accept_tnc)
            return
        }

        ConfirmCancelDialogFragment
            .Builder()
            .apply {
                setMessage(
                    getString(R.string.my_account_affiliate_msg_confirm_redeem)
                )
            }
            .build()
            .apply {
                // viewModel.redeem() runs only from the confirm action. Cancelling the dialog
                // leaves the cart as it is.
                setConfirmAction {
                    viewModel.redeem()
                }
            }
            .show(parentFragmentManager, "confirm_redeem_dialog_fragment")
    }

    private fun showPickupLocationDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setTitle(R.string.my_account_gift_cart_choose_pickup_location)
                // shopNames must be non-null when the locations view is tapped. The tapped index i
                // selects both the label shown and the view model's selected location.
                setItems(viewModel.shopNames!!.toTypedArray()) { _, i ->
                    binding.locations.binding.tvTitle.text = viewModel.shopNames!![i]
                    viewModel.setSelectedLocation(i)
                }
            }.create().show()
        }
    }

    private fun refreshPointSummary() {
        // Both numbers are read again from the view model after every cart change and formatted
        // with NumberUtils.getCommaNumber.
        binding.tvRemainingMemberPoint.text = NumberUtils.getCommaNumber(viewModel.memberPointRemaining)
        binding.tvTotalMemberPointRequired.text = NumberUtils.getCommaNumber(viewModel.totalPointRequired)
    }

    class Builder {

        /**
         * Takes no arguments, so each fragment starts with no bundle and gets its state from the
         * injected objects.
         */
        fun build(): AffiliateCartFragment {
            val fragment = AffiliateCartFragment()
            return fragment
        }
    }
}
