/*
 * Returns the given activity's ViewModel store each time it is invoked, serving as a lazy store
 * producer.
 */
package com.torrenor.gratus.ui.consultation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ConsultationActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
