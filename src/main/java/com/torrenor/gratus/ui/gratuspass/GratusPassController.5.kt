package com.torrenor.gratus.ui.gratuspass

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedImageTitleView
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.DividerView
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.GratusPassCardInfoView
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewModel_
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.MainMediaViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

// Visibility, click and style callbacks for the card sections of the pass list.
// The relays used below (btnActionClickRelay, shareBannerClickRelay and the tracking relays)
// are declared elsewhere in the class or its superclass.
class GratusPassController : GratusController<List<GratusPassControllerItem>>() {

    /**
     * VISIBLE sends an enter event and INVISIBLE sends a leave event. Every other VisibilityState
     * falls through the when without an else, so focus and impression changes are never tracked.
     * The other visibility callbacks below follow the same rule.
     */
    private fun dividerVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: DividerViewModel_?, view: DividerView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun configureDividerView(style: DividerViewStyleApplier.StyleBuilder) {
        // The middle background keeps the divider inside the card, so the card does not look
        // split.
        style
                .backgroundRes(R.drawable.bg_card_middle)
                .dividerStyle { dividerStyleBuilder ->
                    dividerStyleBuilder
                            .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .layoutHeightDp(1)
                            .backgroundRes(R.color.base_separator)
                }
    }

    private fun titleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun configureTitleView(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        styleTitle
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
    }

    private fun configureCardInfoBackground(style: GratusPassCardInfoViewStyleApplier.StyleBuilder) {
        // Six hex digits give a fully opaque color. parseColor throws IllegalArgumentException on
        // a malformed string, and a new drawable is built on every styling pass.
        style.background(ColorDrawable(Color.parseColor("#FF1C5C")))
    }

    private fun cardInfoVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: GratusPassCardInfoViewModel_?, view: GratusPassCardInfoView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun onDiscountInfoClicked(discountInfoItem: GratusPassControllerItem.DiscountInfoItem, controller: GratusPassController, btn: View?) {
        // Clicks on a disabled item are dropped. Nothing is emitted, not even tracking.
        if (discountInfoItem.isEnabled) {
            controller.btnActionClickRelay.accept(discountInfoItem.discountIntoButton)
        }
    }

