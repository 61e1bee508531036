/*
 * Turns a list of membership screen items into Epoxy models: a retry row, a two-part credit card
 * block, banner images, and a plan section with selectable plans. buildModels walks the list in
 * order and adds one or more models for each item, so screen order follows list order. User
 * actions go out on five lazily created PublishRelays that the screen subscribes to. Taps and
 * visibility changes on the card, banner and plan rows are also reported on tracking relays
 * inherited from GratusController. The retry row sends no tracking events.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.NewGratusPassPlanViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.BannerSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.CreditCardMaskSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.CreditCardSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.GratusPassPlanItem
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.MembershipSection
import com.torrenor.gratus.ui.newgratuspassmembership.NewGratusPassMembershipControllerItem.RetryItem

/**
 * Epoxy controller whose data is the full list of screen items. It holds no state of its own
 * besides the relays, so each rebuild depends only on the list passed in.
 */
class NewGratusPassMembershipController :
    GratusController<List<NewGratusPassMembershipControllerItem>>() {
    /**
     * Emits Unit each time the retry row is tapped. A PublishRelay only delivers to current
     * subscribers, so taps made before anyone subscribes are lost, and it never sends an error or
     * completion.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by relay()
    /**
     * Emits Unit when the change-credit-card row is tapped, right after that tap's tracking event.
     */
    val btnSelectDefaultCreditCardClickRelay: PublishRelay<Unit> by relay()
    /**
     * Emits the tapped plan item itself, so the subscriber gets its id, price and selection state
     * without a lookup.
     */
    val planClickRelay: PublishRelay<GratusPassPlanItem> by relay()
    /**
     * Carries the banner image's url field on a banner tap. This is the image's url, not its
     * imageUrl, which is only used for display.
     */
    val deepLinkClickRelay: PublishRelay<String> by relay()
    /**
     * Carries the popup image's imageUrl when a plan's learn-more control is tapped.
     */
    val presentClickRelay: PublishRelay<String> by relay()

    /**
     * A null list builds no models and leaves the screen empty. Item types are matched one by one,
     * and any type not listed in the when adds nothing. Epoxy needs model ids to be unique within
     * one build, so every id below includes the item's id, except the retry row's.
     */
    override fun buildModels(data: List<NewGratusPassMembershipControllerItem>?) {
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is RetryItem -> {
                    // The retry row has a fixed id, so a list can hold at most one RetryItem per
                    // build.
                    add(RetryViewModel_().apply {
                        id("retry")
                        // The click parameters are ignored; each tap only forwards Unit to the
                        // retry relay.
                        clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                    })
                }
                is CreditCardSection -> {
                    // Upper half of the credit card block: a carousel that holds a heading and a
                    // change-card action instead of a single row.
                    add(CustomCarouselModel_().apply {
                        // The mask number is part of the id, so a new mask number gives a new id.
                        // Epoxy then treats the carousel as removed and re-added rather than
                        // changed. For id 7, the id reads credit_card_custom_carousel_subtitle_7_
                        // followed by the mask number.
                        id("credit_card_custom_carousel_subtitle_${controllerItem.id}_${controllerItem.maskNumber}")
                        // Arguments are left, top, right and bottom padding, then the spacing
                        // between items. Here every side gets padding_l and items get no extra
                        // spacing.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        // A new factory is made on every build. It gives the carousel a two-column
                        // vertical grid instead of a horizontal scroll, so the two child models
                        // below share a row.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            }
                        })
                        // The child models are built fresh on each rebuild. Their ids only need to
                        // be unique within this carousel.
                        models(
                            listOf(
                                TitleViewModel_().apply {
                                    id("credit_card_title_sub_title_${controllerItem.id}")
                                    title(R.string.gratus_club_current_credit_card)
                                    styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large)
                                    }
                                },
                                ChainedTitleImageViewModel_().apply {
                                    id("credit_card_chained_title_image_${controllerItem.id}")
                                    title(R.string.retention_change_credit_card)
                                    imageResource(R.drawable.arrow_right_white)
                                    bias(1F)
                                    // The tracking click for the whole section is emitted first,
                                    // then the action relay fires. Subscribers to the tracking
                                    // relay see the event before the screen reacts to the
                                    // change-card tap.
                                    keyedOnClickListener(KeyedListener.create(Unit, View.OnClickListener {
                                        trackingSubjectClickRelay.accept(controllerItem)
                                        btnSelectDefaultCreditCardClickRelay.accept(Unit)
                                    }))

                                    // The title and arrow icon are both styled with the theme
                                    // colour, and the icon gets a padding_s margin on start, top
                                    // and bottom.
                                    styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                        builder.imageViewStyle { imageViewStyleBuilder ->
                                            imageViewStyleBuilder.tintRes(R.color.theme)
                                            imageViewStyleBuilder.layoutMarginStartRes(R.dimen.padding_s)
                                            imageViewStyleBuilder.layoutMarginTopRes(R.dimen.padding_s)
                                            imageViewStyleBuilder.layoutMarginBottomRes(R.dimen.padding_s)
                                        }
                                    }
                                }
                            )
                        )
                        // Only VISIBLE and INVISIBLE are turned into enter and leave events. Other
                        // Epoxy visibility states, such as focus or partial impressions, are
                        // ignored.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> {
                                }
                            }
                        }
                        // The middle card background is used because the mask section may follow
                        // below with the bottom background.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_middle)
                            // With a null or blank mask number, no mask section is expected, so
                            // this block closes the card with a padding_l gap. For example, a
                            // blank mask gives padding_l, while any non-blank mask gives
                            // padding_none, and the mask section's zero top padding then joins the
                            // two blocks.
                            builder.layoutMarginBottomRes(
                                if (controllerItem.maskNumber.isNullOrBlank())
                                    R.dimen.padding_l
                                else R.dimen.padding_none
                            )
                        }
                    })
                }
                is CreditCardMaskSection -> {
                    // Lower half of the credit card block, showing a label and the masked card
                    // number in the same two-column grid.
                    add(CustomCarouselModel_().apply {
                        // Unlike the upper carousel's id, this id leaves out the mask number, so
                        // changing the number updates the existing model in place.
                        id("credit_card_custom_carousel_credit_card_${controllerItem.id}")
                        // Top padding is padding_none so this carousel sits flush under the credit
                        // card section above. All other sides use padding_l.
                        padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            }
                        })
                        models(
                            listOf(
                                TitleViewModel_().apply {
                                    id("credit_card_title_mask_number_title_${controllerItem.id}")
                                    title(R.string.retention_credit_card_info)
                                    styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                    }
                                },
                                TitleViewModel_().apply {
                                    id("credit_card_title_mask_number_${controllerItem.id}")
                                    // The mask number text is set directly, not through a string
                                    // resource.
                                    title(controllerItem.maskNumber)
                                    horizontalBias(1F)
                                    // Gravity END is set before the text appearance is added. It
                                    // right-aligns the number in its column, and the shared light
                                    // text style is used for both cells.
                                    styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.gravity(Gravity.END)
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Light)
                                        }
                                    }
                                })
                        )
                        // Reports the mask section itself, separately from the upper credit card
                        // section, so the two halves are tracked on their own.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> {
                                }
                            }
                        }
                        // Closes the card with the bottom background and a fixed padding_l gap
                        // below, whatever the mask number.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is BannerSection -> {
                    // Each banner is a single image row. Its id comes from the section's id, so
                    // two banners need different section ids.
                    add(ImageMediaViewModel_().apply {
                        id("banner_image_media_${controllerItem.id}")
                        imageUrl(controllerItem.image.imageUrl)
                        styleBuilder { builder -> builder.backgroundRes(R.color.white) }
                        // The listener is keyed on the image object. The tap is tracked against
                        // the image, not the section, before the deep link URL is published.
                        keyedOnClickListener(
                            KeyedListener.create(controllerItem.image, View.OnClickListener {
                                trackingSubjectClickRelay.accept(controllerItem.image)
                                deepLinkClickRelay.accept(controllerItem.image.url)
                            })
                        )
                        // Each change reports both the image and its section, so a tracking
                        // subscriber gets two enter events, and later two leave events, per
                        // banner.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem.image)
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem.image)
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> Unit
                            }
                        }
                    })
                }
                is MembershipSection -> {
                    // Head of the membership card: a large title on the top card background with
                    // padding_l on all four sides.
                    add(TitleViewModel_().apply {
                        id("membership_title_title_${controllerItem.id}")
                        title(R.string.gratus_club_change_plan_title)
                        // This title, the description and the remark each report the same section.
                        // Scrolling past the section can therefore send up to three enter events
                        // for one item.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> Unit
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingTopRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_l)
                            builder.backgroundRes(R.drawable.bg_card_top)
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    })

                    // Description row on the middle background. It has no top padding so it
                    // follows the title directly, and a padding_m gap below.
                    add(TitleViewModel_().apply {
                        id("membership_title_description_${controllerItem.id}")
                        title(controllerItem.description)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> Unit
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_m)
                            builder.backgroundRes(R.drawable.bg_card_middle)
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    })

                    // Remark row, styled like the description but with light text.
                    add(TitleViewModel_().apply {
                        id("membership_title_remark_${controllerItem.id}")
                        title(controllerItem.remark)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(controllerItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(controllerItem)
                                }
                                else -> Unit
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                            builder.paddingEndRes(R.dimen.padding_l)
                            builder.paddingBottomRes(R.dimen.padding_m)
                            builder.backgroundRes(R.drawable.bg_card_middle)
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                        }
                    })

                    // One plan row is added per plan item, in list order. An empty plan list still
                    // builds the title, description, remark and divider. Plan ids use only the
                    // plan's own id, so plan ids must be unique across all sections in the list.
                    controllerItem.gratusPassPlanItems.forEach { gratusPassItem ->
                        add(NewGratusPassPlanViewModel_().apply {
                            id("membership_new_gratus_pass_plan_${gratusPassItem.id}")
                            // The border shows selection. For example, a plan with isSelected true
                            // gets the red border and every other plan gets the grey one. Changing
                            // the selection changes the model, so Epoxy rebinds that row.
                            bg(
                                if (gratusPassItem.isSelected)
                                    R.drawable.bg_button_red_border
                                else R.drawable.bg_button_grey_border
                            )
                            // Visibility flags and text fields are passed through from the plan
                            // item unchanged. The row view decides how to show them.
                            scheduleDateVisibility(gratusPassItem.scheduleDateVisibility)
                            scheduleDate(gratusPassItem.scheduleDate)
                            title(gratusPassItem.planName)
                            remark(gratusPassItem.remark)
                            regularPrice(gratusPassItem.regularPrice)
                            description(gratusPassItem.desc)
                            descriptionTreatment(gratusPassItem.descTreatment)
                            learnMoreVisibility(gratusPassItem.learnMoreVisibility)
                            // Learn-more taps track the plan's popup image, then publish its
                            // imageUrl. The plan itself is not emitted on planClickRelay.
                            keyedOnLearnMoreClickListener(KeyedListener.create(gratusPassItem, View.OnClickListener {
                                trackingSubjectClickRelay.accept(gratusPassItem.popupImage)
                                presentClickRelay.accept(gratusPassItem.popupImage.imageUrl)
                            }))
                            // A tap on the row body tracks the plan, then hands the whole plan
                            // item to planClickRelay. Both listeners are keyed on the same plan
                            // item.
                            keyedOnClickListener(KeyedListener.create(gratusPassItem, View.OnClickListener {
                                trackingSubjectClickRelay.accept(gratusPassItem)
                                planClickRelay.accept(gratusPassItem)
                            }))
                            styleBuilder { builder -> builder.backgroundRes(R.color.white) }
                            // Each change reports the plan and its parent section, so the section
                            // can also get enter or leave events from every plan row.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(gratusPassItem)
                                        trackingSubjectViewEnterRelay.accept(controllerItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(gratusPassItem)
                                        trackingSubjectViewLeaveRelay.accept(controllerItem)
                                    }
                                    else -> Unit
                                }
                            }
                        })
                    }

                    // White spacer closing the membership section. Its id adds a _divider suffix
                    // to the remark id so the two stay distinct within one build.
                    add(DividerViewModel_().apply {
                        id("membership_title_remark_${controllerItem.id}_divider")
                        styleBuilder { builder ->
                            builder.dividerStyle { dividerStyleBuilder ->
                                dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                // The strip's height is padding_l and its width fills the parent.
                                // All outer paddings are cleared below, so the strip alone sets
                                // the gap.
                                dividerStyleBuilder.layoutHeightRes(R.dimen.padding_l)
                                dividerStyleBuilder.backgroundRes(R.color.white)
                            }
                            builder.paddingStartRes(R.dimen.padding_none)
                            builder.paddingTopRes(R.dimen.padding_none)
                            builder.paddingEndRes(R.dimen.padding_none)
                            builder.paddingBottomRes(R.dimen.padding_none)
                        }
                    })
                }
            }
        }
    }

    // Each relay is created on first access.
    private fun <T : Any> relay() = lazy { PublishRelay.create<T>() }
}
