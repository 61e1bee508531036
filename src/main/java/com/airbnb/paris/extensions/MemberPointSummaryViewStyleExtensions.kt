/*
 * Paris extensions for MemberPointSummaryView: addDefault and the DSL function assemble a Style,
 * and the style overloads apply a Style, a style resource or an AttributeSet. Each apply uses a
 * new MemberPointSummaryViewStyleApplier, so calls are independent of one another.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MemberPointSummaryView
import com.torrenor.gratus.epoxy.MemberPointSummaryViewStyleApplier

fun ExtendableStyleBuilder<MemberPointSummaryView>.addDefault() {
        add(MemberPointSummaryViewStyleApplier.StyleBuilder().addDefault().build())
}

fun memberPointSummaryViewStyle(builder: ExtendableStyleBuilder<MemberPointSummaryView>.() -> Unit) =
        ExtendableStyleBuilder<MemberPointSummaryView>().apply { builder() }.build()


fun MemberPointSummaryView.style(style: Style) =
        MemberPointSummaryViewStyleApplier(this).apply(style)


fun MemberPointSummaryView.style(@StyleRes styleRes: Int) =
        MemberPointSummaryViewStyleApplier(this).apply(styleRes)


fun MemberPointSummaryView.style(attrs: AttributeSet?) =
        MemberPointSummaryViewStyleApplier(this).apply(attrs)


/**
 * Builds the block into a Style on a new builder before applying it.
 */
fun MemberPointSummaryView.style(builder: ExtendableStyleBuilder<MemberPointSummaryView>.() -> Unit) =
        MemberPointSummaryViewStyleApplier(this).apply(ExtendableStyleBuilder<MemberPointSummaryView>().apply(builder).build())
