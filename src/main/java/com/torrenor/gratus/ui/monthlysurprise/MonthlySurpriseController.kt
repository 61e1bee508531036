/*
 * Turns a list of monthly-surprise section items into Epoxy view models, one or more per item, in
 * the list's order. It reports what the user does through public relays that a host subscribes to:
 * CTA and article URLs, login taps, redeem requests as an id pair, and retry taps. Each section's
 * visibility changes and each tracked click also go to the tracking relays as enter, leave and
 * click events. The controller itself keeps only one piece of state across builds: the header
 * banner that was last paged to, held in a BehaviorRelay, so that later visibility events can
 * report that banner.
 */
package com.torrenor.gratus.ui.monthlysurprise

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.VisibilityState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.BannerSliderViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CommunityCardViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MonthlySurpriseProductViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class MonthlySurpriseController : GratusController<List<MonthlySurpriseControllerItem>>() {
  /**
   * Holds the header banner page last shown, starting empty. Because a BehaviorRelay keeps its
   * latest value, the header's visibility handler can read it later and report that banner with
   * its own enter and leave events.
   */
  val bannerViewRelay: BehaviorRelay<MonthlySurpriseControllerItem.BannerItem> by lazy {
    BehaviorRelay.create<MonthlySurpriseControllerItem.BannerItem>()
  }

  /**
   * Emits the URL of whatever was tapped: a header banner, the offer's left button, a related
   * article or the bottom banner. A PublishRelay only reaches subscribers that are already
   * attached when the tap happens, so nothing is replayed to late subscribers.
   */
  val btnCtaClickRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
  val btnLoginClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
  /**
   * Emits (itemTypeId, priceTypeId) from the offer's right button, and only while
   * isBtnRightEnabled is true at click time.
   */
  val btnRedeemClickRelay: PublishRelay<Pair<Int, Int>> by lazy { PublishRelay.create<Pair<Int, Int>>() }
  /**
   * Fires once for each tap on the retry row. Like the other relays, it is created lazily on first
   * access.
   */
  val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

  /**
   * Walks the items once and adds models in the same order. Each branch builds IDs from a fixed
   * prefix and the item's own id, and those IDs must be unique within one build for Epoxy to diff
   * rows. When visibility changes, the section item is sent first and then, where there is one,
   * the inner item.
   */
  override fun buildModels(data: List<MonthlySurpriseControllerItem>?) {
    // Null data adds no models, so the list is empty.
    data?.forEach { item ->
      when (item) {
        is MonthlySurpriseControllerItem.HeaderBannerSection -> {
          // The header slider shows the banners list. Both of its listeners turn a page position
          // into an entry of bannerItems, so the two lists must line up index for index.
          BannerSliderViewModel_()
            .apply {
              // The ID depends only on bannersItem.id, so a rebuild with the same id updates this
              // row in place.
              id("header_banner_banner_slider_${item.bannersItem.id}")
              banners(item.bannersItem.banners)
              // Paging to position 2 pushes bannerItems[2] into bannerViewRelay. It does not send
              // a view event at that moment; the stored banner is only reported the next time the
              // whole slider becomes visible or invisible.
              pageChangeListener(KeyedListener.create(item.bannersItem.banners) { position ->
                bannerViewRelay.accept(item.bannersItem.bannerItems[position])
              })
              // A tap first records bannerItems[position] as a click for tracking, then sends that
              // banner's url out as a CTA.
              bannerClickListener(KeyedListener.create(item.bannersItem.banners) { position ->
                trackingSubjectClickRelay.accept(item.bannersItem.bannerItems[position])
                btnCtaClickRelay.accept(item.bannersItem.bannerItems[position].url)
              })
              // The when statement acts on VISIBLE and INVISIBLE only. Any other visibility state
              // Epoxy delivers falls through and is ignored.
              onVisibilityStateChanged { _, _, visibilityState ->
                when (visibilityState) {
                  VisibilityState.VISIBLE -> {
                    trackingSubjectViewEnterRelay.accept(item)
                    // If no page change has happened yet, value is null and only the section
                    // itself is reported.
                    bannerViewRelay.value?.apply { trackingSubjectViewEnterRelay.accept(this) }
                  }
                  VisibilityState.INVISIBLE -> {
                    trackingSubjectViewLeaveRelay.accept(item)
                    bannerViewRelay.value?.apply { trackingSubjectViewLeaveRelay.accept(this) }
                  }
                }
              }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.GameRuleSection -> {
          // The game-rule section is a stack of rows: a large title, then a lighter subtitle, then
          // an optional login button. All three share the section item for visibility events. The
          // title's bottom padding is medium so it sits close to the subtitle below.
          TitleViewModel_()
            .apply {
              id("game_rule_title_title_${item.titleItem.id}")
              title(item.titleItem.title)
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
              styleBuilder {
                it.backgroundRes(R.color.white)
                  .titleStyle(R.style.TextAppearance_Title_Large)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_m)
              }
            }
            .also { add(it) }

          // The subtitle has no top padding, so it follows the title directly. Its bottom padding
          // is large, which closes off the block.
          TitleViewModel_()
            .apply {
              id("game_rule_subtitle_title_${item.subtitleItem.id}")
              title(item.subtitleItem.title)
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
              styleBuilder {
                it.backgroundRes(R.color.white)
                  .titleStyle(R.style.TextAppearance_Content_Large_Light)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
              }
            }
            .also { add(it) }

          // When buttonItem is null the login row is skipped. The block refers to item.buttonItem
          // rather than the receiver, which compiles because of the smart cast after the safe
          // call.
          item.buttonItem?.apply {
            // The one button is wrapped in a custom carousel with no padding, so it gets the
            // section's white background. Its listener is keyed on an empty string, so the key
            // never changes between builds.
            CustomCarouselModel_()
              .id("game_rule_button_custom_carousel_${item.buttonItem.id}")
              .paddingRes(R.dimen.padding_none)
              .models(
                listOf(
                  ChainedImageTitleViewModel_()
                    .id("game_rule_button_image_title_${item.buttonItem.id}")
                    .imageResource(R.drawable.ic_login)
                    .title(item.buttonItem.text)
                    .keyedOnClickListener(KeyedListener.create("", View.OnClickListener { v ->
                      trackingSubjectClickRelay.accept(item.buttonItem)
                      // A login tap carries no data; the click tracking event just before it holds
                      // the buttonItem itself.
                      btnLoginClickRelay.accept(Unit)
                    }))
                    .styleBuilder {
                      it.backgroundRes(R.drawable.skittles_button_primary)
                        .titleStyle {
                          it.add(R.style.TextAppearance_Content_Medium_White)
                            .layoutMarginTopRes(R.dimen.padding_12)
                            .layoutMarginEndRes(R.dimen.padding_12)
                            .layoutMarginBottomRes(R.dimen.padding_12)
                        }.imageViewStyle {
                          it.layoutWidthRes(R.dimen.icon_s)
                            .layoutHeightRes(R.dimen.icon_s)
                            .layoutMarginEndRes(R.dimen.padding_12)
                            .layoutMarginStartRes(R.dimen.padding_12)
                        }
                        .layoutMarginStartRes(R.dimen.padding_l)
                        .layoutMarginEndRes(R.dimen.padding_l)
                        .layoutMarginBottomRes(R.dimen.padding_l)
                    }
                )
              )
              .onVisibilityStateChanged { _, _, visibilityState ->
                when (visibilityState) {
                  VisibilityState.VISIBLE -> {
                    trackingSubjectViewEnterRelay.accept(item)
                  }
                  VisibilityState.INVISIBLE -> {
                    trackingSubjectViewLeaveRelay.accept(item)
                  }
                }
              }
              .styleBuilder { it.backgroundRes(R.color.white) }
              .also { add(it) }
          }
        }
        is MonthlySurpriseControllerItem.MemberOfferSection -> {
          // The offer title's bottom padding depends on what follows it. With a subtitle it gets
          // medium padding, and the subtitle adds the large gap. Without one, the title takes the
          // large gap itself, so the space before the product card is the same in both cases.
          TitleViewModel_()
            .apply {
              id("offer_title_${item.titleItem.id}")
              title(item.titleItem.title)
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
              styleBuilder {
                it.titleStyle(R.style.TextAppearance_Title_Large)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(if (item.subtitleItem == null) R.dimen.padding_l else R.dimen.padding_m)
              }
            }
            .also { add(it) }

          // This row only appears when subtitleItem is non-null. Its ID comes from the subtitle's
          // id, not from the section's.
          item.subtitleItem?.apply {
            TitleViewModel_()
              .apply {
                id("offer_subtitle_${item.subtitleItem.id}")
                title(item.subtitleItem.title)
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
                styleBuilder {
                  it.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
                }
              }
              .also { add(it) }
          }

          // The product card binds every display field straight from productItem. Visibility flags
          // and btnRightAlpha are passed through unchanged, so any logic for hiding or dimming
          // parts of the card lives in productItem.
          MonthlySurpriseProductViewModel_()
            .apply {
              id("offer_product_${item.productItem.id}")
              imageUrl(item.productItem.imageUrl)
              brandName(item.productItem.brandName)
              itemTypeName(item.productItem.itemTypeName)
              itemTypeDesc(item.productItem.itemTypeDesc)
              tags(item.productItem.tags)
              regularPrice(item.productItem.regularPrice)
              regularPriceVisibility(item.productItem.regularPriceVisibility)
              discountedPrice(item.productItem.discountedPrice)
              remarks(item.productItem.remarks)
              remarksVisibility(item.productItem.remarksVisibility)
              btnLeftText(item.productItem.leftButtonItem.text)
              btnRightText(item.productItem.rightButtonItem.text)
              btnRightAlpha(item.productItem.btnRightAlpha)
              // The left button is keyed on its URL. A tap records the button for tracking and
              // sends the URL as a CTA.
              btnLeftKeyedOnClickListener(KeyedListener.create(item.productItem.leftButtonItem.url, View.OnClickListener { v ->
                trackingSubjectClickRelay.accept(item.productItem.leftButtonItem)
                btnCtaClickRelay.accept(item.productItem.leftButtonItem.url)
              }))
              // The key covers both ids and the enabled flag, so if any of the three changes, the
              // listener is treated as changed. A tap while disabled does nothing at all, not even
              // a tracking event.
              btnRightKeyedOnClickListener(KeyedListener.create(Triple(item.productItem.itemTypeId, item.productItem.priceTypeId, item.productItem.isBtnRightEnabled), View.OnClickListener { v ->
                if (item.productItem.isBtnRightEnabled) {
                  trackingSubjectClickRelay.accept(item.productItem.rightButtonItem)
                  btnRedeemClickRelay.accept(Pair(item.productItem.itemTypeId, item.productItem.priceTypeId))
                }
              }))
              // Both the section and its productItem are reported, in that order, on each enter
              // and leave.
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
              styleBuilder {
                it.backgroundRes(R.drawable.bg_card)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
                  .layoutMarginStartRes(R.dimen.padding_l)
                  .layoutMarginEndRes(R.dimen.padding_l)
                  .layoutMarginBottomRes(R.dimen.padding_l)
              }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.GuestOfferSection -> {
          // The guest offer is a single image row with no click handler. The bottom margin keeps
          // it apart from the next section.
          ImageMediaViewModel_()
            .apply {
              id("guest_offer_image_media_${item.contentItem.id}")
              imageUrl(item.contentItem.imageUrl)
              onVisibilityStateChanged { _, _, visibilityState ->
                when (visibilityState) {
                  VisibilityState.VISIBLE -> {
                    trackingSubjectViewEnterRelay.accept(item)
                    trackingSubjectViewEnterRelay.accept(item.contentItem)
                  }
                  VisibilityState.INVISIBLE -> {
                    trackingSubjectViewLeaveRelay.accept(item)
                    trackingSubjectViewLeaveRelay.accept(item.contentItem)
                  }
                }
              }
              styleBuilder { it.layoutMarginBottomRes(R.dimen.padding_l) }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.DynamicContentsSection -> {
          // Each content item becomes its own image row, keyed by the content's id. An empty
          // contentItems list adds no rows.
          item.contentItems.forEachIndexed { index, contentItem ->
            ImageMediaViewModel_()
              .apply {
                id("content_image_media_${contentItem.id}")
                imageUrl(contentItem.imageUrl)
                // Each row reports the whole section as well as its own content item. Scrolling
                // through three rows therefore sends the section's enter and leave events three
                // times.
                onVisibilityStateChanged { _, _, visibilityState ->
                  when (visibilityState) {
                    VisibilityState.VISIBLE -> {
                      trackingSubjectViewEnterRelay.accept(item)
                      trackingSubjectViewEnterRelay.accept(contentItem)
                    }
                    VisibilityState.INVISIBLE -> {
                      trackingSubjectViewLeaveRelay.accept(item)
                      trackingSubjectViewLeaveRelay.accept(contentItem)
                    }
                  }
                }
                styleBuilder {
                  it.layoutMarginBottomRes(
                    if (index == item.contentItems.lastIndex) {
                      R.dimen.padding_l
                    } else {
                      R.dimen.padding_none
                    }
                  )
                }
              }
              .also { add(it) }
          }
        }
        is MonthlySurpriseControllerItem.RelatedPostSection -> {
          // The related-post title has no top padding, unlike the other section titles, and its
          // bottom padding is medium so it sits close to the carousel.
          TitleViewModel_()
            .apply {
              id("related_post_title_title_${item.titleItem.id}")
              title(item.titleItem.title)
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
              styleBuilder {
                it.titleStyle(R.style.TextAppearance_Title_Large)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_m)
              }
            }
            .also { add(it) }

          // The carousel's ID is fixed, so one list can hold at most one RelatedPostSection
          // without repeating an ID.
          CustomCarouselModel_()
            .id("related_post_articles_custom_carousel")
            .snapHelperFactory(object : CustomCarousel.SnapHelperFactory() {
              // GravitySnapHelper with Gravity.START makes a fling settle with a card lined up at
              // the carousel's start edge, rather than centred.
              override fun buildSnapHelper(context: Context): SnapHelper {
                return GravitySnapHelper(Gravity.START)
              }
            })
            .models(
              item.articleItems.map { articleItem ->
                CommunityCardViewModel_()
                  .id("article_community_card_${articleItem.id}")
                  .contentId(articleItem.contentId)
                  .imageUrl(articleItem.thumbnail)
                  .title(articleItem.postTitle)
                  .bookmarkVisibility(View.GONE)
                  .videoIndicatorVisibility(articleItem.videoIndicatorVisibility)
                  .keyedOnClickListener(KeyedListener.create(articleItem.url, View.OnClickListener { view ->
                    trackingSubjectClickRelay.accept(articleItem)
                    // An article tap records the article and then sends its url as a CTA. The
                    // click listener is keyed on that same url.
                    btnCtaClickRelay.accept(articleItem.url)
                  }))
                  .onVisibilityStateChanged { _, _, visibilityState ->
                    when (visibilityState) {
                      VisibilityState.VISIBLE -> {
                        // Cards report only their article. The carousel as a whole reports the
                        // section, so the section's events are not repeated once per card.
                        trackingSubjectViewEnterRelay.accept(articleItem)
                      }
                      VisibilityState.INVISIBLE -> {
                        trackingSubjectViewLeaveRelay.accept(articleItem)
                      }
                    }
                  }
                  .styleBuilder { it.layoutWidthDp(200).layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT) }
              }
            )
            .onVisibilityStateChanged { _, _, visibilityState ->
              when (visibilityState) {
                VisibilityState.VISIBLE -> {
                  trackingSubjectViewEnterRelay.accept(item)
                }
                VisibilityState.INVISIBLE -> {
                  trackingSubjectViewLeaveRelay.accept(item)
                }
              }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.BottomBannerSection -> {
          // The bottom banner is the only image row that can be clicked. A tap records the
          // bannerItem and sends its url.
          ImageMediaViewModel_()
            .apply {
              id("bottom_banner_image_media_${item.bannerItem.id}")
              imageUrl(item.bannerItem.imageUrl)
              keyedOnClickListener(KeyedListener.create(item.bannerItem.url, View.OnClickListener { v ->
                trackingSubjectClickRelay.accept(item.bannerItem)
                btnCtaClickRelay.accept(item.bannerItem.url)
              }))
              onVisibilityStateChanged { _, _, visibilityState ->
                when (visibilityState) {
                  VisibilityState.VISIBLE -> {
                    trackingSubjectViewEnterRelay.accept(item)
                    trackingSubjectViewEnterRelay.accept(item.bannerItem)
                  }
                  VisibilityState.INVISIBLE -> {
                    trackingSubjectViewLeaveRelay.accept(item)
                    trackingSubjectViewLeaveRelay.accept(item.bannerItem)
                  }
                }
              }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.TermAndConditionsSection -> {
          // Each term adds two rows in a fixed order: a large title, then its HTML body. Both IDs
          // use the term's id, and the different prefixes keep them apart. Every row reports the
          // whole section for visibility.
          item.termAndConditionItems.forEach { termAndConditionItem ->
            TitleViewModel_()
              .apply {
                id("term_and_condition_title_${termAndConditionItem.id}")
                title(termAndConditionItem.title)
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
                styleBuilder {
                  it.titleStyle(R.style.TextAppearance_Title_Large)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingTopRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_m)
                }
              }
              .also { add(it) }

            HtmlTitleViewModel_()
              .apply {
                id("term_and_condition_term_and_condition_${termAndConditionItem.id}")
                // The term text goes to html() rather than title(), so it is bound as markup and
                // not as plain text.
                html(termAndConditionItem.termAndCondition)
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
                styleBuilder {
                  it.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
                }
              }
              .also { add(it) }
          }
        }
        is MonthlySurpriseControllerItem.BottomPaddingItem -> {
          // The divider works as a blank spacer: full width and padding_xxxl tall at the end of
          // the content. Its ID is fixed, so it can appear only once per list.
          DividerViewModel_()
            .id("bottom_padding_divider")
            .styleBuilder {
              it.dividerStyle {
                it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                  .layoutHeightRes(R.dimen.padding_xxxl)
              }
            }
            .also { add(it) }
        }
        is MonthlySurpriseControllerItem.RetryItem -> {
          // The retry row ignores the click arguments and emits Unit. The subscriber decides what
          // a retry does.
          RetryViewModel_()
            .id("retry")
            .clickListener { _, _, _, _ ->
              btnRetryClickRelay.accept(Unit)
            }
            .also { add(it) }
        }
      }
    }
  }
}
