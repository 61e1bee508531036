package com.torrenor.gratus.ui.treatment

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.TypedEpoxyController
import com.google.gson.JsonObject
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ConsultationCardView
import com.torrenor.gratus.epoxy.ConsultationCardViewModel_
import com.torrenor.gratus.epoxy.ConsultationCardViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.ItemTypeCardView
import com.torrenor.gratus.epoxy.ItemTypeCardViewModel_
import com.torrenor.gratus.epoxy.ItemTypeCardViewStyleApplier
import com.torrenor.gratus.epoxy.RetryView
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderView
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.BeforeAfterSliderViewStyleApplier
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderView
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewModel_
import com.torrenor.gratus.ui.treatment.view.YoutubeSliderViewStyleApplier

@StabilityInferred(parameters = 0)
class TreatmentController : TypedEpoxyController<List<TreatmentControllerItem>>() {

    /**
     * Emits (link or image url, section tag, tracking object). The section tag tells listeners
     * which block fired, since several click sources share this relay. The tracking object may be
     * null.
     */
    val bannerClickRelay: PublishRelay<Triple<String, String, JsonObject?>>  = PublishRelay.create()

    /**
     * Shared by the item card buttons and the consultation card. Both pass their btnAction through
     * unchanged.
     */
    val btnActionClickRelay: PublishRelay<TreatmentControllerItem.BtnAction> = PublishRelay.create()

    val remarkClickRelay: PublishRelay<String> = PublishRelay.create()

    /**
     * Carries no data; each retry tap emits exactly one Unit.
     */
    val btnRetryClickRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * viewShow and viewHidden carry (section tag, tracking object). Every visibility handler below
     * sends the same tag to both relays, so a show can be paired with its later hide. A
     * PublishRelay keeps no history, so events emitted before someone subscribes are lost.
     */
    val viewShow: PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()

    val viewHidden: PublishRelay<Pair<String, JsonObject?>> = PublishRelay.create()

