package com.torrenor.gratus.ui.mall

import android.view.View
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedTitleImageViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemView
import com.torrenor.gratus.epoxy.HomeBrandAppProductItemViewModel_
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemView
import com.torrenor.gratus.epoxy.HomeBrandAppTreatmentItemViewModel_
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Each section gets its own visibility listeners, click handlers and style lambdas, so one
 * section's tracking or spacing can change without touching another's.
 */
class MallController :
    GratusController<List<MallControllerItem>>() {

    /**
     * This is curried. The item is bound when the model is built, and the returned listener
     * reports visibility for that item. State 0 emits an enter event and state 1 a leave event, so
     * a carousel scrolled in and out emits matched pairs.
     */
    private val onMallCarouselEvent = { item: MallControllerItem ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * This refers to applyTitleTextStyle, which is declared later. That works because the lambda
     * reads the property only when it runs, after construction. Turning this into an eagerly
     * evaluated value would read the property while it is still null.
     */
    private val applyTreatmentTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    /**
     * maxLines(1) keeps a section title on a single line. applyTitleTextStyleLarge omits it, so
     * those titles may wrap.
     */
    private val applyTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * The cast throws ClassCastException for any item that is not a BrandAppTreatmentSection, so
     * this must only be attached to treatment section models. After the cast, item is smart-cast,
     * which is why the next line can read viewAllButtonItem without casting again.
     */
    private val onTreatmentViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.BrandAppTreatmentSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    /**
     * The image margins and title end margin are nested styles. The outer paddings apply to the
     * whole chained title row.
     */
    private val applyTreatmentChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyContentTitleTextStyle)
            .imageViewStyle(applyTreatmentImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    /**
     * The end margin keeps the title text from touching the chained image next to it.
     */
    private val applyContentTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)

        Unit
    }

    private val applyTreatmentImageMargins = { styleBuilder: ImageViewStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)

        Unit
    }
    private val onTreatmentSectionCarouselEvent = { item: MallControllerItem ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> { // do nothing
                }
            }

        }
    }
    /**
     * The first argument is the carousel's position among the section's carousels. Only position 0
     * gets a top margin, so the first carousel is spaced from the title above it. Later carousels
     * stack directly below with padding_none on top. Start and end margins are always padding_l.
     */
    private val applyTreatmentCarouselMargins = { position: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(
                if (position == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }
    private val onTitleViewEvent = { item: MallControllerItem ->

        { model: TitleViewModel_, view: TitleView, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * This title uses padding_xl horizontally and padding_m vertically, unlike the section titles,
     * which use padding_l start, top and end.
     */
    private val applyTitleViewPaddingStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyTitleTextStyleLarge)
            .paddingStartRes(R.dimen.padding_xl)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_xl)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    /**
     * Unlike applyTitleTextStyle, this sets no maxLines, so long titles wrap instead of being cut
     * to one line.
     */
    private val applyTitleTextStyleLarge = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * The item type is the concrete BrandAppTreatmentItem, so no cast is needed. The whole item is
     * tracked, but only its url is forwarded for navigation.
     */
    private val onTreatmentItemClick = { item: MallControllerItem.BrandAppTreatmentItem,
                                         view: View ->

        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)

        Unit
    }

    private val onTreatmentItemViewEvent = { item: MallControllerItem.BrandAppTreatmentItem ->

        { model: HomeBrandAppTreatmentItemViewModel_, view: HomeBrandAppTreatmentItemView, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    private val onTreatmentItemsCarouselEvent = { item: MallControllerItem ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }
    private val applyProductTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyProductTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }


    /**
     * This has the same contract as onTreatmentViewAllClick, but the item must be a
     * BrandAppProductSection or the cast throws.
     */
    private val onProductViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.BrandAppProductSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    private val applyProductChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductContentTitleTextStyle)
            .imageViewStyle(applyProductItemImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductContentTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
        Unit
    }

    private val applyProductItemImageMargins = { styleBuilder: ImageViewStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginTopRes(R.dimen.padding_m)
            .layoutMarginBottomRes(R.dimen.padding_m)
        Unit
    }
    private val onProductSectionCarouselEvent = { item: MallControllerItem ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }
    /**
     * This uses the same position rule as applyTreatmentCarouselMargins. Only the carousel at
     * position 0 gets padding_l on top.
     */
    private val applyProductCarouselMargins = { position: Int, styleBuilder: CustomCarouselStyleApplier.StyleBuilder ->

        styleBuilder.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginTopRes(
                if (position == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
            .layoutMarginEndRes(R.dimen.padding_l)
        Unit
    }
    private val onProductTitleViewEvent = { item: MallControllerItem ->

        { model: TitleViewModel_, view: TitleView, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    private val applyProductTitleViewPaddingStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductTitleTextStyleLarge)
            .paddingStartRes(R.dimen.padding_xl)
            .paddingTopRes(R.dimen.padding_m)
            .paddingEndRes(R.dimen.padding_xl)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductTitleTextStyleLarge = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)
        Unit
    }

    /**
     * The whole product item is sent to click tracking, while only its url goes to
     * btnCtaClickRelay.
     */
    private val onProductItemClick = { item: MallControllerItem.BrandAppProductItem,
                                       view: View ->

        trackingSubjectClickRelay.accept(item)
        btnCtaClickRelay.accept(item.url)
        Unit
    }

    private val onProductItemViewEvent = { item: MallControllerItem.BrandAppProductItem ->

        { model: HomeBrandAppProductItemViewModel_, view: HomeBrandAppProductItemView, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    private val onProductItemsCarouselEvent = { item: MallControllerItem ->

        { model: CustomCarouselModel_, carousel: CustomCarousel, state: Int ->

            // visibility state 0 is visible, 1 is invisible
            when (state) {
                0 -> trackingSubjectViewEnterRelay.accept(item)
                1 -> trackingSubjectViewLeaveRelay.accept(item)
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * The clicked view and position are ignored. Every retry click emits a single Unit, so
     * subscribers cannot tell which retry view was pressed.
     */
    private val onRetryEvent = { model: RetryViewModel_, view: RetryView, clickedView: View, position: Int ->

        btnRetryClickRelay.accept(Unit)
    }

    private val applyProductsTitleStyle = { styleBuilder: TitleViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductsTitleTextStyle)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)

        Unit
    }

    private val applyProductsTitleTextStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.maxLines(1)
            .add(R.style.TextAppearance_Title_Large)
            .textSizeRes(R.dimen.text_large)

        Unit
    }

    /**
     * The item must be a ProductsSection or the cast throws. The tracked subject is the view-all
     * button item, not the section itself.
     */
    private val onProductsViewAllClick = { item: MallControllerItem, view: View? ->

        trackingSubjectClickRelay.accept((item as MallControllerItem.ProductsSection).viewAllButtonItem)
        btnCtaClickRelay.accept(item.viewAllButtonItem.url)
        Unit
    }

    private val applyProductsChainedTitleStyle = { styleBuilder: ChainedTitleImageViewStyleApplier.StyleBuilder ->

        styleBuilder.titleStyle(applyProductsContentTitleStyle)
            .imageViewStyle(applyProductsSectionImageMargins)
            .paddingStartRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_m)
        Unit
    }

    private val applyProductsContentTitleStyle = { styleBuilder: TextViewStyleApplier.StyleBuilder ->

        styleBuilder.add(R.style.TextAppearance_Content_Medium)
            .layoutMarginEndRes(R.dimen.padding_s)
        Unit
    }

}
