/*
 * Paris style extensions for EditTextView. Each style overload builds a new
 * EditTextViewStyleApplier and applies a resource, an AttributeSet, a Style, or a lambda-built
 * style. editTextViewStyle returns the built Style without applying it. The editTextStyle helpers
 * key a child style by index 0 of R.styleable.EditTextView.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.EditTextView
import com.torrenor.gratus.epoxy.EditTextViewStyleApplier
import com.torrenor.gratus.epoxy.WatcherAwareEditText

inline fun EditTextView.style(@StyleRes styleRes: Int) {
    EditTextViewStyleApplier(this).apply(styleRes)
}

inline fun EditTextView.style(attrs: AttributeSet?) {
    EditTextViewStyleApplier(this).apply(attrs)
}

inline fun EditTextView.style(style: Style) {
    EditTextViewStyleApplier(this).apply(style)
}

inline fun EditTextView.style(builder: ExtendableStyleBuilder<EditTextView>.() -> Unit) {
    EditTextViewStyleApplier(this).apply(ExtendableStyleBuilder<EditTextView>().apply(builder).build())
}

fun editTextViewStyle(builder: ExtendableStyleBuilder<EditTextView>.() -> Unit): Style {
    return ExtendableStyleBuilder<EditTextView>().apply(builder).build()
}

fun ExtendableStyleBuilder<EditTextView>.addDefault() {
    // StyleBuilder's own addDefault runs here, so this extension is not recursive; the default is
    // merged into this builder.
    add(EditTextViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun ExtendableStyleBuilder<out EditTextView>.editTextStyle(style: Style) {
    builder.putStyle(R.styleable.EditTextView[0], style)
}

inline fun ExtendableStyleBuilder<out EditTextView>.editTextStyle(@StyleRes resId: Int) {
    // This uses the same key as the Style and lambda overloads, so all three forms set the same
    // child style.
    builder.putStyle(R.styleable.EditTextView[0], resId)
}

inline fun ExtendableStyleBuilder<out EditTextView>.editTextStyle(
        init: ExtendableStyleBuilder<WatcherAwareEditText>.() -> Unit) {
    builder.putStyle(R.styleable.EditTextView[0], ExtendableStyleBuilder<WatcherAwareEditText>().apply(init).build())
}
