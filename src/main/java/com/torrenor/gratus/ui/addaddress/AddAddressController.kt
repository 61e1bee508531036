/*
 * Turns an ordered list of AddAddressControllerItem values into Epoxy models for an add-address
 * form, and sends the user's input back out as Rx events. buildModels walks the list once. For
 * each item type it adds a step bar, a country title and spinner, the rows of one of three address
 * layouts, a default-address checkbox, an add button, a closing divider or a retry view. Every
 * field, spinner, checkbox and button reports only through the lazily created PublishRelay fields.
 * Nothing here edits an item, so the form shows a new state only when a fresh list is passed in.
 * Several relays are shared between layouts.
 */
package com.torrenor.gratus.ui.addaddress

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

/**
 * Keeps no form state of its own: every shown value is read from the item handed to buildModels,
 * and every user action leaves through one of the relay fields below. Each relay uses Kotlin's by
 * lazy, whose default mode is synchronized. So it is created once, on its first read, even if two
 * threads race, and the same instance serves every later build. A subscriber that reads a relay
 * before the first build holds the very instance the watchers will later push to. PublishRelay
 * replays nothing, so an edit made while no one is subscribed is lost.
 */
@StabilityInferred(parameters = 0)
class AddAddressController : GratusController<List<AddAddressControllerItem>>() {

