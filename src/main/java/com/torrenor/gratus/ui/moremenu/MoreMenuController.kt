/*
 * Builds the More menu screen as Epoxy models, one per item of a list of sealed
 * MoreMenuControllerItem types, in list order. Clicks leave the controller through three Rx relays
 * rather than callbacks. Button actions go to btnActionClickRelay, the card banner's url goes to
 * deepLinkClickRelay, and the retry row goes to btnRetryClickRelay. Every click except retry is
 * first pushed onto the inherited trackingSubjectClickRelay. Subscribers on the relays decide what
 * each click does, and the controller keeps no state besides the relays.
 */
package com.torrenor.gratus.ui.moremenu

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.ImageMediaViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.MainMediaViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.chainedImageTitleImageView as chainedImageTitleImage
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.gratusPassBannerView as gratusPassBanner
import com.torrenor.gratus.epoxy.gratusPassCardInfoView as gratusPassCardInfo
import com.torrenor.gratus.epoxy.moreMenuMemberInfoView as moreMenuMemberInfo
import com.torrenor.gratus.epoxy.retryView as retry

class MoreMenuController : GratusController<List<MoreMenuControllerItem>>() {

    /**
     * Emits the BtnAction of whichever button or menu row was tapped. A PublishRelay replays
     * nothing, so taps made before a subscriber attaches are dropped. Because it is lazy, the
     * relay is created on first access, whether that comes from a subscriber or from a click.
     */
    val btnActionClickRelay: PublishRelay<MoreMenuControllerItem.BtnAction> by lazy {
        PublishRelay.create<MoreMenuControllerItem.BtnAction>()
    }

