/*
 * Gives ConsultationControlUserView its styling entry points, plus builder extensions for three of
 * its child views. The style overloads apply a Style, resource or AttributeSet through a new
 * ConsultationControlUserViewStyleApplier. The buttonStyle, iconViewStyle and titleStyle families
 * instead write a nested style into the builder's underlying builder, keyed by an entry of
 * R.styleable.ConsultationControlUserView. The child styles therefore travel inside the parent
 * Style and take effect when that Style is applied.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.makeramen.roundedimageview.RoundedImageView
import com.torrenor.gratus.R
import com.torrenor.gratus.epoxy.ConsultationControlUserView
import com.torrenor.gratus.epoxy.ConsultationControlUserViewStyleApplier

fun ExtendableStyleBuilder<ConsultationControlUserView>.addDefault() {
    add(ConsultationControlUserViewStyleApplier.StyleBuilder().addDefault().build())
}

fun consultationControlUserViewStyle(builder: ExtendableStyleBuilder<ConsultationControlUserView>.() -> Unit): Style {
    return ExtendableStyleBuilder<ConsultationControlUserView>().apply(builder).build()
}

fun ConsultationControlUserView.style(style: Style) =
    ConsultationControlUserViewStyleApplier(this).apply(style)

fun ConsultationControlUserView.style(@StyleRes styleRes: Int) =
    ConsultationControlUserViewStyleApplier(this).apply(styleRes)

fun ConsultationControlUserView.style(attrs: AttributeSet?) =
    ConsultationControlUserViewStyleApplier(this).apply(attrs)

fun ConsultationControlUserView.style(builder: ExtendableStyleBuilder<ConsultationControlUserView>.() -> Unit) =
    ConsultationControlUserViewStyleApplier(this).apply(consultationControlUserViewStyle(builder))

/**
 * Entry 0 of the styleable array keys the button's style. The receiver is declared with out, so
 * builders for subclasses of the view can call this too.
 */
fun ExtendableStyleBuilder<out ConsultationControlUserView>.buttonStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ConsultationControlUserView[0], resId)
}

fun ExtendableStyleBuilder<out ConsultationControlUserView>.buttonStyle(style: Style) {
    builder.putStyle(R.styleable.ConsultationControlUserView[0], style)
}

/**
 * The lambda runs on a separate TextView builder, and its built Style is stored under the same key
 * that the other two buttonStyle overloads use.
 */
fun ExtendableStyleBuilder<out ConsultationControlUserView>.buttonStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.ConsultationControlUserView[0], ExtendableStyleBuilder<TextView>().apply(init).build())
}

fun ExtendableStyleBuilder<out ConsultationControlUserView>.iconViewStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ConsultationControlUserView[1], resId)
}

fun ExtendableStyleBuilder<out ConsultationControlUserView>.iconViewStyle(style: Style) {
    builder.putStyle(R.styleable.ConsultationControlUserView[1], style)
}

/**
 * Entry 1 keys the icon style. The nested builder is typed to RoundedImageView, so only that
 * type's attributes can be set in the lambda.
 */
fun ExtendableStyleBuilder<out ConsultationControlUserView>.iconViewStyle(init: ExtendableStyleBuilder<RoundedImageView>.() -> Unit) {
    builder.putStyle(R.styleable.ConsultationControlUserView[1], ExtendableStyleBuilder<RoundedImageView>().apply(init).build())
}

fun ExtendableStyleBuilder<out ConsultationControlUserView>.titleStyle(@StyleRes resId: Int) {
    builder.putStyle(R.styleable.ConsultationControlUserView[2], resId)
}

fun ExtendableStyleBuilder<out ConsultationControlUserView>.titleStyle(style: Style) {
    builder.putStyle(R.styleable.ConsultationControlUserView[2], style)
}

/**
 * Entry 2 keys the title style. As with buttonStyle, the nested builder is for a TextView.
 */
fun ExtendableStyleBuilder<out ConsultationControlUserView>.titleStyle(init: ExtendableStyleBuilder<TextView>.() -> Unit) {
    builder.putStyle(R.styleable.ConsultationControlUserView[2], ExtendableStyleBuilder<TextView>().apply(init).build())
}
