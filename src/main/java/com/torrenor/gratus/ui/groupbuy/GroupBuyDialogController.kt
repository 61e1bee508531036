/*
 * Turns a list of dialog items into Epoxy models. A profile item becomes a profile row, a comment
 * item becomes a title row and the close item becomes an image button. Clicks on that image push
 * Unit into btnCloseClickRelay for outside subscribers. The index of each item only decides
 * whether its row gets top padding.
 */
package com.torrenor.gratus.ui.groupbuy

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.ProfileViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

@StabilityInferred(parameters = 0)
class GroupBuyDialogController : GratusController<List<GroupBuyDialogControllerItem>>() {

    /**
     * The relay is built on first access and then reused, so every subscriber sees the same
     * clicks; a PublishRelay does not replay past clicks to late subscribers.
     */
    val btnCloseClickRelay: PublishRelay<Unit> by lazy(BtnCloseRelayFactory)

    override fun buildModels(data: List<GroupBuyDialogControllerItem>?) {
        // A null list builds no models. For any other list, the models are added in list order.
        data?.forEachIndexed { index, item ->
            when (item) {
                is GroupBuyDialogControllerItem.ProfileItem -> add(ProfileViewModel_().apply {
                    id("comment_profile")
                    titleVisibility(View.GONE)
                    description(item.userName)
                    avatar(item.userImageUrl)
                    // Top padding is padding_l only for the first item and padding_none otherwise.
                    // For example, [CommentItem, ProfileItem] gives the comment padding_l on top
                    // and the profile none. The profile row still keeps its padding_l bottom
                    // margin and padding.
                    styleBuilder { builder ->
                        builder.layoutMarginBottomRes(R.dimen.padding_l)
                            .paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .backgroundRes(R.drawable.bg_card_bottom)
                            .imageViewStyle { imageViewStyleBuilder ->
                                imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_s).layoutWidthRes(R.dimen.icon_s)
                            }
                    }
                })

                is GroupBuyDialogControllerItem.CommentItem -> add(TitleViewModel_().apply {
                    id("comment_title")
                    title(item.comment)
                    // The comment row uses bg_card_top, while the profile row uses bg_card_bottom.
                    styleBuilder { builder ->
                        builder.paddingStartRes(R.dimen.padding_l)
                            .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                            .paddingEndRes(R.dimen.padding_l)
                            .paddingBottomRes(R.dimen.padding_l)
                            .backgroundRes(R.drawable.bg_card_top)
                    }
                })

                is GroupBuyDialogControllerItem.CloseButtonItem -> add(ImageMediaViewModel_().apply {
                    id("close_button_image_media")
                    imageResourceId(R.drawable.region_dialog_close)
                    // Each click on the close image emits exactly one Unit into
                    // btnCloseClickRelay.
                    keyedOnClickListener(
                        KeyedListener.create(Unit, View.OnClickListener { btnCloseClickRelay.accept(Unit) })
                    )
                    // The transparent background and icon_m size set this image apart from the
                    // profile avatar, which is sized icon_s.
                    styleBuilder { builder ->
                        builder.backgroundRes(R.color.transparent)
                            .imageViewStyle { imageViewStyleBuilder ->
                                imageViewStyleBuilder.layoutHeightRes(R.dimen.icon_m).layoutWidthRes(R.dimen.icon_m)
                            }
                    }
                })
            }
        }
    }
}
