/*
 * Turns a list of profile-editing items into Epoxy models for a form screen and exposes each user
 * action as an RxRelay stream. buildModels walks the list in order and emits a title plus an input
 * widget for each field kind, or a save button, or a retry view. Text fields push their whole text
 * after every edit. The mobile-number row, birthday spinner, gender spinner and save button push
 * clicks or selections. Consumers subscribe to the relays; the controller keeps no form state of
 * its own, so shown values change only through the next data list.
 */
package com.torrenor.gratus.ui.membereditprofile

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

import java.util.Calendar

/**
 * Extends the shared controller typed on a list of items; the click-tracking relay used below
 * comes from that base class.
 */
class MemberEditProfileController :
    GratusController<List<MemberEditProfileControllerItem>>() {
    /**
     * Fires once per tap on the retry view. Like every relay here it is created on first access,
     * and being a PublishRelay it drops values sent while nothing is subscribed.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Carries the full name text after each change in the name field, not just the changed
     * characters.
     */
    val userNameUpdateRelay by lazy { PublishRelay.create<String>() }

    /**
     * Carries the full email text after each change, in the same way as the name relay.
     */
    val emailUpdateRelay by lazy { PublishRelay.create<String>() }

    /**
     * Fires when either half of the mobile-number row is tapped; it carries no value, so the
     * subscriber decides what to show.
     */
    val mobileNoClickRelay by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the selected gender entry itself, looked up by spinner position in the item's list.
     */
    val genderItemSelectRelay by lazy { PublishRelay.create<MemberEditProfileControllerItem.GenderItem>() }

    /**
     * Carries the Calendar held by the birthday item when its spinner is tapped.
     */
    val spinnerDateOfBirthClickRelay by lazy { PublishRelay.create<Calendar>() }

    /**
     * Fires on each tap of the save button; it carries nothing, so the values to save must be
     * gathered from the other relays.
     */
    val saveClickRelay by lazy { PublishRelay.create<Unit>() }


    /**
     * Rebuilds every model from scratch on each data change, and Epoxy diffs them by id; a null
     * list adds nothing and an empty list yields an empty screen.
     */
    override fun buildModels(data: List<MemberEditProfileControllerItem>?) {
        // Models are added in list order, so whoever builds the data list decides the order of
        // fields on screen. The fixed string ids assume each field kind appears at most once; two
        // items of one kind would give two models with the same id.
        data?.forEach {
            when (it) {
                is MemberEditProfileControllerItem.NameItem -> {
                    // Every field heading uses this same style: medium content text, large start,
                    // end and top padding and small bottom padding, so the heading sits close to
                    // its input.
                    TitleViewModel_()
                        .id("name_title")
                        .title(R.string.my_account_member_profile_name_input)
                        .styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.addTo(this)

                    // The keyed value pairs the item's key with its text. The keyboard's action
                    // key offers Next here and Done on the email field.
                    EditTextViewModel_()
                        .id("name_edit_text")
                        .hintText(it.hintText)
                        .keyedValue(KeyedValue.create(it.nameKey, it.name))
                        .inputTypes(EditorInfo.TYPE_CLASS_TEXT)
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .textWatcher(object : TextWatcher {
                            // Only afterTextChanged does work; the other two watcher callbacks are
                            // empty, so each edit produces one relay value holding the whole
                            // current text.
                            override fun afterTextChanged(s: Editable?) {
                                userNameUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }
                        })
                        .styleBuilder {
                            // Inputs share a white rounded background with medium inner padding
                            // and large outer margins on start, end and bottom; the edit text is
                            // centred vertically inside it.
                            it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle {
                                    it.gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                        .addTo(this)
                }

                is MemberEditProfileControllerItem.EmailItem -> {
                    // Same heading style as the name field, with its own id so Epoxy keeps the two
                    // headings apart.
                    TitleViewModel_()
                        .id("email_title")
                        .title(R.string.my_account_member_profile_login_email_input)
                        .styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.addTo(this)

                    // Same layout as the name field, but the input type joins the text class and
                    // the email variation flag with a bitwise or, which asks for an email
                    // keyboard.
                    EditTextViewModel_()
                        .id("email_edit_text")
                        .hintText(it.hintText)
                        .keyedValue(KeyedValue.create(it.emailKey, it.email))
                        .inputTypes(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .textWatcher(object : TextWatcher {
                            // Sends the whole email text after each edit, matching the name
                            // watcher.
                            override fun afterTextChanged(s: Editable?) {
                                emailUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {

                            }
                        })
                        .styleBuilder {
                            it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle {
                                    it.gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                        .addTo(this)
                }

                is MemberEditProfileControllerItem.MobileNoItem -> {
                    // Mobile heading; the number below is shown as read-only title text, not an
                    // edit field, so changes start from mobileNoClickRelay.
                    TitleViewModel_()
                        .id("mobile_no_title")
                        .title(R.string.my_account_member_profile_change_mobile_num_title)
                        .styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.addTo(this)

                    // A carousel serves as a grid container so the code picker and the number can
                    // share one row.
                    CustomCarouselModel_()
                        .id("mobile_no_custom_carousel")
                        .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // Ten spans per row, vertical. The spinner takes 3 spans and the
                                // number 7, so 3 + 7 = 10 fills exactly one row; changing either
                                // override without the other would wrap the row or leave a gap.
                                return GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                            }
                        })
                        .padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m))
                        .models(listOf(
                            SpinnerViewModel_()
                                .id("mobile_no_spinner")
                                .value(it.value)
                                .placeHolder(it.hintText)
                                .items(it.mobileNoCountryCodes.withIndex().map {
                                    // Each country code is paired with its position, so item ids
                                    // are 0, 1, 2 and so on in list order; reordering the codes
                                    // changes which id each one has.
                                    it.index to it.value
                                })
                                .spanSizeOverride { _, _, _ -> 3 }
                                .styleBuilder {
                                    it.spinnerStyle {
                                        it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                    }
                                        .imageViewStyle {
                                            it.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.sort_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        }
                                }
                                .keyedOnClickListener(KeyedListener.create(it.value) {
                                    // Tapping the code picker does not pick a code here; it only
                                    // signals the click on mobileNoClickRelay and also forwards to
                                    // the inherited tracking relay.
                                    mobileNoClickRelay.accept(Unit)
                                    trackingSubjectClickRelay.accept(it)
                                }),
                            TitleViewModel_()
                                .id("mobile_no_edit_text")
                                .title(it.mobileNo)
                                .spanSizeOverride { _, _, _ -> 7 }
                                .styleBuilder {
                                    it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_s)
                                        .titleStyle {
                                            it.gravity(Gravity.CENTER_VERTICAL)
                                        }
                                }
                                .keyedOnClickListener(KeyedListener.create(it.value
                                , View.OnClickListener { view ->
                                    mobileNoClickRelay.accept(Unit)
                                    // The number text emits the same signal as the picker, so
                                    // either half of the row acts alike. Here `it` is the
                                    // MobileNoItem, because the listener names its parameter view.
                                    trackingSubjectClickRelay.accept(it)
                                }))

                        ))
                        .styleBuilder {
                            it.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is MemberEditProfileControllerItem.DateOfBirthItem -> {
                    TitleViewModel_()
                        .id("date_of_birth_spinner_title")
                        .title(R.string.my_account_member_profile_birthday)
                        .styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.addTo(this)

                    // The birthday spinner has no items and value -1; it shows the formatted date
                    // as its placeholder and works only as a tap target.
                    SpinnerViewModel_()
                        .id("date_of_birth_spinner")
                        .editable(true)
                        .value(-1)
                        .placeHolder(it.dateOfBirth)
                        .items(listOf())
                        .keyedOnClickListener(KeyedListener.create(it.dateOfBirthCalendar) {
                            spinnerDateOfBirthClickRelay.accept((it as MemberEditProfileControllerItem.DateOfBirthItem).dateOfBirthCalendar)
                        })
                        .styleBuilder {
                            it.spinnerStyle {
                                it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                            }
                                .imageViewStyle {
                                    it.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.sort_down)
                                        .paddingStartRes(R.dimen.padding_12)
                                        .paddingTopRes(R.dimen.padding_12)
                                        .paddingEndRes(R.dimen.padding_12)
                                        .paddingBottomRes(R.dimen.padding_12)
                                }
                                .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is MemberEditProfileControllerItem.GendersItem -> {
                    TitleViewModel_()
                        .id("gender_spinner_title")
                        .title(R.string.my_account_member_profile_sex)
                        .styleBuilder {
                            it.titleStyle {
                                it.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }.addTo(this)

                    // The value is the id of the first gender marked selected; with none selected
                    // find returns null and the value falls back to -1.
                    SpinnerViewModel_()
                        .id("genders_spinner")
                        .editable(true)
                        .value(it.genderItems.find { it.isSelected }?.id ?: -1)
                        .placeHolder(it.placeHolder)
                        .items(it.genderItems.map {
                            it.id to it.gender
                        })
                        .keyedOnItemSelectedListener(KeyedListener.create(
                            it.genderItems.map {
                                it.id to it.gender
                            }
                        ) { position ->
                            (it as MemberEditProfileControllerItem.GendersItem).genderItems.map {
                                it.id to it.gender
                            }
                            // position indexes genderItems directly, so the spinner's items must
                            // stay in the same order as genderItems, as produced by the map in
                            // items above. Here `it` is the GendersItem, since the listener names
                            // its parameter position.
                            genderItemSelectRelay.accept((it as MemberEditProfileControllerItem.GendersItem).genderItems[position])
                        })
                        .styleBuilder {
                            it.spinnerStyle {
                                it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                            }
                                .imageViewStyle {
                                    it.layoutHeightRes(R.dimen.icon_m)
                                        .layoutWidthRes(R.dimen.icon_m)
                                        .backgroundRes(R.color.transparent)
                                        .srcRes(R.drawable.sort_down)
                                        .paddingStartRes(R.dimen.padding_12)
                                        .paddingTopRes(R.dimen.padding_12)
                                        .paddingEndRes(R.dimen.padding_12)
                                        .paddingBottomRes(R.dimen.padding_12)
                                }
                                .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                        .addTo(this)
                }

                is MemberEditProfileControllerItem.SaveButtonItem -> {
                    // The save button is a styled title whose id and text both come from the item;
                    // it is centred with a fixed 230dp width and at least 50dp height.
                    TitleViewModel_()
                        .id(it.id)
                        .title(it.stringResource)
                        .styleBuilder {
                            it.titleStyle {
                                // Medium white text on a gradient background, with medium vertical
                                // padding and large top and bottom margins, separates the button
                                // from the fields.
                                it.add(R.style.TextAppearance_Content_Medium_White)
                                    .layoutWidthDp(230)
                                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .minHeightDp(50)
                                    .backgroundRes(R.drawable.shape_rectangle_gradient_button_bg_semicircle)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .gravity(Gravity.CENTER)
                            }
                        }
                        .keyedOnClickListener(KeyedListener.create(
                            it.id
                        , View.OnClickListener { view ->
                            saveClickRelay.accept(Unit)
                            // Here `it` is the SaveButtonItem, since the listener names its
                            // parameter view; the item goes to the inherited tracking relay after
                            // the save signal.
                            trackingSubjectClickRelay.accept(it)
                        })).addTo(this)
                }

                is MemberEditProfileControllerItem.RetryItem -> {
                    // The retry view only emits Unit; the subscriber must reload and submit a new
                    // data list for the screen to change.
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
