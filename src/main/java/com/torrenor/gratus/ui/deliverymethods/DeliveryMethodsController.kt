/*
 * Turns a list of delivery-method screen items into Epoxy view models for a checkout form, and
 * reports user input back through Rx relays. A caller hands the list to the controller.
 * buildModels then walks the list in order and emits one or more rows per item, picking the layout
 * by the item's type. Clicks, text edits and spinner choices are handled only by emitting into the
 * public PublishRelay fields; no state is changed here. Radio and spinner selections on screen
 * therefore follow the data, and change only when a new list is set. Subscribers must be attached
 * before the user acts, because a PublishRelay keeps nothing for late subscribers.
 */
package com.torrenor.gratus.ui.deliverymethods

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.FourStepsViewModel_
import com.torrenor.gratus.epoxy.HtmlTitleViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SmartLockerLocationsViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.ThreeStepsViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TwoStepsViewModel_

/**
 * Typed Epoxy controller: callers pass a List<DeliveryMethodsControllerItem> with setData, and
 * Epoxy then calls buildModels with that list, so buildModels is not meant to be called directly.
 * The controller keeps no copy of the form state. Its only fields are the relays below, each
 * created on first access through lazy, so the views built here and the code that subscribes share
 * one instance per relay.
 */
class DeliveryMethodsController : TypedEpoxyController<List<DeliveryMethodsControllerItem>>() {

    /**
     * Emits Unit when the add/change address link is tapped while the AddressItem's
     * memberAddressitems list is empty. A PublishRelay delivers only to observers subscribed at
     * that moment and never terminates, so taps made before anyone subscribes are dropped.
     */
    val btnAddAddressClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed by the same link as btnAddAddressClickRelay, but only when memberAddressitems has at
     * least one entry. Each tap therefore reaches exactly one of the two relays.
     */
    val btnChangeAddressClickRelay by lazy { PublishRelay.create<Unit>() }
    /**
     * Fed only by the RetryViewModel_ row built for a RetryItem. It carries no payload, so a
     * subscriber learns only that retry was tapped.
     */
    val btnRetryClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Receives the full email text of the guest form on every change, not the edit itself. Typing
     * "ab" into an empty field sends "a" and then "ab".
     */
    val guestFormEmailUpdateRelay by lazy { PublishRelay.create<String>() }
    /**
     * Gets the whole guest name text after each change, as sent from the name field's
     * onTextChanged.
     */
    val guestFormNameUpdateRelay by lazy { PublishRelay.create<String>() }
    /**
     * Gets the whole guest phone text after each change. The field is built with a numeric input
     * type, but no check on the text is made before it is sent.
     */
    val guestFormPhoneNumberUpdateRelay by lazy { PublishRelay.create<String>() }

    /**
     * Pairs a group id with the typed name. Both the pick-up group and the smart locker group
     * write here, so a subscriber must use the Int to know which group the text belongs to. For
     * example, typing "Al" in the smart locker group with id 7 sends (7, "A") and then (7, "Al").
     */
    val pickUpNameUpdateRelay by lazy { PublishRelay.create<Pair<Int, String>>() }
    /**
     * Same pairing as pickUpNameUpdateRelay, (group id, full text), but for the phone fields of
     * the pick-up and smart locker groups.
     */
    val pickUpPhoneNumberUpdateRelay by lazy { PublishRelay.create<Pair<Int, String>>() }
    /**
     * Receives the district picked in a spinner. Both the pick-up district spinner and the smart
     * locker district spinner emit here, so the value alone does not say which group it came from.
     */
    val pickUpDistrictItemSelectRelay by lazy { PublishRelay.create<DeliveryMethodsControllerItem.PickUpDistrictItem>() }
    /**
     * Receives the pick-up location picked in the locations spinner, looked up by spinner position
     * in selectablePickUpLocationItems.
     */
    val pickUpLocationItemSelectRelay by lazy { PublishRelay.create<DeliveryMethodsControllerItem.PickUpLocationItem>() }

    /**
     * Receives the delivery method row tapped inside the selected address group. It is only
     * emitted when that method's isEnabled is true.
     */
    val deliveryMethodSelectRelay by lazy { PublishRelay.create<DeliveryMethodsControllerItem.DeliveryMethodItem>() }
    /**
     * Carries the id of the group whose header radio was tapped: address, pick-up or smart locker.
     * Nothing is toggled here; the radio shows whatever isSelected holds in the next list set on
     * the controller.
     */
    val deliveryMethodGroupSelectRelay by lazy { PublishRelay.create<Int>() }
    /**
     * Receives the delivery date picked in a delivery method's date spinner, taken by position
     * from that method's deliveryDateItems.
     */
    val deliveryDateSelectRelay by lazy { PublishRelay.create<DeliveryMethodsControllerItem.DeliveryDateItem>() }

    /**
     * Receives the smart locker area picked in the areas spinner, taken by position from
     * selectableSmartLockerAreaItems.
     */
    val smartLockerAreaSelectRelay by lazy { PublishRelay.create<DeliveryMethodsControllerItem.SmartLockerAreaItem>() }
    /**
     * Emits the whole list of selectable locker locations when the locations row is tapped, not a
     * single location. Choosing one is left to whatever subscribes.
     */
    val smartLockerLocationClickRelay by lazy { PublishRelay.create<List<DeliveryMethodsControllerItem.SmartLockerLocationItem>>() }

