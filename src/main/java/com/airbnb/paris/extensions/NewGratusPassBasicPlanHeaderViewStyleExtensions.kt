/*
 * Supplies Kotlin styling helpers for NewGratusPassBasicPlanHeaderView that route through
 * NewGratusPassBasicPlanHeaderViewStyleApplier. A caller either builds a Style with
 * newGratusPassBasicPlanHeaderViewStyle and applies it later, or calls one of the style overloads,
 * each of which makes a throwaway applier for the receiver.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.NewGratusPassBasicPlanHeaderView
import com.torrenor.gratus.epoxy.NewGratusPassBasicPlanHeaderViewStyleApplier

/**
 * Adds the applier's default style as one entry of this builder, so the block can combine it with
 * other styles.
 */
fun ExtendableStyleBuilder<NewGratusPassBasicPlanHeaderView>.addDefault() {
    add(
            NewGratusPassBasicPlanHeaderViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun newGratusPassBasicPlanHeaderViewStyle(
        builder: ExtendableStyleBuilder<NewGratusPassBasicPlanHeaderView>.() -> Unit) =
        ExtendableStyleBuilder<NewGratusPassBasicPlanHeaderView>()
                .apply(builder)
                .build()

/**
 * Returns whatever the applier's apply returns for the given Style.
 */
fun NewGratusPassBasicPlanHeaderView.style(style: Style) = NewGratusPassBasicPlanHeaderViewStyleApplier(this).apply(style)

fun NewGratusPassBasicPlanHeaderView.style(@StyleRes styleRes: Int) = NewGratusPassBasicPlanHeaderViewStyleApplier(this).apply(styleRes)

fun NewGratusPassBasicPlanHeaderView.style(attrs: AttributeSet?) = NewGratusPassBasicPlanHeaderViewStyleApplier(this).apply(attrs)

fun NewGratusPassBasicPlanHeaderView.style(builder: ExtendableStyleBuilder<NewGratusPassBasicPlanHeaderView>.() -> Unit) =
        NewGratusPassBasicPlanHeaderViewStyleApplier(this).apply(
                ExtendableStyleBuilder<NewGratusPassBasicPlanHeaderView>()
                        .apply(builder)
                        .build()
        )
