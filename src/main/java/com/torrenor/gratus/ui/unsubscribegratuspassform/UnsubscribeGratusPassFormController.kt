/*
 * Turns a list of unsubscribe form items into Epoxy view models and reports user input back
 * through four relays. Each call to buildModels walks the item list in order and adds models in
 * that same order, so the screen mirrors the list. Text edits, radio taps, checkbox taps and retry
 * taps each go to their own relay, tagged with the form field id and, where there is one, the
 * option id. Whoever renders this controller must subscribe to the relays before input arrives,
 * and must feed the updated state back in as a new list.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RadioTitleViewModel_
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.TitleViewModel_

/**
 * The controller keeps no form state of its own: selected options and entered text come only from
 * the items passed to buildModels, so a tap has no lasting effect until a new list is set.
 */
class UnsubscribeGratusPassFormController : GratusController<List<UnsubscribeGratusPassFormControllerItem>>() {

    /**
     * Emits (formFieldId, full current text) after every edit in any text input or text area;
     * values are not debounced, so typing five characters sends five pairs.
     */
    val textUpdateRelay: PublishRelay<Pair<Int, String>> by lazy {
        PublishRelay.create<Pair<Int, String>>()
    }

    /**
     * Emits (formFieldId, optionId, isSelected) for a checkbox tap, where isSelected is the
     * option's state when the models were built, not its state after the tap.
     */
    val checkBoxSelectRelay: PublishRelay<Triple<Int, Int, Boolean>> by lazy {
        PublishRelay.create<Triple<Int, Int, Boolean>>()
    }

    /**
     * Emits (formFieldId, optionId) for a radio tap; the same pair is sent again if an already
     * selected option is tapped.
     */
    val radioBtnSelectRelay: PublishRelay<Pair<Int, Int>> by lazy {
        PublishRelay.create<Pair<Int, Int>>()
    }

