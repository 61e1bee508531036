/*
 * Turns a list of personal-info screen items into UI models, one block per item type, and reports
 * every user action through public relays. Each call to buildModels walks the given list in order,
 * so the screen shows items in the same order as the data. Text edits, the date-of-birth tap,
 * gender choice, the terms checkbox, the submit button and the retry view each push into their own
 * relay. Subscribers to those relays act on the event and later supply a new item list. State such
 * as the checked box or the chosen gender is read from the items on each build and is never
 * changed here.
 */
package com.torrenor.gratus.ui.inbodyconnectpersonalinfo

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroupStyleApplier
import android.view.inputmethod.EditorInfo
import android.widget.ImageViewStyleApplier
import android.widget.TextViewStyleApplier
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.CheckBoxTitleViewModel_
import com.torrenor.gratus.epoxy.CheckBoxTitleViewStyleApplier
import com.torrenor.gratus.epoxy.CustomCarousel
import com.torrenor.gratus.epoxy.CustomCarouselModel_
import com.torrenor.gratus.epoxy.CustomCarouselStyleApplier
import com.torrenor.gratus.epoxy.EditTextViewModel_
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.KeyedValue
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewModel_
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.epoxy.TitleViewStyleApplier
import java.util.Calendar

/**
 * Holds no screen state of its own; everything shown comes from the item list passed to
 * buildModels, and the relays below are the only way events leave this class.
 */
