/*
 * Extension functions that let an EditorProfileView be styled through the Paris library. A Style
 * is built from a lambda on ExtendableStyleBuilder or from the applier's default, then handed to a
 * new EditorProfileViewStyleApplier bound to the view. The imageViewStyle overloads store a
 * sub-style for the inner RoundedImageView inside the parent style, so applying the parent also
 * styles that child. Each style call makes its own applier, so no state is kept between calls.
 */
package com.airbnb.paris.extensions

import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R

fun com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorProfileView>.addDefault() {
    // The default is built by the applier's own StyleBuilder and then appended to this builder as
    // one finished Style, so it can be combined with other entries added to the same builder.
    add(com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun editorProfileViewStyle(
        builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorProfileView>.() -> Unit
): com.airbnb.paris.styles.Style {
    return com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorProfileView>()
            .apply(builder)
            .build()
}

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorProfileView>.imageViewStyle(@androidx.annotation.StyleRes resId: Int) {
    // Index 0 of the EditorProfileView styleable array is the key for the image view's sub-style;
    // all three imageViewStyle overloads write under this same key.
    builder.putStyle(R.styleable.EditorProfileView[0], resId)
}

fun com.torrenor.gratus.epoxy.EditorProfileView.style(style: com.airbnb.paris.styles.Style) {
    com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier(this).apply(style)
}

fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorProfileView>.imageViewStyle(style: com.airbnb.paris.styles.Style) {
    builder.putStyle(R.styleable.EditorProfileView[0], style)
}

inline fun com.airbnb.paris.ExtendableStyleBuilder<out com.torrenor.gratus.epoxy.EditorProfileView>.imageViewStyle(
        crossinline init: (
                com.airbnb.paris.ExtendableStyleBuilder<RoundedImageView>
        ) -> Unit
) {
    // The lambda receives the RoundedImageView builder as an argument, not as a receiver, so
    // callers write it.something inside the block; the built sub-style goes under the same key as
    // the overloads above.
    builder.putStyle(
            R.styleable.EditorProfileView[0], com.airbnb.paris.ExtendableStyleBuilder<RoundedImageView>()
            .apply {
                init.invoke(this)
            }.build()
    )
}

fun com.torrenor.gratus.epoxy.EditorProfileView.style(@androidx.annotation.StyleRes styleRes: Int) {
    com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier(this).apply(styleRes)
}

fun com.torrenor.gratus.epoxy.EditorProfileView.style(attrs: android.util.AttributeSet?) {
    com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier(this).apply(attrs)
}

fun com.torrenor.gratus.epoxy.EditorProfileView.style(
    builder: com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorProfileView>.() -> Unit
) {
    com.torrenor.gratus.epoxy.EditorProfileViewStyleApplier(this).apply(
        com.airbnb.paris.ExtendableStyleBuilder<com.torrenor.gratus.epoxy.EditorProfileView>()
            .apply(builder)
            .build()
    )
}
