/*
 * Lets an AddressView be styled from Kotlin through AddressViewStyleApplier, which is handed a
 * resource id, a Style, an AttributeSet or a Style built from a lambda. A Style can also be built
 * ahead with addressViewStyle and applied later.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.AddressView
import com.torrenor.gratus.epoxy.AddressViewStyleApplier

inline fun addressViewStyle(builder: ExtendableStyleBuilder<AddressView>.() -> Unit): Style {
    val extendableBuilder = ExtendableStyleBuilder<AddressView>()
    extendableBuilder.builder()
    return extendableBuilder.build()
}

/**
 * Pulls in the applier's default style, so a lambda such as addressViewStyle { addDefault() }
 * yields a Style holding just that default.
 */
fun ExtendableStyleBuilder<AddressView>.addDefault() {
    add(AddressViewStyleApplier.StyleBuilder().addDefault().build())
}

fun AddressView.style(@StyleRes styleRes: Int) {
    AddressViewStyleApplier(this).apply(styleRes)
}

fun AddressView.style(style: Style) {
    AddressViewStyleApplier(this).apply(style)
}

fun AddressView.style(attrs: AttributeSet?) {
    AddressViewStyleApplier(this).apply(attrs)
}

inline fun AddressView.style(builder: ExtendableStyleBuilder<AddressView>.() -> Unit) {
    val extendableBuilder = ExtendableStyleBuilder<AddressView>()
    extendableBuilder.builder()
    AddressViewStyleApplier(this).apply(extendableBuilder.build())
}
