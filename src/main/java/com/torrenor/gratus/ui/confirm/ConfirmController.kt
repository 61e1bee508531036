/*
 * Turns a mixed list of confirmation-screen items into Epoxy view models, rebuilding the whole
 * list each time data is set and keeping the list's order. buildModels checks each element's
 * runtime type and emits one or more models for it. These cover step indicators, titles, cart
 * lines for products, subscriptions, treatments and their offers, member-point and price
 * summaries, delivery or pickup details, delivery and payment methods, dividers and a retry row.
 * An element that matches no branch adds nothing. The only state beyond the data is
 * btnRetryClickRelay: the retry row's click listener pushes into it, so a screen subscribes to it
 * to hear about retry taps.
 */
package com.torrenor.gratus.ui.confirm

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.cartProductView
import com.torrenor.gratus.epoxy.cartSubscriptionView
import com.torrenor.gratus.epoxy.confirmProductView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.dividerView
import com.torrenor.gratus.epoxy.fourStepsView
import com.torrenor.gratus.epoxy.groupBuyCartProductView
import com.torrenor.gratus.epoxy.htmlTitleView
import com.torrenor.gratus.epoxy.memberPointSummaryView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.singleStepView
import com.torrenor.gratus.epoxy.threeStepsView
import com.torrenor.gratus.epoxy.titleView
import com.torrenor.gratus.epoxy.twoStepsView
import com.torrenor.gratus.ui.common.CampaignItem

/**
 * Typed on List<Any>, so the list can mix ConfirmControllerItem values with CampaignItem values
 * and still compile; the type checks in buildModels alone decide how each element is drawn.
 */
class ConfirmController : TypedEpoxyController<List<Any>>() {

