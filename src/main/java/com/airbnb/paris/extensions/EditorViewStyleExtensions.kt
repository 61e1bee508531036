/*
 * Extension functions for styling EditorView with Paris, built the same way as the
 * EditorProfileView ones: a builder lambda or the applier's default produces a Style, and a new
 * EditorViewStyleApplier applies it to the view. The image-view sub-style is stored under the
 * first attribute of the ProfileView styleable array, not an EditorView array.
 */
package com.airbnb.paris.extensions

import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorView>.addDefault() {
    // The default comes from the applier's own StyleBuilder and is appended here as a single built
    // Style.
    add(com.torrenor.gratus.epoxy.EditorViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun editorViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorView>.() -> Unit
): com.airbnb.paris.styles.Style {
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorView>()
            .apply(builder)
            .build()
}

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorView>.imageViewStyle(@androidx.annotation.StyleRes resId: Int) {
    // The sub-style key is R.styleable.ProfileView[0]; the Style and lambda overloads below use
    // that same key.
    builder.putStyle(R.styleable.ProfileView[0], resId)
}

fun com.torrenor.gratus.epoxy.EditorView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.EditorViewStyleApplier(this).apply(style)
}

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorView>.imageViewStyle(style: com.airbnb.paris.styles.Style) {
    builder.putStyle(R.styleable.ProfileView[0], style)
}

inline fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorView>.imageViewStyle(
        crossinline init: com.airbnb.paris.ExtendableStyleBuilder<RoundedImageView>.() -> Unit
) {
    // Here init is a receiver lambda, so its body runs with the RoundedImageView builder as this;
    // crossinline keeps it from using a non-local return inside the apply block.
    builder.putStyle(
            R.styleable.ProfileView[0], com.airbnb.paris.ExtendableStyleBuilder<RoundedImageView>()
            .apply {
                init.invoke(this)
            }.build()
    )
}

fun com.torrenor.gratus.epoxy.EditorView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.EditorViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.EditorView.style(attrs: android.util.AttributeSet?) {
    com.torrenor.gratus.epoxy.EditorViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.EditorView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorView>.() -> Unit
) {
    // A new builder is filled by the caller's lambda and built before the applier runs, so nothing
    // the lambda adds is lost.
    com.torrenor.gratus.epoxy.EditorViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorView>()
            .apply(builder)
            .build()
    )
}
