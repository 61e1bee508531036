/*
 * Styling helpers for CommentMediaView: every style overload constructs a
 * CommentMediaViewStyleApplier around the view and passes its argument to apply, while the lambda
 * forms build a Style through an ExtendableStyleBuilder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommentMediaView
import com.torrenor.gratus.epoxy.CommentMediaViewStyleApplier

fun CommentMediaView.style(style: Style) {
    CommentMediaViewStyleApplier(this).apply(style)
}

fun CommentMediaView.style(@StyleRes styleRes: Int) {
    CommentMediaViewStyleApplier(this).apply(styleRes)
}

fun CommentMediaView.style(attrs: AttributeSet?) {
    CommentMediaViewStyleApplier(this).apply(attrs)
}

/**
 * The Style is fully built before apply runs, and the lambda's receiver is the builder, not the
 * view.
 */
fun CommentMediaView.style(builder: (ExtendableStyleBuilder<CommentMediaView>).() -> Unit) {
    CommentMediaViewStyleApplier(this).apply(ExtendableStyleBuilder<CommentMediaView>().apply(
        builder
    ).build())
}

fun ExtendableStyleBuilder<CommentMediaView>.addDefault() {
    add(CommentMediaViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Returns the built Style unapplied, so it can be reused on several CommentMediaView instances.
 */
fun commentMediaViewStyle(builder: (ExtendableStyleBuilder<CommentMediaView>).() -> Unit): Style {
    return ExtendableStyleBuilder<CommentMediaView>().apply(builder).build()
}
