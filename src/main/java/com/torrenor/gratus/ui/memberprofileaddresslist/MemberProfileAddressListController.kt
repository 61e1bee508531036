/*
 * Turns a list of address-screen items into Epoxy models and reports the user's taps as RxRelay
 * streams. Data handed to this TypedEpoxyController reaches buildModels, which maps each item type
 * to its own models. A description becomes a title and a divider. An address list becomes, for
 * each address, a six-column grid carousel and a divider. An add button becomes a clickable title,
 * and a retry item becomes a retry view. Listeners created during each build push the tapped item
 * into the matching relay, and the relays are the only state kept from one build to the next.
 */
package com.torrenor.gratus.ui.memberprofileaddresslist

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * Keeps no copy of the data. Every call to buildModels rebuilds the full model list from the items
 * passed in, and Epoxy compares the new list with the previous one by model id.
 */
class MemberProfileAddressListController : TypedEpoxyController<List<MemberProfileAddressListControllerItem>>() {

    /**
     * Emits Unit each time the retry view is clicked. The relay is created lazily on first access,
     * so a subscriber can attach before the first build. As a PublishRelay it delivers only taps
     * that happen after a subscriber attaches, and it never completes or errors.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Receives the Address whose delete cell was tapped. The value passed is the same Address
     * element taken from the data list, so subscribers can read its id and other fields directly.
     */
    val btnDeleteRelay by lazy { PublishRelay.create<MemberProfileAddressListControllerItem.Address>() }
    /**
     * Receives the Address whose full-width action button was tapped. That button is built only
     * when the address's btnText is non-empty, so this relay never fires for addresses without
     * btnText.
     */
    val btnBtnRelay by lazy { PublishRelay.create<MemberProfileAddressListControllerItem.Address>() }
    /**
     * Receives the Address whose default cell was tapped. That cell is built for every address,
     * whatever its text or drawable, so this relay can fire for any address in the list.
     */
    val btnSetDefaultClickRelay by lazy { PublishRelay.create<MemberProfileAddressListControllerItem.Address>() }
    /**
     * Receives the AddButton item itself when the add-address title is clicked, so the item's id
     * and text travel with the event.
     */
    val btnAddAddressRelay by lazy { PublishRelay.create<MemberProfileAddressListControllerItem.AddButton>() }

