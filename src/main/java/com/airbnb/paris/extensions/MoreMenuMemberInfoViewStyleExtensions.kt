/*
 * Adds Kotlin styling for MoreMenuMemberInfoView on top of its style applier, covering Style
 * objects, style resources, attribute sets and builder blocks. None of these functions stores
 * state, and the applier each one creates lives only for that one call.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MoreMenuMemberInfoView
import com.torrenor.gratus.epoxy.MoreMenuMemberInfoViewStyleApplier

fun ExtendableStyleBuilder<MoreMenuMemberInfoView>.addDefault() {
    add(
            MoreMenuMemberInfoViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

/**
 * Returns a built Style for MoreMenuMemberInfoView, filled by the caller's block, for use with
 * style(Style).
 */
fun moreMenuMemberInfoViewStyle(
        builder: ExtendableStyleBuilder<MoreMenuMemberInfoView>.() -> Unit) =
        ExtendableStyleBuilder<MoreMenuMemberInfoView>()
                .apply(builder)
                .build()

fun MoreMenuMemberInfoView.style(style: Style) = MoreMenuMemberInfoViewStyleApplier(this).apply(style)

fun MoreMenuMemberInfoView.style(@StyleRes styleRes: Int) = MoreMenuMemberInfoViewStyleApplier(this).apply(styleRes)

/**
 * attrs is nullable and is handed to the applier as it is.
 */
fun MoreMenuMemberInfoView.style(attrs: AttributeSet?) = MoreMenuMemberInfoViewStyleApplier(this).apply(attrs)

fun MoreMenuMemberInfoView.style(builder: ExtendableStyleBuilder<MoreMenuMemberInfoView>.() -> Unit) =
        MoreMenuMemberInfoViewStyleApplier(this).apply(
                ExtendableStyleBuilder<MoreMenuMemberInfoView>()
                        .apply(builder)
                        .build()
        )