    /**
     * AddressItem.ChinaAddressItem.contactPerson
     */
    val contactPersonUpdateRelay: PublishRelay<String> by lazy {
        // The China field named above pushes here, and so do the Hong Kong and other-countries
        // contact-person fields, so this one relay serves all three address layouts. Each edit
        // sends the whole current text rather than the change. Typing "Ali" sends "A", then "Al",
        // then "Ali", and deleting the last letter sends "Al" again.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.ChinaAddressItem.identityNo
     */
    val identityNoUpdateRelay: PublishRelay<String> by lazy {
        // Only the China layout has an identity-number field, so every value here comes from it,
        // and nothing arrives while another layout is built. Unlike the contact-number fields,
        // that field passes no inputTypes, so it keeps whatever input type the edit-text model
        // defaults to.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.ChinaAddressItem.contactNo
     */
    val contactNoUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the contact-number fields of all three layouts. Those fields ask for
        // TYPE_CLASS_NUMBER, which brings up a digit keyboard, but the value still arrives as a
        // String. It is "" once the field is cleared and keeps any leading zero, since nothing
        // here parses it into a number.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.ChinaAddressItem.postalCode
     */
    val postalCodeUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the China and the other-countries postal-code fields. The Hong Kong layout has
        // none, so a Hong Kong form never emits here. The String carries no tag naming its layout,
        // so a subscriber that needs to know where a value came from must rely on the address item
        // it last supplied.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.ChinaAddressItem.street
     * AddressItem.HongKongAddressItem.street
     */
    val streetUpdateRelay: PublishRelay<String> by lazy {
        // The Hong Kong street field pushes here on every edit. The China street field does so
        // only in builds where isStreetVisible is true, because only then is its model added. Both
        // send full text, so a value such as "Main Road" cannot be traced to one layout from the
        // value alone.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.HongKongAddressItem.flat
     */
    val flatUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the first of the three fields inside the Hong Kong carousel row; no other layout
        // has a flat field.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.HongKongAddressItem.floor
     */
    val floorUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the middle field of the Hong Kong carousel row, between flat and block.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.HongKongAddressItem.block
     */
    val blockUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the last field of the Hong Kong carousel row; like flat and floor, it receives
        // the full text after each change.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.HongKongAddressItem.building
     */
    val buildingUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the Hong Kong building field. It is the last text field of that layout and the
        // only one there whose keyboard action is Done instead of Next.
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.HongKongAddressItem.DistrictItem
     * AddressItem.ChinaAddressItem.districtItems
     */
    val districtItemSelectRelay: PublishRelay<AddAddressControllerItem.DistrictItem> by lazy {
        // Shared by the Hong Kong and China district spinners. It emits the DistrictItem object
        // itself, taken from the list captured when that spinner's model was built, with the id,
        // name and isSelected it had then. For example, picking the row at position 1 of a
        // three-district list emits districtItems[1] from that build.
        PublishRelay.create<AddAddressControllerItem.DistrictItem>()
    }
    /**
     * Emits a ProvinceItem picked in the China province spinner. Unlike the city and district
     * spinners, that spinner has no visibility flag. It is added in every China build, even when
     * provinceItems is empty.
     */
    val provinceItemSelectRelay: PublishRelay<AddAddressControllerItem.ProvinceItem> by lazy {
        PublishRelay.create<AddAddressControllerItem.ProvinceItem>()
    }
    /**
     * Emits a CityItem picked in the China city spinner, which exists only in builds where
     * isCitiesItemVisible is true. Typed city text from the other-countries layout goes to
     * cityUpdateRelay instead.
     */
    val cityItemSelectRelay: PublishRelay<AddAddressControllerItem.CityItem> by lazy {
        PublishRelay.create<AddAddressControllerItem.CityItem>()
    }
    /**
     * Emits a CountryItem picked in the spinner under the CountriesItem title. When countryItems
     * is empty that spinner is not added, so this relay stays silent. The item comes from the list
     * captured when the spinner model was built.
     */
    val countryItemSelectRelay: PublishRelay<AddAddressControllerItem.CountryItem> by lazy {
        PublishRelay.create<AddAddressControllerItem.CountryItem>()
    }
    /**
     * Fed only by the other-countries detail-address field, the third row of that layout after
     * contact person and contact number.
     */
    val detailAddressUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }
    /**
     * Carries free text typed into the other-countries city field. It is kept apart from
     * cityItemSelectRelay, so a typed city and a city picked from the China list never share a
     * stream.
     */
    val cityUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }
    /**
     * AddressItem.OtherCountriesAddressItem.stateProvinceRegion
     */
    val stateProvinceRegionUpdateRelay: PublishRelay<String> by lazy {
        // Fed by the other-countries field that sits between city and postal code. Like every text
        // relay here, each edit sends the complete current text, never just the change.
        PublishRelay.create<String>()
    }
    /**
     * ProfileAddButtonItem
     * RetentionAddButtonItem
     */
    val btnAddClickRelay: PublishRelay<Unit> by lazy {
        // Both add-button rows push Unit here, so this relay alone cannot tell which one was
        // tapped. Only the profile button also pushes its item to trackingSubjectClickRelay first.
        // Nothing in this class debounces clicks, so two quick taps give two events.
        PublishRelay.create<Unit>()
    }
    /**
     * RetryItem
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        // Gets Unit on each retry click. The click arguments are dropped, so no position or model
        // reaches the subscriber.
        PublishRelay.create<Unit>()
    }
    /**
     * IsDefaultAddressItem
     */
    val isDefaultAddressCheckBoxClickRelay: PublishRelay<Unit> by lazy {
        // Signals a tap on the default-address checkbox without any checked value. The checkbox's
        // isChecked is set from IsDefaultAddressItem on every build, so the subscriber decides the
        // new state and passes it back through that item.
        PublishRelay.create<Unit>()
    }

    /**
     * Adds models in the list's order, so the list alone decides the form's top-to-bottom layout.
     * Every id is a fixed string per item type, and Epoxy keys models by id, so a list holding one
     * item type twice would give two models with the same id. The address layouts use distinct id
     * prefixes, so switching layouts swaps models rather than updating them. Example:
     * [ThreeStepsItem, CountriesItem, ChinaAddressItem, IsDefaultAddressItem,
     * RetentionAddButtonItem] builds a step bar, a title and country spinner, the China rows, a
     * checkbox and a button.
     */
    override fun buildModels(data: List<AddAddressControllerItem>?) {
        // A null list adds no models at all. The when below is a statement, so an item whose type
        // has no branch is skipped silently rather than failing the build.
        data?.forEach { item ->
            when (item) {
                is AddAddressControllerItem.TwoStepsItem -> {
                    // Draws a two-step bar from two string resources and two flags, copied as
                    // given. For example, isStep1Checked true with isStep2Checked false marks only
                    // the first step. Its id differs from the three- and four-step ids, so
                    // changing the item kind between builds makes Epoxy remove one bar and insert
                    // another rather than update it. All four sides get padding_l.
                    TwoStepsViewModel_()
                            .id("two_steps_two_steps")
                            .step1Text(item.step1StringResource)
                            .step2Text(item.step2StringResource)
                            .isStep1Selected(item.isStep1Checked)
                            .isStep2Selected(item.isStep2Checked)
                            .styleBuilder { builder ->
                                builder
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.ThreeStepsItem -> {
                    // Same as the two-step bar with a third label and flag, and the same padding_l
                    // on every side as the other step bars.
                    ThreeStepsViewModel_()
                            .id("three_steps_three_steps")
                            .step1Text(item.step1StringResource)
                            .step2Text(item.step2StringResource)
                            .step3Text(item.step3StringResource)
                            .isStep1Selected(item.isStep1Checked)
                            .isStep2Selected(item.isStep2Checked)
                            .isStep3Selected(item.isStep3Checked)
                            .styleBuilder { builder ->
                                builder
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.FourStepsItem -> {
                    // Four labels and four flags, copied one to one. Nothing here checks that the
                    // flags form a sensible sequence, so that rule belongs to whoever builds the
                    // item.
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
                            .styleBuilder { builder ->
                                builder
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.CountriesItem -> {
                    // The title row is added for every CountriesItem, even when there are no
                    // countries to show. Its text is a fixed resource rather than coming from the
                    // item. It sets no bottom padding, so the gap below it comes from the
                    // spinner's own top margin of padding_l.
                    TitleViewModel_()
                            .id("add_address_title")
                            .title(R.string.my_account_member_profile_add_new_address_chinese_english_only)
                            .styleBuilder { builder ->
                                builder
                                        .titleStyle(R.style.TextAppearance_Title_Large)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                    // With an empty countryItems the spinner is skipped and only the title
                    // remains, so countryItemSelectRelay gets nothing for this item.
                    if (item.countryItems.isNotEmpty()) {
                        // The spinner's value is the id of the first item flagged isSelected, or
                        // -1 when none is. Example: ids 10, 20 and 30 with only 20 selected give
                        // 20. If 20 and 30 were both flagged, 20 still wins, because firstOrNull
                        // stops at the first match. Items go in as id-to-name pairs in list order,
                        // and the same pair list is passed again to KeyedListener.create below.
                        // The row's arrow is an icon_m image from sort_down_outline with
                        // padding_12 on each side and a transparent background.
                        SpinnerViewModel_()
                                .id("countries_spinner")
                                .value(item.countryItems.firstOrNull { it.isSelected }?.id
                                    ?: -1)
                                .placeHolder(R.string.product_common_payment_delivery_placeholder_district)
                                .items(item.countryItems.map { it.id to it.name })
                                .keyedOnItemSelectedListener(
                                        KeyedListener.create(item.countryItems.map { it.id to it.name }) {
                                            // The listener's Int argument is used as a position in
                                            // countryItems, not matched against ids. So it must be
                                            // non-null, or the !! throws, and must lie in 0 until
                                            // countryItems.size. Example: with three countries,
                                            // argument 2 emits countryItems[2]. The shown value
                                            // above is chosen by id, while this lookup works by
                                            // position.
                                            countryItemSelectRelay.accept(item.countryItems[it!!])
                                        }
                                )
                                .styleBuilder { builder ->
                                    builder
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_top)
                                            .spinnerStyle { styleBuilder ->
                                                styleBuilder
                                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                            }
                                            .imageViewStyle { styleBuilder ->
                                                styleBuilder
                                                        .layoutHeightRes(R.dimen.icon_m)
                                                        .layoutWidthRes(R.dimen.icon_m)
                                                        .backgroundRes(R.color.transparent)
                                                        .srcRes(R.drawable.sort_down_outline)
                                                        .paddingStartRes(R.dimen.padding_12)
                                                        .paddingTopRes(R.dimen.padding_12)
                                                        .paddingEndRes(R.dimen.padding_12)
                                                        .paddingBottomRes(R.dimen.padding_12)
                                            }
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginTopRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }
                }
                is AddAddressControllerItem.AddressItem.HongKongAddressItem -> {
                    // Opens the Hong Kong layout. Its order is contact person, contact number, the
                    // flat, floor and block row, street, building, then an optional district
                    // spinner. This field's text comes from item.contactPerson through
                    // KeyedValue.create with an empty first argument. The input type combines the
                    // text class, word capitalisation and the person-name variation. Next asks the
                    // keyboard for a move-on action rather than Done.
                    EditTextViewModel_()
                            .id("hong_kong_address_edit_text_contact_person")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactPersonTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactPerson
                            ))
                            .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Android calls this after every change to the text, deletions
                                // included, so the relay gets the full new text each time.
                                // PublishRelay delivers to its subscribers on the calling thread,
                                // so any subscriber work runs inside this callback. Kotlin's
                                // toString on a null Editable returns the string "null", so a null
                                // argument would reach subscribers as that text rather than as
                                // null or "".
                                override fun afterTextChanged(p0: Editable?) {
                                    contactPersonUpdateRelay.accept(p0.toString())
                                }

                                // Left empty: TextWatcher requires all three callbacks, and only
                                // the finished text matters here.
                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                // Also empty. The start, before and count arguments go unused, so
                                // cursor position and edit size never reach the relay.
                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // TYPE_CLASS_NUMBER gives a digit keyboard and drops the capitalisation flags
                    // of the name field above. This contact-number field is second in its layout,
                    // as in the other-countries layout, while the China one comes third, after the
                    // identity number.
                    EditTextViewModel_()
                            .id("hong_kong_address_edit_text_contact_no")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactNoTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactNo
                            ))
                            .inputTypes(InputType.TYPE_CLASS_NUMBER)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Clearing the field emits "", and typing a number digit by digit
                                // emits each partial number, so a subscriber checking the value
                                // sees both cases.
                                override fun afterTextChanged(p0: Editable?) {
                                    contactNoUpdateRelay.accept(p0.toString())
                                }

                                // Unused callback, kept only because the interface demands it.
                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                // Unused as well; this field's relay is driven solely by
                                // afterTextChanged.
                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Puts flat, floor and block into one carousel row. The three edit-text models
                    // are handed to the carousel through models() rather than addTo, so the
                    // controller itself holds a single carousel model whose children are the
                    // fields. Each child still has its own id, watcher and relay, like a top-level
                    // field. The layout manager comes from GridLayoutManagerFactory, and the
                    // carousel padding is padding_none. Spacing therefore comes from the
                    // children's margins: padding_l on the outer start and end, padding_s between
                    // neighbours, and padding_l below each.
                    CustomCarouselModel_()
                            .id("hong_kong_address_custom_carousel_edit_texts")
                            .layoutManagerFactory(GridLayoutManagerFactory())
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                    listOf(
                                            EditTextViewModel_()
                                                    .id("hong_kong_address_edit_text_flat")
                                                    .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                                    .hintText(item.flatTitleStringResource)
                                                    .keyedValue(KeyedValue.create(
                                                            "",
                                                            item.flat
                                                    ))
                                                    .imeOption(EditorInfo.IME_ACTION_NEXT)
                                                    .textWatcher(object : TextWatcher {
                                                        // Unlike the top-level fields, the three carousel
                                                        // fields pass no inputTypes and keep the model's
                                                        // default, and each asks for Next. This callback
                                                        // forwards the flat text after every change.
                                                        override fun afterTextChanged(p0: Editable?) {
                                                            // Sends only the flat text. Floor and block have
                                                            // relays of their own, so the three values arrive on
                                                            // separate streams and never as one combined value.
                                                            flatUpdateRelay.accept(p0.toString())
                                                        }

                                                        // Empty: the span about to be replaced is of no use
                                                        // here, since subscribers always receive whole
                                                        // values.
                                                        override fun beforeTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }

                                                        override fun onTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }
                                                    })
                                                    .styleBuilder { styleBuilder ->
                                                        styleBuilder
                                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                                .layoutMarginEndRes(R.dimen.padding_s)
                                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                                                .editTextStyle { editTextStyleBuilder ->
                                                                    editTextStyleBuilder
                                                                            .paddingTopRes(R.dimen.padding_12)
                                                                            .paddingStartRes(R.dimen.padding_12)
                                                                            .paddingEndRes(R.dimen.padding_12)
                                                                            .paddingBottomRes(R.dimen.padding_12)
                                                                }
                                                    },
                                            EditTextViewModel_()
                                                    .id("hong_kong_address_edit_text_floor")
                                                    .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                                    .hintText(item.floorTitleStringResource)
                                                    .keyedValue(KeyedValue.create(
                                                            "",
                                                            item.floor
                                                    ))
                                                    .imeOption(EditorInfo.IME_ACTION_NEXT)
                                                    .textWatcher(object : TextWatcher {
                                                        // Like every watcher here, this one is a new
                                                        // anonymous object on each build. Its only link to
                                                        // the controller is the relay it names.
                                                        override fun afterTextChanged(p0: Editable?) {
                                                            // Sends the floor text alone. This middle field's
                                                            // margins are padding_s on both sides, set in its
                                                            // style below.
                                                            floorUpdateRelay.accept(p0.toString())
                                                        }

                                                        override fun beforeTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }

                                                        override fun onTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }
                                                    })
                                                    .styleBuilder { styleBuilder ->
                                                        styleBuilder
                                                                .layoutMarginStartRes(R.dimen.padding_s)
                                                                .layoutMarginEndRes(R.dimen.padding_s)
                                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                                                .editTextStyle { editTextStyleBuilder ->
                                                                    editTextStyleBuilder
                                                                            .paddingTopRes(R.dimen.padding_12)
                                                                            .paddingStartRes(R.dimen.padding_12)
                                                                            .paddingEndRes(R.dimen.padding_12)
                                                                            .paddingBottomRes(R.dimen.padding_12)
                                                                }
                                                    },
                                            EditTextViewModel_()
                                                    .id("hong_kong_address_edit_text_block")
                                                    .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                                    .hintText(item.blockTitleStringResource)
                                                    .keyedValue(KeyedValue.create(
                                                            "",
                                                            item.block
                                                    ))
                                                    .imeOption(EditorInfo.IME_ACTION_NEXT)
                                                    .textWatcher(object : TextWatcher {
                                                        // Block is the last carousel field but still asks
                                                        // for Next, and the street field is the next row
                                                        // after the carousel.
                                                        override fun afterTextChanged(p0: Editable?) {
                                                            // Sends the block text to its own relay.
                                                            blockUpdateRelay.accept(p0.toString())
                                                        }

                                                        override fun beforeTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }

                                                        override fun onTextChanged(
                                                            p0: CharSequence?,
                                                            p1: Int,
                                                            p2: Int,
                                                            p3: Int
                                                        ) {

                                                        }
                                                    })
                                                    .styleBuilder { styleBuilder ->
                                                        styleBuilder
                                                                .layoutMarginStartRes(R.dimen.padding_s)
                                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                                .layoutMarginBottomRes(R.dimen.padding_l)
                                                                .editTextStyle { editTextStyleBuilder ->
                                                                    editTextStyleBuilder
                                                                            .paddingTopRes(R.dimen.padding_12)
                                                                            .paddingStartRes(R.dimen.padding_12)
                                                                            .paddingEndRes(R.dimen.padding_12)
                                                                            .paddingBottomRes(R.dimen.padding_12)
                                                                }
                                                    }
                                    )
                            )
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The street field follows the carousel row. It shares streetUpdateRelay with
                    // the China street field, so the subscriber sees one stream whichever of the
                    // two layouts is built.
                    EditTextViewModel_()
                            .id("hong_kong_address_edit_text_street")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.streetTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.street
                            ))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Every edit sends the full street text.
                                override fun afterTextChanged(p0: Editable?) {
                                    streetUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The last text field of the Hong Kong layout, so it asks for Done. The only
                    // row that can follow it in this layout is the district spinner, not another
                    // text field.
                    EditTextViewModel_()
                            .id("hong_kong_address_edit_text_building")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.buildingTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.building
                            ))
                            .imeOption(EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                // The building value reaches only buildingUpdateRelay; no other
                                // layout has a building field.
                                override fun afterTextChanged(p0: Editable?) {
                                    buildingUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The district spinner is added only while isDistrictsItemVisible is true.
                    // When it is hidden, the building field ends the layout and
                    // districtItemSelectRelay gets no Hong Kong events. As with the country
                    // spinner, its value is the first selected id, or -1 when none is flagged.
                    if (item.isDistrictsItemVisible) {
                        SpinnerViewModel_()
                                .id("hong_kong_districts_spinner")
                                .value(
                                        item.districtItems.firstOrNull { it.isSelected }?.id ?: -1
                                )
                                .placeHolder(R.string.product_common_payment_delivery_placeholder_district)
                                .items(item.districtItems.map { it.id to it.name })
                                .keyedOnItemSelectedListener(
                                        KeyedListener.create(item.districtItems.map { it.id to it.name }) {
                                            // The argument must be a non-null position within
                                            // districtItems. With districts [A, B, C], argument 0
                                            // emits A, and any argument of 3 or more throws. The
                                            // China district spinner pushes to this same relay.
                                            districtItemSelectRelay.accept(item.districtItems[it!!])
                                        }
                                )
                                .styleBuilder { builder ->
                                    builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .spinnerStyle { styleBuilder ->
                                            styleBuilder
                                                .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                        }
                                        .imageViewStyle { styleBuilder ->
                                            styleBuilder
                                                .layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.sort_down_outline)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }
                }
                is AddAddressControllerItem.AddressItem.ChinaAddressItem -> {
                    // Opens the China layout. Its order is contact person, identity number,
                    // contact number and postal code, then the province spinner, the optional city
                    // and district spinners, and the optional street field. Ids carry a china_
                    // prefix, so they never clash with the Hong Kong or other-countries models.
                    // The contact-person input type matches the other layouts.
                    EditTextViewModel_()
                            .id("china_address_edit_text_contact_person")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactPersonTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactPerson
                            ))
                            .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Goes to the same relay as the Hong Kong and other-countries
                                // contact-person fields.
                                override fun afterTextChanged(p0: Editable?) {
                                    contactPersonUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                    .editTextStyle { styleBuilder ->
                                        styleBuilder
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The identity-number field passes no inputTypes, so it keeps the model's
                    // default rather than the digit keyboard of the contact-number field below it.
                    EditTextViewModel_()
                            .id("china_address_edit_text_identity_no")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.identityNoTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.identityNo
                            ))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Identity numbers go only to identityNoUpdateRelay.
                                override fun afterTextChanged(p0: Editable?) {
                                    identityNoUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                    .editTextStyle { styleBuilder ->
                                        styleBuilder
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Digit keyboard as in the other layouts. Next is fixed here because postal
                    // code always follows in this layout.
                    EditTextViewModel_()
                            .id("china_address_edit_text_contact_no")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactNoTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactNo
                            ))
                            .inputTypes(InputType.TYPE_CLASS_NUMBER)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Shares contactNoUpdateRelay with the other two layouts.
                                override fun afterTextChanged(p0: Editable?) {
                                    contactNoUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                    .editTextStyle { styleBuilder ->
                                        styleBuilder
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The keyboard action depends on isStreetVisible because street is the only
                    // text field after postal code; the spinners in between are not text fields.
                    // Example: with isStreetVisible false the key shows Done, and with it true the
                    // key shows Next.
                    EditTextViewModel_()
                            .id("china_address_edit_text_postal_code")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.postalCodeTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.postalCode
                            ))
                            .imeOption(if (item.isStreetVisible) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                // China postal codes share postalCodeUpdateRelay with the
                                // other-countries layout.
                                override fun afterTextChanged(p0: Editable?) {
                                    postalCodeUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                    .editTextStyle { styleBuilder ->
                                        styleBuilder
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                    }
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The province spinner is added on every China build. When provinceItems is
                    // empty, its value is -1 and it lists nothing. Selection works as in the other
                    // spinners: the shown value is the first selected id, and the emitted item is
                    // found by position. It has no top padding and padding_m below.
                    SpinnerViewModel_()
                            .id("china_provinces_spinner")
                            .value(
                                    item.provinceItems.firstOrNull { it.isSelected }?.id ?: -1
                            )
                            .placeHolder(R.string.product_common_payment_delivery_placeholder_province)
                            .items(item.provinceItems.map { it.id to it.name })
                            .keyedOnItemSelectedListener(
                                    KeyedListener.create(item.provinceItems.map { it.id to it.name }) {
                                        // The argument must be a non-null position in
                                        // provinceItems. Argument 1 emits provinceItems[1],
                                        // whatever that item's id is.
                                        provinceItemSelectRelay.accept(item.provinceItems[it!!])
                                    }
                            )
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .spinnerStyle { styleBuilder ->
                                            styleBuilder
                                                    .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                        }
                                        .imageViewStyle { styleBuilder ->
                                            styleBuilder
                                                    .layoutHeightRes(R.dimen.icon_m)
                                                    .layoutWidthRes(R.dimen.icon_m)
                                                    .backgroundRes(R.color.transparent)
                                                    .srcRes(R.drawable.sort_down_outline)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // The city spinner is added only while isCitiesItemVisible is true, so a China
                    // item that hides it lets no CityItem be picked. Its style adds padding_m
                    // above, which the province spinner does not, and keeps padding_m below.
                    if (item.isCitiesItemVisible) {
                        SpinnerViewModel_()
                                .id("china_cities_spinner")
                                .value(
                                        item.cityItems.firstOrNull { it.isSelected }?.id ?: -1
                                )
                                .placeHolder(R.string.product_common_payment_delivery_placeholder_city)
                                .items(item.cityItems.map { it.id to it.name })
                                .keyedOnItemSelectedListener(
                                        KeyedListener.create(item.cityItems.map { it.id to it.name }) {
                                            // The argument indexes cityItems, so it must be
                                            // non-null and below cityItems.size.
                                            cityItemSelectRelay.accept(item.cityItems[it!!])
                                        }
                                )
                                .styleBuilder { builder ->
                                    builder
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                            .spinnerStyle { styleBuilder ->
                                                styleBuilder
                                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                            }
                                            .imageViewStyle { styleBuilder ->
                                                styleBuilder
                                                        .layoutHeightRes(R.dimen.icon_m)
                                                        .layoutWidthRes(R.dimen.icon_m)
                                                        .backgroundRes(R.color.transparent)
                                                        .srcRes(R.drawable.sort_down_outline)
                                                        .paddingStartRes(R.dimen.padding_12)
                                                        .paddingTopRes(R.dimen.padding_12)
                                                        .paddingEndRes(R.dimen.padding_12)
                                                        .paddingBottomRes(R.dimen.padding_12)
                                            }
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }

                    // The district spinner uses the same visibility pattern with
                    // isDistrictsItemVisible, and reuses districtItemSelectRelay with the Hong
                    // Kong layout. Its bottom padding is padding_l rather than the city spinner's
                    // padding_m.
                    if (item.isDistrictsItemVisible) {
                        SpinnerViewModel_()
                                .id("china_districts_spinner")
                                .value(
                                        item.districtItems.firstOrNull { it.isSelected }?.id ?: -1
                                )
                                .placeHolder(R.string.product_common_payment_delivery_placeholder_district)
                                .items(item.districtItems.map { it.id to it.name })
                                .keyedOnItemSelectedListener(
                                        KeyedListener.create(item.districtItems.map { it.id to it.name }) {
                                            // Indexes districtItems by the listener's argument;
                                            // with two districts, only 0 and 1 are valid.
                                            districtItemSelectRelay.accept(item.districtItems[it!!])
                                        }
                                )
                                .styleBuilder { builder ->
                                    builder
                                            .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                            .spinnerStyle { styleBuilder ->
                                                styleBuilder
                                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                            }
                                            .imageViewStyle { styleBuilder ->
                                                styleBuilder
                                                        .layoutHeightRes(R.dimen.icon_m)
                                                        .layoutWidthRes(R.dimen.icon_m)
                                                        .backgroundRes(R.color.transparent)
                                                        .srcRes(R.drawable.sort_down_outline)
                                                        .paddingStartRes(R.dimen.padding_12)
                                                        .paddingTopRes(R.dimen.padding_12)
                                                        .paddingEndRes(R.dimen.padding_12)
                                                        .paddingBottomRes(R.dimen.padding_12)
                                            }
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                            .layoutMarginStartRes(R.dimen.padding_l)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }

                    // Street is the last China row and is added only while isStreetVisible is
                    // true, the same flag that made the postal-code key show Next. Its inner
                    // bottom margin is padding_m, smaller than the padding_l of the China fields
                    // above it.
                    if (item.isStreetVisible) {
                        EditTextViewModel_()
                                .id("china_address_edit_text_street")
                                .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                                .hintText(item.streetTitleStringResource)
                                .keyedValue(KeyedValue.create(
                                        "",
                                        item.street
                                ))
                                .imeOption(EditorInfo.IME_ACTION_DONE)
                                .textWatcher(object : TextWatcher {
                                    // Each edit sends the full street text to the relay the Hong
                                    // Kong street field also uses.
                                    override fun afterTextChanged(p0: Editable?) {
                                        streetUpdateRelay.accept(p0.toString())
                                    }

                                    override fun beforeTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {

                                    }

                                    override fun onTextChanged(
                                        p0: CharSequence?,
                                        p1: Int,
                                        p2: Int,
                                        p3: Int
                                    ) {

                                    }
                                })
                                .styleBuilder { builder ->
                                    builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                                .layoutMarginStartRes(R.dimen.padding_l)
                                                .layoutMarginEndRes(R.dimen.padding_l)
                                                .layoutMarginBottomRes(R.dimen.padding_m)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                }
                                .addTo(this)
                    }
                }
                is AddAddressControllerItem.AddressItem.OtherCountriesAddressItem -> {
                    // Opens the other-countries layout: contact person, contact number, detail
                    // address, city, state/province/region, then postal code. It has no spinners,
                    // so every value is typed. The contact-person field uses the same name input
                    // type as the other layouts.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_contact_person")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactPersonTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactPerson
                            ))
                            .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Contact-person text from this layout goes to the shared relay
                                // too.
                                override fun afterTextChanged(p0: Editable?) {
                                    contactPersonUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Digit keyboard again. As in the Hong Kong layout, the field is second here.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_contact_no")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.contactNoTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.contactNo
                            ))
                            .inputTypes(InputType.TYPE_CLASS_NUMBER)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Shares contactNoUpdateRelay with the other two layouts.
                                override fun afterTextChanged(p0: Editable?) {
                                    contactNoUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Detail address has its own relay and passes no input type, so it keeps the
                    // model's default.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_detail_address")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.detailAddressTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.detailAddress
                            ))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {
                                    // Sends the full detail-address text after each change,
                                    // including "" when the field is cleared.
                                    detailAddressUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Free-text city. Cities picked in the China spinner arrive on a different
                    // relay, cityItemSelectRelay.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_city")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.cityTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.city
                            ))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {
                                    // Sends the typed city to cityUpdateRelay.
                                    cityUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // One free-text field for state, province or region. It asks for Next because
                    // postal code follows it.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_state_province_region")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.stateProvinceRegionTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.stateProvinceRegion
                            ))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {
                                    // Full text, as with every field here.
                                    stateProvinceRegionUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)

                    // Postal code ends this layout, so it asks for Done whatever the item holds.
                    // Its inner bottom margin shrinks to padding_m, like the China street field.
                    EditTextViewModel_()
                            .id("other_countries_address_edit_text_postal_code")
                            .editTextBackgroundImageResource(R.drawable.shape_rectangle_rounded_border_gray8_8dp)
                            .hintText(item.postalCodeTitleStringResource)
                            .keyedValue(KeyedValue.create(
                                    "",
                                    item.postalCode
                            ))
                            .imeOption(EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {
                                    // Shares postalCodeUpdateRelay with the China postal-code
                                    // field.
                                    postalCodeUpdateRelay.accept(p0.toString())
                                }

                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {

                                }
                            })
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .editTextStyle { styleBuilder ->
                                            styleBuilder
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingStartRes(R.dimen.padding_12)
                                                    .paddingEndRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                                    .layoutMarginStartRes(R.dimen.padding_l)
                                                    .layoutMarginEndRes(R.dimen.padding_l)
                                                    .layoutMarginBottomRes(R.dimen.padding_m)
                                        }
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.IsDefaultAddressItem -> {
                    // The checkbox's state is set from item.isChecked and its title from
                    // item.stringResource on every build. Its box is drawn with
                    // selector_member_profile_checkbox. A click sends Unit without the new state,
                    // so the subscriber keeps the flag and sends back an updated item.
                    CheckBoxTitleViewModel_()
                            .id("checkbox_checkbox_title")
                            .title(item.stringResource)
                            .buttonDrawable(R.drawable.selector_member_profile_checkbox)
                            .isChecked(item.isChecked)
                            .keyedOnClickListener(
                                    KeyedListener.create("", View.OnClickListener {
                                        // Fires once per click; nothing is read from the view.
                                        isDefaultAddressCheckBoxClickRelay.accept(Unit)
                                    })
                            )
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_middle)
                                        .titleStyle { styleBuilder ->
                                            styleBuilder
                                                    .add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.ProfileAddButtonItem -> {
                    // The profile add button is a title row styled as a button: the primary button
                    // background, white text, centered horizontally, with padding_12 above and
                    // below the text. Its click first passes the item to
                    // trackingSubjectClickRelay, then sends Unit to btnAddClickRelay, in that
                    // order. The outer row has no top padding.
                    TitleViewModel_()
                            .id("profile_add_button_title")
                            .title(item.stringResource)
                            .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                // Only this button passes its item here; the retention button
                                // skips this step.
                                trackingSubjectClickRelay.accept(item)
                                // Then signals the add itself, on the relay shared with the
                                // retention button.
                                btnAddClickRelay.accept(Unit)
                            }))
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_bottom)
                                        .titleStyle { styleBuilder ->
                                            styleBuilder
                                                    .add(R.style.TextAppearance_Content_Medium_White)
                                                    .backgroundRes(R.drawable.skittles_button_primary)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.RetentionAddButtonItem -> {
                    // Same look as the profile add button, plus padding_m on top that the profile
                    // one lacks. Its click sends only Unit to btnAddClickRelay.
                    TitleViewModel_()
                            .id("retention_add_button_title")
                            .title(item.stringResource)
                            .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                // No tracking call here, unlike the profile button.
                                btnAddClickRelay.accept(Unit)
                            }))
                            .styleBuilder { builder ->
                                builder
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_bottom)
                                        .titleStyle { styleBuilder ->
                                            styleBuilder
                                                    .add(R.style.TextAppearance_Content_Medium_White)
                                                    .backgroundRes(R.drawable.skittles_button_primary)
                                                    .gravity(Gravity.CENTER_HORIZONTAL)
                                                    .paddingTopRes(R.dimen.padding_12)
                                                    .paddingBottomRes(R.dimen.padding_12)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.CartBottomItem -> {
                    // Closes the card for a CartBottomItem with a full-width strip that sends no
                    // events. Its background is the same
                    // shape_rectangle_rounded_border_gray8_bottom drawable the add buttons use.
                    DividerViewModel_()
                            .id("card_bottom_divider")
                            .styleBuilder {
                                // Width is MATCH_PARENT, while height uses the corner_radius_s
                                // dimension, so the strip is exactly as tall as that value. It
                                // gets padding_l margins at the sides and below.
                                it.backgroundRes(R.drawable.shape_rectangle_rounded_border_gray8_bottom)
                                        .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightRes(R.dimen.corner_radius_s)
                                        .layoutMarginStartRes(R.dimen.padding_l)
                                        .layoutMarginEndRes(R.dimen.padding_l)
                                        .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }
                is AddAddressControllerItem.RetryItem -> {
                    // The retry view sets no style and reads nothing from the item. The four
                    // click-listener arguments are ignored, and each click sends Unit to
                    // btnRetryClickRelay.
                    RetryViewModel_()
                            .id("retry_retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this)
                }
            }
        }
    }
}
