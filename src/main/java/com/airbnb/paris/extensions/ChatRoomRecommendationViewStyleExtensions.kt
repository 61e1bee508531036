/*
 * Gives ChatRoomRecommendationView a Kotlin styling DSL on top of Paris. A Style comes from a
 * lambda, a resource, an AttributeSet or a prebuilt Style, and a new
 * ChatRoomRecommendationViewStyleApplier wrapping the view applies it. No sub-view style functions
 * exist here, so only the view's own attributes can be set.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ChatRoomRecommendationView
import com.torrenor.gratus.epoxy.ChatRoomRecommendationViewStyleApplier

@Suppress("NOTHING_TO_INLINE")
fun ExtendableStyleBuilder<ChatRoomRecommendationView>.addDefault() {
    // Adds the applier's own default style, built by a separate StyleBuilder, to this builder.
    add(ChatRoomRecommendationViewStyleApplier.StyleBuilder().addDefault().build())
}
inline fun ChatRoomRecommendationView.style(builder: ExtendableStyleBuilder<ChatRoomRecommendationView>.() -> Unit) {
    ChatRoomRecommendationViewStyleApplier(this).apply(ExtendableStyleBuilder<ChatRoomRecommendationView>()
            .apply(builder)
            .build())
}

/**
 * Builds the Style without applying it, so it can be reused through style(Style).
 */
fun chatRoomRecommendationViewStyle(builder: ExtendableStyleBuilder<ChatRoomRecommendationView>.() -> Unit) = ExtendableStyleBuilder<ChatRoomRecommendationView>()
        .apply(builder)
        .build()



inline fun ChatRoomRecommendationView.style(style: Style) {
    ChatRoomRecommendationViewStyleApplier(this).apply(style)
}

inline fun ChatRoomRecommendationView.style(attrs: AttributeSet?) {
    ChatRoomRecommendationViewStyleApplier(this).apply(attrs)
}

inline fun ChatRoomRecommendationView.style(@StyleRes styleRes: Int) {
    ChatRoomRecommendationViewStyleApplier(this).apply(styleRes)
}