    private fun onShopWithConfidenceVisibilityChanged(controllerItem: TreatmentControllerItem, model: CustomCarouselModel_, carousel: CustomCarousel, percentVisible: Int) {
        // Only 0 and 1 are mapped: 0 emits on viewShow, 1 emits on viewHidden, and any other value
        // emits nothing. Every visibility handler in this class follows the same mapping with its
        // own section tag.
        when (percentVisible) {
            0 -> {
                viewShow.accept("shop_with_confidence" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("shop_with_confidence" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleShopWithConfidenceTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleShopWithConfidenceTitleText()
            }
            .paddingBottomRes(R.dimen.padding_l)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleShopWithConfidenceTitleText() {
        textSizeRes(R.dimen.text_xs)
            .textColorRes(R.color.gray9)
    }

    private fun onBannerClick(controllerItem: TreatmentControllerItem, view: View) {
        // Precondition: the item must be a DeepLinkBanner, otherwise the cast throws
        // ClassCastException. The deep link becomes the first element of the triple.
        bannerClickRelay.accept(Triple((controllerItem as TreatmentControllerItem.DeepLinkBanner).deepLink, "geneoo_banner", controllerItem.trackingObject))
    }

    private fun onBannerVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("geneoo_banner" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("geneoo_banner" to controllerItem.trackingObject)
            }
        }
    }
    private fun onFloatingBannerVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("floating_banner" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("floating_banner" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleFloatingBannerTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleFloatingBannerTitleText()
            }
    }

    private fun TextViewStyleApplier.StyleBuilder.styleFloatingBannerTitleText() {
        // The Title.Large appearance is added first, and the top padding and centering are then
        // applied on top of it.
        add(R.style.TextAppearance_Title_Large)
            .paddingTopRes(R.dimen.padding_l)
            .gravity(Gravity.CENTER)
    }


    /**
     * Only the item at index 0 gets top padding; later items get none so consecutive images stack
     * without gaps. For example, indices 0, 1, 2 give padding_l, padding_none, padding_none. Start
     * and end padding and the white background apply to every index.
     */
    private fun styleIndexedImageMedia(index: Int, builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.white)
            .paddingTopRes(
                if (index == 0) {
                    R.dimen.padding_l
                } else {
                    R.dimen.padding_none
                }
            )
    }

    private fun styleTitleWithBackground(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { it.styleTitleWithBackgroundText() }
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingTopRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleTitleWithBackgroundText() {
        add(R.style.TextAppearance_Content_Medium)
            .gravity(Gravity.CENTER)
    }

    private fun styleItemTypeItemsDivider(controllerItem: TreatmentControllerItem, builder: DividerViewStyleApplier.StyleBuilder) {
        builder
            .dividerStyle {
                it.styleDividerBackground(controllerItem)
            }
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * Precondition: the item must be ItemTypeItems, else the cast throws. Its color is wrapped in
     * a ColorDrawable, so it is read as an ARGB int, not a resource id.
     */
    private fun ViewStyleApplier.StyleBuilder.styleDividerBackground(controllerItem: TreatmentControllerItem) {
        layoutWidthRes(R.dimen.treatment_detail_title_underline_width)
            .layoutHeightRes(R.dimen.treatment_detail_title_underline_height)
            .background(ColorDrawable((controllerItem as TreatmentControllerItem.ItemTypeItems).color))
    }

    /**
     * pass through the button action along
     */
    private fun onItemTypeItemButtonClick(item: TreatmentControllerItem.ItemTypeItem, view: View) {
        btnActionClickRelay.accept(item.btnAction)
    }

    /**
     * pass through the remark data
     */
    private fun onItemTypeItemRemarkClick(item: TreatmentControllerItem.ItemTypeItem, view: View) {
        remarkClickRelay.accept(item.remarkDetails)
    }

    private fun onItemTypeItemVisibilityChanged(item: TreatmentControllerItem.ItemTypeItem, model: ItemTypeCardViewModel_, view: ItemTypeCardView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("item" to item.trackingObject)
            }
            1 -> {
                viewHidden.accept("item" to item.trackingObject)
            }
        }
    }

    private fun styleItemTypeCard(builder: ItemTypeCardViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    private fun onConsultationButtonClick(controllerItem: TreatmentControllerItem, view: View) {
        // The same cast rule applies here: only a ConsultationItem may be bound to this click,
        // otherwise ClassCastException.
        btnActionClickRelay.accept((controllerItem as TreatmentControllerItem.ConsultationItem).btnAction)
    }

    private fun onConsultationVisibilityChanged(controllerItem: TreatmentControllerItem, model: ConsultationCardViewModel_, view: ConsultationCardView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("section_consultation" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("section_consultation" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleConsultationCard(builder: ConsultationCardViewStyleApplier.StyleBuilder) {
        builder
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The parameters match the listener signature; none of them is read.
     */
    private fun onRetryClick(model: RetryViewModel_, view: RetryView, clickedView: View, extra: Int) {
        btnRetryClickRelay.accept(Unit)
    }

    private fun styleYoutubeSlider(builder: YoutubeSliderViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.color_white)
    }

    private fun onYoutubeVisibilityChanged(controllerItem: TreatmentControllerItem, model: YoutubeSliderViewModel_, view: YoutubeSliderView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("video" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("video" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleBeforeAfterSlider(builder: BeforeAfterSliderViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_m)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .backgroundRes(R.color.color_white)
    }

    private fun onBeforeAfterVisibilityChanged(controllerItem: TreatmentControllerItem, model: BeforeAfterSliderViewModel_, view: BeforeAfterSliderView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("swipe_before_after" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("swipe_before_after" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleTreatmentIntroductionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { it.styleTreatmentIntroductionTitleText() }
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleTreatmentIntroductionTitleText() {
        add(R.style.TextAppearance_Content_Medium)
            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun onTreatmentIntroductionVisibilityChanged(controllerItem: TreatmentControllerItem, model: TitleViewModel_, view: TitleView, percentVisible: Int) {
        when (percentVisible) {
            0 -> {
                viewShow.accept("treatment_introduction" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("treatment_introduction" to controllerItem.trackingObject)
            }
        }
    }

    private fun styleIntroductionTitle(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle {
                it.styleIntroductionTitleText()
            }.layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginTopRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
    }

    private fun TextViewStyleApplier.StyleBuilder.styleIntroductionTitleText() {
        add(R.style.TextAppearance_Content_Medium)
    }

    /**
     * All four paddings are set to padding_none explicitly, so the introduction images sit edge to
     * edge, unlike styleIndexedImageMedia which pads start and end.
     */
    private fun styleIntroductionImages(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .paddingTopRes(R.dimen.padding_none)
            .paddingBottomRes(R.dimen.padding_none)
            .paddingStartRes(R.dimen.padding_none)
            .paddingEndRes(R.dimen.padding_none)
    }

    private fun onIntroductionImagesVisibilityChanged(controllerItem: TreatmentControllerItem, model: ImageMediaViewModel_, view: ImageMediaView, percentVisible: Int) {
        when(percentVisible) {
            0 -> {
                viewShow.accept("treatment_introduction_images" to controllerItem.trackingObject)
            }
            1 -> {
                viewHidden.accept("treatment_introduction_images" to controllerItem.trackingObject)
            }
        }
    }

    private fun onIntroductionImageClick(item: TreatmentControllerItem.IntroductionImage, controllerItem: TreatmentControllerItem, view: View) {
        // Reuses bannerClickRelay. The image's own url takes the place of a deep link, while the
        // tracking object comes from the enclosing controller item, not from the image.
        bannerClickRelay.accept(Triple(item.url, "treatment_introduction_images", controllerItem.trackingObject))
    }

}
