/*
 * Builds a ViewModelProvider.Factory that creates ClassPassViewModel from the injected
 * repositories and Application plus a FragmentTracker. The tracker is supplied on each create call
 * rather than injected.
 */
package com.torrenor.gratus.ui.classpass

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.ClassPassRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.FragmentTracker
import javax.inject.Inject

class ClassPassViewModelFactory @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val classPassRepository: ClassPassRepository,
    private val application: Application
) {
    fun create(fragmentTracker: FragmentTracker): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isAssignableFrom also accepts a request for a supertype of ClassPassViewModel,
                // such as ViewModel itself.
                if (modelClass.isAssignableFrom(ClassPassViewModel::class.java)) {
                    return ClassPassViewModel(purchaseRepository, classPassRepository, fragmentTracker, application) as T
                }
                // Any unrelated class fails here rather than receiving a wrongly typed instance.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
