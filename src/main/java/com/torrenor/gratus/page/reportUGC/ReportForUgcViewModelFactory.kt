/*
 * Produces a ViewModelProvider.Factory tied to one report request, so that each
 * ReportForUgcViewModel it builds receives that request along with the injected CommonRepository
 * and Application.
 */
package com.torrenor.gratus.page.reportUGC

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.api.CommonRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ReportForUgcViewModelFactory @Inject constructor(
    private val commonRepository: CommonRepository,
    val application: Application
){
    fun create(request: ReportForUgcFragment.Request?): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only ReportForUgcViewModel or one of its supertypes passes this check. Any other
                // requested class falls through to the exception below.
                if (modelClass.isAssignableFrom(ReportForUgcViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    return ReportForUgcViewModel(request, commonRepository, application) as T
                }
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