    private fun configureDiscountInfoMedia(item: GratusPassControllerItem.DiscountInfoItem, style: MainMediaViewStyleApplier.StyleBuilder) {
        style
                .alpha(item.alpha)
                .imageViewStyle { imageStyleBuilder ->
                    imageStyleBuilder
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_xl)
                            .layoutMarginEndRes(R.dimen.padding_xl)
                }
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Title_Medium)
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginTopRes(R.dimen.padding_s)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
                .descriptionStyle { descriptionStyleBuilder ->
                    descriptionStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_Light)
                            .layoutWidthRes(R.dimen.padding_none)
                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            .layoutMarginStartRes(R.dimen.padding_l)
                            .layoutMarginTopRes(R.dimen.padding_xs)
                            .layoutMarginEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun carouselVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: CustomCarouselModel_?, carousel: CustomCarousel?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }

    }

    private fun configureCarousel(item: GratusPassControllerItem, style: CustomCarouselStyleApplier.StyleBuilder) {
        // The cast throws ClassCastException for any item other than CardInfoSection, so this
        // style must only be bound to card info sections.
        val cardInfoSection = item as GratusPassControllerItem.CardInfoSection

        // The carousel closes the card only when neither the live chat button nor the share banner
        // follows it. It then takes the bottom background and a padding_l margin below. Otherwise
        // it stays a middle piece with no margin, so the next row joins it seamlessly.
        style
                .backgroundRes(
                        if (cardInfoSection.liveChatButton.isShow || cardInfoSection.hasShareBanner) {
                            R.drawable.bg_card_middle
                        } else {
                            R.drawable.bg_card_bottom
                        })
                .layoutMarginBottomRes(
                        if (cardInfoSection.liveChatButton.isShow || cardInfoSection.hasShareBanner) {
                            R.dimen.padding_none
                        } else {
                            R.dimen.padding_l
                        })
    }

    private fun chainedImageTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: ChainedImageTitleViewModel_?, view: ChainedImageTitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun onLiveChatButtonClicked(controller: GratusPassController, item: GratusPassControllerItem, btn: View?) {
        // Throws ClassCastException unless the item is a CardInfoSection.
        controller.btnActionClickRelay.accept((item as GratusPassControllerItem.CardInfoSection).liveChatButton)
    }

    private fun configureChainedImageTitle(item: GratusPassControllerItem, style: ChainedImageTitleViewStyleApplier.StyleBuilder) {
        // Throws ClassCastException unless the item is a CardInfoSection.
        val cardInfoSection = item as GratusPassControllerItem.CardInfoSection

        // Same rule as configureCarousel, but only the share banner can follow this row. Keep both
        // in step if the order of rows inside a card changes.
        style
                .layoutMarginBottomRes(
                        if (cardInfoSection.hasShareBanner) {
                            R.dimen.padding_none
                        } else {
                            R.dimen.padding_l
                        })
                .paddingBottomRes(R.dimen.padding_l)
                .backgroundRes(
                        if (cardInfoSection.hasShareBanner) {
                            R.drawable.bg_card_middle
                        } else {
                            R.drawable.bg_card_bottom
                        })
                .minHeightRes(R.dimen.button_min_height)
                .imageViewStyle { imageViewStyleBuilder ->
                    imageViewStyleBuilder
                            .paddingStartRes(R.dimen.padding_l)
                }
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder
                            .add(R.style.TextAppearance_Content_Medium_White)
                            .layoutMarginStartRes(R.dimen.padding_m)
                            .layoutMarginTopRes(R.dimen.padding_l)
                            .layoutMarginBottomRes(R.dimen.padding_l)
                            .paddingEndRes(R.dimen.padding_l)
                }
    }

    /**
     * Each event is reported twice: once for the section and once for its shareBanner. A leave is
     * sent for both, so enter and leave counts stay paired.
     */
    private fun imageMediaVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: ImageMediaViewModel_?, view: ImageMediaView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
                // The cast only runs for VISIBLE and INVISIBLE, so other visibility states never
                // throw for a non-CardInfoSection item.
                controller.trackingSubjectViewEnterRelay.accept(
                        (item as GratusPassControllerItem.CardInfoSection).shareBanner)

            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
                controller.trackingSubjectViewLeaveRelay.accept(
                        (item as GratusPassControllerItem.CardInfoSection).shareBanner)
            }
        }
    }

    private fun onShareBannerClicked(controller: GratusPassController, item: GratusPassControllerItem, btn: View?) {
        // The click is tracked before the share action is emitted. After this cast, item is
        // smart-cast to CardInfoSection, which lets the next line read shareBanner without a
        // second cast.
        controller.trackingSubjectClickRelay.accept((item as GratusPassControllerItem.CardInfoSection).shareBanner)
        controller.shareBannerClickRelay.accept(item.shareBanner)
    }

    private fun configureImageMedia(style: ImageMediaViewStyleApplier.StyleBuilder) {
        // Only a bottom margin is set, because the share banner is the last row of its card.
        style
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun topTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun configureTopTitle(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        // bg_card_top opens a card, and it is the only style here with top padding. Rows below use
        // bg_card_middle or bg_card_bottom so that the pieces read as one card.
        styleTitle
                .backgroundRes(R.drawable.bg_card_top)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { styleBuilder ->
                    styleBuilder
                            .add(R.style.TextAppearance_Title_XL)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun middleTitleVisibilityChanged(controller: GratusPassController, item: GratusPassControllerItem, model: TitleViewModel_?, view: TitleView?, state: Int) {
        when (state) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(item)
            }

            VisibilityState.INVISIBLE -> {
                controller.trackingSubjectViewLeaveRelay.accept(item)
            }
        }
    }

    private fun configureMiddleTitle(styleTitle: TitleViewStyleApplier.StyleBuilder) {
        // A middle piece has no top padding because the row above already provides it. Its bottom
        // padding spaces it from the next row.
        styleTitle
                .backgroundRes(R.drawable.bg_card_middle)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { styleBuilder ->
                    styleBuilder
                            .add(R.style.TextAppearance_Content_Medium_Light)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

}
