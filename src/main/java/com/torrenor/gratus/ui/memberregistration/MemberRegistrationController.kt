/*
 * Turns the list of registration items into Epoxy view models for one scrolling form, and sends
 * user actions back out through PublishRelay fields. buildModels walks the data in order and adds
 * models in that same order. Most item subtypes add one model, while MobileNoItem and
 * BookButtonsItem each add a carousel holding two nested models. Field values come in from the
 * items, and typed text, clicks and selections leave only through the relays, so subscribers must
 * handle the events. The relays are held by the controller across rebuilds, so a subscription made
 * once keeps receiving events from models built in later passes.
 */
package com.torrenor.gratus.ui.memberregistration

import android.content.Context
import android.text.Editable
import android.text.InputType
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
import com.torrenor.gratus.epoxy.DividerViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.LinkFacebookButtonViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import java.util.Calendar

/**
 * Typed by the item list it renders. buildModels receives that list and may get null.
 */
class MemberRegistrationController : GratusController<List<MemberRegistrationControllerItem>>() {

    /**
     * Each relay is created on first access through lazy and then reused. A PublishRelay hands an
     * event only to subscribers already attached when accept runs, so anything emitted before
     * subscribing is lost.
     */
    val btnBookLaterClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnBookNowClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnFacebookRegistrationClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnProceedClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val btnSubmitClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    /**
     * The four text relays emit the whole current field text on every change, not only the changed
     * characters.
     */
    val confirmPasswordUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val emailUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Carries the GenderItem object picked in the gender spinner, as looked up by
     * GenderSelectListener.
     */
    val genderItemSelectRelay: PublishRelay<MemberRegistrationControllerItem.GenderItem> by lazy { PublishRelay.create<MemberRegistrationControllerItem.GenderItem>() }
    val nameUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    val passwordUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }
    /**
     * Emits the Calendar stored in DateOfBirthItem when the model was built, not a newly chosen
     * date.
     */
    val spinnerDateOfBirthClickRelay: PublishRelay<Calendar> by lazy { PublishRelay.create<Calendar>() }

    /**
     * With null data nothing is added. An item matching none of the branches adds no model. Rows
     * appear in the same order as the data list.
     */
    override fun buildModels(data: List<MemberRegistrationControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is MemberRegistrationControllerItem.TopTipsItem -> {
                    // The fixed id keeps this row's identity the same across rebuilds, so Epoxy's
                    // diffing can match it to the previous model.
                    add(TitleViewModel_().apply {
                        id("top_tips_title")
                        title(item.topTips)
                        // The title is centred horizontally with large start and end padding and
                        // no bottom padding, unlike the other title rows.
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.FacebookButtonItem -> {
                    add(LinkFacebookButtonViewModel_().apply {
                        id("facebook_button_link_facebook_button")
                        title(R.string.login_facebook_register_text)
                        // The click emits only Unit. The subscriber to
                        // btnFacebookRegistrationClickRelay decides what registration does.
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            btnFacebookRegistrationClickRelay.accept(Unit)
                        }))
                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    })
                }
                is MemberRegistrationControllerItem.DividerItem -> {
                    add(DividerViewModel_().apply {
                        id("divider_divider")
                        // The label comes from the item's string resource. The id is constant, so
                        // this row keeps one identity across rebuilds.
                        title(item.stringResource)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .dividerStyle { dividerStyleBuilder ->
                                    dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeightDp(1)
                                        .backgroundRes(R.color.black)
                                }
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.backgroundRes(R.color.white)
                                        .layoutWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_m)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.TitleItem -> {
                    add(TitleViewModel_().apply {
                        // The id includes the string resource, so TitleItems with different
                        // resources get distinct ids. Two with the same resource would produce the
                        // same id.
                        id("title_title_${item.stringResource}")
                        title(item.stringResource)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(if (item.isGravityEnd) Gravity.END else Gravity.START)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.NameItem -> {
                    add(EditTextViewModel_().apply {
                        id("name_edit_text")
                        hintText(item.hint)
                        // The shown text is taken from item.name on each build. Edits leave
                        // through nameUpdateRelay and are not written back to the item by this
                        // code.
                        keyedValue(KeyedValue.create("", item.name))
                        // The flags are combined with bitwise or: plain text, capitalise each
                        // word, and the person-name variation.
                        inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                        // IME_ACTION_NEXT gives the keyboard a Next action in place of Done. Only
                        // the confirm-password field uses Done.
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            // This fires on every change. If s were null, Kotlin's nullable
                            // toString would send the text "null".
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                nameUpdateRelay.accept(s.toString())
                            }
                        })
                        // This style block is shared with the email, password and confirm-password
                        // fields: gray border, fixed 40dp height, small inner padding and large
                        // outer margins.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .layoutHeightDp(40)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder
                                        .gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.GendersItem -> {
                    add(SpinnerViewModel_().apply {
                        id("genders_spinner")
                        // When isEditable is false the spinner is locked. Its alpha also comes
                        // from the item further down.
                        editable(item.isEditable)
                        // The value is the id of the first GenderItem marked selected, or -1 when
                        // none is. For example, with ids 1 and 2 and only id 2 selected, the value
                        // is 2.
                        value(item.genderItems.firstOrNull { it.isSelected }?.id ?: -1)
                        placeHolder(item.placeHolder)
                        // Each option is an id-to-gender pair, listed in genderItems order.
                        items(item.genderItems.map { (it.id to it.gender) })
                        // GenderSelectListener treats the Int it gets as an index into
                        // genderItems. That index matches the spinner options only because both
                        // lists are mapped from genderItems in the same order. For example,
                        // picking the second option sends genderItems[1].
                        keyedOnItemSelectedListener(
                            KeyedListener.create(
                                item.genderItems.map { (it.id to it.gender) },
                                GenderSelectListener(item, this@MemberRegistrationController)
                            )
                        )
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .alpha(item.alpha)
                                .spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_border_gray8)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.DateOfBirthItem -> {
                    add(SpinnerViewModel_().apply {
                        id("date_of_birth_spinner")
                        editable(item.isEditable)
                        // The value is -1 and the item list is empty, so the spinner offers
                        // nothing to pick. The formatted date text is shown through the
                        // placeholder instead.
                        value(-1)
                        placeHolder(item.dateOfBirth)
                        items(emptyList())
                        // The listener is keyed by the item's Calendar. A click forwards that same
                        // Calendar instance to spinnerDateOfBirthClickRelay.
                        keyedOnClickListener(KeyedListener.create(item.dateOfBirthCalendar) {
                            spinnerDateOfBirthClickRelay.accept(item.dateOfBirthCalendar)
                        })
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .alpha(item.alpha)
                                .spinnerStyle { spinnerStyleBuilder ->
                                    spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_border_gray8)
                                        .paddingEndRes(R.dimen.icon_m)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.MobileNoItem -> {
                    add(CustomCarouselModel_().apply {
                        id("mobile_no_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // The grid has 10 spans in one vertical layout. The nested spinner
                                // takes 3 and the edit text takes 7, and 3 + 7 = 10 fills exactly
                                // one row.
                                return GridLayoutManager(context, 10, RecyclerView.VERTICAL, false)
                            }
                        })
                        // Arguments are start, top, end, bottom and item spacing: large side
                        // padding, no top padding, medium bottom padding and medium gaps.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_m,
                            R.dimen.padding_m)
                        )
                        val models = listOf(
                            SpinnerViewModel_()
                                .id("mobile_no_spinner")
                                .value(1)
                                .placeHolder("")
                                .editable(false)
                                .items(listOf(1 to item.mobileNoCountryCode))
                                .spanSizeOverride { _, _, _ ->
                                    3
                                }
                                .styleBuilder { builder ->
                                    builder.alpha(0.5f)
                                },
                            EditTextViewModel_()
                                .id("mobile_no_edit_text")
                                .editable(false)
                                .hintText("")
                                .keyedValue(KeyedValue.create("", item.mobileNo))
                                .spanSizeOverride { _, _, _ ->
                                    7
                                }
                                .styleBuilder { builder ->
                                    builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .backgroundRes(R.drawable.def_border_gray8)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_s)
                                        .alpha(0.5F)
                                        .editTextStyle { editTextStyleBuilder ->
                                            editTextStyleBuilder
                                                .gravity(Gravity.CENTER_VERTICAL)
                                        }
                                }
                        )
                        // The nested models are handed to the carousel, which lays them out with
                        // the 10-span grid above.
                        models(models)
                    })
                }
                is MemberRegistrationControllerItem.EmailItem -> {
                    add(EditTextViewModel_().apply {
                        id("email_edit_text")
                        // Editability and alpha both come from the item, so the caller can lock
                        // and dim the email field. Unlike name and password, no IME action is set.
                        editable(item.isEditable)
                        hintText(item.hint)
                        keyedValue(KeyedValue.create("", item.email))
                        // The input is plain text with the email-address variation.
                        inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Each change sends the full email text.
                                emailUpdateRelay.accept(s.toString())
                            }
                        })
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .layoutHeightDp(40)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder
                                        .gravity(Gravity.CENTER_VERTICAL)
                                }
                                .alpha(item.alpha)
                        }
                    })
                }
                is MemberRegistrationControllerItem.PasswordItem -> {
                    add(EditTextViewModel_().apply {
                        id("password_edit_text")
                        hintText(item.hint)
                        keyedValue(KeyedValue.create("", item.password))
                        // The password variation masks the typed characters.
                        inputTypes(InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD )
                        // Next moves focus forward from the password field.
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Each change sends the full password text, unmasked, to
                                // subscribers.
                                passwordUpdateRelay.accept(s.toString())
                            }
                        })
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .layoutHeightDp(40)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder
                                        .gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.ConfirmPasswordItem -> {
                    add(EditTextViewModel_().apply {
                        id("confirm_password_edit_text")
                        hintText(item.hint)
                        keyedValue(KeyedValue.create("", item.confirmPassword))
                        inputTypes(InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD )
                        // Done ends input on the confirm-password field, the last text field
                        // handled here.
                        imeOption(EditorInfo.IME_ACTION_DONE)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                // Each change sends the full confirmation text. Any comparison
                                // with the password would be done by subscribers combining the two
                                // relays.
                                confirmPasswordUpdateRelay.accept(s.toString())
                            }
                        })
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.def_border_gray8)
                                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                .layoutHeightDp(40)
                                .paddingTopRes(R.dimen.padding_s)
                                .paddingStartRes(R.dimen.padding_s)
                                .paddingEndRes(R.dimen.padding_s)
                                .paddingBottomRes(R.dimen.padding_s)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                                .editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder
                                        .gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.ProceedButtonItem -> {
                    add(TitleViewModel_().apply {
                        id("proceed_button_title")
                        // This shows the same submit string as SubmitButtonItem. The two buttons
                        // differ only in id and in which relay they fire.
                        title(R.string.common_button_submit)
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            // trackingSubjectClickRelay is not declared in this class. It receives
                            // the clicked item itself, and it is called before
                            // btnProceedClickRelay.
                            trackingSubjectClickRelay.accept(item)
                            btnProceedClickRelay.accept(Unit)
                        }))
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                        .backgroundRes(R.drawable.skittles_button_primary)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.SubmitButtonItem -> {
                    // The id differs from the proceed button, so both can appear in one build
                    // without sharing an id.
                    add(TitleViewModel_().apply {
                        id("submit_button_title")
                        title(R.string.common_button_submit)
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            // The same order as the proceed button holds: the tracking relay gets
                            // the item first, then btnSubmitClickRelay gets Unit.
                            trackingSubjectClickRelay.accept(item)
                            btnSubmitClickRelay.accept(Unit)
                        }))
                        // The style matches the proceed button: white outer background, primary
                        // button drawable and centred white title text.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                        .backgroundRes(R.drawable.skittles_button_primary)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        }
                    })
                }
                is MemberRegistrationControllerItem.BookButtonsItem -> {
                    add(CustomCarouselModel_().apply {
                        id("book_buttons_custom_carousel")
                        layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                            override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                // The grid has two columns. Neither nested button sets
                                // spanSizeOverride, unlike the mobile number row.
                                return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                            }
                        })
                        // The carousel gets no padding, so the buttons' own padding sets all
                        // spacing.
                        paddingRes(R.dimen.padding_none)
                        val models = listOf(
                            TitleViewModel_()
                                .id("book_later_button")
                                .title(R.string.treatment_cart_book_later)
                                .styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_Theme)
                                                .backgroundRes(R.drawable.shape_rectangle_solid_white_dash_cyan)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                }
                                .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                    // A book-later click sends Unit with no item data.
                                    btnBookLaterClickRelay.accept(Unit)
                                })),
                            TitleViewModel_()
                                .id("book_now_button")
                                .title(R.string.treatment_cart_book_now)
                                .styleBuilder { builder ->
                                    builder.backgroundRes(R.color.white)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_White)
                                                .backgroundRes(R.drawable.skittles_button_primary)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                }
                                .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                    // A book-now click sends Unit, the same as book later. Only
                                    // the relay tells the two actions apart.
                                    btnBookNowClickRelay.accept(Unit)
                                }))
                        )
                        models(models)
                    })
                }
                is MemberRegistrationControllerItem.RetryItem -> {
                    // The retry row has a fixed id, so at most one is expected per build. Its
                    // click ignores all four listener arguments and sends Unit.
                    add(RetryViewModel_().apply {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    })
                }
            }
        }
    }

}
