/*
 * Runs the affiliate landing screen. Each time the view is created it may hand a brand and offer
 * pair to the share activity, and it logs a page-enter event. It then subscribes to the view
 * model's loading, retry, terms and header streams and wires each button to an analytics click
 * event followed by a sub-screen pushed through the fragment flow manager. All of these
 * subscriptions live in one CompositeDisposable, built in onViewCreated and disposed in
 * onDestroyView. viewModel.onViewCreated is called only after every subscription exists, so the
 * fragment is already listening when the view model starts emitting.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentAffiliateBinding
import com.torrenor.gratus.extensions.buildTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.view.dialogfragment.AffiliateTncDialogFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: AffiliateFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var gson: Gson

    /**
     * Assigned in onCreateView and used by every binder and click source, so it is only valid
     * while the fragment has a view.
     */
    private lateinit var binding: FragmentAffiliateBinding

    /**
     * Rebuilt on every onViewCreated because a disposed CompositeDisposable in RxJava immediately
     * disposes anything added to it, so a view recreated after back navigation needs a fresh one.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Holds optional ids and writes only the non-null ones into the arguments. For example,
     * setBrandId(3) alone yields a bundle with brand_id and no offer_id, so onViewCreated does not
     * redirect.
     */
    class Builder {
        var brandId: Int? = null
        var offerId: Int? = null

        fun setBrandId(brandId: Int?) = apply { this.brandId = brandId }
        fun setOfferId(offerId: Int?) = apply { this.offerId = offerId }

        fun build(): AffiliateFragment {
            return AffiliateFragment().apply {
                val bundle = Bundle()
                brandId?.let { bundle.putInt("brand_id", it) }
                offerId?.let { bundle.putInt("offer_id", it) }
                arguments = bundle
            }
        }
    }

    /**
     * Sets the title, back icon and cart icon, then refreshes the cart badge count for first
     * display.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_affiliate_title),
            R.drawable.btn_back,
            R.drawable.icn_affiliate_cart)
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    /**
     * Refreshes the cart badge count when this screen becomes visible again after a screen above
     * it is popped, since the count may have changed there.
     */
    override fun onBackResume() {
        super.onBackResume()
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Landing")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAffiliateBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes the subscriptions before the view is torn down so that no view-model emission or
     * click handler reaches the binding afterwards.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // redirects to share activity if arguments are present
        this.arguments?.let {
            // The redirect needs both keys, because getInt would return 0 for a missing key.
            if (it.containsKey("brand_id") && it.containsKey("offer_id")) {
                // start activity
                val intent = Intent(activity, ShareActivity::class.java)
                intent.putExtra("brand_id", it.getInt("brand_id"))
                intent.putExtra("offer_id", it.getInt("offer_id"))
                startActivity(intent)
                // Removing the keys from the fragment's own arguments makes the redirect fire
                // once. When the view is recreated on return from the back stack, the keys are
                // gone and the share activity is not launched again.
                it.remove("brand_id")
                it.remove("offer_id")
            }
        }

        // Logged on every view creation, so returning to this screen from a pushed fragment counts
        // as another page entry.
        analyticsManager.logViewEnterEvent(screenNameKey = "affiliate_landing",
            module = "network_affiliate",
            appPageId = 15008,
            action = "page")

        // The view-model streams below switch to the main thread before touching views. The
        // gift-list click is dropped unless viewModel.suggestedGifts has at least one entry.
        disposables = CompositeDisposable()

        //<editor-fold desc="Loading state">
        disposables += viewModel.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setIsLoading)
        //</editor-fold>

        //<editor-fold desc="Retry view">
        disposables += viewModel.retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRetryViewVisibility)
        //</editor-fold>

        //<editor-fold desc="Term and condition">
        disposables += viewModel.tncSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTncDialog)
        //</editor-fold>

        //<editor-fold desc="Header">
        disposables += viewModel.headerSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindHeader)
        //</editor-fold>

        //<editor-fold desc="View all gift">
        disposables += RxViewUtils.clicks(binding.headerView.binding.giftSuggestListButton)
                .filter { !CollectionUtils.isEmptyOrNull(viewModel.suggestedGifts) }
                .subscribe { showGiftListDialog() }
        //</editor-fold>

        //<editor-fold desc="Referral record">
        disposables += RxViewUtils.clicks(binding.referralRecordButton)
                .doOnNext {
                    // doOnNext logs the click before subscribe navigates. The member id is wrapped
                    // in '#' marks, and if memberInfo is null the template produces "#null#".
                    analyticsManager.logClickEvent(screenNameKey = "affiliate_landing",
                        module = "network_affiliate",
                        appPageId = 15008,
                        appPageSectionId = 15017,
                        action = "refer_record",
                        trackingJson = buildTrackingObject(gson, Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#"))))
                }
                .subscribe {
                    openReferralHistoryFragment()
                }
        //</editor-fold>

        //<editor-fold desc="Gift listing">
        disposables += RxViewUtils.clicks(binding.giftListingButton)
                .doOnNext {
                    // Same page and section ids as the referral record click; only the action
                    // value differs.
                    analyticsManager.logClickEvent(screenNameKey = "affiliate_landing",
                        module = "network_affiliate",
                        appPageId = 15008,
                        appPageSectionId = 15017,
                        action = "redeem_gift",
                        trackingJson = buildTrackingObject(gson, Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#"))))
                }
                .subscribe {
                    openGiftListFragment()
                }
        //</editor-fold>

        //<editor-fold desc="Balance">
        disposables += RxViewUtils.clicks(binding.memberPointButton)
                .doOnNext {
                    analyticsManager.logClickEvent(screenNameKey = "affiliate_landing",
                        module = "network_affiliate",
                        appPageId = 15008,
                        appPageSectionId = 15017,
                        action = "point",
                        trackingJson = buildTrackingObject(gson, Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#"))))
                }
                .subscribe {
                    openBalanceFragment()
                }
        //</editor-fold>

        //<editor-fold desc="Redemption status">
        disposables += RxViewUtils.clicks(binding.redemptionStatusButton)
                .doOnNext {
                    analyticsManager.logClickEvent(screenNameKey = "affiliate_landing",
                        module = "network_affiliate",
                        appPageId = 15008,
                        appPageSectionId = 15017,
                        action = "redeem_history",
                        trackingJson = buildTrackingObject(gson, Pair("member_ids", arrayListOf("#${userManager.memberInfo?.memberId}#"))))
                }
                .subscribe {
                    openRedemptionStatusFragment()
                }
        //</editor-fold>

        //<editor-fold desc="Mechanism">
        disposables += RxViewUtils.clicks(binding.llMechanism)
                .subscribe {
                    // The Mechanism row opens the tutorial screen on tab index 0, and the Q&A row
                    // below opens it on index 1.
                    openTutorialFragment(0)
                }
        //</editor-fold>

        //<editor-fold desc="Q&A">
        disposables += RxViewUtils.clicks(binding.llQna)
                .subscribe {
                    openTutorialFragment(1)
                }
        //</editor-fold>

        //<editor-fold desc="Refer friend">
        disposables += RxViewUtils.clicks(binding.btnReferFriend)
                .subscribe {
                    openReferFriendFragment()
                }
        //</editor-fold>

        //<editor-fold desc="Retry">
        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }
        //</editor-fold>

        viewModel.onViewCreated()
    }

    /**
     * GONE rather than INVISIBLE, so the progress bar takes no layout space while hidden.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes an Android View visibility constant straight from the view model, such as View.VISIBLE
     * or View.GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * The scroll container stays hidden until the first header arrives. The member code comes from
     * userManager.userData and not from the emitted pair.
     */
    @SuppressLint("SetTextI18n")
    private fun bindHeader(data: Pair<MemberPointBalanceTotalResponseModel, String>) {
        binding.svContainer.visibility = View.VISIBLE
        binding.headerView.bind(data)

        // bind member code
        binding.tvMemberCode.text = getString(R.string.my_account_affiliate_landing_member_code_refer) + ": " + userManager.userData.memberCodeWem
    }

    /**
     * Selection goes through GiftSelectAction, which holds both the dialog and this fragment.
     * Picking a gift dismisses the dialog and then calls openGiftDetail with that gift's id.
     */
    private fun showGiftListDialog() {
        val dialog = AffiliateGiftListDialogFragment.Builder()
            .build()
        dialog.setOnDetailClick(GiftSelectAction(dialog, this)::onGiftSelected)
        dialog.show(parentFragmentManager, "affiliate_gift_list_dialog_fragment")
    }

    /**
     * The local handlers capture tncDialog. Confirming with false only shows a toast and leaves
     * the dialog open. Confirming with true dismisses it and saves acceptance. Cancelling
     * dismisses it and pops this fragment, leaving the affiliate screen.
     */
    private fun showTncDialog(content: String) {
        val tncDialog = AffiliateTncDialogFragment.Builder()
                .setContent(content)
                .build()
        fun onTncAccepted(it: Boolean) {
            if (it) {
                tncDialog.dismiss()
                viewModel.saveTermAndConditionAccepted()
            } else {
                showToast(R.string.my_account_affilaite_landing_msg_please_accept_tnc)
            }
        }
        fun onTncDeclined(it: RxNull) {
            tncDialog.dismiss()
            fragmentFlowManager.popBackStackFragment()
        }
        tncDialog.setOnConfirmClick(::onTncAccepted)
        tncDialog.setOnCancelClick(::onTncDeclined)
        tncDialog.show(parentFragmentManager, "affiliate_tnc_dialog_fragment")
    }

    /**
     * Each open method pushes a new fragment through the flow manager; when it is popped, this
     * screen's onBackResume refreshes the cart count.
     */
    private fun openGiftListFragment() {
        fragmentFlowManager.addFragment(AffiliateGiftListFragment.Builder().build())
    }

    /**
     * Public because GiftSelectAction calls it. A null id is passed through to the detail builder
     * unchanged.
     */
    fun openGiftDetail(id: Int?) {
        fragmentFlowManager.addFragment(AffiliateGiftDetailFragment.Builder().setGiftId(id).build())
    }

    private fun openReferralHistoryFragment() {
        fragmentFlowManager.addFragment(AffiliateReferralHistoryFragment.Builder().build())
    }

    private fun openBalanceFragment() {
        fragmentFlowManager.addFragment(AffiliateBalanceFragment.Builder().build())
    }

    private fun openRedemptionStatusFragment() {
        fragmentFlowManager.addFragment(AffiliateRedemptionStatusFragment.Builder().build())
    }

    /**
     * The position selects the default tab, as set by the Mechanism and Q&A rows.
     */
    private fun openTutorialFragment(position: Int) {
        fragmentFlowManager.addFragment(AffiliateTutorialTabFragment.Builder().setDefaultTab(position).build())
    }

    private fun openReferFriendFragment() {
        fragmentFlowManager.addFragment(AffiliateReferFriendFragment.Builder().build())
    }
}