    /**
     * Each relay is created on first access, and a PublishRelay only delivers to observers
     * subscribed at the moment of emission, so events sent before subscribing are lost.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * A null list builds no models, and an empty list builds none either, which leaves the screen
     * blank.
     */
    override fun buildModels(data: List<UnsubscribeGratusPassFormControllerItem>?) {
        // Every model id is built from a type-specific prefix plus formFieldId, so two items of
        // the same type with the same formFieldId would give duplicate ids, which Epoxy does not
        // accept within one build.
        data?.forEach { controllerItem ->
            when (controllerItem) {
                is UnsubscribeGratusPassFormControllerItem.TitleItem -> {
                    // Items with isDisplay false add no models at all, so hiding a field removes
                    // its title and its input together.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            // The title uses the large text style here, while every other item
                            // type uses the medium style for its title.
                            id("unsubscribe_title_title_" + controllerItem.formFieldId)
                            title(controllerItem.title)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.TextInputItem -> {
                    // A text input item adds two models, a title and an edit text, and both share
                    // the same formFieldId in their ids.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_text_input_title_" + controllerItem.formFieldId)
                            title(controllerItem.title)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })

                        add(EditTextViewModel_().apply {
                            id("unsubscribe_text_input_edit_text_" + controllerItem.formFieldId)
                            hintText(controllerItem.hint)
                            // The text is bound together with textKey, so the caller's textKey
                            // decides how this value is matched against the one already shown in
                            // the field.
                            keyedValue(KeyedValue.create(controllerItem.textKey, controllerItem.text))
                            textWatcher(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    // The watcher captures controllerItem from this build, so the
                                    // id sent is the one the item had when the model was created.
                                    textUpdateRelay.accept(Pair(controllerItem.formFieldId, s.toString()))
                                }
                                // Only afterTextChanged is used; the other two callbacks are
                                // required by TextWatcher and left empty.
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            })
                            styleBuilder { builder ->
                                builder.editTextStyle { editTextStyleBuilder ->
                                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                                }
                                    .backgroundRes(R.drawable.shape_rectangle_solid_f3f3f3_radius_8dp)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.TextAreaItem -> {
                    // A text area is built like a text input except for its background and its
                    // fixed layout size, so any change to the shared text handling has to be made
                    // in both branches.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_text_area_title_" + controllerItem.formFieldId)
                            title(controllerItem.title)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })

                        // The edit text id prefix differs from the text input prefix, so a text
                        // area and a text input may share a formFieldId without their ids
                        // colliding.
                        add(EditTextViewModel_().apply {
                            id("unsubscribe_text_area_edit_text_" + controllerItem.formFieldId)
                            hintText(controllerItem.hint)
                            keyedValue(KeyedValue.create(controllerItem.textKey, controllerItem.text))
                            textWatcher(object : TextWatcher {
                                override fun afterTextChanged(s: Editable?) {
                                    textUpdateRelay.accept(Pair(controllerItem.formFieldId, s.toString()))
                                }
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                            })
                            // The area fills the parent width and is fixed at 150dp high, whatever
                            // the length of the text.
                            styleBuilder { builder ->
                                builder.backgroundRes(R.drawable.shape_rectangle_rounded_solid_grey5_8dp)
                                    .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                    .layoutHeightDp(150)
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                        })
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.ListItem -> {
                    // A list item adds only a title; its options, if any, are not turned into
                    // models here.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_list_title_" + controllerItem.formFieldId)
                            title(controllerItem.title)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.EmailItem -> {
                    // An email item also adds only a title, with no input model of its own.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_email_title_" + controllerItem.formFieldId)
                            title(controllerItem.title)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.RadioButtonItem -> {
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_radio_button_title_" + controllerItem.formFieldId)
                            // The hint is joined to the title with one space, for example title
                            // "Reason" and hint "(pick one)" show as "Reason (pick one)"; an empty
                            // hint leaves a trailing space.
                            title(controllerItem.title + " " + controllerItem.hint)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })

                        // One radio model is added per option, in optionList order; an empty
                        // optionList shows only the title.
                        for (element in controllerItem.optionList) {
                            add(RadioTitleViewModel_().apply {
                                // Option ids join the field id and the option id with an
                                // underscore, for example field 3 and option 7 give the suffix
                                // "3_7", so field 12 with option 3 ("12_3") stays distinct from
                                // field 1 with option 23 ("1_23").
                                id("unsubscribe_radio_button_radio_button_" + controllerItem.formFieldId + "_" + element.optionId)
                                checkBoxResource(R.drawable.selector_theme_radio_button)
                                // Which radio appears selected comes only from each option's
                                // isSelected flag, so the list passed in decides whether one
                                // option or several show as selected.
                                isSelected(element.isSelected)
                                title(element.optionDesc)
                                styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                        .checkBoxStyle { checkBoxStyleBuilder ->
                                            checkBoxStyleBuilder.backgroundRes(R.drawable.selectable_item_background_ripple_small)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                                // The click only reports the tap; the radio stays as drawn until a
                                // list with updated isSelected flags is built.
                                clickListener { _, _, _, _ ->
                                    radioBtnSelectRelay.accept(Pair(controllerItem.formFieldId, element.optionId))
                                }
                            })
                        }

                    }
                }
                is UnsubscribeGratusPassFormControllerItem.CheckBoxItem -> {
                    // Checkbox items follow the same title-then-options layout as radio items,
                    // with a different option model and relay.
                    if (controllerItem.isDisplay) {
                        add(TitleViewModel_().apply {
                            id("unsubscribe_check_box_title_" + controllerItem.formFieldId)
                            // Same title plus space plus hint joining as the radio title, so an
                            // empty hint leaves a trailing space.
                            title(controllerItem.title + " " + controllerItem.hint)
                            styleBuilder { builder ->
                                builder.titleStyle { titleStyleBuilder ->
                                    titleStyleBuilder.add(R.style.TextAppearance_Title_Medium)
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_s)
                                        .paddingBottomRes(R.dimen.padding_s)
                                }
                            }
                        })

                        // One checkbox model is added per option, in optionList order.
                        for (element in controllerItem.optionList) {
                            add(CheckBoxTitleViewModel_().apply {
                                id("unsubscribe_check_box_check_box_" + controllerItem.formFieldId + "_" + element.optionId)
                                // The checked state shown is taken from isSelected in the item
                                // list, so it changes only when a new list carries a new value.
                                isChecked(element.isSelected)
                                title(element.optionDesc)
                                styleBuilder { builder ->
                                    builder.titleStyle(R.style.TextAppearance_Content_Medium_Grey)
                                        .checkBoxStyle { checkBoxStyleBuilder ->
                                            checkBoxStyleBuilder.add(R.style.Base_Styleable)
                                                .backgroundRes(R.drawable.selectable_item_background_ripple_small)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_m)
                                }
                                // The listener is wrapped with element as its key, so the element
                                // the listener was built with is part of how the model is compared
                                // between builds.
                                keyedOnClickListener(KeyedListener.create(element, View.OnClickListener {
                                    // Because element.isSelected is read from the captured option,
                                    // tapping an unchecked option sends false and tapping a
                                    // checked one sends true; the receiver works out the new state
                                    // from that.
                                    checkBoxSelectRelay.accept(Triple(controllerItem.formFieldId, element.optionId, element.isSelected))
                                }))
                            })
                        }
                    }
                }
                is UnsubscribeGratusPassFormControllerItem.RetryItem -> {
                    // A retry item is added without any isDisplay check, so it always shows when
                    // present in the list.
                    add(RetryViewModel_().apply {
                        // The retry id is a fixed string, so a list with more than one RetryItem
                        // would repeat this id.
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
