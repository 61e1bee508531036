/*
 * Paris style extensions for EditTextMultiLineView. Each style overload applies a resource, an
 * AttributeSet, a Style, or a lambda-built style through a new EditTextMultiLineViewStyleApplier.
 * The editTextStyle helpers store a child style in a builder, in three forms, under the key at
 * index 0 of R.styleable.EditTextMultiLineView.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.EditTextMultiLineView
import com.torrenor.gratus.epoxy.EditTextMultiLineViewStyleApplier
import com.torrenor.gratus.epoxy.WatcherAwareEditText

inline fun EditTextMultiLineView.style(@StyleRes styleRes: Int) {
    EditTextMultiLineViewStyleApplier(this).apply(styleRes)
}

inline fun EditTextMultiLineView.style(attrs: AttributeSet?) {
    EditTextMultiLineViewStyleApplier(this).apply(attrs)
}

inline fun EditTextMultiLineView.style(style: Style) {
    EditTextMultiLineViewStyleApplier(this).apply(style)
}

inline fun EditTextMultiLineView.style(builder: ExtendableStyleBuilder<EditTextMultiLineView>.() -> Unit) {
    EditTextMultiLineViewStyleApplier(this).apply(ExtendableStyleBuilder<EditTextMultiLineView>().apply(builder).build())
}

fun editTextMultiLineViewStyle(builder: ExtendableStyleBuilder<EditTextMultiLineView>.() -> Unit): Style {
    return ExtendableStyleBuilder<EditTextMultiLineView>().apply(builder).build()
}

fun ExtendableStyleBuilder<EditTextMultiLineView>.addDefault() {
    // This merges the applier's default style into this builder; the addDefault called inside is
    // StyleBuilder's, not this extension.
    add(EditTextMultiLineViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Through the out projection these helpers also accept builders for subclasses. The Style is only
 * stored here; it takes effect when the built style reaches an applier.
 */
inline fun ExtendableStyleBuilder<out EditTextMultiLineView>.editTextStyle(style: Style) {
    builder.putStyle(R.styleable.EditTextMultiLineView[0], style)
}

inline fun ExtendableStyleBuilder<out EditTextMultiLineView>.editTextStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.EditTextMultiLineView[0], resId)
}

inline fun ExtendableStyleBuilder<out EditTextMultiLineView>.editTextStyle(
        init: ExtendableStyleBuilder<WatcherAwareEditText>.() -> Unit) {
    // The nested builder is typed to WatcherAwareEditText, so the lambda can set that class's
    // attributes; it is built into a Style before it is stored.
    builder.putStyle(R.styleable.EditTextMultiLineView[0], ExtendableStyleBuilder<WatcherAwareEditText>().apply(init).build())
}
