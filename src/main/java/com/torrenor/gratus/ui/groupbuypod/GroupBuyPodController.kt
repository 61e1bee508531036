/*
 * Turns a list of group-buy page sections into Epoxy models, one branch per section kind, in the
 * order the list gives them, so the page reads top to bottom as the list is ordered. As each built
 * view becomes visible or invisible, it reports its section, and often a nested child object, to
 * the tracking view-enter and view-leave relays. Taps go first to the click-tracking relay and
 * then to one of the public PublishRelay fields, where a subscriber handles the user action. The
 * controller keeps no view state of its own between builds. Selection, visibility flags and
 * content all come from the data passed to buildModels.
 */
package com.torrenor.gratus.ui.groupbuypod

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.GroupBuyCommentViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.groupBuyPodStepView
import com.torrenor.gratus.epoxy.groupBuyPodTierView
import com.torrenor.gratus.epoxy.groupBuyPodView
import com.torrenor.gratus.epoxy.groupBuyReferralView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.imageMediaView
import com.torrenor.gratus.epoxy.profileView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.youtubeView
import com.torrenor.gratus.ui.product.ProductFragment

/**
 * buildModels receives the whole section list at once, and each rebuild recreates every model.
 * Epoxy matches models against the previous build by id, so an id must stay the same for the same
 * content and must be unique within one build.
 */
class GroupBuyPodController : GratusController<List<GroupBuyPodControllerItem>>() {

