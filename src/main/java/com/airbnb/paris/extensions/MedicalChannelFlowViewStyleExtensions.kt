/*
 * Paris styling extensions for MedicalChannelFlowView: addDefault and the DSL function produce
 * Style values, and the style overloads apply a Style, resource or attribute set. Each apply
 * creates a new MedicalChannelFlowViewStyleApplier around the view, so no state is shared between
 * calls.
 */
package com.airbnb.paris.extensions

import android.util.AttributeSet
import androidx.annotation.StyleRes
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.styles.Style
import com.torrenor.gratus.epoxy.MedicalChannelFlowView
import com.torrenor.gratus.epoxy.MedicalChannelFlowViewStyleApplier

/**
 * Pulls in the applier's default style as one built Style entry.
 */
fun ExtendableStyleBuilder<MedicalChannelFlowView>.addDefault() {
        add(MedicalChannelFlowViewStyleApplier.StyleBuilder().addDefault().build())
}

fun medicalChannelFlowViewStyle(builder: ExtendableStyleBuilder<MedicalChannelFlowView>.() -> Unit) =
        ExtendableStyleBuilder<MedicalChannelFlowView>().apply { builder() }.build()


fun MedicalChannelFlowView.style(style: Style) =
        MedicalChannelFlowViewStyleApplier(this).apply(style)


fun MedicalChannelFlowView.style(@StyleRes styleRes: Int) =
        MedicalChannelFlowViewStyleApplier(this).apply(styleRes)


/**
 * attrs may be null, as the parameter type allows, and is passed on unchanged.
 */
fun MedicalChannelFlowView.style(attrs: AttributeSet?) =
        MedicalChannelFlowViewStyleApplier(this).apply(attrs)


fun MedicalChannelFlowView.style(builder: ExtendableStyleBuilder<MedicalChannelFlowView>.() -> Unit) =
        MedicalChannelFlowViewStyleApplier(this).apply(ExtendableStyleBuilder<MedicalChannelFlowView>().apply(builder).build())
