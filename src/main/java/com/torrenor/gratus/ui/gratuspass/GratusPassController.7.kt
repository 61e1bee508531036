package com.torrenor.gratus.ui.gratuspass

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.VisibilityState
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CenterZoomCarouselModel_
import com.torrenor.gratus.epoxy.CenterZoomViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.ChainedTitleImageViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.GratusPassCardInfoViewModel_
import com.torrenor.gratus.epoxy.GratusPassMemberPointViewModel_
import com.torrenor.gratus.epoxy.GratusPassPrivilegesViewModel_
import com.torrenor.gratus.epoxy.GratusPassVoucherViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.MemberPointRecordViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Turns each section item into a fixed run of Epoxy models, in list order. Null data builds an
 * empty list, and item types with no branch here add nothing. Every id below must be unique across
 * the whole outer list, because Epoxy matches models between builds by id.
 */
class GratusPassController : GratusController<List<GratusPassControllerItem>>() {
  override fun buildModels(data: List<GratusPassControllerItem>?) {
    // Within each section, the last model added gets a padding_l bottom margin. Each model checks
    // whether the next optional model will be shown. If a visibility flag changes, update the
    // margin check on the model before it.
    data?.forEach { s ->
      when (s) {
        is GratusPassControllerItem.PrivilegesSection -> {
          add(GratusPassPrivilegesViewModel_().apply {
            // The first model of every section uses the id "<appPageSectionId>_top". This lets
            // that model be found from the section id alone, whatever the section type.
            id("${s.appPageSectionId}_top")
            imageUrl(s.privilegeImageUrl)
            // These callbacks fire each time the model becomes visible, not once. The first model
            // of a section logs a page event and the rest log content events. Epoxy only reports
            // visibility when an EpoxyVisibilityTracker is attached to the list.
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          s.imageItems.forEach { imageItem ->
            add(ImageMediaViewModel_().apply {
              // The section-type prefix keeps item ids from different sections apart. Two image
              // items with the same id in one section would still collide.
              id("privileges_image_media_${imageItem.id}")
              imageUrl(imageItem.imageUrl)
              keyedOnClickListener(
                  KeyedListener.create(imageItem, View.OnClickListener {
                    route(imageItem.deeplink)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(imageItem.id, s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
          }
          // For each question the order is: question row, optional top divider, and, if open, the
          // answer and an optional bottom divider. Example with three questions, only the last
          // open: Q0, divider, Q1, divider, Q2, divider, answer (bottom margin).
          s.questionItems.forEachIndexed { index, questionItem ->
            add(CustomCarouselModel_().apply {
              // The question title and toggle sit in their own carousel. Their ids only need to be
              // unique inside that nested model list.
              id("privileges_custom_carousel_${questionItem.id}")
              layoutManagerFactory(GridLayoutManagerFactory(2))
              padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none))
              models(
                  listOf(
                      TitleViewModel_()
                          .id("privileges_title_question_${questionItem.id}")
                          .title(questionItem.question)
                          .spanSizeOverride { _, _, _ -> 9 }
                          .keyedOnClickListener(
                              KeyedListener.create(questionItem, View.OnClickListener {
                                // The title and the toggle share one toggle action, so a tap on
                                // either opens or closes the same question.
                                toggleItems(questionItem)
                              }))
                          .styleBuilder { it.addDefault() },
                      TitleViewModel_()
                          .id("privileges_title_toggle_${questionItem.id}")
                          .title(questionItem.toggle)
                          .keyedOnClickListener(
                              KeyedListener.create(questionItem, View.OnClickListener {
                                toggleItems(questionItem)
                              }))
                          .styleBuilder { it.addDefault() }
                  )
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder {
                // The last question has no divider below it while it is closed.
                if (index == s.questionItems.size - 1 && !questionItem.isOpen) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
            // Every question gets a divider below its row except the last one while it is closed.
            // That case instead takes the bottom margin set just above.
            if (index != s.questionItems.size - 1 || questionItem.isOpen) {
              add(DividerViewModel_().apply {
                id("privileges_divider_top_${questionItem.id}")
                onVisibilityStateChanged { _, _, visibilityState ->
                  if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
                }
                styleBuilder { it.addDefault() }
              })
            }
            // When a question is open, the section's bottom margin moves from the question row to
            // its answer.
            if (questionItem.isOpen) {
              add(HtmlTitleViewModel_().apply {
                id("privileges_html_title_answer_${questionItem.id}")
                html(questionItem.answer)
                onVisibilityStateChanged { _, _, visibilityState ->
                  if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
                }
                styleBuilder {
                  if (index == s.questionItems.size - 1) it.layoutMarginBottomRes(R.dimen.padding_l)
                }
              })
              // Open questions other than the last get a divider after their answer. The last open
              // answer ends the section with a margin instead.
              if (index != s.questionItems.size - 1) {
                add(DividerViewModel_().apply {
                  id("privileges_divider_bottom_${questionItem.id}")
                  onVisibilityStateChanged { _, _, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
                  }
                  styleBuilder { it.addDefault() }
                })
              }
            }
          }
          // The terms text always closes the section, even with no image or question items.
          add(TitleViewModel_().apply {
            id("privileges_title_term_and_condition_${s.id}")
            spannableString(s.termAndConditionSpannableString)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
        }
        is GratusPassControllerItem.CardInfoSection -> {
          add(GratusPassCardInfoViewModel_().apply {
            id("${s.appPageSectionId}_top")
            imageUrl(s.imageUrl)
            memberName(s.memberName)
            contractEndDateTime(s.contractEndDateTime)
            reminder(s.reminder)
            joinText(s.cardInfoButton.text)
            btnJoinVisibility(s.btnJoinVisibility)
            // The listener key is the button whose deeplink the click reads.
            btnJoinKeyedOnClickListener(
                KeyedListener.create(s.cardInfoButton, View.OnClickListener {
                  route(s.cardInfoButton.deeplink)
                }))
            styleBuilder { it.addDefault() }
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.appPageSectionId)
            }
          })
          add(CustomCarouselModel_().apply {
            id("card_info_custom_carousel_${s.id}")
            // Discount items are laid out through GridLayoutManagerFactory(3). An empty
            // discountInfoItems list still adds the carousel, with no children.
            layoutManagerFactory(GridLayoutManagerFactory(3))
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_l, R.dimen.padding_none,
                R.dimen.padding_none, R.dimen.padding_none))
            models(
                s.discountInfoItems.map { discountInfoItem ->
                  MainMediaViewModel_()
                      .id("card_info_main_media_recommended_${discountInfoItem.id}")
                      .imageUrl(discountInfoItem.imageUrl)
                      .title(discountInfoItem.title)
                      .descriptionVisibility(View.VISIBLE)
                      .description(discountInfoItem.description)
                      .keyedOnClickListener(
                          KeyedListener.create(Pair(discountInfoItem.isEnabled, discountInfoItem.discountIntoButton), View.OnClickListener {
                            // Disabled items ignore taps and draw at half alpha. A null button
                            // gives a null deeplink to route.
                            if (discountInfoItem.isEnabled) route(discountInfoItem.discountIntoButton?.deeplink)
                          }))
                      .styleBuilder { it.alpha(if (discountInfoItem.isEnabled) 1f else 0.5f) }
                }
            )
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
            }
            // The carousel ends the section only when the live chat button is hidden.
            styleBuilder {
              if (!s.liveChatButton.isShow) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          // The live chat button and share banner are each optional. Whichever is shown last takes
          // the bottom margin.
          if (s.liveChatButton.isShow) {
            add(ChainedImageTitleViewModel_().apply {
              id("card_info_chained_image_title_${s.id}")
              imageResource(R.drawable.ic_gratus_pass_live_chat)
              title(R.string.gratus_pass_live_chat)
              chainedBackgroundImageResource(R.drawable.bg_button_skittles_left_cornered)
              horizontalBias(1.0F)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.liveChatButton.text,
                    s.appPageSectionId)
              }
              keyedOnClickListener(
                  KeyedListener.create(Unit, View.OnClickListener {
                    route(s.liveChatButton.deeplink)
                  }))
              styleBuilder {
                // With a share banner below, the banner comes last and keeps its default style.
                if (!s.hasShareBanner) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.hasShareBanner) {
            add(ImageMediaViewModel_().apply {
              id("card_info_share_banner_image_media_${s.id}")
              imageUrl(s.shareBanner.imageUrl)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(
                    s.shareBanner.linkText, s.appPageSectionId)
              }
              keyedOnClickListener(
                  KeyedListener.create(s.shareBanner, View.OnClickListener {
                    route(s.shareBanner.deeplink)
                  }))
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.MemberPointSection -> {
          add(TitleViewModel_().apply {
            id("member_point_title_title_${s.id}")
            title(s.title)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.title)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("member_point_title_description_${s.id}")
            title(s.description)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.description, s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          // With the indicator hidden, the point records and the remarks are both skipped, even if
          // isRemarksVisible is true.
          if (s.isIndicatorVisible) {
            add(GratusPassMemberPointViewModel_().apply {
              id("member_point_gratus_pass_member_point_${s.id}")
              currentPoint(s.currentPoint)
              messageNextMonth(s.messageNextMonth)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.messageNextMonth,
                    s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
            // Each record group adds its title row first, then its records.
            s.memberPointRecordsItems.forEach { memberPointRecordsItem ->
              add(TitleViewModel_().apply {
                id("member_point_title_member_point_record_${memberPointRecordsItem.id}")
                title(memberPointRecordsItem.title)
                styleBuilder { it.addDefault() }
              })
              // The last record in each group gets padding_l below it, so groups stand apart from
              // each other and from what follows.
              memberPointRecordsItem.memberPointRecordItems.forEachIndexed { index, memberPointRecordItem ->
                add(MemberPointRecordViewModel_().apply {
                  id("member_point_member_point_record_${memberPointRecordItem.id}")
                  memberPoint(memberPointRecordItem.memberPoint)
                  description(memberPointRecordItem.description)
                  expiryDate(memberPointRecordItem.expiryDate)
                  styleBuilder {
                    if (index == memberPointRecordsItem.memberPointRecordItems.size - 1) it.layoutMarginBottomRes(R.dimen.padding_l)
                  }
                })
              }
            }
            if (s.isRemarksVisible) {
              add(HtmlTitleViewModel_().apply {
                id("member_point_html_title_remarks_${s.id}")
                html(s.remarks)
                onVisibilityStateChanged { _, _, visibilityState ->
                  if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.remarks, s.appPageSectionId)
                }
                styleBuilder {
                  // The remarks end the section unless the indicator buttons follow.
                  if (!s.isIndicatorButtonsVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
                }
              })
            }
          }
          // The buttons and banner are checked outside the indicator block, so they can appear
          // even when the indicator is hidden.
          if (s.isIndicatorButtonsVisible) {
            add(CustomCarouselModel_().apply {
              id("member_point_custom_carousel_${s.id}")
              layoutManagerFactory(GridLayoutManagerFactory(2, s))
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  s.indicatorButtons.mapIndexed { index, indicatorButton ->
                    TitleViewModel_()
                        .id("member_point_title_button_${index}")
                        .title(indicatorButton.text)
                        .keyedOnClickListener(
                            KeyedListener.create(indicatorButton, View.OnClickListener {
                              route(indicatorButton.deeplink)
                            }))
                        .styleBuilder {
                          // Disabled buttons are dimmed, but the shown click still routes their
                          // deeplink.
                          if (!indicatorButton.isEnabled) it.alpha(0.5f)
                        }
                  }
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder {
                // The carousel takes the section margin only when no banner follows it.
                if (!s.bannerItem.isVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.bannerItem.isVisible) {
            add(ImageMediaViewModel_().apply {
              id("member_point_image_media_${s.id}")
              imageUrl(s.bannerItem.imageUrl)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.ProductComboSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.title)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.title)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_description_${s.id}")
            title(s.description)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.description, s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(CenterZoomCarouselModel_().apply {
            id("product_combo_center_zoom_carousel_${s.id}")
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none,
                R.dimen.padding_l, R.dimen.padding_none))
            // Snapping is what produces the snap positions reported below.
            snapHelperFactory(LinearSnapHelperFactory())
            layoutManagerFactory(FlexboxLayoutManagerFactory())
            // The carousel is cyclic, so the snap position is folded back into the item range.
            snapPositionChangeListener(KeyedListener.create(s.replenishmentSetItems, { position: Int ->
              replenishmentSetItemSnapPositionChangeRelay.accept(position % s.replenishmentSetItems.size)
            }))
            // Cyclic mode lets the snap position run past the list size. With 4 items, position 9
            // becomes 9 % 4 = 1. An empty replenishmentSetItems list would make that modulo throw
            // ArithmeticException.
            cyclic(true)
            models(
                s.replenishmentSetItems.map { replenishmentSetItem ->
                  CenterZoomViewModel_()
                      .id("product_combo_center_zoom_${replenishmentSetItem.id}")
                      .imageUrl(replenishmentSetItem.imageUrl)
                      .imageBackgroundRes(R.drawable.bg_card_dark)
                      .keyedOnClickListener(
                          KeyedListener.create(replenishmentSetItem, View.OnClickListener {
                            route(replenishmentSetItem.deeplink)
                          }))
                      .onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(replenishmentSetItem.id)
                      }
                      .styleBuilder {
                        // With one item there is nothing to zoom between, so it stays opaque. With
                        // two or more, every item starts at half alpha.
                        it.alpha(if (s.replenishmentSetItems.size > 1) 0.5f else 1f)
                      }
                }
            )
            // A snap helper's attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener. Clearing the listener on each bind lets
            // the snap helper attach again when the view is bound again.
            onBind { _, view, _ ->
              (view as? Carousel)?.onFlingListener = null
            }
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_set_title_${s.id}")
            title(s.displayedTitle)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedTitle,
                  s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("product_combo_title_set_price_${s.id}")
            title(s.displayedPrice)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedPrice,
                  s.appPageSectionId)
            }
            styleBuilder {
              // The optional price, buttons, remarks, other-products and shelf blocks form a
              // chain. Each one takes the bottom margin only when the next one is hidden.
              if (!s.isDisplayedOriginalPriceVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          if (s.isDisplayedOriginalPriceVisible) {
            add(TitleViewModel_().apply {
              id("product_combo_title_set_original_price_${s.id}")
              title(s.displayedOriginalPrice)
              // The original price is struck through so it reads as the price before the displayed
              // one.
              strikeThru(true)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedOriginalPrice,
                    s.appPageSectionId)
              }
              styleBuilder {
                if (!s.isDisplayedReplenishmentSetButtonsVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedReplenishmentSetButtonsVisible) {
            add(CustomCarouselModel_().apply {
              id("product_combo_custom_carousel_btn_actions_${s.id}")
              // The section object is handed to the layout manager factory, as in the member point
              // buttons.
              layoutManagerFactory(GridLayoutManagerFactory(2, s))
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  s.displayedReplenishmentSetButtons.mapIndexed { index, button ->
                    TitleViewModel_()
                        .id("product_combo_title_button_${index}")
                        .title(button.text)
                        .keyedOnClickListener(
                            KeyedListener.create(button, View.OnClickListener {
                              route(button.deeplink)
                            }))
                        .styleBuilder {
                          // Disabled buttons are dimmed only. The click still routes.
                          if (!button.isEnabled) it.alpha(0.5f)
                        }
                  }
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder {
                if (!s.isDisplayedGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("product_combo_title_gratus_pass_remarks_${s.id}")
              title(s.displayedGratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedGratusPassRemarks,
                    s.appPageSectionId)
              }
              styleBuilder {
                if (!s.isOtherProductsButtonVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isOtherProductsButtonVisible) {
            add(ChainedTitleImageViewModel_().apply {
              id("product_combo_other_products_${s.id}")
              title(s.otherProductsButton.text)
              imageResource(R.drawable.ic_arrow_right)
              keyedOnClickListener(
                  KeyedListener.create(s.otherProductsButton, View.OnClickListener {
                    route(s.otherProductsButton.deeplink)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.otherProductsButton.text,
                    s.appPageSectionId)
              }
              styleBuilder {
                if (!s.isIBeautyShelfItemVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          // The shelf block adds three models in a fixed order: image, description, button. It
          // always ends with default style.
          if (s.isIBeautyShelfItemVisible) {
            add(ImageMediaViewModel_().apply {
              id("product_combo_image_media_${s.id}")
              imageResourceId(R.drawable.bg_gratus_pass_ibs_top)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
            add(TitleViewModel_().apply {
              id("product_combo_title_ibs_description_${s.id}")
              title(s.iBeautyShelfItem.description)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.iBeautyShelfItem.description,
                    s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
            add(TitleViewModel_().apply {
              id("product_combo_title_ibs_button_${s.id}")
              title(s.iBeautyShelfItem.iBeautyShelfButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.iBeautyShelfItem.iBeautyShelfButton, View.OnClickListener {
                    route(s.iBeautyShelfItem.iBeautyShelfButton.deeplink)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.iBeautyShelfItem.iBeautyShelfButton.text,
                    s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.TreatmentsSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.header)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.header)
            }
            styleBuilder { it.addDefault() }
          })
          add(HtmlTitleViewModel_().apply {
            id("treatments_html_title_sub_header_${s.id}")
            html(s.subHeader)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.subHeader, s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(CenterZoomCarouselModel_().apply {
            id("treatments_center_zoom_carousel_${s.id}")
            padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none,
                R.dimen.padding_l, R.dimen.padding_none))
            snapHelperFactory(LinearSnapHelperFactory())
            // This follows the same cyclic snap setup as the product combo carousel. An empty
            // treatmentItems list would make the modulo throw ArithmeticException.
            layoutManagerFactory(FlexboxLayoutManagerFactory())
            // The carousel is cyclic, so the snap position is folded back into the item range.
            snapPositionChangeListener(KeyedListener.create(s.treatmentItems, { position: Int ->
              treatmentItemSnapPositionChangeRelay.accept(position % s.treatmentItems.size)
            }))
            cyclic(true)
            models(
                s.treatmentItems.map { treatmentItem ->
                  CenterZoomViewModel_()
                      .id("treatments_center_zoom_${treatmentItem.id}")
                      .imageUrl(treatmentItem.imageUrl)
                      .imageRadiusRes(R.dimen.corner_radius_m)
                      .keyedOnClickListener(
                          KeyedListener.create(treatmentItem, View.OnClickListener {
                            route(treatmentItem.deeplink)
                          }))
                      .onVisibilityStateChanged { _, _, visibilityState ->
                        if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(treatmentItem.id)
                      }
                      .styleBuilder {
                        // A single treatment stays opaque. With more, every item starts at half
                        // alpha.
                        it.alpha(if (s.treatmentItems.size > 1) 0.5f else 1f)
                      }
                }
            )
            // This clears the fling listener so the snap helper can attach again on rebind without
            // throwing.
            onBind { _, view, _ ->
              (view as? Carousel)?.onFlingListener = null
            }
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("treatments_title_title_${s.id}")
            title(s.displayedTitle)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedTitle,
                  s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          // The details row is always added, whatever the button holds.
          add(ChainedImageTitleViewModel_().apply {
            id("treatments_chained_image_title_${s.id}")
            imageResource(R.drawable.ic_info_grey)
            title(R.string.common_detail)
            keyedOnClickListener(KeyedListener.create(s.displayedTreatmentDetailsButton,
                View.OnClickListener {
                  route(s.displayedTreatmentDetailsButton.deeplink)
                }))
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          add(HtmlTitleViewModel_().apply {
            id("treatments_html_title_description_${s.id}")
            html(s.displayedDescription)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedDescription,
                  s.appPageSectionId)
            }
            styleBuilder {
              // The description ends the section only when no remarks follow. The remarks,
              // treatment button and remark chain continue the same margin rule.
              if (!s.isDisplayedGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
            }
          })
          if (s.isDisplayedGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("treatments_title_gratus_pass_remarks_${s.id}")
              title(s.displayedGratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedGratusPassRemarks,
                    s.appPageSectionId)
              }
              styleBuilder {
                if (!s.displayedTreatmentButton.isShow) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.displayedTreatmentButton.isShow) {
            add(TitleViewModel_().apply {
              id("treatments_title_button_${s.id}")
              title(s.displayedTreatmentButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.displayedTreatmentButton, View.OnClickListener {
                    route(s.displayedTreatmentButton.deeplink)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedTreatmentButton.text,
                    s.appPageSectionId)
              }
              styleBuilder {
                if (!s.isDisplayedRemarkVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isDisplayedRemarkVisible) {
            add(TitleViewModel_().apply {
              id("treatments_title_remark_${s.id}")
              title(s.displayedRemark)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.displayedRemark,
                    s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.VoucherSection -> {
          add(TitleViewModel_().apply {
            id("${s.appPageSectionId}_top")
            title(s.header)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewPageEvent(s.header)
            }
            styleBuilder { it.addDefault() }
          })
          add(TitleViewModel_().apply {
            id("voucher_title_sub_header_${s.id}")
            title(s.subHeader)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.subHeader, s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          // Vouchers are separated by an "or" row, with none after the last one. Three vouchers
          // give: V, or, V, or, V.
          s.voucherItems.forEachIndexed { index, voucherItem ->
            add(GratusPassVoucherViewModel_().apply {
              id("voucher_gratus_pass_voucher_${voucherItem.id}")
              imageUrl(voucherItem.imageUrl)
              currencyDescription(voucherItem.currencyDescription)
              itemTypePrice(voucherItem.itemTypePrice)
              howToGet(voucherItem.howToGet)
              status(voucherItem.status)
              statusTextColor(voucherItem.statusTextColor)
              contractEndDateTime(voucherItem.contractEndDateTime)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(voucherItem.id, s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
            if (index != s.voucherItems.size - 1) {
              add(TitleViewModel_().apply {
                // The separator id reuses the voucher id with a different prefix, so it stays
                // distinct from the voucher model.
                id("voucher_title_${voucherItem.id}")
                title(R.string.common_or)
                onVisibilityStateChanged { _, _, visibilityState ->
                  if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
                }
                styleBuilder { it.addDefault() }
              })
            }
          }
          add(TitleViewModel_().apply {
            id("voucher_title_use_description_${s.id}")
            title(s.useDescription)
            onVisibilityStateChanged { _, _, visibilityState ->
              if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.useDescription,
                  s.appPageSectionId)
            }
            styleBuilder { it.addDefault() }
          })
          if (s.voucherDetailsButton.isVisible) {
            add(ChainedImageTitleViewModel_().apply {
              id("voucher_chained_image_title_${s.id}")
              imageResource(R.drawable.ic_info_grey)
              title(s.voucherDetailsButton.text)
              keyedOnClickListener(
                  KeyedListener.create(s.voucherDetailsButton, View.OnClickListener {
                    route(s.voucherDetailsButton.deeplink)
                  }))
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.voucherDetailsButton.text,
                    s.appPageSectionId)
              }
              styleBuilder {
                // The details button ends the section only when no remarks follow.
                if (!s.isGratusPassRemarksVisible) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.isGratusPassRemarksVisible) {
            add(TitleViewModel_().apply {
              id("voucher_title_gratus_pass_remarks_${s.id}")
              title(s.gratusPassRemarks)
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.gratusPassRemarks,
                    s.appPageSectionId)
              }
              styleBuilder {
                // The remarks take the margin only when the invoice row is hidden. The invoice
                // carousel gets its bottom spacing from its padding instead.
                if (!s.invoiceDetailButton.isShow) it.layoutMarginBottomRes(R.dimen.padding_l)
              }
            })
          }
          if (s.invoiceDetailButton.isShow) {
            add(CustomCarouselModel_().apply {
              id("voucher_custom_carousel_${s.id}")
              // The description and the chained button share one GridLayoutManagerFactory(3) grid,
              // with span sizes 3 and 2 set on each model.
              layoutManagerFactory(GridLayoutManagerFactory(3))
              padding(Carousel.Padding.resource(R.dimen.padding_l, R.dimen.padding_none, R.dimen.padding_l,
                  R.dimen.padding_l, R.dimen.padding_l))
              models(
                  listOf(
                      TitleViewModel_()
                          .id("voucher_title_invoice_detail_${s.id}")
                          .spanSizeOverride { _, _, _ -> 3 }
                          .title(s.invoiceDetailButton.usedDescription)
                          .styleBuilder { it.addDefault() },
                      ChainedTitleImageViewModel_()
                          .id("voucher_chained_title_image_${s.id}")
                          .spanSizeOverride { _, _, _ -> 2 }
                          .title(s.invoiceDetailButton.buttonName)
                          .imageResource(R.drawable.ic_arrow_right)
                          .bias(1.0F)
                          .keyedOnClickListener(
                              KeyedListener.create(s.invoiceDetailButton, View.OnClickListener {
                                route(s.invoiceDetailButton.deeplink)
                              }))
                          .styleBuilder { it.addDefault() }
                  )
              )
              onVisibilityStateChanged { _, _, visibilityState ->
                if (visibilityState == VisibilityState.VISIBLE) analytics.logViewContentEvent(s.appPageSectionId)
              }
              styleBuilder { it.addDefault() }
            })
          }
        }
        is GratusPassControllerItem.RetryItem -> {
          // A retry item shows only the retry view and logs no visibility events.
          add(RetryViewModel_().apply {
            id("${s.appPageSectionId}_top")
            // Only a tap on this view re-runs the load, through viewModel.retry().
            clickListener { _, _, _, _ -> viewModel.retry() }
          })
        }
        else -> Unit
      }
    }
  }
}
