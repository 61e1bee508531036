/*
 * Shows one inbox message by reading an inbox id from the arguments, asking the view model to load
 * it, and rendering the tag, title, date and HTML body in a web view that has a JavaScript bridge
 * attached. Subscriptions made in onCreate move view model and bridge events onto the main thread
 * and turn them into view updates, toasts, navigation, deep links or a consultation meeting start.
 * Dialog-related subscriptions are added in onResume and cleared in onPause, so those dialogs only
 * appear while the fragment is in the foreground. Public methods open confirmation or redeem
 * dialogs that call the view model on confirm, or open other screens, mostly after logging a click
 * event with a parsed tracking object. The nested Builder is how the inbox id gets into the
 * arguments.
 */
package com.torrenor.gratus.page.inbox.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.model.response.InboxResponseModel
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.config.PriceTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.coordinator.ProductCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.databinding.FragmentInboxDetailBinding
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.model.SaveInboxForMemberTreatmentAcceptRequest
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.InboxDetailWebViewClient
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.page.inbox.bridge.InboxDetailJavaScriptInterface
import com.torrenor.gratus.page.inbox.view.dialogfragment.InboxRedeemDialogFragment
import com.torrenor.gratus.page.inbox.viewmodel.InboxDetailFragmentViewModel
import com.torrenor.gratus.page.myaccount.fragment.MemberProfileFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.reward.activity.CrossSellActivity
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class InboxDetailFragment : BaseFragment() {

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var consultationCoordinator: ConsultationCoordinator

    @Inject
    lateinit var consultationRepository: ConsultationRepository

    @Inject
    lateinit var inboxDetailFragmentViewModel: InboxDetailFragmentViewModel

    @Inject
    lateinit var inboxDetailJavaScriptInterface: InboxDetailJavaScriptInterface

    @Inject
    lateinit var inboxDetailWebViewClient: InboxDetailWebViewClient

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var productCoordinator: ProductCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    /**
     * Assigned in onCreateView; reading it earlier throws, so every subscriber that touches views
     * depends on emissions arriving after the view exists.
     */
    lateinit var binding: FragmentInboxDetailBinding
    /**
     * Lives from onCreate to onDestroy and holds the view model, bridge and retry-button
     * subscriptions.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Refilled on every onResume and cleared on every onPause, then disposed in onDestroy, so
     * dialog events are only handled while the fragment is resumed.
     */
    private lateinit var dialogDisposables: CompositeDisposable

    /**
     * -1 means "no usable id"; only values greater than zero start a load.
     */
    private var inboxId = -1

    /**
     * The member-treatment alert currently on screen, if any; the dismiss listener set in
     * createAlertDialog sets it back to null.
     */
    private var dialog: AlertDialog? = null

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.more_menu_inbox),
                R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedProfile()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Inbox Detail")
        super.onCreate(savedInstanceState)

        // Both composites are created here, before any view exists, so the subscriptions below
        // survive view recreation; the first load is only requested in onViewCreated.
        disposables = CompositeDisposable()
        dialogDisposables = CompositeDisposable()

        // Every stream is observed on the main thread because each handler changes views, shows
        // toasts or navigates.
        disposables.addAll(
                inboxDetailFragmentViewModel.isLoadingSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setIsLoading(it)
                        },
                inboxDetailFragmentViewModel.retryViewVisibilitySubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setRetryViewVisibility(it)
                        },
                inboxDetailFragmentViewModel.inboxDetailSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setItemDetail(it)
                        },
                inboxDetailFragmentViewModel.transitionModelSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            navigateToTransitionFragment()
                        },
                inboxDetailFragmentViewModel.showErrorMessageSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showToast(it)
                        },
                inboxDetailFragmentViewModel.showErrorMessageByResourceIdSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showToast(it)
                        },
                inboxDetailFragmentViewModel.responseSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setItemDetail(it)
                        },
                inboxDetailFragmentViewModel.chatBotUrlSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            openExternalUrl(it)
                        },
                inboxDetailFragmentViewModel.changeToTreatmentListFragmentSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            changeToTreatmentListFragment()
                        },
                inboxDetailFragmentViewModel.treatmentAffiliateUrlSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            changeToWebFragment(it)
                        },
                inboxDetailFragmentViewModel.changeToCampaignCartSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            startSkinSnapCampaignCart()
                        },
                inboxDetailJavaScriptInterface.goToPageByURL
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            handleGoToPageByUrl(it)
                        },
                inboxDetailFragmentViewModel.goToActualUrlSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            openDeepLink(it)
                        },
                inboxDetailFragmentViewModel.startMeetingRelay
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { startConsultationMeeting(it) },
                inboxDetailFragmentViewModel.bsShowAccepetInboxForMemberTreatmentMessage
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // If the fragment is no longer attached to a context the message is
                            // dropped silently.
                            context?.let { ct ->
                                Toast.makeText(ct, it, Toast.LENGTH_SHORT).show()
                            }
                        },
                inboxDetailFragmentViewModel.showGn04Subject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { item ->
                            fragmentFlowManager.addFragment(
                                    Gn04Fragment.Builder().setTitle(item.first).setList(item.second).setMemberMappingRequestGuid(item.third).setTMember(item.fourth)
                                            .setAppPageSectionId(10431)
                                            .setActionListener(
                                                    object : Gn04Fragment.ActionListener {
                                                        // Confirm here only logs the click; cancel does
                                                        // nothing at all.
                                                        override fun confirm() {
                                                            analyticsManager.logClickEvent(
                                                                    screenNameKey = "my_acct_inbox_detail",
                                                                    module = "account",
                                                                    appPageId = 10505,
                                                                    appPageSectionId = 10431,
                                                                    action = "confirm_member_map",
                                                                    trackingJson = item.fourth?.let { inboxDetailFragmentViewModel.trackingObjectStringToObject(it) })
                                                        }

                                                        override fun cancel() {
                                                        }
                                                    }
                                            )
                                            .build())
                        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false, so the fragment manager adds the returned root to
        // the container.
        binding = FragmentInboxDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is logged and nothing is loaded, so the view stays as
        // inflated.
        if (arguments == null) return

        analyticsManager.logViewEnterEvent(
                screenNameKey = "my_acct_inbox_detail",
                module = "account",
                appPageId = 10505,
                action = "page")

        // A missing key or a value that getIntOrNull cannot read leaves inboxId at -1.
        if (arguments?.containsKey("INBOX_ID") == true) {
            inboxId = arguments?.getIntOrNull("INBOX_ID") ?: -1
        }

        // An id of 0 or below loads nothing and leaves the retry button unwired.
        if (inboxId > 0) {
            inboxDetailFragmentViewModel.onViewCreated(inboxId)

            // Retry repeats exactly the same load request with the same id.
            disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
                    .subscribe {
                        inboxDetailFragmentViewModel.onViewCreated(inboxId)
                    }
        }

    }

    override fun onDestroy() {
        disposables.dispose()
        dialogDisposables.dispose()
        super.onDestroy()
        // Dismisses any member-treatment alert still open so it does not outlive the fragment.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // clear in onPause removes these subscriptions but keeps the composite usable, unlike
        // dispose, so the same composite can be refilled on the next onResume.
        dialogDisposables.addAll(
                inboxDetailFragmentViewModel.cancelBookingSuccessSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            showCancelBookingSuccessDialog()
                        },
                inboxDetailFragmentViewModel.showConfirmDialogSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it != 0 }
                        .map {
                            getString(it)
                        }
                        .subscribe {
                            showConfirmDialog(it)
                        },
                inboxDetailFragmentViewModel.showNoPermissionDialogSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it }
                        .subscribe {
                            showNoPermissionDialog()
                        },
                inboxDetailFragmentViewModel.redeemSuccessSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // A successful sample redeem closes this screen by popping it from the
                            // back stack.
                            fragmentFlowManager.popBackStackFragment()
                        },
                inboxDetailFragmentViewModel.campaignRedeemSuccessSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Reached after campaignRedeem, which is called when the dialog opened
                            // by showCampaignRedeemDialog is confirmed.
                            showConfirmDialog(getString(R.string.alert_successfully_redeemed))
                        },
                inboxDetailFragmentViewModel.approveBmsInvoiceSuccessSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // This stream already carries the message text, so it is shown without
                            // a resource lookup.
                            showConfirmDialog(it)
                        }
        )
    }

    override fun onPause() {
        dialogDisposables.clear()
        super.onPause()
    }

    /**
     * Used for resource-id messages, campaign redeem success and invoice approval results; each
     * call first reports the event through confirmDialogSeen, then shows the dialog under the tag
     * "confirm_dialog".
     */
    private fun showConfirmDialog(message: String) {
        inboxDetailFragmentViewModel.confirmDialogSeen()
        ConfirmDialogFragment.Builder()
                .setMessage(message)
                .build()
                .show(parentFragmentManager, "confirm_dialog")
    }

    /**
     * Confirm opens the app's system settings and also pops this fragment; cancelling leaves the
     * screen as it is.
     */
    private fun showNoPermissionDialog() {
        inboxDetailFragmentViewModel.noPermissionDialogSeen()
        val confirmCancelDialog = ConfirmCancelDialogFragment.Builder()
                .setMessage(getString(R.string.calendar_no_permission_aos))
                .build()

        confirmCancelDialog.setConfirmAction {
            IntentUtils.configAppSetting(activity)
            fragmentFlowManager.popBackStackFragment()
        }

        confirmCancelDialog.show(parentFragmentManager, "config_app_setting_dialog")
    }

    private fun showCancelBookingSuccessDialog() {
        val confirmDialog = ConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.alert_msg_cancel_booking_success))
                .build()
        // The confirm action both dismisses the dialog and leaves the inbox detail screen.
        confirmDialog.setConfirmAction {
            confirmDialog.dismiss()
            fragmentFlowManager.popBackStackFragment()
        }
        confirmDialog.show(parentFragmentManager, "cancel_booking_success_fragment")
    }

    /**
     * The meeting guid comes from the repository's stored meeting parameters, with null turned
     * into an empty string, while every other value comes from the emitted parameters; the
     * participant is always THERAPIST and nothing happens when the fragment has no activity.
     */
    private fun startConsultationMeeting(parameters: ConsultationRepository.StartMeetingParameters) {
        activity?.let { activity ->
            with(consultationRepository.getMeetingParameters()) {
                consultationCoordinator.startConsultation(
                        activity = activity,
                        participant = Participant.THERAPIST,
                        meetingGuid = meetingGuid ?: "",
                        hostId = parameters.hostId,
                        zoomToken = parameters.zoomToken,
                        zoomAccessToken = parameters.zoomAccessToken,
                        zoomMeetingId = parameters.meetingNo,
                        memberName = parameters.memberName,
                        zoomSignature = parameters.zoomSignature,
                        trackingString = parameters.trackingObject
                )
            }
        }
    }

    /**
     * Builds but does not show the dialog; the positive button dismisses first and then runs the
     * listener, the negative button is added only when its text is not null and just dismisses,
     * and any dismissal clears the dialog field.
     */
    private fun createAlertDialog(context: Context,
                          message: String,
                          positiveButtonText: String,
                          negativeButtonText: String?,
                          positiveButtonListener: () -> Unit): AlertDialog {
        val alertDialogBuilder = GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { dialogInterface ->
                dialogInterface.dismiss()
                positiveButtonListener.invoke()
            }
        if (negativeButtonText != null) {
            alertDialogBuilder.setNegativeButton(negativeButtonText) { dialogInterface ->
                dialogInterface.dismiss()
            }
        }
        val alertDialog = alertDialogBuilder
            .create()
            .apply {
                setOnDismissListener {
                    dialog = null
                }
            }
        return alertDialog
    }

    fun setIsLoading(isLoading: Boolean) {
        // Any false hides the progress bar with GONE, so it takes no layout space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // The value is used directly as a View visibility constant.
        binding.retryView.root.visibility = visibility
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun setItemDetail(inboxResponseModel: InboxResponseModel) {
        // The container is revealed only once a message has arrived.
        binding.llContainer.visibility = View.VISIBLE

        // TextUtils.isEmpty is true for null as well as "", so a missing tag also hides the tag
        // view.
        if (!TextUtils.isEmpty(inboxResponseModel.tagName)) {
            binding.tvInboxTag.visibility = View.VISIBLE
            binding.tvInboxTag.text = inboxResponseModel.tagName
        } else {
            binding.tvInboxTag.visibility = View.GONE
        }

        binding.tvMailTitle.text = inboxResponseModel.inboxTitle

        // The date pattern has two spaces between date and time, e.g. "2020-01-31  14:05".
        binding.tvMailDate.text = DateUtils.getFormattedString(
                inboxResponseModel.createDt, "yyyy-MM-dd  HH:mm")

        // The bridge is exposed to page scripts under the name "Android" and the custom web view
        // client is set only when there is body content; an empty body leaves the web view
        // untouched.
        if (!TextUtils.isEmpty(inboxResponseModel.inboxContent)) {
            binding.pwvMain.addJavascriptInterface(inboxDetailJavaScriptInterface, "Android")
            binding.pwvMain.webViewClient = inboxDetailWebViewClient
            binding.pwvMain.loadSrc(inboxResponseModel.inboxContent)
        }

        // Only an isRead value of exactly 0 triggers the mark-as-read call; any other value is
        // left alone.
        if (inboxResponseModel.isRead == 0) {
            inboxDetailFragmentViewModel.setStatusRead(
                    inboxResponseModel.inboxId,
                    inboxResponseModel.notificationChannelId)
        }
    }

    /**
     * The value passed to onConfirmClicked is forwarded as the third argument of the redeem call,
     * and the dialog is dismissed right after the request is started; success arrives through
     * redeemSuccessSubject, which pops this screen.
     */
    fun showRedeemDialog(itemTypeId: Int?, itemTypePackingId: Int?) {
        setScreen("Inbox Product Sample Redeem Popup")
        val redeemDialog = InboxRedeemDialogFragment()
        redeemDialog.onConfirmClicked = {
            inboxDetailFragmentViewModel.saveItemTypeMemberRedeemH2tForAcbSampling(
                    itemTypeId,
                    itemTypePackingId,
                    it)
            redeemDialog.dismiss()
        }
        redeemDialog.show(parentFragmentManager, "alert_redeem_dialog_fragment")
    }

    /**
     * Same flow as showRedeemDialog but with the three ecsat ids and its own dialog tag, so the
     * two dialogs are tracked separately by the fragment manager.
     */
    fun showEcsatRedeemDialog(ecsatFormId: Int,
                              ecsatItemId: Int,
                              ecsatPackingId: Int) {
        setScreen("Inbox Product Sample Redeem Popup")
        val redeemDialog = InboxRedeemDialogFragment()
        redeemDialog.onConfirmClicked = {
            inboxDetailFragmentViewModel.ecsatRedeem(
                    ecsatFormId,
                    ecsatItemId,
                    ecsatPackingId,
                    it)
            redeemDialog.dismiss()
        }
        redeemDialog.show(parentFragmentManager, "alert_ecsat_redeem_dialog_fragment")
    }

    fun showCampaignRedeemDialog(campaignId: Int, redeemId: Int, message: String,
                                 trackingObjectStr: String) {
        // The click is logged as soon as the dialog is requested, before the user confirms or
        // cancels.
        inboxDetailFragmentViewModel.logClickEvent("inbox_campaign_redeem",
                trackingObjectStr)
        val confirmDialog: CommonDialogFragment = ConfirmCancelDialogFragment.Builder()
                .setMessage(message)
                .build()

        // On confirm the redeem request is sent and the dialog closed; the result comes back
        // through campaignRedeemSuccessSubject while the fragment is resumed.
        confirmDialog.setConfirmAction {
            inboxDetailFragmentViewModel.campaignRedeem(campaignId, redeemId)
            confirmDialog.dismiss()
        }

        confirmDialog.show(parentFragmentManager, "alert_campaign_redeem_dialog_fragment")
    }

    fun showApproveBmsInvoiceDialog(invoiceId: Int,
                                    invoiceApprovalRequestCode: String,
                                    isApprove: Boolean,
                                    message: String) {
        val confirmDialog: CommonDialogFragment = ConfirmCancelDialogFragment.Builder()
                .setMessage(message)
                .build()

        // isApprove is passed through unchanged, so the same dialog serves both outcomes; the
        // result message arrives on approveBmsInvoiceSuccessSubject.
        confirmDialog.setConfirmAction {
            inboxDetailFragmentViewModel.approveBmsInvoice(
                    invoiceId,
                    invoiceApprovalRequestCode,
                    isApprove)
            confirmDialog.dismiss()
        }

        confirmDialog.show(parentFragmentManager, "alert_approve_bms_invoice_dialog_fragment")
    }

    fun changeToCrossSellFragment(queryString: String? = null,
                                  trackingObjectStr: String? = null) {

        // A click event is logged only when a tracking string is given.
        trackingObjectStr?.let {
            inboxDetailFragmentViewModel.logClickEvent("inbox_take_realize_offer",
                    trackingObjectStr)
        }

        val intent = Intent(activity, CrossSellActivity::class.java)
        // The query string is added as the "query_string" extra only when it is not null.
        queryString?.apply {
            intent.putExtra("query_string", this)
        }
        activity?.startActivity(intent)
    }

    fun changeToEBookingActivity(brandId: Int?) {
        // Starts EBookingActivity only while attached to an activity; brandId is not read here.
        activity?.let { activity ->
            startActivity(EBookingActivity.newIntent(activity, 4))
        }
    }

    fun changeToTncFragment(termAndConditionId: Int?) {
        // The terms fragment is added on top, so back returns to this message.
        fragmentFlowManager.addFragment(TncFragment.Builder().setTermAndConditionId(termAndConditionId).build())
    }

    fun openExternalBrowser(url: String, trackingObjectStr: String? = null) {

        // Logging is skipped when no tracking string is passed; the browser opens either way.
        trackingObjectStr?.let {
            inboxDetailFragmentViewModel.logClickEvent("inbox_open_url", it)
        }

        IntentUtils.externalBrowse(activity, url)
    }

    fun changeToProductDetailFragment(itemTypeId: Int?, itemTypePackingId: Int?) {
        // Product navigation is left entirely to the coordinator, which receives the flow manager
        // and both ids as given.
        productCoordinator.start(
            fragmentFlowManager, itemTypeId, itemTypePackingId
        )
    }

    fun grabInstantConsultation(bookingSetGuid: String, url: String,
                                trackingObjectStr: String) {
        // The click is logged with the parsed tracking object before the grab request starts; url
        // is not used in this method.
        analyticsManager.logClickEvent(
                screenNameKey = "my_acct_inbox_detail",
                module = "account",
                appPageId = 10505,
                appPageSectionId = 10431,
                action = "grab_instant_consultation",
                trackingJson = inboxDetailFragmentViewModel.trackingObjectStringToObject(trackingObjectStr))

        inboxDetailFragmentViewModel.grabInstantConsultation(bookingSetGuid)

    }

    fun grabScheduledConsultation(bookingSetGuid: String, url: String,
                                  trackingObjectStr: String) {
        analyticsManager.logClickEvent(
                screenNameKey = "my_acct_inbox_detail",
                module = "account",
                appPageId = 10505,
                appPageSectionId = 10431,
                action = "grab_scheduled_consultation",
                trackingJson = inboxDetailFragmentViewModel.trackingObjectStringToObject(trackingObjectStr))

        // Same sequence as grabInstantConsultation, with a different action name and view model
        // call.
        inboxDetailFragmentViewModel.grabScheduledConsultation(bookingSetGuid)
    }

    /**
     * tMember is both parsed for the click event here and passed on unchanged to the view model.
     */
    fun getGN04(termAndConditionId: String?, memberMappingRequestGuid:String, tMember: String) {
        analyticsManager.logClickEvent(
            screenNameKey = "my_acct_inbox_detail",
            module = "account",
            appPageId = 10505,
            appPageSectionId = 10431,
            action = "member_map",
            trackingJson = inboxDetailFragmentViewModel.trackingObjectStringToObject(tMember))

        inboxDetailFragmentViewModel.getGN04(termAndConditionId, memberMappingRequestGuid, tMember)
    }

    fun acceptMemberTreatment(mReqSaveInboxForMemberTreatmentAccept: SaveInboxForMemberTreatmentAcceptRequest,popUpMessage:String
    ,trackingObjectStr: String) {
        analyticsManager.logClickEvent(
            screenNameKey = "my_acct_inbox_detail",
            module = "account",
            appPageId = 10505,
            appPageSectionId = 10431,
            action = "accept_member_treatment",
            trackingJson = inboxDetailFragmentViewModel.trackingObjectStringToObject(trackingObjectStr))

        // Launching on Dispatchers.Main keeps the dialog work on the UI thread whichever thread
        // calls this method.
        GlobalScope.launch(Dispatchers.Main) {
            // Any earlier alert is dismissed first, so at most one member-treatment alert is
            // tracked in dialog at a time.
            dialog?.dismiss()
            // With no context the alert is not built and nothing is accepted.
            context?.let { ct ->
                dialog = createAlertDialog(
                    ct,
                    message = popUpMessage,
                    positiveButtonText = getString(R.string.common_button_ok),
                    negativeButtonText = getString(R.string.common_button_cancel),
                    positiveButtonListener = {
                        inboxDetailFragmentViewModel.acceptMemberTreatment(mReqSaveInboxForMemberTreatmentAccept)
                    }
                )
                dialog?.show()
            }
        }
    }

    private fun navigateToTransitionFragment() {

        // The simple class name is handed over so the transition fragment knows which screen it
        // came from.
        val fromFragmentTag = InboxDetailFragment::class.java.simpleName

        fragmentFlowManager.addFragment(TransitionFragment.Builder()
                .setFromFragment(fromFragmentTag).build())
    }

    private fun startSkinSnapCampaignCart() {
        // The three extras set the shopping type, cart type and price type for the cart; the
        // activity starts only while attached.
        val intent = Intent(activity, CartActivity::class.java)
        intent.putExtra("shopping_type", ShoppingType.SkinsnapCampaign)
        intent.putExtra("shopping_cart_type", ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN.value)
        intent.putExtra("price_type", PriceTypeId.SKIN_SNAP_PRICE.value)
        activity?.apply {
            startActivity(intent)
        }
    }

    private fun handleGoToPageByUrl(pair: Pair<String, String>) {
        // The first element is the URL to open and the second the tracking string for the click
        // event.
        val (actualUrl, trackingObjectStr) = pair

        inboxDetailFragmentViewModel.logClickEvent("inbox_go_to_page_by_url",
                trackingObjectStr)

        // The URL is parsed into a DeepLinkModel, which also receives the referral and code
        // managers, only to read its page names here.
        val model = DeepLinkModel(actualUrl, memberReferralCodeManager, memberReferralCodeShopManager,
                staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager)
        // Shortened links are resolved to their actual URL first
        if (model.pageName == "s") {
            inboxDetailFragmentViewModel.getShortenUrlForActualUrl(model.subPageName,
                    Uri.parse(actualUrl))
        } else {
            // Any page name other than "s" is opened straight away as a deep link.
            openDeepLink(actualUrl)
        }
    }

    private fun openDeepLink(deepUrl: String) {
        // Navigation for a deep link is delegated entirely to the flow manager.
        fragmentFlowManager.addFragmentWithDeepLink(deepUrl)
    }

    /**
     * In-app counterpart of openExternalBrowser: the page opens in a WebFragment added on top,
     * with the same optional logging.
     */
    fun changeToWebFragment(url: String, trackingObjectStr: String? = null) {

        trackingObjectStr?.let {
            inboxDetailFragmentViewModel.logClickEvent("inbox_open_url", it)
        }

        fragmentFlowManager.addFragment(WebFragment.Builder().setUrl(url).build())
    }
    fun changeToCommunityFragment(url: String? = null) {
        // A null URL is passed through as is; the flow manager decides what happens then.
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    fun changeToMemberProfileFragment() {
        fragmentFlowManager.addFragment(MemberProfileFragment.Builder().build())
    }

    fun changeToTreatmentListFragment() {
        // Replaces the current fragment rather than adding one on top, unlike most navigation in
        // this class.
        fragmentFlowManager.replaceFragment(TreatmentZoneLandingFragment())
    }

    fun shareInboxContent(shareTitle: String, shareUrl: String, actionIdShareWhatsapp: Int,
                          actionIdShareFacebook: Int,
                          trackingObjectStr: String) {

        // The tracking string is parsed once and the same object is used for both the analytics
        // event and the share call.
        val trackingObject = inboxDetailFragmentViewModel
                .trackingObjectStringToObject(trackingObjectStr)

        analyticsManager.logClickEvent(
                screenNameKey = "my_acct_inbox_detail",
                module = "account",
                appPageId = 10505,
                appPageSectionId = 10431,
                action = "share",
                trackingJson = trackingObject)
        // Sharing starts only while attached; the two empty strings and the screen, module and
        // page ids are passed to the coordinator as fixed values.
        activity?.apply {
            shareCoordinator.startShare(this,shareUrl, shareTitle,
                    "", "", "inbox_detail", actionIdShareFacebook, actionIdShareWhatsapp,
                    "my_acct_inbox_detail",
                    "account", 10505, 10431,
                    trackingObject)
        }
    }

    private fun openExternalUrl(url: String) {
        // Unlike openExternalBrowser, this path logs no click event.
        IntentUtils.externalBrowse(activity, url)
    }

    fun copyInboxContentToClipboard(text: String) {
        activity?.apply {
            // runOnUiThread makes sure the clipboard write and the toast happen on the UI thread
            // whichever thread calls this.
            runOnUiThread {
                val clipBoard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // The text is used as both the clip label and the clip content.
                val clip = ClipData.newPlainText(text, text)
                clipBoard?.setPrimaryClip(clip)
                // The toast is shown even when no clipboard service was found and nothing was
                // copied.
                showToast(R.string.common_copied)
            }
        }
    }

    /**
     * Builds the fragment with its arguments; a null id writes no "INBOX_ID" key, so the fragment
     * keeps -1 and loads nothing.
     */
    class Builder {
        private var inboxId: Int? = null

        fun build(): InboxDetailFragment {
            return InboxDetailFragment().apply {
                arguments = Bundle().apply {
                    // this@Builder refers to the builder's own id, not the fragment's inboxId
                    // field that is in scope inside the apply block.
                    this@Builder.inboxId?.apply { putInt("INBOX_ID", this) }
                }
            }
        }

        fun setInboxId(inboxId: Int?): Builder {
            this.inboxId = inboxId
            return this
        }
    }
}
