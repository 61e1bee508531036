/*
 * Paris extensions that build and apply styles for MedicalChannelTreatmentView. The DSL function
 * and the block overload of style both run a block on a new ExtendableStyleBuilder and call
 * build(). The other overloads pass a Style, a resource id or attributes straight to a new
 * MedicalChannelTreatmentViewStyleApplier.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentView
import com.torrenor.gratus.epoxy.MedicalChannelTreatmentViewStyleApplier

fun ExtendableStyleBuilder<MedicalChannelTreatmentView>.addDefault() {
        add(MedicalChannelTreatmentViewStyleApplier.StyleBuilder().addDefault().build())
}

/**
 * Returns the built Style without applying it, so it can be kept and applied to many views later.
 */
fun medicalChannelTreatmentViewStyle(builder: ExtendableStyleBuilder<MedicalChannelTreatmentView>.() -> Unit) =
        ExtendableStyleBuilder<MedicalChannelTreatmentView>().apply { builder() }.build()


fun MedicalChannelTreatmentView.style(style: Style) =
        MedicalChannelTreatmentViewStyleApplier(this).apply(style)


fun MedicalChannelTreatmentView.style(@StyleRes styleRes: Int) =
        MedicalChannelTreatmentViewStyleApplier(this).apply(styleRes)


fun MedicalChannelTreatmentView.style(attrs: AttributeSet?) =
        MedicalChannelTreatmentViewStyleApplier(this).apply(attrs)


/**
 * Same as building with the DSL function and then calling style(Style), done in one step.
 */
fun MedicalChannelTreatmentView.style(builder: ExtendableStyleBuilder<MedicalChannelTreatmentView>.() -> Unit) =
        MedicalChannelTreatmentViewStyleApplier(this).apply(ExtendableStyleBuilder<MedicalChannelTreatmentView>().apply(builder).build())
