/*
 * Shows the thank-you screen after a campaign cart checkout. onCreate subscribes to many
 * view-model subjects and relays, and each emission fills, shows or hides one section of the
 * binding: payment details, offer banner, treatments, pay-offline locations, group-buy progress,
 * comment form and tier ladder. onViewCreated then asks the view model to load data for the work
 * order GUID in the arguments, and onResume refreshes the content popup. Clicks are logged through
 * analyticsManager and then either relay a deep link, push a fragment through fragmentFlowManager,
 * or finish the hosting CartActivity with a result. All Rx subscriptions share one
 * CompositeDisposable, which onDestroy disposes together with the alert and both countdowns.
 */
package com.torrenor.gratus.page.payment.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.paris.utils.setPaddingBottom
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.compose.delegates.WebuyTailReferralDelegate
import com.torrenor.gratus.compose.dp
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
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.databinding.ItemGroupBuyReferralMemberBinding
import com.torrenor.gratus.databinding.ViewItemPaymentLocationBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.parseOrNull
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.OfferContent
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.view.TreatmentBookingThankYouTreatmentItemView
import com.torrenor.gratus.page.payment.viewmodel.CampaignCartThankYouFragmentViewModel
import com.torrenor.gratus.page.share.activity.ShareActivity
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.spanReplacement
import com.torrenor.gratus.utils.spanToSmall
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.toSpannableString
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlin.Pair

class CampaignCartThankYouFragment : BaseFragment() {

    /**
     * Reset in onViewCreated before loading, and also handed, with the referral and doctor code
     * managers below, to the web view client built for content popups.
     */
    @Inject
    lateinit var codeManager: CodeManager

    /**
     * Shared countdown service. This screen registers a countdown under the key "thank_you",
     * renders its ticks in pvGroupBuy, and removes that key in onDestroy.
     */
    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    /**
     * Most links that leave this screen are pushed into its deepLinkReceiveRelay, from popups,
     * buttons, the auto-redirect and the skin snap reminder.
     */
    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    /**
     * Pushes and pops fragments in the current flow. It is used whenever a target opens in-app
     * instead of ending CartActivity.
     */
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

    /**
     * Injected rather than obtained with viewModels(). It supplies the subjects, relays and
     * LiveData that the screen renders, and it receives the load, retry and popup-refresh calls.
     */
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

    /**
     * Assigned in onCreateView. Every handler that touches views goes through it, including the Rx
     * handlers subscribed earlier in onCreate.
     */
    lateinit var binding: FragmentCampaignCartThankYouBinding

    /**
     * Stays -1 unless the host is a CartActivity, whose reportId is copied in onCreate. It is
     * passed to viewModel.onViewCreated on the first load and on each retry.
     */
    private var reportId: Int = -1

    /**
     * Created in onCreate and disposed once in onDestroy. Click subscriptions made in
     * onViewCreated therefore live until the fragment is destroyed, not only until its view is.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Holds at most one post-comment alert. The success handler dismisses any earlier alert before
     * creating the next one, and the dismiss listener sets this back to null.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Group-buy tier countdown. setWebuyTier cancels any earlier timer before starting another,
     * and onDestroy cancels the last one.
     */
    private var expiryTimer: CountDownTimer? = null

    /**
     * Parsed from the message argument in onCreate. It is null when the argument is absent or
     * parseOrNull returns null, and it is sent with every load and retry.
     */
    private var extraJson: JsonElement? = null

