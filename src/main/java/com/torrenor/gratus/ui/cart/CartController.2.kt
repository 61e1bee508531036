package com.torrenor.gratus.ui.cart

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.DividerViewStyleApplier
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.SpinnerViewStyleApplier
import com.torrenor.gratus.epoxy.TitleViewStyleApplier

/**
 * Turns a heterogeneous item list into Epoxy models. Each item's runtime type picks its row, and
 * list order is display order.
 */
class CartController : GratusController<List<Any>>() {

    /**
     * PublishRelay never terminates, so the subscription survives item rebuilds. Subscribers only
     * see clicks made after they subscribe.
     */
    val btnResendMessageClickRelay = PublishRelay.create<Unit>()!!

    /**
     * Carries the isSetPassword value of the tapped ForgetPasswordItem.
     */
    val btnForgetPasswordClickRelay = PublishRelay.create<Boolean>()!!

    /**
     * Any item whose type matches no branch is skipped silently and produces no row. An empty list
     * builds no models.
     */
    override fun buildModels(controllerItemList: List<Any>) {
        // Model ids come from list position, not item content. Inserting or removing an item
        // shifts the id of every later item, and Epoxy then rebinds those rows as new models.
        controllerItemList.forEachIndexed { index, controllerItem ->
            val modelId = index.toLong()
            when(controllerItem) {
                is CartControllerItem.TitleCenteredPaddedItem -> titleCenteredPadded {
                    id(modelId)
                    styleBuilder { it.applyStyle(index) }
                }
                is CartControllerItem.TitlePaddedItem -> titlePadded {
                    id(modelId)
                    styleBuilder { it.applyStyle(index) }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleMediumPaddedItem -> titleMediumPadded {
                    id(modelId)
                    styleBuilder { it.applyTitleMediumStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleMediumItem -> titleMedium {
                    id(modelId)
                    styleBuilder { it.applyStyle(index) }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleContentPaddedItem -> titleContentPadded {
                    id(modelId)
                    styleBuilder { it.applyContentMediumStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleContentPaddedThemeItem -> titleContentPaddedTheme {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleRightGravityPairAItem -> titleRightGravityPairA {
                    id(modelId)
                    leftTitleStyleBuilder { it.applyRedRightAlignedStyle() }
                    rightTitleStyleBuilder { it.applyRedRightAlignedStyle() }
                    leftTitle(controllerItem.leftTitle)
                    rightTitle(controllerItem.rightTitle)
                }
                is CartControllerItem.TitleRightGravityPairBItem -> titleRightGravityPairB {
                    id(modelId)
                    leftTitleStyleBuilder { it.applyRightAlignedStyle() }
                    rightTitleStyleBuilder { it.applyRightAlignedStyle() }
                    leftTitle(controllerItem.leftTitle)
                    rightTitle(controllerItem.rightTitle)
                }
                is CartControllerItem.TitleRightGravityItem -> titleRightGravity {
                    id(modelId)
                    styleBuilder { it.applyRightAlignedStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleMediumThemeItem -> titleMediumTheme {
                    id(modelId)
                    styleBuilder { it.applyMediumThemeStyle(index) }
                    title(controllerItem.title)
                }
                is CartControllerItem.DividerItem -> dividerItem {
                    id(modelId)
                    // applyStyle(controllerItem) casts its argument to DividerItem, so this
                    // overload may only be called from the DividerItem branch; any other item type
                    // throws ClassCastException.
                    styleBuilder { it.applyStyle(controllerItem) }
                }
                is CartControllerItem.EditTextItem -> editText {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    value(controllerItem.text)
                    hint(controllerItem.hint)
                    inputType(controllerItem.inputType)
                    editable(controllerItem.editable)
                    requestTextWatcher(controllerItem.requestTextWatcher)
                    alpha(controllerItem.alpha)
                    enabled(controllerItem.isEnabled)
                    isPassword(controllerItem.isPassword)
                    imeActionId(controllerItem.imeActionId)
                }
                is CartControllerItem.EditTextPaddedBItem -> editTextPaddedB {
                    id(modelId)
                    styleBuilder { it.applyTopMarginStyle() }
                    value(controllerItem.text)
                    hint(controllerItem.hint)
                    inputType(controllerItem.inputType)
                    editable(controllerItem.editable)
                    requestTextWatcher(controllerItem.requestTextWatcher)
                    alpha(controllerItem.alpha)
                    enabled(controllerItem.isEnabled)
                }
                is CartControllerItem.EditTextPaddedCItem -> editTextPaddedC {
                    id(modelId)
                    styleBuilder { it.applyMediumPaddingStyle() }
                    value(controllerItem.text)
                    hint(controllerItem.hint)
                    inputType(controllerItem.inputType)
                    editable(controllerItem.editable)
                    requestTextWatcher(controllerItem.requestTextWatcher)
                    alpha(controllerItem.alpha)
                    enabled(controllerItem.isEnabled)
                }
                is CartControllerItem.SpinnerPaddedAItem -> spinnerPaddedA {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    items(controllerItem.items)
                    selectedIndex(controllerItem.selectedIndex)
                    requestSelectListener(controllerItem.selectListener)
                }
                is CartControllerItem.SpinnerPaddedBItem -> spinnerPaddedB {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    items(controllerItem.items)
                    selectedIndex(controllerItem.selectedIndex)
                    requestSelectListener(controllerItem.selectListener)
                    enabled(controllerItem.isEnabled)
                }
                is CartControllerItem.MobileNoItem -> mobileNo {
                    id(modelId)
                    // Both the spinner and edit-text overloads cast to MobileNoItem, so they only
                    // work inside this branch. The two halves read the same alpha, so they always
                    // fade together.
                    countrySpinnerStyleBuilder { it.applyStyle(controllerItem) }
                    editTextStyleBuilder { it.applyStyle(controllerItem) }
                    countrySelectedIndex(controllerItem.countryCode)
                    editTextValue(controllerItem.phoneNo)
                    // Unlike the other edit-text rows, the phone field is editable no matter what
                    // the item says. Only the country spinner follows isEnabled.
                    editTextEditable(true)
                    editTextHint(controllerItem.phoneNoHint)
                    countrySpinnerEnabled(controllerItem.isEnabled)
                    countrySpinnerAlpha(controllerItem.alpha)
                }
                is CartControllerItem.ResendMessageButtonItem -> resendMessageButton {
                    id(modelId)
                    // The listener captures this build's controllerItem, so a click is judged
                    // against the isClickable value of the last buildModels pass, not the view's
                    // current state.
                    clickListener(View.OnClickListener { _ ->
                        // Only forward clicks while the resend button is active
                        if (controllerItem.isClickable) {
                            btnResendMessageClickRelay.accept(Unit)
                        }
                    })
                    styleBuilder { it.applyCenteredStyle() }
                    isClickable(controllerItem.isClickable)
                    timer(controllerItem.timer)
                    textColor(controllerItem.textColor)
                    setDarkTheme(controllerItem.isForDarkTheme)
                }
                is CartControllerItem.ResendMessageTitleItem -> resendMessageTitle {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.ForgetPasswordItem -> forgetPasswordTitle {
                    id(modelId)
                    clickListener(View.OnClickListener { _ ->
                        btnForgetPasswordClickRelay.accept(controllerItem.isSetPassword)
                    })
                    styleBuilder { it.applyEndAlignedStyle() }
                    title(controllerItem.title)
                }
                is CartControllerItem.TitleMediumPairItem -> cartTitleMediumPairItem {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    leftText(controllerItem.leftText)
                    rightText(controllerItem.rightText)
                }
                is CartControllerItem.TitlePairedItem -> titlePaired {
                    id(modelId)
                    styleBuilder { it.applyStyle() }
                    leftTitle(controllerItem.leftTitle)
                    rightTitle(controllerItem.rightTitle)
                }
                // progress
                is CartControllerItem.ProgressBarItem -> progressBarItem {
                    // The progress bar carries no data, but it still takes a position-based id
                    // like every other row.
                    id(modelId)
                }
            }
        }
    }

    /**
     * The outer view is a redeem_btn_grey band padded by padding_l on the start, end and bottom.
     * The black line inside it is divider_height tall and spans the full width. The top padding is
     * padding_l only when hasExtraTopPadding is set, and padding_none otherwise.
     */
    private fun DividerViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        dividerStyle { dividerStyleBuilder ->
            dividerStyleBuilder.layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .layoutHeightRes(R.dimen.divider_height)
                    .backgroundRes(R.color.black)
        }
                .backgroundRes(R.color.redeem_btn_grey)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if ((controllerItem as CartControllerItem.DividerItem).hasExtraTopPadding) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The border drawable matches the edit-text half of the mobile-number row, so the two pieces
     * read as one control.
     */
    private fun SpinnerViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        alpha((controllerItem as CartControllerItem.MobileNoItem).alpha)
                .backgroundRes(R.drawable.shape_rectangle_border_gray8)
    }

    /**
     * The field fills its parent in both directions and centres text vertically, so it lines up
     * with the country spinner beside it in the mobile-number row.
     */
    private fun EditTextViewStyleApplier.StyleBuilder.applyStyle(controllerItem: CartControllerItem) {
        editTextStyle { editTextStyleBuilder ->
            editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
        }
                .layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .layoutHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .backgroundRes(R.drawable.def_border_gray8)
                .paddingStartRes(R.dimen.padding_m)
                .paddingTopRes(R.dimen.padding_s)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_s)
                .alpha((controllerItem as CartControllerItem.MobileNoItem).alpha)
    }

    /**
     * Only the first row (index 0) gets padding_l on top. Later rows get padding_none and rely on
     * the previous row's bottom padding_l for spacing. For example, index 0 has top padding_l and
     * index 3 has top padding_none. Moving a title to the head of the list changes its spacing.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyStyle(index: Int) {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Title_Large)
                    .gravity(Gravity.CENTER_HORIZONTAL)
        }
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Uses the same first-row rule as applyStyle(index): the top padding is padding_l only at
     * index 0.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyMediumThemeStyle(index: Int) {
        titleStyle(R.style.TextAppearance_Title_Medium_Theme)
                .paddingStartRes(R.dimen.padding_l)
                .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * Aligns text to the top end of its box, so in a pair row both titles hug the trailing edge.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyRightAlignedStyle() {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.TOP or Gravity.END)
        }
    }

    /**
     * Same alignment as applyRightAlignedStyle, plus the redTheme text colour.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyRedRightAlignedStyle() {
        titleStyle { titleStyleBuilder ->
            titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                    .gravity(Gravity.TOP or Gravity.END)
                    .textColorRes(R.color.redTheme)
        }
    }

    /**
     * There is no top padding here, so the gap above comes from the preceding row.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyEndAlignedStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.END)
                }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyCenteredStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_m)
                .titleStyle { titleStyleBuilder ->
                    titleStyleBuilder.add(R.style.TextAppearance_Content_Medium)
                            .gravity(Gravity.CENTER_HORIZONTAL)
                }
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyTitleMediumStyle() {
        titleStyle(R.style.TextAppearance_Title_Medium)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    private fun TitleViewStyleApplier.StyleBuilder.applyContentMediumStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The outer padding spaces the row, while the inner spinner keeps icon_m of end padding inside
     * its bordered background.
     */
    private fun SpinnerViewStyleApplier.StyleBuilder.applyStyle() {
        paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
                .spinnerStyle { spinnerStyleBuilder ->
                    spinnerStyleBuilder.backgroundRes(R.drawable.shape_rectangle_border_gray8)
                            .paddingEndRes(R.dimen.icon_m)
                }
    }

    /**
     * Uses the themed content text appearance. There is no top padding, so spacing above comes
     * from the row before.
     */
    private fun TitleViewStyleApplier.StyleBuilder.applyStyle() {
        titleStyle(R.style.TextAppearance_Content_Medium_Theme)
                .paddingStartRes(R.dimen.padding_l)
                .paddingEndRes(R.dimen.padding_l)
                .paddingBottomRes(R.dimen.padding_l)
    }

    /**
     * The margins sit outside the border drawable and the padding_12 sits inside it. The bottom
     * margin padding_l spaces it from the next row.
     */
    private fun EditTextViewStyleApplier.StyleBuilder.applyStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingStartRes(R.dimen.padding_12)
                .paddingTopRes(R.dimen.padding_12)
                .paddingEndRes(R.dimen.padding_12)
                .paddingBottomRes(R.dimen.padding_12)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
    }

    /**
     * This is the only edit-text style with a top margin, plus a smaller bottom margin
     * (padding_m), for a field that starts a new group.
     */
    private fun EditTextViewStyleApplier.StyleBuilder.applyTopMarginStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingTopRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginTopRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_m)
                .editTextStyle { editTextStyleBuilder ->
                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                }
    }

    /**
     * Same as applyTopMarginStyle but without a top margin and with a padding_l bottom margin.
     */
    private fun EditTextViewStyleApplier.StyleBuilder.applyMediumPaddingStyle() {
        backgroundRes(R.drawable.def_border_gray8)
                .paddingTopRes(R.dimen.padding_m)
                .paddingStartRes(R.dimen.padding_m)
                .paddingEndRes(R.dimen.padding_m)
                .paddingBottomRes(R.dimen.padding_m)
                .layoutMarginStartRes(R.dimen.padding_l)
                .layoutMarginEndRes(R.dimen.padding_l)
                .layoutMarginBottomRes(R.dimen.padding_l)
                .editTextStyle { editTextStyleBuilder ->
                    editTextStyleBuilder.gravity(Gravity.CENTER_VERTICAL)
                }
    }

}
