/*
 * Lets a MemberPointView be styled from Kotlin through its style applier, either by building a
 * reusable Style first or by applying one at once. Every style overload wraps the view in a new
 * applier, so nothing is shared between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MemberPointView
import com.torrenor.gratus.epoxy.MemberPointViewStyleApplier

/**
 * Builds the default Style with the applier's own StyleBuilder and adds it to this builder.
 */
fun ExtendableStyleBuilder<MemberPointView>.addDefault() {
    add(
            MemberPointViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun memberPointViewStyle(
        builder: ExtendableStyleBuilder<MemberPointView>.() -> Unit) =
        ExtendableStyleBuilder<MemberPointView>()
                .apply(builder)
                .build()

fun MemberPointView.style(style: Style) = MemberPointViewStyleApplier(this).apply(style)

fun MemberPointView.style(@StyleRes styleRes: Int) = MemberPointViewStyleApplier(this).apply(styleRes)

fun MemberPointView.style(attrs: AttributeSet?) = MemberPointViewStyleApplier(this).apply(attrs)

/**
 * Gives the same result as passing memberPointViewStyle(builder) to style(Style).
 */
fun MemberPointView.style(builder: ExtendableStyleBuilder<MemberPointView>.() -> Unit) =
        MemberPointViewStyleApplier(this).apply(
                ExtendableStyleBuilder<MemberPointView>()
                        .apply(builder)
                        .build()
        )