    /**
     * Called with the latest data. A null list and an empty list both build no models, which
     * leaves the list blank. Models appear in the order of the items and, inside an AddressList,
     * in the order of its addresses.
     */
    override fun buildModels(data: List<MemberProfileAddressListControllerItem>?) {

        // Each branch appends models with addTo, so the order of items in data is the order on
        // screen. An item of any type not matched below adds nothing.
        data?.forEach { item ->
            when (item) {
                is MemberProfileAddressListControllerItem.Desc -> {
                    // The description's id is also the base of its divider's id below. A Desc
                    // therefore always yields exactly two models, with ids item.id and item.id +
                    // "_divider".
                    TitleViewModel_()
                            .id(item.id)
                            .title(item.title)
                            .styleBuilder {
                                // Applies the medium brownish-grey title text, with padding_l on
                                // both sides and padding_m above and below. This is the same
                                // padding_l that insets the divider that follows.
                                it.titleStyle {
                                    it.add(R.style.TextAppearance_Title_Medium_BrownishGrey)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                    DividerViewModel_()
                            .id(item.id + "_divider")
                            .styleBuilder {

                                it.dividerStyle {
                                    it.layoutWidth(MATCH_PARENT)
                                            .layoutHeightDp(1)
                                            .backgroundRes(R.color.base_separator)
                                }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                }
                is MemberProfileAddressListControllerItem.AddressList -> {
                    // Each address yields two models, its grid carousel and then a divider. The
                    // prefix "address_custom_carousel_" and the suffix "_divider" keep these ids
                    // apart, as long as the address ids in the list differ from one another.
                    item.list.forEach { address ->
                        // Six-column grid: labels span 2, values 4, the two buttons 3 each, remark and action button the full row
                        CustomCarouselModel_()
                                .id("address_custom_carousel_" + address.id)
                                .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                    override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                        // Sets six spans, vertical, not reversed. With remark
                                        // empty and btnText "Edit", the rows are name, phone,
                                        // address, default+delete and the action button, which
                                        // makes five rows. With both strings present there are six
                                        // rows, and with both empty there are four.
                                        return GridLayoutManager(context, 6, RecyclerView.VERTICAL, false)
                                    }
                                })
                                .padding(Carousel.Padding.resource(
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_none))
                                .models(
                                        with(address) {
                                            // listOfNotNull drops the remark and action-button
                                            // entries when they come out null. The grid therefore
                                            // always holds the eight fixed cells, followed by
                                            // zero, one or two full-width rows. Inside
                                            // with(address), bare names such as id, name, phone
                                            // and remark read the current address's properties.
                                            // The name address still resolves to the lambda
                                            // parameter, which is why the street text is read as
                                            // address.address and the relays receive the whole
                                            // Address.
                                            listOfNotNull(
                                                    ChainedImageTitleViewModel_()
                                                            .id("name_label_${id}")
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .title(nameLabelRes)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                // Every label and value cell uses this same content
                                                                // text style and hides its image view, so the first
                                                                // three rows show text only.
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("name_title_${id}")
                                                            .spanSizeOverride { _, _, _ -> 4 }
                                                            .title(name)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("phone_label_${id}")
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .title(phoneLabelRes)
                                                            .imageResource(R.drawable.null_)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                // The null_ drawable set on this label is never
                                                                // seen, because its image view is hidden here like
                                                                // the other text cells.
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("phone_title_${id}")
                                                            .spanSizeOverride { _, _, _ -> 4 }
                                                            .title(phone)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("address_label_${id}")
                                                            .spanSizeOverride { _, _, _ -> 2 }
                                                            .title(addressLabelRes)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("address_title_${id}")
                                                            .spanSizeOverride { _, _, _ -> 4 }
                                                            .title(address.address)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .styleBuilder {
                                                                // The value column takes span 4 next to its span-2
                                                                // label, so each label/value pair fills exactly one
                                                                // six-span row.
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                }
                                                                it.imageViewStyle {
                                                                    it.visibility(View.GONE)
                                                                }
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("address_default_${id}")
                                                            .spanSizeOverride { _, _, _ -> 3 }
                                                            .title(defaultBtnTextRes)
                                                            .imageResource(defaultBtnDrawableRes)
                                                            .horizontalBias(0f)
                                                            .verticalBias(0f)
                                                            .keyedOnClickListener(KeyedListener.create(id + System.currentTimeMillis(), View.OnClickListener { btnSetDefaultClickRelay.accept(address) }))
                                                            .styleBuilder {
                                                                // The text colour comes from defaultBtnColorRes, so
                                                                // the address data decides how this cell looks. The
                                                                // start padding is padding_l when the cell has no
                                                                // icon and padding_m when an icon precedes the text.
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Title_Medium)
                                                                            .textColorRes(defaultBtnColorRes)
                                                                            .paddingStartRes(if (defaultBtnDrawableRes == R.drawable.null_) R.dimen.padding_l else R.dimen.padding_m)
                                                                }
                                                                // R.drawable.null_ marks "no icon" here: when
                                                                // defaultBtnDrawableRes equals it, the image view is
                                                                // gone, and any other drawable is shown. For
                                                                // example, an address that passes a real icon gets a
                                                                // visible image with padding_m before the text,
                                                                // while one that passes null_ gets no image and
                                                                // padding_l.
                                                                it.imageViewStyle {
                                                                    it.visibility(if (defaultBtnDrawableRes == R.drawable.null_) View.GONE else View.VISIBLE)
                                                                }
                                                                // Top padding_m separates the button row from the
                                                                // address row above. The delete cell sets the same
                                                                // value, so both halves of the row line up.
                                                                it.paddingTopRes(R.dimen.padding_m)
                                                            },
                                                    ChainedImageTitleViewModel_()
                                                            .id("address_delete_${id}")
                                                            .spanSizeOverride { _, _, _ -> 3 }
                                                            .title(deleteBtnTextRes)
                                                            .imageResource(deleteBtnDrawableRes)
                                                            .horizontalBias(1f)
                                                            .keyedOnClickListener(KeyedListener.create(id + System.currentTimeMillis(), View.OnClickListener { btnDeleteRelay.accept(address) }))
                                                            .styleBuilder {
                                                                // The delete cell takes its colour from
                                                                // deleteBtnColorRes in the same way, but its start
                                                                // padding is fixed at padding_m whatever
                                                                // deleteBtnDrawableRes is. Its bias of 1f, set
                                                                // above, places it at the opposite side from the
                                                                // default cell's 0f.
                                                                it.titleStyle {
                                                                    it.add(R.style.TextAppearance_Title_Medium)
                                                                            .textColorRes(deleteBtnColorRes)
                                                                            .paddingStartRes(R.dimen.padding_m)
                                                                }
                                                                // Matches the default cell's top padding so the two
                                                                // span-3 cells sit level in one row.
                                                                it.paddingTopRes(R.dimen.padding_m)
                                                            },
                                                    if (remark.isNotEmpty()) {
                                                        // Built only when remark is non-empty. Spanning all
                                                        // six columns puts it on a row of its own under the
                                                        // buttons, aligned to the start by bias 0f.
                                                        ChainedImageTitleViewModel_()
                                                                .id("address_remark_${id}")
                                                                .spanSizeOverride { _, _, _ -> 6 }
                                                                .title(remark)
                                                                .horizontalBias(0f)
                                                                .styleBuilder {
                                                                    it.titleStyle {
                                                                        it.add(R.style.TextAppearance_Content_Medium_BrownishGrey)
                                                                    }
                                                                    it.paddingTopRes(R.dimen.padding_m)
                                                                }
                                                    } else null,
                                                    if (btnText.isNotEmpty()) {
                                                        // Built only when btnText is non-empty. It spans the
                                                        // full row with bias 1f, so it is the last row of
                                                        // the grid. Tapping it sends the address through
                                                        // btnBtnRelay.
                                                        ChainedImageTitleViewModel_()
                                                                .id("address_button_${id}")
                                                                .spanSizeOverride { _, _, _ -> 6 }
                                                                .title(btnText)
                                                                .horizontalBias(1f)
                                                                .keyedOnClickListener(KeyedListener.create(id + System.currentTimeMillis(), View.OnClickListener { btnBtnRelay.accept(address) }))
                                                                .styleBuilder {
                                                                    // Uses the theme-coloured title appearance, unlike
                                                                    // the brownish-grey text of the field cells.
                                                                    it.titleStyle {
                                                                        it.add(R.style.TextAppearance_Title_Medium_Theme)
                                                                    }
                                                                    it.paddingTopRes(R.dimen.padding_m)
                                                                }
                                                    } else null
                                            )
                                        }
                                )
                                .addTo(this@MemberProfileAddressListController)

                        // Closes each address block. Its id is built from address.id, so it stays
                        // paired with the same address from one rebuild to the next.
                        DividerViewModel_()
                                .id(address.id + "_divider")
                                .styleBuilder {

                                    // Uses the same line style and padding_l inset as the divider
                                    // under the description.
                                    it.dividerStyle {
                                        it.layoutWidth(MATCH_PARENT)
                                                .layoutHeightDp(1)
                                                .backgroundRes(R.color.base_separator)
                                    }
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)


                    }
                }
                is MemberProfileAddressListControllerItem.AddButton -> {
                    // The listener key is the item's id alone, so the key is the same in every
                    // build. A tap emits this AddButton through btnAddAddressRelay.
                    TitleViewModel_()
                            .id(item.id)
                            .title(item.text)
                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener { btnAddAddressRelay.accept(item) }))
                            .styleBuilder {
                                // Uses margins rather than padding to space the view: padding_l
                                // above and on both sides, and padding_xl below, after the add
                                // button.
                                it.layoutMarginTopRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_xl)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                // Applies the Profile_Add_Address text appearance, with the
                                // profile_add drawable drawn to the left of the text.
                                it.titleStyle {
                                    it.add(R.style.Profile_Add_Address)
                                            .drawableLeftRes(R.drawable.profile_add)
                                }
                            }
                            .addTo(this)


                }
                is MemberProfileAddressListControllerItem.RetryItem -> {
                    // Uses a fixed id of "retry". Epoxy expects ids to be unique within one build,
                    // so data should hold at most one RetryItem. The four listener arguments are
                    // ignored, and each click simply emits Unit.
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                            .addTo(this)
                }
            }
        }

    }
}
