package com.torrenor.gratus.ui.mall

import android.view.View
import android.view.ViewGroup
import android.widget.ImageViewStyleApplier
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.BannerSliderViewStyleApplier
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.HomeItemTypeItemView
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewModel_
import com.torrenor.gratus.epoxy.HomeItemTypeItemViewStyleApplier
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.mall.MallControllerItem.CampaignOfferSection
import com.torrenor.gratus.ui.mall.MallControllerItem.MedicalSection
import com.torrenor.gratus.ui.mall.MallControllerItem.MedicalSectionItem
import com.torrenor.gratus.ui.mall.MallControllerItem.ProductItem

class MallController(

) : GratusController<List<MallControllerItem>>() {

    /**
     * Stays false until the banner section has been VISIBLE at least once while bannerViewRelay
     * held a banner. It never goes back to false, so the first such appearance sends no separate
     * enter for the current banner, and every later one does.
     */
    private var isBannerSectionAppeared = false

    private fun MallController.bannerSliderViewListener(item: MallControllerItem, model: BannerSliderViewModel_, view: BannerSliderView, state: Int) {
        when (state) {
            // Other visibility states fall through this when without effect. Only VISIBLE and
            // INVISIBLE produce tracking events.
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
                // A null value means no banner is current. In that case only the section's own
                // enter is sent, and the flag is left unchanged.
                val bannerItem = bannerViewRelay.value
                bannerItem?.let { banner ->
                    // The current banner's enter event is only re-sent once the section has appeared before
                    if (isBannerSectionAppeared) {
                        trackingSubjectViewEnterRelay.accept(banner)
                    }

                    // This is set after the check, so the appearance that flips the flag is not
                    // itself re-sent.
                    isBannerSectionAppeared = true
                }
            }
            VisibilityState.INVISIBLE -> {
                // Unlike enter, the leave for the current banner is not gated by
                // isBannerSectionAppeared. It is sent on every hide while a banner is present,
                // after the section's own leave.
                trackingSubjectViewLeaveRelay.accept(item)
                val bannerItem = bannerViewRelay.value
                bannerItem?.let { banner ->
                    trackingSubjectViewLeaveRelay.accept(banner)
                }
            }
        }
    }

    private fun applyBannerSliderStyle(index: Int, styleBuilder: BannerSliderViewStyleApplier.StyleBuilder) {
        styleBuilder
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun MallController.carouselViewListener(item: MallControllerItem, model: CustomCarouselModel_, view: CustomCarousel, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyCarouselStyle(index: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        // A bg_card_top piece has no bottom margin. It is meant to sit directly above a
        // bg_card_middle or bg_card_bottom piece, which has no top margin either, so the pieces
        // join into one card.
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun MallController.titleViewListener(item: MallControllerItem, model: TitleViewModel_, view: TitleView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun applyTopTitleStyle(index: Int, styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .titleStyle {
                it
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun MallController.titleViewListenerSecond(item: MallControllerItem, model: TitleViewModel_, view: TitleView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(item)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun applyMiddleTitleStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_middle)
            .titleStyle(R.style.TextAppearance_Content_Medium_Light)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyChainedTitleImageStyle(styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .add(R.style.TextAppearance_Content_Medium)
                    .layoutMarginEndRes(R.dimen.padding_s)
            }
            .imageViewStyle {
                applyImageMargins(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyImageMargins(styleBuilder: ImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
    }

    private fun MallController.productCarouselViewListener(item: MallControllerItem, model: CustomCarouselModel_, view: CustomCarousel, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyBottomCarouselStyle(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_bottom)
            .paddingStartRes(R.dimen.padding_none)
            .paddingTopRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun MallController.productViewListener(item: ProductItem, model: HomeItemTypeItemViewModel_, view: HomeItemTypeItemView, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun MallController.productClickListener(item: ProductItem, view: View) {
        // The click is tracked before the URL is emitted, so a tracking subscriber sees the event
        // before navigation starts.
        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)
    }

    private fun applyHomeItemStyle(index: Int, styleBuilder: HomeItemTypeItemViewStyleApplier.StyleBuilder) {
        styleBuilder
            .layoutWidthDp(120)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutMarginStartRes(if (index == 0) R.dimen.padding_m else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_m)
    }

    private fun applyTitleBlockStyle(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .maxLines(1)
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun MallController.medicalCarouselViewListener(
        item: MallControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun applyTopCarouselStyle(index: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_top)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun MallController.medicalSectionClickListener(item: MallControllerItem, view: View) {
        // The cast throws ClassCastException if anything other than a MedicalSection is bound to
        // this listener.
        val medicalSection = item as MedicalSection
        // Tracking and navigation both use viewAllButtonItem, not the section, so the click is
        // attributed to the "view all" entry.
        trackingSubjectClickRelay.accept(medicalSection.viewAllButtonItem)
        btnCtaClickRelay.accept(medicalSection.viewAllButtonItem.url)
    }

    private fun applyMedicalBackground(styleBuilder: CustomCarouselStyleApplier.StyleBuilder) {
        styleBuilder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun MallController.medicalItemViewListener(
        item: MedicalSectionItem,
        model: MedicalChannelTreatmentViewModel_,
        view: MedicalChannelTreatmentView,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun MallController.medicalBottomCarouselViewListener(
        item: MallControllerItem,
        model: CustomCarouselModel_,
        view: CustomCarousel,
        state: Int
    ) {
        when (state) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
        }
    }

    private fun medicalItemClickListener(item: MedicalSectionItem, controller: MallController, view: View) {
        // A null url is sent as an empty string, so subscribers always receive a non-null value.
        // Here navigation is emitted before the click is tracked, which is the reverse of the
        // product order.
        controller.btnCtaClickRelay.accept(item.url ?: "")
        controller.trackingSubjectClickRelay.accept(item)
    }

    private fun applyCampaignTitleBlock(styleBuilder: TitleViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                it
                    .maxLines(1)
                    .add(R.style.TextAppearance_Title_Large)
                    .textSizeRes(R.dimen.text_large)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun applyCampaignChainedStyle(styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder) {
        styleBuilder
            .titleStyle {
                applyCampaignTitleTextStyle(it)
            }
            .imageViewStyle {
                applyCampaignImageStyle(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
    }

    private fun campaignClickListener(controller: MallController, item: MallControllerItem, view: View) {
        // The cast throws ClassCastException unless the bound item is a CampaignOfferSection.
        val section = item as CampaignOfferSection
        controller.trackingSubjectClickRelay.accept(section.viewAllButtonItem)
        controller.btnCtaClickRelay.accept(section.viewAllButtonItem.url)
    }
}
