/*
 * Turns a list of ConsultationControlControllerItem entries into Epoxy rows for a consultation
 * control screen and reports each tap through a set of relays. buildModels walks the list in
 * order: a UserList item becomes a horizontal carousel of user rows, an ImageList item becomes up
 * to two titled image carousels plus a carousel holding one blank-document tile, and a RetryItem
 * becomes a retry row. The click listeners first push the tapped item to trackingSubjectClickRelay
 * where they do so, then emit the action on one of the public relays. Subscribers to those relays,
 * not this controller, decide what a tap does.
 */
package com.torrenor.gratus.ui.consultationcontrol

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ConsultationControlUserViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.model.SkinSnapImageData
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

/**
 * The controller keeps no state of its own between builds apart from the relays. Every row, title
 * and listener is rebuilt from the data passed to buildModels.
 */
class ConsultationControlController : GratusController<List<ConsultationControlControllerItem>>() {

    /**
     * Emits the tapped user's userId together with that user's isMuted value as it was when the
     * models were built, so a subscriber gets the state before the tap and must work out the
     * toggle itself. Each relay here is created on first access by the lazy delegate; a
     * PublishRelay only delivers to subscribers present at the moment of accept and never sends an
     * error or completion.
     */
    val btnMuteClickRelay: PublishRelay<Pair<Long, Boolean>> by lazy { PublishRelay.create<Pair<Long, Boolean>>() }
    /**
     * Carries the userId of a non-host user whose host button was tapped; host rows never emit
     * here.
     */
    val btnPassHostClickRelay: PublishRelay<Long> by lazy { PublishRelay.create<Long>() }
    /**
     * Fires when the invite entry in the user carousel is tapped in place of a mute action.
     */
    val btnInviteClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Carries the imageData of the tapped skin snap tile, not the list item that wraps it.
     */
    val btnSkinSnapImageClickRelay: PublishRelay<SkinSnapImageData> by lazy { PublishRelay.create<SkinSnapImageData>() }
    /**
     * Carries the item's imageUrl, which is a different field from the iconUrl shown as the tile
     * image.
     */
    val btnImageUrlClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val btnBlankDocumentClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Fires from the retry row, whose click listener ignores the view and model arguments it
     * receives.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Rows appear in the same order as the entries in data, and each branch adds its models
     * straight to this controller, so reordering the input reorders the screen.
     */
    override fun buildModels(data: List<ConsultationControlControllerItem>?) {

        // A null list builds no models at all; an empty list also builds none because the loop
        // body never runs.
        data?.let {
            for (model in it) {
                when (model) {
                    is ConsultationControlControllerItem.UserList -> {
                        // With hasUserList false the whole user section is skipped and no carousel
                        // is added for this entry.
                        if (model.hasUserList) {
                            // The carousel id is a fixed string with no part taken from the item.
                            // Carousel.Padding.resource takes left, top, right and bottom padding
                            // followed by the spacing between items, so here padding_l sits on
                            // both sides, nothing above or below, and padding_m separates users.
                            val carouselModel = CustomCarouselModel_()
                                    .id("user_list_custom_carousel")
                                    .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                        // Each carousel gets a start-gravity snap helper, so after
                                        // a fling the nearest item settles against the leading
                                        // edge.
                                        override fun buildSnapHelper(context: Context): SnapHelper? {
                                            return GravitySnapHelper(Gravity.START).apply {
                                                // With snapToPadding set, the snap position is the
                                                // edge inside the carousel's padding rather than the
                                                // raw view edge, so the first item lines up with the
                                                // padding_l inset.
                                                snapToPadding = true
                                            }
                                        }

                                    })
                                    .padding(Carousel.Padding.resource(
                                            R.dimen.padding_l,
                                            R.dimen.padding_none,
                                            R.dimen.padding_l,
                                            R.dimen.padding_none,
                                            R.dimen.padding_m))
                                    .models(
                                            model.userList
                                                    .mapIndexed { index, item ->
                                                        ConsultationControlUserViewModel_()
                                                                .id("user_${item.id}_$index")
                                                                .title(item.userName)
                                                                .buttonText(item.buttonTextRes)
                                                                .iconResource(item.imageRes)
                                                                .iconVisibility(item.muteVisibility)
                                                                .buttonVisibility(item.buttonVisibility)
                                                                .styleBuilder {
                                                                    // Each user row wraps its content in both directions
                                                                    // and gets padding_m on start, end and bottom.
                                                                    it.layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                            .paddingStartRes(R.dimen.padding_m)
                                                                            .paddingEndRes(R.dimen.padding_m)
                                                                            .paddingBottomRes(R.dimen.padding_m)
                                                                            .iconViewStyle {
                                                                                // The mute or invite icon is fixed at 30 by 30 dp
                                                                                // regardless of the drawable in item.imageRes.
                                                                                it.layoutWidthDp(30).layoutHeightDp(30)
                                                                            }
                                                                            .buttonStyle {
                                                                                // Button background and text colour come from the
                                                                                // item, so each row can look different, while the
                                                                                // centring and padding_m on all four sides are the
                                                                                // same for every row.
                                                                                it.backgroundRes(item.buttonBackgroundRes)
                                                                                        .textColorRes(item.buttonTextColorRes)
                                                                                        .gravity(Gravity.CENTER)
                                                                                        .paddingStartRes(R.dimen.padding_m)
                                                                                        .paddingEndRes(R.dimen.padding_m)
                                                                                        .paddingBottomRes(R.dimen.padding_m)
                                                                                        .paddingTopRes(R.dimen.padding_m)
                                                                            }
                                                                }
                                                                .keyedOnHostButtonClickListener(
                                                                        KeyedListener.create(
                                                                                "user_key_${item.id}_${index}_host_${item.isHost}",
                                                                                View.OnClickListener {
                                                                                    // Taps on the host's own button are swallowed here;
                                                                                    // only non-host rows pass their userId on.
                                                                                    if (!item.isHost) {
                                                                                        // The listener key embeds item.id, the list index
                                                                                        // and isHost; for example id 7 at index 2 that is
                                                                                        // not host gives user_key_7_2_host_false, and the
                                                                                        // text changes when the host flag flips.
                                                                                        btnPassHostClickRelay.accept(item.userId)
                                                                                    }
                                                                                }
                                                                        )
                                                                )
                                                                .keyedOnIconClickListener(
                                                                        KeyedListener.create(
                                                                                "user_key_${item.id}_${index}_${item.isMuted}",
                                                                                View.OnClickListener {

                                                                                    // trackingSubjectClickRelay is not declared in this
                                                                                    // class; it receives the whole item before the
                                                                                    // action relay fires, for both the invite entry and
                                                                                    // ordinary users.
                                                                                    trackingSubjectClickRelay.accept(item)

                                                                                    // a user id of -1 marks the invite entry
                                                                                    if (item.userId == -1L) {
                                                                                        btnInviteClickRelay.accept(Unit)
                                                                                    } else {
                                                                                        // This key holds isMuted instead of the host flag,
                                                                                        // so id 7 at index 2 while muted gives
                                                                                        // user_key_7_2_true.
                                                                                        btnMuteClickRelay.accept(Pair(item.userId, item.isMuted))
                                                                                    }

                                                                                }
                                                                        )
                                                                )
                                                    }
                                    )

                            // The finished carousel, with all user rows nested inside it, is added
                            // to the controller as a single model.
                            add(carouselModel)
                        }
                    }

                    is ConsultationControlControllerItem.ImageList -> {
                        // The skin snap section, its title and its carousel, appears only when
                        // this flag is set, independent of hasImageList below.
                        if (model.hasSkinSnapImageList) {
                            // Title ids include model.id, so two ImageList entries in one list
                            // give distinct ids such as skin_snap_image_list_title_3 and
                            // skin_snap_image_list_title_4.
                            TitleViewModel_()
                                    .id("skin_snap_image_list_title_${model.id}")
                                    .title(R.string.online_consultation_add_skin_snap_photo)
                                    .styleBuilder {
                                        it.titleStyle {
                                            // The text appearance is applied first and the
                                            // padding_l sides and padding_m top and bottom are
                                            // layered on it.
                                            it.add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                        }
                                    }
                                    .addTo(this)

                            // Unlike the user carousel, this one sets no Carousel.Padding and
                            // relies on the style builder further down for its insets.
                            CustomCarouselModel_()
                                    .id("skin_snap_image_list_custom_carousel_${model.id}")
                                    .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                        override fun buildSnapHelper(context: Context): SnapHelper? {
                                            return GravitySnapHelper(Gravity.START).apply {
                                                snapToPadding = true
                                            }
                                        }

                                    })
                                    .models(
                                            model.skinSnapImageList
                                                    .mapIndexed { index, item ->
                                                        MainMediaViewModel_()
                                                                .id("skin_snap_image_main_media_${item.id}_${index}")
                                                                .title(item.imageName)
                                                                .skinSnapImageData(item.imageData)
                                                                .imageRadiusRes(R.dimen.corner_radius_s)
                                                                .styleBuilder {
                                                                    // Each tile is 76 dp wide with padding_m on both
                                                                    // sides, leaving room around the 60 dp image set
                                                                    // just below.
                                                                    it.layoutWidthDp(76)
                                                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                            .paddingStartRes(R.dimen.padding_m)
                                                                            .paddingEndRes(R.dimen.padding_m)
                                                                            .paddingBottomRes(R.dimen.padding_m)
                                                                            .imageViewStyle {
                                                                                // The image is a fixed 60 by 60 dp square with
                                                                                // corners rounded by corner_radius_s.
                                                                                it
                                                                                        .layoutWidthDp(60)
                                                                                        .layoutHeightDp(60)
                                                                            }
                                                                }
                                                                .keyedOnClickListener(
                                                                        KeyedListener.create(
                                                                                "skin_snap_image_list_key_${item.id}_$index",
                                                                                View.OnClickListener {

                                                                                    // The wrapping list item is sent for tracking, while
                                                                                    // the next line sends only its imageData to the
                                                                                    // action relay.
                                                                                    trackingSubjectClickRelay.accept(item)

                                                                                    btnSkinSnapImageClickRelay.accept(item.imageData)
                                                                                }
                                                                        ))

                                                    }
                                    )
                                    .styleBuilder {
                                        // The carousel itself has no inner padding except
                                        // padding_l at the bottom and is inset by padding_l
                                        // margins at start, end and bottom.
                                        it.paddingStartRes(R.dimen.padding_none)
                                                .paddingTopRes(R.dimen.padding_none)
                                                .paddingEndRes(R.dimen.padding_none)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                        }

                        // Checked separately from the skin snap flag, so an ImageList entry can
                        // show both sections, either one or neither.
                        if (model.hasImageList) {
                            // This title uses image_list_title_ plus model.id, which keeps it
                            // apart from the skin snap title of the same entry.
                            TitleViewModel_()
                                    .id("image_list_title_${model.id}")
                                    .title(R.string.online_consultation_add_picture)
                                    .styleBuilder {
                                        it.titleStyle {
                                            it.add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                        }
                                    }
                                    .addTo(this)

                            // Built like the skin snap carousel, but its tiles load from a URL
                            // through imageUrl in place of skinSnapImageData.
                            CustomCarouselModel_()
                                    .id("image_list_custom_carousel_${model.id}")
                                    .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                        override fun buildSnapHelper(context: Context): SnapHelper? {
                                            return GravitySnapHelper(Gravity.START).apply {
                                                snapToPadding = true
                                            }
                                        }

                                    })
                                    .models(
                                            model.imageList
                                                    .mapIndexed { index, item ->
                                                        MainMediaViewModel_()
                                                                .id("image_main_media_${item.id}_${index}")
                                                                .title(item.imageName)
                                                                .imageUrl(item.iconUrl)
                                                                .imageRadiusRes(R.dimen.corner_radius_s)
                                                                .styleBuilder {
                                                                    // Same 76 dp tile layout as the skin snap tiles, so
                                                                    // both carousels line up when shown together.
                                                                    it.layoutWidthDp(76)
                                                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                            .paddingStartRes(R.dimen.padding_m)
                                                                            .paddingEndRes(R.dimen.padding_m)
                                                                            .paddingBottomRes(R.dimen.padding_m)
                                                                            .imageViewStyle {
                                                                                // The URL image also shows at 60 by 60 dp.
                                                                                it
                                                                                        .layoutWidthDp(60)
                                                                                        .layoutHeightDp(60)
                                                                            }
                                                                }
                                                                .keyedOnClickListener(
                                                                        KeyedListener.create(
                                                                                "image_list_key_${item.id}_$index",
                                                                                View.OnClickListener {

                                                                                    // Tracking gets the full item before the URL is
                                                                                    // emitted.
                                                                                    trackingSubjectClickRelay.accept(item)

                                                                                    // The emitted value is item.imageUrl, while the tile
                                                                                    // above displays item.iconUrl.
                                                                                    btnImageUrlClickRelay.accept(item.imageUrl)
                                                                                }
                                                                        ))
                                                    }
                                    )
                                    .styleBuilder {
                                        // Same outer margins and bottom padding as the skin snap
                                        // carousel, giving equal spacing between the sections.
                                        it.paddingStartRes(R.dimen.padding_none)
                                                .paddingTopRes(R.dimen.padding_none)
                                                .paddingEndRes(R.dimen.padding_none)
                                                .paddingBottomRes(R.dimen.padding_l)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                        }

                        // This carousel is added for every ImageList entry whatever its flags, so
                        // an entry with neither list set still shows the blank document tile.
                        CustomCarouselModel_()
                                .id("image_extra_list_custom_carousel_${model.id}")
                                .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                                    override fun buildSnapHelper(context: Context): SnapHelper? {
                                        return GravitySnapHelper(Gravity.START).apply {
                                            snapToPadding = true
                                        }
                                    }

                                })
                                .models(
                                        listOf(
                                                MainMediaViewModel_()
                                                        .id("image_blank_document")
                                                        .title(R.string.online_consultation_blank_document)
                                                        .imageResource(R.drawable.ic_consultation_white_board)
                                                        .imageRadiusRes(R.dimen.corner_radius_s)
                                                        .styleBuilder {
                                                            // The single tile uses the same 76 dp width and
                                                            // padding as the image tiles so it matches them
                                                            // visually.
                                                            it.layoutWidthDp(76)
                                                                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                                    .paddingStartRes(R.dimen.padding_m)
                                                                    .paddingEndRes(R.dimen.padding_m)
                                                                    .paddingBottomRes(R.dimen.padding_m)
                                                                    .imageViewStyle {
                                                                        // The white board drawable shows at the same 60 by
                                                                        // 60 dp size as the other images.
                                                                        it
                                                                                .layoutWidthDp(60)
                                                                                .layoutHeightDp(60)
                                                                    }
                                                        }
                                                        .keyedOnClickListener(
                                                                KeyedListener.create(
                                                                        "image_list_key_image_blank_document",
                                                                        View.OnClickListener {

                                                                            // Here tracking receives model.whiteBoard from the
                                                                            // ImageList entry itself, since there is no per-tile
                                                                            // item.
                                                                            trackingSubjectClickRelay.accept(model.whiteBoard)

                                                                            // The blank document relay carries no data;
                                                                            // subscribers learn only that the tile was tapped.
                                                                            btnBlankDocumentClickRelay.accept(Unit)
                                                                        }
                                                                ))

                                        )
                                )
                                .styleBuilder {
                                    // Same insets as the other image carousels, so this row sits
                                    // flush beneath them.
                                    it.paddingStartRes(R.dimen.padding_none)
                                            .paddingTopRes(R.dimen.padding_none)
                                            .paddingEndRes(R.dimen.padding_none)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }

                    is ConsultationControlControllerItem.RetryItem -> {
                        // The retry row always uses the id retry, and each tap emits Unit on
                        // btnRetryClickRelay without touching trackingSubjectClickRelay.
                        RetryViewModel_()
                                .id("retry")
                                .clickListener { _, _, _, _ ->
                                    btnRetryClickRelay.accept(Unit)
                                }
                                .addTo(this)
                    }
                }
            }
        }
    }
}