class InBodyConnectPersonalInfoController :
    GratusController<List<InBodyConnectPersonalInfoControllerItem>>() {

    /**
     * Carries the full text of the height field after each change. PublishRelay replays nothing,
     * so a subscriber added after a keystroke never sees it. The lazy delegate creates the relay
     * on first access, so buildModels and subscribers share one instance.
     */
    val heightUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the full text of the weight field after each change, with the same no-replay
     * behaviour as the height relay.
     */
    val weightUpdateRelay: PublishRelay<String> by lazy {
        PublishRelay.create<String>()
    }

    /**
     * Carries the Calendar taken from the date-of-birth item when that spinner is tapped, so the
     * listener can open a picker at that date.
     */
    val spinnerDateOfBirthClickRelay: PublishRelay<Calendar> by lazy {
        PublishRelay.create<Calendar>()
    }

    /**
     * Carries the GenderItem at the position the user picks in the genders spinner.
     */
    val genderItemSelectRelay: PublishRelay<InBodyConnectPersonalInfoControllerItem.GenderItem> by lazy {
        PublishRelay.create<InBodyConnectPersonalInfoControllerItem.GenderItem>()
    }

    /**
     * Gets Unit on each tap of the button row; the tap reaches trackingSubjectClickRelay before it
     * reaches this one.
     */
    val btnSubmitClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Gets Unit on each tap of the terms checkbox row; the new checked state comes back only
     * through the next item list.
     */
    val termsAndConditionsCheckBoxClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * Gets Unit on each tap of the retry view. The tap's arguments are dropped.
     */
    val btnRetryClickRelay: PublishRelay<Unit> by lazy {
        PublishRelay.create<Unit>()
    }

    /**
     * If data is null, forEach is never called and no models are added. Every id below is a fixed
     * string, so the list needs at most one item of each type for the ids to stay unique.
     */
    override fun buildModels(data: List<InBodyConnectPersonalInfoControllerItem>?) {

        // Models are added in list order, so moving an item in the data moves its row on screen.
        data?.forEach {
            // Each branch handles one item subtype. A subtype with no branch adds nothing and
            // raises no error.
            when (it) {

                is InBodyConnectPersonalInfoControllerItem.HeightItem -> {

                    // Builds a bordered row that holds the height input and its centimetre label
                    // side by side, inside a nested grid.
                    add(
                        CustomCarouselModel_()
                            .id("height_edit_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Gives the nested carousel a vertical grid of 3 spans. The edit
                                // text takes 2 of them, which leaves one span for the unit label
                                // on the same line.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // With 3 columns, the 2-span input and a 1-span label fill one
                                    // row exactly (2 + 1 = 3). Changing either number can push the
                                    // label onto a new line.
                                    return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("height_edit_text")
                                        .hintText(it.placeHolder)
                                        .keyedValue(KeyedValue.create("", it.height))
                                        .inputTypes(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                                        .textWatcher(object : TextWatcher {

                                            // Left empty; only the text after a change matters
                                            // here.
                                            override fun beforeTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                count: Int,
                                                after: Int
                                            ) {
                                            }

                                            // Runs after each edit. It sends the whole current
                                            // text, not the change: typing "17" and then "5" sends
                                            // "17" and then "175".
                                            override fun onTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                before: Int,
                                                count: Int
                                            ) {
                                                // If s is null, Kotlin's toString on a nullable
                                                // gives the string "null", and that string is what
                                                // gets sent. The input type allows digits and one
                                                // decimal point, so values such as "175.5" can
                                                // arrive. No range check is done here.
                                                heightUpdateRelay.accept(s.toString())
                                            }

                                            // Left empty because onTextChanged already sends each
                                            // change.
                                            override fun afterTextChanged(s: Editable?) {
                                            }

                                        })
                                        .spanSizeOverride { totalSpanCount: Int, position: Int, itemCount: Int -> 2 }
                                        .styleBuilder { builder: EditTextViewStyleApplier.StyleBuilder ->
                                            builder
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        },
                                    TitleViewModel_()
                                        .id("height_unit_text")
                                        .title(R.string.common_unit_cm)
                                        .styleBuilder { builder: TitleViewStyleApplier.StyleBuilder ->
                                            builder.titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                                                titleStyleBuilder
                                                    .add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                    .gravity(Gravity.END)
                                            }
                                        }
                                )
                            )
                            .styleBuilder { builder: CustomCarouselStyleApplier.StyleBuilder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                    )
                }

                is InBodyConnectPersonalInfoControllerItem.WeightItem -> {
                    // Builds the weight row the same way as the height row. Only the ids, the
                    // bound value, the relay and the kilogram label differ, so layout changes must
                    // be made in both places.
                    add(
                        CustomCarouselModel_()
                            .id("weight_edit_custom_carousel")
                            .layoutManagerFactory(object : CustomCarousel.LayoutManagerFactory() {
                                // Uses the same 3-span grid as the height row, so the 2-span input
                                // and the unit label share one line.
                                override fun buildLayoutManager(context: Context): RecyclerView.LayoutManager {
                                    // Must match the height grid's span count. If it didn't, the
                                    // two input rows would line up differently.
                                    return GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
                                }
                            })
                            .paddingRes(R.dimen.padding_none)
                            .models(
                                listOf(
                                    EditTextViewModel_()
                                        .id("weight_edit_text")
                                        .hintText(it.placeHolder)
                                        .keyedValue(KeyedValue.create("", it.weight))
                                        .inputTypes(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                                        .imeOption(EditorInfo.IME_ACTION_NEXT)
                                        .textWatcher(object : TextWatcher {

                                            // Left empty; the weight row reacts only to finished
                                            // changes.
                                            override fun beforeTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                count: Int,
                                                after: Int
                                            ) {
                                            }

                                            // Like the height watcher, this sends the whole field
                                            // text after each change, not only the typed
                                            // characters.
                                            override fun onTextChanged(
                                                s: CharSequence?,
                                                start: Int,
                                                before: Int,
                                                count: Int
                                            ) {
                                                // A null CharSequence would be sent as the text
                                                // "null". Parsing and validation happen wherever
                                                // weightUpdateRelay is consumed.
                                                weightUpdateRelay.accept(s.toString())
                                            }

                                            // Left empty on purpose; onTextChanged already pushes
                                            // each change.
                                            override fun afterTextChanged(s: Editable?) {
                                            }

                                        })
                                        .spanSizeOverride { totalSpanCount: Int, position: Int, itemCount: Int -> 2 }
                                        .styleBuilder { builder: EditTextViewStyleApplier.StyleBuilder ->
                                            builder
                                                .paddingStartRes(R.dimen.padding_12)
                                                .paddingTopRes(R.dimen.padding_12)
                                                .paddingEndRes(R.dimen.padding_12)
                                                .paddingBottomRes(R.dimen.padding_12)
                                        },
                                    TitleViewModel_()
                                        .id("weight_unit_text")
                                        .title(R.string.common_unit_kg)
                                        .styleBuilder { builder: TitleViewStyleApplier.StyleBuilder ->
                                            builder.titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                                                titleStyleBuilder
                                                    .add(R.style.TextAppearance_Content_Medium)
                                                    .paddingStartRes(R.dimen.padding_l)
                                                    .paddingTopRes(R.dimen.padding_m)
                                                    .paddingEndRes(R.dimen.padding_l)
                                                    .paddingBottomRes(R.dimen.padding_m)
                                                    .gravity(Gravity.END)
                                            }
                                        }
                                )
                            )
                            .styleBuilder { builder: CustomCarouselStyleApplier.StyleBuilder ->
                                builder
                                    .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                    .paddingStartRes(R.dimen.padding_12)
                                    .paddingTopRes(R.dimen.padding_12)
                                    .paddingEndRes(R.dimen.padding_12)
                                    .paddingBottomRes(R.dimen.padding_12)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                            }
                    )
                }

                is InBodyConnectPersonalInfoControllerItem.DateOfBirthItem -> {

                    // Builds the date-of-birth row as a spinner with an empty item list and value
                    // -1, so no entry is selected. The text shown comes from placeHolder, which is
                    // fed the item's dateOfBirth. The tap listener is keyed by the item's
                    // Calendar, and alpha comes from the item, so the item controls how faded the
                    // row looks. editable comes from isEditable.
                    add(
                        SpinnerViewModel_()
                            .id("date_of_birth_spinner")
                            .editable(it.isEditable)
                            .value(-1)
                            .placeHolder(it.dateOfBirth)
                            .items(listOf())
                            .keyedOnClickListener(KeyedListener.create(it.dateOfBirthCalendar) {
                                // Runs on a tap of the row and sends dateOfBirthCalendar; the date
                                // itself is chosen elsewhere and comes back in a new item list.
                                spinnerDateOfBirthClickRelay.accept(it.dateOfBirthCalendar)
                            })
                            .styleBuilder { builder: SpinnerViewStyleApplier.StyleBuilder ->
                                builder.spinnerStyle { spinnerStyleBuilder: ViewGroupStyleApplier.StyleBuilder ->
                                    spinnerStyleBuilder
                                        .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                }
                                    .imageViewStyle { imageStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                                        imageStyleBuilder
                                            .layoutHeightRes(R.dimen.icon_m)
                                            .layoutWidthRes(R.dimen.icon_m)
                                            .backgroundRes(R.color.transparent)
                                            .srcRes(R.drawable.sort_down)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                                    .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                    .paddingStartRes(R.dimen.padding_m)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_m)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .alpha(it.alpha)
                            }
                    )
                }

                is InBodyConnectPersonalInfoControllerItem.GendersItem -> {

                    // Builds the gender spinner from the item's genderItems. The selected value is
                    // the id of the first GenderItem with isSelected set, or -1 when none is set.
                    // For example, with ids 1 and 2 and only the second selected, value is 2. The
                    // selection listener is keyed by the same list of id-to-gender pairs shown as
                    // items. It uses the chosen position as an index into genderItems; the two
                    // line up because map keeps order. A null position makes the !! throw.
                    add(
                        SpinnerViewModel_()
                            .id("genders_spinner")
                            .editable(it.isEditable)
                            .value(it.genderItems.firstOrNull { it.isSelected }?.id ?: -1)
                            .placeHolder(it.placeHolder)
                            .items(it.genderItems.map { it.id to it.gender })
                            .keyedOnItemSelectedListener(KeyedListener.create(it.genderItems.map { it.id to it.gender }) { position ->
                                genderItemSelectRelay.accept(it.genderItems[position!!])
                            })
                            .styleBuilder { builder: SpinnerViewStyleApplier.StyleBuilder ->
                                builder.spinnerStyle { spinnerStyleBuilder: ViewGroupStyleApplier.StyleBuilder ->
                                    spinnerStyleBuilder
                                        .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                }
                                    .imageViewStyle { imageStyleBuilder: ImageViewStyleApplier.StyleBuilder ->
                                        imageStyleBuilder
                                            .layoutHeightRes(R.dimen.icon_m)
                                            .layoutWidthRes(R.dimen.icon_m)
                                            .backgroundRes(R.color.transparent)
                                            .srcRes(R.drawable.sort_down)
                                            .paddingStartRes(R.dimen.padding_12)
                                            .paddingTopRes(R.dimen.padding_12)
                                            .paddingEndRes(R.dimen.padding_12)
                                            .paddingBottomRes(R.dimen.padding_12)
                                    }
                                    .backgroundRes(R.drawable.shape_rectangle_greyf8_button_bg_semicircle)
                                    .paddingStartRes(R.dimen.padding_m)
                                    .paddingTopRes(R.dimen.padding_m)
                                    .paddingEndRes(R.dimen.padding_m)
                                    .paddingBottomRes(R.dimen.padding_m)
                                    .layoutMarginStartRes(R.dimen.padding_l)
                                    .layoutMarginEndRes(R.dimen.padding_l)
                                    .layoutMarginBottomRes(R.dimen.padding_l)
                                    .alpha(it.alpha)
                            }

                    )


                }

                is InBodyConnectPersonalInfoControllerItem.TermsAndConditionsCheckBoxItem -> {

                    // When isVisible is false, no model is added at all, so the row takes no
                    // space, rather than being kept and hidden.
                    if (it.isVisible) {

                        // Builds the checkbox row. Its checked state is always the item's
                        // isChecked, so a tap changes nothing on screen until a new list arrives
                        // with isChecked updated.
                        add(
                            CheckBoxTitleViewModel_()
                                .id("terms_and_conditions_check_box_check_box_title")
                                .title(it.stringResource)
                                .spannableString(it.spannableString)
                                .isChecked(it.isChecked)
                                .keyedOnClickListener(KeyedListener.create("", View.OnClickListener {
                                    // Sends only Unit; whoever subscribes has to know the current
                                    // checked state to flip it.
                                    termsAndConditionsCheckBoxClickRelay.accept(Unit)
                                }))
                                .styleBuilder { builder: CheckBoxTitleViewStyleApplier.StyleBuilder ->
                                    builder
                                        .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                                            titleStyleBuilder
                                                .add(R.style.TextAppearance_Content_Medium)
                                                .paddingStartRes(R.dimen.padding_l)
                                        }
                                        .paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(R.dimen.padding_m)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                                }
                        )
                    }
                }

                is InBodyConnectPersonalInfoControllerItem.ButtonItem -> {

                    // Builds the button as a title view with a background taken from the item, so
                    // the item decides how the button looks in each state. isEnabled is also read
                    // from the item. The click listener is keyed by the whole ButtonItem.
                    add(
                        TitleViewModel_()
                            .id("button_title")
                            .title(it.text)
                            .isEnabled(it.isEnabled)
                            .styleBuilder { builder: TitleViewStyleApplier.StyleBuilder ->
                                builder
                                    .titleStyle { titleStyleBuilder: TextViewStyleApplier.StyleBuilder ->
                                        titleStyleBuilder
                                            .add(R.style.TextAppearance_Content_Medium_White)
                                            .backgroundRes(it.backgroundResource)
                                            .gravity(Gravity.CENTER_HORIZONTAL)
                                            .paddingStartRes(R.dimen.padding_l)
                                            .paddingTopRes(R.dimen.padding_l)
                                            .paddingEndRes(R.dimen.padding_l)
                                            .paddingBottomRes(R.dimen.padding_l)
                                    }
                                    .paddingStartRes(R.dimen.padding_l)
                                    .paddingEndRes(R.dimen.padding_l)
                                    .paddingBottomRes(R.dimen.padding_l)
                            }
                            .keyedOnClickListener(KeyedListener.create(it, View.OnClickListener { _ ->
                                trackingSubjectClickRelay.accept(it)
                                // Comes after the ButtonItem has been pushed to
                                // trackingSubjectClickRelay, so subscribers of that relay see the
                                // tap before submit subscribers do.
                                btnSubmitClickRelay.accept(Unit)
                            }))
                    )
                }


                is InBodyConnectPersonalInfoControllerItem.RetryItem -> {

                    // Adds the retry view under a fixed id. Its click callback ignores the model,
                    // parent view, clicked view and position, and sends Unit to
                    // btnRetryClickRelay.
                    add(
                        RetryViewModel_()
                            .id("retry")
                            .clickListener { model, parentView, clickedView, position ->
                                btnRetryClickRelay.accept(Unit)
                            }
                    )
                }
            }

        }
    }
}
