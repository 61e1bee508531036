/*
 * Lets code style a ProgressBarView through Paris. addDefault pulls in the applier's default
 * style, and each style() overload creates a new ProgressBarViewStyleApplier for the receiver and
 * applies a resource, attribute set, Style or lambda.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.ProgressBarView
import com.torrenor.gratus.epoxy.ProgressBarViewStyleApplier

fun ExtendableStyleBuilder<ProgressBarView>.addDefault() {
  add(ProgressBarViewStyleApplier.StyleBuilder().addDefault().build())
}

fun ProgressBarView.style(@StyleRes styleRes: Int) =
    ProgressBarViewStyleApplier(this).apply(styleRes)

fun ProgressBarView.style(attrs: AttributeSet?) =
    ProgressBarViewStyleApplier(this).apply(attrs)

fun ProgressBarView.style(style: Style) =
    ProgressBarViewStyleApplier(this).apply(style)

/**
 * Builds the lambda into a fresh Style and applies it at once.
 */
fun ProgressBarView.style(builder: ExtendableStyleBuilder<ProgressBarView>.() -> Unit) =
    ProgressBarViewStyleApplier(this).apply(ExtendableStyleBuilder<ProgressBarView>().apply(builder).build())

fun progressBarViewStyle(builder: ExtendableStyleBuilder<ProgressBarView>.() -> Unit): Style =
  ExtendableStyleBuilder<ProgressBarView>().apply(builder).build()
