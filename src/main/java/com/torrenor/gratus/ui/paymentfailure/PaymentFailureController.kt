/*
 * Maps a list of payment-failure screen items to Epoxy models, one per item in list order, and
 * exposes two relays that carry clicks out of the list. A caller sets the list as the typed
 * controller's data. buildModels then turns each sealed variant into a styled title row or into
 * the failure view. The button row and the failure view push Unit onto their relays for
 * subscribers.
 */
package com.torrenor.gratus.ui.paymentfailure

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PaymentFailureViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class PaymentFailureController : TypedEpoxyController<List<PaymentFailureControllerItem>>() {
    /**
     * Emits Unit on each tap of the button row. It is created lazily on first access, so
     * subscribers and the click listener share one instance. PublishRelay does not replay, so a
     * tap before subscription is lost.
     */
    val btnCheckShoppingCartClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Emits Unit whenever the failure view's click listener fires. Like the other relay, it has no
     * replay.
     */
    val btnCheckPurchaseHistoryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A null list builds no models. Epoxy needs unique model ids, so each variant with a fixed id
     * should appear at most once per list. TitleItem and ContentItem take their id from the item,
     * so several of them may appear.
     */
    override fun buildModels(data: List<PaymentFailureControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is PaymentFailureControllerItem.PaymentStatusTitleItem -> {
                    // Only this row adds top padding, and its title is a plain String rather than
                    // a resource.
                    add(TitleViewModel_().apply {
                        id("payment_status_title_title")
                        title(item.title)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Large_Theme).gravity(Gravity.START)
                            }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_24)
                        }
                    })
                }
                is PaymentFailureControllerItem.PaymentStatusMessageItem -> {
                    // Same side and bottom padding as the status title, but no top padding, so it
                    // sits directly under the previous row.
                    add(TitleViewModel_().apply {
                        id("payment_status_message_title")
                        title(item.message)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Large).gravity(Gravity.START)
                            }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_24)
                        }
                    })
                }
                is PaymentFailureControllerItem.TitleItem -> {
                    add(TitleViewModel_().apply {
                        // An item id "a" gives "title_title_a", so TitleItems can repeat as long
                        // as their ids differ. The title is a string resource id, not a String.
                        id("title_title_${item.id}")
                        title(item.titleStringResource)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                        }
                    })
                }
                is PaymentFailureControllerItem.ContentItem -> {
                    add(TitleViewModel_().apply {
                        // An item id "a" gives "content_title_a", which cannot clash with
                        // "title_title_a", so a TitleItem and a ContentItem may share one item id.
                        id("content_title_${item.id}")
                        title(item.content)
                        styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_24)
                        }
                    })
                }
                is PaymentFailureControllerItem.ButtonItem -> {
                    // A TitleView dressed as a button: the inner title style sets the wrap-content
                    // size, background, centering and inner padding, while the outer builder pads
                    // the whole row.
                    add(TitleViewModel_().apply {
                        id("button_retry")
                        title(R.string.payment_fail_back_to_shopping_cart)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .backgroundRes(R.drawable.skittles_button_primary)
                                        .gravity(Gravity.CENTER)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                            }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_24)
                        }
                        // Each tap pushes Unit to the shopping-cart relay.
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            btnCheckShoppingCartClickRelay.accept(Unit)
                        }))
                    })
                }
                is PaymentFailureControllerItem.PaymentFailureItem -> {
                    // The click listener ignores all four callback arguments and only pushes Unit
                    // to the purchase-history relay.
                    add(PaymentFailureViewModel_().apply {
                        id("payment_failure_payment_failure")
                        clickListener { _, _, _, _ ->
                            btnCheckPurchaseHistoryClickRelay.accept(Unit)
                        }
                    })
                }
            }
        }
    }
}
