package com.torrenor.gratus.page.payment.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import javax.inject.Inject

class CampaignCartThankYouFragment : BaseFragment() {

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var viewModel: CampaignCartThankYouFragmentViewModel
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var shareCoordinator: ShareCoordinator
    @Inject lateinit var shoppingCartCoordinator: ShoppingCartCoordinator
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var purchaseRepository: PurchaseRepository
    @Inject lateinit var countDownManager: FlashOfferCountDownManager
    @Inject lateinit var memberReferralCodeManager: MemberReferralCodeManager
    @Inject lateinit var staffIdReferralManager: StaffIdReferralManager
    @Inject lateinit var doctorCodeManager: DoctorCodeManager
    @Inject lateinit var codeManager: CodeManager
    @Inject lateinit var staffIdReferralShopManager: StaffIdReferralShopManager
    @Inject lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager
    @Inject lateinit var deepLinkManager: DeepLinkManager
    @Inject lateinit var imageController: ImageController

    /**
     * Stays -1 until this class assigns it; callers can read it but never write it.
     */
    var reportId: Int = -1
        private set

    private lateinit var binding: FragmentCampaignCartThankYouBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.subscription_success_navigation_bar_title),
                0, R.drawable.close)

    }

    /**
     * All three views are made visible on every call. Nothing here hides them again, so an earlier
     * invoice number is overwritten rather than cleared.
     */
    private fun setInvoiceNo(invoiceNo: String) {
        binding.llContainer.visibility = View.VISIBLE
        binding.tvInvoiceDetail.visibility = View.VISIBLE
        binding.tvInvoiceNo.visibility = View.VISIBLE

        binding.tvInvoiceNo.text = (invoiceNo)
    }

    // Click handler of the group-buy share button: logs the click and opens the share sheet
    private fun shareGroupBuy(
        item: GetContentsForWebuyTailResponse.GroupBuyCampaignItem,
        shareIcon: View
    ) {
        analyticsManager.logClickEvent(
            page = "thank_you",
            section = "checkout",
            pageId = 15055,
            buttonId = 15222,
            button = "share",
            objectName = viewModel.trackingObject
        )
        // The share sheet needs the host activity, so nothing opens while the fragment is
        // detached. The click is still logged above.
        activity?.let {
            shareCoordinator.startShare(
                it,
                item.buttonAction?.shareContent?.shareUrl ?: "",
                item.buttonAction?.shareContent?.shareTitle ?: "",
                item.buttonAction?.shareContent?.shareMessage ?: "",
                "",
                "group_buy",
                59,
                60
            )
        }
    }

    private fun loadPriceImage(url: String) {
        // runCatching swallows anything thrown while starting the load, such as Glide rejecting a
        // fragment that is no longer attached or binding not yet being set. In that case the price
        // image is simply left as it was.
        runCatching {
            Glide.with(this)
                    .load(url)
                    .error(R.drawable.placeholder)
                    .into(binding.layoutWebuyTier.ivPrice)
        }
    }

}
