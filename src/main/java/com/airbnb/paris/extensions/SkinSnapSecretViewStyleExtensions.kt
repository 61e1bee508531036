/*
 * Lets code style a SkinSnapSecretView through its generated SkinSnapSecretViewStyleApplier, from
 * a built Style, a style resource id, an AttributeSet or a builder lambda. Each style call wraps
 * the view in a new applier that is used once. The lambda forms run the caller's block on a fresh
 * ExtendableStyleBuilder before building it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SkinSnapSecretView
import com.torrenor.gratus.epoxy.SkinSnapSecretViewStyleApplier

/**
 * Builds the applier's default style in its own StyleBuilder and adds the finished Style to this
 * builder as one entry, so the default can sit beside other entries in the same block.
 */
fun ExtendableStyleBuilder<SkinSnapSecretView>.addDefault(): Unit {
    add(SkinSnapSecretViewStyleApplier.StyleBuilder()
        .addDefault()
        .build())
}

fun skinSnapSecretViewStyle(init: ExtendableStyleBuilder<SkinSnapSecretView>.() -> Unit): Style {
    val builder = ExtendableStyleBuilder<SkinSnapSecretView>()
    builder.init()
    return builder.build()
}

fun SkinSnapSecretView.style(style: Style): Unit = SkinSnapSecretViewStyleApplier(this).apply(style)

fun SkinSnapSecretView.style(@StyleRes styleRes: Int): Unit = SkinSnapSecretViewStyleApplier(this).apply(styleRes)

fun SkinSnapSecretView.style(attrs: AttributeSet?): Unit = SkinSnapSecretViewStyleApplier(this).apply(attrs)

fun SkinSnapSecretView.style(init: ExtendableStyleBuilder<SkinSnapSecretView>.() -> Unit): Unit {
    val styleApplier: StyleApplier<SkinSnapSecretView, SkinSnapSecretView> = SkinSnapSecretViewStyleApplier(this)
    val builder = ExtendableStyleBuilder<SkinSnapSecretView>()
    builder.init()
    styleApplier.apply(builder.build())
}
