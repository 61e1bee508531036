package com.torrenor.gratus.page.payment.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import com.bumptech.glide.Glide
import com.google.gson.JsonElement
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
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.OfferContent
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.utils.RxBus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignCartThankYouFragment : BaseFragment() {

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var viewModel: CampaignCartThankYouFragmentViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var userManager: UserManager

    private lateinit var binding: FragmentCampaignCartThankYouBinding

    private var reportId: Int = -1

    private lateinit var disposables: CompositeDisposable

    private var alertDialog: AlertDialog? = null

    private var expiryTimer: CountDownTimer? = null

    private var extraJson: JsonElement? = null

    private fun showContentDialog(contentDialog: ContentDialog) {
        // A dialog with no content is never built or shown.
        if (contentDialog.isContentEmpty()) return
        val client = CustomWebViewClient(
            this,
            fragmentFlowManager,
            analyticsManager,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            codeManager,
            doctorCodeManager)
        contentDialog.buildDialog(
            client,
            analyticsManager,
            parentFragmentManager,
            "thank_you",
            "checkout",
            15055,
            "popup_image",
            {},
            {},
            {
                // This handler only relays the link and leaves the screen open. The next handler
                // also closes the screen.
                deepLinkManager.deepLinkReceiveRelay.accept(it)
            },
            {
                finishWithDeepLink(it)
            }
        )
    }

    private fun finishWithDeepLink(url: String) {
        // The link is published before closing, so whoever listens on the relay gets it even
        // though this screen goes away.
        deepLinkManager.deepLinkReceiveRelay.accept(url)
        // Inside the cart flow the whole activity is closed. Elsewhere only this fragment is
        // popped.
        if (activity is CartActivity) {
            activity?.finish()
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    private fun bindOfferContent(offerContent: OfferContent) {
        // The block is shown before the list is read and hidden again only when the list is null.
        // An empty list leaves it visible with nothing bound.
        binding.llContentOffer.isVisible = true
        // These three are read by the click listeners only when a click happens, because Kotlin
        // lambdas capture local vars by reference. A listener set while looping still sees values
        // from multimedia items that come later in the list.
        var url: String? = null
        var bannerUrl: String? = null
        var sharedMessage: String? = null

        val multiMedias = offerContent.multiMedias
        if (multiMedias != null) {
            multiMedias.forEach {
                // Multimedia names not listed here are ignored.
                when (it.multimediaName) {
                    "main_media" -> {
                        analyticsManager.logViewEnterEvent(
                            screenName = "thank_you",
                            screenGroup = "checkout",
                            groupId = 15055,
                            groupType = 15374,
                            viewLocation = "banner",
                            trackingObject = viewModel.trackingObject
                        )

                        // Any exception thrown while starting the image load is swallowed, so the
                        // remaining multimedia items are still bound.
                        runCatching {
                            Glide
                                .with(binding.ivOfferImage)
                                .load(it.filePath)
                                .placeholder(R.drawable.placeholder)
                                .into(binding.ivOfferImage)
                        }
                        // The first non-null url wins, in list order, whether it comes from
                        // "main_media" or "share_message". Later items never overwrite it.
                        url = if (url == null) it.url else url
                    }
                    "share" -> {
                        binding.tvShare.text = it.multimediaDesc
                        binding.tvShare.isVisible = true
                        binding.tvShare.setOnClickListener { v -> shareOffer(offerContent, v, url, bannerUrl, sharedMessage) }
                    }
                    "redirect_url" -> {
                        binding.tvRedirect.text = it.multimediaDesc
                        binding.tvRedirect.isVisible = true
                        binding.tvRedirect.setOnClickListener { v -> openRedirectUrl(v, it) }
                    }
                    "share_banner" -> {
                        bannerUrl = it.filePath
                    }
                    "share_message" -> {
                        sharedMessage = it.multimediaDesc
                        // Same first-wins rule as for "main_media", so whichever of the two items
                        // comes first supplies the link.
                        url = if (url == null) it.url else url
                    }
                }
            }
        } else {
            binding.llContentOffer.isVisible = false
        }

        binding.ivOfferImage.setOnClickListener { v ->
            onOfferBannerClick(v, offerContent, url, bannerUrl, sharedMessage)
        }
    }

    private fun shareOffer(
        offerContent: OfferContent,
        v: View,
        url: String?,
        bannerUrl: String?,
        sharedMessage: String?
    ) {
        // A plain offer opens the url in an external viewer. A shareable one goes to the share
        // screen with the banner and message gathered at bind time.
        if (!viewModel.isNeedToShare(offerContent)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            startActivity(
                Intent(activity, ShareActivity::class.java).apply {
                    putExtra("share_url", url)
                    putExtra("content_name", offerContent.contentName)
                    putExtra("banner_url", bannerUrl)
                    putExtra("shared_message", sharedMessage)
                }
            )
        }
    }

    private fun openRedirectUrl(
        v: View,
        it: MultiMedia
    ) {
        analyticsManager.logClickEvent(
            screenName = "thank_you",
            screenGroup = "checkout",
            groupId = 15055,
            clickLocationNo = 15222,
            viewLocation = "redirect",
            trackingObject = it.trackingObject?.asJsonObject()
        )

        // Redirects open inside the app's own fragment flow instead of finishing the screen.
        fragmentFlowManager.addFragmentWithDeepLink(it.url)
    }

    private fun onOfferBannerClick(
        v: View,
        offerContent: OfferContent,
        url: String?,
        bannerUrl: String?,
        sharedMessage: String?
    ) {
        analyticsManager.logClickEvent(
            screenName = "thank_you",
            screenGroup = "checkout",
            groupId = 15055,
            clickLocationNo = 15222,
            viewLocation = "banner",
            trackingObject = viewModel.trackingObject
        )
        // A popup takes precedence over the url. With neither present, a banner click only logs
        // the event.
        offerContent.popUp?.let { popup ->
            val model = KM4ThankYouDialogFragment.Model(
                popup.backgroundImage,
                popup.desc,
                popup.title,
                popup.buttonAction?.buttonImage,
                popup.buttonAction?.isEnabled,
                popup.buttonAction?.isShow,
                popup.buttonAction?.trackingObject
            )
            val request = KM4ThankYouDialogFragment.Request(
                title = "",
                message = "",
                positiveButtonTextRes = -1,
                negativeButtonTextRes = -1,
                model = model
            )
            val dialog = KM4ThankYouDialogFragment.newInstance(request)
            dialog.showOrReplace(childFragmentManager, dialog.tag)
            // The dialog result is keyed by the request id. Any result closes this screen with the
            // button's redirect, or with an empty string when the button has none.
            dialog.setFragmentResultListener(request.id) { _, _ ->
                finishWithDeepLink(url = popup.buttonAction?.buttonRedirectUrl ?: "")
            }
        } ?: url?.let {
            // Without sharing, the link is returned to the calling activity through its result and
            // the activity is closed, rather than going through the deep link relay.
            if (!viewModel.isNeedToShare(offerContent)) {
                Intent().also { intent ->
                    intent.putExtra("is_deep_link_flag", true)
                    intent.putExtra("deep_link_uri", it)
                    activity?.setResult(Activity.RESULT_OK, intent)
                }
                activity?.finish()
            } else {
                startActivity(Intent(activity, ShareActivity::class.java).apply {
                    putExtra("share_url", it)
                    putExtra("content_name", offerContent.contentName)
                    putExtra("banner_url", bannerUrl)
                    putExtra("shared_message", sharedMessage)
                })
            }
        }
    }

    private fun setBillRecordButtonVisibility(hasButtonAction: Boolean) {
        // The bill record button and the offer button action are mutually exclusive. It is shown
        // only when there is no button action.
        binding.btnCheckBillRecord.isVisible = !hasButtonAction
    }
}
