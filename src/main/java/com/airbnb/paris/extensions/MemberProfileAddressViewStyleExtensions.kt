/*
 * Gives MemberProfileAddressView Kotlin extensions over its style applier. A Style can be
 * assembled once and reused, or applied directly from a Style, a style resource id, an
 * AttributeSet or a builder lambda. A fresh applier is made for each call and holds no state
 * across calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MemberProfileAddressView
import com.torrenor.gratus.epoxy.MemberProfileAddressViewStyleApplier

fun ExtendableStyleBuilder<MemberProfileAddressView>.addDefault() {
    add(
            MemberProfileAddressViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

/**
 * Runs the lambda on a new builder and returns the built Style without touching any view, so it
 * can be kept and applied later.
 */
fun memberProfileAddressViewStyle(
        builder: ExtendableStyleBuilder<MemberProfileAddressView>.() -> Unit) =
        ExtendableStyleBuilder<MemberProfileAddressView>()
                .apply(builder)
                .build()

fun MemberProfileAddressView.style(style: Style) = MemberProfileAddressViewStyleApplier(this).apply(style)

fun MemberProfileAddressView.style(@StyleRes styleRes: Int) = MemberProfileAddressViewStyleApplier(this).apply(styleRes)

fun MemberProfileAddressView.style(attrs: AttributeSet?) = MemberProfileAddressViewStyleApplier(this).apply(attrs)

fun MemberProfileAddressView.style(builder: ExtendableStyleBuilder<MemberProfileAddressView>.() -> Unit) =
        MemberProfileAddressViewStyleApplier(this).apply(
                ExtendableStyleBuilder<MemberProfileAddressView>()
                        .apply(builder)
                        .build()
        )
