/*
 * Turns a list of WaitSkinSnapControllerItem into Epoxy models in list order. Each UIElement
 * becomes three stacked rows: a banner image, a bold centered title and a content image. Each of
 * those rows passes the item to the inherited tracking relays when it turns visible or invisible.
 * A RetryItem becomes a single retry row, and its clicks are pushed into btnRetryClickRelay for
 * any subscriber.
 */
package com.torrenor.gratus.ui.waitskinsnap

import android.graphics.Typeface
import android.view.Gravity
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

@StabilityInferred(parameters = 0)
class WaitSkinSnapController : GratusController<List<WaitSkinSnapControllerItem>>() {
    /**
     * Created on first access. As a PublishRelay it gives each click only to subscribers present
     * at that moment, with no replay and no terminal event.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A null list builds no models, so the view is left empty.
     */
    override fun buildModels(data: List<WaitSkinSnapControllerItem>?) {
        data?.forEach {
            when (it) {
                is WaitSkinSnapControllerItem.UIElement -> {
                    ImageMediaViewModel_()
                        .id("ui_element_image_media_banner")
                        .imageUrl(it.banner)
                        .styleBuilder {
                            // Here `it` is the style builder, not the item. The banner has no
                            // bottom padding, so the title's own top padding is the only gap below
                            // it.
                            it.paddingStartRes(R.dimen.margin_15)
                                .paddingTopRes(R.dimen.margin_15)
                                .paddingEndRes(R.dimen.margin_15)

                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                // Inside this listener `it` is again the UIElement from forEach,
                                // because the lambda names its own parameters. Only VISIBLE and
                                // INVISIBLE are reported, and other Epoxy visibility states are
                                // ignored.
                                trackingSubjectViewEnterRelay.accept(it)
                            } else if (visibilityState == VisibilityState.INVISIBLE) {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        .addTo(this)

                    // The title row reports the same item as both images, so one UIElement can
                    // send up to three enter events and three leave events, one per row.
                    TitleViewModel_()
                        .id("ui_element_title")
                        .title(it.title)
                        .styleBuilder {
                            // The bottom padding here spaces the title from the content image.
                            it.titleStyle { title ->
                                title.textSizeRes(R.dimen.text_large)
                                    .textStyle(Typeface.BOLD)
                                    .gravity(Gravity.CENTER)
                                    .paddingStartRes(R.dimen.margin_15)
                                    .paddingEndRes(R.dimen.margin_15)
                                    .paddingTopRes(R.dimen.margin_15)
                                    .paddingBottomRes(R.dimen.margin_15)
                            }
                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                trackingSubjectViewEnterRelay.accept(it)
                            } else if (visibilityState == VisibilityState.INVISIBLE) {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        .addTo(this)

                    // Uses only margin_5 on top, against margin_15 on the other sides, because the
                    // title's bottom padding already separates the two rows.
                    ImageMediaViewModel_()
                        .id("ui_element_image_media_content")
                        .imageUrl(it.content)
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.margin_15)
                                .paddingEndRes(R.dimen.margin_15)
                                .paddingBottomRes(R.dimen.margin_15)
                                .paddingTopRes(R.dimen.margin_5)

                        }
                        .onVisibilityStateChanged { _, _, visibilityState ->
                            if (visibilityState == VisibilityState.VISIBLE) {
                                trackingSubjectViewEnterRelay.accept(it)
                            } else if (visibilityState == VisibilityState.INVISIBLE) {
                                trackingSubjectViewLeaveRelay.accept(it)
                            }
                        }
                        .addTo(this)
                }

                is WaitSkinSnapControllerItem.RetryItem -> {
                    // The listener ignores all four of its arguments. Each click emits Unit, so
                    // subscribers learn only that a retry was requested.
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
