/*
 * Supplies a factory that builds GraciAdviceViewModel from the injected repository and
 * application. The anonymous object returned by create() does the construction, not this class's
 * inherited factory behaviour, and any other requested class throws IllegalArgumentException.
 */
package com.torrenor.gratus.page.payment.model

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import javax.inject.Inject

class GraciAdviceViewModelFactory @Inject constructor(
    private val commonRepository: CommonRepository,
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory() {
    fun create(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes for GraciAdviceViewModel or any of its supertypes.
                if (modelClass.isAssignableFrom(GraciAdviceViewModel::class.java)) {
                    return GraciAdviceViewModel(commonRepository, application) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
