/*
 * Paris styling entry points for MemberPointRecordView. Styles are built with the DSL function,
 * which can include the default style through addDefault, and are applied through one of four
 * style overloads. Each overload builds a new MemberPointRecordViewStyleApplier per call and
 * returns what its apply returns.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MemberPointRecordView
import com.torrenor.gratus.epoxy.MemberPointRecordViewStyleApplier

fun ExtendableStyleBuilder<MemberPointRecordView>.addDefault() {
        add(MemberPointRecordViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * The block runs inside apply, with the new builder as its receiver, before build() is called.
 */
fun memberPointRecordViewStyle(builder: ExtendableStyleBuilder<MemberPointRecordView>.() -> Unit) =
        ExtendableStyleBuilder<MemberPointRecordView>().apply { builder() }.build()


fun MemberPointRecordView.style(style: Style) =
        MemberPointRecordViewStyleApplier(this).apply(style)


fun MemberPointRecordView.style(@StyleRes styleRes: Int) =
        MemberPointRecordViewStyleApplier(this).apply(styleRes)


fun MemberPointRecordView.style(attrs: AttributeSet?) =
        MemberPointRecordViewStyleApplier(this).apply(attrs)


/**
 * The block builder is created here, so entries from earlier calls never carry over.
 */
fun MemberPointRecordView.style(builder: ExtendableStyleBuilder<MemberPointRecordView>.() -> Unit) =
        MemberPointRecordViewStyleApplier(this).apply(ExtendableStyleBuilder<MemberPointRecordView>().apply(builder).build())
