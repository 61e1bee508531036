/*
 * Renders one cross-sell offer card and records whether the user has opted into it, keeping the
 * chosen offer in the view's own view model, which is null while the checkbox is unchecked.
 * updateUI fills the texts, banner and duration, then clears the previous selection before it
 * wires the checkbox, so a reused view starts unselected. When the offer carries consent text, it
 * shows a consent row. That row has a tappable terms link, which opens a terms screen whose
 * confirm or decline drives the checkbox, and a learn-more link that opens a popup. Each of these
 * taps logs an analytics click for the same screen and section.
 */
package com.torrenor.gratus.page.smartplanner.view

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.SmartPlannerCrossSellViewBinding
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse.CrossSell
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.smartplanner.viewmodel.SmartPlannerCrossSellViewModel
import com.torrenor.gratus.ui.present.PresentFragment
import com.torrenor.gratus.utils.toSpannableString
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import timber.log.Timber

class SmartPlannerCrossSellView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the card's layout becomes this LinearLayout's children.
     */
    private val binding: SmartPlannerCrossSellViewBinding = SmartPlannerCrossSellViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true)


    /**
     * Each view owns its own view model instance, and vm exposes it so the host can read the
     * selected offer after the user interacts.
     */
    private val viewModel: SmartPlannerCrossSellViewModel = SmartPlannerCrossSellViewModel()
    val vm: SmartPlannerCrossSellViewModel
        get() = viewModel


    fun updateUI(fragmentManager: FragmentManager, fragmentFlowManager: FragmentFlowManager, analyticsManager: AnalyticsManager, crossSell: CrossSell) {

        with(binding) {

            tvTitle.text = crossSell.title
            tvSubTitle.text = crossSell.subTitle
            // Brand and item type are joined with one space into a single label.
            tvItemName.text = listOf(crossSell.brandName, crossSell.itemTypeName).joinToString(" ")
            tvItemDesc.text = crossSell.itemTypeDesc


            // Only the first media entry is used; without one, or when it has no path, the banner
            // keeps whatever it showed before.
            crossSell.multiMedias?.firstOrNull()?.filePath?.let { url ->


                // Image loading failures are ignored
                runCatching {
                    // The image is scaled to fit inside the banner first, then all four corners
                    // are rounded with the small corner radius dimension and no margin.
                    Glide.with(context).load(url)
                        .transform(
                            FitCenter(),
                            MultiTransformation(
                                RoundedCornersTransformation(
                                    resources.getDimension(R.dimen.corner_radius_s).toInt(),
                                    0, RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                        )
                        .into(ivBanner)
                }


            }

            vDuration.setWhiteTheme()
            // Duration is set only when present; otherwise vDuration keeps its earlier value.
            crossSell.durationTr?.let {
                vDuration.setDuration(it.toInt())
            }


            // These resets run before the new listener is attached, so clearing the checkbox here
            // is not recorded or logged against the new offer.
            llCrossSellTnC.isVisible = false
            cbCrossSellTnC.isChecked = false
            viewModel.crossSell = null
            // Every check change goes through updateCrossSellSelection, so the view model follows
            // the checkbox; a selection analytics event is logged only on checking.
            cbCrossSellTnC.setOnCheckedChangeListener { _, isChecked ->
                updateCrossSellSelection(isChecked, crossSell)

                if (isChecked) {
                    analyticsManager.logClickEvent(
                        screenNameKey = "treatment_history_smart_planner",
                        module = "treatment_booking",
                        appPageId = 15120,
                        appPageSectionId = 15071,
                        action = "selection_cross_sell",
                        trackingJson = crossSell.trackingObject?.asJsonObject()
                    )
                }
            }



            // The consent row, its terms link and the learn-more link are set up only when the
            // offer has consent text; otherwise the row stays hidden.
            crossSell.tncCheckbox?.let { tnc ->
                llCrossSellTnC.isVisible = true
                binding.tvCrossSellTnC.text = tnc
                // The text is rebuilt as a spannable that marks the treatment-terms phrase, and
                // the lambda passed here handles a tap on it: it logs the consent click and opens
                // the terms screen.
                binding.tvCrossSellTnC.text =
                    "${binding.tvCrossSellTnC.text}".toSpannableString(
                        context.getString(R.string.treatment_cart_tnc_part_treatment_terms),
                        true
                    ) {

                        analyticsManager.logClickEvent(
                            screenNameKey = "treatment_history_smart_planner",
                            module = "treatment_booking",
                            appPageId = 15120,
                            appPageSectionId = 15071,
                            action = "treatment_consent_cross_sell",
                            trackingJson = crossSell.trackingObject?.asJsonObject()
                        )

                        // Term descriptions are shown one per line, and a null description becomes
                        // an empty line; with no terms list the tap is only logged.
                        crossSell.termAndConditions?.let { terms ->
                            val termsOfCondition = terms.joinToString("\n") { it.termAndConditionDesc ?: "" }
                            fragmentFlowManager.addFragment(TncFragment
                                .Builder()
                                .setTermAndConditionDesc(termsOfCondition)
                                .setActionListener(object : TncFragment.ActionListener {
                                    // Checking the box fires the change listener, which sets the
                                    // selection and logs the selection event; if the box was
                                    // already checked, no change event fires.
                                    override fun confirm() {
                                        binding.cbCrossSellTnC.isChecked = true
                                        vm.crossSell = crossSell
                                    }

                                    // Unchecking clears the selection through the listener as
                                    // well.
                                    override fun declined() {
                                        binding.cbCrossSellTnC.isChecked = false
                                        vm.crossSell = null
                                    }

                                    // Cancel leaves the checkbox and the selection as they were.
                                    override fun cancel() {

                                    }

                                })
                                .build()
                            )
                        }

                    }

                // Must allow background transparent
                binding.tvCrossSellTnC.movementMethod = LinkMovementMethod.getInstance()
                // LinkMovementMethod lets the spannable's clickable part receive taps, and a
                // transparent highlight stops the tapped text from being tinted.
                binding.tvCrossSellTnC.highlightColor = Color.TRANSPARENT

                binding.tvCrossSellMore.text =
                    context.getString(R.string.common_learn_more) + " >"
                binding.tvCrossSellMore?.setOnClickListener {
                    Timber.d("Click Cross Sell More")


                    analyticsManager.logClickEvent(
                        screenNameKey = "treatment_history_smart_planner",
                        module = "treatment_booking",
                        appPageId = 15120,
                        appPageSectionId = 15071,
                        action = "learn_more_cross_sell",
                        trackingJson = crossSell.trackingObject?.asJsonObject()
                    )


                    // The popup uses the first popup media's path and tracking object, at 0.8 of
                    // the available height.
                    PresentFragment.newInstance(
                        "treatment_history_smart_planner",
                        "treatment_booking",
                        15120, 15071,
                        "image_popup_cross_sell",
                        crossSell.multiMediaPopups?.firstOrNull()?.trackingObject?.asJsonObject(),
                        crossSell.popupTitle,
                        crossSell.multiMediaPopups?.firstOrNull()?.filePath,
                        popupHeighRatio = 0.8
                    ).show(fragmentManager, "present_fragment")
                }
            }


        }
    }


    /**
     * Sets the view model's offer when selected and null otherwise, so the host can treat non-null
     * as opted in.
     */
    private fun updateCrossSellSelection(isSelectTnc: Boolean, crossSell: CrossSell) {
        if (isSelectTnc) {
            viewModel.crossSell = crossSell
        } else {
            viewModel.crossSell = null
        }
    }

}
