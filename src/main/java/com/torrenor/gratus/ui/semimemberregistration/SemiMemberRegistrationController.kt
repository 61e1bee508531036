/*
 * Builds one Epoxy view model per list item, in list order, for a form made of an SMS code field,
 * a resend button, an email field, two checkboxes, a submit button and a retry view. It turns user
 * input on those views into relay emissions. The seven relays are the controller's only output:
 * edit fields send their whole text after each change, and taps send Unit. The controller keeps no
 * form state of its own, and checkbox states come only from item.isChecked, so a change appears
 * only after new data is set. Model ids are fixed strings, so each item kind is expected at most
 * once per list.
 */
package com.torrenor.gratus.ui.semimemberregistration

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import com.airbnb.epoxy.TypedEpoxyController
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

class SemiMemberRegistrationController :
    TypedEpoxyController<List<SemiMemberRegistrationControllerItem>>() {

    /**
     * Each relay is made by lazy with a factory object. It is built once on first read, under
     * lazy's default synchronized mode, and then kept for the controller's life. This means
     * subscribers and the listeners attached in buildModels share the same instance.
     */
    val smsCodeUpdateRelay: PublishRelay<String> by lazy(SmsCodeUpdateRelayFactory)

    val emailUpdateRelay: PublishRelay<String> by lazy(EmailUpdateRelayFactory)

    /**
     * Carries no checked state, only the fact of a tap.
     */
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy(
        TermsAndConditionsCheckBoxClickRelayFactory
    )

    val optInCheckBoxClickRelay: PublishRelay<Unit> by lazy(OptInCheckBoxClickRelayFactory)

    val btnSubmitClickRelay: PublishRelay<Unit> by lazy(SubmitClickRelayFactory)

    val btnResendMessageClickRelay: PublishRelay<Unit> by lazy(ResendMessageClickRelayFactory)

    val btnRetryClickRelay: PublishRelay<Unit> by lazy(RetryClickRelayFactory)

    /**
     * A null list builds no models. An item that matches none of the branches below is skipped
     * without a model.
     */
    override fun buildModels(data: List<SemiMemberRegistrationControllerItem>?) {
        data?.forEach { item ->
            when (item) {
                is SemiMemberRegistrationControllerItem.SmsCodeItem -> {
                    // The phone input type brings up a numeric keypad for the code.
                    // IME_ACTION_NEXT shows a Next key, unlike the email field's Done.
                    EditTextViewModel_()
                        .id("sms_code_edit_text")
                        .hintText(R.string.treatment_cart_input_verification_code)
                        .keyedValue(
                            KeyedValue.create(
                                "",
                                item.smsCode
                            )
                        )
                        .inputTypes(InputType.TYPE_CLASS_PHONE)
                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                        .styleBuilder {
                            it.backgroundRes(R.drawable.def_border_gray8)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingStartRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_m)
                                .paddingBottomRes(R.dimen.padding_m)
                                .layoutMarginStartRes(R.dimen.padding_l)
                                .layoutMarginTopRes(R.dimen.padding_l)
                                .layoutMarginEndRes(R.dimen.padding_l)
                                .layoutMarginBottomRes(R.dimen.padding_m)
                                .editTextStyle {
                                    it.gravity(Gravity.CENTER_VERTICAL)
                                }
                        }
                        .textWatcher(object : TextWatcher {
                            // Fires after every change and sends the full current text, not the
                            // delta. If the Editable is null, Kotlin's nullable toString makes the
                            // emitted value the string "null".
                            override fun afterTextChanged(s: Editable?) {
                                smsCodeUpdateRelay.accept(s.toString())
                            }

                            // Only afterTextChanged is used. The other two callbacks are required
                            // by TextWatcher and do nothing.
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }
                        })
                        .addTo(this)
                }
                is SemiMemberRegistrationControllerItem.ResendMessageButtonItem -> {
                    // The resend title is gated by item.isClickable twice: once as the listener's
                    // key, and again inside the listener at tap time.
                    TitleViewModel_()
                        .id("resend_message_button_title")
                        .title(item.title)
                        .keyedOnClickListener(
                            KeyedListener.create(item.isClickable,
                                View.OnClickListener {
                                    // The lambda captures the item from this build, so the check
                                    // uses the clickability that was current when the models were
                                    // built. A tap while not clickable emits nothing.
                                    if (item.isClickable) {
                                        btnResendMessageClickRelay.accept(Unit)
                                    }
                                })
                        )
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .titleStyle {
                                    it.add(R.style.TextAppearance_Content_Medium)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                }
                        }
                        .addTo(this)
                }

                is SemiMemberRegistrationControllerItem.EmailItem -> {
                    // The OR of the text class and the email-address variation requests an email
                    // keyboard. IME_ACTION_DONE marks this as the last field.
                    EditTextViewModel_()
                        .id("email_edit_text")
                        .hintText(R.string.treatment_cart_input_email)
                        .keyedValue(
                            KeyedValue.create(
                                "",
                                item.email
                            )
                        )
                        .inputTypes(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                        .imeOption(EditorInfo.IME_ACTION_DONE)
                        .styleBuilder {
                            // Unlike the SMS field, there is no top margin and the bottom margin
                            // is padding_l, so it stacks directly under the item before it.
                            it.backgroundRes(R.drawable.def_border_gray8)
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
                        .textWatcher(object : TextWatcher {
                            // Same pattern as the SMS watcher: the full text after each change, or
                            // "null" if the Editable is null.
                            override fun afterTextChanged(s: Editable?) {
                                emailUpdateRelay.accept(s.toString())
                            }

                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }
                        })
                        .addTo(this)
                }


                is SemiMemberRegistrationControllerItem.TermsAndConditionsCheckBoxItem -> {
                    // The title comes from a spannable string, so it can carry styled spans, while
                    // the opt-in box uses a plain string resource.
                    CheckBoxTitleViewModel_()
                        .id("terms_and_conditions_check_box_check_box_title")
                        .spannableString(item.spannableString)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(KeyedListener.create(
                            "",
                            View.OnClickListener {
                                // Emits on every tap with no state attached. The displayed check
                                // stays item.isChecked until new data is built.
                                termsAndConditionsCheckBoxClickRelay.accept(Unit)
                            })
                        )
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_m)
                                .titleStyle {
                                    it.add(R.style.TextAppearance_Content_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                }
                        }
                        .addTo(this)
                }

                is SemiMemberRegistrationControllerItem.OptInCheckBoxItem -> {
                    // Same shape as the terms box, but with a resource title and a padding_l
                    // bottom padding that leaves more space after the checkbox pair.
                    CheckBoxTitleViewModel_()
                        .id("opt_out_check_box_check_box_title")
                        .title(item.stringResource)
                        .isChecked(item.isChecked)
                        .keyedOnClickListener(KeyedListener.create(
                            "",
                            View.OnClickListener {
                                optInCheckBoxClickRelay.accept(Unit)
                            })
                        )
                        .styleBuilder {
                            it.paddingStartRes(R.dimen.padding_l)
                                .paddingTopRes(R.dimen.padding_m)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle {
                                    it.add(R.style.TextAppearance_Content_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                }
                        }
                        .addTo(this)
                }

                is SemiMemberRegistrationControllerItem.SubmitButtonItem -> {
                    // Takes nothing from the item: the title is fixed and isSelected is always
                    // true.
                    TitleViewModel_()
                        .id("submit_button_title")
                        .title(R.string.common_button_submit)
                        .isSelected(true)
                        .styleBuilder {
                            it.backgroundRes(R.color.white)
                                .paddingStartRes(R.dimen.padding_l)
                                .paddingEndRes(R.dimen.padding_l)
                                .paddingBottomRes(R.dimen.padding_l)
                                .titleStyle {
                                    // The outer row only gets a white background. The button
                                    // drawable, the white title text and padding_l on every side
                                    // are applied to the title view, which gives the button its
                                    // look and size.
                                    it.add(R.style.TextAppearance_Title_Medium_White)
                                        .backgroundRes(R.drawable.skittles_button_primary)
                                        .gravity(Gravity.CENTER_HORIZONTAL)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        }
                        .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                            // Emits Unit on every tap, with no check of the field values or
                            // checkboxes, so rapid taps emit several events.
                            btnSubmitClickRelay.accept(Unit)
                        }))
                        .addTo(this)
                }

                is SemiMemberRegistrationControllerItem.RetryItem -> {
                    // The four ignored parameters are the arguments of Epoxy's model click
                    // listener. Every tap emits Unit.
                    RetryViewModel_()
                        .id("retry")
                        .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                        .addTo(this)
                }
            }
        }
    }
}
