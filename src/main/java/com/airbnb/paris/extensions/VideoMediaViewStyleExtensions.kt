/*
 * Routes Style objects, style resource ids, attribute sets and builder lambdas to a new
 * VideoMediaViewStyleApplier for the VideoMediaView receiver. videoMediaViewStyle and addDefault
 * build reusable Styles and leave the applying to the style overloads.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.VideoMediaView
import com.torrenor.gratus.epoxy.VideoMediaViewStyleApplier

/**
 * Applies a programmatic style
 */
infix fun VideoMediaView.style(style: Style) {
  VideoMediaViewStyleApplier(this).apply(style)
}

/**
 * Apply a style resource
 */
infix fun VideoMediaView.style(@StyleRes styleRes: Int) {
  // @StyleRes marks styleRes as a style resource id, so lint can warn when some other int is
  // passed.
  VideoMediaViewStyleApplier(this).apply(styleRes)
}

/**
 * Inline apply XML attrs
 */
fun VideoMediaView.style(attrs: AttributeSet?) {
  VideoMediaViewStyleApplier(this).apply(attrs)
}

/**
 * Builder-lambda version
 */
infix fun VideoMediaView.style(init: ExtendableStyleBuilder<VideoMediaView>.() -> Unit) {
  VideoMediaViewStyleApplier(this).apply(ExtendableStyleBuilder<VideoMediaView>().apply(init).build())
}

/**
 * Adds the default styling
 */
fun ExtendableStyleBuilder<VideoMediaView>.addDefault() {
  add(VideoMediaViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Create a style programmatically
 */
fun videoMediaViewStyle(init: ExtendableStyleBuilder<VideoMediaView>.() -> Unit): Style {
  return ExtendableStyleBuilder<VideoMediaView>().apply(init).build()
}
