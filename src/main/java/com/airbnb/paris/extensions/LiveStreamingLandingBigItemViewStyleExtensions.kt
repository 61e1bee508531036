/*
 * Adds Paris styling calls to LiveStreamingLandingBigItemView. Each style overload creates a
 * LiveStreamingLandingBigItemViewStyleApplier for the receiver and applies a resource, a Style, an
 * AttributeSet or a lambda-built Style. liveStreamingLandingBigItemViewStyle builds such a Style
 * without applying it, and addDefault puts the generated default into a builder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.livestreaming.landing.view.LiveStreamingLandingBigItemView
import com.torrenor.gratus.ui.livestreaming.landing.view.LiveStreamingLandingBigItemViewStyleApplier

/**
 * Use inside a builder lambda to start from the default style before adding further styles.
 */
inline fun ExtendableStyleBuilder<LiveStreamingLandingBigItemView>.addDefault() {
    add(LiveStreamingLandingBigItemViewStyleApplier.StyleBuilder().addDefault().build())
}

inline fun LiveStreamingLandingBigItemView.style(@StyleRes validStyleRes: Int) =
    LiveStreamingLandingBigItemViewStyleApplier(this).apply(validStyleRes)

inline fun liveStreamingLandingBigItemViewStyle(builderFunction: ExtendableStyleBuilder<LiveStreamingLandingBigItemView>.() -> Unit) =
    ExtendableStyleBuilder<LiveStreamingLandingBigItemView>().apply { builderFunction() }.build()

inline fun LiveStreamingLandingBigItemView.style(validStyle: Style) =
    LiveStreamingLandingBigItemViewStyleApplier(this).apply(validStyle)

inline fun LiveStreamingLandingBigItemView.style(validAttributeSet: AttributeSet?) =
    LiveStreamingLandingBigItemViewStyleApplier(this).apply(validAttributeSet)

/**
 * A new builder is made on every call, so styles added in one call do not carry into the next.
 */
inline fun LiveStreamingLandingBigItemView.style(builderFunction: ExtendableStyleBuilder<LiveStreamingLandingBigItemView>.() -> Unit) =
    LiveStreamingLandingBigItemViewStyleApplier(this).apply(ExtendableStyleBuilder<LiveStreamingLandingBigItemView>().apply { builderFunction() }.build())
