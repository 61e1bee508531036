/*
 * Turns a list of screen items for changing a member's mobile number into Epoxy view models, and
 * sends every user action back out through public relays. buildModels walks the list in order and
 * adds one model for each item it recognises, so the caller decides what appears, and where, only
 * through the list it supplies. User input never changes this controller's state. Country code
 * choices, the typed mobile number, SMS code and password text, and verify, save and retry clicks
 * each go into their own PublishRelay. Verify and save clicks also go to the inherited tracking
 * relay. Subscribers must attach before the user acts, because these relays keep no past values.
 */
package com.torrenor.gratus.ui.membereditphone

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.internal.StabilityInferred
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

/**
 * The controller holds no screen data of its own: each rebuild reads everything from the item list
 * passed in, and the relays are its only lasting members.
 */
@StabilityInferred(parameters = 0)
class MemberEditPhoneController : GratusController<List<MemberEditPhoneControllerItem>>() {

    /**
     * Created on first access and then reused, so every subscriber and every click handler shares
     * one instance. A PublishRelay only passes an event to subscribers present at that moment and
     * never terminates, so a retry click made before anyone subscribes is dropped.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Emits the zero-based position the user picked in the country code spinner, not the code
     * text; subscribers map it back through the same mobileNoCountryCodes list the item carried.
     */
    val mobileNoCountryCodeSelectRelay: PublishRelay<Int> by lazy {
        PublishRelay.create<Int>()
    }