  /**
   * Emits Unit once per tap on the retry row. A PublishRelay delivers only to observers subscribed
   * at the moment of the tap and has no terminal events, so a tap with no subscriber is dropped.
   * The lazy delegate creates the relay on first access, whether that comes from a subscriber or
   * from the first click.
   */
  val btnRetryClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * Epoxy calls this after setData, and each call rebuilds every model from the start. Epoxy then
   * diffs the result against the previous build by model id, so the ids chosen below decide which
   * rows are kept, moved or rebound.
   */
  override fun buildModels(data: List<Any>?) {
    // A null list builds no models, the same result as an empty list, so the screen ends up blank
    // rather than failing.
    data?.forEach {
      // This when is a statement with no else branch, so an element of any type not listed here is
      // skipped without error.
      when (it) {
        is ConfirmControllerItem.SingleStepItem -> {
          singleStepView {
            // The step indicator ids are constants, so one build should hold at most one step
            // indicator of a given kind; a second one would repeat the id.
            id("single_step_single_step")
            step1Text(it.step1StringResource)
            // The single-step view is always marked selected, while the multi-step variants below
            // take each step's state from the item.
            isStep1Selected(true)
            // All four step views share this padding: 20dp above and below and padding_l on both
            // sides.
            styleBuilder { builder ->
              builder.paddingTopDp(20)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomDp(20)
            }
          }
        }
        is ConfirmControllerItem.TwoStepsItem -> {
          twoStepsView {
            id("two_steps_two_steps")
            step1Text(it.step1StringResource)
            step2Text(it.step2StringResource)
            // The flags are passed through as given, so this code does not require the checked
            // steps to be consecutive or to start at step 1.
            isStep1Selected(it.isStep1Checked)
            isStep2Selected(it.isStep2Checked)
            styleBuilder { builder ->
              builder.paddingTopDp(20)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomDp(20)
            }
          }
        }
        is ConfirmControllerItem.ThreeStepsItem -> {
          threeStepsView {
            id("three_steps_three_steps")
            step1Text(it.step1StringResource)
            step2Text(it.step2StringResource)
            step3Text(it.step3StringResource)
            isStep1Selected(it.isStep1Checked)
            isStep2Selected(it.isStep2Checked)
            isStep3Selected(it.isStep3Checked)
            styleBuilder { builder ->
              builder.paddingTopDp(20)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomDp(20)
            }
          }
        }
        is ConfirmControllerItem.FourStepsItem -> {
          fourStepsView {
            id("four_steps")
            step1Text(it.step1StringResource)
            step2Text(it.step2StringResource)
            step3Text(it.step3StringResource)
            step4Text(it.step4StringResource)
            isStep1Selected(it.isStep1Checked)
            isStep2Selected(it.isStep2Checked)
            isStep3Selected(it.isStep3Checked)
            isStep4Selected(it.isStep4Checked)
            styleBuilder { builder ->
              builder.paddingTopDp(20)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomDp(20)
            }
          }
        }
        is ConfirmControllerItem.TitleItem -> {
          // Shows a heading from the item's string resource. The id is fixed, so a second
          // TitleItem in the same build would share it.
          titleView {
            id("title_title")
            title(it.stringResource)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }
        }
        is ConfirmControllerItem.GroupBuyProductItem -> {
          // The regular and group-buy prices are passed through unchanged, with no formatting or
          // comparison done here.
          groupBuyCartProductView {
            id("group_buy_product_group_buy_cart_product")
            imageUrl(it.imageUrl)
            name(it.name)
            shortDescription(it.shortDescription)
            regularPrice(it.regularPrice)
            groupBuyPrice(it.groupBuyPrice)
            styleBuilder { builder ->
              builder.paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }
        }
        is CampaignItem -> {
          // The campaign element gets this controller as its first argument and null for each of
          // the other eleven. Any models it adds through that controller land at this point in the
          // sequence, between the models of the elements before and after it.
          it.render(
              this,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null)
        }
        is ConfirmControllerItem.ProductItem -> {
          confirmProductView {
            // The item id is part of the model id, so several product rows can coexist as long as
            // their ids differ among ProductItems.
            id("product_confirm_product_${it.id}")
            imageUrl(it.imageUrl)
            brandName(it.brandName)
            itemTypeName(it.itemTypeName)
            quantity(it.quantity)
            remarks(it.remarks)
            remarksColor(it.remarksColor)
            remarksVisibility(it.remarksVisibility)
            // The expiry remark and the company-paid remark are always hidden on this screen,
            // whatever the item holds. Only the general remark and the member-point subtotal take
            // their visibility from the item.
            remarkExpiry("")
            remarkExpiryVisibility(View.GONE)
            // The view's unitPriceDiscounted slot is filled from subtotalAmt, not from a per-unit
            // field.
            unitPriceDiscounted(it.subtotalAmt)
            companyPaidRemarkVisible(View.GONE)
            memberPointSubtotal(it.memberPointSubtotal)
            memberPointSubtotalVisibility(it.memberPointSubtotalVisibility)
            styleBuilder { builder ->
              builder.paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }

          // When enabled, an HTML referral note is placed directly under its product. It reuses
          // the product id, so each product gets its own note id.
          if (it.isRemarkReferralVisible) {
            htmlTitleView {
              id("product_cart_remark_referral_${it.id}")
              html(it.remarkReferral)
              styleBuilder { builder ->
                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
              }
            }
          }
        }
        is ConfirmControllerItem.SubscriptionItem -> {
          // No styleBuilder is given here, so unlike the product row this controller sets no
          // padding on the subscription row.
          cartSubscriptionView {
            id("subscription_cart_subscription_${it.id}")
            imageUrl(it.imageUrl)
            itemTypeName(it.itemTypeName)
            itemTypeShortName(it.itemTypeShortName)
            remarks(it.remarks)
            unitPrice(it.unitPrice)
            offerShortDescForAppDisplay(it.offerShortDescForAppDisplay)
            // The delete button is always hidden for subscriptions in this list.
            btnDeleteVisibility(View.GONE)
          }

          if (it.isRemarkReferralVisible) {
            htmlTitleView {
              id("subscription_cart_remark_referral_${it.id}")
              html(it.remarkReferral)
              styleBuilder { builder ->
                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
              }
            }
          }
        }
        is ConfirmControllerItem.TreatmentItem -> {
          // A treatment reuses the cart product view with its slots shifted. brandName gets
          // itemTypeName, and itemTypeName gets itemTypeRemarkExpiry. Quantity is fixed at 0, and
          // editing is turned off with false.
          cartProductView {
            id("treatment_cart_product_${it.id}")
            isEditable(false)
            imageUrl(it.imageUrl)
            brandName(it.itemTypeName)
            itemTypeName(it.itemTypeRemarkExpiry)
            quantity(0)
            remarkExpiry("")
            remarks(it.remarks)
            isBorderVisible(it.isBorderVisible)
            unitPriceDiscounted(it.unitPriceDiscounted)
          }

          if (it.isRemarkReferralVisible) {
            htmlTitleView {
              id("treatment_cart_remark_referral_${it.id}")
              html(it.remarkReferral)
              styleBuilder { builder ->
                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
              }
            }
          }
        }
        is ConfirmControllerItem.ProductOfferItem -> {
          // The offer rows reuse the cart views and fill only the image, the offer name and the
          // discount amount. Every other text slot is blanked, and the border is always off.
          cartProductView {
            id("product_offer_cart_product_${it.id}")
            // null is passed here rather than the false used for treatments, so the two rows hand
            // the view different isEditable values.
            isEditable(null)
            imageUrl(it.imageUrl)
            brandName(it.offerName)
            // The type-name slot gets three line breaks instead of text; the treatment offer below
            // passes an empty string instead.
            itemTypeName("\n\n\n")
            quantity(0)
            remarkExpiry("")
            remarks("")
            isBorderVisible(false)
            unitPriceDiscounted(it.discountAmount)
          }
        }
        is ConfirmControllerItem.SubscriptionOfferItem -> {
          // The subscription offer puts its name in itemTypeName and its discount in unitPrice,
          // with the short name set to three line breaks and the delete button hidden.
          cartSubscriptionView {
            id("subscription_offer_cart_subscription_${it.id}")
            imageUrl(it.imageUrl)
            itemTypeName(it.offerName)
            itemTypeShortName("\n\n\n")
            remarks("")
            unitPrice(it.discountAmount)
            offerShortDescForAppDisplay("")
            btnDeleteVisibility(View.GONE)
          }
        }
        is ConfirmControllerItem.TreatmentOfferItem -> {
          cartProductView {
            id("treatment_offer_cart_product_${it.id}")
            isEditable(null)
            imageUrl(it.imageUrl)
            brandName(it.offerName)
            itemTypeName("")
            quantity(0)
            remarkExpiry("")
            remarks("")
            isBorderVisible(false)
            unitPriceDiscounted(it.discountAmount)
          }
        }
        is ConfirmControllerItem.MemberPointSummaryItem -> {
          // The summary id ends with the item's suffix, so several summaries can differ by id. The
          // divider emitted after each one has the fixed id member_point_divider, though, so the
          // list should hold at most one of these items per build.
          memberPointSummaryView {
            id("member_point_summary_member_point_summary_${it.suffix}")
            title(it.titleStringResource)
            orderAmountSubtotal(it.orderAmountSubtotal)
            orderMemberPointAmountSubtotal(it.orderMemberPointAmountSubtotal)
            styleBuilder { builder ->
              builder.paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_s)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }

          // The divider is a 1dp line in base_separator drawn across the full width, on a white
          // background with padding_s above and padding_l on the other sides.
          dividerView {
            id("member_point_divider")
            styleBuilder { builder ->
              builder.backgroundRes(R.color.white)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_s)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
                  .dividerStyle { dividerStyleBuilder ->
                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .layoutHeightDp(1)
                        .backgroundRes(R.color.base_separator)
                  }
            }
          }
        }
        is ConfirmControllerItem.SummaryItem -> {
          // A "carousel" backed by a vertical GridLayoutManager acts as one fixed grid row, not a
          // horizontal scroller. The label takes 2 of the 3 spans and the amount keeps the default
          // span of 1. That gives a 2:1 split, with both cells aligned to the top end.
          customCarousel {
            // The id is keyed on the label's string resource, so two summary rows in one build
            // need different labels.
            id("summary_custom_carousel_${it.stringResource}")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                // Three spans across; every carousel in this controller builds its own manager
                // with this same span count.
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            // Carousel.Padding.resource takes the left, top, right and bottom padding and then the
            // item spacing. Here that is padding_l at the sides, padding_s above and below, and no
            // gap between cells.
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_s,
                R.dimen.padding_l,
                R.dimen.padding_s,
                R.dimen.padding_none))
            // The spanSizeOverride ignores its arguments and always returns 2. Only the first cell
            // is widened, and the second falls back to 1 span.
            models(listOf(
                TitleViewModel_()
                    .id("summary_title_1_${it.stringResource}")
                    .title(it.stringResource)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.END)
                      }
                    },
                TitleViewModel_()
                    .id("summary_title_2_${it.stringResource}")
                    .title(it.summary)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.END)
                      }
                    }
            ))
          }
        }
        is ConfirmControllerItem.TotalItem -> {
          // Laid out the same as the summary row (a 2:1 split with end alignment), but both cells
          // use redTheme text.
          customCarousel {
            id("total_custom_carousel_${it.stringResource}")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_s,
                R.dimen.padding_l,
                R.dimen.padding_s,
                R.dimen.padding_none))
            // The ids are keyed on stringResource, like the summary, so each total row's label
            // must differ from the others in the same build.
            models(listOf(
                TitleViewModel_()
                    .id("total_title_1_${it.stringResource}")
                    .title(it.stringResource)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.END)
                            .textColorRes(R.color.redTheme)
                      }
                    },
                TitleViewModel_()
                    .id("total_title_2_${it.stringResource}")
                    .title(it.total)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.END)
                            .textColorRes(R.color.redTheme)
                      }
                    }
            ))
          }
        }
        is ConfirmControllerItem.DeliveryItem -> {
          // The delivery block is a heading followed by three label/value grid rows. Here the
          // split is reversed from the summary: the label keeps 1 span, the value takes 2, and
          // both are aligned to the top start.
          titleView {
            id("delivery_title")
            title(R.string.payment_shipping_address)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }

          customCarousel {
            id("delivery_custom_carousel_name")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            // No top padding and padding_l at the bottom, so the stacked rows are separated by
            // exactly padding_l each.
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            models(listOf(
                TitleViewModel_()
                    .id("delivery_title_1_name")
                    .title(R.string.product_common_payment_delivery_form_lbl_name)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                TitleViewModel_()
                    .id("delivery_title_2_name")
                    .title(it.name)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }

          customCarousel {
            id("delivery_custom_carousel_tel")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            models(listOf(
                TitleViewModel_()
                    .id("delivery_title_1_tel")
                    .title(R.string.product_common_payment_delivery_form_lbl_phone)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                TitleViewModel_()
                    .id("delivery_title_2_tel")
                    .title(it.tel)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }

          customCarousel {
            id("delivery_custom_carousel_address")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            // The address value goes through HtmlTitleViewModel_ and is parsed as HTML, while the
            // name and phone values are plain titles.
            models(listOf(
                TitleViewModel_()
                    .id("delivery_title_1_address")
                    .title(R.string.product_common_payment_delivery_form_lbl_address)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                HtmlTitleViewModel_()
                    .id("delivery_html_title_2_address")
                    .html(it.address)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }
        }
        is ConfirmControllerItem.SelfPickupItem -> {
          // Self pickup repeats the delivery layout with location in place of address. Every id
          // carries the self_pickup prefix, so a delivery block and a pickup block in one build do
          // not share ids.
          titleView {
            id("self_pickup_title")
            // The heading uses the same payment_shipping_address string as the delivery block.
            title(R.string.payment_shipping_address)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }

          customCarousel {
            id("self_pickup_custom_carousel_name")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            models(listOf(
                TitleViewModel_()
                    .id("self_pickup_title_1_name")
                    .title(R.string.product_common_payment_delivery_form_lbl_name)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                TitleViewModel_()
                    .id("self_pickup_title_2_name")
                    .title(it.name)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }

          customCarousel {
            id("self_pickup_custom_carousel_tel")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            models(listOf(
                TitleViewModel_()
                    .id("self_pickup_title_1_tel")
                    .title(R.string.product_common_payment_delivery_form_lbl_phone)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                TitleViewModel_()
                    .id("self_pickup_title_2_tel")
                    .title(it.tel)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }

          customCarousel {
            id("self_pickup_custom_carousel_address")
            layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
              override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                return GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
              }
            })
            padding(Carousel.Padding.resource(
                R.dimen.padding_l,
                R.dimen.padding_none,
                R.dimen.padding_l,
                R.dimen.padding_l,
                R.dimen.padding_none))
            models(listOf(
                TitleViewModel_()
                    .id("self_pickup_title_1_address")
                    .title(R.string.product_common_payment_delivery_form_lbl_address)
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    },
                HtmlTitleViewModel_()
                    .id("self_pickup_html_title_2_address")
                    .html(it.location)
                    .spanSizeOverride { _, _, _ -> 2 }
                    .styleBuilder { builder ->
                      builder.titleStyle { titleStyleBuilder ->
                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.TOP or Gravity.START)
                      }
                    }
            ))
          }
        }
        is ConfirmControllerItem.DeliveryMethodItem -> {
          // The heading has no bottom padding; the name row below adds padding_l at its top
          // instead.
          titleView {
            id("delivery_method_title")
            title(R.string.payment_delivery_method)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
            }
          }

          titleView {
            id("delivery_method_name")
            title(it.name)
            // The bottom padding depends on whether a remark follows. For example, when
            // isRemarkVisible is true, the name ends with padding_m and the remark row closes the
            // group with padding_l. When it is false, the name row itself closes with padding_l.
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Content_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(if (it.isRemarkVisible) R.dimen.padding_m else R.dimen.padding_l)
            }
          }

          if (it.isRemarkVisible) {
            titleView {
              id("delivery_method_remark")
              title(it.remark)
              styleBuilder { builder ->
                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_l)
              }
            }
          }
        }
        is ConfirmControllerItem.ExpectedDeliveryDateItem -> {
          // A heading and the date text, each with padding_l below. The date string is shown as
          // given, with no parsing here.
          titleView {
            id("expected_delivery_date_title")
            title(R.string.product_common_expected_delivery_time)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }

          titleView {
            id("expected_delivery_date_date")
            title(it.date)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Content_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }
        }
        is ConfirmControllerItem.PaymentMethodItem -> {
          // Payment method: a heading, the method name and an optional remark, each with padding_m
          // below.
          titleView {
            id("payment_method_title")
            title(R.string.treatment_cart_payment_step1_title)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Title_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_m)
            }
          }

          titleView {
            id("payment_method_content")
            title(it.paymentMethodName)
            styleBuilder { builder ->
              builder.titleStyle(R.style.TextAppearance_Content_Medium)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_m)
            }
          }

          // The remark row is added only when hasRemark is true; otherwise the block ends after
          // the method name.
          if (it.hasRemark) {
            titleView {
              id("payment_method_remark")
              title(it.paymentMethodRemark)
              styleBuilder { builder ->
                builder.titleStyle(R.style.TextAppearance_Content_Medium)
                    .paddingStartRes(R.dimen.padding_l)
                    .paddingEndRes(R.dimen.padding_l)
                    .paddingBottomRes(R.dimen.padding_m)
              }
            }
          }
        }
        is ConfirmControllerItem.DividerItem -> {
          // The id comes from the item, so any number of dividers can appear as long as their ids
          // differ.
          dividerView {
            id(it.id)

            // A black line of divider_height on a white background. The top padding is padding_l
            // when hasExtraTopPadding is true and none otherwise, while the bottom is always
            // padding_l.
            styleBuilder { builder ->
              builder.dividerStyle { dividerStyleBuilder ->
                dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightRes(R.dimen.divider_height)
                    .backgroundRes(R.color.black)
              }
                  .backgroundRes(R.color.white)
                  .paddingStartRes(R.dimen.padding_l)
                  .paddingTopRes(if (it.hasExtraTopPadding) R.dimen.padding_l else R.dimen.padding_none)
                  .paddingEndRes(R.dimen.padding_l)
                  .paddingBottomRes(R.dimen.padding_l)
            }
          }
        }
        is ConfirmControllerItem.RetryItem -> {
          // The fixed id "retry" means one retry row per build.
          retryView {
            id("retry")
            // The listener ignores its four arguments and only pushes Unit into
            // btnRetryClickRelay; any retry work happens in whatever subscribes to it.
            clickListener { _, _, _, _ ->
              btnRetryClickRelay.accept(Unit)
            }
          }
        }
      }
    }
  }
}