    /**
     * Builds the rows in list order. An item's position only matters for top spacing: several
     * branches give extra top space only at index 0, so the first row does not touch the top edge.
     * A null list adds no models, and item types without a branch fall into the empty else and add
     * none. Epoxy expects model ids to be unique within one build. Item types built with fixed ids
     * (steps headers, guest form, remark, pick-up fields, address detail rows, retry) can
     * therefore each appear only once per list without their ids clashing.
     */
    override fun buildModels(data: List<DeliveryMethodsControllerItem>?) {
        // forEachIndexed supplies the index used by the first-row spacing checks. Inside each
        // branch, `it` is the current item unless a nested lambda rebinds it.
        data?.forEachIndexed { index, it ->
            when (it) {
                is DeliveryMethodsControllerItem.TwoStepsItem -> {
                    // Two-step progress header. Its top padding is 20dp when it is the first item
                    // (index 0) and 0 anywhere else; start, end and bottom come from dimension
                    // resources. The id is fixed, so a second TwoStepsItem in the same list would
                    // repeat it.
                    TwoStepsViewModel_()
                        .id("two_steps_two_steps")
                        .step1Text(it.step1StringResource)
                        .step2Text(it.step2StringResource)
                        .isStep1Selected(it.isStep1Checked)
                        .isStep2Selected(it.isStep2Checked)
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(if (index == 0) 20 else 0)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.ThreeStepsItem -> {
                    // Three-step version of the progress header, with the same first-row rule:
                    // 20dp on top at index 0, none at any other index. Each step label and
                    // selected flag is copied straight from the item.
                    ThreeStepsViewModel_()
                        .id("three_steps_three_steps")
                        .step1Text(it.step1StringResource)
                        .step2Text(it.step2StringResource)
                        .step3Text(it.step3StringResource)
                        .isStep1Selected(it.isStep1Checked)
                        .isStep2Selected(it.isStep2Checked)
                        .isStep3Selected(it.isStep3Checked)
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(if (index == 0) 20 else 0)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.FourStepsItem -> {
                    // Four-step version. Each isStepNSelected flag is passed through as given, so
                    // the controller does not check how many steps are marked; the item decides
                    // that.
                    FourStepsViewModel_()
                        .id("four_steps_four_steps")
                        .step1Text(it.step1StringResource)
                        .step2Text(it.step2StringResource)
                        .step3Text(it.step3StringResource)
                        .step4Text(it.step4StringResource)
                        .isStep1Selected(it.isStep1Checked)
                        .isStep2Selected(it.isStep2Checked)
                        .isStep3Selected(it.isStep3Checked)
                        .isStep4Selected(it.isStep4Checked)
                        .styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopDp(if (index == 0) 20 else 0)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.GuestFormItem -> {
                    // A guest form item expands into six rows in a fixed order: name label and
                    // field, phone label and field, email label and field. Only the name label
                    // looks at index, getting padding_l on top when the form is the first item and
                    // padding_none otherwise.
                    TitleViewModel_()
                        .id("guest_form_title_name")
                        .title(R.string.product_guest_checkout_my_name)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                            // These paddings go on the label row. The first-row check here uses
                            // the padding_l resource, not the fixed 20dp of the steps headers.
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }
                        .addTo(this)

                    // Name input. IME_ACTION_NEXT lets the keyboard move on to the phone field
                    // that follows. Its top margin repeats the index 0 check, so when the form is
                    // first, both the label above and this field get padding_l on top.
                    EditTextViewModel_()
                        .id("guest_form_edit_text_name")
                        .hintText("")
                        .keyedValue(KeyedValue.create("", it.name))
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .textWatcher(object : TextWatcher {
                            // Left empty. Only onTextChanged forwards text, so this hook and
                            // beforeTextChanged do nothing.
                            override fun afterTextChanged(p0: Editable?) {

                            }

                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                            }

                            // Android calls this on every change to the field's text, so the relay
                            // always receives the latest full value rather than a diff.
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // s.toString() yields the whole current text. The start, before
                                // and count arguments are not used.
                                guestFormNameUpdateRelay.accept(s.toString())
                            }
                        })
                        .styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)

                    // Phone label. Unlike the name label it never gets top padding, so the gap
                    // above it comes only from the name field's padding_m bottom margin.
                    TitleViewModel_()
                        .id("guest_form_title_phone_number")
                        .title(R.string.product_guest_checkout_my_phone)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }.addTo(this)

                    // Phone input. TYPE_CLASS_NUMBER asks for a numeric keyboard, and
                    // IME_ACTION_NEXT moves on to the email field below.
                    EditTextViewModel_()
                        .id("guest_form_edit_text_phone_number")
                        .hintText("")
                        .keyedValue(KeyedValue.create("", it.phoneNumber))
                        .inputTypes(InputType.TYPE_CLASS_NUMBER)
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .textWatcher(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {

                            }

                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Sends the phone text exactly as typed. No length or format check
                                // is done here.
                                guestFormPhoneNumberUpdateRelay.accept(s.toString())
                            }
                        })
                        .styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)

                    // Email label, spaced the same way as the phone label: start, end and bottom
                    // padding, no top padding.
                    TitleViewModel_()
                        .id("guest_form_title_email")
                        .title(R.string.product_guest_checkout_my_email)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_s)
                        }
                        .addTo(this)

                    // Email input. The text class ORed with the email-address variation requests
                    // an email keyboard, and IME_ACTION_DONE marks it as the last field of the
                    // form. Its bottom margin is padding_l rather than the padding_m of the other
                    // two fields, closing off the form block with a larger gap.
                    EditTextViewModel_()
                        .id("guest_form_edit_text_email")
                        .hintText("")
                        .keyedValue(KeyedValue.create("", it.email))
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {

                            }

                            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Forwards the current email text. Its format is not checked here.
                                guestFormEmailUpdateRelay.accept(s.toString())
                            }
                        })
                        .styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.TitleItem -> {
                    // Section title. The id embeds the string resource id, so two TitleItems with
                    // different resources get different ids; resources 101 and 102 would give
                    // title_title_101 and title_title_102. Two TitleItems with the same resource
                    // would share one id.
                    TitleViewModel_()
                        .id("title_title_${it.stringResource}")
                        .title(it.stringResource)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            // Titles always get padding_l on top whatever their position, unlike
                            // the steps headers, which space only the first row.
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.SubtitleItem -> {
                    // Subtitle. It uses the same id scheme as TitleItem with a different prefix,
                    // so a title and a subtitle built from one resource still get distinct ids. It
                    // has no top padding and relies on the bottom padding of the row before it.
                    TitleViewModel_()
                        .id("subtitle_title_${it.stringResource}")
                        .title(it.stringResource)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium)
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.RemarkItem -> {
                    // Free-text remark rendered with the theme text style. The id is fixed, so
                    // only one RemarkItem fits in a list.
                    TitleViewModel_()
                        .id("remark_title")
                        .title(it.remark)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                            // Like the name label, a remark gets padding_l on top only at index 0
                            // and padding_none otherwise.
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                        }
                        .addTo(this)
                }
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.AddressItem -> {
                    // The radio and the add/change link share one carousel row, arranged by
                    // TwoSpanCarouselLayoutManagerFactory. horizontalBias(1f) pushes the link to the
                    // end of that row. Tapping the radio only emits the group id, because
                    // isSelected comes from the data. The radio does not change until a new list
                    // is set on the controller.
                    CustomCarouselModel_()
                        .id("address_custom_carousel_header")
                        .layoutManagerFactory(TwoSpanCarouselLayoutManagerFactory())
                        .paddingRes(R.dimen.padding_none)
                        .models(
                            listOf(
                                RadioTitleViewModel_()
                                    .id("address_radio_title_address_${it.id}")
                                    .checkBoxResource(R.drawable.selector_theme_radio_button)
                                    .isSelected(it.isSelected)
                                    .title(it.title)
                                    .clickListener { _, _, _, _ ->
                                        deliveryMethodGroupSelectRelay.accept(it.id)
                                    }
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large)
                                        // The ripple background goes on the radio's check box
                                        // only, not on the whole row.
                                        builder.checkBoxStyle { checkBoxStyleBuilder ->
                                            checkBoxStyleBuilder.backgroundRes(R.drawable.selectable_item_background_ripple_small)
                                        }
                                        // Uniform padding_l on all four sides of the radio header
                                        // cell in the carousel row.
                                        builder.paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    },
                                TitleViewModel_()
                                    .id("address_title_${it.id}")
                                    .title(R.string.product_common_select_delivery_btn_add_change_address)
                                    .horizontalBias(1f)
                                    .keyedOnClickListener(
                                        KeyedListener.create(
                                            it.memberAddressitems, View.OnClickListener { _ ->
                                                if (it.memberAddressitems.isEmpty()) {
                                                    // The listener names its View parameter `_`, so `it`
                                                    // here is still the AddressItem. An empty
                                                    // memberAddressitems list means there is nothing to
                                                    // change, so the link reports an add.
                                                    btnAddAddressClickRelay.accept(Unit)
                                                } else {
                                                    // At least one saved address exists, so the same
                                                    // link reports a change instead.
                                                    btnChangeAddressClickRelay.accept(Unit)
                                                }
                                            }
                                        )
                                    )
                                    .styleBuilder { builder ->
                                        builder.titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.Base_Selectable_Item)
                                                .add(R.style.TextAppearance_Title_Medium_Theme)
                                                .layoutWidth(WRAP_CONTENT)
                                                .layoutHeight(WRAP_CONTENT)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                    }
                            )
                        )
                        .addTo(this)

                    // Detail rows appear only under a selected address group; an unselected group
                    // shows just its header row. The let block below ends in an if statement, so
                    // it returns Unit and never null. The no-address fallback after ?: therefore
                    // runs only when memberAddressItem itself is null, never when one of the inner
                    // flags is false.
                    if (it.isSelected) {
                        // Naming the lambda parameter memberAddressItem keeps `it` pointing at the
                        // AddressItem for the flags and delivery methods below. This first detail
                        // row, for the contact person, sits in a carousel built by
                        // FourSpanCarouselLayoutManagerFactory with padding_56 at the start and
                        // padding_s on top. Its content cell asks for 3 spans next to the label.
                        it.memberAddressItem?.let { memberAddressItem ->
                            CustomCarouselModel_()
                                .id("address_custom_carousel_contact_person")
                                .layoutManagerFactory(FourSpanCarouselLayoutManagerFactory())
                                .padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_56,
                                        R.dimen.padding_s,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_none
                                    )
                                )
                                .models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("address_title_contact_person_title")
                                            .title(R.string.product_common_payment_delivery_form_lbl_name)
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            },
                                        TitleViewModel_()
                                            .id("address_title_contact_person_content")
                                            .title(memberAddressItem.contactPerson)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            }
                                    )
                                )
                                .addTo(this)

                            // Padding is given as start, top, end, bottom and item spacing. This
                            // row has no top padding, so it sits right under the contact person
                            // row. The content cell asks for 3 spans against the label's default;
                            // how wide that is depends on FourSpanCarouselLayoutManagerFactoryAlt.
                            CustomCarouselModel_()
                                .id("address_custom_carousel_contact_no")
                                .layoutManagerFactory(FourSpanCarouselLayoutManagerFactoryAlt())
                                .padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_56,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_m,
                                        R.dimen.padding_none
                                    )
                                )
                                .models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("address_title_contact_no_title")
                                            .title(R.string.product_common_payment_delivery_form_lbl_phone)
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            },
                                        TitleViewModel_()
                                            .id("address_title_contact_no_content")
                                            .title(memberAddressItem.contactNo)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            }
                                    )
                                )
                                .addTo(this)

                            // Address row, the last of the three label/value rows. It uses
                            // FourSpanCarouselLayoutManagerFactoryExtra and a bottom padding of
                            // padding_20 instead of the padding_m used by the two rows above,
                            // which leaves a larger gap before whatever follows the address block.
                            CustomCarouselModel_()
                                .id("address_custom_carousel_address")
                                .layoutManagerFactory(FourSpanCarouselLayoutManagerFactoryExtra())
                                .padding(
                                    Carousel.Padding.resource(
                                        R.dimen.padding_56,
                                        R.dimen.padding_none,
                                        R.dimen.padding_l,
                                        R.dimen.padding_20,
                                        R.dimen.padding_none
                                    )
                                )
                                .models(
                                    listOf(
                                        TitleViewModel_()
                                            .id("address_title_address_title")
                                            .title(R.string.product_common_payment_delivery_form_lbl_address)
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            },
                                        TitleViewModel_()
                                            .id("address_title_address_content")
                                            .title(memberAddressItem.address)
                                            .spanSizeOverride { _, _, _ -> 3 }
                                            .styleBuilder { builder ->
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .gravity(Gravity.START or Gravity.TOP)
                                                }
                                            }
                                    )
                                )
                                .addTo(this)

                            // Optional "delivery time" heading, shown only when
                            // isDeliveryTimeVisible. It uses the same padding_56 start as the
                            // detail rows above.
                            if (it.isDeliveryTimeVisible) {
                                TitleViewModel_()
                                    .id("address_title_delivery_time")
                                    .title(R.string.product_common_delivery_time)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Title_Large)
                                        builder.paddingStartRes(R.dimen.padding_56)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                                    .addTo(this)
                            }

                            // Optional remark under the heading, controlled by its own flag, so
                            // either one can be shown without the other. Its text comes from
                            // selectDeliveryRemark as given.
                            if (it.isSelectDeliveryRemarkVisible) {
                                TitleViewModel_()
                                    .id("address_title_select_delivery_remark")
                                    .title(it.selectDeliveryRemark)
                                    .styleBuilder { builder ->
                                        builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                        builder.paddingStartRes(R.dimen.padding_56)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_m)
                                    }
                                    .addTo(this)
                            }

                            // Builds one block per delivery method, in list order. Methods with
                            // isVisible false produce no rows at all. Disabled methods are still
                            // drawn, dimmed by their alpha, but ignore taps. Every id in a block
                            // ends with item.id, so methods with distinct ids never clash, while
                            // two methods sharing an id would.
                            it.deliveryMethods.forEach { item ->
                                if (item.isVisible) {
                                    // The radio's checked state comes from item.isSelected. A tap
                                    // only reports the method, so the check mark moves once the
                                    // caller sets a new list with updated flags.
                                    RadioTitleViewModel_()
                                        .id("address_radio_title_delivery_method_${item.id}")
                                        .checkBoxResource(R.drawable.selector_theme_radio_button)
                                        .isSelected(item.isSelected)
                                        .title(item.desc)
                                        .styleBuilder { builder ->
                                            builder.paddingStartRes(R.dimen.padding_56)
                                                .paddingTopRes(R.dimen.padding_m)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_m)
                                            // As in the group headers, the ripple background is
                                            // set on the check box alone.
                                            builder.checkBoxStyle { checkBoxStyleBuilder ->
                                                checkBoxStyleBuilder.backgroundRes(R.drawable.selectable_item_background_ripple_small)
                                            }
                                            // item.alpha dims the method's description. The same
                                            // alpha is applied to the free-delivery badge, the
                                            // plain remark and the membership remark below, but
                                            // not to the delivery method remark or the error
                                            // message.
                                            builder.titleStyle { titleStyleBuilder ->
                                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                    .alpha(item.alpha)
                                            }
                                        }
                                        .keyedOnClickListener(
                                            KeyedListener.create(
                                                item,
                                                View.OnClickListener {
                                                    // The click listener is attached even when the
                                                    // method is disabled. This check is what suppresses
                                                    // the event: a method with isEnabled false emits
                                                    // nothing, while an enabled one emits itself.
                                                    if (item.isEnabled) {
                                                        deliveryMethodSelectRelay.accept(item)
                                                    }
                                                }
                                            )
                                        )
                                        .addTo(this)

                                    // Free-delivery badge, indented 96dp, deeper than the
                                    // padding_56 of the radio row. horizontalBias(0f) keeps the
                                    // wrap-content label at the start of its row.
                                    if (item.isGratusPassFreeDeliveryRemarkVisible) {
                                        TitleViewModel_()
                                            .id("address_title_gratus_pass_delivery_remark_${item.id}")
                                            .title(item.gratusPassFreeDeliveryRemark)
                                            .horizontalBias(0f)
                                            .styleBuilder { builder ->
                                                builder.paddingStartDp(96)
                                                // The inner title gets its own padding_m on all
                                                // sides and the skittles_button_primary background.
                                                // Together with wrap-content width and height, this
                                                // draws the badge as a padded chip rather than a
                                                // full-width line.
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Small_White)
                                                        .layoutWidth(WRAP_CONTENT)
                                                        .layoutHeight(WRAP_CONTENT)
                                                        .paddingStartRes(R.dimen.padding_m)
                                                        .paddingTopRes(R.dimen.padding_m)
                                                        .paddingEndRes(R.dimen.padding_m)
                                                        .paddingBottomRes(R.dimen.padding_m)
                                                        .backgroundRes(R.drawable.skittles_button_primary)
                                                        .alpha(item.alpha)
                                                }
                                            }
                                            .addTo(this)
                                    }

                                    // A date spinner is built only when the method offers dates.
                                    // An empty deliveryDateItems list adds no row.
                                    if (item.deliveryDateItems.isNotEmpty()) {
                                        // The initial value is the id of the first date whose
                                        // isSelected is true, or -1 when none is. Dates with ids
                                        // [3, 5] where only 5 is selected give 5; if both were
                                        // selected, 3 would win.
                                        SpinnerViewModel_()
                                            .id("address_spinner_expected_delivery_dates_${item.id}")
                                            .value(item.deliveryDateItems.firstOrNull { it.isSelected }?.id ?: -1)
                                            .let {
                                                // Inside let, `it` is the spinner model. editable
                                                // receives item.isEnabled, and the model itself is
                                                // returned, so the chain stays on SpinnerViewModel_
                                                // whatever editable returns.
                                                it.editable(item.isEnabled)
                                                it
                                            }
                                            .placeHolder(R.string.common_please_select_deliverydate)
                                            .items(item.deliveryDateItems.map { it.id to it.expectedDeliveryDateDisplay })
                                            .keyedOnItemSelectedListener(KeyedListener.create(
                                                item.deliveryDateItems.map { it.id to it.expectedDeliveryDate },
                                                fun(selectedPosition: Int) {
                                                    // selectedPosition is used as an index into
                                                    // deliveryDateItems. This maps correctly because
                                                    // both the items list and the listener key are built
                                                    // from that same list in the same order, so position
                                                    // 1 means deliveryDateItems[1]. An anonymous fun has
                                                    // no implicit `it`, so nothing is shadowed here.
                                                    deliveryDateSelectRelay.accept(item.deliveryDateItems[selectedPosition])
                                                }
                                            ))
                                            .styleBuilder { builder ->
                                                builder.paddingStartRes(R.dimen.padding_56)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                // The spinner gets a grey border and icon_m end
                                                // padding, which keeps room at the end for the arrow
                                                // image drawn next to it.
                                                builder.spinnerStyle { spinnerStyleBuilder ->
                                                    spinnerStyleBuilder.backgroundRes(R.drawable.button_grey_border)
                                                        .paddingEndRes(R.dimen.icon_m)
                                                }
                                                // The dropdown arrow is a separate image view:
                                                // ic_menu_down, sized icon_m, tinted with
                                                // redeem_desc_light, on a transparent background.
                                                builder.imageViewStyle { imageStyleBuilder ->
                                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                        .layoutWidthRes(R.dimen.icon_m)
                                                        .backgroundRes(R.color.transparent)
                                                        .srcRes(R.drawable.ic_menu_down)
                                                        .tintRes(R.color.redeem_desc_light)
                                                        .paddingStartRes(R.dimen.padding_m)
                                                        .paddingTopRes(R.dimen.padding_m)
                                                        .paddingEndRes(R.dimen.padding_m)
                                                        .paddingBottomRes(R.dimen.padding_m)

                                                }
                                            }
                                            .addTo(this)
                                    }

                                    // Plain remark for the method, indented 96dp like the badge
                                    // and dimmed with the method's alpha.
                                    if (item.isRemarkVisible) {
                                        TitleViewModel_()
                                            .id("address_title_remark_${item.id}")
                                            .title(item.remark)
                                            .styleBuilder { builder ->
                                                builder.paddingStartDp(96)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                                        .alpha(item.alpha)
                                                }
                                            }
                                            .addTo(this)
                                    }

                                    // Membership remark, rendered as HTML instead of plain text
                                    // and also dimmed by alpha. Its id carries item.id, so each
                                    // method can have its own.
                                    if (item.isMembershipRemarkVisible) {
                                        HtmlTitleViewModel_()
                                            .id("address_html_title_membership_remark_${item.id}")
                                            .html(item.membershipRemark)
                                            .styleBuilder { builder ->
                                                builder.paddingStartDp(96)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                // The theme title style is used here, unlike the
                                                // medium content style of the plain remark above.
                                                builder.titleStyle { titleStyleBuilder ->
                                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                                        .alpha(item.alpha)
                                                }
                                            }
                                            .addTo(this)
                                    }

                                    // Delivery method remark in the theme text style. Unlike the
                                    // remarks above, it keeps full opacity even for a disabled
                                    // method.
                                    if (item.isDeliveryMethodRemarkVisible) {
                                        TitleViewModel_()
                                            .id("address_title_delivery_method_remark_${item.id}")
                                            .title(item.deliveryMethodRemark)
                                            .styleBuilder { builder ->
                                                builder.paddingStartDp(96)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                // The style is applied to the title as a whole
                                                // resource, with no alpha step.
                                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                            }
                                            .addTo(this)
                                    }

                                    // Error message for this method, the last row of its block. It
                                    // also ignores item.alpha, so an error stays fully visible on
                                    // a dimmed method.
                                    if (item.isErrorMessageVisible) {
                                        TitleViewModel_()
                                            .id("address_title_error_message_${item.id}")
                                            .title(item.errorMessage)
                                            .styleBuilder { builder ->
                                                builder.titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                                                    .paddingStartDp(96)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                            }
                                            .addTo(this)
                                    }
                                }
                            }

                            // Group-level remark placed after all methods, drawn as HTML on a dark
                            // card. The margins place the card within the list, and the padding
                            // spaces the text inside the card.
                            if (it.isRemarkVisible) {
                                HtmlTitleViewModel_()
                                    .id("address_html_title_${it.id}")
                                    .html(it.remark)
                                    .styleBuilder { builder ->
                                        builder.backgroundRes(R.drawable.bg_card_dark)
                                            .titleStyle(R.style.TextAppearance_Content_Medium)
                                            .layoutMarginStartRes(R.dimen.padding_56)
                                            .layoutMarginTopRes(R.dimen.padding_m)
                                            .layoutMarginEndRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_m)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .addTo(this)
                            }
                        }
                            ?: TitleViewModel_()
                                .id("address_title_no_address")
                                .title(R.string.common_no_register_address_please_add)
                                .styleBuilder { builder ->
                                    builder.titleStyle { titleStyleBuilder ->
                                        titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.CENTER)
                                    }
                                    // Fallback row used when the address group is selected but
                                    // memberAddressItem is null: centred text from
                                    // common_no_register_address_please_add, with padding_xl at
                                    // the bottom. The delivery time heading, the methods and the
                                    // group remark are all skipped in this case.
                                    builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_xl)
                                }
                                .addTo(this)
                    }
                }
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.PickUpItem -> {
                    // Pick-up group header: a single radio row, not a carousel, and with no
                    // add/change link. A tap reports the group id through
                    // deliveryMethodGroupSelectRelay, as the address header does.
                    RadioTitleViewModel_()
                        .id("pick_up_radio_title_${it.id}")
                        .checkBoxResource(R.drawable.selector_theme_radio_button)
                        .isSelected(it.isSelected)
                        .title(it.title)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            // The ripple is again set on the check box only, matching the address
                            // header.
                            builder.checkBoxStyle { checkBoxStyleBuilder ->
                                checkBoxStyleBuilder.backgroundRes(R.drawable.selectable_item_background_ripple_small)
                            }
                            // Uniform padding_l around the header, the same as the address radio.
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .clickListener { _, _, _, _ ->
                            deliveryMethodGroupSelectRelay.accept(it.id)
                        }
                        .addTo(this)

                    // The form fields are built only while the pick-up group is selected. Their
                    // ids are fixed, unlike the smart locker ones, so at most one selected pick-up
                    // group fits in a list.
                    if (it.isSelected) {
                        // Name field with a grey border background and the name label as hint.
                        // Edits go out with this group's id through pickUpNameUpdateRelay.
                        EditTextViewModel_()
                            .id("pick_up_edit_text_name")
                            .editTextBackgroundImageResource(R.drawable.button_grey_border)
                            .hintText(R.string.product_common_payment_delivery_form_lbl_name)
                            .keyedValue(KeyedValue.create("", it.name))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Left empty; text is forwarded only from onTextChanged.
                                override fun afterTextChanged(p0: Editable?) {

                                }

                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // `it` is still the PickUpItem here. The TextWatcher is an
                                    // object expression, not a lambda, so its methods do not
                                    // rebind `it`. Each change sends (group id, full text).
                                    pickUpNameUpdateRelay.accept(it.id to s.toString())
                                }
                            })
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                            }
                            .addTo(this)

                        // Phone field: numeric keyboard, and IME_ACTION_DONE rather than NEXT,
                        // since the following rows are spinners rather than text fields.
                        EditTextViewModel_()
                            .id("pick_up_edit_text_phone_number")
                            .editTextBackgroundImageResource(R.drawable.button_grey_border)
                            .hintText(R.string.product_common_payment_delivery_form_lbl_phone)
                            .keyedValue(KeyedValue.create("", it.phoneNumber))
                            .inputTypes(InputType.TYPE_CLASS_NUMBER)
                            .imeOption(EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {

                                }

                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // Sends (group id, full phone text) on each change, the same
                                    // shape as the name field.
                                    pickUpPhoneNumberUpdateRelay.accept(it.id to s.toString())
                                }
                            })
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                            }
                            .addTo(this)

                        // District spinner. Its value follows the same rule as the date spinner:
                        // the first id with isSelected, or -1. Both the items list and the
                        // listener key are built from pickUpDistrictItems in the same order, so a
                        // position maps back to the matching district.
                        SpinnerViewModel_()
                            .id("pick_up_spinner_districts")
                            .value(it.pickUpDistrictItems.firstOrNull { it.isSelected }?.id ?: -1)
                            .placeHolder(R.string.product_common_select_delivery_pickup_shop_district)
                            .items(
                                it.pickUpDistrictItems.map { it.id to it.name }
                            )
                            .keyedOnItemSelectedListener(KeyedListener.create(
                                it.pickUpDistrictItems.map { it.id to it.name },
                                fun(selectedPosition: Int) {
                                    // The anonymous fun leaves `it` as the PickUpItem, so the
                                    // position indexes this group's pickUpDistrictItems; position
                                    // 2 emits pickUpDistrictItems[2].
                                    pickUpDistrictItemSelectRelay.accept(it.pickUpDistrictItems[selectedPosition])
                                }
                            ))
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                // Same border and end padding as the date spinner, leaving room
                                // for the arrow.
                                builder.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.button_grey_border)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                                // The arrow image uses the same size, tint and padding as the date
                                // spinner's arrow.
                                builder.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.ic_menu_down)
                                        .tintRes(R.color.redeem_desc_light)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                        // Location spinner, fed from
                        // pickUpLocationsItem.selectablePickUpLocationItems. The controller shows
                        // that list as it is and does no filtering by district itself.
                        SpinnerViewModel_()
                            .id("pick_up_spinner_locations")
                            .value(it.pickUpLocationsItem.selectablePickUpLocationItems.firstOrNull { it.isSelected }?.id ?: -1)
                            .placeHolder(R.string.product_common_select_delivery_pickup_shop)
                            .items(
                                it.pickUpLocationsItem.selectablePickUpLocationItems.map { it.id to it.name }
                            )
                            .keyedOnItemSelectedListener(KeyedListener.create(
                                it.pickUpLocationsItem.selectablePickUpLocationItems.map { it.id to it.name },
                                fun(selectedPosition: Int) {
                                    // The position maps back into selectablePickUpLocationItems;
                                    // position 0 emits the first selectable location.
                                    pickUpLocationItemSelectRelay.accept(it.pickUpLocationsItem.selectablePickUpLocationItems[selectedPosition])
                                }
                            ))
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                // Border and end padding match the district spinner above.
                                builder.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.button_grey_border)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                                builder.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.ic_menu_down)
                                        .tintRes(R.color.redeem_desc_light)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                        // Description and opening hours are shown together behind one flag. The
                        // description is plain text and the opening hours are HTML.
                        if (it.pickUpLocationsItem.isDisplayLocationDescriptionAndOpeningHour) {
                            TitleViewModel_()
                                .id("pick_up_title_location_description")
                                .title(it.pickUpLocationsItem.locationDescription)
                                .styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_56)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                    // Bottom padding is padding_m here so the opening hours sit
                                    // closer beneath the description.
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium)
                                }
                                .addTo(this)

                            HtmlTitleViewModel_()
                                .id("pick_up_html_title_opening_hour")
                                .html(it.pickUpLocationsItem.openingHour)
                                .styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_56)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                    // The opening hours use the light content style, with
                                    // padding_l below to close the pick-up block.
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Light)
                                }
                                .addTo(this)
                        }
                    }
                }
                is DeliveryMethodsControllerItem.DeliveryMethodGroupItem.SmartLockerItem -> {
                    // Smart locker group header, built like the pick-up header. Ids in this group
                    // carry the group id, unlike the pick-up field ids.
                    RadioTitleViewModel_()
                        .id("smart_locker_radio_title_${it.id}")
                        .checkBoxResource(R.drawable.selector_theme_radio_button)
                        .isSelected(it.isSelected)
                        .title(it.title)
                        .styleBuilder { builder ->
                            builder.titleStyle(R.style.TextAppearance_Title_Large)
                            builder.checkBoxStyle { checkBoxStyleBuilder ->
                                checkBoxStyleBuilder.backgroundRes(R.drawable.selectable_item_background_ripple_small)
                            }
                            // Same padding_l on every side as the other group headers.
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                        .clickListener { _, _, _, _ ->
                            deliveryMethodGroupSelectRelay.accept(it.id)
                        }
                        .addTo(this)

                    // The fields below are built only while this group is selected.
                    if (it.isSelected) {
                        // Name field, styled like the pick-up name field but with an id suffixed
                        // by the group id.
                        EditTextViewModel_()
                            .id("smart_locker_edit_text_name_${it.id}")
                            .editTextBackgroundImageResource(R.drawable.button_grey_border)
                            .hintText(R.string.product_common_payment_delivery_form_lbl_name)
                            .keyedValue(KeyedValue.create("", it.name))
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {

                                }

                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // Smart locker names go through the pick-up name relay, paired
                                    // with this group's id. The subscriber tells the two groups
                                    // apart only by that id.
                                    pickUpNameUpdateRelay.accept(it.id to s.toString())
                                }
                            })
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                            }
                            .addTo(this)

                        // Phone field. Its bottom padding is padding_m rather than padding_l; the
                        // provide-phone-number hint row follows directly below.
                        EditTextViewModel_()
                            .id("smart_locker_edit_text_phone_number_${it.id}")
                            .editTextBackgroundImageResource(R.drawable.button_grey_border)
                            .hintText(R.string.product_common_payment_delivery_form_lbl_phone)
                            .keyedValue(KeyedValue.create("", it.phoneNumber))
                            .inputTypes(InputType.TYPE_CLASS_NUMBER)
                            .imeOption(EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                override fun afterTextChanged(p0: Editable?) {

                                }

                                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                                }

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    // Also sent through the pick-up phone relay, keyed by the
                                    // smart locker group id.
                                    pickUpPhoneNumberUpdateRelay.accept(it.id to s.toString())
                                }
                            })
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .editTextStyle { editTextStyleBuilder ->
                                        editTextStyleBuilder.paddingTopRes(R.dimen.padding_12)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                            }
                            .addTo(this)

                        // Hint row under the phone field, always shown while the group is
                        // selected, in the theme text style.
                        TitleViewModel_()
                            .id("smart_locker_title_provide_phone_number_${it.id}")
                            .title(R.string.sf_locker_provide_phone_number)
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                            }
                            .addTo(this)

                        // District spinner for lockers. Its value comes from the same firstOrNull
                        // rule, falling back to -1.
                        SpinnerViewModel_()
                            .id("smart_locker_spinner_districts_${it.id}")
                            .value(it.smartLockerDistrictItems.firstOrNull { it.isSelected }?.id ?: -1)
                            .placeHolder(R.string.common_district)
                            .items(
                                it.smartLockerDistrictItems.map { it.id to it.name }
                            )
                            .keyedOnItemSelectedListener(KeyedListener.create(
                                it.smartLockerDistrictItems.map { it.id to it.name },
                                fun(selectedPosition: Int) {
                                    // Emits through pickUpDistrictItemSelectRelay, which accepts
                                    // only PickUpDistrictItem, so smartLockerDistrictItems must
                                    // hold values of that type. The event does not say which group
                                    // sent it.
                                    pickUpDistrictItemSelectRelay.accept(it.smartLockerDistrictItems[selectedPosition])
                                }
                            ))
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                // Same border and end padding as the other spinners.
                                builder.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.button_grey_border)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                                builder.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.ic_menu_down)
                                        .tintRes(R.color.redeem_desc_light)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                        // Area spinner over selectableSmartLockerAreaItems. Picking an area emits
                        // on smartLockerAreaSelectRelay, the only relay fed solely by this group.
                        SpinnerViewModel_()
                            .id("smart_locker_spinner_areas_${it.id}")
                            .value(it.smartLockerAreasItem.selectableSmartLockerAreaItems.firstOrNull { it.isSelected }?.id ?: -1)
                            .placeHolder(R.string.common_area)
                            .items(
                                it.smartLockerAreasItem.selectableSmartLockerAreaItems.map { it.id to it.name }
                            )
                            .keyedOnItemSelectedListener(KeyedListener.create(
                                it.smartLockerAreasItem.selectableSmartLockerAreaItems.map { it.id to it.name },
                                fun(selectedPosition: Int) {
                                    // The position indexes selectableSmartLockerAreaItems, the
                                    // same list the items were built from.
                                    smartLockerAreaSelectRelay.accept(it.smartLockerAreasItem.selectableSmartLockerAreaItems[selectedPosition])
                                }
                            ))
                            .styleBuilder { builder ->
                                builder.paddingStartRes(R.dimen.padding_56)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                builder.spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.button_grey_border)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                                // The arrow image is set up exactly like the district spinner's.
                                builder.imageViewStyle { imageStyleBuilder ->
                                    imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.ic_menu_down)
                                        .tintRes(R.color.redeem_desc_light)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                            }
                            .addTo(this)

                        // The locker location is a tappable row, not a spinner. It is given
                        // isDisplayPlaceHolder, the placeholder text, the description and the
                        // opening hours. Its bottom margin shrinks to padding_m when the remark
                        // follows, and the remark ends with padding_l, so the block closes with
                        // padding_l either way.
                        SmartLockerLocationsViewModel_()
                            .id("smart_locker_smart_locker_locations_${it.id}")
                            .isDisplayPlaceHolder(it.smartLockerLocationsItem.isDisplayPlaceHolder)
                            .placeHolder(it.smartLockerLocationsItem.placeHolder)
                            .locationDescription(it.smartLockerLocationsItem.locationDescription)
                            .openingHour(it.smartLockerLocationsItem.openingHour)
                            .keyedOnClickListener(KeyedListener.create(
                                it.smartLockerLocationsItem.selectableSmartLockerLocationItems,
                                {
                                    // Sends selectableSmartLockerLocationItems as it was when the
                                    // models were built. An empty list is still sent as an empty
                                    // list.
                                    smartLockerLocationClickRelay.accept(it.smartLockerLocationsItem.selectableSmartLockerLocationItems)
                                }
                            ))
                            .styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.button_grey_border)
                                    .layoutMarginStartRes(R.dimen.padding_56)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(if (it.isSmartLockerRemarkVisible) R.dimen.padding_m else R.dimen.padding_l)
                            }
                            .addTo(this)

                        // Remark under the location row, shown only when
                        // isSmartLockerRemarkVisible; the same flag sets the location row's bottom
                        // margin.
                        if (it.isSmartLockerRemarkVisible) {
                            TitleViewModel_()
                                .id("smart_locker_smart_locker_remark_${it.id}")
                                .title(it.smartLockerRemark)
                                .styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_56)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                    // Theme style, matching the provide-phone-number hint.
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                                }
                                .addTo(this)
                        }
                    }
                }
                is DeliveryMethodsControllerItem.RetryItem -> {
                    // Retry row. The four click listener arguments are ignored and only Unit is
                    // emitted. Its id is fixed, so only one RetryItem fits in a list.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { model, parentView, clickedView, position ->
                            btnRetryClickRelay.accept(Unit)
                        }
                        .addTo(this)
                }
                else -> {

                }
            }
        }
    }
}
