package com.torrenor.gratus.page.payment.fragment

import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.toDate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

// Part 3 of the payment thank-you screen fragment.
// It covers the skin snap reminder block, the treatment booking list with its terms
// links, and the click handlers those views use.
// Members used here but declared in other parts:
//   private fun createTreatmentItemView(context, brandStr, titleStr, statusStr, dateStr, locationStr, tel, imgUrl, tnc, trackingObject): TreatmentBookingThankYouTreatmentItemView
//   val deepLinkManager: DeepLinkManager
//   val fragmentFlowManager: FragmentFlowManager
//   val viewModel: CampaignCartThankYouFragmentViewModel
//   class Builder
class CampaignCartThankYouFragment : BaseFragment() {

    @Inject
    lateinit var imageController: ImageController

    private lateinit var binding: FragmentCampaignCartThankYouBinding

    private lateinit var disposables: CompositeDisposable

    private fun showSkinSnapReminder(skinSnapReminderContent: GetWorkOrderForCompletedOrderV3Response.SkinSnapReminderContent) {
        analyticsManager.logViewEnterEvent(view = binding.llSkinSnapReminderContent, screenName = "thank_you", screenClass = "checkout", categoryId = 15055, actionId = 16665, eventType = "section", trackingObject = viewModel.trackingObject)
        binding.llSkinSnapReminderContent.visibility = View.VISIBLE
        binding.tvSkinSnapReminder.text = skinSnapReminderContent.desc ?: ""
        // A null or false isShow hides the button.
        if (skinSnapReminderContent.buttonRight?.isShow == true) {
            binding.btnSkinSnapReminder.text = skinSnapReminderContent.buttonRight?.buttonName ?: ""
            if (skinSnapReminderContent.buttonRight?.isEnable == true) {
                binding.btnSkinSnapReminder.setBackgroundResource(R.drawable.bg_button_skittles)
                binding.btnSkinSnapReminder.setOnClickListener {
                    analyticsManager.logClickEvent(screenName = "thank_you", screenClass = "checkout", categoryId = 15055, actionId = 16665, interactionName = "right_button_skin_snap_reminder", trackingObject = viewModel.trackingObject)
                    val isNotificationSettingsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    // When notifications are off, the reminder deep link is not sent;
                    // IntentUtils.configAppSetting is called instead. The notification check runs
                    // at click time, so a later change in system settings is picked up.
                    if (isNotificationSettingsEnabled) deepLinkManager.deepLinkReceiveRelay.accept(skinSnapReminderContent.buttonRight?.url)
                    else IntentUtils.configAppSetting(requireActivity())
                }
            } else {
                binding.btnSkinSnapReminder.setBackgroundResource(R.drawable.button_grey)
                // A disabled button must drop any listener set by an earlier binding of the
                // enabled state, or a greyed button would still fire.
                binding.btnSkinSnapReminder.setOnClickListener(null)
            }
            binding.btnSkinSnapReminder.visibility = View.VISIBLE
        } else binding.btnSkinSnapReminder.visibility = View.GONE
    }

    private fun bindTreatments(it: GetWorkOrderForCompletedOrderV3Response.GetWorkOrderForCompletedOrderV3) {
        // A non-null list, even an empty one, selects list mode and hides the single-treatment
        // block. Only a null list falls back to itemTypeTreatment.
        it.itemTypesTreatment?.let {
            binding.llTreatmentList.visibility = View.VISIBLE
            binding.llTreatment.visibility = View.GONE
            // Clearing first keeps a second bind from stacking duplicate rows.
            binding.llTreatmentList.removeAllViews()

            it.forEach {
                val title = it.itemTypeName
                val brandName = it.brandName
                val status = it.bookingStatusName
                val tel = it.tel
                val imgUrl = it.multiMedias?.firstOrNull()?.filePath
                val location = it.addressDisplay
                // Day/month/year, a pipe, then 24-hour time. A null or unparseable start leaves
                // the date null.
                val date = it.bookingDateStart?.toDate()?.format("dd/MM/yyyy | HH:mm")
                val tncDesc =
                    it.termAndConditions?.mapNotNull { it.termAndConditionDesc }?.joinToString("\n")
                // With no attached context the row is skipped rather than created.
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

            // The image loads only when at least one media entry exists. Otherwise the view keeps
            // what it already had.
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
                // The terms link shows only when the treatment has a terms list. Otherwise the
                // view keeps its existing visibility.
                tncDesc?.let {
                    binding.tvTnc.visibility = View.VISIBLE
                    val disposable = RxViewUtils.clicks(binding.tvTnc).subscribe {
                        analyticsManager.logClickEvent(screenName = "thank_you", screenClass = "checkout", categoryId = 15055, actionId = 15374, interactionName = "term_and_condition", trackingObject = viewModel.trackingObject)
                        fragmentFlowManager.addFragment(
                            TncFragment.Builder().setTermAndConditionDesc(tncDesc).build()
                        )
                    }
                    // The click subscription is kept in disposables so it is released together
                    // with the fragment's other subscriptions.
                    disposables += disposable
                }
            }

        }
    }

    /**
     * Logs with the tracking object passed in, not viewModel.trackingObject, then opens the terms
     * page with the given text.
     */
    private fun openTermAndCondition(trackingObject: JsonObject?, tnc: String) {
        analyticsManager.logClickEvent(screenName = "thank_you", screenClass = "checkout", categoryId = 15057, actionId = 15224, interactionName = "term_and_condition", trackingObject = trackingObject)
        fragmentFlowManager.addFragment(
            TncFragment.Builder().setTermAndConditionDesc(tnc).build()
        )
    }
}
