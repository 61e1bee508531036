/*
 * Wraps MissionTitleViewStyleApplier in Kotlin extensions so a MissionTitleView can be styled from
 * a Style, a style resource, XML attributes or a builder block. Each call builds its own applier
 * over the receiver view.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MissionTitleView
import com.torrenor.gratus.epoxy.MissionTitleViewStyleApplier

/**
 * Pulls in the default style built by the applier's StyleBuilder.
 */
fun ExtendableStyleBuilder<MissionTitleView>.addDefault() {
    add(
            MissionTitleViewStyleApplier.StyleBuilder()
                    .addDefault()
                    .build()
    )
}

fun missionTitleViewStyle(
        builder: ExtendableStyleBuilder<MissionTitleView>.() -> Unit) =
        ExtendableStyleBuilder<MissionTitleView>()
                .apply(builder)
                .build()

fun MissionTitleView.style(style: Style) = MissionTitleViewStyleApplier(this).apply(style)

/**
 * The StyleRes annotation lets lint flag values that are not style resource ids.
 */
fun MissionTitleView.style(@StyleRes styleRes: Int) = MissionTitleViewStyleApplier(this).apply(styleRes)

fun MissionTitleView.style(attrs: AttributeSet?) = MissionTitleViewStyleApplier(this).apply(attrs)

fun MissionTitleView.style(builder: ExtendableStyleBuilder<MissionTitleView>.() -> Unit) =
        MissionTitleViewStyleApplier(this).apply(
                ExtendableStyleBuilder<MissionTitleView>()
                        .apply(builder)
                        .build()
        )
