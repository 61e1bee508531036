package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.extensions.parseOrNull
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toSpannableString
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignCartThankYouFragment : BaseFragment() {

    private lateinit var binding: FragmentCampaignCartThankYouBinding
    private lateinit var disposables: CompositeDisposable

    private var reportId = -1

    private var extraJson: JsonElement? = null

    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        // 15055 is also passed as the page id in every analytics call below, so the two must stay
        // in step.
        setScreenAndAppPageId("Campaign Cart Thank You", "15055")
        super.onCreate(savedInstanceState)

        // extraJson stays null when the "message" argument is missing or cannot be parsed.
        extraJson = arguments?.getString("message")?.let { JsonParser().parseOrNull(it) }
        // These callbacks and those added below write to binding. binding is lateinit, so any
        // relay that emits before binding is assigned would throw
        // UninitializedPropertyAccessException.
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
                    viewModel.hasFreeTreatmentRelay.subscribe { setBillRecordButtonVisibility(it) },
                    viewModel.hasBtnActionRelay.subscribe { bindCheckBillRecordClick(it) },
                    viewModel.skinSnapReminderContentRelay.subscribe { showSkinSnapReminder(it) },
                    viewModel.redirectUrlRelay.subscribe { finishWithDeepLink(it) },
                    viewModel.webuyTierRelay.subscribe { setWebuyTier(it) }
            )
        }

        // reportId keeps its -1 default when the host is not a CartActivity.
        if (activity is CartActivity) {
            reportId = (activity as CartActivity).reportId
        }

        disposables += viewModel.titleRelay
                .subscribe {
                    binding.tvTitle.text = it
                }
        // Each detail row is made visible only when its relay emits. Nothing here hides a row
        // again, so rows with no value keep their layout visibility.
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
        disposables += viewModel.groupBuyShareContentRelay
                .subscribe { content ->
                    with(binding.btnInvite) {
                        // A null buttonText shows as an empty label rather than failing.
                        text = content.buttonText ?: ""
                        visibility = View.VISIBLE
                        setOnClickListener {
                            analyticsManager.logClickEvent(null, null,
                                    "thank_you", "checkout", 15055, 15222,
                                    "share", viewModel.trackingObject)
                            // When the fragment is detached the activity is null, so the click is
                            // logged but nothing is shared.
                            activity?.let { activity ->
                                shareCoordinator.startShare(
                                        activity = activity,
                                        title = content.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc
                                                ?: "",
                                        subtitle = content.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc
                                                ?: "",
                                        imgUrl = content.multiMedias?.find { it.multimediaName == "share_banner" }?.filePath
                                                ?: "",
                                        shareUrl = content.multiMedias?.find { it.multimediaName == "share_message" }?.url
                                                ?: "",
                                        campaignName = "group_buy",
                                        trackingClickId = 59,
                                        trackingViewId = 60)
                            }
                        }
                    }
                }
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
        disposables += viewModel.customButtonRelay
                .subscribe { button ->
                    with(binding.btnCustomButton) {
                        text = button.buttonName
                        // A null isShow hides the button, and a null isEnabled leaves it disabled.
                        visibility = if (button.isShow == true) View.VISIBLE else View.GONE
                        isEnabled = button.isEnabled == true
                        setOnClickListener {
                            // Logging and the deep link both happen only when the button carries a
                            // url.
                            button.url?.let {
                                analyticsManager.logClickEvent(null, null, "thank_you", "checkout", 15055, 15222, "button", button.trackingObject?.asJsonObject())
                                deepLinkManager.deepLinkReceiveRelay.accept(it)
                            }
                            // Inside CartActivity the activity finishes on every click, even when
                            // there is no url and nothing was logged or deep-linked.
                            if (activity is CartActivity) {
                                activity?.finish()
                            }
                        }
                    }
                }
        disposables += viewModel.redirectionMessageRelay
                .subscribe { (message, clickMessage, url) ->
                    binding.tvRedirectionMessage.text = message.fromHtml().toString().toSpannableString(clickMessage.fromHtml().toString(), false,
                            NavigateBackAction(this, url))
                    // The clickable span responds to taps only with LinkMovementMethod set.
                    binding.tvRedirectionMessage.movementMethod = LinkMovementMethod.getInstance()
                }
        disposables += viewModel.groupBuyInProgressContentRelay
                .subscribe { content ->
                    analyticsManager.logViewEnterEvent(null, null, "thank_you", "checkout", 15055, 16339, "section", viewModel.trackingObject)
                    with(binding.pvGroupBuy) {
                        visibility = View.VISIBLE
                        title = content.title?.trim()
                        memberImageUrls = content.memberGroupBuys?.mapNotNull { it.profileImageUrl }
                        groupName = content.campaignGroupTitle?.trim()
                        remark = content.campaignGroupMemberRemark?.trim()
                        expiryDate = content.campaignGroupExpDt?.trim()
                        buttonText = content.buttonRight?.firstOrNull()?.buttonName?.trim()
                        isShowButton = content.buttonRight?.firstOrNull()?.isShow
                        // Only an explicit isDisable == false gives full opacity and enables the
                        // button. Both null and true dim it to 0.5 and disable it.
                        buttonAlpha = if (content.buttonRight?.firstOrNull()?.isDisable == false) 1f else 0.5f
                        isEnableButton = content.buttonRight?.firstOrNull()?.isDisable == false
                        // The listener is keyed on content, so a new content value gives a
                        // distinct listener even when the click code is the same.
                        keyedOnInviteClickListener = KeyedListener.create(content, View.OnClickListener {
                            analyticsManager.logClickEvent(null, null, "thank_you", "checkout", 15055, 16339, "right_button", content.buttonRight?.firstOrNull()?.trackingObject?.asJsonObject())
                            // Only the first contentShares entry is shared. With none, the click
                            // only logs.
                            content.contentShares?.firstOrNull()?.let { shareMessage ->
                                activity?.let { activity ->
                                    shareCoordinator.startShare(
                                            activity = activity,
                                            title = shareMessage.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc
                                                    ?: "",
                                            subtitle = shareMessage.multiMedias?.find { it.multimediaName == "share_message" }?.multimediaDesc
                                                    ?: "",
                                            imgUrl = shareMessage.multiMedias?.find { it.multimediaName == "share_banner" }?.filePath
                                                    ?: "",
                                            shareUrl = shareMessage.multiMedias?.find { it.multimediaName == "share_message" }?.url
                                                    ?: "",
                                            campaignName = "group_buy",
                                            trackingClickId = 59,
                                            trackingViewId = 60)
                                }
                            }
                        })
                    }
                    // Registering under "thank_you" ties this countdown to the "thank_you" filters
                    // on the tick and cancel relays below, so the three keys must stay identical.
                    // A null itemTypeId becomes -1 and null dates become empty strings. Each
                    // emission registers and starts the countdown again.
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
                    val image = content.multiMedias
                            ?.firstOrNull { it.multimediaName == "banner" }
                    // The banner view event is logged only when the banner image has a non-blank
                    // path. The section event above is logged regardless.
                    if (!image?.filePath.isNullOrBlank()) {
                        analyticsManager.logViewEnterEvent(null, null,
                                "thank_you", "checkout", 15055, 16340,
                                "banner", image?.trackingObject?.asJsonObject())
                    }
                    with(binding.cvGroupBuy) {
                        visibility = View.VISIBLE
                        title = content.title?.trim()
                        imageUrl = image?.filePath
                        hint = content.multiMedias
                                ?.firstOrNull { it.multimediaName == "input_placeholder" }
                                ?.multimediaDesc
                        buttonText = content.buttonRight?.firstOrNull()?.buttonName?.trim()
                        spannableString = getString(R.string.group_buy_tnc_agreement).toSpannableString(
                                getString(R.string.gratus_pass_tnc_highlight),
                                true,
                                TncOpener(this@CampaignCartThankYouFragment, content))
                        keyedOnCheckBoxClickListener = KeyedListener.create(content, View.OnClickListener {
                            analyticsManager.logClickEvent(null, null,
                                    "thank_you", "checkout", 15055, 16340,
                                    "tnc", viewModel.trackingObject)
                            fragmentFlowManager.addFragment(
                                    TncFragment.Builder()
                                            .setTermAndConditionDesc(
                                                    content.termAndConditions
                                                            ?.joinToString(separator = "<br/>",
                                                                    transform = TermAndConditionDescJoiner)
                                                            ?: "")
                                            .apply { setActionListener(TncCheckListener(this@with)) }
                                            .build())
                        })
                        keyedOnSubmitClickListener = KeyedListener.create(content, CommentSubmitHandler(this@CampaignCartThankYouFragment, content, this))
                    }
                }
        disposables += viewModel.saveCommentForPostCommentSuccessRelay
                .subscribe {
                    // Any earlier dialog is dismissed before the reference is replaced, so only
                    // one dialog stays open.
                    alertDialog?.dismiss()
                    // Without a context no new dialog is shown, but the earlier one has already
                    // been dismissed.
                    context?.let { context ->
                        alertDialog = createAlertDialog(context, it.first,
                                DismissWithDeepLinkPair(this@CampaignCartThankYouFragment, it))
                        alertDialog?.show()
                    }
                }
        disposables += viewModel.groupBuyMessageRelay
                .subscribe {
                    // first is the message, second is the clickable part inside it, and third is
                    // the deep link that part opens.
                    binding.tvGroupBuyMessage.text = it.first.fromHtml().toString().toSpannableString(
                            it.second.fromHtml().toString(),
                            false,
                            DismissWithDeepLinkString(this, it.third))
                    binding.tvGroupBuyMessage.movementMethod = LinkMovementMethod.getInstance()
                }
        disposables += countDownManager.countDownRelay
                .subscribe { (typeId, remaining) ->
                    if (typeId == "thank_you") {
                        // remaining is in milliseconds and integer division drops the fraction, so
                        // 3,725,999 ms gives 3725 s, shown as "01", "02", "05". Hours are not
                        // capped at 24, so 90,000 s shows "25" hours.
                        val remainingInSeconds = remaining / 1000
                        binding.pvGroupBuy.expiryDate = String.format(getString(R.string.group_buy_thank_you_remaining_2), String.format("%02d", remainingInSeconds / 3600), String.format("%02d", remainingInSeconds % 3600 / 60), String.format("%02d", remainingInSeconds % 60))
                    }
                }
        disposables += countDownManager.countDownCancelRelay
                .subscribe {
                    if (it == "thank_you") {
                        // On cancel the expiry text is cleared to empty rather than left at the
                        // last remaining time.
                        binding.pvGroupBuy.expiryDate = ""
                    }
                }
    }

}