    /**
     * Returns early when isContentEmpty reports nothing to show. Otherwise it builds a web view
     * client that holds the code and referral managers, so links inside the popup content are
     * handled with them. It then passes the page's analytics identifiers, a deep-link handler and
     * a ShareDialogHandler to buildDialog.
     */
    private fun showContentDialog(contentDialog: ContentDialog) {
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
        // The screen key, module and page id are the same values this fragment logs elsewhere. The
        // first two handler slots are empty lambdas.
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
                // This handler only relays the link and leaves the screen open.
                deepLinkManager.deepLinkReceiveRelay.accept(it)
            },
            ShareDialogHandler(this)
        )
    }

    /**
     * Relays the URL and then closes the screen. Inside CartActivity the whole activity finishes;
     * under any other host only this fragment is popped. The redirect relay and the KM4 popup
     * result both end up here.
     */
    private fun finishWithDeepLink(url: String) {
        deepLinkManager.deepLinkReceiveRelay.accept(url)
        if (activity is CartActivity) {
            activity?.finish()
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
    }

    /**
     * Walks the offer's multimedia entries once, switching on multimediaName. It collects the
     * share URL, banner and message into local vars that the click lambdas capture by reference,
     * so a lambda reads the final values when tapped. For example, a share_message entry listed
     * after the share entry still reaches the share button. Names that match no branch are
     * ignored.
     */
    private fun bindOfferContent(offerContent: OfferContent) {
        // The section is shown first and hidden again below when multiMedias is null. The banner
        // click listener at the end is attached in both cases.
        binding.llContentOffer.isVisible = true
        var url: String? = null
        var bannerUrl: String? = null
        var sharedMessage: String? = null

        val multiMedias = offerContent.multiMedias
        if (multiMedias != null) {
            multiMedias.forEach {
                when (it.multimediaName) {
                    "main_media" -> {
                        // A banner view event is logged once for each main_media entry, at bind
                        // time, with the page-level tracking object.
                        analyticsManager.logViewEnterEvent(
                            screenNameKey = "thank_you",
                            module = "checkout",
                            appPageId = 15055,
                            appPageSectionId = 15374,
                            action = "banner",
                            trackingJson = viewModel.trackingObject
                        )

                        // Any exception from the Glide request is swallowed, so the remaining
                        // entries still bind.
                        runCatching {
                            Glide
                                .with(binding.ivOfferImage)
                                .load(it.filePath)
                                .placeholder(R.drawable.placeholder)
                                .into(binding.ivOfferImage)
                        }
                        // The first URL wins: main_media and share_message only fill url when no
                        // earlier entry did. With main_media carrying URL A and a later
                        // share_message carrying URL B, url stays A.
                        url = if (url == null) it.url else url
                    }
                    "share" -> {
                        binding.tvShare.text = it.multimediaDesc
                        binding.tvShare.isVisible = true
                        // url, bannerUrl and sharedMessage are read when the button is tapped,
                        // after the loop has finished.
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

    /**
     * Uses the view model's needs-share test. When sharing is not needed, the URL is opened
     * through a plain ACTION_VIEW intent, and nothing happens if url is null. Otherwise
     * ShareActivity receives the URL, content name, banner and message as extras, each of which
     * may be null.
     */
    private fun shareOffer(
        offerContent: OfferContent,
        v: View,
        url: String?,
        bannerUrl: String?,
        sharedMessage: String?
    ) {
        if (!viewModel.isNeedToShare(offerContent)) {
            url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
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

    /**
     * Logs the click with the entry's own tracking object rather than the page one. It then opens
     * the entry URL as a fragment inside the current flow, so the thank-you screen stays open.
     */
    private fun openRedirectUrl(
        v: View,
        it: MultiMedia
    ) {
        analyticsManager.logClickEvent(
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            appPageSectionId = 15222,
            action = "redirect",
            trackingJson = it.trackingObject?.asJsonObject()
        )

        fragmentFlowManager.addFragmentWithDeepLink(it.url)
    }

    /**
     * A configured popup takes priority. It is shown in a KM4ThankYouDialogFragment, and a result
     * from that dialog closes the screen through finishWithDeepLink, using the button URL or an
     * empty string. Without a popup but with a URL, the same needs-share test as shareOffer
     * decides: either the URL goes back to the caller as a deep-link result and the activity
     * finishes, or ShareActivity opens. With neither, the click is only logged.
     */
    private fun onOfferBannerClick(
        v: View,
        offerContent: OfferContent,
        url: String?,
        bannerUrl: String?,
        sharedMessage: String?
    ) {
        analyticsManager.logClickEvent(
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            appPageSectionId = 15222,
            action = "banner",
            trackingJson = viewModel.trackingObject
        )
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
            // The dialog's own analytics fields are left blank or -1. The page-level click has
            // already been logged above.
            val request = KM4ThankYouDialogFragment.Request(
                screenNameKey = "",
                module = "",
                appPageId = -1,
                appPageSectionId = -1,
                model = model
            )
            val dialog = KM4ThankYouDialogFragment.newInstance(request)
            dialog.showOrReplace(childFragmentManager, dialog.tag)
            // The listener is registered under request.id, the same key the request carries into
            // the dialog.
            dialog.setFragmentResultListener(request.id) { _, _ ->
                finishWithDeepLink(url = popup.buttonAction?.url ?: "")
            }
        } ?: url?.let {
            if (!viewModel.isNeedToShare(offerContent)) {
                // The deep link travels to the calling activity as result extras: a flag plus the
                // URI string.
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

    /**
     * The bill-record button and a custom button action exclude each other: a true hasButtonAction
     * hides the button, and false shows it.
     */
    private fun setBillRecordButtonVisibility(hasButtonAction: Boolean) {
        binding.btnCheckBillRecord.isVisible = !hasButtonAction
    }

    /**
     * Subscribes once for each hasFreeTreatmentRelay emission. For a free-treatment order the
     * click ends CartActivity toward the booked treatment zone; otherwise it ends toward the
     * product history tab. Under any other host the click is only logged.
     */
    private fun bindCheckBillRecordClick(isSkipPageEnabled: Boolean) {
        disposables += binding.btnCheckBillRecord
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    analyticsManager.logClickEvent(
                            screenNameKey = "thank_you",
                            module = "checkout",
                            appPageId = 15055,
                            appPageSectionId = 15222,
                            action = "history",
                            trackingJson = viewModel.trackingObject
                    )
                    if (isSkipPageEnabled) {
                        (activity as? CartActivity)?.finishResultOK(EnumFragmentName.TREATMENT_ZONE_BOOKED)
                    } else {
                        (activity as? CartActivity)?.finishResultOK(EnumFragmentName.PRODUCT_HISTORY_TAB, Bundle().apply {
                            // default_tab goes to finishResultOK in the bundle that accompanies
                            // the history destination.
                            putInt("default_tab", 1)
                        })
                    }
                }
    }

    /**
     * pair.first is the HTML opening-hours text, and pair.second carries the location list and its
     * title. Blank hours hide both hours views, and a null or empty list hides the list header and
     * container. The container is cleared before rows are added, so a repeated emission replaces
     * the rows instead of appending to them.
     */
    private fun bindLocations(pair: Pair<String, GetLocationsForPayOfflineResponse.GetLocationsForPayOffline>) {
        val openingHours = pair.first
        val locationList = pair.second.locations ?: emptyList()
        binding.tvLocationListTitle.text = pair.second.locationListTitle

        if (openingHours.isNotBlank()) {
            listOf(binding.tvOpeningHoursTitle, binding.tvOpeningHours).forEach {
                it.visibility = View.VISIBLE
            }
            binding.tvOpeningHours.text = openingHours.fromHtml()
        } else {
            listOf(binding.tvOpeningHoursTitle, binding.tvOpeningHours).forEach {
                it.visibility = View.GONE
            }
        }

        if (locationList.isNotEmpty()) {
            listOf(binding.llLocationTitle, binding.llLocation).forEach {
                it.visibility = View.VISIBLE
            }

            binding.llLocation.removeAllViews()

            locationList.forEach { location ->
                val view = ViewItemPaymentLocationBinding.inflate(LayoutInflater.from(context), binding.llLocation, false)

                view.tvShopName.text = location.locationDesc
                // A null phone number still prints the label and colon, with nothing after them.
                view.tvShopPhone.text = "${getString(R.string.common_contact_no)}: ${location.tel ?: ""}"
                // The map icon in each row is hidden. The map action is ivLocationMarker, wired in
                // onViewCreated.
                view.ivLocation.visibility = View.INVISIBLE

                binding.llLocation.addView(view.root)
            }
        } else {
            listOf(binding.llLocationTitle, binding.llLocation).forEach {
                it.visibility = View.GONE
            }
        }

    }

    /**
     * The reminder is parsed as HTML. This fragment has no path that hides it again once shown.
     */
    private fun showReminder(reminder: String) {
        binding.tvReminder.visibility = View.VISIBLE
        binding.tvReminder.text = reminder.fromHtml()
    }

    /**
     * Runs the offer's multimedia list through an Rx stream so each entry binds in list order.
     * Content is parsed as HTML, main_media loads an image, and redirect_url labels the booking
     * button. Any error in the stream, including an exception thrown while binding an entry,
     * reaches the error handler, which hides the section again.
     */
    private fun showSkinCvOffer(skinCvOfferContent: GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent) {
        binding.llSkinCv.visibility = View.VISIBLE

        disposables += Observable.just(skinCvOfferContent)
                .flatMapIterable { it.multiMedias }
                .subscribe({
                    when (it.multimediaName) {
                        "content" -> binding.tvSkinCvContent.text = StringUtils.fromHtml(it.multimediaDesc)

                        "main_media" -> imageController.loadHttpImage(binding.ivSkinCvImage, it.filePath, R.drawable.placeholder, 3)

                        "redirect_url" -> with(binding.tvSkinCvBook) {
                            text = it.multimediaDesc
                            // The booking link opens in an external browser instead of inside the
                            // app.
                            setOnClickListener { _ ->
                                IntentUtils.externalBrowse(activity, it.url)
                            }
                        }
                    }
                }, {
                    binding.llSkinCv.visibility = View.GONE
                })
    }

    /**
     * Adapts a plain lambda to DialogInterface.OnClickListener. The lambda runs whichever button
     * was pressed.
     */
    data class DismissDialogAction(val positiveButtonListener: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            positiveButtonListener.invoke()
        }
    }

    /**
     * Builds a one-button alert that cannot be cancelled, so only OK or an explicit dismiss closes
     * it. The dismiss listener clears alertDialog, so the field stops pointing at the dialog once
     * it is gone.
     */
    private fun createAlertDialog(context: Context, message: String, positiveButtonListener: () -> Unit): AlertDialog {
        return GratusAlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_button_ok, com.torrenor.gratus.page.payment.fragment.DismissDialogAction(positiveButtonListener))
                .setCancelable(false)
                .create()
                .also {
                    it.setOnDismissListener {
                        alertDialog = null
                    }
                }
    }

    /**
     * Builds one row for the multi-treatment list. Title and brand are parsed as HTML, the image
     * loads through Glide with failures swallowed, and the terms views appear only when tnc is
     * non-null. Tapping the highlight logs with the row's own tracking object and then opens a
     * TncFragment.
     */
    private fun createTreatmentItemView(context: Context, brandStr: String?, titleStr: String?, statusStr: String?, dateStr: String?, locationStr: String?, tel: String?, imgUrl: String?, tnc: String?, trackingObject: JsonObject?): TreatmentBookingThankYouTreatmentItemView {
        // The margin_15 dimension in pixels, used as padding on all four sides.
        val threeDp = context.resources.getDimensionPixelOffset(R.dimen.margin_15)
        return TreatmentBookingThankYouTreatmentItemView(context).apply {
            binding.tvTitle.text = titleStr.fromHtml()
            binding.tvBrand.text = brandStr.fromHtml()
            binding.tvStatus.text = statusStr
            binding.tvDate.text = dateStr
            binding.tvLocation.text = locationStr
            binding.tvTel.text = tel
            runCatching {
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.placeholder)
                        .into(binding.ivTreatmentImage)
            }

            setPadding(threeDp, threeDp, threeDp, threeDp)

            // Only null hides the terms views. If termAndConditions is an empty list,
            // bindTreatments passes "" and the terms views still show.
            if (tnc != null) {
                binding.vTncDivider.visibility = View.VISIBLE
                binding.tvTnc.visibility = View.VISIBLE
                binding.tvTncHighlight.visibility = View.VISIBLE

                binding.tvTncHighlight.setOnClickListener {
                    openTermAndCondition(trackingObject, tnc)
                }
            } else {
                binding.vTncDivider.visibility = View.GONE
                binding.tvTnc.visibility = View.GONE
                binding.tvTncHighlight.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the section view and shows the description, with null shown as empty. The button
     * appears only when buttonRight.isShow is true, and isEnable then picks its background and
     * click behaviour. A disabled button gets the grey background and loses its listener, so a
     * listener from an earlier enabled emission cannot fire.
     */
    private fun showSkinSnapReminder(skinSnapReminderContent: GetWorkOrderForCompletedOrderV3Response.SkinSnapReminderContent) {
        analyticsManager.logViewEnterEvent(view = binding.llSkinSnapReminderContent, screenNameKey = "thank_you", module = "checkout", appPageId = 15055, appPageSectionId = 16665, action = "section", trackingJson = viewModel.trackingObject)
        binding.llSkinSnapReminderContent.visibility = View.VISIBLE
        binding.tvSkinSnapReminder.text = skinSnapReminderContent.desc ?: ""
        if (skinSnapReminderContent.buttonRight?.isShow == true) {
            binding.btnSkinSnapReminder.text = skinSnapReminderContent.buttonRight?.buttonName ?: ""
            if (skinSnapReminderContent.buttonRight?.isEnable == true) {
                binding.btnSkinSnapReminder.setBackgroundResource(R.drawable.bg_button_skittles)
                binding.btnSkinSnapReminder.setOnClickListener {
                    analyticsManager.logClickEvent(screenNameKey = "thank_you", module = "checkout", appPageId = 15055, appPageSectionId = 16665, action = "right_button_skin_snap_reminder", trackingJson = viewModel.trackingObject)
                    // When notifications are on, the click relays the button URL, which must be
                    // non-null at this point. When they are off, it sends the user to the app
                    // settings screen instead.
                    val isNotificationSettingsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    if (isNotificationSettingsEnabled) deepLinkManager.deepLinkReceiveRelay.accept(skinSnapReminderContent.buttonRight?.url!!)
                    else IntentUtils.configAppSetting(requireActivity())
                }
            } else {
                binding.btnSkinSnapReminder.setBackgroundResource(R.drawable.button_grey)
                binding.btnSkinSnapReminder.setOnClickListener(null)
            }
            binding.btnSkinSnapReminder.visibility = View.VISIBLE
        } else binding.btnSkinSnapReminder.visibility = View.GONE
    }

    /**
     * Picks between two layouts. A non-null itemTypesTreatment list fills llTreatmentList with one
     * row per treatment and hides the single-treatment block. A null list shows the single block
     * built from itemTypeTreatment. An empty non-null list still takes the list branch and leaves
     * an empty container.
     */
    private fun bindTreatments(it: GetWorkOrderForCompletedOrderV3Response.GetWorkOrderForCompletedOrderV3) {
        it.itemTypesTreatment?.let {
            binding.llTreatmentList.visibility = View.VISIBLE
            binding.llTreatment.visibility = View.GONE
            binding.llTreatmentList.removeAllViews()

            it.forEach {
                val title = it.itemTypeName
                val brandName = it.brandName
                val status = it.bookingStatusName
                val tel = it.tel
                val imgUrl = it.multiMedias?.firstOrNull()?.filePath
                val location = it.addressDisplay
                // Rendered as day/month/year, a vertical bar, then 24-hour time. A start time that
                // toDate cannot parse leaves the date null.
                val date = it.bookingDateStart?.toDate()?.format("dd/MM/yyyy | HH:mm")
                // Null descriptions are dropped and the rest are joined one per line. A null
                // termAndConditions list leaves tncDesc null, which hides that row's terms views.
                val tncDesc =
                    it.termAndConditions?.mapNotNull { it.termAndConditionDesc }?.joinToString("\n")
                // Rows are only added while the fragment has a context.
                context?.let { context ->
                    val trackingObject = it.trackingObject
                    binding.llTreatmentList.addView(
                        createTreatmentItemView(
                            context = context,
                            brandStr = brandName,
                            titleStr = title,
                            statusStr = status,
                            dateStr = date,
                            locationStr = location,
                            tel = tel,
                            imgUrl = imgUrl,
                            tnc = tncDesc,
                            trackingObject = trackingObject?.asJsonObject()
                        )
                    )
                }
            }
        } ?: run {
            binding.llTreatment.visibility = View.VISIBLE
            binding.llTreatmentList.visibility = View.GONE

            // Only the first media entry is loaded, and only when the media list is non-empty.
            if (!CollectionUtils.isEmptyOrNull(it.itemTypeTreatment?.multiMedias)) {
                imageController.loadHttpImage(
                    binding.ivTreatmentImage,
                    it.itemTypeTreatment?.multiMedias?.firstOrNull()?.filePath,
                    0,
                    1
                )
            }
            binding.tvTreatmentName.text = it.itemTypeTreatment?.itemTypeName

            binding.tvTreatmentDesc.text =
                it.itemTypeTreatment?.itemTypeDesc?.fromHtml()

            it.itemTypeTreatment?.let {
                val tncDesc =
                    it.termAndConditions?.mapNotNull { it.termAndConditionDesc }?.joinToString("\n")
                // With a null tncDesc this branch leaves tvTnc untouched. Otherwise it reveals the
                // terms link, and a click logs with the page tracking object and opens the joined
                // text.
                tncDesc?.let {
                    binding.tvTnc.visibility = View.VISIBLE
                    val disposable = RxViewUtils.clicks(binding.tvTnc).subscribe {
                        analyticsManager.logClickEvent(screenNameKey = "thank_you", module = "checkout", appPageId = 15055, appPageSectionId = 15374, action = "term_and_condition", trackingJson = viewModel.trackingObject)
                        fragmentFlowManager.addFragment(
                            TncFragment.Builder().setTermAndConditionDesc(tncDesc).build()
                        )
                    }
                    disposables += disposable
                }
            }

        }
    }

    /**
     * Used by the multi-treatment rows. It logs with the row's tracking object and a section id of
     * its own, unlike the single-treatment terms link.
     */
    private fun openTermAndCondition(trackingObject: JsonObject?, tnc: String) {
        analyticsManager.logClickEvent(screenNameKey = "thank_you", module = "checkout", appPageId = 15055, appPageSectionId = 15224, action = "term_and_condition", trackingJson = trackingObject)
        fragmentFlowManager.addFragment(
            TncFragment.Builder().setTermAndConditionDesc(tnc).build()
        )
    }

    /**
     * Fills the group-buy tier card. It sets header fields, starts a countdown to the actual
     * expiry, shows either a price image or the caption and product texts, builds the tier ladder,
     * and adds a referral member grid when a sub-group exists. Each call clears the ladder and
     * restarts the timer, so a repeated emission redraws the card instead of stacking views.
     */
    private fun setWebuyTier(item: GetContentsForWebuyTailResponse.GroupBuyCampaignItem) {
        binding.layoutWebuyTier.clMain.visibility = View.VISIBLE

        binding.btnWebuyAction.visibility = View.VISIBLE
        // The button name passes through spanToSmall and then HTML parsing. A click shares the
        // group-buy link through shareGroupBuy.
        binding.btnWebuyAction.text = item.buttonAction?.buttonName.spanToSmall().fromHtml()
        binding.btnWebuyAction.setOnClickListener {
            shareGroupBuy(item, it)
        }

        runCatching {
            Glide.with(this)
                .load(item.itemTypeImagePacking?.filePath)
                .error(R.drawable.placeholder)
                .into(binding.layoutWebuyTier.ivThumbnail)
        }

        // A missing isGroupFormed counts as formed and selects the normal badge background.
        val formed = item.isGroupFormed ?: true
        binding.layoutWebuyTier.tvBadge.background = ContextCompat.getDrawable(
            requireContext(),
            if (formed) R.drawable.bg_webuy_tail_badge else R.drawable.bg_webuy_tail_badge_group_not_formed
        )
        binding.layoutWebuyTier.tvBadge.text = item.badge
        binding.layoutWebuyTier.tvBrandName.text = item.brandName
        binding.layoutWebuyTier.tvItemTypeName.text = item.itemTypeName
        binding.layoutWebuyTier.tvRemainQuotaDesc.text = item.remainQuotaDesc
        binding.layoutWebuyTier.tvPrice.text = item.groupBuyPriceDesc1
        binding.layoutWebuyTier.tvDiscount.text = item.groupBuyPriceDesc2
        binding.layoutWebuyTier.tvRemainQuotaDesc.text = item.remainQuotaDesc

        binding.layoutWebuyTier.tvTimeRemain.visibility = View.VISIBLE
        // The timer runs for the time left until expDtActual; for example, an expiry 90000 ms
        // ahead gives a 90000 ms timer. An expiry that cannot be parsed starts no timer.
        item.expDtActual.toDate()?.let { endDateTime ->
            val currDateTime = Calendar.getInstance().timeInMillis
            endDateTime.time.minus(currDateTime).let { millis ->
                expiryTimer?.cancel()
                expiryTimer = null
                expiryTimer = WebuyTierCountDownTimer(millis, this).start()
            }
        }

        binding.layoutWebuyTier.tvGroupBuyPriceCaption.text = item.groupBuyPriceCaption
        binding.layoutWebuyTier.tvPrice.text = item.groupBuyPriceDesc1
        binding.layoutWebuyTier.tvDiscount.text = item.groupBuyPriceDesc2

        // A non-blank campaign image replaces the caption and product rows with the picture.
        // Otherwise the caption and product rows show, and any image Glide had put into ivPrice is
        // cleared.
        val priceImageUrl = item.campaignMainMedia?.filePath.orEmpty()
        if (priceImageUrl.isNotBlank()) {
            binding.layoutWebuyTier.tvGroupBuyPriceCaption.visibility = View.GONE
            binding.layoutWebuyTier.llProduct.visibility = View.GONE
            binding.layoutWebuyTier.ivPrice.visibility = View.VISIBLE
            // The load is posted to the view's message queue, so it runs after this binding pass
            // has returned.
            binding.layoutWebuyTier.ivPrice.post {
                loadPriceImage(priceImageUrl)
            }
        } else {
            binding.layoutWebuyTier.tvGroupBuyPriceCaption.visibility = View.VISIBLE
            binding.layoutWebuyTier.llProduct.visibility = View.VISIBLE
            binding.layoutWebuyTier.ivPrice.visibility = View.GONE
            runCatching {
                Glide.with(this).clear(binding.layoutWebuyTier.ivPrice)
            }
        }

        binding.layoutWebuyTier.tvMemberJoinedNoDesc1.text = item.memberJoinedNoDesc1
        binding.layoutWebuyTier.tvMemberJoinedNo.text = item.memberJoinedNo.toString()
        binding.layoutWebuyTier.tvMemberJoinedNoDesc2.text = item.memberJoinedNoDesc2

        // hide tier if null else set tier
        binding.layoutWebuyTier.llTier.removeAllViews()
        // A null tier price hides the ladder with INVISIBLE, which keeps its space in the layout.
        val groupbuyTierPrice = item.groupbuyTierPrice
        if (groupbuyTierPrice == null) {
            binding.layoutWebuyTier.ivTier.visibility = View.INVISIBLE
            binding.layoutWebuyTier.llTier.visibility = View.INVISIBLE
        } else {
            binding.layoutWebuyTier.ivTier.visibility = View.VISIBLE
            binding.layoutWebuyTier.llTier.visibility = View.VISIBLE

            // The first cell is a header that holds the level and price captions, with all three
            // progress images hidden. One cell per tier follows, each with weight 1 and zero
            // width, so all cells share the row width equally.
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so the layout params are set by hand before the view is
            // added.
            val view = inflater.inflate(R.layout.view_holder_webuy_tail_tier, null)
            view.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            // Use ID to set other TextView
            (view.findViewById<View>(R.id.tvThreshold) as? TextView)?.apply {
                text = groupbuyTierPrice.tierLevelCaption
                gravity = Gravity.START
            }
            (view.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.apply {
                text = groupbuyTierPrice.tierPriceCaption
                gravity = Gravity.START
            }
            (view.findViewById<View>(R.id.ivProgressLeft) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            (view.findViewById<View>(R.id.ivIndicator) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            (view.findViewById<View>(R.id.ivProgressRight) as? ImageView)?.apply {
                visibility = View.INVISIBLE
            }
            binding.layoutWebuyTier.llTier.addView(view)

            // Each tier is compared with currentTierLevel. The current tier gets the highlighted
            // indicator and 18sp theme-coloured text, with no left bar. Lower tiers get the
            // indicator with both bars hidden, and higher tiers keep the layout's defaults. With
            // tiers 1 to 3 and current level 2: tier 1 has both bars hidden, tier 2 is
            // highlighted, and tier 3 stays plain.
            groupbuyTierPrice.tiers?.forEach { groupBuyPriceTier ->
                val isCurrentTier = groupBuyPriceTier.tier == groupbuyTierPrice.currentTierLevel
                // Both levels are unwrapped with !!, so every tier number and the current tier
                // level must be present whenever a tier price is.
                val isTierSmallerThanCurrentTier = groupBuyPriceTier.tier!! < groupbuyTierPrice.currentTierLevel!!
                val view = inflater.inflate(R.layout.view_holder_webuy_tail_tier, null)
                view.layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )

                val ivProgressLeft = view.findViewById<View>(R.id.ivProgressLeft) as? ImageView
                val ivIndicator = view.findViewById<View>(R.id.ivIndicator) as? ImageView
                val ivProgressRight = view.findViewById<View>(R.id.ivProgressRight) as? ImageView

                // The tier that equals maxTierLevel gets the white colour resource as its
                // right-bar drawable.
                if (groupBuyPriceTier.tier == groupbuyTierPrice.maxTierLevel) {
                    if (ivProgressRight != null) {
                        val drawable = ContextCompat.getDrawable(view.context, R.color.white)
                        ivProgressRight.setImageDrawable(drawable)
                    }
                }

                if (isCurrentTier) {
                    ivProgressLeft?.visibility = View.INVISIBLE
                    val locationMicDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_webuy_tail_indicator_light)
                    ivIndicator?.setImageDrawable(locationMicDrawable)
                } else if (isTierSmallerThanCurrentTier) {
                    ivProgressLeft?.visibility = View.INVISIBLE
                    val locationMicDrawable = ContextCompat.getDrawable(view.context, R.drawable.ic_webuy_tail_indicator_light)
                    ivIndicator?.setImageDrawable(locationMicDrawable)
                    ivProgressRight?.visibility = View.INVISIBLE
                }

                // Use ID to set other TextView
                (view.findViewById<View>(R.id.tvThreshold) as? TextView)?.apply {
                    text = groupBuyPriceTier.tierThreshold.toString()
                    // Sizes are in sp. The current tier is drawn 2sp larger than the others.
                    textSize = if (isCurrentTier) 18f else 16f
                    setTextColor(ContextCompat.getColor(context, if (isCurrentTier) R.color.webuy_theme else R.color.black))
                }
                (view.findViewById<View>(R.id.tvPriceLabel) as? TextView)?.apply {
                    text = groupBuyPriceTier.tierPriceLabel.toString()
                    textSize = if (isCurrentTier) 18f else 16f
                    setTextColor(ContextCompat.getColor(context, if (isCurrentTier) R.color.webuy_theme else R.color.black))
                }

                binding.layoutWebuyTier.llTier.addView(view)
            }
        }


        // The referral grid is only bound when a sub-group exists. A null sub-group leaves the
        // referral card untouched.
        val subGroup = item.subGroup
        if (subGroup != null) {
            binding.layoutWebuyReferral.clMain.visibility = View.VISIBLE

            binding.layoutWebuyReferral.clMain.layoutParams =
                (binding.layoutWebuyReferral.clMain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    binding.layoutWebuyReferral.clMain.setPaddingBottom(binding.layoutWebuyReferral.clMain.dp(16))
                }

            binding.layoutWebuyReferral.tvRemark.setHtml(
                subGroup.remarks?.spanReplacement() ?: ""
            )

            // A new adapter and a Flexbox layout manager are attached on every call. Members wrap
            // onto centred rows.
            val adapter = GroupBuyReferralViewAdapter(binding.layoutWebuyReferral.recyclerView.context)

            binding.layoutWebuyReferral.recyclerView.apply {
                this.adapter = adapter

                layoutManager = FlexboxLayoutManager(context).apply {
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.CENTER
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
            }

            // Null member fields become empty strings, and a null member list gives an empty grid.
            val members = subGroup.members?.map {
                WebuyTailReferralDelegate.Member(
                    it.profileImageUrl ?: "",
                    it.memberName ?: "",
                    it.memberTelNo ?: "",
                )
            } ?: emptyList()

            adapter.setMembers(members)
        }
    }

    /**
     * Sets the bar title from the subscription-success string, passes 0 as the second argument,
     * and uses the close drawable.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.subscription_success_navigation_bar_title),
                0, R.drawable.close)

    }

    /**
     * Reveals the shared container together with the invoice label and number. The plan-change
     * relay in onCreate also reveals llContainer.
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
            screenNameKey = "thank_you",
            module = "checkout",
            appPageId = 15055,
            appPageSectionId = 15222,
            action = "share",
            trackingJson = viewModel.trackingObject
        )
        // Missing share fields become empty strings. The fourth argument is always passed empty,
        // and the content name is group_buy.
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

    // Click handler of the check-history link: opens purchase history on its first tab
    private fun openPurchaseHistory(link: View) {
        // Pushed through fragmentFlowManager, unlike the bill-record button, which finishes
        // CartActivity with a result.
        fragmentFlowManager.addFragment(PurchaseHistoryTabFragment.Builder().build())
    }

    /**
     * Shows the placeholder on error. Exceptions are swallowed because this runs later from post,
     * after setWebuyTier has returned.
     */
    private fun loadPriceImage(url: String) {
        runCatching {
            Glide.with(this)
                    .load(url)
                    .error(R.drawable.placeholder)
                    .into(binding.layoutWebuyTier.ivPrice)
        }
    }

    /**
     * Sets the screen name and page id before super.onCreate, then wires every view-model stream.
     * The subscriptions are made here rather than in onViewCreated, so they last until onDestroy.
     * Their handlers write to binding, which is assigned only in onCreateView, so they expect
     * emissions after the view exists, and onViewCreated is what starts the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Campaign Cart Thank You", "15055")
        super.onCreate(savedInstanceState)

        // parseOrNull turns a malformed message into null instead of throwing.
        extraJson = arguments?.getString("message")?.let { JsonParser().parseOrNull(it) }
        disposables = CompositeDisposable().apply {
            addAll(
                    viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                    viewModel.showErrorMessageSubject.subscribe { showToast(it) },
                    viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
                    viewModel.invoiceNoSubject.subscribe { setInvoiceNo(it) },
                    viewModel.offerContentSubject.subscribe { bindOfferContent(it) },
                    viewModel.skinCvOfferSubjectContent.subscribe { showSkinCvOffer(it) },
                    viewModel.treatmentSubject.subscribe { bindTreatments(it) },
                    viewModel.reminderRelay.subscribe { showReminder(it) },
                    viewModel.locationsRelay.subscribe { bindLocations(it) },
                    viewModel.hasFreeTreatmentRelay.subscribe { bindCheckBillRecordClick(it) },
                    viewModel.hasBtnActionRelay.subscribe { setBillRecordButtonVisibility(it) },
                    viewModel.skinSnapReminderContentRelay.subscribe { showSkinSnapReminder(it) },
                    viewModel.redirectUrlRelay.subscribe { finishWithDeepLink(it) },
                    viewModel.webuyTierRelay.subscribe { setWebuyTier(it) }
            )
        }

        // reportId must be set here, before onViewCreated passes it to the view model.
        if (activity is CartActivity) {
            reportId = (activity as CartActivity).reportId
        }

        disposables += viewModel.titleRelay
                .subscribe {
                    binding.tvTitle.text = it
                }
        // Each payment-detail relay from here on reveals its title and value on emission; none of
        // them hides the pair again.
        disposables += viewModel.merchantNameRelay
                .subscribe {
                    binding.apply {
                        tvMerchantNameTitle.visibility = View.VISIBLE
                        with(tvMerchantName) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        disposables += viewModel.transactionDateRelay
                .subscribe {
                    binding.apply {
                        tvTransactionDateTitle.visibility = View.VISIBLE
                        with(tvTransactionDate) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        disposables += viewModel.installmentPlanRelay
                .subscribe {
                    binding.apply {
                        tvInstallmentPlanTitle.visibility = View.VISIBLE
                        with(tvInstallmentPlan) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        disposables += viewModel.totalAmountRelay
                .subscribe {
                    binding.apply {
                        tvTotalAmountTitle.visibility = View.VISIBLE
                        with(tvTotalAmount) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        disposables += viewModel.paymentReferenceNumberRelay
                .subscribe {
                    binding.apply {
                        tvPaymentReferenceNumberTitle.visibility = View.VISIBLE
                        with(tvPaymentReferenceNumber) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        disposables += viewModel.authorizedAmountRelay
                .subscribe {
                    binding.apply {
                        tvAuthorizedAmountTitle.visibility = View.VISIBLE
                        with(tvAuthorizedAmount) {
                            visibility = View.VISIBLE
                            text = it
                        }
                    }
                }
        // The invite button reads the multimedia entries named title, share_message (for both text
        // and URL) and share_banner. Missing entries become empty strings.
        disposables += viewModel.groupBuyShareContentRelay
                .subscribe { content ->
                    with(binding.btnInvite) {
                        text = content.buttonText ?: ""
                        visibility = View.VISIBLE
                        setOnClickListener {
                            analyticsManager.logClickEvent(null, null,
                                    "thank_you", "checkout", 15055, 15222,
                                    "share", viewModel.trackingObject)
                            activity?.let { activity ->
                                shareCoordinator.startShare(
                                        activity = activity,
                                        shareTitle = content.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc
                                                ?: "",
                                        shareDescription = content.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc
                                                ?: "",
                                        shareImageUrl = content.multiMedias?.find { it.multimediaName == "share_banner" }?.filePath
                                                ?: "",
                                        shareUrl = content.multiMedias?.find { it.multimediaName == "share_message" }?.url
                                                ?: "",
                                        contentName = "group_buy",
                                        actionIdFacebook = 59,
                                        actionIdWhatsapp = 60)
                            }
                        }
                    }
                }
        // The HTML plan-change text also reveals the shared llContainer.
        disposables += viewModel.gratusPassChangePlanRelay
                .subscribe {
                    with(binding) {
                        llContainer.visibility = View.VISIBLE
                        with(htvGratusPassChangePlan) {
                            visibility = View.VISIBLE
                            setHtml(it)
                        }
                    }
                }
        // The button's visibility and enabled state follow isShow and isEnabled, and null counts
        // as false. A null url skips both the log and the relay. The activity is finished only
        // under CartActivity; under any other host the screen stays after relaying.
        disposables += viewModel.customButtonRelay
                .subscribe { button ->
                    with(binding.btnCustomButton) {
                        text = button.buttonName
                        visibility = if (button.isShow == true) View.VISIBLE else View.GONE
                        isEnabled = button.isEnabled == true
                        setOnClickListener {
                            button.url?.let {
                                analyticsManager.logClickEvent(null, null, "thank_you", "checkout", 15055, 15222, "button", button.trackingObject?.asJsonObject())
                                deepLinkManager.deepLinkReceiveRelay.accept(it)
                            }
                            if (activity is CartActivity) {
                                activity?.finish()
                            }
                        }
                    }
                }
        // The triple is destructured as message, clickable part and URL. Both texts are stripped
        // of HTML before the clickable span is built, and LinkMovementMethod makes the span
        // tappable.
        disposables += viewModel.redirectionMessageRelay
                .subscribe { (message, clickMessage, url) ->
                    binding.tvRedirectionMessage.text = message.fromHtml().toString().toSpannableString(clickMessage.fromHtml().toString(), false,
                            NavigateBackAction(this, url))
                    binding.tvRedirectionMessage.movementMethod = LinkMovementMethod.getInstance()
                }
        // Only the first right button is used. It is opaque and enabled only when isDisable is
        // exactly false; null counts as disabled and is drawn at half alpha.
        disposables += viewModel.groupBuyInProgressContentRelay
                .subscribe { content ->
                    analyticsManager.logViewEnterEvent(null, null, "thank_you", "checkout", 15055, 16339, "section", viewModel.trackingObject)
                    with(binding.pvGroupBuy) {
                        visibility = View.VISIBLE
                        setTitle(content.title?.trim())
                        setMemberImageUrls(content.memberGroupBuys?.mapNotNull { it.profileImageUrl })
                        setGroupName(content.campaignGroupTitle?.trim())
                        setRemark(content.campaignGroupMemberRemark?.trim())
                        setExpiryDate(content.campaignGroupExpDt?.trim())
                        setButtonText(content.buttonRight?.firstOrNull()?.buttonName?.trim())
                        setIsShowButton(content.buttonRight?.firstOrNull()?.isShow)
                        setButtonAlpha(if (content.buttonRight?.firstOrNull()?.isDisable == false) 1f else 0.5f)
                        setIsEnableButton(content.buttonRight?.firstOrNull()?.isDisable == false)
                        // The invite click logs with the button's tracking object and shares the
                        // first contentShares entry, if there is one, using the same multimedia
                        // names as the invite button.
                        setKeyedOnInviteClickListener(KeyedListener.create(content, View.OnClickListener {
                            analyticsManager.logClickEvent(null, null, "thank_you", "checkout", 15055, 16339, "right_button", content.buttonRight?.firstOrNull()?.trackingObject?.asJsonObject())
                            content.contentShares?.firstOrNull()?.let { shareMessage ->
                                activity?.let { activity ->
                                    shareCoordinator.startShare(
                                            activity = activity,
                                            shareTitle = shareMessage.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc
                                                    ?: "",
                                            shareDescription = shareMessage.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc
                                                    ?: "",
                                            shareImageUrl = shareMessage.multiMedias?.find { it.multimediaName == "share_banner" }?.filePath
                                                    ?: "",
                                            shareUrl = shareMessage.multiMedias?.find { it.multimediaName == "share_message" }?.url
                                                    ?: "",
                                            contentName = "group_buy",
                                            actionIdFacebook = 59,
                                            actionIdWhatsapp = 60)
                                }
                            }
                        }))
                    }
                    // Registers a countdown under the thank_you key, running from the group's
                    // effective time to its expiry time, and starts it. Ticks arrive on
                    // countDownRelay below.
                    countDownManager.addCountDown(
                            "thank_you",
                            -1,
                            -1,
                            content.itemTypeId ?: -1,
                            "",
                            content.campaignGroupEffDt ?: "",
                            content.campaignGroupExpDt ?: "")

                    countDownManager.startCountDown("thank_you")
                }
        disposables += viewModel.groupBuyCommentContentRelay
                .subscribe { content ->
                    analyticsManager.logViewEnterEvent(null, null, "thank_you",
                            "checkout", 15055, 16340, "section",
                            viewModel.trackingObject)
                    // The banner view is logged only when a banner entry has a non-blank path.
                    val image = content.multiMedias
                            ?.firstOrNull { it.multimediaName == "banner" }
                    if (!image?.filePath.isNullOrBlank()) {
                        analyticsManager.logViewEnterEvent(null, null,
                                "thank_you", "checkout", 15055, 16340,
                                "banner", image?.trackingObject?.asJsonObject())
                    }
                    with(binding.cvGroupBuy) {
                        visibility = View.VISIBLE
                        setTitle(content.title?.trim())
                        setImageUrl(image?.filePath)
                        setHint(content.multiMedias
                                ?.firstOrNull { it.multimediaName == "input_placeholder" }
                                ?.multimediaDesc)
                        setButtonText(content.buttonRight?.firstOrNull()?.buttonName?.trim())
                        // The highlight part of the agreement sentence becomes a span handled by
                        // TncOpener.
                        setSpannableString(getString(R.string.group_buy_tnc_agreement).toSpannableString(
                                getString(R.string.gratus_pass_tnc_highlight),
                                true,
                                TncOpener(this@CampaignCartThankYouFragment, content)))
                        setKeyedOnCheckBoxClickListener(KeyedListener.create(content, View.OnClickListener {
                            analyticsManager.logClickEvent(null, null,
                                    "thank_you", "checkout", 15055, 16340,
                                    "tnc", viewModel.trackingObject)
                            // Terms are joined with HTML line breaks here, unlike the newline
                            // joins in bindTreatments. The page also gets a TncCheckListener bound
                            // to the comment view.
                            fragmentFlowManager.addFragment(
                                    TncFragment.Builder()
                                            .setTermAndConditionDesc(
                                                    content.termAndConditions
                                                            ?.joinToString(separator = "<br/>",
                                                                    transform = TermAndConditionDescJoiner)
                                                            ?: "")
                                            .apply { setActionListener(TncCheckListener(this@with)) }
                                            .build())
                        }))
                        // Submission goes to CommentSubmitHandler, which receives the fragment,
                        // the content and the comment view.
                        setKeyedOnSubmitClickListener(KeyedListener.create(content, CommentSubmitHandler(this@CampaignCartThankYouFragment, content, this)))
                    }
                }
        // it.first is the message text. The whole pair goes to DismissWithDeepLinkPair for the OK
        // button, and any open alert is dismissed first, so only one is ever kept.
        disposables += viewModel.saveCommentForPostCommentSuccessRelay
                .subscribe {
                    alertDialog?.dismiss()
                    context?.let { context ->
                        alertDialog = createAlertDialog(context, it.first,
                                DismissWithDeepLinkPair(this@CampaignCartThankYouFragment, it))
                        alertDialog?.show()
                    }
                }
        disposables += viewModel.groupBuyMessageRelay
                .subscribe {
                    // it.first is the message, it.second the clickable part, and it.third goes to
                    // DismissWithDeepLinkString.
                    binding.tvGroupBuyMessage.text = it.first.fromHtml().toString().toSpannableString(
                            it.second.fromHtml().toString(),
                            false,
                            DismissWithDeepLinkString(this, it.third))
                    binding.tvGroupBuyMessage.movementMethod = LinkMovementMethod.getInstance()
                }
        // Ticks for other keys are ignored. remaining is in milliseconds and is split into
        // zero-padded hours, minutes and seconds: 3725000 ms is 3725 s, shown as 01, 02 and 05.
        // Hours are not capped, so 90000 s shows 25.
        disposables += countDownManager.countDownRelay
                .subscribe { (typeId, remaining) ->
                    if (typeId == "thank_you") {
                        val remainingInSeconds = remaining / 1000
                        binding.pvGroupBuy.setExpiryDate(String.format(getString(R.string.group_buy_thank_you_remaining_2), String.format("%02d", remainingInSeconds / 3600), String.format("%02d", remainingInSeconds % 3600 / 60), String.format("%02d", remainingInSeconds % 60)))
                    }
                }
        // Cancelling the thank_you countdown blanks the expiry text.
        disposables += countDownManager.countDownCancelRelay
                .subscribe {
                    if (it == "thank_you") {
                        binding.pvGroupBuy.setExpiryDate("")
                    }
                }
    }

    /**
     * Argument keys shared by the Builder and by the reads in onCreate, onResume and
     * onViewCreated. APP_PAGE_ID is the page id used for logging and for the popup refresh.
     */
    companion object {
        const val WORK_ORDER_GUID = "work_order_guid"
        const val IS_SHOW_REGISTRATION_REMINDER = "is_show_registration_reminder"
        const val MOBILE_NO = "mobile_no"
        const val MOBILE_NO_COUNTRY_CODE = "mobile_no_country_code"
        const val EMAIL = "email"

        const val APP_PAGE_ID = 15055

        private const val MESSAGE = "message"

        private const val INVOICE_NO = "invoice_no"
    }

    /**
     * Inflates without attaching to the container. binding is assigned here and nowhere else.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCampaignCartThankYouBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    /**
     * Tears everything down in one place: the Rx subscriptions, the alert, the shared thank_you
     * countdown, the view model's auto-redirect countdown and the tier timer.
     */
    override fun onDestroy() {
        disposables.dispose()
        alertDialog?.dismiss()
        countDownManager.removeCountDown("thank_you")
        viewModel.cancelAutoRedirectCountDown()
        expiryTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // The popup is requested again every time the screen resumes, including on return from
        // ShareActivity or a terms page.
        viewModel.refreshContentPopup(APP_PAGE_ID, arguments?.getString(WORK_ORDER_GUID))
    }

    /**
     * Starts the load and wires the click-only views. The LiveData observers here are bound to
     * viewLifecycleOwner, while the Rx subscriptions from onCreate are tied to the fragment's
     * lifetime.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val extras = Bundle().also {
            it.putString("checkout_category", "Campaign")
        }

        // The shop code is reset before the load request is made.
        codeManager.resetShopCode()
        analyticsManager.logViewEnterEvent(screenNameKey = "thank_you",
            module = "checkout", appPageId = APP_PAGE_ID, action = "page")

        viewModel.getAppPageSectionsForAppPage()

        // A missing GUID argument becomes "" through the default. The retry button repeats exactly
        // this call.
        viewModel.onViewCreated(arguments?.getString(WORK_ORDER_GUID, ""), reportId, extraJson)

        // Each label gets a trailing colon appended to whatever text the layout gave it.
        with(binding) {
            tvMerchantNameTitle.text = "${tvMerchantNameTitle.text}:"
            tvTransactionDateTitle.text = "${tvTransactionDateTitle.text}:"
            tvInstallmentPlanTitle.text = "${tvInstallmentPlanTitle.text}:"
            tvTotalAmountTitle.text = "${tvTotalAmountTitle.text}:"
            tvAuthorizedAmountTitle.text = "${tvAuthorizedAmountTitle.text}:"
            tvInvoiceDetail.text = "${tvInvoiceDetail.text}:"
            tvPaymentReferenceNumberTitle.text = "${tvPaymentReferenceNumberTitle.text}:"
        }

        // The history link is only shown and wired for logged-in users.
        if (userManager.isLoggedIn()) {
            with(binding) {
                ultvCheckHistory.visibility = View.VISIBLE
                ultvCheckHistory.setOnClickListener {
                    openPurchaseHistory(it)
                }
            }
        }

        with(binding) {
            // Shown only when the flag argument is true, so a missing argument hides the reminder.
            tvRegistrationReminder.visibility = if (arguments?.getBoolean(IS_SHOW_REGISTRATION_REMINDER, false) == true) View.VISIBLE else View.GONE
        }

        // Registration is prefilled from the contact arguments, with missing ones passed as empty
        // strings.
        disposables += binding.tvRegistrationReminder.clicks().preventMultipleClicks().subscribe {
            shoppingCartCoordinator.startMemberRegistration(fragmentFlowManager, MemberRegistrationFragment.MemberRegistrationParameters.WithUserInfo(
                    null,
                    arguments?.getString(MOBILE_NO_COUNTRY_CODE, "") ?: "",
                    arguments?.getString(MOBILE_NO, "") ?: "",
                    arguments?.getString(EMAIL, "") ?: "",
                    null,
                    null,
                    null
            ))
        }

        disposables += binding.ivLocationMarker.clicks().preventMultipleClicks().subscribe {
            analyticsManager.logClickEvent(module = "checkout",
                screenNameKey = "thank_you", appPageId = APP_PAGE_ID,
                appPageSectionId = 15222,
                action = "map", trackingJson = viewModel.trackingObject)

            // Logs the map click and opens the pay-centre locations through the coordinator.
            shoppingCartCoordinator.browsePayCenterLocations(fragmentFlowManager)
        }

        disposables += binding.retryView.btnRetry.clicks().preventMultipleClicks().subscribe {
            viewModel.onViewCreated(arguments?.getString(WORK_ORDER_GUID, ""), reportId, extraJson)
        }

        // The triple is text, URL and tracking object. Each click logs with a new random view UUID
        // and then relays the URL.
        viewModel.btnAction.observe(viewLifecycleOwner) { (text, url, contentTrackingObject) ->
            with(binding) {
                btnThankYouAction.visibility = View.VISIBLE

                btnThankYouAction.text = text
                btnThankYouAction.setOnClickListener {
                    analyticsManager.logClickEvent(module = "checkout",
                        screenNameKey = "thank_you", appPageId = APP_PAGE_ID,
                        appPageSectionId = 15222,
                        action = "button_action",
                        viewUuid = UUID.randomUUID().toString(),
                        trackingJson = contentTrackingObject?.asJsonObject()
                    )
                    deepLinkManager.deepLinkReceiveRelay.accept(url)
                }
            }
        }

        viewModel.rewardDesc.observe(viewLifecycleOwner) {
            with(binding) {
                tvRewardDesc.visibility = View.VISIBLE
                tvRewardDesc.setHtml(it)
            }
        }

        viewModel.autoRedirectCountdownOnTick.observe(viewLifecycleOwner) {
            with(binding) {
                tvRedirectCountdown.visibility = View.VISIBLE
                tvRedirectCountdown.text = it
            }
        }

        viewModel.autoRedirectCountdownOnFinish.observe(viewLifecycleOwner) { url ->
            with(binding) {
                // For example, /event/12 matches a prefix and opens as a fragment, while a full
                // https link goes to the relay. The countdown text is hidden in both cases.
                binding.tvRedirectCountdown.visibility = View.GONE
                // In-app routes open as fragments; any other link goes to the deep link handler
                if (url.startsWith("/gratusclub") ||
                    url.startsWith("/event") ||
                    url.startsWith("/campaign")) {
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                } else {
                    deepLinkManager.deepLinkReceiveRelay.accept(url)
                }
            }
        }

        viewModel.contentDialog.observeEvent(viewLifecycleOwner) {
            // A null content dialog is ignored.
            it?.let { showContentDialog(it) }
        }
    }

    private var workOrderGuid: String? = null

    private var invoiceNo: String? = null

    private var isShowRegistrationReminder: Boolean? = null

    private var mobileNoCountryCode: String? = null

    private var mobileNo: String? = null

    private var email: String? = null

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Receives a View visibility constant straight from the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Returns false to BaseFragment's back-press check for this screen.
     */
    override fun allowBackPress(): Boolean {
        return false
    }

    /**
     * The bottom bar is hidden while this screen shows.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Backs the referral grid in setWebuyTier. setMembers copies the incoming list into its own
     * list and redraws every row.
     */
    class GroupBuyReferralViewAdapter(c: Context) : RecyclerView.Adapter<ItemViewHolder>() {

        val context: Context = c

        val members: MutableList<WebuyTailReferralDelegate.Member> = mutableListOf()

        val inflater: LayoutInflater = LayoutInflater.from(c)

        fun setMembers(members: List<WebuyTailReferralDelegate.Member>) {
            this.members.clear()
            this.members += members
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return members.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(members[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemGroupBuyReferralMemberBinding.inflate(inflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // The row's Glide request is cleared when it leaves the window.
            holder.clear()
        }
    }

    /**
     * Binds one referral member. Glide loads the profile image with no placeholder, and the name
     * and phone are set as plain text.
     */
    class ItemViewHolder(private val binding: ItemGroupBuyReferralMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(member: WebuyTailReferralDelegate.Member) = with(binding) {
            val context = root.context
            Glide.with(context).load(member.imageUrl).into(iv)
            tvName.text = member.name
            tvPhone.text = member.phoneNo
        }

        fun clear() {
            Glide.with(binding.root.context).clear(binding.iv)
        }
    }

    data class Member(
            val imageUrl: String,
            val name: String,
            val phoneNo: String
    )

    /**
     * Collects the arguments the fragment reads later. The message JSON is stored as its string
     * form and parsed back in onCreate, and a null reminder flag is stored as false.
     */
    class Builder {
        private var invoiceNo: String? = null
        private var workOrderGuid: String? = null
        private var isShowRegistrationReminder: Boolean? = null

        private var mobileNoCountryCode: String? = null
        private var mobileNo: String? = null
        private var email: String? = null

        private var message: String? = null

        fun setInvoiceNo(invoiceNo: String?) = apply {
            this.invoiceNo = invoiceNo
        }

        fun setWorkOrderGuid(workOrderGuid: String?) = apply {
            this.workOrderGuid = workOrderGuid
        }

        fun setIsShowRegistrationReminder(isShowRegistrationReminder: Boolean?) = apply {
            this.isShowRegistrationReminder = isShowRegistrationReminder
        }

        fun setMobileNoCountryCode(mobileNoCountryCode: String?) = apply {
            this.mobileNoCountryCode = mobileNoCountryCode
        }

        fun setMobileNo(mobileNo: String?) = apply {
            this.mobileNo = mobileNo
        }

        fun setEmail(email: String?) = apply {
            this.email = email
        }

        fun setMessage(message: JsonElement?) = apply {
            this.message = message?.toString()
        }

        fun build() = CampaignCartThankYouFragment().apply {
            arguments = Bundle().also {
                it.putString(INVOICE_NO, this@Builder.invoiceNo)
                it.putString(WORK_ORDER_GUID, this@Builder.workOrderGuid)
                it.putBoolean(IS_SHOW_REGISTRATION_REMINDER, this@Builder.isShowRegistrationReminder ?: false)
                it.putString(MOBILE_NO_COUNTRY_CODE, this@Builder.mobileNoCountryCode)
                it.putString(MOBILE_NO, this@Builder.mobileNo)
                it.putString(EMAIL, this@Builder.email)
                it.putString(MESSAGE, message)
            }
        }
    }
}
