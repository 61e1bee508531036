/*
 * Lets SelectMemberPointView be styled through Paris. The view can take a style resource, an
 * attribute set, a prebuilt Style or a lambda run on ExtendableStyleBuilder. Every path ends in a
 * fresh SelectMemberPointViewStyleApplier built around the receiver, which does the actual work.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.SelectMemberPointView
import com.torrenor.gratus.epoxy.SelectMemberPointViewStyleApplier

inline fun ExtendableStyleBuilder<SelectMemberPointView>.addDefault() {
    add(SelectMemberPointViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Runs the lambda on a fresh builder and returns the built Style without touching any view, so a
 * Style built once can be applied to many SelectMemberPointView instances.
 */
inline fun selectMemberPointViewStyle(builder: ExtendableStyleBuilder<SelectMemberPointView>.() -> Unit): Style {
    return ExtendableStyleBuilder<SelectMemberPointView>().apply(builder).build()
}

inline fun SelectMemberPointView.style(style: Style) {
    SelectMemberPointViewStyleApplier(this).apply(style)
}

inline fun SelectMemberPointView.style(@StyleRes styleRes: Int) {
    SelectMemberPointViewStyleApplier(this).apply(styleRes)
}

inline fun SelectMemberPointView.style(attrs: AttributeSet?) {
    SelectMemberPointViewStyleApplier(this).apply(attrs)
}

inline fun SelectMemberPointView.style(builder: ExtendableStyleBuilder<SelectMemberPointView>.() -> Unit) {
    SelectMemberPointViewStyleApplier(this).apply(ExtendableStyleBuilder<SelectMemberPointView>().apply(builder).build())
}