    /**
     * Receives a Unit only when the verify button is tapped while its item is clickable; taps on
     * the greyed-out button emit nothing.
     */
    val verifyClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Emits the whole current text of the mobile number field after each edit, not the changed
     * part, so the latest value is always the full number typed so far.
     */
    val mobileNoUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    val smsCodeUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Fed from onTextChanged rather than afterTextChanged, but it still carries the full field
     * text on every change.
     */
    val passwordUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }
    /**
     * Unlike verify, save has no clickable flag, so every tap reaches this relay.
     */
    val saveClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Items are handled in list order and each adds at most one top-level model, so the list order
     * is the screen order. An item that matches none of the branches adds nothing, and a null list
     * leaves the controller with no models at all.
     */
    override fun buildModels(data: List<MemberEditPhoneControllerItem>?) {
        data?.run {
            forEach { item ->
                when (item) {
                    is MemberEditPhoneControllerItem.MobileNoItem -> {
                        // The mobile number row is a nested carousel holding the country code
                        // spinner and the number field side by side. Its id is fixed, so the list
                        // is expected to hold at most one MobileNoItem; a second one would reuse
                        // the same id.
                        CustomCarouselModel_()
                            .id("mobile_no_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // A vertical grid of 10 spans: the spinner takes 3 and the
                                    // number field 7, and 3 + 7 = 10 puts both on one row. If
                                    // either span size changes without the other, the field wraps
                                    // to a second row or leaves a gap.
                                    return GridLayoutManager(context, 10, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            .padding(Carousel.Padding.resource(R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_none, R.dimen.padding_m))
                            .models(
                                listOf(
                                    SpinnerViewModel_()
                                        .id("mobile_no_spinner")
                                        .value(item.value)
                                        .placeHolder(item.hintText)
                                        .editable(item.isEditable)
                                        .items(item.mobileNoCountryCodes.mapIndexed { index, s ->
                                            index to s
                                        })
                                        .keyedOnItemSelectedListener(
                                            KeyedListener.create("") { index ->
                                                mobileNoCountryCodeSelectRelay.accept(index)
                                            }
                                        )
                                        .spanSizeOverride { _, _, _ -> 3 }
                                        .styleBuilder {
                                            // The item's alpha is applied to both the spinner and
                                            // the number field, so the pair always fades together.
                                            it.alpha(item.alpha)
                                                .spinnerStyle {
                                                    // Same white rounded background as the number field
                                                    // next to it, so both halves look like one input.
                                                    it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                                }
                                                .imageViewStyle {
                                                    // This is the drop-down arrow, kept square at the
                                                    // icon size with equal padding on every side.
                                                    it.layoutHeightRes(R.dimen.icon_m)
                                                        .layoutWidthRes(R.dimen.icon_m)
                                                        .backgroundRes(R.color.transparent)
                                                        .srcRes(com.torrenor.gratus.R.drawable.sort_down)
                                                        .paddingStartRes(R.dimen.padding_12)
                                                        .paddingTopRes(R.dimen.padding_12)
                                                        .paddingEndRes(R.dimen.padding_12)
                                                        .paddingBottomRes(R.dimen.padding_12)
                                                }
                                        },
                                    EditTextViewModel_()
                                        .id("mobile_no_edit_text")
                                        .editable(item.isEditable)
                                        .inputTypes(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE)
                                        .hintText(R.string.treatment_cart_input_phone)
                                        .keyedValue(KeyedValue.create(item.mobileNoKey, item.mobileNo))
                                        .imeOption(EditorInfo.IME_ACTION_DONE)
                                        .textWatcher(object : TextWatcher {
                                            // Reading the text after the edit is applied means the
                                            // relay sees the final value. For example, typing 5
                                            // into 091 emits 0915.
                                            override fun afterTextChanged(s: Editable?) {
                                                mobileNoUpdateRelay.accept(s.toString())
                                            }

                                            // Left empty; only the finished text is needed.
                                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                                        })
                                        .spanSizeOverride { _, _, _ -> 7 }
                                        .styleBuilder {
                                            // Fills its 7 grid spans and the full row height, so
                                            // its height matches the spinner beside it.
                                            it.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                                                .backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                                .paddingStartRes(R.dimen.padding_m)
                                                .paddingTopRes(R.dimen.padding_s)
                                                .paddingEndRes(R.dimen.padding_m)
                                                .paddingBottomRes(R.dimen.padding_s)
                                                .alpha(item.alpha)
                                                .editTextStyle {
                                                    // Centres the typed number vertically inside the
                                                    // taller background.
                                                    it.gravity(Gravity.CENTER_VERTICAL)
                                                }
                                        }
                                )
                            )
                            .styleBuilder {
                                // Side and top margins go on the carousel, not its children, so
                                // the spinner and field stay aligned with each other.
                                it.layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginTopRes(R.dimen.padding_l)
                            }
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.VerifyButtonItem -> {
                        // The verify button takes its id from the item, so the list can swap ids
                        // when the button changes.
                        TitleViewModel_()
                            .id(item.id)
                            .title(item.stringResource)
                            .styleBuilder {
                                // Styled as a fixed-width button: 230dp wide, at least 40dp tall,
                                // text centred.
                                it
                                    .titleStyle {
                                        // The background is chosen from isClickable: the gradient
                                        // when tappable, grey otherwise. The look and the click
                                        // check below read the same flag, so they always agree.
                                        it.add(R.style.TextAppearance_Content_Medium_White)
                                            .layoutWidthDp(230)
                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .minHeightDp(40)
                                            .backgroundRes(
                                                if (item.isClickable) R.drawable.shape_rectangle_gradient_button_bg_semicircle else R.drawable.shape_rectangle_grey9_button_bg_semicircle
                                            )
                                            .paddingBottomRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .layoutMarginTopRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .gravity(Gravity.CENTER)
                                    }
                            }
                            .keyedOnClickListener(KeyedListener.create(item.isClickable, View.OnClickListener {
                                // Checked again on click because the listener is attached even
                                // when the button is not clickable, which leaves the grey button
                                // silent.
                                if (item.isClickable) {
                                    // The action relay fires before the tracking relay, so action
                                    // subscribers see the click first.
                                    verifyClickRelay.accept(Unit)
                                    // The tracking relay is inherited and receives the item
                                    // itself, so tracking can tell which button was tapped.
                                    trackingSubjectClickRelay.accept(item)
                                }
                            }))
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.ResendMessageItem -> {
                        // Shows plain left-aligned text with a fixed id and no click handler.
                        TitleViewModel_()
                            .id("resend_message_button_title")
                            .title(item.title)
                            .styleBuilder {
                                // Horizontal padding matches the large side margins of the input
                                // rows, so the text lines up with them.
                                it.paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .titleStyle {
                                        it.add(R.style.TextAppearance_Content_Medium)
                                            .gravity(Gravity.LEFT)
                                    }

                            }
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.PasswordItem -> {
                        // Password field with a fixed id, so at most one PasswordItem is expected
                        // in the list.
                        EditTextViewModel_()
                            .id("password_edit_text")
                            .hintText(R.string.login_password_placeholder)
                            .keyedValue(KeyedValue.create("", item.password))
                            .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .imeOption(EditorInfo.IME_ACTION_DONE)
                            .textWatcher(object : TextWatcher {
                                // Each change emits the complete field text. For example, adding c
                                // to ab emits abc, not c.
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    passwordUpdateRelay.accept(s.toString())
                                }

                                // Left empty because the text is already sent from onTextChanged.
                                override fun afterTextChanged(s: Editable?) {}

                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                            })
                            .styleBuilder {
                                // Bottom margin uses the large size, while the SMS code field uses
                                // the medium one; this controls spacing below each row.
                                it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.SmsCodeItem -> {
                        // The SMS code field uses the phone keypad and a Next action, so the
                        // keyboard moves on instead of closing.
                        EditTextViewModel_()
                            .id("sms_code_edit_text")
                            .hintText(R.string.treatment_cart_input_verification_code)
                            .keyedValue(KeyedValue.create("", item.smsCode))
                            .inputTypes(InputType.TYPE_CLASS_PHONE)
                            .imeOption(EditorInfo.IME_ACTION_NEXT)
                            .textWatcher(object : TextWatcher {
                                // Like the mobile number field, this sends the full text once each
                                // edit is applied.
                                override fun afterTextChanged(s: Editable?) {
                                    smsCodeUpdateRelay.accept(s.toString())
                                }

                                // Left empty; only the finished text is needed.
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            })
                            .styleBuilder {
                                // Same background and padding as the password field, so the two
                                // inputs match.
                                it.backgroundRes(R.drawable.shape_rectangle_rounded_solid_white_10dp)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_m)
                                    .editTextStyle {
                                        // Centres the code vertically inside its padded
                                        // background.
                                        it.gravity(Gravity.CENTER_VERTICAL)
                                    }
                            }
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.SaveButtonItem -> {
                        // The save button uses the same size and shape as verify, but always has
                        // the gradient background because it has no disabled state.
                        TitleViewModel_()
                            .id(item.id)
                            .title(item.stringResource)
                            .styleBuilder {
                                // Style chain for the save button text.
                                it
                                    .titleStyle {
                                        // Width, minimum height and margins here match the verify
                                        // button exactly, so both buttons line up.
                                        it.add(R.style.TextAppearance_Content_Medium_White)
                                            .layoutWidthDp(230)
                                            .layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                                            .minHeightDp(40)
                                            .backgroundRes(
                                                R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                            )
                                            .paddingBottomRes(R.dimen.padding_m)
                                            .paddingTopRes(R.dimen.padding_m)
                                            .layoutMarginTopRes(R.dimen.padding_l)
                                            .layoutMarginBottomRes(R.dimen.padding_l)
                                            .gravity(Gravity.CENTER)
                                    }
                            }
                            .keyedOnClickListener(KeyedListener.create(item.id, View.OnClickListener {
                                // Emits on every tap, with no clickable check.
                                saveClickRelay.accept(Unit)
                                // Like verify, tracking runs after the action relay and receives
                                // the save item itself.
                                trackingSubjectClickRelay.accept(item)
                            }))
                            .addTo(this@MemberEditPhoneController)
                    }
                    is MemberEditPhoneControllerItem.RetryItem -> {
                        // Shown in place of the form when the caller puts a RetryItem in the list;
                        // each tap sends one Unit to btnRetryClickRelay.
                        RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ ->
                                btnRetryClickRelay.accept(Unit)
                            }
                            .addTo(this@MemberEditPhoneController)
                    }
                }
            }
        }
    }
}
