package com.torrenor.gratus.page.payment.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentCampaignCartThankYouBinding
import com.torrenor.gratus.databinding.ViewItemPaymentLocationBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetLocationsForPayOfflineResponse
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.payment.view.TreatmentBookingThankYouTreatmentItemView
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.Pair

class CampaignCartThankYouFragment : BaseFragment() {

    private lateinit var disposables: CompositeDisposable

    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var imageController: ImageController

    private lateinit var binding: FragmentCampaignCartThankYouBinding

    private fun bindCheckBillRecordClick(isSkipPageEnabled: Boolean) {
        disposables += binding.btnCheckBillRecord
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    analyticsManager.logClickEvent(
                            section = "thank_you",
                            event = "checkout",
                            pageId = 15055,
                            actionId = 15222,
                            action = "history",
                            trackingObject = viewModel.trackingObject
                    )
                    // With skip enabled, the cart closes to the booked treatment zone. Otherwise
                    // it opens product history on tab index 1.
                    if (isSkipPageEnabled) {
                        (activity as? CartActivity)?.finishResultOK(EnumFragmentName.TREATMENT_ZONE_BOOKED)
                    } else {
                        (activity as? CartActivity)?.finishResultOK(EnumFragmentName.PRODUCT_HISTORY_TAB, Bundle().apply {
                            putInt("default_tab", 1)
                        })
                    }
                }
    }


    private fun bindLocations(pair: Pair<String, GetLocationsForPayOfflineResponse.GetLocationsForPayOffline>) {
        val openingHours = pair.first
        // A null location list counts as empty, which hides the location title and list below.
        val locationList = pair.second.locations ?: emptyList()
        binding.tvLocationListTitle.text = pair.second.locationListTitle

        // Whitespace-only hours count as blank, and the title and value are hidden together.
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

            // Clearing first means calling this again replaces the rows instead of appending
            // duplicates.
            binding.llLocation.removeAllViews()

            locationList.forEach { location ->
                val view = ViewItemPaymentLocationBinding.inflate(LayoutInflater.from(context), binding.llLocation, false)

                view.tvShopName.text = location.locationDesc
                // A null tel still shows the label, followed by an empty value.
                view.tvShopPhone.text = "${getString(R.string.common_contact_no)}: ${location.tel ?: ""}"
                // INVISIBLE keeps the icon's space, so the row layout stays the same while the
                // icon is not shown.
                view.ivLocation.visibility = View.INVISIBLE

                binding.llLocation.addView(view.root)
            }
        } else {
            listOf(binding.llLocationTitle, binding.llLocation).forEach {
                it.visibility = View.GONE
            }
        }

    }

    private fun showReminder(reminder: String) {
        binding.tvReminder.visibility = View.VISIBLE
        binding.tvReminder.text = reminder.fromHtml()
    }

    private fun showSkinCvOffer(skinCvOfferContent: GetWorkOrderForCompletedOrderV3Response.SkinCvOfferContent) {
        binding.llSkinCv.visibility = View.VISIBLE

        disposables += Observable.just(skinCvOfferContent)
                .flatMapIterable { it.multimedia }
                .subscribe({
                    // Entries with any other name are ignored. Each recognised name fills one part
                    // of the offer.
                    when (it.multimediaName) {
                        "content" -> binding.tvSkinCvContent.text = StringUtils.fromHtml(it.multimediaDesc)

                        "main_media" -> imageController.loadHttpImage(binding.ivSkinCvImage, it.filePath, R.drawable.placeholder, 3)

                        "redirect_url" -> with(binding.tvSkinCvBook) {
                            text = it.multimediaDesc
                            // The listener's own parameter is discarded, so `it` still means the
                            // multimedia entry and its url.
                            setOnClickListener { _ ->
                                IntentUtils.externalBrowse(activity, it.url)
                            }
                        }
                    }
                }, {
                    // If iterating the multimedia entries fails, the offer section made visible
                    // above is hidden again rather than left partly filled.
                    binding.llSkinCv.visibility = View.GONE
                })
    }

    /**
     * Every button click runs the callback, and `which` is not checked.
     */
    data class DismissDialogAction(val positiveButtonListener: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            positiveButtonListener.invoke()
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the OK button.
     */
    private fun createAlertDialog(context: Context, message: String, positiveButtonListener: () -> Unit): AlertDialog {
        return GratusAlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_button_ok, DismissDialogAction(positiveButtonListener))
                .setCancelable(false)
                .create()
                .also {
                    it.setOnDismissListener {
                        // The field holds the dialog only while it is showing and is cleared on
                        // any dismissal.
                        alertDialog = null
                    }
                }
    }

    private fun createTreatmentItemView(context: Context, brandStr: String, titleStr: String, statusStr: String, dateStr: String, locationStr: String, tel: String, imgUrl: String, tnc: String?, trackingObject: JsonObject): TreatmentBookingThankYouTreatmentItemView {
        // This is the margin_15 dimension in pixels, used below as equal padding on all four
        // sides.
        val threeDp = context.resources.getDimensionPixelOffset(R.dimen.margin_15)
        return TreatmentBookingThankYouTreatmentItemView(context).apply {
            binding.tvTitle.text = titleStr.fromHtml()
            binding.tvBrand.text = brandStr.fromHtml()
            binding.tvStatus.text = statusStr
            binding.tvDate.text = dateStr
            binding.tvLocation.text = locationStr
            binding.tvTel.text = tel
            // A failing image load is swallowed so the item still shows its text. Glide.with, for
            // example, throws for a destroyed activity.
            runCatching {
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(R.drawable.placeholder)
                        .into(binding.ivTreatmentImage)
            }

            setPadding(threeDp, threeDp, threeDp, threeDp)

            // Only null hides the terms block. An empty string still shows the divider, text and
            // link.
            if (tnc != null) {
                binding.vTncDivider.visibility = View.VISIBLE
                binding.tvTnc.visibility = View.VISIBLE
                binding.tvTncHighlight.visibility = View.VISIBLE

                binding.tvTncHighlight.setOnClickListener {
                    openTermAndCondition(it, trackingObject, tnc)
                }
            } else {
                binding.vTncDivider.visibility = View.GONE
                binding.tvTnc.visibility = View.GONE
                binding.tvTncHighlight.visibility = View.GONE
            }
        }
    }

}
