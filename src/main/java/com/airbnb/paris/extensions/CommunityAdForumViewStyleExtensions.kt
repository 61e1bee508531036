/*
 * Extension functions that style a CommunityAdForumView through a fresh
 * CommunityAdForumViewStyleApplier for each call. The applier accepts a Style, a resource id, XML
 * attributes, or a Style built from a lambda on ExtendableStyleBuilder.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.CommunityAdForumView
import com.torrenor.gratus.epoxy.CommunityAdForumViewStyleApplier

fun CommunityAdForumView.style(style: Style) {
    CommunityAdForumViewStyleApplier(this).apply(style)
}

/**
 * styleRes must be a style resource id, as the StyleRes annotation states.
 */
fun CommunityAdForumView.style(@StyleRes styleRes: Int) {
    CommunityAdForumViewStyleApplier(this).apply(styleRes)
}

fun CommunityAdForumView.style(attrs: AttributeSet?) {
    CommunityAdForumViewStyleApplier(this).apply(attrs)
}

fun CommunityAdForumView.style(builder: (ExtendableStyleBuilder<CommunityAdForumView>).() -> Unit) {
    CommunityAdForumViewStyleApplier(this).apply(ExtendableStyleBuilder<CommunityAdForumView>().apply(
        builder
    ).build())
}

/**
 * Lets a lambda start from the applier's default style, for example communityAdForumViewStyle {
 * addDefault() }, before adding its own attributes.
 */
fun ExtendableStyleBuilder<CommunityAdForumView>.addDefault() {
    add(CommunityAdForumViewStyleApplier.StyleBuilder().addDefault().build())
}

fun communityAdForumViewStyle(builder: (ExtendableStyleBuilder<CommunityAdForumView>).() -> Unit): Style {
    return ExtendableStyleBuilder<CommunityAdForumView>().apply(builder).build()
}
