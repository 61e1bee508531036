/*
 * Styles a ThankYouGroupBuyCommentView from a ready Style, a style resource id, an AttributeSet or
 * a builder block. Each style call wraps the view in a new applier and passes the input on, so
 * nothing is kept between calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentView
import com.torrenor.gratus.epoxy.ThankYouGroupBuyCommentViewStyleApplier

fun ExtendableStyleBuilder<ThankYouGroupBuyCommentView>.addDefault() {
        add(ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ThankYouGroupBuyCommentView.style(style: Style) =
        ThankYouGroupBuyCommentViewStyleApplier(this).apply(style)

fun thankYouGroupBuyCommentViewStyle(builder: ExtendableStyleBuilder<ThankYouGroupBuyCommentView>.() -> Unit): Style =
        ExtendableStyleBuilder<ThankYouGroupBuyCommentView>().apply(builder).build()

fun ThankYouGroupBuyCommentView.style(@StyleRes styleRes: Int) =
        ThankYouGroupBuyCommentViewStyleApplier(this).apply(styleRes)

fun ThankYouGroupBuyCommentView.style(attrs: AttributeSet?) =
        ThankYouGroupBuyCommentViewStyleApplier(this).apply(attrs)

/**
 * The block runs on a fresh builder and is built into one Style before the applier is called, so a
 * block that throws leaves the view unchanged.
 */
fun ThankYouGroupBuyCommentView.style(builder: ExtendableStyleBuilder<ThankYouGroupBuyCommentView>.() -> Unit) =
        ThankYouGroupBuyCommentViewStyleApplier(this)
                .apply(ExtendableStyleBuilder<ThankYouGroupBuyCommentView>().apply(builder).build())
