package com.torrenor.gratus.ui.attention

import android.view.Gravity
import android.view.View
import android.widget.TextViewStyleApplier
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DollarView
import com.torrenor.gratus.epoxy.DollarViewModel_
import com.torrenor.gratus.epoxy.DollarViewStyleApplier
import com.torrenor.gratus.epoxy.IBSSubscriptionView
import com.torrenor.gratus.epoxy.IBSSubscriptionViewModel_
import com.torrenor.gratus.epoxy.IBSSubscriptionViewStyleApplier
import com.torrenor.gratus.epoxy.IBeautyShelfV2GreetingViewStyleApplier
import com.torrenor.gratus.epoxy.ImageMediaView
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewStyleApplier
import com.torrenor.gratus.epoxy.NineGridBookingBarViewModelBuilder
import com.torrenor.gratus.epoxy.NineGridImageView
import com.torrenor.gratus.epoxy.NineGridImageViewModel_
import com.torrenor.gratus.epoxy.NineGridImageViewStyleApplier
import com.torrenor.gratus.epoxy.TitleView
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Turns view clicks and visibility changes for AttentionControllerItem sections into emissions on
 * the inherited tracking, CTA, menu and booking relays.
 */
class AttentionController : GratusController<List<AttentionControllerItem>>() {

    /**
     * Every click handler in this class emits the tracking subject first and the CTA URL second,
     * so tracking is recorded even if the URL triggers navigation.
     */
    private val onIBeautyShelfSubscriptionClick = { clickedSection: AttentionControllerItem.IBeautyShelfSubscriptionSection,
                                                    _: View ->
        trackingSubjectClickRelay.accept(clickedSection.rightButton)
        btnCtaClickRelay.accept(clickedSection.rightButton.url)
    }

    private val onIBeautyShelfSubscriptionVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfSubscriptionSection,
                                                                model: IBSSubscriptionViewModel_,
                                                                view: IBSSubscriptionView,
                                                                visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private val styleIBeautyShelfSubscription = { builder: IBSSubscriptionViewStyleApplier.StyleBuilder ->
        builder
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Same start, end and bottom padding as the subscription style; only the background differs.
     */
    private val styleIBeautyShelfGreeting = { builder: IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder ->
        builder
            .backgroundRes(R.drawable.ic_i_beauty_shelf_footer)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
            .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * 16 dp on top and sides but only 8 dp below, so the title sits closer to the content that
     * follows it.
     */
    private val styleTitleSection = { builder: TitleViewStyleApplier.StyleBuilder ->
        builder
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .paddingBottomDp(8)
            .backgroundRes(R.color.white)
    }

    private val onTitleVisibilityChanged = { section: AttentionControllerItem,
                                             model: TitleViewModel_,
                                             view: TitleView,
                                             visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * No top padding, so the dollar row sits directly under the section above it.
     */
    private val styleDollarSection = { builder: DollarViewStyleApplier.StyleBuilder ->
        builder
            .paddingStartDp(16)
            .paddingEndDp(16)
            .paddingBottomDp(16)
            .backgroundRes(R.color.white)
    }

    /**
     * The three dollar buttons share one section and differ only in which button item supplies the
     * tracking subject and URL.
     */
    private val onGratusDollarButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              _: View ->
        trackingSubjectClickRelay.accept(clickedSection.gratusDollarButtonItem)
        btnCtaClickRelay.accept(clickedSection.gratusDollarButtonItem.url)
    }

    private val onTreatmentDollarButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                                 _: View ->
        trackingSubjectClickRelay.accept(clickedSection.treatmentDollarButtonItem)
        btnCtaClickRelay.accept(clickedSection.treatmentDollarButtonItem.url)
    }

    private val onGratusPointButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                             _: View ->
        trackingSubjectClickRelay.accept(clickedSection.gratusPointButtonItem)
        btnCtaClickRelay.accept(clickedSection.gratusPointButtonItem.url)
    }

