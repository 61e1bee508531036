/*
 * Turns a list of form items into Epoxy rows for a RecyclerView and reports what the user does
 * through Rx relays. buildModels walks the list once, in order. A CardSection becomes a run of
 * rows that share a middle-card background and end with a bottom-card spacer, while FormSection
 * and UnsubscribeSection each become one standalone card and RetryItem becomes a retry row. Each
 * label/value pair is a nested carousel laid out as a two-span vertical grid. Clicks push
 * contract, detail and address ids into four lazily created PublishRelays owned by the controller,
 * and visibility changes push the source item into enter and leave relays that are not declared in
 * this class.
 */
package com.torrenor.gratus.ui.csform

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.ui.csform.CsFormControllerItem.CardSection
import com.torrenor.gratus.ui.csform.CsFormControllerItem.FormSection
import com.torrenor.gratus.ui.csform.CsFormControllerItem.RetryItem
import com.torrenor.gratus.ui.csform.CsFormControllerItem.UnsubscribeSection

/**
 * Each buildModels call recreates every model and listener below from the list it is given, so
 * only the relays keep their identity from one rebuild to the next.
 */
class CsFormController : GratusController<List<CsFormControllerItem>>() {

    /**
     * Each factory object is itself a () -> PublishRelay function, so it serves directly as the
     * lazy initializer; the relay is built on first access and every later read returns that same
     * instance. PublishRelay keeps no history, so clicks emitted while nobody is subscribed are
     * dropped. This relay carries (memberContractId, memberContractDtlId).
     */
    val btnUpdatePaymentClickRelay by lazy(UpdatePaymentClickRelayFactory)
    /**
     * Carries memberAddressId, memberContractId and memberContractDtlId, in that order.
     */
    val btnUpdateAddressClickRelay by lazy(UpdateAddressClickRelayFactory)
    /**
     * Carries the same (memberContractId, memberContractDtlId) pair shape as the payment relay, so
     * only the stream an event arrives on tells the two actions apart.
     */
    val btnUnsubscribeClickRelay by lazy(UnsubscribeClickRelayFactory)
    /**
     * Emits Unit because a retry click carries no data.
     */
    val btnRetryClickRelay by lazy(RetryClickRelayFactory)

