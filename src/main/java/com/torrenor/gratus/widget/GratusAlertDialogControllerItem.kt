/*
 * Describes the three kinds of row the alert dialog controller can render. Because the hierarchy
 * is sealed, the controller's three type checks cover every case.
 */
package com.torrenor.gratus.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

sealed class GratusAlertDialogControllerItem {
    data class MessageItem(
            val message: String
    ) : GratusAlertDialogControllerItem()

    data class ButtonItem(
            val buttonText: String,
            @DrawableRes val buttonBackgroundResource: Int,
            @StyleRes val buttonTextAppearance: Int
    ) : GratusAlertDialogControllerItem()

    /**
     * Holds the text and styling for both buttons. The controller places the negative button in
     * the first column and the positive button in the second.
     */
    data class ButtonsItem(
            val negativeButtonText: String,
            @DrawableRes val negativeButtonBackgroundResource: Int,
            @StyleRes val negativeButtonTextAppearance: Int,
            val positiveButtonText: String,
            @DrawableRes val positiveButtonBackgroundResource: Int,
            @StyleRes val positiveButtonTextAppearance: Int
    ) : GratusAlertDialogControllerItem()
}
