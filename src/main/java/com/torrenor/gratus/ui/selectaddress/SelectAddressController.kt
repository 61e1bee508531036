/*
 * Turns a list of screen items into Epoxy models for an address-choosing screen and reports user
 * taps through three Rx relays. Data enters when the owner calls setData, and Epoxy then runs
 * buildModels, which maps each item subclass to one view model. Taps leave through the relays, so
 * the owner must subscribe to them to react. Every padded row gets a large top padding only when
 * it is the first item in the list, so the first row is set off from the screen edge.
 */
package com.torrenor.gratus.ui.selectaddress

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.AddressViewModel_
import com.torrenor.gratus.epoxy.ChainedImageTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

class SelectAddressController : TypedEpoxyController<List<SelectAddressControllerItem>>() {

    /**
     * Created on first access and emits the id of the tapped address. A PublishRelay does not
     * replay, so a subscriber sees only taps made after it subscribes.
     */
    internal val addressSelectRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Emits Unit each time the add-address button inside the title row is tapped.
     */
    internal val btnAddAddressClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Emits Unit each time the retry row is tapped, whatever the click listener's arguments are.
     */
    internal val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Returns the same lazily created instance as the internal property, so subscribers outside
     * the module share one stream with the click handlers.
     */
    fun getAddressSelectRelay(): PublishRelay<Int> {
        return addressSelectRelay
    }

    fun getBtnAddAddressClickRelay(): PublishRelay<Unit> {
        return btnAddAddressClickRelay
    }

    fun getBtnRetryClickRelay(): PublishRelay<Unit> {
        return btnRetryClickRelay
    }

    /**
     * Called by TypedEpoxyController with the data passed to setData. A null list builds no
     * models, and an empty list builds none. Any item type not matched below is skipped by the
     * else branch.
     */
    override fun buildModels(listData: List<SelectAddressControllerItem>?) {
        // The index only decides top padding. For example, with the list [TwoStepsItem,
        // AddressItem], the steps row gets padding_l on top and the address row gets padding_none.
        listData?.forEachIndexed { index: Int, item: SelectAddressControllerItem ->
            when (item) {
                is SelectAddressControllerItem.TwoStepsItem ->
                    TwoStepsViewModel_()
                        .id("two_steps_two_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .styleBuilder {
                            // The top padding depends on position, while the start, end and bottom
                            // paddings are always padding_l. Rows below the first therefore rely
                            // on the previous row's bottom padding for spacing.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(
                                    if (index == 0)
                                        R.dimen.padding_l
                                    else
                                        R.dimen.padding_none
                                )
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)

                is SelectAddressControllerItem.ThreeStepsItem ->
                    ThreeStepsViewModel_()
                        .id("three_steps_three_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .step3Text(item.step3StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .isStep3Selected(item.isStep3Checked)
                        .styleBuilder {
                            // This follows the same padding rule as the two-step row: a large top
                            // only at index 0.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(
                                    if (index == 0)
                                        R.dimen.padding_l
                                    else
                                        R.dimen.padding_none
                                )
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)


                is SelectAddressControllerItem.FourStepsItem ->
                    FourStepsViewModel_()
                        .id("four_steps")
                        .step1Text(item.step1StringResource)
                        .step2Text(item.step2StringResource)
                        .step3Text(item.step3StringResource)
                        .step4Text(item.step4StringResource)
                        .isStep1Selected(item.isStep1Checked)
                        .isStep2Selected(item.isStep2Checked)
                        .isStep3Selected(item.isStep3Checked)
                        .isStep4Selected(item.isStep4Checked)
                        .styleBuilder {
                            // This follows the same padding rule as the other step rows, so a
                            // header at any step count lines up with the address rows.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(
                                    if (index == 0)
                                        R.dimen.padding_l
                                    else
                                        R.dimen.padding_none
                                )
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)

                is SelectAddressControllerItem.TitleAddAddressItem ->
                    CustomCarouselModel_()
                        .id("custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            // A two-column vertical grid places the title and the add button side
                            // by side in one row, instead of in a horizontally scrolling carousel.
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // The span count is 2 because the models list below holds exactly
                                // two models.
                                return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                            }
                        })
                        .padding(
                            Carousel.Padding.resource(
                                R.dimen.padding_l,
                                if (index == 0)
                                    R.dimen.padding_l
                                else
                                    R.dimen.padding_none
                                ,
                                R.dimen.padding_l,
                                R.dimen.padding_l,
                                R.dimen.padding_none
                            )
                        )
                        .models(
                            listOf(
                                TitleViewModel_()
                                    .id("title_add_address_title")
                                    .title(R.string.product_common_payment_delivery_select_address_title)
                                    .styleBuilder {
                                        // Only the text appearance is set here; the carousel's
                                        // padding supplies the spacing.
                                        it.titleStyle(R.style.TextAppearance_Title_Large)
                                    },
                                ChainedImageTitleViewModel_()
                                    .id("title_add_address_chained_image_title")
                                    .title(R.string.product_common_payment_delivery_select_address_btn_add)
                                    .imageResource(R.drawable.add)
                                    .horizontalBias(1f)
                                    .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                        // The listener key is a constant because only one add
                                        // button exists per build. The tap carries no data, so it
                                        // sends Unit.
                                        btnAddAddressClickRelay.accept(Unit)
                                    }))
                                    .styleBuilder {
                                        // A horizontal bias of 1 pushes the image and title toward
                                        // the end of their cell. The image's end margin separates
                                        // the icon from its label.
                                        it
                                            .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                            .imageViewStyle { styleBuilder ->
                                                styleBuilder
                                                    .layoutMarginEndRes(R.dimen.padding_m)
                                            }
                                    }
                            )
                        )
                        .addTo(this)

                is SelectAddressControllerItem.AddressItem ->
                    AddressViewModel_()
                        .id("address_address_${item.id}")
                        .contactPerson(item.contactPerson)
                        .contactNo(item.contactNo)
                        .address(item.address)
                        .isSelected(item.isSelected)
                        .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                            // The listener is keyed by the address id and emits that same id. The
                            // owner can then match the emitted value against the AddressItem it
                            // came from.
                            addressSelectRelay.accept(item.id)
                        }))
                        .styleBuilder {
                            // The model id embeds item.id, so each address keeps a distinct id
                            // across rebuilds and Epoxy can diff the rows when selection changes.
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(
                                    if (index == 0)
                                        R.dimen.padding_l
                                    else
                                        R.dimen.padding_none
                                )
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)

                is SelectAddressControllerItem.RetryItem ->
                    RetryViewModel_()
                        .id("retry_retry")
                        .clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                else -> {}
            }
        }

    }
}