    private val onDollarVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              model: DollarViewModel_,
                                              view: DollarView,
                                              visibilityState: Int ->
        when (visibilityState) {
            VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private val styleBannerSection = { builder: ImageMediaViewStyleApplier.StyleBuilder ->
        builder
            .paddingBottomDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .backgroundRes(R.color.white)
    }

    private val onBannerButtonClick = { clickedSection: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                        _: View ->
        trackingSubjectClickRelay.accept(clickedSection.bannerButtonItem)
        btnCtaClickRelay.accept(clickedSection.bannerButtonItem.url)
    }

    private val onBannerVisibilityChanged = { section: AttentionControllerItem.IBeautyShelfV2BannerSection,
                                              model: ImageMediaViewModel_,
                                              view: ImageMediaView,
                                              visibilityState: Int ->
        when (visibilityState) {
            // The banner reports two subjects, the section and its
            // impressionTrackedSubjectOfBanner, and INVISIBLE must mirror VISIBLE so every enter
            // has a matching leave.
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(section)
                trackingSubjectViewEnterRelay.accept(section.impressionTrackedSubjectOfBanner)
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(section)
                trackingSubjectViewLeaveRelay.accept(section.impressionTrackedSubjectOfBanner)
            }
        }
    }

    /**
     * Pausing is posted to the view's message queue rather than done inline, so it runs after this
     * bind callback has returned, on a later pass of the main loop.
     */
    private val pauseAnimationOnBind = { model: NineGridImageViewModel_, view: NineGridImageView ->
        view.post {
            pauseNineGridAnimation(view)
        }
        Unit
    }

    /**
     * The explicit Unit makes the lambda return Unit whatever pauseAnimation returns, matching the
     * bind callback shape used by pauseAnimationOnBind.
     */
    private val pauseNineGridAnimation = { it: NineGridImageView ->
        it.pauseAnimation()
        Unit
    }

