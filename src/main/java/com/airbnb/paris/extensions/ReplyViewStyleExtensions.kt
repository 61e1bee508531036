/*
 * Adds style overloads to ReplyView so that callers can pass a Style, a style resource id, XML
 * attributes or a builder block, each forwarded to a new ReplyViewStyleApplier for that view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ReplyView
import com.torrenor.gratus.epoxy.ReplyViewStyleApplier

fun ExtendableStyleBuilder<ReplyView>.addDefault() {
    add(
        ReplyViewStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

/**
 * Creates a new ExtendableStyleBuilder, runs the block on it as receiver and returns the Style it
 * builds.
 */
inline fun replyViewStyle(builder: ExtendableStyleBuilder<ReplyView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ReplyView>().apply(builder).build()
}

fun ReplyView.style(style: Style) {
    ReplyViewStyleApplier(this).apply(style)
}

fun ReplyView.style(@StyleRes styleRes: Int) {
    ReplyViewStyleApplier(this).apply(styleRes)
}

fun ReplyView.style(attrs: AttributeSet?) {
    ReplyViewStyleApplier(this).apply(attrs)
}

inline fun ReplyView.style(builder: ExtendableStyleBuilder<ReplyView>.() -> Unit) {
    ReplyViewStyleApplier(this).apply(replyViewStyle(builder))
}
