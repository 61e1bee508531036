/*
 * Extension functions for styling a LiveStreamingLandingSmallItemView with Paris: build a Style
 * from a DSL block, or apply a Style, a style resource or an attribute set directly. Each apply
 * call wraps the view in a new LiveStreamingLandingSmallItemViewStyleApplier, so nothing is kept
 * between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.LiveStreamingLandingSmallItemView
import com.torrenor.gratus.epoxy.LiveStreamingLandingSmallItemViewStyleApplier

/**
 * Adds the default Style that the applier's own StyleBuilder produces, so it can be combined with
 * other entries in the same builder.
 */
fun ExtendableStyleBuilder<LiveStreamingLandingSmallItemView>.addDefault() {
        add(LiveStreamingLandingSmallItemViewStyleApplier.StyleBuilder().addDefault().build())
}

fun liveStreamingLandingSmallItemViewStyle(builder: ExtendableStyleBuilder<LiveStreamingLandingSmallItemView>.() -> Unit) =
    ExtendableStyleBuilder<LiveStreamingLandingSmallItemView>().apply { builder() }.build()


fun LiveStreamingLandingSmallItemView.style(style: Style) =
  LiveStreamingLandingSmallItemViewStyleApplier(this).apply(style)


fun LiveStreamingLandingSmallItemView.style(@StyleRes styleRes: Int) =
    LiveStreamingLandingSmallItemViewStyleApplier(this).apply(styleRes)


fun LiveStreamingLandingSmallItemView.style(attrs: AttributeSet?) =
    LiveStreamingLandingSmallItemViewStyleApplier(this).apply(attrs)


/**
 * Runs the block on a new builder and builds the result into one Style before applying it, so
 * nothing set in the block outlives this call.
 */
fun LiveStreamingLandingSmallItemView.style(builder: ExtendableStyleBuilder<LiveStreamingLandingSmallItemView>.() -> Unit) =
        LiveStreamingLandingSmallItemViewStyleApplier(this).apply(ExtendableStyleBuilder<LiveStreamingLandingSmallItemView>().apply(builder).build())