    private fun onGridsVisibilityChanged(
        gridsSection: AttentionControllerItem.GridsSection,
        model: NineGridImageViewModel_,
        view: NineGridImageView,
        visibilityState: Int
    ) {
        // Only VISIBLE and INVISIBLE are handled; every other VisibilityState value (focus and
        // impression states) falls through the when and emits nothing.
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                trackingSubjectViewEnterRelay.accept(gridsSection)
                // Each grid's tracking subject is emitted after the section itself, and left in
                // the same order; an empty gridsTracking list emits the section alone.
                gridsSection.gridsTracking.forEach {
                    trackingSubjectViewEnterRelay.accept(it)
                }
            }
            VisibilityState.INVISIBLE -> {
                trackingSubjectViewLeaveRelay.accept(gridsSection)
                gridsSection.gridsTracking.forEach {
                    trackingSubjectViewLeaveRelay.accept(it)
                }
            }
        }
    }

    private fun styleGridsSection(builder: NineGridImageViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.transparent)
            .paddingTopDp(16)
            .paddingStartDp(16)
            .paddingEndDp(16)
            .backgroundRes(R.color.white)
    }

    /**
     * Menu, image, member surprise and booking handlers reach the relays through the passed
     * controller rather than through this.
     */
    private fun onMenuSectionClick(controller: AttentionController, section: AttentionControllerItem, view: View) {
        controller.trackingSubjectClickRelay.accept(section)
        // The cast makes MenuSection a precondition; any other AttentionControllerItem throws
        // ClassCastException here, after the click has already been tracked.
        controller.menusRelay.accept((section as AttentionControllerItem.MenuSection).menus)
    }

    private fun onMenuTitleVisibilityChanged(
        controller: AttentionController,
        section: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(section)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    /**
     * The selectable style is added after titleStyle and before the background and padding
     * setters, so those later setters take precedence over anything the style sets for the same
     * attributes.
     */
    private fun styleMenuSection(builder: TitleViewStyleApplier.StyleBuilder) {
        builder
            .titleStyle { titleStyleBuilder -> styleMenuTitle(titleStyleBuilder) }
            .add(R.style.Base_Selectable_Item_Varying_Height_Width)
            .backgroundRes(R.color.white)
            .paddingTopDp(20)
            .paddingBottomRes(R.dimen.padding_m)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)
    }

    /**
     * Gives the menu title a fixed 154 x 40 dp centred button look, independent of the text
     * length.
     */
    private fun styleMenuTitle(titleStyleBuilder: TextViewStyleApplier.StyleBuilder) {
        titleStyleBuilder
            .add(R.style.TextAppearance_Content_Medium_Theme)
            .gravity(Gravity.CENTER)
            .backgroundRes(R.drawable.shape_gradient_semicircle_button)
            .layoutWidthDp(154)
            .layoutHeightDp(40)
    }

    /**
     * Emits one enter or leave per visibility change, for the image section alone.
     */
    private fun onImageVisibilityChanged(
        controller: AttentionController,
        section: AttentionControllerItem,
        model: ImageMediaViewModel_,
        view: ImageMediaView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> {
                controller.trackingSubjectViewEnterRelay.accept(section)
            }
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(section)
        }
    }

    private fun styleImageSection(builder: ImageMediaViewStyleApplier.StyleBuilder) {
        builder
            .backgroundRes(R.color.white)
            .paddingStartRes(R.dimen.padding_l)
            .paddingEndRes(R.dimen.padding_l)

    }

    private fun onMemberSurpriseButtonClick(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        controller: AttentionController,
        section: View
    ) {
        // The same isRightButtonVisible flag picks the title styling in styleMemberSurpriseTitle,
        // so the button a user sees matches the item whose URL and tracking subject are sent.
        if (displayedMemberSurpriseItem.isRightButtonVisible) {
            controller.trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem)
            controller.btnCtaClickRelay.accept(displayedMemberSurpriseItem.rightButtonItem.url)
        } else {
            controller.trackingSubjectClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem)
            controller.btnCtaClickRelay.accept(displayedMemberSurpriseItem.leftButtonItem.url)
        }
    }

    private fun onMemberSurpriseVisibilityChanged(
        controller: AttentionController,
        element: AttentionControllerItem,
        model: TitleViewModel_,
        view: TitleView,
        visibilityState: Int
    ) {
        when (visibilityState) {
            VisibilityState.VISIBLE -> controller.trackingSubjectViewEnterRelay.accept(element)
            VisibilityState.INVISIBLE -> controller.trackingSubjectViewLeaveRelay.accept(element)
        }
    }

    private fun styleMemberSurpriseSection(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        builder: TitleViewStyleApplier.StyleBuilder
    ) {
        builder
            .backgroundRes(R.drawable.bg_card_bottom)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .titleStyle { titleStyleBuilder ->
                styleMemberSurpriseTitle(displayedMemberSurpriseItem, titleStyleBuilder)
            }
    }

    private fun styleMemberSurpriseTitle(
        displayedMemberSurpriseItem: AttentionControllerItem.MemberSurpriseItem,
        titleStyleBuilder: TextViewStyleApplier.StyleBuilder
    ) {
        // One flag drives text appearance, background and vertical padding together; with the
        // right button visible the padding is padding_none, otherwise padding_l top and bottom.
        titleStyleBuilder
            .add(if (displayedMemberSurpriseItem.isRightButtonVisible) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Theme)
            .backgroundRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.drawable.skittles_button else R.drawable.button_red_border)
            .gravity(Gravity.CENTER)
            .layoutMarginStartRes(R.dimen.padding_l)
            .layoutMarginEndRes(R.dimen.padding_l)
            .layoutMarginBottomRes(R.dimen.padding_l)
            .paddingTopRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.dimen.padding_none else R.dimen.padding_l)
            .paddingBottomRes(if (displayedMemberSurpriseItem.isRightButtonVisible) R.dimen.padding_none else R.dimen.padding_l)
    }

    private fun onBookingBarClick(
        controller: AttentionController,
        bookingBarItem: AttentionControllerItem.BookingBarItem,
        nineGridBookingBarView: NineGridBookingBarViewModelBuilder,
        view: View
    ) {
        // The click is tracked before any routing, so all three branches below record it exactly
        // once.
        controller.trackingSubjectClickRelay.accept(bookingBarItem.action)
        // Reconfirm is checked first, so an action with both isCallReconfirm and
        // isCallSaveAccountPocket set goes to bookingReconfirmRelay and never to the redirect
        // path.
        if (bookingBarItem.action.isCallReconfirm)
            controller.bookingReconfirmRelay.accept(
                Triple(
                    bookingBarItem.action.brandId,
                    bookingBarItem.action.startDate,
                    bookingBarItem.action.url
                )
            )
        else if (bookingBarItem.action.isCallSaveAccountPocket) {
            // Without JSON payload, fall back to the plain CTA URL
            bookingBarItem.action.jsonObjects?.let {
                // accept returns Unit, so the let block is never null and the elvis fallback fires
                // only when jsonObjects itself is null.
                controller.bookingRedirectRelay.accept(Pair(it, bookingBarItem.action.url))
            } ?: controller.btnCtaClickRelay.accept(bookingBarItem.action.url)
        } else
            controller.btnCtaClickRelay.accept(bookingBarItem.action.url)
    }

}
