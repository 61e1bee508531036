/*
 * Turns a list of NewSkinSnapControllerItem values into Epoxy rows for a form screen. The form
 * covers a referral code, a country code with a phone number, a password or SMS code, gender, date
 * of birth and consent check boxes, plus a clean/unclean status choice and next, snap and retry
 * buttons. buildModels walks the list in order, and each item subtype emits one to three models.
 * User input never changes state held here: edits, selections and clicks go out through the public
 * PublishRelay fields, and some clicks also go to trackingSubjectClickRelay. A row's look changes
 * only when a subscriber builds a new item list and hands it back, for example to flip a check box
 * or a status button's selected style.
 */
package com.torrenor.gratus.ui.newskinsnap

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.Carousel
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.checkBoxTitleView
import com.torrenor.gratus.epoxy.customCarousel
import com.torrenor.gratus.epoxy.editTextView
import com.torrenor.gratus.epoxy.retryView
import com.torrenor.gratus.epoxy.spinnerView
import com.torrenor.gratus.epoxy.titleView
import java.util.Calendar

/**
 * Epoxy controller typed on the whole item list. It keeps no form values of its own, only the
 * relays that carry user events to whoever observes them.
 */
class NewSkinSnapController : GratusController<List<NewSkinSnapControllerItem>>() {

    /**
     * Emits on each retry click. Every relay here is a PublishRelay, so it keeps no last value: a
     * subscriber sees only events fired after it subscribes, and events fired while nobody listens
     * are lost. The lazy delegate creates the relay on first access, usually at subscription time.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Emits only for clicks on a resend row whose item had isClickable set when the row was built.
     */
    val btnResendMessageClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the full referral text after every edit, not just the changed characters.
     */
    val referralCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries the clicked status button item, either cleanedStatusButton or uncleanStatusButton of
     * the StatusItem the carousel was built from. Its isSelected flag is the value from that
     * build, so it shows the state before the click.
     */
    val btnCleanStatusClickRelay: PublishRelay<NewSkinSnapControllerItem.CleanStatusButtonItem> by lazy { PublishRelay.create<NewSkinSnapControllerItem.CleanStatusButtonItem>() }

    /**
     * Fires Unit on a next button click, and the same click also sends the NextButtonItem to
     * trackingSubjectClickRelay.
     */
    val nextClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Fires Unit on a snap button click, and the same click also sends the SnapButtonItem to
     * trackingSubjectClickRelay.
     */
    val snapClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Carries the Int the country code spinner's selection listener receives, forwarded unchanged
     * with no range check.
     */
    val mobileNoCountryCodeSelectRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Carries the full phone text after every edit.
     */
    val mobileNoUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries the full password text. Unlike the other text relays it is fed from onTextChanged,
     * so it fires before any afterTextChanged callbacks for the same edit.
     */
    val passwordUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * Carries the isSetPassword flag of the ForgetPasswordItem, so a subscriber can tell the two
     * cases apart without holding the item.
     */
    val btnForgetPasswordClickRelay: PublishRelay<Boolean> by lazy { PublishRelay.create<Boolean>() }

    /**
     * Carries the full SMS code text after every edit.
     */
    val smsCodeUpdateRelay: PublishRelay<String> by lazy { PublishRelay.create<String>() }

    /**
     * buildModels never feeds this relay directly. GenderItemSelectHandler receives this
     * controller and the GendersItem, so it is the code that can reach it.
     */
    val genderItemSelectRelay: PublishRelay<NewSkinSnapControllerItem.GenderItem> by lazy { PublishRelay.create<NewSkinSnapControllerItem.GenderItem>() }

    /**
     * Carries the dateOfBirthCalendar the date row was built with, sent on each click of that row.
     */
    val spinnerDateOfBirthClickRelay: PublishRelay<Calendar> by lazy { PublishRelay.create<Calendar>() }

