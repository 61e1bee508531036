/*
 * Builds an alert dialog whose body is a list of items rendered by a GratusAlertDialogController
 * inside an EpoxyRecyclerViewAlertDialog. Builder collects the title, message, button texts,
 * button styles, listeners and flags through chained setters, each returning the same builder.
 * create() turns that state into a message item plus at most one button item, hands the list to
 * the controller, then constructs the dialog and wires the button listeners and the cancelable
 * flag onto it.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.widget.GratusAlertDialogControllerItem.ButtonItem
import com.torrenor.gratus.widget.GratusAlertDialogControllerItem.ButtonsItem
import com.torrenor.gratus.widget.GratusAlertDialogControllerItem.MessageItem

class GratusAlertDialog {

    /**
     * The context resolves string resources as soon as a resource-ID setter is called, and it is
     * also passed to the dialog and its LinearLayoutManager.
     */
    class Builder(private val context: Context) {

        private var cancelable: Boolean = true
        private var closeListener: () -> Unit = {}
        /**
         * A MessageItem is added even when this is left empty, so the list always holds at least
         * one item.
         */
        private var message: String = ""

        private var negativeButtonListener: (AlertDialog) -> Unit = {}
        private var positiveButtonListener: (AlertDialog) -> Unit = {}

        /**
         * Empty button texts mean no button: create() shows a button only when its text is not
         * blank.
         */
        private var negativeButtonText: String = ""
        private var positiveButtonText: String = ""

        private var negativeButtonBackgroundRes: Int = R.drawable.skittles_button_primary
        private var negativeButtonTextAppearance: Int =
            R.style.TextAppearance_Content_Medium_White
        private var positiveButtonBackgroundRes: Int = R.drawable.skittles_button_primary
        private var positiveButtonTextAppearance: Int =
            R.style.TextAppearance_Content_Medium_White

        private var title: String = ""

        private var backgroundResId: Int =
            R.drawable.shape_rectangle_rounded_solid_white_10dp

        private var showClose = true

        /**
         * Setters may be called in any order before this; texts, styles, title and flags are read
         * here, so later setter calls do not change an already created dialog's content.
         */
        fun create(): EpoxyRecyclerViewAlertDialog<List<GratusAlertDialogControllerItem>> {
            val controller = GratusAlertDialogController()
            val data = mutableListOf<GratusAlertDialogControllerItem>()
            data.add(MessageItem(message))
            // Both texts set gives one ButtonsItem with negative and positive; only positive gives
            // a single ButtonItem. Only a negative text, for example setNegativeButton("Cancel")
            // alone, adds no button item, and the dialog shows just the message.
            if (positiveButtonText.isNotBlank() && negativeButtonText.isNotBlank()) {
                ButtonsItem(
                    negativeButtonText,
                    negativeButtonBackgroundRes,
                    negativeButtonTextAppearance,
                    positiveButtonText,
                    positiveButtonBackgroundRes,
                    positiveButtonTextAppearance
                ).run {
                    data.add(this)
                }
            } else if (positiveButtonText.isNotBlank()) {
                ButtonItem(
                    positiveButtonText,
                    positiveButtonBackgroundRes,
                    positiveButtonTextAppearance
                ).run {
                    data.add(this)
                }
            }
            controller.setData(data)
            // The title is shown when it is non-empty (isNotEmpty, unlike the isNotBlank button
            // checks, so a title of spaces still counts); the close callback runs closeListener
            // before dismiss().
            return EpoxyRecyclerViewAlertDialog(
                context,
                title.isNotEmpty(),
                title,
                LinearLayoutManager(context),
                controller,
                R.style.CommonDialogStyle,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                resId = backgroundResId,
                isShowClose = showClose,
                listener = {
                    closeListener.invoke()
                    dismiss()
                }
            ).run {
                this.also {
                    // These lambdas read positiveButtonListener and negativeButtonListener from
                    // the builder when a button is clicked, not when create() runs, and pass on
                    // the AlertDialog the controller supplies.
                    controller.setPositiveButtonListener {
                        positiveButtonListener.invoke(it)
                    }
                    controller.setNegativeButtonListener {
                        negativeButtonListener.invoke(it)
                    }
                    // Inside run the dialog is the innermost receiver, so this call goes to the
                    // dialog's own setCancelable with the stored flag rather than to the builder's
                    // setter.
                    setCancelable(cancelable)
                }
            }
        }

        /**
         * @param backgroundResId Drawable resource ID for the dialog background.
         */
        fun setBackgroundResId(@DrawableRes backgroundResId: Int) = this.apply {
            this.backgroundResId = backgroundResId
        }

        fun setCancelable(cancelable: Boolean) = this.apply {
            this.cancelable = cancelable
        }

        /**
         * Calling this with no argument puts back a no-op listener, replacing any earlier one.
         */
        fun setCloseListener(listener: () -> Unit = {}) = this.apply {
            this.closeListener = listener
        }

        fun setMessage(message: String) = this.apply {
            this.message = message
        }

        fun setNegativeButton(
            @StringRes textId: Int,
            listener: (AlertDialog) -> Unit = {}
        ) = this.apply {
            // The string is looked up now with the builder's context and stored as plain text,
            // same as the String overload.
            this.negativeButtonText = context.getString(textId)
            this.negativeButtonListener = listener
        }

        fun setNegativeButton(
            text: String,
            listener: (AlertDialog) -> Unit = {}
        ) = this.apply {
            this.negativeButtonText = text
            this.negativeButtonListener = listener
        }

        /**
         * Only takes effect when a negative button is shown, which requires a non-blank positive
         * text as well.
         */
        fun setNegativeButtonBackgroundResource(@DrawableRes negativeButtonBackgroundResource: Int) =
            this.apply {
                this.negativeButtonBackgroundRes = negativeButtonBackgroundResource
            }

        fun setNegativeButtonTextAppearance(@StyleRes negativeButtonTextAppearance: Int) =
            this.apply {
                this.negativeButtonTextAppearance = negativeButtonTextAppearance
            }

        fun setPositiveButton(
            @StringRes textId: Int,
            listener: (AlertDialog) -> Unit = {}
        ) = this.apply {
            this.positiveButtonText = context.getString(textId)
            this.positiveButtonListener = listener
        }

        fun setPositiveButton(
            text: String,
            listener: (AlertDialog) -> Unit = {}
        ) = this.apply {
            this.positiveButtonText = text
            this.positiveButtonListener = listener
        }

        fun setPositiveButtonBackgroundResource(@DrawableRes positiveButtonBackgroundResource: Int) =
            this.apply {
                this.positiveButtonBackgroundRes = positiveButtonBackgroundResource
            }

        fun setPositiveButtonTextAppearance(@StyleRes positiveButtonTextAppearance: Int) =
            this.apply {
                this.positiveButtonTextAppearance = positiveButtonTextAppearance
            }

        /**
         * Passed to the dialog as isShowClose; defaults to true.
         */
        fun setShowClose(isShowClose: Boolean) = this.apply {
            this.showClose = isShowClose
        }

        fun setTitle(title: String) = this.apply {
            this.title = title
        }

        fun setMessage(@StringRes messageStringResource: Int) = this.apply {
            this.message = context.getString(messageStringResource)
        }

        /**
         * Like the message overload, this overwrites any title set earlier by either overload.
         */
        fun setTitle(@StringRes titleStringResource: Int) = this.apply {
            this.title = context.getString(titleStringResource)
        }
    }
}