    /**
     * Null data adds no models, which leaves the list empty. Rows appear in the same order as the
     * items. Every model id is a fixed string, so Epoxy can tell the models apart only if each
     * section kind appears at most once in the list.
     */
    override fun buildModels(data: List<CsFormControllerItem>?) {
        // Each item is matched by its concrete type, and an item that fits none of the four
        // branches adds nothing.
        data?.forEach {
            when (it) {
                is CardSection -> {
                    // The section is kept under its own name because the styleBuilder lambdas
                    // below rebind it to their style builder, which would otherwise shadow the
                    // section inside them.
                    val item = it

                    // Banner image at the top of the card, stretched to full width, with its
                    // height following the content.
                    add(ImageMediaViewModel_().apply {
                        // Because the id never changes, Epoxy treats this banner as the same model
                        // across rebuilds and updates it in place when the URL changes.
                        id("card_info_banner")
                        imageUrl(item.bannerUrl)
                        // Only VISIBLE and INVISIBLE are forwarded, and every other state Epoxy
                        // reports is ignored. The banner, the heading and the closing spacer all
                        // forward the same item, so one card can produce several enter and leave
                        // events as each of those rows scrolls in or out. Epoxy delivers these
                        // callbacks only when a visibility tracker is attached to the
                        // RecyclerView.
                        onVisibilityStateChanged { _, _, vs ->
                            when (vs) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                else -> {
                                }
                            }
                        }
                        styleBuilder {
                            it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT).layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    })

                    // Card heading row, tracked for visibility in the same way as the banner.
                    add(TitleViewModel_().apply {
                        id("card_info_title")
                        title(item.title)
                        onVisibilityStateChanged { _, _, vs ->
                            when (vs) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                else -> {
                                }
                            }
                        }
                        // The text gets medium padding on all four sides. The row itself gets a
                        // large top padding and the middle-card background, which every following
                        // row of this card repeats so that the rows read as one continuous card.
                        styleBuilder {
                            it.titleStyle{
                                it.add(R.style.TextAppearance_Title_Large)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                            }.backgroundRes(R.drawable.bg_card_middle)
                             .paddingTopRes(R.dimen.padding_l)

                        }
                    })

                    // Payment row: a label at the start and a tappable change link with an arrow
                    // at the end.
                    add(CustomCarouselModel_().apply {
                        id("card_info_custom_carousel")
                        // A vertical grid with two spans puts the two child models side by side in
                        // a single row, where a carousel would otherwise scroll them horizontally;
                        // a third child would wrap onto a new row.
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            }
                        })

                        // The arguments are left, top, right and bottom padding followed by item
                        // spacing, so padding_none leaves no gap between the label and the link.
                        padding(Carousel.Padding.resource(
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_none))

                        // Child ids only need to be unique within this carousel's own adapter. A
                        // horizontalBias of 0 pins the label to the start edge, and a bias of 1
                        // pushes the link to the end edge.
                        models (listOf(
                                TitleViewModel_()
                                        .id("card_title")
                                        .title(item.cardTitle)
                                        .horizontalBias(0f)
                                        .styleBuilder { it.titleStyle {
                                            // The clickable rows use a dark label style, while the
                                            // read-only rows further down use the grey variant.
                                            it.add(R.style.TextAppearance_Content_Medium)
                                        }}
                                ,
                                ChainedTitleImageViewModel_()
                                        .id("card_change_title")
                                        .title(item.cardChangeTitle)
                                        .imageResource(R.drawable.icon_right)
                                        .bias(1f)
                                        .keyedOnClickListener(KeyedListener.create(item, object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                // The listener reads the ids from the item captured
                                                // in this build and emits them as (memberContractId,
                                                // memberContractDtlId); subscribers must unpack them
                                                // in that order.
                                                btnUpdatePaymentClickRelay.accept(Pair(item.memberContractId, item.memberContractDtlId))
                                            }
                                        }))
                                        .styleBuilder {
                                            it.titleStyle {
                                                // The link text keeps a small end margin so it sits
                                                // apart from the arrow icon.
                                                it.add(R.style.TextAppearance_Content_Medium_Theme)
                                                        .layoutMarginEndRes(R.dimen.padding_s)
                                            }
                                              .imageViewStyle {
                                                  // The arrow is held to a fixed 12 dp square whatever
                                                  // the drawable's own size.
                                                  it.layoutWidthDp(12)
                                                          .layoutHeightDp(12)
                                              }
                                        }
                        )
                        )

                        // Same middle-card background and large top padding as the heading, so the
                        // card continues unbroken.
                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                                .paddingTopRes(R.dimen.padding_l)
                        }
                    })

                    // An optional row is added only when its flag is set. When a row is skipped,
                    // the rows after it move up, and the card still looks continuous because every
                    // row uses the same middle background.
                    if (item.hasCardMaskNo) {
                        add(CustomCarouselModel_().apply {
                            id("card_mask_no_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                                }
                            })

                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none))

                            // Masked card number row: a grey label at the start and the value at
                            // the end, with no click handling.
                            models (listOf(
                                    TitleViewModel_()
                                            .id("card_mask_no_title")
                                            .title(item.cardMaskNoTitle)
                                            .horizontalBias(0f)
                                            .styleBuilder { it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Grey)
                                            }}
                                    ,
                                    TitleViewModel_()
                                            .id("card_mask_no")
                                            .title(item.cardMaskNo)
                                            .horizontalBias(1f)
                                            .styleBuilder {
                                                it.titleStyle {
                                                    // The value wraps its text width, so the bias of 1
                                                    // can move it against the end edge instead of the
                                                    // view filling the row.
                                                    it.add(R.style.TextAppearance_Content_Medium_Grey)
                                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                            }
                            )
                            )

                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                        .paddingTopRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Address row, always present: defaultAddress is the label and changeAddress
                    // is the tappable link.
                    add(CustomCarouselModel_().apply {
                        id("default_address_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                            }
                        })

                        padding(Carousel.Padding.resource(
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_m,
                                R.dimen.padding_none))

                        models (listOf(
                                TitleViewModel_()
                                        .id("default_address_title")
                                        .title(item.defaultAddress)
                                        .horizontalBias(0f)
                                        .styleBuilder { it.titleStyle {
                                            it.add(R.style.TextAppearance_Content_Medium)
                                        }}
                                ,
                                ChainedTitleImageViewModel_()
                                        .id("default_address_change_title")
                                        .title(item.changeAddress)
                                        .imageResource(R.drawable.icon_right)
                                        .bias(1f)
                                        .keyedOnClickListener(KeyedListener.create(item, object : View.OnClickListener {
                                            override fun onClick(v: View) {
                                                // Emits (memberAddressId, memberContractId,
                                                // memberContractDtlId). The address id comes first,
                                                // unlike in the payment and unsubscribe pairs.
                                                btnUpdateAddressClickRelay.accept(Triple(item.memberAddressId,item.memberContractId, item.memberContractDtlId))
                                            }
                                        }))
                                        .styleBuilder {
                                            it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Theme)
                                                        .layoutMarginEndRes(R.dimen.padding_s)
                                            }.imageViewStyle {
                                                it.layoutWidthDp(12)
                                                        .layoutHeightDp(12)
                                            }
                                        }
                        )
                        )

                        styleBuilder {
                            it.backgroundRes(R.drawable.bg_card_middle)
                                    .paddingTopRes(R.dimen.padding_l)
                        }
                    })

                    // The member name, phone number and location rows follow the same read-only
                    // label/value pattern as the masked card number. Each has its own flag, so any
                    // combination of the three can appear.
                    if (item.hasMemberName) {
                        add(CustomCarouselModel_().apply {
                            id("member_name_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                                }
                            })

                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none))

                            models (listOf(
                                    TitleViewModel_()
                                            .id("member_name_title")
                                            .title(item.memberNameTitle)
                                            .horizontalBias(0f)
                                            .styleBuilder { it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Grey)
                                            }}
                                    ,
                                    TitleViewModel_()
                                            .id("member_name")
                                            .title(item.memberName)
                                            .horizontalBias(1f)
                                            .styleBuilder {
                                                it.titleStyle {
                                                    it.add(R.style.TextAppearance_Content_Medium_Grey)
                                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                            }
                            )
                            )

                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                        .paddingTopRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Shown only when hasMemberTelNo is set, with the same layout as the member
                    // name row.
                    if (item.hasMemberTelNo) {
                        add(CustomCarouselModel_().apply {
                            id("member_tel_no_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                                }
                            })

                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none))

                            models (listOf(
                                    TitleViewModel_()
                                            .id("member_tel_no_title")
                                            .title(item.memberTelNoTitle)
                                            .horizontalBias(0f)
                                            .styleBuilder { it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Grey)
                                            }}
                                    ,
                                    TitleViewModel_()
                                            .id("member_tel_no")
                                            .title(item.memberTelNo)
                                            .horizontalBias(1f)
                                            .styleBuilder {
                                                it.titleStyle {
                                                    it.add(R.style.TextAppearance_Content_Medium_Grey)
                                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                            }
                            )
                            )

                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                        .paddingTopRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Shown only when hasLocationDesc is set; it is the last optional row before
                    // the card closes.
                    if (item.hasLocationDesc) {
                        add(CustomCarouselModel_().apply {
                            id("location_desc_custom_carousel")
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    return GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                                }
                            })

                            padding(Carousel.Padding.resource(
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_m,
                                    R.dimen.padding_none))

                            models (listOf(
                                    TitleViewModel_()
                                            .id("location_desc_title")
                                            .title(item.locationDescTitle)
                                            .horizontalBias(0f)
                                            .styleBuilder { it.titleStyle {
                                                it.add(R.style.TextAppearance_Content_Medium_Grey)
                                            }}
                                    ,
                                    TitleViewModel_()
                                            .id("location_desc")
                                            .title(item.locationDesc)
                                            .horizontalBias(1f)
                                            .styleBuilder {
                                                it.titleStyle {
                                                    it.add(R.style.TextAppearance_Content_Medium_Grey)
                                                            .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                                            .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                }
                                            }
                            )
                            )

                            styleBuilder {
                                it.backgroundRes(R.drawable.bg_card_middle)
                                        .paddingTopRes(R.dimen.padding_l)
                            }
                        })
                    }

                    // Closing row for the card, tracked as a third visibility point so that leave
                    // events also fire as the end of the card scrolls away.
                    add(TitleViewModel_().apply {
                        id("card_info_bottom")
                        // An empty title still produces a view, and that view is what carries the
                        // bottom background and margin.
                        title("")
                        onVisibilityStateChanged { _, _, vs ->
                            when (vs) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                else -> {
                                }
                            }
                        }
                        // Full width so the bottom background spans the whole card, with a large
                        // bottom margin that separates the card from the next item.
                        styleBuilder {
                            it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT).layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .backgroundRes(R.drawable.bg_card_bottom)
                                .layoutMarginBottomRes(R.dimen.padding_l)

                        }
                    })
                }

                is FormSection -> {
                    // The form heading is a single standalone card using bg_card instead of the
                    // middle and bottom pieces.
                    val item = it

                    add(TitleViewModel_().apply {
                        id("form_title")
                        title(item.title)
                        onVisibilityStateChanged { _, _, vs ->
                            when (vs) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                else -> {
                                }
                            }
                        }
                        // Same text padding as the card heading. A large top margin, rather than
                        // top padding, sets the card apart from whatever comes before it.
                        styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Title_Large)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                            }.backgroundRes(R.drawable.bg_card)
                                    .layoutMarginTopRes(R.dimen.padding_l)

                        }
                    })
                }

                is UnsubscribeSection -> {
                    val item = it

                    // The unsubscribe action is a centred title whose whole row acts as the
                    // button, and its visibility is tracked like the headings.
                    add(TitleViewModel_().apply {
                        id("unsubscribe_title")
                        title(item.title)
                        keyedOnClickListener(KeyedListener.create(item, object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Emits (memberContractId, memberContractDtlId) from the item
                                // captured when this model was built.
                                btnUnsubscribeClickRelay.accept(Pair(item.memberContractId, item.memberContractDtlId))
                            }
                        }))
                        onVisibilityStateChanged { _, _, vs ->
                            when (vs) {
                                VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                else -> {
                                }
                            }
                        }
                        // Same text padding as the other headings, but centred, and with a medium
                        // rather than large top margin, so it sits closer to the section above.
                        styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Title_Large)
                                        .gravity(Gravity.CENTER)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                            }.backgroundRes(R.drawable.bg_card)
                                    .layoutMarginTopRes(R.dimen.padding_m)

                        }
                    })
                }

                is RetryItem -> {
                    // A RetryItem contributes only its type: none of its fields are read and no
                    // visibility is tracked. All four click arguments are ignored, and each tap
                    // pushes Unit to btnRetryClickRelay.
                    add(RetryViewModel_().apply {
                        id("retry")
                        clickListener { model, parentView, clickedView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }

                    })
                }
            }
        }
    }
}