    /**
     * Fires Unit on each click of the terms row. The checked state is not flipped here, so a new
     * state appears only through a rebuilt TermsAndConditionsCheckBoxItem.
     */
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Fires Unit on each click of the opt-in row. As with the terms row, the checked state comes
     * back only through a rebuilt OptInCheckBoxItem.
     */
    val optInCheckBoxClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }

    /**
     * Builds the rows for one list. A null list and an empty list both build no models. Epoxy
     * diffs each build against the last one by model id, so ids must stay stable for a row to
     * update in place, and two models in one build must not share an id. Most branches use fixed
     * string ids, so each of those item types may appear at most once per list. TitleItem,
     * NextButtonItem and SnapButtonItem take their ids from the item instead.
     */
    override fun buildModels(data: List<NewSkinSnapControllerItem>?) {
        // Rows are emitted in list order, so an item's position in data is its position on screen.
        // The multi-model branches keep their models next to each other.
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is NewSkinSnapControllerItem.TitleItem -> {
                    // Plain heading whose id and text both come from the item. Several TitleItems
                    // can therefore coexist as long as their ids differ.
                    titleView {
                        id(controllerItem.id)
                        title(controllerItem.stringResource)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                            }
                        }
                    }
                }
                is NewSkinSnapControllerItem.ReferralCodeItem -> {
                    // Referral code field. Its text goes out through the watcher, but what the
                    // field shows after a rebuild comes from controllerItem.referralCode. A
                    // subscriber that does not store the latest text back into the item leaves the
                    // two out of step.
                    editTextView {
                        id("referral_code_edit_text")
                        hintText(controllerItem.hint)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // Kotlin's toString on a nullable receiver turns null into the
                                // text "null". The platform passes a non-null Editable here, so
                                // the current text is sent.
                                referralCodeUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        // The shown value is paired with referralCodeKey taken from the item,
                        // rather than a fixed key as in the password and SMS fields.
                        keyedValue(KeyedValue.create(controllerItem.referralCodeKey, controllerItem.referralCode))
                        styleBuilder { builder ->
                            builder.editTextStyle { editTextStyleBuilder ->
                                editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                            }.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_12)
                                .paddingTopRes(R.dimen.padding_12)
                                .paddingEndRes(R.dimen.padding_12)
                                .paddingBottomRes(R.dimen.padding_12)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewSkinSnapControllerItem.StatusItem -> {
                    // The status block is three stacked models that form one card: this title uses
                    // bg_card_top, the subtitle bg_card_middle and the carousel below
                    // bg_card_bottom. All three share the same start and end margins so their
                    // edges line up. Reordering them or changing one margin alone breaks the card
                    // shape.
                    titleView {
                        id("status_title_title")
                        title(controllerItem.title)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                    .backgroundRes(R.drawable.bg_card_top)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                            }
                        }
                    }
                    // Middle card piece. It has no top padding, so it sits right under the title,
                    // whose bottom padding is the smaller padding_s.
                    titleView {
                        id("status_title_subtitle")
                        title(controllerItem.subTitle)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Title_Medium_Theme)
                                    .backgroundRes(R.drawable.bg_card_middle)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                        }
                    }

                    // Carousel that holds the two status buttons side by side in the two-span
                    // layout from TwoSpanLayoutManagerFactory.
                    customCarousel {
                        id("status_clean_button_carousel")
                        layoutManagerFactory(TwoSpanLayoutManagerFactory())
                        // Epoxy's Carousel.Padding.resource takes left, top, right, bottom and
                        // item spacing in that order. Here that means padding_l on both sides, no
                        // top padding, padding_m at the bottom and padding_m between the two
                        // buttons.
                        padding(Carousel.Padding.resource(
                            R.dimen.padding_l,
                            R.dimen.padding_none,
                            R.dimen.padding_l,
                            R.dimen.padding_m,
                            R.dimen.padding_m
                        ))
                        // Each button is styled from its own isSelected flag: selected gives white
                        // text on the gradient background, unselected gives grey text on the grey
                        // background. The first button's outer padding is padding_l at the start
                        // and padding_m at the end, and the second is the reverse, so the gaps
                        // mirror each other. Both flags are taken as the item gives them; nothing
                        // here forces exactly one to be selected.
                        models(listOf(
                            TitleViewModel_().id(controllerItem.cleanedStatusButton.id)
                                .title(controllerItem.cleanedStatusButton.stringResource)
                                .styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(if (controllerItem.cleanedStatusButton.isSelected) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Grey)
                                                .backgroundRes(if (controllerItem.cleanedStatusButton.isSelected) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_rectangle_greyd8_button_bg_semicircle)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                }.keyedOnClickListener(
                                    KeyedListener.create(controllerItem.cleanedStatusButton.id, View.OnClickListener {
                                        // Sends the item captured at build time, then the same
                                        // item to trackingSubjectClickRelay. The button's look
                                        // changes only after a rebuild with updated flags.
                                        btnCleanStatusClickRelay.accept(controllerItem.cleanedStatusButton)
                                        trackingSubjectClickRelay.accept(controllerItem.cleanedStatusButton)
                                    })
                                ),
                            TitleViewModel_().id(controllerItem.uncleanStatusButton.id)
                                .title(controllerItem.uncleanStatusButton.stringResource)
                                .styleBuilder { builder ->
                                    builder.paddingStartRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                        .titleStyle { titleStyleBuilder ->
                                            titleStyleBuilder.add(if (controllerItem.uncleanStatusButton.isSelected) R.style.TextAppearance_Content_Medium_White else R.style.TextAppearance_Content_Medium_Grey)
                                                .backgroundRes(if (controllerItem.uncleanStatusButton.isSelected) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_rectangle_greyd8_button_bg_semicircle)
                                                .gravity(Gravity.CENTER_HORIZONTAL)
                                                .paddingStartRes(R.dimen.padding_l)
                                                .paddingTopRes(R.dimen.padding_l)
                                                .paddingEndRes(R.dimen.padding_l)
                                                .paddingBottomRes(R.dimen.padding_l)
                                        }
                                }.keyedOnClickListener(KeyedListener.create(controllerItem.uncleanStatusButton.id, View.OnClickListener {
                                    // Same two events as the first button, in the same order,
                                    // using the unclean button item.
                                    btnCleanStatusClickRelay.accept(controllerItem.uncleanStatusButton)
                                    trackingSubjectClickRelay.accept(controllerItem.uncleanStatusButton)
                                })
                            )
                        ))
                        // Bottom card piece, with the same start and end margins as the title and
                        // subtitle above it.
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.bg_card_bottom)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewSkinSnapControllerItem.MobileNoItem -> {
                    // The country code spinner and phone field share one row inside a carousel.
                    // All its padding resources are padding_none except the last, so the only gap
                    // is padding_m between the two fields. The row's outer margins come from the
                    // styleBuilder at the end.
                    customCarousel {
                        id("mobile_no_custom_carousel")
                        layoutManagerFactory(TenSpanLayoutManagerFactory())
                        padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m))
                        // The span sizes of the two models, 3 and 7, add up to 10. With a 10-span
                        // grid from TenSpanLayoutManagerFactory, the country code spinner
                        // takes three tenths of the row and the phone field seven tenths, so
                        // change both together. Spinner items pair each code with its position in
                        // mobileNoCountryCodes, for example 0 for the first code and 1 for the
                        // second.
                        models(listOf(
                            SpinnerViewModel_().id("mobile_no_spinner")
                                .value(controllerItem.value)
                                .placeHolder(controllerItem.hintText)
                                .editable(controllerItem.isEditable)
                                .items(controllerItem.mobileNoCountryCodes.mapIndexed { index, s -> Pair(index, s) })
                                .keyedOnItemSelectedListener(KeyedListener.create("") {
                                    // Forwards the Int the listener receives without checking it.
                                    // The spinner's items are built from list indices, for example
                                    // 1 for the second entry of mobileNoCountryCodes.
                                    it.let { mobileNoCountryCodeSelectRelay.accept(it) }
                                })
                                .spanSizeOverride { _, _, _ -> 3 }
                                .styleBuilder { builder ->
                                    builder.alpha(controllerItem.alpha)
                                        .spinnerStyle { spinnerStyleBuilder ->
                                            spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                        }.imageViewStyle { imageStyleBuilder ->
                                            imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                                .layoutWidthRes(R.dimen.icon_m)
                                                .backgroundRes(R.color.transparent)
                                                .srcRes(R.drawable.sort_down)
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        }
                                },
                            EditTextViewModel_().id("mobile_no_edit_text")
                                .editable(controllerItem.isEditable)
                                .inputTypes(InputType.TYPE_CLASS_PHONE)
                                .hintText(R.string.treatment_cart_input_phone)
                                .keyedValue(KeyedValue.create(controllerItem.mobileNoKey, controllerItem.mobileNo))
                                .imeOption(EditorInfo.IME_ACTION_DONE)
                                .textWatcher(object : TextWatcher {
                                    // Sends the whole phone text after each change, the same way
                                    // the referral field does. The field's shown value on rebuild
                                    // comes from controllerItem.mobileNo, paired with mobileNoKey.
                                    override fun afterTextChanged(s: Editable?) {
                                        mobileNoUpdateRelay.accept(s.toString())
                                    }

                                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                })
                                .spanSizeOverride { _, _, _ -> 7 }
                                .styleBuilder { builder ->
                                    builder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                        .paddingStartRes(R.dimen.padding_m)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingEndRes(R.dimen.padding_m)
                                        .paddingBottomRes(R.dimen.padding_s)
                                        .alpha(controllerItem.alpha)
                                        .editTextStyle { editTextStyleBuilder ->
                                            editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                                        }
                                }
                        ))
                        // Outer margins for the whole phone row. They use the same padding_l start
                        // and end margins as the single fields, so this row lines up with them.
                        styleBuilder { builder ->
                            builder.layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }
                is NewSkinSnapControllerItem.PasswordItem -> {
                    // Password field. Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD
                    // masks the typed characters. IME_ACTION_DONE puts a done key on the keyboard.
                    editTextView {
                        id("password_edit_text")
                        hintText(R.string.login_password_placeholder)
                        // The shown text is controllerItem.password from each build, so the
                        // subscriber's stored password is what reappears after a rebuild.
                        keyedValue(KeyedValue.create("", controllerItem.password))
                        inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        imeOption(EditorInfo.IME_ACTION_DONE)
                        textWatcher(object : TextWatcher {
                            // s holds the full current text in onTextChanged as well. The value
                            // sent therefore matches what afterTextChanged would see for the same
                            // edit; it just arrives earlier.
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                passwordUpdateRelay.accept(s.toString())
                            }

                            override fun afterTextChanged(s: Editable?) {}

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        })
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_12)
                                .paddingTopRes(R.dimen.padding_12)
                                .paddingEndRes(R.dimen.padding_12)
                                .paddingBottomRes(R.dimen.padding_12)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is NewSkinSnapControllerItem.PasswordRemarksItem -> {
                    // Fixed remark text shown under the password. No field of the item is read
                    // here.
                    titleView {
                        id("password_remarks_title")
                        title(R.string.treatment_cart_not_complete_register_remark)
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                        }
                    }
                }
                is NewSkinSnapControllerItem.ForgetPasswordItem -> {
                    // Underlined "forgot password" text aligned to the end edge. It acts as a
                    // link-style button.
                    titleView {
                        id("forget_password_title")
                        title(R.string.login_forgot_password)
                        underline(true)
                        // The isSetPassword flag is read from the item at build time and is both
                        // the listener's key and the value sent on click.
                        keyedOnClickListener(KeyedListener.create(controllerItem.isSetPassword, View.OnClickListener {
                            btnForgetPasswordClickRelay.accept(controllerItem.isSetPassword)
                        }))
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(Gravity.END)
                                }
                        }
                    }
                }

                is NewSkinSnapControllerItem.SmsCodeItem -> {
                    // SMS code field. TYPE_CLASS_PHONE brings up the phone keypad, and
                    // IME_ACTION_NEXT shows a next key instead of done. Its bottom margin is
                    // padding_m rather than the padding_l used by the other single fields.
                    editTextView {
                        id("sms_code_edit_text")
                        hintText(R.string.treatment_cart_input_verification_code)
                        keyedValue(KeyedValue.create("", controllerItem.smsCode))
                        inputTypes(InputType.TYPE_CLASS_PHONE)
                        imeOption(EditorInfo.IME_ACTION_NEXT)
                        textWatcher(object : TextWatcher {
                            override fun afterTextChanged(s: Editable?) {
                                // Sends the whole code text after each change. The shown value on
                                // rebuild comes from controllerItem.smsCode.
                                smsCodeUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        })
                        styleBuilder { builder ->
                            builder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_12)
                                .paddingTopRes(R.dimen.padding_12)
                                .paddingEndRes(R.dimen.padding_12)
                                .paddingBottomRes(R.dimen.padding_12)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_m)
                                .editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                    }
                }

                is NewSkinSnapControllerItem.ResendMessageButtonItem -> {
                    // Resend row. Its label comes from the item, so the text can change from build
                    // to build.
                    titleView {
                        id("resend_message_button_title")
                        title(controllerItem.title)
                        keyedOnClickListener(KeyedListener.create(controllerItem.isClickable, View.OnClickListener {
                            // The listener is attached even when the row is not clickable. This
                            // check uses the isClickable value captured at build time, so enabling
                            // or disabling the row takes a rebuild with a new item. Until then,
                            // clicks follow the old value.
                            if (controllerItem.isClickable) {
                                btnResendMessageClickRelay.accept(Unit)
                            }
                        }))
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(Gravity.LEFT)
                                }
                        }
                    }
                }

                is NewSkinSnapControllerItem.GendersItem -> {
                    // Gender spinner. It is always editable, unlike the country code spinner,
                    // which follows isEditable.
                    spinnerView {
                        id("genders_spinner")
                        editable(true)
                        // The spinner's value is the id of the first gender with isSelected set,
                        // or -1 when none is. For example, ids 1 and 2 with only 2 selected give
                        // 2, and if both are selected, 1 wins. -1 is also what the date row
                        // passes.
                        value(controllerItem.genderItems.firstOrNull { it.isSelected }?.id ?: -1)
                        placeHolder(controllerItem.placeHolder)
                        // Entries pair each gender's own id with its label, so the Int side is the
                        // item id. The country spinner uses list positions instead.
                        items(controllerItem.genderItems.map { Pair(it.id, it.gender) })
                        // The key is the same id-and-label list built for items. Selection
                        // handling goes to GenderItemSelectHandler, which receives both this item
                        // and the controller.
                        keyedOnItemSelectedListener(KeyedListener.create(controllerItem.genderItems.map { Pair(it.id, it.gender) }, GenderItemSelectHandler(controllerItem, this@NewSkinSnapController)))
                        styleBuilder { builder ->
                            builder.spinnerStyle { spinnerStyleBuilder ->
                                spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                            }.imageViewStyle { imageStyleBuilder ->
                                imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                    .layoutWidthRes(R.dimen.icon_m)
                                    .backgroundRes(R.color.transparent)
                                    .srcRes(R.drawable.sort_down)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                            }.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is NewSkinSnapControllerItem.DateOfBirthItem -> {
                    // Section label shown above the date of birth row.
                    titleView {
                        id("date_of_birth_spinner_title")
                        title(R.string.login_register_lbl_dob_section_title)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_s)
                            }
                        }
                    }

                    // Uses the spinner view as a tappable box only: it has no items, its value is
                    // -1, and the item's dateOfBirth text is shown as the placeholder. Choosing a
                    // date therefore happens outside this row, starting from the click below.
                    spinnerView {
                        id("date_of_birth_spinner")
                        editable(true)
                        value(-1)
                        placeHolder(controllerItem.dateOfBirth)
                        items(listOf())
                        // The item's Calendar is both the listener key and the value sent on
                        // click. The subscriber gets the date the row was built with, not a newly
                        // picked one.
                        keyedOnClickListener(KeyedListener.create(controllerItem.dateOfBirthCalendar, {
                            spinnerDateOfBirthClickRelay.accept(controllerItem.dateOfBirthCalendar)
                        }))
                        styleBuilder { builder ->
                            builder.spinnerStyle { spinnerStyleBuilder ->
                                spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                            }.imageViewStyle { imageStyleBuilder ->
                                imageStyleBuilder.layoutHeightRes(R.dimen.icon_m)
                                    .layoutWidthRes(R.dimen.icon_m)
                                    .backgroundRes(R.color.transparent)
                                    .srcRes(R.drawable.sort_down)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                            }.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is NewSkinSnapControllerItem.NextButtonItem -> {
                    // Next button: fixed 230dp width, at least 50dp tall, text centred on the
                    // gradient background. Its id comes from the item.
                    titleView {
                        id(controllerItem.id)
                        title(controllerItem.stringResource)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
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
                        // One click sends Unit on nextClickRelay first, then the item itself on
                        // trackingSubjectClickRelay.
                        keyedOnClickListener(KeyedListener.create(controllerItem.id, View.OnClickListener {
                            nextClickRelay.accept(Unit)
                            trackingSubjectClickRelay.accept(controllerItem)
                        }))
                    }
                }

                is NewSkinSnapControllerItem.SnapButtonItem -> {
                    // Snap button. It has the same layout as the next button but a 40dp minimum
                    // height and an image above the text taken from drawableResource.
                    titleView {
                        id(controllerItem.id)
                        title(controllerItem.stringResource)
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium_White)
                                    .layoutWidthDp(230)
                                    .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .minHeightDp(40)
                                    .backgroundRes(R.drawable.shape_rectangle_gradient_button_bg_semicircle)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .gravity(Gravity.CENTER)
                                    .drawableTopRes(controllerItem.drawableResource)
                            }
                        }
                        // Same order as the next button: snapClickRelay gets Unit first, then
                        // trackingSubjectClickRelay gets the item.
                        keyedOnClickListener(KeyedListener.create(controllerItem.id, View.OnClickListener {
                            snapClickRelay.accept(Unit)
                            trackingSubjectClickRelay.accept(controllerItem)
                        }))
                    }
                }

                is NewSkinSnapControllerItem.TermsAndConditionsCheckBoxItem -> {
                    // Terms row. Both the title resource and the spannableString from the item are
                    // passed on; which one appears is up to the check box view.
                    checkBoxTitleView {
                        id("terms_and_conditions_check_box_check_box_title")
                        title(controllerItem.stringResource)
                        spannableString(controllerItem.spannableString)
                        // The box shows whatever the item holds. The click below only sends Unit,
                        // so the subscriber must flip the value and rebuild for the tick to
                        // change.
                        isChecked(controllerItem.isChecked)
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            termsAndConditionsCheckBoxClickRelay.accept(Unit)
                        }))
                        styleBuilder { builder ->
                            builder.titleStyle { titleStyleBuilder ->
                                titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                    .paddingStartRes(R.dimen.padding_l)
                            }.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                        }
                    }
                }

                is NewSkinSnapControllerItem.OptInCheckBoxItem -> {
                    // Opt-in row. It follows the terms row pattern but has no spannable string;
                    // its id string is used as written.
                    checkBoxTitleView {
                        id("opt_out_check_box_check_box_title")
                        title(controllerItem.stringResource)
                        isChecked(controllerItem.isChecked)
                        keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            optInCheckBoxClickRelay.accept(Unit)
                        }))
                        styleBuilder { builder ->
                            builder.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                }
                        }
                    }
                }

                is NewSkinSnapControllerItem.RetryItem -> {
                    // Retry row. The click listener's four arguments are ignored, and each click
                    // sends Unit on btnRetryClickRelay.
                    retryView {
                        id("retry")
                        clickListener { _, _, _, _ ->
                            btnRetryClickRelay.accept(Unit)
                        }
                    }
                }
            }
        }
    }
}
