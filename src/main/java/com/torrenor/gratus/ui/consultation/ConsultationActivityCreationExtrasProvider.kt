package com.torrenor.gratus.ui.consultation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies ViewModel creation extras. An optional caller-supplied producer takes priority over the
 * activity's defaults.
 */
private class ConsultationActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or it yields null
        return function?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
