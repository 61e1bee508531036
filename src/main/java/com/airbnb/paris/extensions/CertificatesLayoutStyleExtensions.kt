/*
 * Routes styling of CertificatesLayout through CertificatesLayoutStyleApplier. Each style overload
 * wraps the layout in a new applier and applies a Style, a style resource, an AttributeSet or a
 * Style built from a lambda. certificatesLayoutStyle builds such a Style without applying it.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayout
import com.torrenor.gratus.ui.treatmentgrab.view.CertificatesLayoutStyleApplier

fun ExtendableStyleBuilder<CertificatesLayout>.addDefault() {
    add(CertificatesLayoutStyleApplier.StyleBuilder().addDefault().build())
}


fun certificatesLayoutStyle(builder: ExtendableStyleBuilder<CertificatesLayout>.() -> Unit) = ExtendableStyleBuilder<CertificatesLayout>().apply {
    builder(this)
}.build()

fun CertificatesLayout.style(style: Style) = CertificatesLayoutStyleApplier(this).apply(style)

fun CertificatesLayout.style(@StyleRes styleRes: Int) = CertificatesLayoutStyleApplier(this).apply(styleRes)

fun CertificatesLayout.style(attrs: AttributeSet?) = CertificatesLayoutStyleApplier(this).apply(attrs)

/**
 * The Style is built completely from the block before the applier receives it, so the block
 * finishes before any of its attributes reach the layout.
 */
fun CertificatesLayout.style(builder: ExtendableStyleBuilder<CertificatesLayout>.() -> Unit) = CertificatesLayoutStyleApplier(this).apply(ExtendableStyleBuilder<CertificatesLayout>().apply {
    builder(this)
}.build())
