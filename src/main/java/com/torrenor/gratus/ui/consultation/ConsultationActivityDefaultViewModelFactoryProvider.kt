/*
 * Supplies the given activity's default ViewModel factory on demand, reading it at each invocation
 * rather than at construction.
 */
package com.torrenor.gratus.ui.consultation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ConsultationActivityDefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
