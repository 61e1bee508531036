package com.torrenor.gratus.ui.treatment

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupStyleApplier
import android.view.ViewStyleApplier
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState.INVISIBLE
import com.airbnb.epoxy.VisibilityState.VISIBLE
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.epoxy.VerticalContainerView
import com.torrenor.gratus.epoxy.VerticalContainerViewModel_
import com.torrenor.gratus.epoxy.VerticalContainerViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.TreatmentPriceItemViewStyleApplier
import com.torrenor.gratus.utils.CommonDrawable

/**
 * Builds the treatment screen from a list of TreatmentControllerItem. User clicks and section
 * visibility are sent out through the four relays. Visibility events carry a section key together
 * with the item's trackingObject.
 */
class TreatmentController(
        val viewHidden: PublishRelay<Pair<String, JsonObject>>,
        val viewShow: PublishRelay<Pair<String, JsonObject>>,
        val btnPriceItemClick: PublishRelay<TreatmentControllerItem.PriceItem>,
        val btnFreeTrialClick: PublishRelay<TreatmentControllerItem.FreeTrial>
) : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * The item must be a FeatureV2, because its color fills the underline. Any other item type
     * makes the cast throw ClassCastException.
     */
    private fun applyFeatureDividerStyle(controllerItem: TreatmentControllerItem, dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
                .layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
                .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
                .background(ColorDrawable((controllerItem as TreatmentControllerItem.FeatureV2).color))
    }

    private fun applyFeatureTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyMediumContentTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyMediumContentTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * Padding depends on the position within iconTextList. The last entry gets padding_l and all
     * others get padding_m: with 3 entries, positions 0 and 1 get padding_m and position 2 gets
     * padding_l. With an empty list, size - 1 is -1, so every position gets padding_l. The item
     * must be a BBLIntroduction, or the cast throws ClassCastException.
     */
    private fun applyBblIntroductionImageStyle(position: Int, controllerItem: TreatmentControllerItem,
                                               builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
                .imageViewStyle {
                    applyRoundedImageStyle(it)
                }
                .paddingBottomRes(
                        if (position >= (controllerItem as TreatmentControllerItem.BBLIntroduction).iconTextList.size - 1) {
                            R.dimen.padding_l
                        } else {
                            R.dimen.padding_m
                        }
                )
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyRoundedImageStyle(imageViewStyle: ImageViewStyleApplier.StyleBuilder) {
        imageViewStyle.add(R.style.Rounded_Image)
    }

    /**
     * Uses large title text with padding_l on the bottom and both sides, and no top padding.
     */
    private fun applyLargeTitleBlockStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyLargeTitleBlockTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyLargeTitleBlockTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    private fun applyMainMediaStyle(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyMainMediaTitleStyle(it)
                }
                .imageViewStyle {
                    applyMainMediaImageStyle(it)
                }
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The top margin separates the title from the media above it.
     */
    private fun applyMainMediaTitleStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
                .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                .layoutMarginTopRes(R.dimen.padding_s)
    }

    /**
     * This padding is added on top of the container's padding_m, so the image is inset twice: once
     * by the container and once by itself.
     */
    private fun applyMainMediaImageStyle(image: ImageViewStyleApplier.StyleBuilder) {
        image.paddingStartRes(R.dimen.padding_m)
        image.paddingEndRes(R.dimen.padding_m)
    }

    private fun onBblCarouselVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: CustomCarouselModel_,
            carousel: CustomCarousel,
            visibility: Int
    ) {
        // Only VISIBLE and INVISIBLE emit an event; other VisibilityState values, such as focus
        // changes, are ignored. Each event pairs the section key with the item's trackingObject,
        // and viewShow and viewHidden must use the same key so the two can be matched.
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("treatment_benefit", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("treatment_benefit", controllerItem.trackingObject))
        }
    }

    private fun applyLargeTitleRowStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
                .titleStyle {
                    applyLargeTitleRowTextStyle(it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyLargeTitleRowTextStyle(titleStyle: TextViewStyleApplier.StyleBuilder) {
        titleStyle.add(R.style.TextAppearance_Title_Large)
    }

    /**
     * The title style and the paddings are applied to the same builder in two separate statements.
     * The resulting style is the same as if they were chained.
     */
    private fun applyFreeTrialTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder.titleStyle {
                applyFreeTrialTitleTextStyle(it)
            }
        builder.paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme)
    }

    private fun applyPriceItemStyle(builder: TreatmentPriceItemViewStyleApplier.StyleBuilder) {
        builder.paddingTopRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
    }

    /**
     * Forwards the tapped price item unchanged to btnPriceItemClick.
     */
    private fun onPriceItemClick(controller: TreatmentController, item: TreatmentControllerItem.PriceItem, view: View) {
        controller.btnPriceItemClick.accept(item)
    }

    /**
     * The item must be a PriceItemGroupBy. Its bgColor fills the outer 1dp strip with corner
     * radius 0, so the corners stay square, unlike the radius 32 used for the group background.
     */
    private fun applyPriceItemDividerStyle(controllerItem: TreatmentControllerItem, builder: DividerViewStyleApplier.StyleBuilder) {
        builder.dividerStyle {
                applyPriceItemDividerLineStyle(it)
            }.layoutHeightDp(1)
                .background(CommonDrawable.getRectangleWithCornerDrawable(
                    (controllerItem as TreatmentControllerItem.PriceItemGroupBy).bgColor, 0))
    }

    /**
     * The line spans the full width minus padding_l margins on each side, so it is inset from the
     * strip edges. Its 1dp height matches the outer strip's height.
     */
    private fun applyPriceItemDividerLineStyle(dividerStyleBuilder: ViewStyleApplier.StyleBuilder) {
        dividerStyleBuilder
            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .layoutHeightDp(1)
            .backgroundRes(R.color.transparentBlack1)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    /**
     * The rounded background goes on the inner recycler, not the container. Because of that, the
     * container's padding leaves a margin outside the rounded area.
     */
    private fun applyPriceItemGroupStyle(controllerItem: TreatmentControllerItem, builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        builder
                .epoxyRecyclerViewStyle {
                    applyPriceItemGroupRecyclerStyle(controllerItem, it)
                }
                .paddingBottomRes(R.dimen.padding_l)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * The item must be a PriceItemGroupBy. Its bgColor is drawn with corner radius 32 behind the
     * nested list of price items.
     */
    private fun applyPriceItemGroupRecyclerStyle(controllerItem: TreatmentControllerItem,
                                                 epoxyRecyclerViewStyle: ViewGroupStyleApplier.StyleBuilder) {
        epoxyRecyclerViewStyle.background(
                CommonDrawable.getRectangleWithCornerDrawable(
                        (controllerItem as TreatmentControllerItem.PriceItemGroupBy).bgColor, 32)
                 )
    }


    private fun onPriceItemGroupVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: VerticalContainerViewModel_,
            view: VerticalContainerView,
            visibility: Int
    ) {
        // Uses the same show/hide pattern as the carousel, under the key
        // "treatment_parts_n_price". Other visibility states emit nothing.
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("treatment_parts_n_price", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("treatment_parts_n_price", controllerItem.trackingObject))
        }
    }


    private fun onBannerVisibilityChanged(
            controller: TreatmentController,
            controllerItem: TreatmentControllerItem,
            model: BannerSliderViewModel_,
            view: BannerSliderView,
            visibility: Int
    ) {
        // Uses the same show/hide pattern under the key "banner". Other visibility states emit
        // nothing.
        when (visibility) {
            VISIBLE -> controller.viewShow.accept(Pair("banner", controllerItem.trackingObject))
            INVISIBLE -> controller.viewHidden.accept(Pair("banner", controllerItem.trackingObject))
        }
    }


    /**
     * Uses centered large title text with padding_l on all four sides.
     */
    private fun applyFreeTrialHeaderStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialHeaderTextStyle(it)
            }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialHeaderTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Title_Large)
            .gravity(Gravity.CENTER)
    }



    /**
     * The subtitle has side padding only, so it sits directly under the header's bottom padding.
     */
    private fun applyFreeTrialSubtitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialSubtitleTextStyle(it)
            }
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialSubtitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.CENTER)
    }

    /**
     * Margins are used here instead of padding, so the inset falls outside the button's own
     * background and does not enlarge it.
     */
    private fun applyFreeTrialButtonStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialButtonTextStyle(it)
            }
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialButtonTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.Button_Primary)
    }


    /**
     * The relay is typed for FreeTrial but is cast so it accepts any item. Callers must pass only
     * FreeTrial items, because subscribers receive each value as FreeTrial.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onFreeTrialClick(
        controller: TreatmentController,
        controllerItem: TreatmentControllerItem,
        view: View
    ) {
        (controller.btnFreeTrialClick as PublishRelay<TreatmentControllerItem>).accept(controllerItem)
    }


    private fun applyFreeTrialContainerStyle(builder: VerticalContainerViewStyleApplier.StyleBuilder) {
        builder.backgroundRes(R.color.white)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialDetailTitleStyle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                applyFreeTrialDetailTitleTextStyle(it)
            }
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun applyFreeTrialDetailTitleTextStyle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
    }

    private fun applyMainMediaTitleBlockStyle(builder: MainMediaViewStyleApplier.StyleBuilder) {
        builder.titleStyle {
                applyMainMediaTitleBlockTextStyle(it)
            }
            .paddingStartRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_m)
    }

    private fun applyMainMediaTitleBlockTextStyle(title: TextViewStyleApplier.StyleBuilder) {
        title
            .gravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
            .layoutMarginTopRes(R.dimen.padding_s)
    }

    /**
     * Puts padding_l margins above and below the carousel, with no side margins, so it can scroll
     * edge to edge.
     */
    private fun applyCarouselStyle(builder: CustomCarouselStyleApplier.StyleBuilder) {
        builder.layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

}