    /**
     * Emits the video URL of the tapped play button. Like the other relays here, it is created on
     * first access. Being a PublishRelay, it delivers only to subscribers present at the moment of
     * the tap, and it replays nothing. accept runs those subscribers synchronously on the calling
     * thread, which for a click is the main thread.
     */
    val btnPlayClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits Unit once per tap on the retry view. The event carries no data, so the subscriber
     * decides for itself what to reload.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits the tapped tab exactly as the data gave it, including its current isSelected flag.
     * Nothing in this controller changes selection, so the highlighted tab and the shown content
     * change only after new data arrives and models are rebuilt.
     */
    val tabItemClickRelay: PublishRelay<GroupBuyPodControllerItem.TabItem> by lazy { PublishRelay.create<GroupBuyPodControllerItem.TabItem>() }
    /**
     * The first value of the pair is the comment's toggle-button URL and the second is the comment
     * item it came from. A subscriber can act on the URL and still know which comment was tapped.
     */
    val btnDetailsClickRelay: PublishRelay<Pair<String, GroupBuyPodControllerItem.CommentItem>> by lazy { PublishRelay.create<Pair<String, GroupBuyPodControllerItem.CommentItem>>() }
    val productDetailClickRelay: PublishRelay<ProductFragment> by lazy { PublishRelay.create<ProductFragment>() }
    /**
     * Emits the details-button URL of a pod's product. It fires only after the same tap has been
     * sent to click tracking.
     */
    val deepLinkClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the href of a link tapped inside the displayed tab's HTML. Only the tab HTML block
     * feeds this relay. The term-and-condition HTML sets no link listener here.
     */
    val hrefClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * A null list builds nothing, because forEach is reached only through the safe call, and an
     * empty list builds an empty page. Several branches use constant ids: header_title,
     * header_desc, step, tierItem, tabs_custom_carousel, youtube_youtube and retry. Because Epoxy
     * expects ids to be unique within one build, those section kinds can each appear at most once
     * per list.
     */
    override fun buildModels(data: List<GroupBuyPodControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is GroupBuyPodControllerItem.HeaderSection -> {
                    // isNotBlank skips both empty and whitespace-only text, so a title of "   "
                    // builds no view. The title and description checks are independent, so a
                    // header may show either, both or neither. Header views register no visibility
                    // callbacks, so they report nothing to tracking.
                    if (item.title.isNotBlank()) {
                        titleView {
                            id("header_title")
                            title(item.title)
                            // The title is centred in large theme-coloured text on plain white,
                            // with large padding above and below. No card background is used, so
                            // the header stands apart from the card-shaped sections that follow.
                            styleBuilder { builder ->
                                builder.paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                            .textColorRes(R.color.webuy_theme)
                                    }
                            }
                        }
                    }

                    // The description has bottom padding only. When both are shown, its spacing
                    // from the title comes from the title's own bottom padding.
                    if (item.desc.isNotBlank()) {
                        titleView {
                            id("header_desc")
                            title(item.desc)
                            styleBuilder { builder ->
                                builder.paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.color.white)
                                    .titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                    }
                            }
                        }
                    }
                }

                is GroupBuyPodControllerItem.StepSection -> {
                    // The step view is built only for a non-empty step list. Only the first step's
                    // file path is passed to it, so later entries in steps are not shown by this
                    // model.
                    if (item.steps.steps.isNotEmpty()) {
                        groupBuyPodStepView {
                            id("step")

                            val firstModel = item.steps.steps.firstOrNull()
                            step(firstModel?.filePath ?: "")

                            // Epoxy delivers these callbacks only when an EpoxyVisibilityTracker
                            // is attached to the RecyclerView. The when matches just VISIBLE and
                            // INVISIBLE; every other VisibilityState value, such as the focus or
                            // impression states, does nothing. The section is entered before its
                            // steps and left after them, so tracking sees the child nested inside
                            // the parent.
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.steps)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item.steps)
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                        }
                    }
                    // The key-visual image does not depend on the steps: a blank URL skips only
                    // the image. Its id includes the section id, unlike the fixed step id. The
                    // section itself is reported by both the step view and this image, so one
                    // StepSection can send two enter events for itself.
                    if (item.kv.imageUrl.isNotBlank()) {
                        imageMediaView {
                            id("kv_" + item.id)
                            imageUrl(item.kv.imageUrl)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.kv)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item.kv)
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                }

                is GroupBuyPodControllerItem.TierSection -> {
                    // The tier view is always built, with no emptiness check, and receives the
                    // whole tier item. On visibility it reports only the section, never the tier
                    // item inside it.
                    groupBuyPodTierView {
                        id("tierItem")
                        tierItem(item.tierItem)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingTopRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                        }
                    }
                }

                is GroupBuyPodControllerItem.PodSection -> {
                    // A pod section becomes two models, a title and the product view under it.
                    // Both report the same section on visibility, so a consumer receives one enter
                    // and one leave per model rather than one per section.
                    titleView {
                        id("pod_title_${item.id}")
                        title(item.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        // The title uses the middle card background and the product view below
                        // uses the bottom one. Only the bottom model adds a bottom margin, and
                        // that margin is what separates this card from the next section.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_middle)
                                .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }

                    // Every product field is passed through unchanged from productItem. No value
                    // is computed or formatted in this controller.
                    groupBuyPodView {
                        id("pod_group_buy_pod_${item.id}")
                        imageUrl(item.productItem.imageUrl)
                        brandName(item.productItem.brandName)
                        itemTypeName(item.productItem.itemTypeName)
                        tags(item.productItem.tags)
                        price(item.productItem.price)
                        memberPoint(item.productItem.memberPoint)
                        orVisibility(item.productItem.orVisibility)
                        originalPrice(item.productItem.originalPrice)
                        userImageUrls(item.productItem.userImageUrls)
                        groupTitle(item.productItem.campaignGroupTitle)
                        remarks(item.productItem.remarks)
                        timer(item.productItem.timer)
                        // A tap first sends the details button to click tracking and only then
                        // publishes its URL on deepLinkClickRelay. Both steps run synchronously
                        // inside the click, so tracking records the click before any subscriber
                        // reacts to the deep link.
                        btnDetailsKeyedOnClickListener(KeyedListener.create(item.productItem.detailsButton) {
                            trackingSubjectClickRelay.accept(item.productItem.detailsButton)
                            deepLinkClickRelay.accept(item.productItem.detailsButton.url)
                        })
                        // The section and its product item enter together, section first. On leave
                        // the section is also sent first here, whereas the step and key-visual
                        // views send the child first.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.productItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.productItem)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_bottom)
                        }
                    }
                }

                is GroupBuyPodControllerItem.ReferralSection -> {
                    // The referral view sets no visibility callback and no click listener, so it
                    // sends nothing to any relay. It only displays its remark and members.
                    groupBuyReferralView {
                        id("referral_${item.id}")
                        remark(item.remark)
                        members(item.members)
                    }
                }

                is GroupBuyPodControllerItem.MessageSection -> {
                    // A message section becomes three stacked models: a title, the sender's
                    // profile line and the message text. Their top, middle and bottom card
                    // backgrounds make them read as one card.
                    titleView {
                        id("message_title_title_${item.id}")
                        title(item.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }

                    // A generic profile view is reused: the sender's name goes in as the title,
                    // the message dateTime string as the description and the user image as the
                    // avatar. The dateTime string is passed as given, with no formatting here.
                    profileView {
                        id("message_profile_${item.id}")
                        title(item.messageItem.userItem.name)
                        description(item.messageItem.dateTime)
                        avatar(item.messageItem.userItem.imageUrl)
                        // Both the profile line and the message text report the section and the
                        // message item. A message fully on screen therefore produces two enter
                        // events for each of them.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.messageItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.messageItem)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_middle)
                        }
                    }

                    // The message body is a title view restyled with the light content text
                    // appearance. It is the only model of the three with a bottom margin, so it
                    // closes the card.
                    titleView {
                        id("message_title_message_${item.id}")
                        title(item.messageItem.message)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                    trackingSubjectViewEnterRelay.accept(item.messageItem)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                    trackingSubjectViewLeaveRelay.accept(item.messageItem)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_bottom)
                                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                        }
                    }
                }

                is GroupBuyPodControllerItem.CommentsSection -> {
                    // A comments section is a title, a description and a horizontal carousel of
                    // comment cards. The title and description report only the section, while each
                    // comment card reports its own comment item.
                    titleView {
                        id("comments_title_title_${item.id}")
                        title(item.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }

                    titleView {
                        id("comments_title_description_${item.id}")
                        title(item.description)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_middle)
                                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                        }
                    }

                    customCarousel {
                        id("comments_custom_carousel_${item.id}")
                        // A GravitySnapHelper with START makes a scroll settle with a comment card
                        // aligned to the carousel's start edge, rather than stopping between
                        // cards.
                        snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
                            override fun buildSnapHelper(context: Context) =
                                GravitySnapHelper(Gravity.START)
                        })
                        // Epoxy's Padding.resource takes left, top, right, bottom and item-spacing
                        // dimensions in that order. Here that gives the cards medium side padding,
                        // no top padding, large bottom padding and medium spacing between cards.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_m,
                            R.dimen.padding_none,
                            R.dimen.padding_m,
                            R.dimen.padding_l,
                            R.dimen.padding_m
                        ))
                        // Each comment becomes its own model inside the carousel, with an id built
                        // from the comment id, so comment ids must be unique within one section.
                        // The comment's timer value is used as the card title. Every card is a
                        // fixed 250 dp wide whatever its text length and takes the carousel's full
                        // height.
                        models(item.commentItems.map { commentItem ->
                            GroupBuyCommentViewModel_()
                                .id("comments_group_buy_comment_${commentItem.id}")
                                .title(commentItem.timer)
                                .titleVisibility(commentItem.titleVisibility)
                                .remarks(commentItem.remarks)
                                .message(commentItem.message)
                                .userImageUrl(commentItem.userItem.imageUrl)
                                .userName(commentItem.userItem.name)
                                .detailsButtonText(commentItem.toggleButton.textStringResource)
                                .detailsButtonImageResource(commentItem.toggleButton.imageResource)
                                .btnDetailsKeyedOnClickListener(KeyedListener.create(commentItem.toggleButton) {
                                    // Tracking receives the toggle button before
                                    // btnDetailsClickRelay publishes. This is the same click
                                    // ordering used for the pod details button.
                                    trackingSubjectClickRelay.accept(commentItem.toggleButton)
                                    btnDetailsClickRelay.accept(commentItem.toggleButton.url to commentItem)
                                })
                                .onVisibilityStateChanged { _, _, visibilityState ->
                                    when (visibilityState) {
                                        // A card reports only its comment item, not the section.
                                        // The section is reported by the carousel model itself,
                                        // further down.
                                        VisibilityState.VISIBLE -> {
                                            trackingSubjectViewEnterRelay.accept(commentItem)
                                        }
                                        VisibilityState.INVISIBLE -> {
                                            trackingSubjectViewLeaveRelay.accept(commentItem)
                                        }
                                    }
                                }
                                .styleBuilder { builder ->
                                    builder.layoutWidthDp(250)
                                        .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .backgroundRes(R.drawable.bg_card_dark)
                                }
                        })
                        // The carousel as a whole reports the section. Together with the title and
                        // the description, this means the comments section can be entered up to
                        // three times while all three are on screen.
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_bottom)
                        }
                    }
                }

                is GroupBuyPodControllerItem.TabsSection -> {
                    // The tab block, the video and the treatment intro are controlled by three
                    // separate flags, so any mix of them may show. With all three flags false, the
                    // section builds nothing.
                    if (item.isTabItemsVisible) {
                        titleView {
                            id("tabs_title_${item.id}")
                            title(item.title)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.drawable.bg_card_top)
                                    .titleStyle(R.style.TextAppearance_Title_Large)
                            }
                        }

                        customCarousel {
                            id("tabs_custom_carousel")
                            // A vertical GridLayoutManager with 3 spans lays the tabs out in rows
                            // of three instead of a horizontal scroll. For example, 5 tabs fill
                            // one row of three and a second row of two.
                            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context) =
                                    GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                            })
                            // There is no padding on any side of the grid and no item spacing
                            // between tabs. The only gap is the large bottom padding under the
                            // grid, and the start and end margins of each tab separate the cells.
                            padding(Carousel.Padding.resource(
                                R.dimen.padding_none,
                                R.dimen.padding_none,
                                R.dimen.padding_none,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            ))
                            // Each tab is a plain title model whose isSelected flag and text
                            // colour come straight from the data. Selected tabs use the theme
                            // colour and the rest use brownish grey. Tabs are clickable but
                            // register no visibility callback of their own.
                            models(item.tabItems.map { tabItem ->
                                TitleViewModel_()
                                    .id("tabs_title_${tabItem.id}")
                                    .title(tabItem.text)
                                    .isSelected(tabItem.isSelected)
                                    .styleBuilder { builder ->
                                        builder.layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                    .paddingTopRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_l)
                                                    .backgroundRes(R.drawable.bg_selectable_tab)
                                                    .textColorRes(if (tabItem.isSelected) R.color.theme else R.color.brownish_grey)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                            }
                                    }
                                    .keyedOnClickListener(KeyedListener.create(tabItem, View.OnClickListener {
                                        // Click tracking receives the tab before tabItemClickRelay
                                        // does, the same ordering as the other click handlers
                                        // here.
                                        trackingSubjectClickRelay.accept(tabItem)
                                        tabItemClickRelay.accept(tabItem)
                                    }))
                            })
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.bg_card_middle)
                            }
                        }
                        htmlTitleView {
                            // The id joins the section id with the displayed tab's id. Switching
                            // tabs therefore gives the content a new id, and Epoxy replaces the
                            // model instead of updating it in place.
                            id("tabs_html_title_${item.id}_${item.displayedTabItem.id}")
                            html(item.displayedTabItem.content)
                            // Links inside the tab's HTML are published to hrefClickRelay as raw
                            // href strings. Unlike the button taps, they are not sent to click
                            // tracking first.
                            keyedOnClickHtmlListener(KeyedListener.create(item.displayedTabItem) { href: String ->
                                hrefClickRelay.accept(href)
                            })
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.displayedTabItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.displayedTabItem)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.layoutMarginBottomRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .backgroundRes(R.drawable.bg_card_bottom)
                            }
                        }
                    }
                    // The video thumbnail is built from youtubeItem under a constant id, which
                    // allows one YouTube view per build.
                    if (item.isYoutubeItemVisible) {
                        youtubeView {
                            id("youtube_youtube")
                            imageUrl(item.youtubeItem.imageUrl)
                            // The listener is created with videoUrl as its key. A tap sends the
                            // whole youtube item to click tracking, then emits only its video URL
                            // on btnPlayClickRelay.
                            btnPlayKeyedOnClickListener(KeyedListener.create(item.youtubeItem.videoUrl, View.OnClickListener {
                                trackingSubjectClickRelay.accept(item.youtubeItem)
                                btnPlayClickRelay.accept(item.youtubeItem.videoUrl)
                            }))
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.youtubeItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.youtubeItem)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.layoutMarginBottomRes(R.dimen.padding_m)
                            }
                        }
                    }
                    // When both flags are set, the treatment-intro image follows the video. Its id
                    // includes the section id, so unlike the video it does not rely on there being
                    // only one tabs section.
                    if (item.isTreatmentIntroItemVisible) {
                        imageMediaView {
                            id("treatment_intro_image_media_${item.id}")
                            imageUrl(item.treatmentIntroItem.imageUrl)
                            onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    VisibilityState.VISIBLE -> {
                                        trackingSubjectViewEnterRelay.accept(item)
                                        trackingSubjectViewEnterRelay.accept(item.treatmentIntroItem)
                                    }
                                    VisibilityState.INVISIBLE -> {
                                        trackingSubjectViewLeaveRelay.accept(item)
                                        trackingSubjectViewLeaveRelay.accept(item.treatmentIntroItem)
                                    }
                                }
                            }
                            styleBuilder { builder ->
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }
                }

                is GroupBuyPodControllerItem.IntroductionSection -> {
                    // An introduction section is a title, an image and a description stacked as
                    // top, middle and bottom card backgrounds. All three report only the section
                    // on visibility, with no child object.
                    titleView {
                        id("introduction_title_title_${item.id}")
                        title(item.title)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }

                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_top)
                                .titleStyle(R.style.TextAppearance_Title_Large)
                        }
                    }
                    imageMediaView {
                        id("introduction_image_media_${item.id}")
                        imageUrl(item.imageUrl)
                        // corner_radius_s rounds the image corners. This is the only
                        // imageMediaView here that is given a radius.
                        imageRadiusRes(R.dimen.corner_radius_s)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_middle)
                        }
                    }
                    // The description closes the introduction card with a bottom margin. It uses
                    // the regular content text style, not the light one used for message and
                    // comment text.
                    titleView {
                        id("introduction_title_description_${item.id}")
                        title(item.description)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.layoutMarginBottomRes(R.dimen.padding_l)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .backgroundRes(R.drawable.bg_card_bottom)
                                .titleStyle(R.style.TextAppearance_Content_Medium)
                        }
                    }
                }

                is GroupBuyPodControllerItem.TermAndConditionSection -> {
                    // The terms are rendered as HTML with no card background and no link listener
                    // set here. On visibility the view reports only the section.
                    htmlTitleView {
                        id("term_and_condition_html_title_${item.id}")
                        html(item.termAndCondition)
                        onVisibilityStateChanged { _, _, visibilityState ->
                            when (visibilityState) {
                                VisibilityState.VISIBLE -> {
                                    trackingSubjectViewEnterRelay.accept(item)
                                }
                                VisibilityState.INVISIBLE -> {
                                    trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                        }
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle(R.style.TextAppearance_Content_Medium_Light)
                        }
                    }
                }

                is GroupBuyPodControllerItem.RetryItem -> {
                    // The retry view sets no visibility callback, so it is never tracked. Its
                    // click lambda ignores all four arguments and emits Unit. The constant id
                    // allows one retry item per list.
                    retryView {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
            }
        }
    }
}