    /**
     * Fires Unit for each tap on the retry row, and nothing is sent to the tracking relay for that
     * tap.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Carries the banner's url string when the card banner is tapped. No BtnAction is emitted for
     * that click.
     */
    val deepLinkClickRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * A null list builds no models, so the screen stays empty. Otherwise each item becomes one
     * model, except HorizontalMenuItem, which becomes one carousel holding a child per menu entry.
     * Login, member info, banner, card info and retry use fixed IDs, so each may appear at most
     * once per list, because Epoxy requires model IDs to be unique within one build.
     */
    override fun buildModels(data: List<MoreMenuControllerItem>?) {
        data?.forEach {
            when (it) {
                is MoreMenuControllerItem.LoginItem -> customCarousel {
                    id("more_menu_login_custom_carousel")
                    layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                        override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                            // Four columns, vertical. The profile image keeps the default span of
                            // one and the sign-in title overrides to three, so 1 + 3 = 4 fills
                            // exactly one row, with the image beside the button.
                            return GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
                        }
                    })
                    // Epoxy's Carousel.Padding.resource takes left, top, right and bottom, then
                    // the spacing between items. The final padding_l is therefore the gap between
                    // the image and the button.
                    padding(
                        Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_m,
                            R.dimen.padding_l,
                            R.dimen.padding_m,
                            R.dimen.padding_l
                        )
                    )
                    models(
                        listOf(
                            ImageMediaViewModel_()
                                .id("more_menu_login_image_media_login_icon")
                                .imageResourceId(R.drawable.profile_placeholder)
                                .styleBuilder { builder ->
                                    builder.imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    }
                                },
                            TitleViewModel_()
                                .id("more_menu_login_chained_title_image_login_gratus")
                                // the login button spans three grid columns
                                .spanSizeOverride { _, _, _ -> 3 }
                                .title(R.string.common_signin_register)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Title_Large_White)
                                            .gravity(Gravity.CENTER)
                                            .backgroundRes(R.drawable.button_white_border_50dp)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                    }
                                    builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    builder.layoutHeightDp(50)
                                }
                                .keyedOnClickListener(KeyedListener.create(it,
                                    View.OnClickListener { _ ->
                                        this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnLogin)
                                        // Tracking receives the login action before the action
                                        // relay does. PublishRelay delivers to its subscribers
                                        // inside accept, so unless a subscriber switches threads,
                                        // tracking sees the click before the action is handled.
                                        this@MoreMenuController.btnActionClickRelay.accept(it.btnLogin)
                                    }
                                ))
                        )
                    )
                    styleBuilder { builder ->
                        builder.background(it.bgDrawable)
                        builder.paddingTopRes(R.dimen.padding_m)
                        builder.paddingBottomRes(R.dimen.padding_m)
                        builder.paddingStartRes(R.dimen.padding_m)
                        builder.paddingEndRes(R.dimen.padding_m)
                    }
                }
                is MoreMenuControllerItem.MemberInfoItem -> moreMenuMemberInfo {
                    id("more_menu_member_info_view")
                    image(it.profilePic)
                    memberName(it.memberName)
                    // Profile and QR code taps on the same view send different BtnActions taken
                    // from the item, btnProfile and btnMyQrCode, each tracked first.
                    myProfileKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                        this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnProfile)
                        this@MoreMenuController.btnActionClickRelay.accept(it.btnProfile)
                    }))
                    qrCodeKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                        this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnMyQrCode)
                        this@MoreMenuController.btnActionClickRelay.accept(it.btnMyQrCode)
                    }))
                    styleBuilder { builder ->
                        builder.background(it.bgDrawable)
                        builder.paddingTopRes(R.dimen.padding_l)
                        builder.paddingBottomRes(R.dimen.padding_l)
                        builder.paddingStartRes(R.dimen.padding_l)
                        builder.paddingEndRes(R.dimen.padding_l)
                    }
                }
                is MoreMenuControllerItem.CardBannerItem -> gratusPassBanner {
                    id("more_menu_gratus_card_banner_view")
                    imageUrl(it.cardImageUrl)

                    cardBannerKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                        (this@MoreMenuController.trackingSubjectClickRelay as PublishRelay<Any>).accept(it)
                        // The banner's url goes to deepLinkClickRelay instead of
                        // btnActionClickRelay, so it is handled by whoever subscribes to deep
                        // links.
                        this@MoreMenuController.deepLinkClickRelay.accept(it.url)
                    }))
                    styleBuilder { builder ->
                        builder.background(it.bgDrawable)
                    }
                }
                is MoreMenuControllerItem.GratusCardItem -> gratusPassCardInfo {
                    id("more_menu_gratus_pass_card_info_view")
                    imageUrl(it.cardImageUrl)
                    memberName("")
                    contractEndDateTime(it.description)
                    reminder(it.reminder)
                    // The join button is shown for every GratusCardItem. Its label comes from
                    // cardJoin and the description fills the contract end date field.
                    btnJoinVisibility(View.VISIBLE)
                    joinText(it.cardJoin)
                    // Same tracking-then-action order as the login button, using btnJoin.
                    btnJoinKeyedOnClickListener(KeyedListener.create(it) {
                        this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnJoin)
                        this@MoreMenuController.btnActionClickRelay.accept(it.btnJoin)
                    })
                    styleBuilder { builder ->
                        builder.background(it.bgDrawable)
                    }
                }

                is MoreMenuControllerItem.HorizontalMenuItem -> {
                    customCarousel {
                        // Adding the item's id lets several horizontal menus coexist in one list,
                        // unlike the fixed IDs of the single-instance rows above.
                        id("more_menu_horizontal_menu_custom_carousel_${it.id}")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // spanCount comes from the item, and each child keeps the default
                                // span of one, so entries wrap into rows. For example, spanCount 4
                                // with six entries gives a row of four and then a row of two.
                                return GridLayoutManager(
                                    context,
                                    it.spanCount,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                            }
                        })
                        // The carousel has no padding, so the children's own padding_m is the only
                        // spacing between and around entries.
                        paddingRes(R.dimen.padding_none)
                        // Each entry's ID includes its alpha, so changing an entry's alpha
                        // produces a new ID. Epoxy then treats it as a removed and inserted model
                        // rather than an updated one. Two entries with the same id and alpha would
                        // share an ID.
                        val models = it.menuList.map { menu ->
                            MainMediaViewModel_()
                                .id("more_menu_horizontal_menu_item_${menu.id}_${menu.alpha}")
                                .title(menu.textResId)
                                .imageResource(menu.iconResId)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Small)
                                            .gravity(Gravity.CENTER).paddingTopRes(R.dimen.padding_s)
                                    }
                                    builder.imageViewStyle { imageStyleBuilder ->
                                        imageStyleBuilder.layoutWidthDp(28).layoutHeightDp(28)
                                    }
                                    builder.add(R.style.Base_Selectable_Item_Borderless)
                                    builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    builder.layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    builder.paddingTopRes(R.dimen.padding_m)
                                    builder.paddingBottomRes(R.dimen.padding_m)
                                    builder.paddingStartRes(R.dimen.padding_m)
                                    builder.paddingEndRes(R.dimen.padding_m)
                                    // Alpha only dims the entry. Whether a tap does anything is
                                    // decided separately by isEnabled below, so dimming and
                                    // enabling can disagree.
                                    builder.alpha(menu.alpha)
                                }
                                .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                    if (menu.isEnabled) {
                                        // A disabled entry still receives the tap but sends
                                        // nothing to either relay.
                                        this@MoreMenuController.trackingSubjectClickRelay.accept(menu.btnAction)
                                        this@MoreMenuController.btnActionClickRelay.accept(menu.btnAction)
                                    }
                                }))
                        }
                        models(models)
                    }
                }
                is MoreMenuControllerItem.MenuItem -> chainedImageTitleImage {
                    // Using the item's id lets any number of MenuItem rows share this view type in
                    // one list.
                    id("more_menu_chained_image_title_image_${it.id}")
                    leftImageResource(it.iconResId)
                    rightImageResource(R.drawable.ic_arrow_right)
                    title(it.textResId)
                    styleBuilder { builder ->
                        builder.titleStyle { titleStyleBuilder ->
                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                .layoutWidthDp(0)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingStartRes(R.dimen.padding_20)
                                .paddingEndRes(R.dimen.padding_m)
                                .alpha(it.alpha)
                        }
                        // The same alpha goes on the title and both icons so the row's content
                        // dims together. No alpha is set on the row itself, so its bg_list_item
                        // background stays at full opacity.
                        builder.leftImageViewStyle { imageStyleBuilder ->
                            imageStyleBuilder.layoutWidthDp(22).layoutHeightDp(22).alpha(it.alpha)
                        }
                        builder.rightImageViewStyle { imageStyleBuilder ->
                            imageStyleBuilder.layoutWidthDp(6).layoutHeightDp(10).alpha(it.alpha)
                        }

                        builder.paddingTopRes(R.dimen.padding_l)
                        builder.paddingBottomRes(R.dimen.padding_l)
                        builder.paddingStartRes(R.dimen.padding_l)
                        builder.paddingEndRes(R.dimen.padding_l)
                        builder.backgroundRes(R.drawable.bg_list_item)
                    }

                    // As with horizontal entries, a disabled row keeps its click listener but
                    // emits nothing to tracking or to the action relay.
                    itemViewKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                        if (it.isEnabled) {
                            this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnAction)
                            this@MoreMenuController.btnActionClickRelay.accept(it.btnAction)
                        }
                    }))
                }
                is MoreMenuControllerItem.LogoutItem -> chainedImageTitleImage {
                    id("more_menu_chained_image_title_image_${it.id}")
                    leftImageResource(it.iconResId)
                    // Logout passes 0 where MenuItem passes the arrow drawable. 0 is not a valid
                    // Android resource ID, so this row carries no trailing arrow resource.
                    rightImageResource(0)
                    title(it.textResId)
                    // The _Theme title style and the lack of any alpha or isEnabled check set
                    // logout apart from MenuItem: it is always styled at full opacity and always
                    // reacts to taps.
                    styleBuilder { builder ->
                        builder.titleStyle { titleStyleBuilder ->
                            titleStyleBuilder
                                .add(R.style.TextAppearance_Content_Medium_Theme)
                                .layoutWidthDp(0)
                                .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                .paddingStartRes(R.dimen.padding_20)
                                .paddingEndRes(R.dimen.padding_m)
                        }
                        builder.leftImageViewStyle { imageStyleBuilder ->
                            imageStyleBuilder.layoutWidthDp(22).layoutHeightDp(22)
                        }
                        builder.rightImageViewStyle { imageStyleBuilder ->
                            imageStyleBuilder.layoutWidthDp(6).layoutHeightDp(10)
                        }

                        builder.paddingTopRes(R.dimen.padding_l)
                        builder.paddingBottomRes(R.dimen.padding_l)
                        builder.paddingStartRes(R.dimen.padding_l)
                        builder.paddingEndRes(R.dimen.padding_l)
                        builder.backgroundRes(R.drawable.bg_list_item)
                    }

                    itemViewKeyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                        this@MoreMenuController.trackingSubjectClickRelay.accept(it.btnLogout)
                        this@MoreMenuController.btnActionClickRelay.accept(it.btnLogout)
                    }))
                }
                is MoreMenuControllerItem.RetryItem -> retry {
                    // A constant ID, so at most one RetryItem may appear in a list.
                    id("retry")
                    // Epoxy's four-argument model click listener. All arguments are ignored and
                    // only Unit is sent, with no tracking event.
                    clickListener { _, _, _, _ ->
                        this@MoreMenuController.btnRetryClickRelay.accept(Unit)
                    }
                }
            }
        }
    }
}
