/*
 * Styling entry points for RetentionItem, a view in the subscription retention UI package,
 * mirroring the helpers of the other views here: input of any of four kinds is passed to a new
 * RetentionItemStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItem
import com.torrenor.gratus.ui.subscriptionretention.view.RetentionItemStyleApplier

/**
 * Builds RetentionItemStyleApplier's default style with its own StyleBuilder and adds the result
 * to this builder as one entry.
 */
fun ExtendableStyleBuilder<RetentionItem>.addDefault() {
    add(
        RetentionItemStyleApplier.StyleBuilder()
            .addDefault()
            .build()
    )
}

inline fun retentionItemStyle(builder: ExtendableStyleBuilder<RetentionItem>.() -> Unit): Style {
    return ExtendableStyleBuilder<RetentionItem>().apply(builder).build()
}

fun RetentionItem.style(style: Style) {
    RetentionItemStyleApplier(this).apply(style)
}

fun RetentionItem.style(@StyleRes styleRes: Int) {
    RetentionItemStyleApplier(this).apply(styleRes)
}

fun RetentionItem.style(attrs: AttributeSet?) {
    RetentionItemStyleApplier(this).apply(attrs)
}

inline fun RetentionItem.style(builder: ExtendableStyleBuilder<RetentionItem>.() -> Unit) {
    RetentionItemStyleApplier(this).apply(retentionItemStyle(builder))
}
